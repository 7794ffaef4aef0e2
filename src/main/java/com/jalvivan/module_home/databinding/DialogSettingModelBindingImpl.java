/*
 * Connects the setting-model dialog layout to a ModelDialog. It fills an eleven-slot array from
 * the inflated root, passes nine of those views to the superclass constructor, and wires a click
 * on the TextView in slot 1 to ModelDialog.onFinish. The only shared state is mDirtyFlags, guarded
 * by synchronizing on this. invalidateAll and setView set bits in it and request a rebind, and
 * executeBindings takes the bits and clears them. The listener is attached only when bit 0x2 is
 * set, and the dialog is read from mView at click time, so a later setView needs no reattachment.
 */
package com.jalvivan.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.jalvivan.module_home.BR;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.dialog.setting.ModelDialog;
import com.jalvivan.module_home.generated.callback.OnClickListener;

public class DialogSettingModelBindingImpl extends DialogSettingModelBinding implements OnClickListener.Listener {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the array that mapBindings fills. Slots 0 and 1 are not
     * listed; the constructor reads them as the root LinearLayout and the clickable TextView.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.count, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.pmsz, 5);
        sViewsWithIds.put(R.id.sycjTitle, 6);
        sViewsWithIds.put(R.id.cjsz, 7);
        sViewsWithIds.put(R.id.scene, 8);
        sViewsWithIds.put(R.id.bottom, 9);
        sViewsWithIds.put(R.id.sound, 10);
    }
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final View.OnClickListener mCallback8;

    public DialogSettingModelBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 is the array size, covering slots 0 through 10; the highest listed slot is R.id.sound
        // at 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogSettingModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.SeekBar) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // The root and the slot 1 view are used only inside this class, so they stay private, and
        // the tags that marked them for mapBindings are cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be recovered from that view later.
        setRootTag(root);
        // Source id 1 is the value _internalCallbackOnClick matches to call onFinish.
        mCallback8 = new OnClickListener(this, 1);
        // The field initializer for mDirtyFlags has already run, setting all ones. This call
        // replaces that with 0x2, so the first executeBindings attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, which drops a pending 0x1 bit; that loses nothing, because
            // executeBindings checks only 0x2.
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
        // Only the view variable belongs to this layout, and any other id returns false. A value
        // that is not a ModelDialog fails the cast with ClassCastException.
        if (BR.view == variableId) {
            setView((ModelDialog) variable);
            return true;
        }
        return false;
    }

    public void setView(ModelDialog View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 marks the view as changed, but executeBindings never tests it; clicks read
            // mView when they happen.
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
        // Takes and clears the flags under the lock, so a change made during binding sets fresh
        // bits for the next pass. Example: a fresh binding that is given a view holds 0x3, and 0x3
        // & 0x2 is nonzero, so the listener is set. A later setView alone leaves 0x1, and nothing
        // is redone.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback8);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Reads mView when the click arrives; if no dialog has been set, the click does
                // nothing.
                ModelDialog view = mView;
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
     * Stays all ones only until the constructor's invalidateAll sets it to 0x2; any nonzero value
     * makes hasPendingBindings return true.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
