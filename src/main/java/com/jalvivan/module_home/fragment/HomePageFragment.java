/*
 * Runs a drum page with manual knocks and automatic play. Every sound comes from a MediaPlayer
 * rebuilt from the cached PlaySetting, plays with the beaten image, and adds one to a total kept
 * in MMKV; a timer message restores the unbeaten image. start schedules repeating beats that stop
 * after a number of beats or minutes, using one Timer whose tasks post numbered messages to a
 * Handler, and end cancels that timer and restores the idle layout. flag holds the mode: 1 idle, 2
 * an automatic run started by start, 3 manual knocking.
 */
package com.jalvivan.module_home.fragment;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jakewharton.rxbinding2.view.RxView;
import com.jalvivan.libbasecoreui.constants.ConstantKt;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.bean.PlaySetting;
import com.jalvivan.module_home.bean.eventbus.OperationEvent;
import com.jalvivan.module_home.databinding.FragmentHomePageBinding;
import com.jalvivan.module_home.model.HomePageModel;
import com.jalvivan.module_home.utils.DrumUtil;
import com.jalvivan.module_home.view.HomePageView;
import com.jalvivan.module_route.HomeModuleRoute;
import com.tank.libcore.mvvm.factory.CreateViewModel;
import com.tank.libcore.mvvm.view.BaseMVVMFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.text.MessageFormat;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

@Route(path = HomeModuleRoute.HOME_PAGE)
@CreateViewModel(HomePageModel.class)
public class HomePageFragment extends BaseMVVMFragment<HomePageModel, FragmentHomePageBinding> implements HomePageView {
    private PlaySetting setting;
    /**
     * onKnock plays only at 3, and switches to 3 itself when called at 1; at 2 a knock does
     * nothing.
     */
    private int flag = 1;
    /**
     * Shared by the knock reset task and the automatic run; each new Timer replaces the reference,
     * and end and onDestroy cancel only the latest.
     */
    private Timer timer;
    private TimerTask jishuTimerTask;
    private TimerTask jishiTimerTask;
    private TimerTask stopTimerTask;
    private TimerTask changeTimerTask;
    /**
     * Replaced by a new instance on every beat through initPlayData2.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();
    private Disposable disposable;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_page;
    }

    @Override
    public void initView() {
        mBinding.setView(this);
    }

    @Override
    public void initData() {
        initPlayData();
        initTotalCount();

    }

    @Override
    public void initEvent() {
        disposable = RxView.clicks(mBinding.tvTitle).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                EventBus.getDefault().post(new OperationEvent("3"));
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mBinding.center.setImageResource(R.mipmap.drum_unbeat);
            }
        });
    }

    public void initTotalCount() {
        // Reads the stored total with a default of 0; a total of 12 is shown as "12声".
        mBinding.totalCount.setText(MessageFormat.format("{0}声", String.valueOf(MmkvUtils.get(ConstantKt.DRUM_TOTAL_COUNT, 0))));
    }

    public void initPlayData() {
        setting = MmkvUtils.get(ConstantKt.MMKV_PLAY_SETTING, PlaySetting.class);
        initPlayData2();
    }

    /**
     * Releases the held player and makes a fresh one from the cached setting, without reading
     * storage again; each knock and each automatic beat calls it.
     */
    public void initPlayData2() {
        mediaPlayer.release();
        // DrumUtil.getDrum turns musicPosition into the sound resource, and create returns a
        // player that is already prepared.
        mediaPlayer = MediaPlayer.create(getFragmentActivity(), DrumUtil.getDrum(setting.musicPosition));

    }

    public void onFullScreen() {
        // The tag holds "1" or "2"; the current tag is posted before it is flipped, so the
        // subscriber gets the state from before this click.
        String tag = (String) mBinding.full.getTag();
        EventBus.getDefault().post(new OperationEvent(tag));
        if (TextUtils.equals(tag, "1")) {
            mBinding.full.setTag("2");
            mBinding.full.setImageResource(R.mipmap.tuichuquanpin);
        } else {
            mBinding.full.setTag("1");
            mBinding.full.setImageResource(R.mipmap.dianjiquanpin);
        }
    }

    public void onKnock() {

        // A first knock from idle shows the buttons, reloads the settings and switches to 3, so
        // the block below plays in the same call.
        if (flag == 1) {
            mBinding.btnLayout.setVisibility(View.VISIBLE);
            mBinding.end.setVisibility(View.GONE);
            mBinding.start.setVisibility(View.GONE);
            initPlayData();
            flag = 3;
        }
        if (flag == 3) {
            mBinding.center.setImageResource(R.mipmap.drum_beat);
            initPlayData2();
            mediaPlayer.start();
            // Each knock makes its own Timer, whose one-shot task posts message 4 after 200 ms to
            // show the unbeaten image.
            timer = new Timer();
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    handler.sendEmptyMessage(4);
                }
            };
            timer.schedule(timerTask, 200);
            // Adds one to the stored total, then redraws the count.
            MmkvUtils.save(ConstantKt.DRUM_TOTAL_COUNT, MmkvUtils.get(ConstantKt.DRUM_TOTAL_COUNT, 0) + 1);
            initTotalCount();
        }
    }

    public void start() {
        // Checks playType on the setting held before the reload below; unless it is 1, nothing
        // happens.
        if (setting.playType != 1) {
            return;
        }
        setting = MmkvUtils.get(ConstantKt.MMKV_PLAY_SETTING, PlaySetting.class);
        // Cancels a knock timer or an earlier run before the new timer is made.
        if (timer != null) {
            timer.cancel();
        }
        flag = 3;
        if (setting.playType != 2) {
            flag = 2;
            mBinding.start.setVisibility(View.GONE);
            mBinding.qiaomuyuTitle.setVisibility(View.GONE);
            mBinding.readLayout.setVisibility(View.GONE);
            mBinding.countLayout.setVisibility(View.VISIBLE);
            mBinding.end.setVisibility(View.VISIBLE);
            // stopType 1 stops after a number of beats and stopType 2 after a number of minutes;
            // with any other value, no timer is scheduled.
            switch (setting.stopType) {
                case 1:
                    timer = new Timer();
                    initPlayData();
                    mBinding.time.setText(MessageFormat.format("0/{0}", setting.count));
                    setting.jishuCount = 0;
                    mBinding.timeUnit.setText("次后停止");
                    jishuTimerTask = new TimerTask() {
                        @Override
                        public void run() {
                            handler.sendEmptyMessage(2);
                        }
                    };
                    stopTimerTask = new TimerTask() {
                        @Override
                        public void run() {
                            handler.sendEmptyMessage(1);
                        }
                    };
                    changeTimerTask = new TimerTask() {
                        @Override
                        public void run() {
                            handler.sendEmptyMessage(4);
                        }
                    };
                    // Beats start at 0 ms and repeat every interval seconds, and each beaten image
                    // is reset 200 ms later. With count 10 and interval 3, the beats come every
                    // 3000 ms and the stop is set for 10 * 3 * 1000 = 30000 ms.
                    timer.schedule(jishuTimerTask, 0, setting.interval * 1000L);
                    timer.schedule(changeTimerTask, 200, setting.interval * 1000L);
                    timer.schedule(stopTimerTask, (long) setting.count * setting.interval * 1000L);
                    break;
                case 2:
                    timer = new Timer();
                    initPlayData();
                    mBinding.time.setText(String.valueOf(setting.count));
                    mBinding.timeUnit.setText("分钟后停止");
                    jishiTimerTask = new TimerTask() {
                        @Override
                        public void run() {
                            handler.sendEmptyMessage(3);
                        }
                    };
                    stopTimerTask = new TimerTask() {
                        @Override
                        public void run() {
                            handler.sendEmptyMessage(1);
                        }
                    };
                    changeTimerTask = new TimerTask() {
                        @Override
                        public void run() {
                            handler.sendEmptyMessage(4);
                        }
                    };
                    timer.schedule(jishiTimerTask, 0, setting.interval * 1000L);
                    timer.schedule(changeTimerTask, 200, setting.interval * 1000L);
                    // For 5 minutes the stop comes at 300000 ms; jishiTimestamp keeps the same
                    // total, which message 3 shows in minutes.
                    timer.schedule(stopTimerTask, setting.count * 60 * 1000L);
                    setting.jishiTimestamp = setting.count * 60 * 1000L;
                    break;
            }
        }
        // In playType 2 the end button stays hidden.
        if (setting.playType == 2) {
            mBinding.end.setVisibility(View.GONE);
        }
        mBinding.start.setVisibility(View.GONE);
        mBinding.btnLayout.setVisibility(View.VISIBLE);
    }

    public void clear() {
        MmkvUtils.save(ConstantKt.DRUM_TOTAL_COUNT, 0);
        initTotalCount();
    }

    /**
     * Cancels the timer and restores the idle layout. Setting flag to 1 lets the next knock start
     * manual mode again.
     */
    public void end() {
        if (timer != null) {
            timer.cancel();
        }
        mBinding.start.setVisibility(View.VISIBLE);
        mBinding.qiaomuyuTitle.setVisibility(View.VISIBLE);
        mBinding.readLayout.setVisibility(View.VISIBLE);
        mBinding.countLayout.setVisibility(View.GONE);
        mBinding.start.setVisibility(View.VISIBLE);
        mBinding.btnLayout.setVisibility(View.GONE);
        mBinding.center.setImageResource(R.mipmap.drum_unbeat);
        initTotalCount();
        flag = 1;
    }

    /**
     * Codes: 1 stop the run, 2 a beat that counts toward the beat limit, 3 a beat in a run timed
     * in minutes, 4 show the unbeaten image.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // jishuTimerTask stays non-null once any count-based run has started; end
                    // below cancels the timer in any case.
                    if (jishuTimerTask != null) {
                        mBinding.center.setImageResource(R.mipmap.drum_unbeat);
                        timer.cancel();
                    }
                    end();
                    break;
                case 2:
                    mBinding.center.setImageResource(R.mipmap.drum_beat);
                    // start resets jishuCount to 0, so with count 10 the display goes "1/10",
                    // "2/10" and so on.
                    setting.jishuCount++;
                    MmkvUtils.save(ConstantKt.DRUM_TOTAL_COUNT, MmkvUtils.get(ConstantKt.DRUM_TOTAL_COUNT, 0) + 1);
                    mBinding.time.setText(MessageFormat.format("{0}/{1}", setting.jishuCount, setting.count));
                    initPlayData2();
                    mediaPlayer.start();
                    break;
                case 3:
                    mBinding.center.setImageResource(R.mipmap.drum_beat);
                    MmkvUtils.save(ConstantKt.DRUM_TOTAL_COUNT, MmkvUtils.get(ConstantKt.DRUM_TOTAL_COUNT, 0) + 1);
                    // Shows jishiTimestamp / 60000, for example 300000 as "5"; the value is not
                    // decreased here, so each beat shows the same total.
                    mBinding.time.setText(String.valueOf(setting.jishiTimestamp / 60000L));
                    initPlayData2();
                    mediaPlayer.start();
                    break;
                case 4:
                    mBinding.center.setImageResource(R.mipmap.drum_unbeat);
                    break;
            }
            return false;
        }
    });

    /**
     * Disposes the title click subscription, cancels the beat timer with its pending messages, and
     * stops and releases the current player. The reference is nulled so the player cannot be used
     * after release.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        if (timer != null) {
            timer.cancel();
        }
        handler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Reloads the settings. Any playType other than 2 goes through start, which acts only when
     * playType is 1. playType 2 cancels the timer, ends any run and knocks once, which from idle
     * enters manual mode and plays one beat.
     */
    public void checkModel() {
        setting = MmkvUtils.get(ConstantKt.MMKV_PLAY_SETTING, PlaySetting.class);
        if (setting.playType != 2) {
            start();
        } else {
            if (timer != null) {
                timer.cancel();
            }
            end();
            onKnock();
        }
    }
}
