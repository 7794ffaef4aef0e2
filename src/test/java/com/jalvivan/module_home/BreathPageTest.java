/*
 * Drives the breathing page of MainActivity under Robolectric through a whole session and the
 * dialogs reachable from it. Each test first saves a ModelSetting to MMKV and only then builds the
 * activity, so the page starts from that setting. start() cancels the fragment's real Timer, and
 * the tests then advance the session by reading its private TimerTask fields through reflection
 * and running them by hand. The page's visibility, window flags, MediaPlayer shadows, dialogs
 * found by tag, and the values stored back in MMKV are what each test asserts on.
 */
package com.jalvivan.module_home;

import static com.woodendrum.beat.AppTestSupport.assertCancelled;
import static com.woodendrum.beat.AppTestSupport.dialog;
import static com.woodendrum.beat.AppTestSupport.field;
import static com.woodendrum.beat.AppTestSupport.find;
import static com.woodendrum.beat.AppTestSupport.findText;
import static com.woodendrum.beat.AppTestSupport.imageRes;
import static com.woodendrum.beat.AppTestSupport.page;
import static com.woodendrum.beat.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.View;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.module_home.bean.ModelSetting;
import com.jalvivan.module_home.bean.eventbus.OperationEvent;
import com.jalvivan.module_home.dialog.CongratulationDialog;
import com.jalvivan.module_home.fragment.BreathPageFragment;
import com.jalvivan.module_host.activity.MainActivity;
import com.tank.libdatarepository.bean.ResExtBean;
import com.woodendrum.beat.AppTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

@RunWith(RobolectricTestRunner.class)
public class BreathPageTest {
    /**
     * Scene audio address placed in the ModelSetting; the tests only compare it with the player's
     * data source, wrapped through DataSource.toDataSource so both sides match in form.
     */
    private static final String SCENE_URL = "http://127.0.0.1:18765/files/scene.wav";
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private BreathPageFragment breath;

    @Before
    public void setUp() {
        AppTestSupport.setUp();
    }

    /**
     * Must run before any view lookup: it saves the setting under the key the mode dialog later
     * writes back to, fully sets up the activity, and keeps the fragment at page index 1.
     */
    private void openMain(ModelSetting setting) {
        MmkvUtils.save("mmkv_model_setting", setting);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        breath = page(main, 1);
    }

    /**
     * Searches only the breathing fragment's own view tree, so ids that also exist on other pages
     * are not picked up.
     */
    private <T extends View> T view(int id) {
        return breath.getView().findViewById(id);
    }

    private String breathText() {
        return ((TextView) view(R.id.breathText)).getText().toString();
    }

    /**
     * After the click, the real Timer is cancelled so none of its tasks fire by themselves; from
     * here on the session moves only through runTask or direct task runs.
     */
    private void start() {
        view(R.id.start).performClick();
        ((java.util.Timer) field(breath, "timer")).cancel();
        waitUntil(() -> true);
    }

    /**
     * Fails with a NullPointerException if the named task field is null at that moment, so callers
     * check first when a task may already be gone.
     */
    private void runTask(String name) {
        ((TimerTask) field(breath, name)).run();
        waitUntil(() -> true);
    }

    @Test
    public void sessionCountsDownThenBreathesAtTheFrequency_stopBringsThePickerBack() {
        // Frequency 6 is inside the animated range. The fifth argument is true here and in the
        // closing test, where playback is running after start; the no-animation test passes false
        // and sees no playback.
        openMain(new ModelSetting(6, "海边漫步", "s1", true, true, SCENE_URL));
        ((WheelView) view(R.id.wheelView)).setCurrentItem(1);
        start();
        assertEquals(View.GONE, view(R.id.minutesLayout).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.breathLayout).getVisibility());
        // The keep-screen-on flag is set while a session runs and must be cleared again on stop.
        assertTrue((main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        MediaPlayer player = field(breath, "mediaPlayer");
        assertEquals(DataSource.toDataSource(SCENE_URL), shadowOf(player).getDataSource());
        assertTrue(player.isPlaying());
        assertEquals(2L, (long) field(breath, "minutes"));

        // This loop ends only because the fragment sets countTimeTask to null once the countdown
        // is over; each pass advances the countdown by one run.
        while (field(breath, "countTimeTask") != null) {
            runTask("countTimeTask");
        }
        // The last countdown value shown is "1", not 0, before breathing begins.
        assertEquals("1", breathText());
        ((TimerTask) field(breath, "breathTimeTask")).run();
        // Only one main-looper task is run, so just the first update posted by the breath task is
        // applied before the assertions. The 5000 ms animation equals 60000 / 6 / 2, half a breath
        // at 6 per minute.
        shadowOf(android.os.Looper.getMainLooper()).runOneTask();
        assertEquals("吸气", breathText());
        assertEquals(5000, view(R.id.breathLayout2).getAnimation().getDuration());
        // A second run switches to the other phase label.
        runTask("breathTimeTask");
        assertEquals("吐气", breathText());

        // Stop must bring back the picker, clear the screen flag and pause the same player
        // instance that was started.
        view(R.id.stop).performClick();
        assertEquals(View.VISIBLE, view(R.id.minutesLayout).getVisibility());
        assertEquals(0, main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        assertFalse(player.isPlaying());
    }

    @Test
    public void closingTheAppMidSessionStopsItsTimerAndReleasesThePlayer() {
        // Uses a plain click instead of start(), so the real Timer is still live when the activity
        // is destroyed.
        openMain(new ModelSetting(6, "海边漫步", "s1", false, true, SCENE_URL));
        view(R.id.start).performClick();
        MediaPlayer player = field(breath, "mediaPlayer");
        assertTrue(player.isPlaying());
        // Destroying the activity must cancel the timer, release the player (the shadow reports
        // END) and dispose the fragment's CompositeDisposable.
        controller.pause().stop().destroy();
        assertCancelled(field(breath, "timer"));
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        assertTrue(((CompositeDisposable) field(breath, "compositeDisposable")).isDisposed());
    }

    @Test
    public void openDialogsCloseWhenTheScreenIsRecreated() {
        openMain(ModelSetting.newCommonInstance());
        // Leaves a CongratulationDialog in the page's child manager, so recreation is also checked
        // for child dialogs.
        finishSession();
        view(R.id.modelSetting).performClick();
        dialog(main.getSupportFragmentManager(), "ModelDialog");
        // Posting OperationEvent "3" on the default EventBus is what brings up PlayDialog, as the
        // next line requires.
        EventBus.getDefault().post(new OperationEvent("3"));
        dialog(main.getSupportFragmentManager(), "PlayDialog");

        main = controller.recreate().get();
        waitUntil(() -> true);
        // After recreation, no DialogFragment may sit in the activity's manager, and no page may
        // hold child fragments, which rules out the congratulation dialog too.
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            assertFalse(page.getClass().getSimpleName(), page instanceof androidx.fragment.app.DialogFragment);
            assertTrue(page.getChildFragmentManager().getFragments().isEmpty());
        }
    }

    @Test
    public void aFrequencyOutsideFourToNineBreathesWithoutAnimation() {
        // Frequency 12 lies outside 4 to 9, and both booleans are false.
        openMain(new ModelSetting(12, "海边漫步", "s1", false, false, SCENE_URL));
        start();
        runTask("breathTimeTask");
        assertEquals("吸气", breathText());
        // Outside the range, the phase text still changes but no animation is attached.
        assertNull(view(R.id.breathLayout2).getAnimation());
        assertFalse(((MediaPlayer) field(breath, "mediaPlayer")).isPlaying());
    }

    /**
     * Running stopTimerTask ends the session at once. The picker must reappear, and the
     * CongratulationDialog is looked up in the breathing fragment's child manager and returned.
     */
    private CongratulationDialog finishSession() {
        start();
        runTask("stopTimerTask");
        assertEquals(View.VISIBLE, view(R.id.minutesLayout).getVisibility());
        return dialog(breath.getChildFragmentManager(), "CongratulationDialog");
    }

    private static String text(CongratulationDialog dialog, int id) {
        return ((TextView) dialog.getView().findViewById(id)).getText().toString();
    }

    @Test
    public void theEndShowsTheSessionAndTodaysTotal_whichStartsAgainOnANewDay() {
        openMain(ModelSetting.newCommonInstance());
        // A stale day marker holding 50 minutes: the first dialog reports 1 minute today, not 51,
        // so the stored total was dropped. The second finish adds one more minute, for 2.
        MmkvUtils.save("BREATH_TIME_DAY", 1);
        MmkvUtils.save("breath_time_today", 50);
        CongratulationDialog first = finishSession();
        assertEquals("1分钟", text(first, R.id.breathTime));
        assertEquals("完成了1分钟的呼吸训练~", text(first, R.id.total));
        assertEquals("1分钟", text(first, R.id.breathToday));
        // The duration reads as a date, then the start and end times joined by a dash, followed by
        // a trailing space.
        assertTrue(text(first, R.id.duration).matches("\\d{4}年\\d{2}月\\d{2}日 \\d{2}:\\d{2}-\\d{2}:\\d{2} "));
        first.dismiss();

        CongratulationDialog second = finishSession();
        assertEquals("2分钟", text(second, R.id.breathToday));
    }

    @Test
    public void shareSendsAnImageWhenStorageIsGranted_andNothingWhenDenied() {
        openMain(ModelSetting.newCommonInstance());
        CongratulationDialog dialog = finishSession();
        ShadowActivity activity = shadowOf(main);

        // The first share runs without the storage grant, so it must end in a permission request
        // rather than a send.
        dialog.onShare();
        waitUntil(() -> activity.getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest request = activity.getLastRequestedPermission();
        // Clears any activity start queued so far, so the null check below sees only starts that
        // come after the denial.
        activity.getNextStartedActivity();
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        waitUntil(() -> true);
        assertNull(activity.getNextStartedActivity());

        // With the grant present, the second share must reach the chooser without asking again.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        dialog.onShare();
        Intent[] chooser = new Intent[1];
        // The one-element array lets the lambda keep the intent it pulled, because a lambda may
        // capture only effectively final locals.
        waitUntil(() -> (chooser[0] = activity.getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_CHOOSER, chooser[0].getAction());
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", send.getType());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void modeDialogShowsTheSavedSettingAndSavesTheEdits() {
        // Frequency 5 marks grid position 1. Position 0 gives 4 in the later test and position 4
        // gives 8 here, so each position maps to 4 plus its index.
        openMain(new ModelSetting(5, "海边漫步", "vHlfKtyfRkSD_RVvBGvnbQ", false, false, SCENE_URL));
        view(R.id.modelSetting).performClick();
        Fragment dialog = dialog(main.getSupportFragmentManager(), "ModelDialog");
        View content = dialog.getView();
        assertEquals("每分钟5次", ((TextView) content.findViewById(R.id.count)).getText().toString());
        assertEquals("海边漫步", ((TextView) content.findViewById(R.id.scene)).getText().toString());
        assertEquals(1, (int) field(dialog, "selectedPosition"));
        RecyclerView grid = content.findViewById(R.id.recyclerView);
        waitUntil(() -> grid.getChildCount() == 6);
        grid.findViewHolderForAdapterPosition(4).itemView.performClick();
        assertEquals("每分钟8次", ((TextView) content.findViewById(R.id.count)).getText().toString());
        // Both booleans start false here; after these two clicks and onFinish, the saved isLight
        // and autoPlay are both true.
        content.findViewById(R.id.pmsz).performClick();
        content.findViewById(R.id.cjsz).performClick();

        // The scene dialog opens on top of the mode dialog. After a pick and the confirm click,
        // the mode dialog's scene label must show the picked entry's name, read from the adapter's
        // list.
        content.findViewById(R.id.scene).performClick();
        Fragment scene = dialog(main.getSupportFragmentManager(), "SceneDialog");
        RecyclerView scenes = scene.getView().findViewById(R.id.recyclerView);
        waitUntil(() -> scenes.getChildCount() == 5);
        scenes.findViewHolderForAdapterPosition(1).itemView.performClick();
        String picked = ((List<ResExtBean>) field(scenes.getAdapter(), "mListData")).get(1).name;
        findText(scene.getView(), "完成").performClick();
        waitUntil(() -> picked.equals(((TextView) content.findViewById(R.id.scene)).getText().toString()));
        ((com.jalvivan.module_home.dialog.setting.ModelDialog) dialog).onFinish();
        // onFinish is called directly, and the written setting is read back from the same MMKV key
        // that openMain used.
        ModelSetting saved = MmkvUtils.get("mmkv_model_setting", ModelSetting.class);
        assertEquals(8, saved.frequency);
        assertTrue(saved.isLight);
        assertTrue(saved.autoPlay);
    }

    @Test
    public void modeDialogWithAFrequencyOutsideTheGridMarksNothingYetTakesAPick() {
        // 12 has no cell in the 4 to 9 grid, so nothing is marked (-1), yet picking position 0
        // still sets 4.
        openMain(new ModelSetting(12, "海边漫步", "s1", false, false, SCENE_URL));
        view(R.id.modelSetting).performClick();
        Fragment dialog = dialog(main.getSupportFragmentManager(), "ModelDialog");
        assertEquals(-1, (int) field(dialog, "selectedPosition"));
        RecyclerView grid = dialog.getView().findViewById(R.id.recyclerView);
        waitUntil(() -> grid.getChildCount() == 6);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitUntil(() -> true);
        assertEquals("每分钟4次", ((TextView) dialog.getView().findViewById(R.id.count)).getText().toString());
    }

    @Test
    public void sceneDialogPreviewsPlaysStopsSetsVolumeAndSavesTheScene_theRunningSessionTakesIt() {
        openMain(ModelSetting.newCommonInstance());
        // The session is already running, so a confirmed scene must also switch the session's own
        // player.
        start();
        view(R.id.sceneModel).performClick();
        Fragment dialog = dialog(main.getSupportFragmentManager(), "SceneDialog");
        View content = dialog.getView();
        RecyclerView grid = content.findViewById(R.id.recyclerView);
        waitUntil(() -> grid.getChildCount() == 5);
        assertEquals(View.VISIBLE, grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.playIcon).getVisibility());
        List<ResExtBean> scenes = field(grid.getAdapter(), "mListData");

        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        MediaPlayer preview = field(dialog, "mediaPlayer");
        // Switches this shadow to emulate real invalid-state handling, so the toggling below
        // behaves like a device.
        shadowOf(preview).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        assertEquals(DataSource.toDataSource(scenes.get(2).content), shadowOf(preview).getDataSource());
        assertTrue(preview.isPlaying());
        // Picks the play icon that belongs to the dialog itself, which the predicate tells apart
        // from the per-item icons because find on the grid does not return it.
        android.widget.ImageView play = (android.widget.ImageView) find(content, v -> v.getId() == R.id.playIcon
                && find(grid, v::equals) == null);
        assertEquals(R.mipmap.icon_stop, imageRes(play));
        play.performClick();
        assertFalse(preview.isPlaying());
        assertEquals(R.mipmap.icon_play, imageRes(play));
        play.performClick();
        assertTrue(preview.isPlaying());

        ((SeekBar) content.findViewById(R.id.sound)).setProgress(3);
        // Seek bar progress 3 must set STREAM_MUSIC to exactly 3.
        assertEquals(3, ((AudioManager) main.getSystemService(AudioManager.class)).getStreamVolume(AudioManager.STREAM_MUSIC));

        // The preview is paused before confirming. Confirming must release the preview (END), save
        // the picked scene's id, and leave the session player playing that scene's content.
        play.performClick();
        findText(content, "完成").performClick();
        waitUntil(() -> shadowOf(preview).getState() == ShadowMediaPlayer.State.END);
        assertEquals(scenes.get(2).id, MmkvUtils.get("mmkv_model_setting", ModelSetting.class).sceneId);
        MediaPlayer session = field(breath, "mediaPlayer");
        assertEquals(DataSource.toDataSource(scenes.get(2).content), shadowOf(session).getDataSource());
        assertTrue(session.isPlaying());
    }

    @Test
    public void tipDialogOpensAndCloses() {
        openMain(ModelSetting.newCommonInstance());
        view(R.id.setting).performClick();
        Fragment tip = dialog(main.getSupportFragmentManager(), "TipDialog");
        // Clicks the first view in the tip that has a click listener, then waits until the tag is
        // gone from the manager.
        find(tip.getView(), View::hasOnClickListeners).performClick();
        waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag("TipDialog") == null);
    }
}
