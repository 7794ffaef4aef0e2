/*
 * Turns a raw envelope Observable into one that emits just the data or fails with ApiException,
 * and ties the call to a LifecycleOwner. data() insists on a payload while any() falls back to the
 * message, and both go through unwrap and bind.
 */
package com.tank.libdatarepository.net;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.jalvivan.lib_net.exception.ApiException;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/** Unwraps the envelope, runs the call on the io pool, delivers on the main thread, disposes it when the owner is destroyed. */
public final class RxTransformer {
    public static <T> Observable<T> data(LifecycleOwner owner, Observable<BaseResponse<T>> call) {
        return bind(owner, call.map(r -> unwrap(r, null)));
    }

    /** For calls whose data the caller ignores: a missing data becomes the message (or ""). */
    public static Observable<Object> any(LifecycleOwner owner, Observable<BaseResponse<Object>> call) {
        return bind(owner, call.map(r -> unwrap(r, r.msg == null ? "" : r.msg)));
    }

    private static <T> T unwrap(BaseResponse<T> r, T empty) {
        // A non-zero code fails first, whatever data came with it. A null msg is replaced by a
        // fixed fallback text.
        if (r.code != 0) throw new ApiException(r.code, r.msg == null ? "请求失败" : r.msg);
        if (r.data != null) return r.data;
        // Only data() passes a null fallback, so a code-0 reply with no data fails there. Under
        // any(), the same reply emits msg or "".
        if (empty == null) throw new ApiException(r.code, "数据为空");
        return empty;
    }

    private static <T> Observable<T> bind(LifecycleOwner owner, Observable<T> source) {
        // Deferred so each subscription gets its own observer and disposable slot, with the
        // lifecycle read at subscribe time.
        return Observable.defer(() -> {
            Lifecycle lifecycle = owner.getLifecycle();
            // A one-element array because the observer lambda must capture a final reference that
            // doOnSubscribe fills in later.
            Disposable[] call = new Disposable[1];
            LifecycleEventObserver observer = (o, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) call[0].dispose();
            };
            return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> lifecycle.removeObserver(observer))
                    .doOnSubscribe(d -> {
                        call[0] = d;
                        // An owner that is already destroyed disposes the call at once and is
                        // never observed.
                        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) d.dispose();
                        else lifecycle.addObserver(observer);
                    });
        });
    }
}
