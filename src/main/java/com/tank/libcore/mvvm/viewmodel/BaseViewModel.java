/*
 * Holds the view between attachView and detachView; after detachView, mView is null.
 */
package com.tank.libcore.mvvm.viewmodel;

import com.tank.libcore.mvvm.view.BaseMVVMView;

public class BaseViewModel<V extends BaseMVVMView> {
    protected V mView;

    public void attachView(V view) {
        mView = view;
    }

    public void detachView() {
        mView = null;
    }
}
