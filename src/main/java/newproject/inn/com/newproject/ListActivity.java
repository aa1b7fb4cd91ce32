/*
 * Builds the main reading screen: a swipeable pager of 16 chapter fragments with scrollable tabs,
 * a side drawer listing the same 16 headings, a banner ad, a colour panel that sets a page
 * background shared by all chapters, and an in-app billing helper for a single premium product.
 * Drawer clicks move the pager to the page with the same index, so the drawer list, the titles,
 * the fragments and NUM_PAGES must stay in step. Billing runs through callbacks: the inventory
 * query callback sets isPremium, and the purchase callback only reports the outcome. Pressing back
 * either exits at once or shows an exit dialog, depending on a stored "rate" preference.
 */
package newproject.inn.com.newproject;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import newproject.inn.com.adapters.HeadingAdapter;
import newproject.inn.com.utils.IabHelper;
import newproject.inn.com.utils.IabResult;
import newproject.inn.com.utils.Inventory;
import newproject.inn.com.utils.Purchase;

public class ListActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {

    /**
     * Page count returned by the pager adapter; it matches the 16 headings in mList, the 16 tab
     * titles and the 16 prebuilt fragments.
     */
    private static final int NUM_PAGES = 16;
    public static String SUBHEADING = "subheading";
    public static String DETAILS = "details";
    IabHelper IAB_HELPER;
    private ViewGroup hiddenPanel;
    private boolean isPanelShown;
    TabLayout tabLayout;

    TextView share, rateus, moreapps, buy, writeus;
    Dialog mDialogExit;
    private ImageView changebgcolor;
    private ActionBarDrawerToggle mDrawerToggle;
    private DrawerLayout mDrawerLayout;
    private View mDrawerChild;
    private Context mContext;
    private ListView mHeadingList, drawerlistview;
    /**
     * Drawer headings in page order, so heading index n opens pager page n; filled once in
     * onCreate.
     */
    private List<String> mList = new ArrayList<String>();
    private ImageView ivMenuClick;
    private ViewPager mPager;
    int Position;
    private ScreenSlidePagerAdapter mPagerAdapter;
    /**
     * Premium flag, 0 or 1. Only mGotInv sets it, and only from 0 to 1; nothing in this class
     * resets it.
     */
    public int isPremium = 0;
    /**
     * Pieces of the billing key. onCreate joins all nine in order 1 to 9 for the IabHelper;
     * initiate_payment joins only parts 1 and 4 as the extra string passed to the purchase flow.
     */
    private String key_part1 = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAgceAa2rQ2M84bZlcfmfdtUwxNZ10AIkpcYFn",
            key_part2 = "+VjGF5kRjm8wd8REgS1JZtpgppDSJ0fFUH7LNKiAMk24m2cS", key_part3 = "+yuYFS+o1x6HzQtpy08r/", key_part4 = "M46KisaBEAflIbFTU8OKko/9NrgRZqF2YOuzMFe",
            key_part5 = "+zkq0eARCASzmP6QFf4ukbScgTEKlAgwn7hO", key_part6 = "+UfDf7vTZWIzfz+2cWcX/", key_part7 = "HvkbiTPdSGA1qS1Gc0KMKnrbg6BcZ3WxG7",
            key_part8 = "+pZLSlOdqPFv3wdGjR5CHZnQYjXxP6x2f9jsqityZb5mktri4ID8v29X2aDCdo1EBoZS12Oq", key_part9 = "+ZzHd6m6evVGlYMXHueYCoj3Ny2fmOGcWqQIDAQAB";

    /**
     * Product id used for the inventory query, the purchase flow and the SKU check in
     * mPurchaseFinish.
     */
    private String ITEM_ID = "chemestry_2213";
    /**
     * Callback for check_payment's inventory query. A failure only shows a toast, and success
     * without the product leaves isPremium unchanged.
     */
    IabHelper.QueryInventoryFinishedListener mGotInv = new IabHelper.QueryInventoryFinishedListener() {
        public void onQueryInventoryFinished(IabResult result, Inventory inv) {
            if (result.isFailure()) {
                Toast.makeText(ListActivity.this, "Some Errors has Occured", Toast.LENGTH_SHORT).show();
            } else {
                if (inv.hasPurchase(ITEM_ID)) {

                    isPremium = 1;

                }
            }
        }
    };
    /**
     * Callback for the detail query started by initiate_payment; it reports a failure and ignores
     * the inventory on success.
     */
    IabHelper.QueryInventoryFinishedListener IQueryInventoryFinishedListener = new IabHelper.QueryInventoryFinishedListener() {
        public void onQueryInventoryFinished(IabResult result, Inventory inv) {


            if (result.isFailure()) {
                Toast.makeText(ListActivity.this, "Can't Parse Items", Toast.LENGTH_LONG).show();
            }

        }
    };
    /**
     * Purchase result callback. It shows a message only and leaves isPremium as it is; the flag
     * changes only when a later inventory query sees the purchase.
     */
    IabHelper.OnIabPurchaseFinishedListener mPurchaseFinish = new IabHelper.OnIabPurchaseFinishedListener() {
        public void onIabPurchaseFinished(IabResult result, Purchase info) {
            if (result.isFailure()) {
                Toast.makeText(ListActivity.this, "Error While Processing Transaction", Toast.LENGTH_SHORT).show();
            } else if (info.getSku().equals(ITEM_ID)) {
                Toast.makeText(ListActivity.this, "Thank You For Going Premium. Please restart this APP", Toast.LENGTH_SHORT).show();


            }
        }
    };

    /**
     * Builds the screen. The order of steps matters: initViews must run before setAdapterToList
     * and setNavigationDrawer, because both use views that initViews looks up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_heading_list);
        mContext = this;
        mList.add(" 1. Science Basics");
        mList.add(" 2. Biology- The Life Science");
        mList.add(" 3. The nature of Molecules");
        mList.add(" 4. Cell Structure");
        mList.add(" 5. Chemical building block of Life");
        mList.add(" 6. Rate Us to View This Chapter [Hidden]");

        mList.add(" 7. Membranes [Hidden]");
        mList.add(" 8. Sexual reproductions [Hidden]");
        mList.add(" 9. Gene regulation [Hidden]");
        mList.add(" 10. DNA [Hidden]");
        mList.add(" 11. Plants Details [Hidden]");
        mList.add(" 12. Mutation [Hidden]");
        mList.add(" 13. DNA Replication Areas In Chromosomes [Hidden]");
        mList.add(" 14. Measuring the Activity of RNA Polymerse [Hidden]");
        mList.add(" 15. Polymerse Elongation Rate [Hidden]");
        mList.add(" 16. Activation of Amino Acids During Protein Synthesis [Hidden]");
        // Looks up the drawer list, drawer layout and drawer child. Without this, the next calls
        // would hit null fields.
        initViews();
        // The colour panel starts hidden with isPanelShown false, and slideUpDown relies on the
        // flag and the visibility matching.
        hiddenPanel = findViewById(R.id.colordrawer);
        hiddenPanel.setVisibility(View.INVISIBLE);
        isPanelShown = false;
        // Puts the 16 headings into the drawer and routes clicks to onItemClick.
        setAdapterToList();
        setNavigationDrawer();
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Instantiate a ViewPager and a PagerAdapter.
        mPager = findViewById(R.id.pager);
        // The adapter must be attached before tabLayout.setupWithViewPager so that tabs are built
        // from getPageTitle.
        mPagerAdapter = new ScreenSlidePagerAdapter(getSupportFragmentManager());
        mPager.setAdapter(mPagerAdapter);
        mPager.setPageTransformer(true, new ZoomOutPageTransformer());
        // Setup runs asynchronously, and the result arrives in the listener below. Billing calls
        // made before it finishes depend on how the helper handles that state.
        IAB_HELPER = new IabHelper(this, key_part1 + key_part2 + key_part3 + key_part4 + key_part5 + key_part6 + key_part7 + key_part8 + key_part9);
        IAB_HELPER.startSetup(new IabHelper.OnIabSetupFinishedListener() {

            public void onIabSetupFinished(IabResult result) {
                if (!result.isSuccess()) {
                    Toast.makeText(ListActivity.this, "Problem Establishing Connection", Toast.LENGTH_LONG).show();
                }
            }
        });

        // With scrollable mode, the 16 "Chapter n" tabs scroll instead of being squeezed into the
        // screen width.
        tabLayout =  findViewById(R.id.tabs);

        tabLayout.setupWithViewPager(mPager);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        // Only page selection is used, and only for logging; the scroll callbacks are empty.
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.w("onpage selected======", position + "");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }


    /**
     * Toggles the colour panel, probably wired from the layout since it takes a View. When hidden,
     * it plays bottom_down and shows the panel; when shown, it plays bottom_up and hides it.
     * Setting the visibility straight after starting the animation makes the panel disappear at
     * the end, because the animation draws over the final state.
     */
    public void slideUpDown(View view) {
        if (!isPanelShown) {
            // Show the panel
            Animation bottomDown = AnimationUtils.loadAnimation(this,
                    R.anim.bottom_down);

            hiddenPanel.startAnimation(bottomDown);
            hiddenPanel.setVisibility(View.VISIBLE);
            isPanelShown = true;
        } else {
            // Collapse the panel
            Animation bottomUp = AnimationUtils.loadAnimation(this,
                    R.anim.bottom_up);

            hiddenPanel.startAnimation(bottomUp);
            hiddenPanel.setVisibility(View.INVISIBLE);
            isPanelShown = false;


        }
    }

    /**
     * Releases the billing helper and nulls the field, so the null check on later calls sees it is
     * gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (IAB_HELPER != null)
            IAB_HELPER.dispose();
        IAB_HELPER = null;
    }

    /**
     * Starts an asynchronous inventory query and returns right away with isPremium as it stands at
     * that moment. The answer from this query reaches isPremium only when mGotInv runs, so only a
     * later call sees it.
     */
    protected boolean check_payment() {
        IAB_HELPER.queryInventoryAsync(mGotInv);
        return (isPremium == 1);
    }

    /**
     * Queries details for ITEM_ID, then starts the purchase flow with request code 10001. The
     * result comes back through mPurchaseFinish.
     */
    protected void initiate_payment() {
        ArrayList<String> skuList = new ArrayList<String>();
        skuList.add(ITEM_ID);
        IAB_HELPER.queryInventoryAsync(true, skuList, IQueryInventoryFinishedListener);
        if (IAB_HELPER != null) {
            try {
                // If the flow cannot start, an IllegalStateException is caught: the user is asked
                // to retry, and flagEndAsync is called on the helper before that retry.
                IAB_HELPER.launchPurchaseFlow(ListActivity.this, ITEM_ID, 10001, mPurchaseFinish, key_part1 + key_part4);
            } catch (IllegalStateException e) {
                Toast.makeText(ListActivity.this, "Please retry in a few seconds.", Toast.LENGTH_SHORT).show();
                IAB_HELPER.flagEndAsync();
            }
        }

    }

    /**
     * Connects an ActionBarDrawerToggle to the drawer. Each open and close calls
     * invalidateOptionsMenu so the options menu is rebuilt for the new drawer state.
     */
    private void setNavigationDrawer() {
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.string.drawer_open,
                R.string.drawer_close) {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                invalidateOptionsMenu();
            }

            @Override
            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
                invalidateOptionsMenu();
            }
        };
        mDrawerToggle.setDrawerIndicatorEnabled(true);
        mDrawerLayout.setDrawerListener(mDrawerToggle);
    }

    /**
     * HeadingAdapter gets mList in order, so the clicked row position equals the chapter index.
     */
    private void setAdapterToList() {
        HeadingAdapter hd = new HeadingAdapter(mList, mContext);
        drawerlistview.setAdapter(hd);
        drawerlistview.setOnItemClickListener(this);
    }

    private void initViews() {
        changebgcolor = findViewById(R.id.changebgcolor);
        drawerlistview = findViewById(R.id.drawerlistview);
        ivMenuClick = findViewById(R.id.ivMenuClick);
        mDrawerLayout = findViewById(R.id.llNavigation);
        mDrawerChild = findViewById(R.id.ll_navigation_child);
    }


    /**
     * Only clicks from the drawer list are handled. The row position goes straight to the pager,
     * for example row 3 opens page 3, "Chapter 4", and then the left drawer closes.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.drawerlistview:

                Log.w("position of List=", position + "");
                System.out.println("position " + position);
                mPager.setCurrentItem(position);
                mDrawerLayout.closeDrawer(Gravity.LEFT);
                break;
        }
    }


    /**
     * Chooses between showing a page and starting a purchase. Chapter indices start at 0, and
     * indices 0 to 5 are free. Example: position 3 skips check_payment because of &&, starts a
     * purchase if isPremium is 0, and then shows page 3. Position 8 with isPremium 1 shows page 8.
     * Position 8 with isPremium 0 reaches initiate_payment in both the isPremium branch and the
     * final else.
     */
    private void onHeadingClicked(int position) {
        int chapter = position;
        if (chapter > 5 && check_payment()) {
            mPager.setCurrentItem(chapter);
        } else {
            if (isPremium == 0) {
                initiate_payment();
            }

            Log.e("Main Activity", "call this");
            if (chapter < 6) {
                mPager.setCurrentItem(chapter);
            } else {
                initiate_payment();
            }
        }
    }

    /**
     * Click handler for the colour buttons and the menu icon, probably wired from the layout. Each
     * colour case writes a hex colour into the static ScreenSlideFragment.backColor, which all
     * pages share, and then closes the panel.
     */
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.white:

                ScreenSlideFragment.backColor = "#ffffff";
                // Because getItemPosition returns POSITION_NONE, this makes the pager rebuild its
                // pages so the new colour appears.
                mPagerAdapter.notifyDataSetChanged();
                hiddenPanel.setVisibility(View.INVISIBLE);
                // Keeps the flag matching the hidden panel, so the next slideUpDown shows the
                // panel again.
                isPanelShown = false;

                break;
            case R.id.khaki:

                ScreenSlideFragment.backColor = "#F0E68C";
                mPagerAdapter.notifyDataSetChanged();
                hiddenPanel.setVisibility(View.INVISIBLE);
                isPanelShown = false;

                break;

            case R.id.sepia:

                ScreenSlideFragment.backColor = "#d9b38c";
                mPagerAdapter.notifyDataSetChanged();
                hiddenPanel.setVisibility(View.INVISIBLE);
                isPanelShown = false;

                break;

            case R.id.pink:

                ScreenSlideFragment.backColor = "#ffcccc";
                mPagerAdapter.notifyDataSetChanged();
                hiddenPanel.setVisibility(View.INVISIBLE);
                isPanelShown = false;

                break;
            case R.id.red:

                ScreenSlideFragment.backColor = "#ff4d4d";
                mPagerAdapter.notifyDataSetChanged();
                hiddenPanel.setVisibility(View.INVISIBLE);
                isPanelShown = false;

                break;

            case R.id.parrot:

                ScreenSlideFragment.backColor = "#99ffbb";
                mPagerAdapter.notifyDataSetChanged();
                hiddenPanel.setVisibility(View.INVISIBLE);
                isPanelShown = false;

                break;
            case R.id.yellow:

                ScreenSlideFragment.backColor = "#ffff99";
                mPagerAdapter.notifyDataSetChanged();
                hiddenPanel.setVisibility(View.INVISIBLE);
                isPanelShown = false;

                break;
            case R.id.orange:

                ScreenSlideFragment.backColor = "#ffa366";
                mPagerAdapter.notifyDataSetChanged();
                hiddenPanel.setVisibility(View.INVISIBLE);
                isPanelShown = false;

                break;
            case R.id.skyblue:

                ScreenSlideFragment.backColor = "#b3d9ff";
                mPagerAdapter.notifyDataSetChanged();
                hiddenPanel.setVisibility(View.INVISIBLE);
                isPanelShown = false;

                break;
            // The menu icon opens the drawer rather than the colour panel.
            case R.id.ivMenuClick:
                showDrawer();
                break;
        }
    }

    /**
     * Opens the drawer panel held in mDrawerChild, which initViews looked up.
     */
    private void showDrawer() {
        mDrawerLayout.openDrawer(mDrawerChild);
    }

    /**
     * Builds the exit dialog but does not show it; onBackPressed calls show right after. Each call
     * creates a new Dialog and stores it in mDialogExit, and the button listeners dismiss that
     * field.
     */
    public void ShowDialogExit() {
        Log.w("inside", "showDialogueExit");
        mDialogExit = new Dialog(this);
        mDialogExit.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // The dialog cannot be cancelled by touching outside it or by pressing back, so the user
        // must choose one of its buttons.
        mDialogExit.setCanceledOnTouchOutside(false);
        mDialogExit.setCancelable(false);
        mDialogExit.setContentView(R.layout.dialog_exit);
        // "Later" closes the dialog and finishes the activity.
        mDialogExit.findViewById(R.id.dialog_later).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mDialogExit.dismiss();
                finish();


            }
        });

        // Stores "rate" as "true", which makes onBackPressed exit without this dialog from then
        // on. It then opens the app's store page.
        mDialogExit.findViewById(R.id.dialog_love).setOnClickListener(new View.OnClickListener() {
            String packageName = ListActivity.this.getPackageName();

            @Override
            public void onClick(View view) {

                SharedPreferences sp1 = PreferenceManager.getDefaultSharedPreferences(ListActivity.this);
                SharedPreferences.Editor editor = sp1.edit();
                editor.putString("rate", "true");
                editor.commit();
                // Tries the market: scheme first. If no app handles it, ActivityNotFoundException
                // switches to the web address for the same package.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri
                            .parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException ignored) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri
                            .parse("http://play.google.com/store/apps/details?id=" + packageName)));

                }

                mDialogExit.dismiss();

            }
        });

        // Opens an email composer with a fixed recipient and subject and an empty body. The dialog
        // stays open afterwards.
        mDialogExit.findViewById(R.id.dialog_work).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent email = new Intent(Intent.ACTION_SEND);
                email.setType("text/plain");
                email.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@example.com"});
                email.putExtra(Intent.EXTRA_SUBJECT, "improvement");
                email.putExtra(Intent.EXTRA_TEXT, "");
                startActivity(email);
            }
        });


    }


    /**
     * Shows a full-screen confirm popup. "Yes" finishes the activity unless it is already
     * finishing, and "No" only dismisses the popup.
     */
    private void openAlertToConfirmExit() {
        LayoutInflater layoutInflater = (LayoutInflater)
                getSystemService(LAYOUT_INFLATER_SERVICE);

        View popupView = layoutInflater.inflate(R.layout.pop_up_confirm_exit, null);
        final PopupWindow popupWindow = new PopupWindow(
                popupView,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        Button btnOk = popupView.findViewById(R.id.btnYes);
        Button btnCancel = popupView.findViewById(R.id.btnNo);
        btnOk.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (!((Activity) mContext).isFinishing()) {
                    finish();
                }

            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                popupWindow.dismiss();

            }
        });


        // These sizes replace the WRAP_CONTENT values given to the constructor, so the popup
        // covers the whole screen.
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setContentView(popupView);
        popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);
        // Focusable is changed while the popup is already showing, and such a change only takes
        // effect after the update() call that follows.
        popupWindow.setFocusable(true);
        popupWindow.update();

    }

    /**
     * Exits at once only when the stored "rate" string is exactly "true". The default "" and any
     * other value lead to the exit dialog.
     */
    @Override
    public void onBackPressed() {
        SharedPreferences sp1 = PreferenceManager.getDefaultSharedPreferences(this);
        // Once the user has rated the app, exit without asking again
        String rated = sp1.getString("rate", "");
        if (rated.equals("true")) {


            this.finish();
        } else {
            ShowDialogExit();
            mDialogExit.show();
        }
    }


    /**
     * A pager adapter that represents 16 {@link ScreenSlideFragment} objects, in
     * sequence.
     */
    private class ScreenSlidePagerAdapter extends FragmentPagerAdapter {

        /**
         * Tab titles; index n gives "Chapter n+1".
         */
        String[] title = {
                "Chapter 1",
                "Chapter 2",
                "Chapter 3",
                "Chapter 4",
                "Chapter 5",
                "Chapter 6",
                "Chapter 7",
                "Chapter 8",
                "Chapter 9",
                "Chapter 10",
                "Chapter 11",
                "Chapter 12",
                "Chapter 13",
                "Chapter 14",
                "Chapter 15",
                "Chapter 16"
        };
        /**
         * All 16 fragments are created with the adapter, each with its page index, and getItem
         * hands back the same instance for a position each time.
         */
        ScreenSlideFragment mScreenSlideFragment = new ScreenSlideFragment(0);
        ScreenSlideFragment mScreenSlideFragment1 = new ScreenSlideFragment(1);
        ScreenSlideFragment mScreenSlideFragment2 = new ScreenSlideFragment(2);
        ScreenSlideFragment mScreenSlideFragment3 = new ScreenSlideFragment(3);
        ScreenSlideFragment mScreenSlideFragment4 = new ScreenSlideFragment(4);
        ScreenSlideFragment mScreenSlideFragment5 = new ScreenSlideFragment(5);
        ScreenSlideFragment mScreenSlideFragment6 = new ScreenSlideFragment(6);
        ScreenSlideFragment mScreenSlideFragment7 = new ScreenSlideFragment(7);
        ScreenSlideFragment mScreenSlideFragment8 = new ScreenSlideFragment(8);
        ScreenSlideFragment mScreenSlideFragment9 = new ScreenSlideFragment(9);
        ScreenSlideFragment mScreenSlideFragment10 = new ScreenSlideFragment(10);
        ScreenSlideFragment mScreenSlideFragment11 = new ScreenSlideFragment(11);
        ScreenSlideFragment mScreenSlideFragment12 = new ScreenSlideFragment(12);
        ScreenSlideFragment mScreenSlideFragment13 = new ScreenSlideFragment(13);
        ScreenSlideFragment mScreenSlideFragment14 = new ScreenSlideFragment(14);
        ScreenSlideFragment mScreenSlideFragment15 = new ScreenSlideFragment(15);

        public ScreenSlidePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Returning POSITION_NONE for every object makes notifyDataSetChanged tear down and
         * rebuild all current pages, which is how a background colour change reaches pages already
         * on screen.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        /**
         * Maps positions 0 to 15 to the matching prebuilt fragment. The pager asks only for
         * positions below getCount, so the null at the end is reached only with an out-of-range
         * position.
         */
        @Override
        public Fragment getItem(int position) {
            Log.w("item", "creating " + position);
            System.out.println("position pager" + position);
            switch (position) {
                case 0:

                    return mScreenSlideFragment;


                case 1:

                    return mScreenSlideFragment1;


                case 2:


                    return mScreenSlideFragment2;


                case 3:

                    return mScreenSlideFragment3;


                case 4:

                    return mScreenSlideFragment4;


                case 5:

                    return mScreenSlideFragment5;


                case 6:


                    return mScreenSlideFragment6;


                case 7:

                    return mScreenSlideFragment7;


                case 8:

                    return mScreenSlideFragment8;


                case 9:

                    return mScreenSlideFragment9;


                case 10:


                    return mScreenSlideFragment10;


                case 11:


                    return mScreenSlideFragment11;





                case 12:

                    return mScreenSlideFragment12;


                case 13:


                    return mScreenSlideFragment13;


                case 14:

                    return mScreenSlideFragment14;


                case 15:

                    return mScreenSlideFragment15;


            }
            return null;

        }

        /**
         * Returns 16 pages, which sets the index range for getItem and getPageTitle.
         */
        @Override
        public int getCount() {
            return NUM_PAGES;
        }

        /**
         * Indexes title directly, so a position outside 0 to 15 would throw
         * ArrayIndexOutOfBoundsException.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            //Generate title based on item position
            return title[position];
        }
    }

}
