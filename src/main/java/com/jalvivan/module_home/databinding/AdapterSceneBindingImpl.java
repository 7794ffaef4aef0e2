/*
 * Concrete binding for adapter_scene that loads the item's cover image url into an unnamed
 * ImageView and writes its name into an unnamed TextView. The constructor lets mapBindings collect
 * five views and hands the three public ones to the parent. It keeps the two unnamed views
 * privately, then invalidates so the first pass runs. setItemData or setVariable flags the item as
 * changed and requests a rebind. executeBindings reads and clears mDirtyFlags under the lock
 * before writing both views.
 */
package com.jalvivan.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalvivan.module_home.BR;
import com.jalvivan.module_home.R;

public class AdapterSceneBindingImpl extends AdapterSceneBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The two views referenced only by id map to slots 3 and 4; slots 0 to 2 hold the root and
        // the two views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg, 3);
        sViewsWithIds.put(R.id.playIcon, 4);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public AdapterSceneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: root at 0, image at 1, text at 2, bg at 3 and playIcon at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterSceneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            );
        this.main.setTag(null);
        mboundView1 = (android.widget.ImageView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (android.widget.TextView) bindings[2];
        mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with the full-invalidate flag, which the 0x3 mask in
                // executeBindings still includes.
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
            // Throws ClassCastException if the value is not a ResExtBean.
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
            // OR keeps a pending invalidate bit while adding the itemData bit 0x1.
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
            // Taking a snapshot and clearing it under the lock lets a concurrent setItemData queue
            // another pass rather than be swallowed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tank.libdatarepository.bean.ResExtBean itemData = mItemData;
        java.lang.String itemDataCoverImgUrl = null;
        java.lang.String itemDataName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item both locals stay null, so the image gets a null url and the
                // text is cleared, rather than keeping a previous row's values.
                if (itemData != null) {
                    // read itemData.coverImgUrl
                    itemDataCoverImgUrl = itemData.coverImgUrl;
                    // read itemData.name
                    itemDataName = itemData.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are rewritten together on either dirty bit, because one item drives both
            // of them.
            com.jalvivan.libbasecoreui.utils.DataBindingUtils.onDisplayImage(this.mboundView1, itemDataCoverImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): null
    flag mapping end*/
}
