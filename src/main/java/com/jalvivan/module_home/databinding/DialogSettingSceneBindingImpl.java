/*
 * Connects the scene-setting dialog layout to a SceneDialog. Five slots are read from the root,
 * three become superclass fields, and the TextView in slot 1 forwards clicks to
 * SceneDialog.onFinish. mDirtyFlags, guarded by this, holds the pending work: 0x2 from
 * invalidateAll, which makes executeBindings attach the listener, and 0x1 from setView. Because
 * the dialog is read from mView on each click, changing it needs no rebinding.
 */
package com.jalvivan.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.jalvivan.module_home.BR;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.dialog.setting.SceneDialog;
import com.jalvivan.module_home.generated.callback.OnClickListener;

public class DialogSettingSceneBindingImpl extends DialogSettingSceneBinding implements OnClickListener.Listener {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Only the ids for slots 2 to 4 are listed; slots 0 and 1 hold the root LinearLayout and the
     * clickable TextView.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.playIcon, 3);
        sViewsWithIds.put(R.id.sound, 4);
    }
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final View.OnClickListener mCallback19;

    public DialogSettingSceneBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 slots cover indexes 0 to 4, the highest listed being R.id.sound at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogSettingSceneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.SeekBar) bindings[4]
            );
        // The tags that identified the root and slot 1 are cleared once the views are captured.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root for later lookup from that view.
        setRootTag(root);
        // Id 1 is what _internalCallbackOnClick switches on to reach onFinish.
        mCallback19 = new OnClickListener(this, 1);
        // Replaces the all-ones initial value with 0x2 so the first pass sets the listener.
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
        // Accepts only the view variable; any other id returns false, and a value that is not a
        // SceneDialog fails the cast.
        if (BR.view == variableId) {
            setView((SceneDialog) variable);
            return true;
        }
        return false;
    }

    public void setView(SceneDialog View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 is recorded but not tested in executeBindings, so setting a dialog never
            // re-sets the listener.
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
        // Taking and zeroing the flags under one lock means a concurrent setView leaves its bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback19);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // A null mView turns the click into a no-op.
                SceneDialog view = mView;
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
     * Read by hasPendingBindings: nonzero means a pass is still owed.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
