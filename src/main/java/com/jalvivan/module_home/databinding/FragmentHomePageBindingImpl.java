/*
 * Connects the home page layout to a HomePageFragment. Fourteen slots are read from the root; a
 * RelativeLayout root and a TextView in slot 2 stay private, and the rest become superclass
 * fields. Five views forward clicks through source ids 1 to 5 to onFullScreen, clear, onKnock,
 * start and end. mDirtyFlags, locked on this, is set to 0x2 by invalidateAll and ORed with 0x1 by
 * setView; executeBindings clears it and attaches all five listeners only when 0x2 is present.
 */
package com.jalvivan.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.jalvivan.module_home.BR;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.fragment.HomePageFragment;
import com.jalvivan.module_home.generated.callback.OnClickListener;

public class FragmentHomePageBindingImpl extends FragmentHomePageBinding implements OnClickListener.Listener {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 6 to 13 come from ids; slots 0 to 5 (the root and the five click sources) are not
     * listed.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.readLayout, 7);
        sViewsWithIds.put(R.id.totalCount, 8);
        sViewsWithIds.put(R.id.qiaomuyuTitle, 9);
        sViewsWithIds.put(R.id.countLayout, 10);
        sViewsWithIds.put(R.id.time, 11);
        sViewsWithIds.put(R.id.timeUnit, 12);
        sViewsWithIds.put(R.id.btnLayout, 13);
    }
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView2;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;

    public FragmentHomePageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 slots cover indexes 0 to 13, the highest listed being R.id.btnLayout at 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentHomePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // The lookup tags on the click sources are cleared, except on full, which is set to "1",
        // so code reading full's tag sees "1".
        this.center.setTag(null);
        this.end.setTag(null);
        this.full.setTag("1");
        this.start.setTag(null);
        // The root here is a RelativeLayout; casting slot 0 to LinearLayout as the other bindings
        // do would throw.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Source ids 1 to 5 map to full, mboundView2, center, start and end respectively in
        // executeBindings, and to the matching cases in _internalCallbackOnClick.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        // Replaces the all-ones initializer with 0x2 so the first pass attaches all five
        // listeners.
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
        // Only BR.view is handled; other ids return false, and a value that is not a
        // HomePageFragment fails the cast.
        if (BR.view == variableId) {
            setView((HomePageFragment) variable);
            return true;
        }
        return false;
    }

    public void setView(HomePageFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 records the change; the click cases read mView directly, so no listener is
            // reattached.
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
        // Takes and zeroes the flags under the lock. Example: 0x2 from invalidateAll passes the
        // mask, so all five listeners are set in one pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.center.setOnClickListener(mCallback3);
            this.end.setOnClickListener(mCallback5);
            this.full.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.start.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Every case reads mView at click time and skips the call when it is null, so
                // clicks before setView are ignored.
                HomePageFragment view = mView;
                boolean viewJavaLangObjectNull = false;
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onFullScreen();
                }
                break;
            }
            case 2: {
                HomePageFragment view = mView;
                boolean viewJavaLangObjectNull = false;
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.clear();
                }
                break;
            }
            case 3: {
                HomePageFragment view = mView;
                boolean viewJavaLangObjectNull = false;
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onKnock();
                }
                break;
            }
            case 4: {
                HomePageFragment view = mView;
                boolean viewJavaLangObjectNull = false;
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.start();
                }
                break;
            }
            case 5: {
                HomePageFragment view = mView;
                boolean viewJavaLangObjectNull = false;
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.end();
                }
                break;
            }
        }
    }
    /**
     * Nonzero means a pass is pending; the constructor's invalidateAll changes the initial all
     * ones to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
