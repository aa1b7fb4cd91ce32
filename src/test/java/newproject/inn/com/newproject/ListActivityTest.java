/*
 * Drives ListActivity under Robolectric through what a user sees: chapter tabs and pages, drawer
 * navigation, background swatches, recreation, chapters locked behind rating or purchase, and the
 * feedback dialog on back. Each test starts the activity through the manifest's launcher intent,
 * then uses helpers that move the pager and idle the main looper so that fragments attach and
 * delayed posts run. Delayed work runs only as far as a test idles the looper, which lets the
 * rating test step to exactly ten seconds. ScreenSlideFragment.backColor is static and shared
 * between tests, so the swatch test ends on white. The billing helper's purchase flow reports a
 * failure, so unlocking is tested by handing an inventory straight to mGotInv.
 */
package newproject.inn.com.newproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import newproject.inn.com.utils.IabResult;
import newproject.inn.com.utils.Inventory;
import newproject.inn.com.utils.Purchase;

/**
 * Robolectric's runner supplies the Android framework and the shadows that shadowOf reads, such as
 * a WebView's last loaded URL or the next started activity.
 */
@RunWith(RobolectricTestRunner.class)
public class ListActivityTest {

    /** Starts the activity that the manifest names as launcher, as Android's launcher does. */
    @SuppressWarnings("unchecked")
    static ActivityController<ListActivity> launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when the manifest names no launcher, and the next
        // line then throws, so a broken launcher entry fails every test.
        Intent main = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<ListActivity> launcher = (Class<ListActivity>) Class.forName(main.getComponent().getClassName());
        // setup() takes the activity through create, start, resume and visible, so its views and
        // first fragments exist when the test begins.
        return Robolectric.buildActivity(launcher, main).setup();
    }

    /** Moves the pager to the page and returns that page's view. */
    static View page(ListActivity activity, int page) {
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(page, false);
        // The fragment transactions that the page change queues run only once the looper is idled.
        idle(0);
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // The pager also keeps neighbouring pages alive, so the fragment is found by its page
            // number and not by its place in the list; the cast requires every fragment to be a
            // ScreenSlideFragment.
            if (((ScreenSlideFragment) fragment).mPageNumber == page && fragment.getView() != null) {
                return fragment.getView();
            }
        }
        // Null when no attached fragment with a view has that number, and callers then fail with a
        // NullPointerException.
        return null;
    }

    static String url(View page) {
        // The shadow records the URL of the last load call, not a rendered page.
        return shadowOf((WebView) page.findViewById(R.id.web)).getLastLoadedUrl();
    }

    static void idle(long millis) {
        // Runs the main-looper tasks that fall due within the given time and advances the clock by
        // it; idle(0) runs only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** DrawerLayout slides in computeScroll(), which only drawing calls; Robolectric doesn't draw. */
    static void settle(DrawerLayout drawer) {
        // Fifty rounds of 20 ms give the drawer one second of clock time, with one computeScroll
        // step per round.
        for (int i = 0; i < 50; i++) {
            idle(20);
            drawer.computeScroll();
        }
    }

    /** Lets the next view intent find a browser only, as on a device with no store app. */
    static void onlyBrowser(String url) {
        // With checkActivities on, starting an activity throws when nothing resolves the intent,
        // so the browser registered below is what lets the view intent go through.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Matches a view intent for exactly this URL; an intent for any other URL would still fail
        // to resolve.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), browser);
    }

    static Intent nextStarted(ListActivity activity) {
        // Pops the intent, so a second call returns the one started after it.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startShowsSixteenChaptersAndTheFirstPage() throws Exception {
        ListActivity activity = launch().get();

        TabLayout tabs = activity.findViewById(R.id.tabs);
        assertEquals(16, tabs.getTabCount());
        for (int i = 0; i < 16; i++) {
            assertEquals("Chapter " + (i + 1), tabs.getTabAt(i).getText().toString());
        }
        assertEquals("file:///android_asset/1.Science Basics.html", url(page(activity, 0)));
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void pagesZeroToFourShowTheirOwnChapters() throws Exception {
        ListActivity activity = launch().get();
        // The third asset ends in .htm, not .html, so each expected file name is spelled out.
        String[] assets = {"1.Science Basics.html", "2.Biology - The Life Science.html",
                "3.The Nature of Molecules.htm", "4.Cell Structure.html", "5.Chemical building block of Life.html"};
        View[] pages = new View[assets.length];
        for (int i = 0; i < assets.length; i++) {
            pages[i] = page(activity, i);
            assertEquals(View.VISIBLE, pages[i].findViewById(R.id.web).getVisibility());
            assertEquals("file:///android_asset/" + assets[i], url(pages[i]));
            // open throws if the asset is not packaged, so this proves that each file exists.
            activity.getAssets().open(assets[i]).close();
        }
        // The zoom-out transformer shrinks and fades the page beside the current one.
        assertEquals(0.85f, pages[3].getScaleX(), 0.001f);
        // The loop leaves the pager on page 4, so page 3 sits one width to its left: position -1
        // gives scale max(0.85, 1 - 1) = 0.85 and alpha 0.5 + 0 × 0.5 = 0.5, while page 4 at
        // position 0 keeps scale 1.
        assertEquals(0.5f, pages[3].getAlpha(), 0.001f);
        assertEquals(1f, pages[4].getScaleX(), 0.001f);
    }

    @Test
    public void drawerListsTheHeadingsAndMovesToTheTappedOne() throws Exception {
        ListActivity activity = launch().get();
        DrawerLayout drawer = activity.findViewById(R.id.llNavigation);
        View child = activity.findViewById(R.id.ll_navigation_child);

        // isDrawerOpen reports the opening only after settle has run the slide.
        activity.findViewById(R.id.ivMenuClick).performClick();
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(child));

        ListView list = activity.findViewById(R.id.drawerlistview);
        assertEquals(16, list.getAdapter().getCount());
        // Headings carry a leading space and a dotted number, unlike the tab texts.
        assertEquals(" 4. Cell Structure", list.getAdapter().getItem(3));
        // One tap must both move the pager to page 3 and close the drawer.
        shadowOf(list).performItemClick(3);
        settle(drawer);
        assertEquals(3, ((ViewPager) activity.findViewById(R.id.pager)).getCurrentItem());
        assertFalse(drawer.isDrawerOpen(child));
    }

    @Test
    public void swatchesSetThePageColourAndHideThePanel() throws Exception {
        ListActivity activity = launch().get();
        View panel = activity.findViewById(R.id.colordrawer);
        View button = activity.findViewById(R.id.changebgcolor);
        // The button toggles the panel: the first click shows it, the second hides it.
        button.performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        button.performClick();
        assertEquals(View.INVISIBLE, panel.getVisibility());

        int[] swatches = {R.id.white, R.id.khaki, R.id.sepia, R.id.pink, R.id.red, R.id.parrot, R.id.yellow,
                R.id.orange, R.id.skyblue};
        String[] colours = {"#ffffff", "#F0E68C", "#d9b38c", "#ffcccc", "#ff4d4d", "#99ffbb", "#ffff99",
                "#ffa366", "#b3d9ff"};
        // White last, so that the static colour is back at its default for the other tests.
        for (int i = swatches.length - 1; i >= 0; i--) {
            // Reopens the panel each round, because picking a swatch hides it.
            button.performClick();
            activity.findViewById(swatches[i]).performClick();
            // backColor keeps the hex string as given, letter case included.
            assertEquals(colours[i], ScreenSlideFragment.backColor);
            assertEquals(View.INVISIBLE, panel.getVisibility());
            // Going through page 0 idles the looper, so the WebView's background is applied before
            // it is read.
            WebView web = page(activity, 0).findViewById(R.id.web);
            assertEquals(Color.parseColor(colours[i]), shadowOf(web).getBackgroundColor());
        }
    }

    @Test
    public void recreatedActivityKeepsEachPageOnItsChapter() throws Exception {
        ActivityController<ListActivity> controller = launch();
        page(controller.get(), 3);
        // The rebuilt activity gets restored fragments, and each must still load the chapter of
        // its own page number, checked here on page 3 and its neighbour 4.
        controller.recreate();
        idle(0);
        assertEquals("file:///android_asset/4.Cell Structure.html", url(page(controller.get(), 3)));
        assertEquals("file:///android_asset/5.Chemical building block of Life.html", url(page(controller.get(), 4)));
    }

    @Test
    public void ratingRevealsChapterSixTenSecondsLater() throws Exception {
        ListActivity activity = launch().get();
        View page = page(activity, 5);
        View web = page.findViewById(R.id.web);
        View rate = page.findViewById(R.id.rateapplayout);
        // Page 5 starts locked: its chapter is hidden behind the rating layout.
        assertEquals(View.GONE, web.getVisibility());
        assertEquals(View.VISIBLE, rate.getVisibility());

        rate.performClick();
        // The store intent is started at once, while the chapter opens only after a delay.
        Intent market = nextStarted(activity);
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals(Uri.parse("market://details?id=com.learn.basic.biology.w"), market.getData());
        // Idling 9000 ms and then 1000 ms brackets the delay: the chapter is still hidden at nine
        // seconds and shown at ten.
        idle(9000);
        assertEquals(View.GONE, web.getVisibility());
        idle(1000);
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals(View.GONE, rate.getVisibility());
        assertEquals("file:///android_asset/6.Cell-Cell Interactions.html", url(page));
    }

    @Test
    public void unpaidPurchaseFailsAndTheChapterStaysLocked() throws Exception {
        ListActivity activity = launch().get();
        View page = page(activity, 6);
        View buy = page.findViewById(R.id.inapplayout);
        assertEquals(View.VISIBLE, buy.getVisibility());

        // The billing helper's purchase flow answers that billing is unavailable, so the failure
        // path shows a toast, keeps the chapter locked and leaves isPremium at 0.
        buy.performClick();
        assertEquals("Error While Processing Transaction", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, page.findViewById(R.id.web).getVisibility());
        assertEquals(View.VISIBLE, buy.getVisibility());
        assertEquals(0, activity.isPremium);
    }

    @Test
    public void inventoryHoldingThePurchaseUnlocksTheChapter() throws Exception {
        ListActivity activity = launch().get();
        Inventory inventory = new Inventory();
        inventory.addPurchase(new Purchase("chemestry_2213"));
        // Calls the inventory listener directly with a success result and an inventory that holds
        // this SKU, as though a query had found it.
        activity.mGotInv.onQueryInventoryFinished(new IabResult(0, "OK"), inventory);
        assertEquals(1, activity.isPremium);

        View page = page(activity, 15);
        // With isPremium set to 1, tapping the buy layout opens the chapter instead of starting a
        // purchase.
        page.findViewById(R.id.inapplayout).performClick();
        assertEquals(View.VISIBLE, page.findViewById(R.id.web).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.inapplayout).getVisibility());
        assertEquals("file:///android_asset/16 Activation of Amino Acids During Protein Synthesis.html", url(page));
    }

    @Test
    public void backBeforeRatingAsksForFeedbackThenLaterFinishes() throws Exception {
        ListActivity activity = launch().get();
        // With no rating stored, back shows the feedback dialog instead of finishing.
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // A real filter, unlike onlyBrowser's resolve info, matches on the MIME type too.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // Registers a mail activity with a plain-text send filter, so the feedback intent resolves
        // while checkActivities is on.
        ComponentName mail = new ComponentName("mail", "Mail");
        IntentFilter plainText = new IntentFilter(Intent.ACTION_SEND);
        plainText.addCategory(Intent.CATEGORY_DEFAULT);
        plainText.addDataType("text/plain");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(mail);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(mail, plainText);

        dialog.findViewById(R.id.dialog_work).performClick();
        // The feedback intent carries a single recipient and a fixed subject.
        Intent email = nextStarted(activity);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertEquals("feedback@example.com", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("improvement", email.getStringExtra(Intent.EXTRA_SUBJECT));

        // Dismisses the dialog and finishes the activity in the same tap.
        dialog.findViewById(R.id.dialog_later).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void lovingStoresTheRatingSoBackThenFinishesAtOnce() throws Exception {
        ListActivity activity = launch().get();
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        String web = "http://play.google.com/store/apps/details?id=newproject.inn.com.newproject";
        // The love button ends with a view intent for this web address, which only the browser
        // registration resolves.
        onlyBrowser(web);

        dialog.findViewById(R.id.dialog_love).performClick();
        // The rating is stored as the string "true" under "rate" in the default preferences; the
        // empty default makes a missing key fail this check.
        assertEquals("true", PreferenceManager.getDefaultSharedPreferences(activity).getString("rate", ""));
        assertEquals(Uri.parse(web), nextStarted(activity).getData());
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // With the rating stored, back finishes at once and opens no new dialog, so the latest
        // dialog is still the first one.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(dialog, ShadowDialog.getLatestDialog());
    }
}
