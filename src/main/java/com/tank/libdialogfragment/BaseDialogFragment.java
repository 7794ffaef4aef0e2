/*
 * Base for dialogs built on a data-bound layout. onCreateView inflates the binding, onViewCreated
 * runs the three hooks with a context, and onStart styles the window. Callers show it with
 * show(manager), which tags it by class name, and may set one dismiss listener that runs after the
 * base dismissal.
 */
package com.tank.libdialogfragment;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * A dialog whose content is a bound layout, placed at getGravity() (full width at the bottom).
 * initView, initData and initEvent run in that order once the view exists.
 */
public abstract class BaseDialogFragment<B extends ViewDataBinding> extends DialogFragment {
    protected B mBinding;
    private DialogInterface.OnDismissListener onDismissListener;

    public abstract int getLayoutRes();

    /**
     * Subclasses override this to move the dialog. Only Gravity.BOTTOM also widens it to full
     * width in onStart.
     */
    public int getGravity() {
        return Gravity.CENTER;
    }

    protected abstract void initView(Context context, View view);

    protected abstract void initData(Context context);

    protected abstract void initEvent(Context context);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title area; theme 0 keeps the default dialog theme.
        setStyle(STYLE_NO_TITLE, 0);
        // The lists and listeners a caller hands in are not saved, so a dialog the system restores
        // closes instead of showing without them.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because the DialogFragment places the root in the dialog
        // itself.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireContext throws if the fragment is detached, rather than handing the hooks a null
        // context.
        Context context = requireContext();
        initView(context, view);
        initData(context);
        initEvent(context);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window settings wait for onStart, by which point the dialog and its window exist.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(getGravity());
        // For example, BOTTOM gives MATCH_PARENT by WRAP_CONTENT, while CENTER gives WRAP_CONTENT
        // in both directions.
        window.setLayout(getGravity() == Gravity.BOTTOM ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void show(FragmentManager manager) {
        // With the simple class name as the tag, two dialogs of one class share the same tag in
        // the manager.
        show(manager, getClass().getSimpleName());
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        onDismissListener = listener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The base dismissal runs first, so the listener is called with the fragment already being
        // dismissed.
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    public FragmentActivity getFragmentActivity() {
        return getActivity();
    }
}
