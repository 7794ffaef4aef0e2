/*
 * Connects the breath page layout to a BreathPageFragment. Twelve slots are read from the root:
 * the root LinearLayout in slot 0, the start and stop TextViews in slots 1 and 2, and nine
 * id-mapped views. Clicks on start and stop go through source ids 1 and 2 to startBreathe and
 * stopBreathe. mDirtyFlags, locked on this, gets 0x2 from invalidateAll and 0x1 from setView;
 * executeBindings clears it and attaches both listeners only when 0x2 was set.
 */
package com.jalvivan.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.jalvivan.module_home.BR;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.fragment.BreathPageFragment;
import com.jalvivan.module_home.generated.callback.OnClickListener;

public class FragmentBreathPageBindingImpl extends FragmentBreathPageBinding implements OnClickListener.Listener {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 11 come from ids; slots 1 and 2 (start and stop) and slot 0 are found without
     * entries here.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.modelSetting, 3);
        sViewsWithIds.put(R.id.sceneModel, 4);
        sViewsWithIds.put(R.id.setting, 5);
        sViewsWithIds.put(R.id.text, 6);
        sViewsWithIds.put(R.id.minutesLayout, 7);
        sViewsWithIds.put(R.id.wheelView, 8);
        sViewsWithIds.put(R.id.breathLayout, 9);
        sViewsWithIds.put(R.id.breathLayout2, 10);
        sViewsWithIds.put(R.id.breathText, 11);
    }
    private final android.widget.LinearLayout mboundView0;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback7;

    public FragmentBreathPageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 slots cover indexes 0 to 11, the highest listed being R.id.breathText at 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentBreathPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.contrarywind.view.WheelView) bindings[8]
            );
        // start and stop are public superclass fields and also click sources, so their lookup tags
        // are cleared like the root's.
        this.start.setTag(null);
        this.stop.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 select the startBreathe and stopBreathe cases in _internalCallbackOnClick.
        mCallback6 = new OnClickListener(this, 1);
        mCallback7 = new OnClickListener(this, 2);
        // Runs after the all-ones field initializer and sets exactly 0x2, so both listeners are
        // attached on the first pass.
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
        // Only BR.view is accepted; other ids return false, and a value that is not a
        // BreathPageFragment fails the cast.
        if (BR.view == variableId) {
            setView((BreathPageFragment) variable);
            return true;
        }
        return false;
    }

    public void setView(BreathPageFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 is not tested by executeBindings; the click cases read mView themselves.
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
        // Copies and clears the flags atomically. Example: 0x3 after construction plus setView
        // includes 0x2, so both listeners are set; a later 0x1 alone attaches nothing.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.start.setOnClickListener(mCallback6);
            this.stop.setOnClickListener(mCallback7);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Each case re-reads mView, so a fragment set after the listeners were attached is
                // still the one called.
                BreathPageFragment view = mView;
                boolean viewJavaLangObjectNull = false;
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.startBreathe();
                }
                break;
            }
            case 2: {
                BreathPageFragment view = mView;
                boolean viewJavaLangObjectNull = false;
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.stopBreathe();
                }
                break;
            }
        }
    }
    /**
     * Nonzero until executeBindings runs, which makes hasPendingBindings true.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
