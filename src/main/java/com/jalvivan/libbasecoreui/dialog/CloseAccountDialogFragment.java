/*
 * Shows a titleless confirmation dialog. Cancel only dismisses; confirm first runs the optional
 * callback and then dismisses. In onStart, the window is made transparent and sized to 80% of the
 * screen width with content height. The callback lives only in a field, so a fragment recreated by
 * the system has none, and confirm then just dismisses.
 */
package com.jalvivan.libbasecoreui.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.jalvivan.libbasecoreui.R;

public class CloseAccountDialogFragment extends DialogFragment {
    private onCallBack onCallBack;

    public interface onCallBack {
        void callBack();
    }

    public void setOnCallBack(onCallBack onCallBack) {
        this.onCallBack = onCallBack;
    }

    public void show(FragmentManager manager) {
        // Always uses the same tag, so the fragment can be looked up again by that name.
        show(manager, "CloseAccountDialogFragment");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Requested on the new dialog before any content view is attached, since Android rejects
        // window features after that.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lib_dialog_close_account, container, false);
        view.findViewById(R.id.lib_close_account_cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.lib_close_account_confirm).setOnClickListener(v -> {
            // The callback runs before dismiss, so it still sees the fragment attached.
            if (onCallBack != null) onCallBack.callBack();
            dismiss();
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            // A transparent background lets the layout's own shape show instead of the default
            // dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(0));
            // For example, a 1080 px wide screen gives an 864 px wide dialog.
            window.setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.8f), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
