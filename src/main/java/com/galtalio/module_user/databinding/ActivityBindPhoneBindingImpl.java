/*
 * Wires the bind-phone layout's two clickable views to BindPhoneActivity. The constructor collects
 * the views, tags the root and marks everything dirty, and the next executeBindings attaches both
 * listeners. Each click then reaches _internalCallbackOnClick with its source id, and setView only
 * changes which activity receives later clicks.
 */
package com.galtalio.module_user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.galtalio.module_user.BR;
import com.galtalio.module_user.R;
import com.galtalio.module_user.activity.BindPhoneActivity;
import com.galtalio.module_user.generated.callback.OnClickListener;

public class ActivityBindPhoneBindingImpl extends ActivityBindPhoneBinding implements OnClickListener.Listener {
    /**
     * Places views that have an id but no binding expression in the array mapBindings returns:
     * etInputPhone in slot 3 and etVerifyCode in slot 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.etInputPhone, 3);
        sViewsWithIds.put(R.id.etVerifyCode, 4);
    }
    private final TextView mboundView2;
    private final View.OnClickListener mCallback1 = new OnClickListener(this, 1);
    private final View.OnClickListener mCallback2 = new OnClickListener(this, 2);
    /**
     * Bit 0x1 marks a new view variable and 0x2 a full rebind; the constructor's invalidateAll
     * replaces the -1 start value.
     */
    private long mDirtyFlags = -1;

    public ActivityBindPhoneBindingImpl(DataBindingComponent c, View root) {
        this(c, root, mapBindings(c, root, 5, null, sViewsWithIds));
    }

    private ActivityBindPhoneBindingImpl(DataBindingComponent c, View root, Object[] b) {
        super(c, root, 0, (EditText) b[3], (EditText) b[4], (TextView) b[1]);
        mboundView2 = (TextView) b[2];
        // Clears tags on every collected view before setRootTag, so the root ends up holding the
        // binding's tag rather than losing it.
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
        if (BR.view != variableId) return false;
        setView((BindPhoneActivity) variable);
        return true;
    }

    @Override
    public void setView(BindPhoneActivity view) {
        mView = view;
        synchronized (this) {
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit attaches listeners; setView sets just 0x1, which needs no work
        // here because clicks read mView when they happen.
        if ((dirtyFlags & 0x2L) != 0) {
            tvVerifyCode.setOnClickListener(mCallback1);
            mboundView2.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View v) {
        BindPhoneActivity view = mView;
        // Clicks before setView, or after it was given null, are dropped.
        if (view == null) return;
        switch (sourceId) {
            case 1: view.getVerCode(); break;
            case 2: view.onBindPhone(); break;
        }
    }
}
