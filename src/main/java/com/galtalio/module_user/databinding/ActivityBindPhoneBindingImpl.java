package com.galtalio.module_user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galtalio.module_user.BR;
import com.galtalio.module_user.R;
import com.galtalio.module_user.generated.callback.OnClickListener;

public class ActivityBindPhoneBindingImpl extends ActivityBindPhoneBinding implements com.galtalio.module_user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Id-only views fill slots 3 to 4; the tagged views hold slots 1 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etInputPhone, 3);
        sViewsWithIds.put(R.id.etVerifyCode, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback13;

    public ActivityBindPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots in total. The count must cover the highest index used, which is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityBindPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor: etInputPhone (3), etVerifyCode (4), tvVerifyCode (1).
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.tvVerifyCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new OnClickListener(this, 1);
        mCallback13 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x2 bit is set, and that is the bit that attaches the click listeners.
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
        if (BR.view == variableId) {
            setView((com.galtalio.module_user.activity.BindPhoneActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.galtalio.module_user.activity.BindPhoneActivity View) {
        this.mView = View;
        synchronized(this) {
            // Sets 0x1 only, so the listeners are not reattached. They read mView on each click
            // instead.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtalio.module_user.activity.BindPhoneActivity view = mView;
        // Listeners attach only on a full refresh. Because they look up mView when clicked, a
        // later setView needs no rewiring.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView2.setOnClickListener(mCallback13);
            this.tvVerifyCode.setOnClickListener(mCallback12);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the id each OnClickListener was created with. With no view bound, the
        // click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view
                com.galtalio.module_user.activity.BindPhoneActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.getVerCode();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view
                com.galtalio.module_user.activity.BindPhoneActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.onBindPhone();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
