/*
 * Concrete binding for adapter_tone that sets its root TextView to the item's name with the word
 * 音频 removed. Changes arrive through setItemData or setVariable, which set bit 0x1 in mDirtyFlags
 * and request a rebind. invalidateAll at construction sets 0x2, so the view is filled once even
 * before an item is assigned. executeBindings snapshots and clears the flags under the lock, then
 * derives and writes the text.
 */
package com.jalvivan.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalvivan.module_home.BR;

public class AdapterToneBindingImpl extends AdapterToneBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public AdapterToneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only the root TextView is collected, so the bindings array has a single slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AdapterToneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
                // Assignment rather than OR: any pending itemData bit is replaced, but the 0x3
                // mask still triggers a full rewrite.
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
        if (BR.itemData == variableId) {
            setItemData((com.tank.libdatarepository.bean.ResExtBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(@Nullable com.tank.libdatarepository.bean.ResExtBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // Bit 0x1 marks the item as changed without dropping a pending invalidate.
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a concurrent setter's bit survives for the next pass.
            mDirtyFlags = 0;
        }
        com.tank.libdatarepository.bean.ResExtBean itemData = mItemData;
        java.lang.String itemDataName = null;
        java.lang.String itemDataNameNameReplaceJavaLangStringList0ItJavaLangString = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // Null checks at each step mean that a null item or a null name leaves the derived
                // text null, which clears the TextView.
                if (itemData != null) {
                    // read itemData.name
                    itemDataName = itemData.name;
                }
                // replace removes every occurrence, not only a leading one: a name of 音频A gives A,
                // and a name made only of that word gives an empty string.
                if (itemDataName != null) {
                    // read itemData.name.replace("音频", "")
                    itemDataNameNameReplaceJavaLangStringList0ItJavaLangString = itemDataName.replace("音频","");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.main, itemDataNameNameReplaceJavaLangStringList0ItJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): null
    flag mapping end*/
}
