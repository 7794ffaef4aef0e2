/*
 * Runs a timed breathing session. A wheel picks 1 to 10 minutes, and starting hides the picker,
 * may keep the screen on and loop the scene audio, then creates one Timer whose tasks post
 * numbered messages to a Handler. Message 4 counts down 3, 2, 1 once a second. Messages 1 and 2
 * then alternate from 3 seconds in, at a spacing set by the breathing frequency, and message 3
 * ends the session and shows a congratulation dialog. The ModelSetting read from MMKV storage is
 * shared by the tasks, the handler and refreshScene, and its move field tracks which breath phase
 * comes next.
 */
package com.jalvivan.module_home.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.jakewharton.rxbinding2.view.RxView;
import com.jalvivan.libbasecoreui.constants.ConstantKt;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.bean.ModelSetting;
import com.jalvivan.module_home.bean.eventbus.OperationEvent;
import com.jalvivan.module_home.databinding.FragmentBreathPageBinding;
import com.jalvivan.module_home.dialog.CongratulationDialog;
import com.jalvivan.module_home.model.BreathPageModel;
import com.jalvivan.module_home.view.BreathPageView;
import com.jalvivan.module_route.HomeModuleRoute;
import com.tank.libcore.mvvm.factory.CreateViewModel;
import com.tank.libcore.mvvm.view.BaseMVVMFragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

@Route(path = HomeModuleRoute.BREATH_PAGE)
@CreateViewModel(BreathPageModel.class)
public class BreathPageFragment extends BaseMVVMFragment<BreathPageModel, FragmentBreathPageBinding> implements BreathPageView {
    /**
     * 1 while idle, 2 while a session runs; refreshScene restarts the audio only at 2.
     */
    private int flag = 1;
    private List<String> minuteList;
    /**
     * Both tasks run on timer; countTimeTask is set to null by the handler once the countdown has
     * shown 1.
     */
    private TimerTask breathTimeTask, countTimeTask;
    private TimerTask stopTimerTask;
    private Timer timer;
    private ModelSetting setting;
    private MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * Minutes picked when the session started, reused for the stop delay and passed to the
     * congratulation dialog.
     */
    private long minutes;
    /**
     * Countdown value shown by message 4; startBreathe sets it back to 3 so every session counts
     * 3, 2, 1.
     */
    private int count = 3;
    /**
     * initEvent adds its click subscriptions here, so this must be created before initEvent runs;
     * onDestroy disposes it.
     */
    private CompositeDisposable compositeDisposable;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_breath_page;
    }

    @Override
    public void initView() {
        compositeDisposable = new CompositeDisposable();
        mBinding.setView(this);

        // Item strings are parsed back into minutes by startBreathe, so wheel index 0 means 1
        // minute and index 9 means 10.
        minuteList = new ArrayList<>();
        minuteList.add("1");
        minuteList.add("2");
        minuteList.add("3");
        minuteList.add("4");
        minuteList.add("5");
        minuteList.add("6");
        minuteList.add("7");
        minuteList.add("8");
        minuteList.add("9");
        minuteList.add("10");

        ArrayWheelAdapter arrayWheelAdapter = new ArrayWheelAdapter(minuteList);
        mBinding.wheelView.setAdapter(arrayWheelAdapter);//设置显示数据
        mBinding.wheelView.setTextColorCenter(Color.parseColor("#333333"));
        mBinding.wheelView.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));
        // Cyclic, so scrolling past 10 wraps around to 1.
        mBinding.wheelView.setCyclic(true);
        mBinding.wheelView.setDividerColor(Color.parseColor("#00000000"));
//设置初始位置
        mBinding.wheelView.setCurrentItem(0);
//设置字体大小
        mBinding.wheelView.setTextSize(60f);
        mBinding.wheelView.setGravity(Gravity.CENTER);

        mBinding.wheelView.setItemsVisibleCount(5);

    }

    @Override
    public void initData() {

    }

    public void startBreathe() {
        flag = 2;
        mBinding.minutesLayout.setVisibility(View.GONE);
        mBinding.text.setVisibility(View.GONE);
        mBinding.start.setVisibility(View.GONE);
        mBinding.breathLayout.setVisibility(View.VISIBLE);
        mBinding.stop.setVisibility(View.VISIBLE);
        // Read again on each start, so settings changed between sessions apply to the next one.
        setting = MmkvUtils.get(ConstantKt.MMKV_MODEL_SETTING, ModelSetting.class);
        if (setting.isLight) {
            getFragmentActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        if (setting.autoPlay) {
            try {
                // reset puts the player back to idle so a new data source can be set after an
                // earlier session or scene change; prepare blocks until the source is ready, and
                // only IOException is caught.
                mediaPlayer.reset();//复位，将多媒体对象恢复为默认状态.
                mediaPlayer.setDataSource(setting.sceneUrl);
                mediaPlayer.setLooping(true);
                mediaPlayer.prepare();
                mediaPlayer.start();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        // Starting at 1 makes the first breath tick post message 1 and show the inhale phase.
        setting.move = 1;
        minutes = Long.parseLong(minuteList.get(mBinding.wheelView.getCurrentItem()));
        // A new Timer each session, because stopBreathe cancels the old one and a cancelled Timer
        // cannot schedule again.
        timer = new Timer();
        stopTimerTask = new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(3);
            }
        };

        breathTimeTask = new TimerTask() {
            @Override
            public void run() {
                // Runs on the timer thread and only posts message codes; all view changes happen
                // in the handler.
                if (setting.move == 1) {
                    handler.sendEmptyMessage(1);
                    setting.move = 2;
                } else {
                    handler.sendEmptyMessage(2);
                    setting.move = 1;
                }

            }
        };
        // Half of one breath cycle in milliseconds, using integer division: a frequency of 6 gives
        // 60000 / 6 / 2 = 5000 ms, so inhale and exhale each last 5 seconds.
        long interval = 60000 / setting.frequency / 2;
        count = 3;
        countTimeTask = new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(4);
            }
        };
        // Ticks at 0, 1000 and 2000 ms show 3, 2 and 1, which is why the stop and breath tasks are
        // offset by 3000 ms.
        timer.schedule(countTimeTask, 0, 1000);
        // For 5 minutes this is 5 * 60 * 1000 + 3000 = 303000 ms after start.
        timer.schedule(stopTimerTask, minutes * 60 * 1000 + 3000);
        timer.schedule(breathTimeTask, 3000, interval);
    }

    /**
     * Reached from the stop button or from message 3. Cancelling the timer stops all three tasks
     * at once, and the keep-screen-on flag is cleared whether or not it was set.
     */
    public void stopBreathe() {
        flag = 1;
        mBinding.breathLayout2.clearAnimation();

        mBinding.minutesLayout.setVisibility(View.VISIBLE);
        mBinding.text.setVisibility(View.VISIBLE);
        mBinding.start.setVisibility(View.VISIBLE);
        mBinding.breathLayout.setVisibility(View.GONE);
        mBinding.stop.setVisibility(View.GONE);
        timer.cancel();
        getFragmentActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
        }
    }

    /**
     * Created without a Looper argument, so it uses the looper of the thread that builds the
     * fragment, and the timer tasks' messages are handled there. Codes: 1 inhale with animation, 2
     * exhale, 3 end of session, 4 countdown step.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    mBinding.breathText.setText("吸气");
                    // An animation exists only for frequencies 4 to 9; any other value changes the
                    // text and starts no animation.
                    switch (setting.frequency) {
                        case 4:
                            mBinding.breathLayout2.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim_small_big4));
                            break;
                        case 5:
                            mBinding.breathLayout2.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim_small_big5));
                            break;
                        case 6:
                            mBinding.breathLayout2.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim_small_big6));
                            break;
                        case 7:
                            mBinding.breathLayout2.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim_small_big7));
                            break;
                        case 8:
                            mBinding.breathLayout2.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim_small_big8));
                            break;
                        case 9:
                            mBinding.breathLayout2.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim_small_big9));
                            break;
                    }
                    break;
                case 2:
                    mBinding.breathText.setText("吐气");
                    break;
                case 3:
                    stopBreathe();
                    showShareDialog();
                    break;
                case 4:
                    // Shows 3, then 2, then 1; after 1 the count drops to 0 and the task is
                    // cancelled, so it fires exactly three times.
                    mBinding.breathText.setText(String.valueOf(count));
                    count--;
                    if (count < 1) {
                        countTimeTask.cancel();
                        countTimeTask = null;
                    }
                    break;
            }
            return false;
        }
    });

    private void showShareDialog() {
        new CongratulationDialog(minutes).show(getChildFragmentManager());
    }

    /**
     * Ends what the page leaves running: the click subscriptions, a session's timer with its
     * pending messages, and the player.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        if (timer != null) {
            timer.cancel();
        }
        handler.removeCallbacksAndMessages(null);
        mediaPlayer.release();
    }

    @Override
    public void initEvent() {
        // throttleFirst keeps the first click and drops any others within one second. Each of the
        // three buttons posts an OperationEvent with its own code for an EventBus subscriber to
        // handle.
        compositeDisposable.add(RxView.clicks(mBinding.modelSetting).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                EventBus.getDefault().post(new OperationEvent("4"));
            }
        }));
        compositeDisposable.add(RxView.clicks(mBinding.sceneModel).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                EventBus.getDefault().post(new OperationEvent("5"));
            }
        }));
        compositeDisposable.add(RxView.clicks(mBinding.setting).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                EventBus.getDefault().post(new OperationEvent("6"));
            }
        }));
    }

    /**
     * Before any session, the whole setting is loaded. After one, only the scene fields are copied
     * in, so move and the other values held from startBreathe stay as they are. During a running
     * session the audio switches at once to the new scene URL.
     */
    public void refreshScene() {
        if (setting == null) {
            setting = MmkvUtils.get(ConstantKt.MMKV_MODEL_SETTING, ModelSetting.class);
        } else {
            setting.sceneUrl = MmkvUtils.get(ConstantKt.MMKV_MODEL_SETTING, ModelSetting.class).sceneUrl;
            setting.sceneName = MmkvUtils.get(ConstantKt.MMKV_MODEL_SETTING, ModelSetting.class).sceneName;
            setting.sceneId = MmkvUtils.get(ConstantKt.MMKV_MODEL_SETTING, ModelSetting.class).sceneId;
        }
        if (flag == 2) {
            try {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.reset();//复位，将多媒体对象恢复为默认状态.
                mediaPlayer.setDataSource(setting.sceneUrl);
                mediaPlayer.setLooping(true);
                mediaPlayer.prepare();
                mediaPlayer.start();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

    }
}
