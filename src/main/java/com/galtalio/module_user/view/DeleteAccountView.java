/*
 * Declares the callbacks for code, logoff and login results; only login delivers a String.
 */
package com.galtalio.module_user.view;

import com.tank.libcore.mvvm.view.BaseMVVMView;

public interface DeleteAccountView extends BaseMVVMView {
    void returnVCode(Object result);

    void returnLogoff(Object result);

    void returnLogin(String result);
}
