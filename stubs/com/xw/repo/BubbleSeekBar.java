// Stand-in for com.xw.repo:bubbleseekbar's BubbleSeekBar (not served): a plain SeekBar with its progress listener.
package com.xw.repo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/** The range comes from android:min / android:max; progress set from code reaches the listener too. */
public class BubbleSeekBar extends SeekBar {
    private OnProgressChangedListener mProgressListener;

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (mProgressListener != null) {
                    // progressFloat is the same whole number here; the library passes its own
                    // float progress.
                    mProgressListener.onProgressChanged(BubbleSeekBar.this, progress, progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mProgressListener != null) {
                    mProgressListener.getProgressOnActionUp(BubbleSeekBar.this, getProgress(), getProgress());
                    mProgressListener.getProgressOnFinally(BubbleSeekBar.this, getProgress(), getProgress());
                }
            }
        });
    }

    public void setOnProgressChangedListener(OnProgressChangedListener onProgressChangedListener) {
        mProgressListener = onProgressChangedListener;
    }

    public interface OnProgressChangedListener {
        void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);

        void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);

        void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);
    }
}
