/*
 * Shows a summary after a breathing session: the session length, the date with its start and end
 * times, and a running total of minutes for the current day. initData derives the times from the
 * current clock and the minutes passed in, and keeps the daily total in MMKV under a day key. When
 * the day key no longer matches today, the total is reset to zero first. onShare draws the
 * dialog's main view to a bitmap, saves it to the media store and offers it through a share
 * chooser, but only after the storage permission is granted.
 */
package com.jalvivan.module_home.dialog;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.jalvivan.libbasecoreui.constants.ConstantKt;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.libbasecoreui.utils.PermissionUtil;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.databinding.DialogCongratualtionBinding;
import com.permissionx.guolindev.callback.RequestCallback;
import com.tank.libdialogfragment.BaseDialogFragment;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CongratulationDialog extends BaseDialogFragment<DialogCongratualtionBinding> {
    /**
     * Length of the session in minutes; instances made with the no-argument constructor keep 0
     * here.
     */
    private long minutes;

    /**
     * With this constructor minutes stays 0, so the dialog shows 0 minutes and adds nothing to the
     * daily total.
     */
    public CongratulationDialog() {
    }

    public CongratulationDialog(long minutes) {
        this.minutes = minutes;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_congratualtion;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected void initData(Context context) {
        long endTime = System.currentTimeMillis();
        // The start time is counted back from now; for example, minutes = 5 and an end of 10:30
        // gives a start of 10:25.
        long startTime = endTime - minutes * 60 * 1000;
        // The trailing spaces in the date and end patterns keep the date apart from the range and
        // end the text with a space, as in "...日 10:25-10:30 ".
        String ymd = new SimpleDateFormat("yyyy年MM月dd日 ", Locale.CHINA).format(new Date(endTime));
        String end = new SimpleDateFormat("HH:mm ", Locale.CHINA).format(new Date(endTime));
        String start = new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(startTime));
        mBinding.duration.setText(ymd + start + "-" + end);
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        // year and day of year, so the daily total resets on every new calendar day
        int currentDay = calendar.get(Calendar.YEAR) * 1000 + calendar.get(Calendar.DAY_OF_YEAR);
        // The default of 0 never equals a computed day value, so the first run always writes the
        // day key and starts the total at zero.
        int oldDay = MmkvUtils.get(ConstantKt.BREATH_TIME_DAY, 0);
        if (currentDay != oldDay) {
            MmkvUtils.save(ConstantKt.BREATH_TIME_DAY, currentDay);
            MmkvUtils.save(ConstantKt.BREATH_TIME_TODAY, 0);
        }
        // Adds this session to whatever total is stored for today, which may already be zero if it
        // was just reset above.
        MmkvUtils.save(ConstantKt.BREATH_TIME_TODAY, MmkvUtils.get(ConstantKt.BREATH_TIME_TODAY, 0) + minutes);
        int total = MmkvUtils.get(ConstantKt.BREATH_TIME_TODAY, 0);
        // breathTime and total show this session's minutes, while breathToday shows the total
        // accumulated for today.
        mBinding.breathTime.setText(MessageFormat.format("{0}分钟", minutes));
        mBinding.total.setText(MessageFormat.format("完成了{0}分钟的呼吸训练~", minutes));
        mBinding.breathToday.setText(MessageFormat.format("{0}分钟", total));
    }

    @Override
    protected void initEvent(Context context) {

    }

    /**
     * Asks for write-storage permission first; the image is saved and shared only if that
     * permission is in the granted list.
     */
    public void onShare() {
        PermissionUtil.requestPermissions(getFragmentActivity(),
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                        if (grantedList.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            Intent shareIntent = new Intent();
                            shareIntent.setAction(Intent.ACTION_SEND);
                            // insertImage returns a content URL as a string, or null when saving
                            // fails; that null case shows a toast and stops before the share
                            // intent is built.
                            String url = MediaStore.Images.Media.insertImage(requireActivity().getContentResolver(), createBitmap(mBinding.main), "IMG" + Calendar.getInstance().getTime(), null);
                            if (url == null) {
                                ToastUtils.showShort("图片保存失败");
                                return;
                            }
                            Uri imageUri = Uri.parse(url);
                            shareIntent.setType("image/*");
                            shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                            startActivity(Intent.createChooser(shareIntent, "title"));
                        }
                    }
                });
    }

    @Override
    protected void initView(Context context, View view) {
        // Gives the dialog to the layout binding so the layout can call onShare.
        mBinding.setView(this);
    }

    /**
     * Throws away any old drawing cache and builds a new one, so the bitmap matches the view as it
     * looks now; the bitmap returned is the view's own cache.
     */
    public static Bitmap createBitmap(View view) {
        view.destroyDrawingCache();
        view.buildDrawingCache();
        return view.getDrawingCache();
    }
}
