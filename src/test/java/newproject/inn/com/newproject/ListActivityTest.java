package newproject.inn.com.newproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ListActivityTest {

    /** Starts the activity that the manifest names as launcher, as Android's launcher does. */
    @SuppressWarnings("unchecked")
    static ActivityController<ListActivity> launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent main = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<ListActivity> launcher = (Class<ListActivity>) Class.forName(main.getComponent().getClassName());
        return Robolectric.buildActivity(launcher, main).setup();
    }

    @Test
    public void startShowsSixteenChaptersAndTheFirstPage() throws Exception {
        ListActivity activity = launch().get();

        TabLayout tabs = activity.findViewById(R.id.tabs);
        assertEquals(16, tabs.getTabCount());
        for (int i = 0; i < 16; i++) {
            assertEquals("Chapter " + (i + 1), tabs.getTabAt(i).getText().toString());
        }
        ViewPager pager = activity.findViewById(R.id.pager);
        assertEquals(0, pager.getCurrentItem());
        WebView web = pager.getChildAt(0).findViewById(R.id.web);
        assertEquals("file:///android_asset/1.Science Basics.html", shadowOf(web).getLastLoadedUrl());
        assertNull(ShadowToast.getLatestToast());
    }
}
