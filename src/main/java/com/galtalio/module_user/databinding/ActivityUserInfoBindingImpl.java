/*
 * Sends two clicks in the user-info layout to UserInfoView's onDeleteAccount and onLogout. It
 * follows the same dirty-flag cycle as the activity bindings: invalidateAll at construction,
 * listeners attached on the 0x2 bit, and each click resolved against whatever mView holds when it
 * happens.
 */
package com.galtalio.module_user.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.galtalio.module_user.BR;
import com.galtalio.module_user.view.UserInfoView;
import com.galtalio.module_user.generated.callback.OnClickListener;

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding implements OnClickListener.Listener {
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final View.OnClickListener mCallback1 = new OnClickListener(this, 1);
    private final View.OnClickListener mCallback2 = new OnClickListener(this, 2);
    private long mDirtyFlags = -1;

    public ActivityUserInfoBindingImpl(DataBindingComponent c, View root) {
        // Three slots and no id table, since there are no id-only views; slots 1 and 2 hold the
        // two clickable text views.
        this(c, root, mapBindings(c, root, 3, null, null));
    }

    private ActivityUserInfoBindingImpl(DataBindingComponent c, View root, Object[] b) {
        super(c, root, 0);
        mboundView1 = (TextView) b[1];
        mboundView2 = (TextView) b[2];
        // Tags are reset first, then setRootTag marks the root; in the other order the root's tag
        // would be cleared.
        for (Object v : b) ((View) v).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than BR.view returns false and nothing is stored.
        if (BR.view != variableId) return false;
        setView((UserInfoView) variable);
        return true;
    }

    @Override
    public void setView(UserInfoView view) {
        mView = view;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            mboundView1.setOnClickListener(mCallback1);
            mboundView2.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View v) {
        UserInfoView view = mView;
        // Case 1 is mboundView1 (onDeleteAccount) and case 2 is mboundView2 (onLogout); unknown
        // ids and a null mView do nothing.
        if (view == null) return;
        switch (sourceId) {
            case 1: view.onDeleteAccount(); break;
            case 2: view.onLogout(); break;
        }
    }
}
