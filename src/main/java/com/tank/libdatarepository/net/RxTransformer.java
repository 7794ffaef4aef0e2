package com.tank.libdatarepository.net;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.jalvivan.lib_net.exception.ApiException;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Unwraps the server's envelope, runs the call on the io pool, delivers on the main thread and disposes the
 * call when its LifecycleOwner is destroyed.
 */
public final class RxTransformer {
    private RxTransformer() {
    }

    public static <T> Observable<T> data(LifecycleOwner owner, Observable<BaseResponse<T>> call) {
        return bind(owner, call.map(response -> {
            check(response);
            if (response.data == null) {
                throw new ApiException(response.code, "数据为空");
            }
            return response.data;
        }));
    }

    /** For calls whose data the caller ignores: a missing data becomes the message (or ""). */
    public static Observable<Object> any(LifecycleOwner owner, Observable<BaseResponse<Object>> call) {
        return bind(owner, call.map(response -> {
            check(response);
            if (response.data != null) {
                return response.data;
            }
            return response.msg == null ? "" : response.msg;
        }));
    }

    private static void check(BaseResponse<?> response) {
        if (response == null) {
            throw new ApiException(-1, "服务器无响应");
        }
        if (response.code != 0) {
            throw new ApiException(response.code, response.msg == null ? "请求失败" : response.msg);
        }
    }

    private static <T> Observable<T> bind(LifecycleOwner owner, Observable<T> source) {
        Observable<T> scheduled = source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        if (owner == null) {
            return scheduled;
        }
        return Observable.defer(() -> {
            final Lifecycle lifecycle = owner.getLifecycle();
            final Disposable[] subscription = new Disposable[1];
            final LifecycleEventObserver observer = (source1, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY && subscription[0] != null) {
                    subscription[0].dispose();
                }
            };
            return scheduled
                    .doFinally(() -> lifecycle.removeObserver(observer))
                    .doOnSubscribe(d -> {
                        subscription[0] = d;
                        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                            d.dispose();
                        } else {
                            lifecycle.addObserver(observer);
                        }
                    });
        });
    }
}
