/*
 * Bottom sheet dialog that edits a PlaySetting stored in MMKV. A four-column grid of tone tiles
 * picks the sound, two radio groups pick playType and stopType, and text fields plus seek bars
 * give the count and interval. initData loads the saved setting and mirrors it into the views. The
 * listeners wired in initEvent write each edit into that same setting object. onFinish reads the
 * checked views once more, saves the setting, notifies the listener and dismisses. Clicking a tone
 * also plays it through the single MediaPlayer field, which onDestroy releases.
 */
package com.jalvivan.module_home.dialog.setting;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.jalvivan.libbasecoreui.constants.ConstantKt;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.bean.PlaySetting;
import com.jalvivan.module_home.databinding.AdapterToneBinding;
import com.jalvivan.module_home.databinding.DialogSettingPlayBinding;
import com.jalvivan.module_home.utils.DrumUtil;
import com.tank.libdatarepository.bean.ResExtBean;
import com.tank.libdialogfragment.BaseDialogFragment;
import com.tank.librecyclerview.adapter.BaseDataBindingDecorator;
import com.tank.librecyclerview.adapter.SingleTypeBindingAdapter;
import com.xw.repo.BubbleSeekBar;

import java.text.MessageFormat;
import java.util.List;

public class PlayDialog extends BaseDialogFragment<DialogSettingPlayBinding> {
    /**
     * One shared mutable instance, loaded in initData and written by every listener and by
     * onFinish, so each field holds the last value written to it.
     */
    private PlaySetting setting;
    private List<ResExtBean> beans;
    private SingleTypeBindingAdapter<ResExtBean> mAdapter;
    private PlayDialogListener listener;
    /**
     * Starts as an idle player that is never given a source; the first tone click releases it and
     * puts in its place one created for the chosen tone.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();
    public PlayDialog() {
    }

    public PlayDialog(List<ResExtBean> beans) {
        this.beans = beans;
    }

    /**
     * Finds each selected bean's index in beans and clears the adapter's item at that same index,
     * so it relies on the adapter list being in beans' order; each cleared row is refreshed so its
     * decorator redraws the unchecked background.
     */
    public void clearChecked() {
        for (ResExtBean bean : beans) {
            if (bean.isSelected) {
                mAdapter.getListData().get(beans.indexOf(bean)).isSelected = false;
                mAdapter.refresh(beans.indexOf(bean));
            }
        }
    }

    @Override
    protected void initEvent(Context context) {
        mAdapter.setItemDecorator(new BaseDataBindingDecorator<ResExtBean, AdapterToneBinding>() {
            @Override
            public void decorator(AdapterToneBinding binding, int position, int viewType, ResExtBean data) {
                if (data.isSelected) {
                    binding.main.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_tone_checked, null));
                } else {
                    binding.main.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_tone_unchecked, null));
                }
                binding.main.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clearing first keeps at most one tone selected: the old tile is
                        // refreshed as unchecked before this one is marked and refreshed.
                        clearChecked();
                        data.isSelected = true;
                        mAdapter.refresh(position);
                        // The grid position is stored because DrumUtil.getDrum maps that position,
                        // not the id, to the sound resource played below.
                        setting.musicPosition = position;
                        setting.music = data.content;
                        setting.musicId = data.id;
                        // Each click releases the held player and stores a new one in the field.
                        // onDestroy works only on the player held at that point.
                        mediaPlayer.release();
                        mediaPlayer = MediaPlayer.create(getFragmentActivity(), DrumUtil.getDrum(setting.musicPosition));
                        mediaPlayer.start();
                    }
                });
            }
        });
        // Both count fields write setting.count, so the field edited last wins until onFinish
        // reads the one that belongs to the checked stop type.
        mBinding.jishicount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Worked case: clearing the field takes the else branch, whose setText("0") fires
                // this watcher again with "0"; that pass takes the first branch, so count ends at
                // 0 with a 0-minute label. Typing 15 sets count to 15 and the label to 15 minutes.
                if (s != null && s.toString() != null && s.toString().length() != 0) {
                    mBinding.stopFlag.setText(MessageFormat.format("{0}分钟后停止", s));
                    setting.count = Integer.parseInt(s.toString());
                } else {
                    mBinding.jishicount.setText("0");
                    setting.count = 0;
                    mBinding.stopFlag.setText("0分钟后停止");
                }
            }
        });
        // Same flow as the minutes field, but the label counts times instead of minutes.
        mBinding.jishucount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && s.toString() != null && s.toString().length() != 0) {
                    mBinding.stopFlag.setText(MessageFormat.format("{0}次后停止", s));
                    setting.count = Integer.parseInt(s.toString());
                } else {
                    mBinding.jishucount.setText("0");
                    setting.count = 0;
                    mBinding.stopFlag.setText("0次后停止");
                }
            }
        });
        // playType 1 goes with zidingjishu and shows zdjsLayout and the stop label; playType 2
        // goes with shoudongjishu and hides the label. Any other checked id changes nothing.
        mBinding.jishupeizhi.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.zidingjishu) {
                    mBinding.zdjsLayout.setVisibility(View.VISIBLE);
                    mBinding.sdjsLayout.setVisibility(View.GONE);
                    mBinding.stopFlag.setVisibility(View.VISIBLE);
                    setting.playType = 1;
                } else if (checkedId == R.id.shoudongjishu) {
                    mBinding.zdjsLayout.setVisibility(View.GONE);
                    mBinding.sdjsLayout.setVisibility(View.VISIBLE);
                    mBinding.stopFlag.setVisibility(View.GONE);
                    setting.playType = 2;
                }
            }
        });
        // Switching stop type rebuilds the label from the field of the newly shown layout, while
        // setting.count may still hold the other field's value until onFinish re-reads it.
        mBinding.tingzhipeizhi.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.jishu) {
                    mBinding.jishuLayout.setVisibility(View.VISIBLE);
                    mBinding.jishiLayout.setVisibility(View.GONE);
                    mBinding.stopFlag.setText(MessageFormat.format("{0}次后停止", mBinding.jishucount.getText().toString()));
                    setting.stopType = 1;
                } else if (checkedId == R.id.jishi) {
                    mBinding.jishiLayout.setVisibility(View.VISIBLE);
                    mBinding.jishuLayout.setVisibility(View.GONE);
                    mBinding.stopFlag.setText(MessageFormat.format("{0}分钟后停止", mBinding.jishicount.getText().toString()));
                    setting.stopType = 2;
                }
            }
        });
        // Both seek bars write setting.interval on every change and echo it in seconds, e.g.
        // progress 5 shows （5s）; onFinish re-reads only the bar for the checked stop type.
        mBinding.jishuseekBar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
                mBinding.jishujisuanjiange.setText(MessageFormat.format("（{0}s）", progress));
                setting.interval = progress;
            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {

            }

            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {

            }
        });
        mBinding.jishiseekBar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
                mBinding.jishijisuanjiange.setText(MessageFormat.format("（{0}s）", progress));
                setting.interval = progress;
            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {

            }

            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {

            }
        });
    }

    @Override
    protected void initData(Context context) {
        // A null result skips all restoring and leaves the views as laid out.
        setting = MmkvUtils.get(ConstantKt.MMKV_PLAY_SETTING, PlaySetting.class);
        if (setting != null) {
            // Only playType 1 and 2 are restored. Any stopType other than 1 is shown with the
            // jishi controls, matching onFinish, which writes 2 whenever jishu is unchecked.
            switch (setting.playType) {
                case 1:
                    mBinding.zidingjishu.setChecked(true);
                    mBinding.zdjsLayout.setVisibility(View.VISIBLE);
                    if (this.setting.stopType == 1) {
                        mBinding.jishu.setChecked(true);
                        mBinding.jishuLayout.setVisibility(View.VISIBLE);
                        mBinding.jishuseekBar.setProgress(this.setting.interval);
                        mBinding.jishujisuanjiange.setText(MessageFormat.format("（{0}s）", setting.interval));
                        mBinding.stopFlag.setText(this.setting.count + "次后停止");
                        mBinding.jishucount.setText(String.valueOf(this.setting.count));
                    } else {
                        mBinding.jishi.setChecked(true);
                        mBinding.jishiLayout.setVisibility(View.VISIBLE);
                        mBinding.jishiseekBar.setProgress(this.setting.interval);
                        mBinding.jishijisuanjiange.setText(MessageFormat.format("（{0}s）", setting.interval));
                        mBinding.stopFlag.setText(this.setting.count + "分钟后停止");
                        mBinding.jishicount.setText(String.valueOf(this.setting.count));
                    }
                    break;
                case 2:
                    mBinding.shoudongjishu.setChecked(true);
                    mBinding.sdjsLayout.setVisibility(View.VISIBLE);
                    mBinding.stopFlag.setVisibility(View.GONE);
                    break;
            }
        }
    }

    @Override
    protected void initView(Context context, View contentView) {
        // initEvent calls mAdapter.setItemDecorator, so this adapter has to exist before initEvent
        // runs.
        mBinding.setView(this);
        // The adapter is built over the same beans list that clearChecked indexes into.
        mAdapter = new SingleTypeBindingAdapter<>(context, beans, R.layout.adapter_tone);
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        mBinding.recyclerView.setAdapter(mAdapter);

    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_setting_play;
    }

    /**
     * Takes the final values straight from the checked radio buttons, fields and seek bars, so
     * only the visible mode's count and interval are saved. For playType 2, stopType, count and
     * interval keep whatever they already held. The listener is called only after the save, and
     * then the dialog dismisses.
     */
    public void onFinish() {
        if (mBinding.zidingjishu.isChecked()) {
            setting.playType = 1;
            if (mBinding.jishu.isChecked()) {
                setting.stopType = 1;
                setting.count = Integer.parseInt(mBinding.jishucount.getText().toString());
                setting.interval = mBinding.jishuseekBar.getProgress();
            } else {
                setting.stopType = 2;
                setting.count = Integer.parseInt(mBinding.jishicount.getText().toString());
                setting.interval = mBinding.jishiseekBar.getProgress();
            }
        } else {
            setting.playType = 2;
        }
        MmkvUtils.save(ConstantKt.MMKV_PLAY_SETTING, setting);
        listener.onFinish();
        dismiss();
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Acts on whichever player the field holds now, then clears the field.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public void setListener(PlayDialogListener listener) {
        this.listener = listener;
    }

    public interface PlayDialogListener {
        void onFinish();
    }
}
