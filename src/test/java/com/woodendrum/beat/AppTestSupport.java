package com.woodendrum.beat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.woodendrum.server.StandInServer;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/** The host's part for tests: the server stand-in, media info, ARouter's static state, and waiting on the main looper. */
public final class AppTestSupport {
    private AppTestSupport() {
    }

    public static Application setUp() {
        StandInServer.start();
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
        Application app = RuntimeEnvironment.getApplication();
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        ARouter.init(app);
        UserInfoUtils.getInstance().clearLoginInfo();
        return app;
    }

    /** Runs the main looper, letting network and pool threads post back, until the condition holds. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the next activity the app starts and builds it as the system would. */
    public static <T extends Activity> T nextStarted(Class<T> type) {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        if (!type.getName().equals(started[0].getComponent().getClassName())) {
            throw new AssertionError("started " + started[0].getComponent().getClassName());
        }
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }

    /** Turns MainActivity's pager to the page at index, as its bottom bar does, and waits for the page's view. */
    @SuppressWarnings("unchecked")
    public static <T extends androidx.fragment.app.Fragment> T page(Activity main, int index) {
        androidx.viewpager.widget.ViewPager pager = main.findViewById(com.jalvivan.module_host.R.id.viewPager);
        T page = (T) ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(index);
        pager.setCurrentItem(index);
        waitUntil(() -> page.getView() != null);
        return page;
    }

    /** Reads a private field, for state the app keeps only there (players, timer tasks). */
    @SuppressWarnings("unchecked")
    public static <T> T field(Object owner, String name) {
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            try {
                java.lang.reflect.Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return (T) field.get(owner);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no field " + name);
    }

    /** A cancelled Timer refuses any new task. */
    public static void assertCancelled(java.util.Timer timer) {
        org.junit.Assert.assertThrows(IllegalStateException.class, () -> timer.schedule(new java.util.TimerTask() {
            @Override
            public void run() {
            }
        }, 0));
    }

    /** The resource an ImageView shows. */
    public static int imageRes(android.widget.ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** The first view under root, depth first, that passes the test; null when none does. */
    public static android.view.View find(android.view.View root, java.util.function.Predicate<android.view.View> test) {
        if (test.test(root)) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                android.view.View found = find(((android.view.ViewGroup) root).getChildAt(i), test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first TextView under root showing exactly label. */
    public static android.view.View findText(android.view.View root, String label) {
        return find(root, v -> v instanceof TextView && label.contentEquals(((TextView) v).getText()));
    }

    /** Waits until the dialog fragment with this tag has its view, and returns it. */
    @SuppressWarnings("unchecked")
    public static <T extends androidx.fragment.app.Fragment> T dialog(androidx.fragment.app.FragmentManager manager, String tag) {
        waitUntil(() -> manager.findFragmentByTag(tag) != null && manager.findFragmentByTag(tag).getView() != null);
        return (T) manager.findFragmentByTag(tag);
    }

    /** utilcodex shows its toasts in a view of its own. */
    public static String latestToast() {
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }
}
