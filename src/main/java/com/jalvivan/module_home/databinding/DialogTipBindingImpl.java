/*
 * Connects the tip dialog layout to a TipDialog: a click on the ImageView in slot 1 calls
 * TipDialog.dismiss. No views are looked up by id; the array holds just the root LinearLayout and
 * that ImageView. The shared mDirtyFlags, locked on this, is set to 0x2 by invalidateAll and ORed
 * with 0x1 by setView; executeBindings clears it and attaches the listener only when 0x2 was set.
 */
package com.jalvivan.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.jalvivan.module_home.BR;
import com.jalvivan.module_home.dialog.TipDialog;
import com.jalvivan.module_home.generated.callback.OnClickListener;

public class DialogTipBindingImpl extends DialogTipBinding implements OnClickListener.Listener {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Null because no view in this layout is reached through an id; both slots are found by
     * mapBindings without this table.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final View.OnClickListener mCallback20;

    public DialogTipBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 slots: 0 for the root, 1 for the clickable ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DialogTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Id 1 matches the single case in _internalCallbackOnClick, which calls dismiss.
        mCallback20 = new OnClickListener(this, 1);
        // Overrides the all-ones initializer with 0x2 so the first executeBindings sets the
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.view is handled; anything else returns false, and a value that is not a
        // TipDialog throws ClassCastException.
        if (BR.view == variableId) {
            setView((TipDialog) variable);
            return true;
        }
        return false;
    }

    public void setView(TipDialog View) {
        this.mView = View;
        synchronized(this) {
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
        synchronized(this) {
            // Flags are swapped to zero under the lock, so hasPendingBindings turns false as soon
            // as this pass starts.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback20);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // The dialog is read when the click arrives; without one, nothing is dismissed.
                TipDialog view = mView;
                boolean viewJavaLangObjectNull = false;
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.dismiss();
                }
                break;
            }
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
