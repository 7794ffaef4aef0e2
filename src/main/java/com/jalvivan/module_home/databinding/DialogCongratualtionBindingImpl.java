/*
 * Concrete binding for dialog_congratualtion that turns two clicks into calls on the stored
 * CongratulationDialog: the ImageView dismisses it and the TextView calls onShare. The constructor
 * maps nine views and creates one listener per clickable view, each tagged with a source id. It
 * then invalidates, so the first executeBindings pass attaches the listeners. Each listener routes
 * back to _internalCallbackOnClick, which reads mView at click time, so a dialog set later takes
 * effect without reattaching anything.
 */
package com.jalvivan.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalvivan.module_home.BR;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.generated.callback.OnClickListener;

public class DialogCongratualtionBindingImpl extends DialogCongratualtionBinding implements com.jalvivan.module_home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views referenced only by id occupy slots 3 to 8; slots 0 to 2 are the root
        // ConstraintLayout and the two clickable views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main, 3);
        sViewsWithIds.put(R.id.mainItem, 4);
        sViewsWithIds.put(R.id.total, 5);
        sViewsWithIds.put(R.id.breathTime, 6);
        sViewsWithIds.put(R.id.breathToday, 7);
        sViewsWithIds.put(R.id.duration, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final OnClickListener mCallback23;
    /**
     * Listener with source id 1, attached to the ImageView; mCallback23 carries id 2 for the
     * TextView.
     */
    private final OnClickListener mCallback22;

    public DialogCongratualtionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, the image, the text and the six id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogCongratualtionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new OnClickListener(this, 2);
        // Source ids here must match the cases in _internalCallbackOnClick, or a click falls
        // through and does nothing.
        mCallback22 = new OnClickListener(this, 1);
        // Runs after the listeners exist, so the pass it schedules has both listeners ready to
        // attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, the only bit that makes executeBindings attach listeners.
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
        // Only the view id is accepted; other ids return false.
        if (BR.view == variableId) {
            setView((com.jalvivan.module_home.dialog.CongratulationDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.jalvivan.module_home.dialog.CongratulationDialog View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 marks the dialog as changed, but executeBindings tests only 0x2, so a later
            // setView causes no view work; clicks pick up the new dialog through mView instead.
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
        com.jalvivan.module_home.dialog.CongratulationDialog view = mView;
        // Listeners are attached only when the invalidate bit 0x2 is set, which happens at
        // construction or on a later invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback22);
            this.mboundView2.setOnClickListener(mCallback23);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId selects the action: 2 calls onShare and 1 dismisses; any other id does nothing.
        switch(sourceId) {
            case 2: {
                // mView is read at click time, so a null dialog makes the click a no-op instead of
                // throwing.
                com.jalvivan.module_home.dialog.CongratulationDialog view = mView;
                boolean viewJavaLangObjectNull = false;
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onShare();
                }
                break;
            }
            case 1: {
                boolean viewJavaLangObjectNull = false;
                com.jalvivan.module_home.dialog.CongratulationDialog view = mView;
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    // Closes the dialog that was most recently set through setView.
                    view.dismiss();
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
