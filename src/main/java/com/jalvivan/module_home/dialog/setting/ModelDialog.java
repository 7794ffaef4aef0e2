/*
 * Lets the user edit the breathing-model settings from a bottom sheet: breaths per minute chosen
 * from a grid of 4 to 9, screen-light and auto-play toggles, a scene picked through SceneDialog,
 * and a music volume slider. initData loads the stored ModelSetting from MMKV and builds the grid
 * adapter. initEvent then uses both the setting and the adapter, so initData must run before it.
 * Edits change only the in-memory setting until onFinish saves it. The one exception is the scene:
 * after SceneDialog closes, the scene fields are read back from storage.
 */
package com.jalvivan.module_home.dialog.setting;

import android.content.Context;
import android.content.DialogInterface;
import android.media.AudioManager;
import android.view.Gravity;
import android.view.View;
import android.widget.SeekBar;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.jalvivan.libbasecoreui.constants.ConstantKt;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.bean.ModelSetting;
import com.jalvivan.module_home.databinding.AdapterModelBinding;
import com.jalvivan.module_home.databinding.DialogSettingModelBinding;
import com.tank.libdatarepository.bean.ResExtBean;
import com.tank.libdialogfragment.BaseDialogFragment;
import com.tank.librecyclerview.adapter.BaseDataBindingDecorator;
import com.tank.librecyclerview.adapter.SingleTypeBindingAdapter;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class ModelDialog extends BaseDialogFragment<DialogSettingModelBinding> {

    /**
     * Index of the highlighted frequency in the grid list, or -1 when the stored frequency is not
     * one of the listed values.
     */
    private int selectedPosition = -1;

    private SingleTypeBindingAdapter<Integer> mAdapter;

    /**
     * Working copy of the settings; click handlers change it, and only onFinish writes it back to
     * storage.
     */
    private ModelSetting setting;

    /**
     * Scenes handed to SceneDialog; while this is null, tapping the scene row does nothing.
     */
    private List<ResExtBean> beans;
    /**
     * Provides the fragment manager used to show SceneDialog; the no-argument constructor leaves
     * it null.
     */
    private FragmentActivity activity;

    public ModelDialog() {
    }

    public ModelDialog(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Saves the whole working copy, including frequency and both toggles, and then closes the
     * dialog.
     */
    public void onFinish() {
        MmkvUtils.save(ConstantKt.MMKV_MODEL_SETTING, setting);
        dismiss();
    }


    @Override
    public int getLayoutRes() {
        return R.layout.dialog_setting_model;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    public void setBeans(List<ResExtBean> beans) {
        this.beans = beans;
    }

    private void initModelSetting() {
        // Loads the stored settings and shows them; every later handler relies on this object
        // being set.
        setting=MmkvUtils.get(ConstantKt.MMKV_MODEL_SETTING, ModelSetting.class);
        mBinding.count.setText(MessageFormat.format("每分钟{0}次", setting.frequency));
        mBinding.pmsz.setBackground(ResourcesCompat.getDrawable(getResources(), setting.isLight ? R.mipmap.switch_checked : R.mipmap.switch_unchecked, null));
        mBinding.cjsz.setBackground(ResourcesCompat.getDrawable(getResources(), setting.autoPlay ? R.mipmap.switch_checked : R.mipmap.switch_unchecked, null));
        mBinding.scene.setText(setting.sceneName);
    }

    /**
     * Reads storage again but copies only the three scene fields into the working copy, so
     * frequency and toggle edits not yet saved are kept.
     */
    private void initModelSettingScene() {
        ModelSetting setting=MmkvUtils.get(ConstantKt.MMKV_MODEL_SETTING, ModelSetting.class);
       this.setting.sceneId=setting.sceneId;
        this.setting.sceneName=setting.sceneName;
        this.setting.sceneUrl=setting.sceneUrl;
        mBinding.scene.setText(this.setting.sceneName);
    }

    @Override
    protected void initEvent(Context context) {
        // Each toggle flips its flag in memory and swaps the switch image to match.
        mBinding.pmsz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setting.isLight = !setting.isLight;
                mBinding.pmsz.setBackground(ResourcesCompat.getDrawable(getResources(), setting.isLight ? R.mipmap.switch_checked : R.mipmap.switch_unchecked, null));
            }
        });
        mBinding.cjsz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setting.autoPlay = !setting.autoPlay;
                mBinding.cjsz.setBackground(ResourcesCompat.getDrawable(getResources(), setting.autoPlay ? R.mipmap.switch_checked : R.mipmap.switch_unchecked, null));

            }
        });
        mBinding.scene.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != beans) {
                    // Opens the scene picker on the activity's fragment manager; when it is
                    // dismissed, the scene fields and label are refreshed from storage.
                    SceneDialog sceneDialog = new SceneDialog(beans);
                    sceneDialog.show(activity.getSupportFragmentManager());
                    sceneDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            initModelSettingScene();
                        }
                    });
                }
            }
        });
        //音量
        mBinding.sound.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Sets the system music-stream volume straight away, reads back the volume the
                // system actually applied, and moves the slider to that value.
                audiomanager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
                currentVolume = audiomanager.getStreamVolume(AudioManager.STREAM_MUSIC);
                mBinding.sound.setProgress(currentVolume);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

        });
        mAdapter.setItemDecorator(new BaseDataBindingDecorator<Integer, AdapterModelBinding>() {
            @Override
            public void decorator(AdapterModelBinding binding, int position, int viewType, Integer data) {
                // Runs each time a cell is bound; only the cell whose position equals
                // selectedPosition gets the checked background.
                if (selectedPosition == position) {
                    binding.main.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_tone_checked, null));
                } else {
                    binding.main.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_tone_unchecked, null));
                }
                binding.main.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Refreshes both the old and the new cell, so the old highlight is removed
                        // and the new one is drawn.
                        int previousPosition = selectedPosition;
                        selectedPosition = position;
                        mAdapter.refresh(previousPosition);
                        mAdapter.refresh(selectedPosition);
                        mBinding.count.setText(MessageFormat.format("每分钟{0}次", data));
                        // The chosen frequency stays in memory and is saved only if onFinish runs.
                        setting.frequency = data;
                    }
                });
            }
        });
    }

    public AudioManager audiomanager;// 音频管理器
    private int maxVolume, currentVolume;// 设置音量


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void initData(Context context) {
        initModelSetting();
        List<Integer> integers = new ArrayList<>();
        integers.add(4);
        integers.add(5);
        integers.add(6);
        integers.add(7);
        integers.add(8);
        integers.add(9);
       // Example: a stored frequency of 6 gives index 2, so the third cell is highlighted; a value
       // outside 4 to 9 gives -1, and no cell is highlighted.
       selectedPosition= integers.indexOf(setting.frequency);
        mAdapter = new SingleTypeBindingAdapter<>(context, integers, R.layout.adapter_model);
        // Three columns lay the six frequencies out as two rows.
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initView(Context context, View view) {
        mBinding.setView(this);
        // The slider range runs from 0 to the music stream's maximum volume, and it starts at the
        // current system volume.
        audiomanager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        maxVolume = audiomanager
                .getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        mBinding.sound.setMax(maxVolume);
        currentVolume = audiomanager.getStreamVolume(AudioManager.STREAM_MUSIC);
        mBinding.sound.setProgress(currentVolume);
    }
}
