/*
 * Concrete binding for adapter_model that shows its Integer itemData in the root TextView,
 * followed by a per-minute unit suffix. The constructor maps the single view, then invalidates so
 * a first pass is scheduled. setItemData and setVariable each set a dirty bit and request another
 * rebind. executeBindings later reads and clears the shared mDirtyFlags under the object lock and
 * writes the text.
 */
package com.jalvivan.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalvivan.module_home.BR;

public class AdapterModelBindingImpl extends AdapterModelBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public AdapterModelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects one view, the root TextView at index 0; no includes or id-only
        // views are needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AdapterModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending bits instead of adding to them, but the 0x3
                // mask in executeBindings still catches it, so the text is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the itemData id is accepted; any other id returns false, so the caller knows the
        // variable does not belong to this layout.
        if (BR.itemData == variableId) {
            // A value that is not an Integer throws ClassCastException here.
            setItemData((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(@Nullable java.lang.Integer ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // Bit 0x1 marks itemData as changed; OR-ing keeps an invalidate bit that is already
            // pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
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
            // Copying and then zeroing under the lock means a setter that runs concurrently sets a
            // fresh bit for the next pass instead of losing its change.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer itemData = mItemData;
        java.lang.String javaLangStringBuilderItemDataJavaLangStringItemData = null;

        // Either bit triggers the update. Concatenation turns null into the text "null" plus the
        // suffix, and 72 becomes "72次/分钟".
        if ((dirtyFlags & 0x3L) != 0) {
                    // read (itemData) + ("次/分钟")
                    javaLangStringBuilderItemDataJavaLangStringItemData = itemData + "次/分钟";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Uses the same mask as the step above, so the text is always set whenever it was
            // derived.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.main, javaLangStringBuilderItemDataJavaLangStringItemData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): null
    flag mapping end*/
}
