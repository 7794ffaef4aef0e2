/*
 * Drives the drum page at index 0 of MainActivity: single knocks, the saved tone, the knock total
 * kept across launches, the full-screen toggle, the tone grid in PlayDialog, and automatic runs
 * that stop after a count or after minutes. Tests either save a PlaySetting to MMKV before launch
 * or set one through PlayDialog.onFinish. Timer tasks are read through reflection and run by hand
 * to step a run forward, and the texts, visibility, shadow player states and MMKV values show the
 * result.
 */
package com.jalvivan.module_home;

import static com.woodendrum.beat.AppTestSupport.assertCancelled;
import static com.woodendrum.beat.AppTestSupport.field;
import static com.woodendrum.beat.AppTestSupport.imageRes;
import static com.woodendrum.beat.AppTestSupport.page;
import static com.woodendrum.beat.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.module_home.bean.PlaySetting;
import com.jalvivan.module_home.dialog.setting.PlayDialog;
import com.jalvivan.module_home.fragment.HomePageFragment;
import com.jalvivan.module_host.activity.MainActivity;
import com.tank.libdatarepository.bean.ResExtBean;
import com.woodendrum.beat.AppTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.List;
import java.util.TimerTask;

@RunWith(RobolectricTestRunner.class)
public class HomePageTest {
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private HomePageFragment home;

    @Before
    public void setUp() {
        AppTestSupport.setUp();
    }

    private void openMain() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        home = page(main, 0);
    }

    private <T extends View> T view(int id) {
        return home.getView().findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /**
     * The arguments follow the PlaySetting constructor order: playType, stopType, interval, count,
     * then musicPosition; the two string fields are fixed placeholders.
     */
    private static void save(int playType, int stopType, int interval, int count, int musicPosition) {
        MmkvUtils.save("mmkv_play_setting", new PlaySetting(playType, stopType, interval, count, "m", "id", musicPosition));
    }

    /**
     * Unlike the breathing page, the home timer is not cancelled first, so a hand run is added on
     * top of the live timer.
     */
    private void runTask(String name) {
        ((TimerTask) field(home, name)).run();
        waitUntil(() -> true);
    }

    @Test
    public void knockSoundsTheSavedToneAndCountsAcrossRuns() {
        // playType 2 is the manual mode that manualModeFinishKnocksOnce saves. Tone position 4
        // plays R.raw.m05, and position 3 plays m04 in the grid test.
        save(2, 1, 2, 100, 4);
        openMain();
        view(R.id.center).performClick();
        assertEquals(R.mipmap.drum_beat, imageRes(view(R.id.center)));
        assertEquals(R.raw.m05, shadowOf((MediaPlayer) field(home, "mediaPlayer")).getSourceResId());
        assertEquals("1声", text(R.id.totalCount));
        // The image returns to drum_unbeat after a delay. The next knock releases the previous
        // player (END), so each knock gets a new player.
        waitUntil(() -> imageRes(view(R.id.center)) == R.mipmap.drum_unbeat);
        MediaPlayer first = field(home, "mediaPlayer");
        view(R.id.center).performClick();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());

        // The total persists across a relaunch: 1 becomes 2. clear() resets both the label and the
        // stored key; the -1 default proves the key was written as 0.
        main.finish();
        openMain();
        assertEquals("2声", text(R.id.totalCount));
        home.clear();
        assertEquals("0声", text(R.id.totalCount));
        assertEquals(0, MmkvUtils.get("drum_total_count", -1));
    }

    @Test
    public void fullScreenHidesThenShowsTheBottomBar() {
        openMain();
        // The bottom bar belongs to the host module, so it is looked up in the activity, not in
        // the page.
        View bar = main.findViewById(com.jalvivan.module_host.R.id.bbl);
        ImageView full = view(R.id.full);
        full.performClick();
        assertEquals(View.GONE, bar.getVisibility());
        assertEquals(R.mipmap.tuichuquanpin, imageRes(full));
        full.performClick();
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(R.mipmap.dianjiquanpin, imageRes(full));
    }

    private PlayDialog openPlayDialog() {
        view(R.id.tvTitle).performClick();
        return AppTestSupport.dialog(main.getSupportFragmentManager(), "PlayDialog");
    }

    @Test
    public void titleOpensTheToneGridWithTheSavedToneMarked_aPickPreviewsAndMarksOnlyIt() {
        openMain();
        PlayDialog dialog = openPlayDialog();
        RecyclerView grid = dialog.getView().findViewById(R.id.recyclerView);
        // Waits for more than 3 rows, so that position 3 has a view holder to click. With no
        // setting saved here, the first tone is the marked one.
        waitUntil(() -> grid.getChildCount() > 3);
        List<ResExtBean> tones = (List<ResExtBean>) field(grid.getAdapter(), "mListData");
        MediaPlayer idle = field(dialog, "mediaPlayer");
        assertEquals(12, tones.size());
        assertEquals("YOacds8XQa6-QfEsuyW2Fg", tones.get(0).id);
        assertTrue(tones.get(0).isSelected);

        // A pick must unmark all the others, load the matching raw tone into a new player and
        // release the earlier idle one.
        grid.findViewHolderForAdapterPosition(3).itemView.performClick();
        for (int i = 0; i < tones.size(); i++) {
            assertEquals(i == 3, tones.get(i).isSelected);
        }
        assertEquals(R.raw.m04, shadowOf((MediaPlayer) field(dialog, "mediaPlayer")).getSourceResId());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(idle).getState());
    }

    @Test
    public void finishSavesAutomaticStopAfterBeats_andTheRunEndsAfterThem() {
        openMain();
        PlayDialog dialog = openPlayDialog();
        View content = dialog.getView();
        ((RadioButton) content.findViewById(R.id.zidingjishu)).setChecked(true);
        ((RadioButton) content.findViewById(R.id.jishu)).setChecked(true);
        EditText count = content.findViewById(R.id.jishucount);
        // Clearing the field rewrites it to "0", and the stop label follows with a count of 0.
        count.setText("");
        assertEquals("0", count.getText().toString());
        assertEquals("0次后停止", ((TextView) content.findViewById(R.id.stopFlag)).getText().toString());
        count.setText("3");
        ((android.widget.SeekBar) content.findViewById(R.id.jishuseekBar)).setProgress(10);
        dialog.onFinish();

        PlaySetting saved = MmkvUtils.get("mmkv_play_setting", PlaySetting.class);
        assertEquals(1, saved.playType);
        assertEquals(1, saved.stopType);
        assertEquals(3, saved.count);
        assertEquals(10, saved.interval);
        assertEquals(View.VISIBLE, view(R.id.countLayout).getVisibility());
        assertEquals("次后停止", text(R.id.timeUnit));
        // Starting the run plays the first beat at once, shown as 1/3; two task runs then reach
        // 3/3 and release the first beat's player.
        waitUntil(() -> "1/3".equals(text(R.id.time)));
        MediaPlayer beat = field(home, "mediaPlayer");
        runTask("jishuTimerTask");
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(beat).getState());
        runTask("jishuTimerTask");
        assertEquals("3/3", text(R.id.time));
        // stopTimerTask ends the run, restores the start button, hides the count row and leaves
        // the total at 3 knocks.
        runTask("stopTimerTask");
        assertEquals(View.VISIBLE, view(R.id.start).getVisibility());
        assertEquals(View.GONE, view(R.id.countLayout).getVisibility());
        assertEquals("3声", text(R.id.totalCount));
    }

    @Test
    public void aRunningBeatOutlivesASwitchToTheMinePageAndBack_andEndStopsIt() {
        save(1, 1, 2, 7, 0);
        openMain();
        view(R.id.start).performClick();
        waitUntil(() -> "1/7".equals(text(R.id.time)));
        ViewGroup tabs = main.findViewById(com.jalvivan.module_host.R.id.bbl);
        // Tab 2 leaves the page and tab 0 returns to it. The run must survive: end is still shown,
        // 1/7 is kept, and the next task advances it to 2/7.
        tabs.getChildAt(2).performClick();
        waitUntil(() -> true);
        tabs.getChildAt(0).performClick();
        waitUntil(() -> home.getView() != null);
        assertTrue(view(R.id.end).isShown());
        assertEquals("1/7", text(R.id.time));
        runTask("jishuTimerTask");
        assertEquals("2/7", text(R.id.time));

        // End must restore the start button and cancel the home timer.
        view(R.id.end).performClick();
        assertEquals(View.VISIBLE, view(R.id.start).getVisibility());
        assertCancelled(field(home, "timer"));
    }

    @Test
    public void closingTheAppMidRunStopsTheBeatTimer() {
        save(1, 1, 2, 7, 0);
        openMain();
        view(R.id.start).performClick();
        // Destroying the activity mid-run must cancel the home timer.
        controller.pause().stop().destroy();
        assertCancelled(field(home, "timer"));
    }

    @Test
    public void minutesModeShowsMinutesAndStops() {
        // stopType 2 with count 1: switching to the minutes option shows the saved count as 1
        // minute.
        save(1, 2, 10, 1, 0);
        openMain();
        PlayDialog dialog = openPlayDialog();
        View content = dialog.getView();
        ((RadioButton) content.findViewById(R.id.jishu)).setChecked(true);
        ((RadioButton) content.findViewById(R.id.jishi)).setChecked(true);
        assertEquals("1分钟后停止", ((TextView) content.findViewById(R.id.stopFlag)).getText().toString());
        dialog.onFinish();

        assertEquals("分钟后停止", text(R.id.timeUnit));
        assertEquals("1", text(R.id.time));
        // The first beat must be counted in MMKV before the stop task runs, so the minute run is
        // ended mid-way.
        waitUntil(() -> MmkvUtils.get("drum_total_count", 0) == 1);
        runTask("stopTimerTask");
        assertEquals(View.VISIBLE, view(R.id.start).getVisibility());
        assertFalse(view(R.id.countLayout).getVisibility() == View.VISIBLE);
    }

    @Test
    public void manualModeFinishKnocksOnce() {
        openMain();
        PlayDialog dialog = openPlayDialog();
        ((RadioButton) dialog.getView().findViewById(R.id.shoudongjishu)).setChecked(true);
        // Saving manual mode (playType 2) knocks once straight away, so the total shows one knock.
        dialog.onFinish();
        assertEquals(2, MmkvUtils.get("mmkv_play_setting", PlaySetting.class).playType);
        assertEquals("1声", text(R.id.totalCount));
    }
}
