/*
 * Robolectric tests for the launcher's privacy consent. On a first run a dialog is shown. Agreeing
 * starts MainActivity with three pages and stores a guest user; declining finishes the launcher
 * without a login. Once consent is given, a second launch starts MainActivity without the dialog.
 */
package com.jalvivan.module_host;

import static com.woodendrum.beat.AppTestSupport.nextStarted;
import static com.woodendrum.beat.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.viewpager.widget.ViewPager;

import com.jalvivan.libbasecoreui.R;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.module_home.fragment.BreathPageFragment;
import com.jalvivan.module_home.fragment.HomePageFragment;
import com.jalvivan.module_home.fragment.MinePageFragment;
import com.jalvivan.module_host.activity.LauncherActivity;
import com.jalvivan.module_host.activity.MainActivity;
import com.tank.libdatarepository.bean.UserInfoBean;
import com.woodendrum.beat.AppTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    @Before
    public void setUp() {
        AppTestSupport.setUp();
    }

    @Test
    public void firstRunAsksConsentThenReachesMainAsGuest_secondRunSkipsTheDialog() {
        Robolectric.buildActivity(LauncherActivity.class).setup();
        // setup runs the launcher through its lifecycle, so the dialog is already the latest one
        // shown.
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        privacy.findViewById(R.id.lib_privacy_agree).performClick();

        MainActivity main = nextStarted(MainActivity.class);
        ViewPager pager = main.findViewById(com.jalvivan.module_host.R.id.viewPager);
        // The pager holds home, breath and mine pages in that order; the mine tests rely on index
        // 2.
        assertEquals(3, pager.getAdapter().getCount());
        assertTrue(((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(0) instanceof HomePageFragment);
        assertTrue(((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(1) instanceof BreathPageFragment);
        assertTrue(((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(2) instanceof MinePageFragment);
        // Agreeing leaves a local user of type "2", the guest type that MinePageTest also uses.
        UserInfoBean guest = UserInfoUtils.getInstance().getLocalUserInfo();
        assertNotNull(guest);
        assertEquals("2", guest.type);

        // Resetting ShadowDialog makes the null check below prove that the second launch showed no
        // dialog. The consent stored by the first run is kept because setUp is not called again.
        ShadowDialog.reset();
        Robolectric.buildActivity(LauncherActivity.class).setup();
        assertEquals(null, ShadowDialog.getLatestDialog());
        nextStarted(MainActivity.class);
    }

    @Test
    public void decliningClosesTheLauncher() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.lib_privacy_disagree).performClick();
        // Finishing may be posted to the main looper, so the test waits for it instead of checking
        // at once.
        waitUntil(launcher::isFinishing);
        assertFalse(UserInfoUtils.getInstance().isLogin());
    }
}
