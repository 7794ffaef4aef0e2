/*
 * Connects seven clickable views of the login layout to LoginActivity methods. Ten view slots are
 * collected: 1 to 7 for the clickable views, and 8 and 9 for the two inputs found by id. Each view
 * gets its own OnClickListener carrying a source id, and _internalCallbackOnClick turns that id
 * into the matching activity call.
 */
package com.galtalio.module_user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.galtalio.module_user.BR;
import com.galtalio.module_user.R;
import com.galtalio.module_user.activity.LoginActivity;
import com.galtalio.module_user.generated.callback.OnClickListener;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements OnClickListener.Listener {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The inputs have ids but no expressions, so this table puts them in slots 8 and 9, after
        // the seven bound views.
        sViewsWithIds.put(R.id.etInputPhone, 8);
        sViewsWithIds.put(R.id.etInputPwd, 9);
    }
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final ImageView mboundView4;
    private final TextView mboundView6;
    private final TextView mboundView7;
    /**
     * Source ids 1 to 7 must agree with the listener order in executeBindings and the cases in
     * _internalCallbackOnClick; changing one means changing all three.
     */
    private final View.OnClickListener mCallback1 = new OnClickListener(this, 1);
    private final View.OnClickListener mCallback2 = new OnClickListener(this, 2);
    private final View.OnClickListener mCallback3 = new OnClickListener(this, 3);
    private final View.OnClickListener mCallback4 = new OnClickListener(this, 4);
    private final View.OnClickListener mCallback5 = new OnClickListener(this, 5);
    private final View.OnClickListener mCallback6 = new OnClickListener(this, 6);
    private final View.OnClickListener mCallback7 = new OnClickListener(this, 7);
    private long mDirtyFlags = -1;

    public ActivityLoginBindingImpl(DataBindingComponent c, View root) {
        this(c, root, mapBindings(c, root, 10, null, sViewsWithIds));
    }

    private ActivityLoginBindingImpl(DataBindingComponent c, View root, Object[] b) {
        // ivCheck is in slot 5 and login in slot 1; the other clickable slots 2, 3, 4, 6 and 7 go
        // to private fields.
        super(c, root, 0, (EditText) b[8], (EditText) b[9], (ImageView) b[5], (TextView) b[1]);
        mboundView2 = (TextView) b[2];
        mboundView3 = (TextView) b[3];
        mboundView4 = (ImageView) b[4];
        mboundView6 = (TextView) b[6];
        mboundView7 = (TextView) b[7];
        // Tags are cleared first, and setRootTag must come after so the root keeps the binding's
        // tag.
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
        setView((LoginActivity) variable);
        return true;
    }

    @Override
    public void setView(LoginActivity view) {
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
        // Listeners are attached only on the full-rebind bit; setView does not attach them again,
        // since clicks look up mView at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            login.setOnClickListener(mCallback1);
            mboundView2.setOnClickListener(mCallback2);
            mboundView3.setOnClickListener(mCallback3);
            mboundView4.setOnClickListener(mCallback4);
            ivCheck.setOnClickListener(mCallback5);
            mboundView6.setOnClickListener(mCallback6);
            mboundView7.setOnClickListener(mCallback7);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View v) {
        LoginActivity view = mView;
        if (view == null) return;
        // Example: a tap on mboundView4 fires listener 4, so case 4 calls onWxLogin; ivCheck is
        // listener 5 and calls onCheck.
        switch (sourceId) {
            case 1: view.onLogin(); break;
            case 2: view.onToRegister(); break;
            case 3: view.onPwdSet(); break;
            case 4: view.onWxLogin(); break;
            case 5: view.onCheck(); break;
            case 6: view.onYhxy(); break;
            case 7: view.onYszc(); break;
        }
    }
}
