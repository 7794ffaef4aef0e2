/*
 * Connects the play-setting dialog layout to a PlayDialog. mapBindings fills twenty slots from the
 * root; eighteen go to the superclass fields, and the root and the TextView in slot 1 stay
 * private. A click on that TextView calls PlayDialog.onFinish through source id 1. mDirtyFlags,
 * locked on this, records pending work: invalidateAll sets 0x2, setView adds 0x1, and
 * executeBindings clears both. It attaches the listener only when 0x2 was set, because the dialog
 * is looked up at click time.
 */
package com.jalvivan.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.jalvivan.module_home.BR;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.dialog.setting.PlayDialog;
import com.jalvivan.module_home.generated.callback.OnClickListener;

public class DialogSettingPlayBindingImpl extends DialogSettingPlayBinding implements OnClickListener.Listener {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 19 come from view ids. Slot 0 (the root LinearLayout) and slot 1 (the clickable
     * TextView) are not listed and are read directly by the constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.stopFlag, 3);
        sViewsWithIds.put(R.id.jishupeizhi, 4);
        sViewsWithIds.put(R.id.zidingjishu, 5);
        sViewsWithIds.put(R.id.shoudongjishu, 6);
        sViewsWithIds.put(R.id.zdjsLayout, 7);
        sViewsWithIds.put(R.id.tingzhipeizhi, 8);
        sViewsWithIds.put(R.id.jishu, 9);
        sViewsWithIds.put(R.id.jishi, 10);
        sViewsWithIds.put(R.id.jishuLayout, 11);
        sViewsWithIds.put(R.id.jishucount, 12);
        sViewsWithIds.put(R.id.jishujisuanjiange, 13);
        sViewsWithIds.put(R.id.jishuseekBar, 14);
        sViewsWithIds.put(R.id.jishiLayout, 15);
        sViewsWithIds.put(R.id.jishicount, 16);
        sViewsWithIds.put(R.id.jishijisuanjiange, 17);
        sViewsWithIds.put(R.id.jishiseekBar, 18);
        sViewsWithIds.put(R.id.sdjsLayout, 19);
    }
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final View.OnClickListener mCallback9;

    public DialogSettingPlayBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 20 slots cover indexes 0 to 19, the highest listed being R.id.sdjsLayout at 19; a
        // smaller count would leave no room for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DialogSettingPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type the layout gives that id. For example, slot 10 is
        // R.id.jishi and must be a RadioButton, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (com.xw.repo.BubbleSeekBar) bindings[18]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RadioGroup) bindings[4]
            , (com.xw.repo.BubbleSeekBar) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RadioButton) bindings[5]
            );
        // Both private views have their lookup tags cleared once they are captured.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Lets the binding be recovered later from the root view.
        setRootTag(root);
        // Source id 1 must stay in step with case 1 in _internalCallbackOnClick.
        mCallback9 = new OnClickListener(this, 1);
        // Runs after the all-ones field initializer and replaces it with 0x2, so the first pass
        // sets the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 discards any 0x1 bit, which executeBindings would ignore anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.view is accepted; other ids return false. A value that is not a PlayDialog
        // throws ClassCastException at the cast.
        if (BR.view == variableId) {
            setView((PlayDialog) variable);
            return true;
        }
        return false;
    }

    public void setView(PlayDialog View) {
        this.mView = View;
        synchronized(this) {
            // Sets bit 0x1 under the lock so it cannot race with executeBindings clearing the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags atomically. Example: 0x2 left by invalidateAll passes the
        // test and sets the listener, while 0x1 from setView alone skips it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback9);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // The dialog is taken from mView at click time, so clicks before setView, or after
                // setView(null), are ignored.
                PlayDialog view = mView;
                boolean viewJavaLangObjectNull = false;
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onFinish();
                }
                break;
            }
        }
    }
    /**
     * Nonzero means bindings are pending; the constructor's invalidateAll changes the initial all
     * ones to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
