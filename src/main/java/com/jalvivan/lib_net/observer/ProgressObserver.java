/*
 * Turns an RxJava stream into one _onNext callback for values and one _onError callback for
 * failures. onError logs the throwable, sorts it into a code and a user-facing message, and passes
 * both to _onError, which toasts by default. The static factory of wraps a Consumer so callers
 * need no subclass.
 */
package com.jalvivan.lib_net.observer;

import android.content.Context;
import android.util.Log;

import androidx.core.util.Consumer;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;
import com.jalvivan.lib_net.exception.ApiException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/** A failure becomes a message for _onError, which toasts it. Every caller passes showProgress false. */
public abstract class ProgressObserver<T> implements Observer<T> {
    public ProgressObserver(Context context, boolean showProgress) {
    }

    /** An observer without a progress dialog that hands each result to next. */
    public static <T> ProgressObserver<T> of(Context context, Consumer<T> next) {
        // The anonymous subclass overrides only _onNext, so an error always ends in the default
        // toast.
        return new ProgressObserver<T>(context, false) {
            @Override
            public void _onNext(T t) {
                next.accept(t);
            }
        };
    }

    public abstract void _onNext(T t);

    /**
     * Subclasses may override this to react to failures; the second argument is the code worked
     * out in onError.
     */
    public void _onError(String errorMsg, int reconnect) {
        ToastUtils.showShort(errorMsg);
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        _onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        Log.w("ProgressObserver", "request failed", e);
        // Stays -1 for the connection, timeout and other I/O branches below.
        int code = -1;
        String msg;
        // Order matters: MalformedJsonException, ConnectException, UnknownHostException and
        // SocketTimeoutException are all IOException subclasses, so they must be tested before the
        // general IOException branch.
        if (e instanceof ApiException) {
            code = ((ApiException) e).code;
            msg = e.getMessage();
        } else if (e instanceof HttpException) {
            code = ((HttpException) e).code();
            // For example, an HTTP 500 answer yields code 500 and a server-error text that
            // includes 500.
            msg = "服务器错误(" + code + ")";
        } else if (e instanceof JsonParseException || e instanceof MalformedJsonException) {
            code = -2;
            msg = "数据解析错误";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            msg = "网络连接失败，请检查网络";
        } else if (e instanceof SocketTimeoutException) {
            msg = "网络连接超时";
        } else if (e instanceof IOException) {
            msg = "网络异常";
        } else {
            // Any other throwable gets -3 and keeps its own message.
            code = -3;
            msg = e.getMessage();
        }
        // A null or empty message, such as an ApiException built with null, is replaced by a fixed
        // unknown-error text.
        _onError(msg == null || msg.isEmpty() ? "未知错误" : msg, code);
    }

    @Override
    public void onComplete() {
    }
}
