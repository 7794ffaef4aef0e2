// Stand-in for com.contrarywind:wheelview's WheelView (not served): a vertical picker drawn as text rows.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;

/** The current item sits in the middle, rows always centred; a drag of a row height steps one item. */
public class WheelView extends View {
    private WheelAdapter adapter;
    private int current, visible = 5, center = 0xFF2A2A2A, divider = 0xFFD5D5D5;
    private boolean cyclic = true;
    private float size = 20, lastY, drag;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setAdapter(WheelAdapter adapter) {
        // Unlike the library's WheelView, which remeasures and redraws here, the new items show
        // only on the next draw.
        this.adapter = adapter;
    }

    public void setTextColorCenter(int color) {
        center = color;
    }

    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setDividerColor(int color) {
        divider = color;
    }

    public void setCurrentItem(int item) {
        current = item;
        invalidate();
    }

    public int getCurrentItem() {
        return current;
    }

    /** In dp. */
    public void setTextSize(float dp) {
        size = dp;
    }

    /**
     * Ignored: text is always centred, while the library aligns its text by this gravity.
     */
    public void setGravity(int gravity) {
    }

    public void setItemsVisibleCount(int count) {
        visible = count | 1;
    }

    private int index(int i) {
        int n = adapter == null ? 0 : adapter.getItemsCount();
        return n == 0 ? -1 : cyclic ? (i % n + n) % n : i < 0 || i >= n ? -1 : i;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Steps by whole rows as the finger moves, without the library's fling and snap animation.
        float row = getHeight() / (float) visible;
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            drag = 0;
            lastY = e.getY();
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        drag += e.getY() - lastY;
        lastY = e.getY();
        int rows = Math.round(-drag / row), next = index(current + rows);
        if (rows != 0) {
            drag += rows * row;
            current = next < 0 ? current : next;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float row = getHeight() / (float) visible, mid = getHeight() / 2f, x = getWidth() / 2f;
        for (int k = -visible / 2; k <= visible / 2; k++) {
            int i = index(current + k);
            if (i >= 0) {
                paint.setColor(k == 0 ? center : 0x80A8A8A8);
                paint.setTextSize(Math.min(size * getResources().getDisplayMetrics().density, row) * (1 - .2f * Math.abs(k)));
                canvas.drawText(String.valueOf(adapter.getItem(i)), x, mid + k * row - (paint.ascent() + paint.descent()) / 2, paint);
            }
        }
        paint.setColor(divider);
        canvas.drawLine(0, mid - row / 2, x * 2, mid - row / 2, paint);
        canvas.drawLine(0, mid + row / 2, x * 2, mid + row / 2, paint);
    }
}
