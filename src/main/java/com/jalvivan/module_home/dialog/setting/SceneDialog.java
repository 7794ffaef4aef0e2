/*
 * Bottom sheet dialog for picking a scene sound and setting the music volume. initEvent loads the
 * saved ModelSetting, prepares the MediaPlayer with its sceneUrl, and builds a three-column grid
 * that highlights the selected index. Clicking a tile switches the player to that tile's content,
 * starts it, and copies the tile's url, name and id into the setting. The play icon toggles the
 * shared player, and its completion listener resets the icon. The volume seek bar drives the
 * system music stream directly, and onFinish saves the setting and notifies the listener if one is
 * set.
 */
package com.jalvivan.module_home.dialog.setting;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.Gravity;
import android.view.View;
import android.widget.SeekBar;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.jalvivan.libbasecoreui.constants.ConstantKt;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.bean.ModelSetting;
import com.jalvivan.module_home.databinding.AdapterSceneBinding;
import com.jalvivan.module_home.databinding.DialogSettingSceneBinding;
import com.tank.libdatarepository.bean.ResExtBean;
import com.tank.libdialogfragment.BaseDialogFragment;
import com.tank.librecyclerview.adapter.BaseDataBindingDecorator;
import com.tank.librecyclerview.adapter.SingleTypeBindingAdapter;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

public class SceneDialog extends BaseDialogFragment<DialogSettingSceneBinding> {
    public AudioManager audiomanager;
    private int currentVolume;
    private int maxVolume;
    private List<ResExtBean> beans;
    private SingleTypeBindingAdapter<ResExtBean> mAdapter;
    private SceneDialogListener listener;
    /**
     * -1 means no tile is selected; the decorator compares it with each row position, so -1
     * highlights nothing.
     */
    private int selectedPosition = -1;
    private ModelSetting setting;
    private MediaPlayer mediaPlayer = new MediaPlayer();
    public SceneDialog() {
    }

    public SceneDialog(List<ResExtBean> beans) {
        this.beans = beans;
    }

    @Override
    protected void initData(Context context) {
    }

    @Override
    protected void initEvent(Context context) {
        // The saved scene is prepared but not started; only the play icon starts it.
        setting = MmkvUtils.get(ConstantKt.MMKV_MODEL_SETTING, ModelSetting.class);
        try {
            // reset returns the player to the idle state that setDataSource requires; prepare is
            // synchronous and blocks until the source is ready.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(setting.sceneUrl);
            mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Objects.equals also matches a null id to a null sceneId; when nothing matches,
        // selectedPosition stays -1.
        for (ResExtBean bean : beans) {
            if (Objects.equals(bean.id, setting.sceneId)) {
                selectedPosition = beans.indexOf(bean);
            }
        }
        // The adapter is created here rather than in initView, so it exists before the decorator
        // below is attached.
        mAdapter = new SingleTypeBindingAdapter<>(context, beans, R.layout.adapter_scene);
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        mBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setItemDecorator(new BaseDataBindingDecorator<ResExtBean, AdapterSceneBinding>() {
            @Override
            public void decorator(AdapterSceneBinding binding, int position, int viewType, ResExtBean data) {
                if (selectedPosition == position) {
                    binding.bg.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_stroke_ffa846_r_10, null));
                    binding.playIcon.setVisibility(View.VISIBLE);
                } else {
                    binding.bg.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.color.white, null));
                    binding.playIcon.setVisibility(View.GONE);
                }
                binding.main.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // selectedPosition changes before both refreshes, so the old tile redraws
                        // plain and the new one redraws highlighted.
                        int previousPosition = selectedPosition;
                        selectedPosition = position;
                        mAdapter.refresh(previousPosition);
                        mAdapter.refresh(selectedPosition);
                        try {
                            // The same player serves every click; reset ends any current playback
                            // and drops the old source.
                            mediaPlayer.reset();
                            mediaPlayer.setDataSource(mAdapter.getListData().get(selectedPosition).content);
                            mediaPlayer.prepare();
                            mediaPlayer.start();
                            mBinding.playIcon.setImageResource(R.mipmap.icon_stop);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // These fields are copied even when loading the audio threw, so the
                        // setting follows the last click.
                        setting.sceneUrl = data.content;
                        setting.sceneName = data.name;
                        setting.sceneId = data.id;
                    }
                });
            }
        });
        // Set on the one player the dialog reuses, so it fires for whichever scene finishes.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mBinding.playIcon.setImageResource(R.mipmap.icon_play);
            }
        });
        mBinding.playIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mediaPlayer == null) {
                    return;
                }
                // pause keeps the position, so the next tap resumes from there instead of
                // restarting.
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    mBinding.playIcon.setImageResource(R.mipmap.icon_play);
                } else {
                    mediaPlayer.start();
                    mBinding.playIcon.setImageResource(R.mipmap.icon_stop);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
        }
        super.onDestroy();
    }

    @Override
    protected void initView(Context context, View contentView) {
        mBinding.setView(this);
        // The bar's max is the stream's max volume, so progress maps one to one onto volume steps;
        // e.g. with a max of 15, dragging to 7 requests volume 7.
        audiomanager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        maxVolume = audiomanager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        mBinding.sound.setMax(maxVolume);
        currentVolume = audiomanager.getStreamVolume(AudioManager.STREAM_MUSIC);
        mBinding.sound.setProgress(currentVolume);
        mBinding.sound.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Flag 0 changes the volume without showing system UI. The level is then read back
                // into the bar, so the bar shows what the system applied, and setProgress with an
                // unchanged value does not call this listener again.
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
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_setting_scene;
    }

    /**
     * Writes back whatever scene was last clicked; with no click, the setting loaded in initEvent
     * is saved unchanged.
     */
    public void onFinish() {
        // The save happens before the listener is notified. The copy that ModelDialog opens has no
        // listener; it re-reads the scene when this dialog is dismissed.
        MmkvUtils.save(ConstantKt.MMKV_MODEL_SETTING, setting);
        if (listener != null) {
            listener.onChange();
        }
        dismiss();
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    public void setListener(SceneDialogListener listener) {
        this.listener = listener;
    }

    public interface SceneDialogListener {
        void onChange();
    }
}
