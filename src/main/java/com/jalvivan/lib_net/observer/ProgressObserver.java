package com.jalvivan.lib_net.observer;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;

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

/**
 * Request observer: optionally shows a progress dialog while the request runs, and turns a failure into a
 * message for _onError (which toasts it unless overridden).
 */
public abstract class ProgressObserver<T> implements Observer<T> {
    private static final String TAG = "ProgressObserver";

    public static final int ERROR_NETWORK = -1;
    public static final int ERROR_PARSE = -2;
    public static final int ERROR_UNKNOWN = -3;

    private final Context context;
    private final boolean showProgress;
    private ProgressDialog progressDialog;

    public ProgressObserver(Context context, boolean showProgress) {
        this.context = context;
        this.showProgress = showProgress;
    }

    public abstract void _onNext(T t);

    public void _onError(String errorMsg, int reconnect) {
        ToastUtils.showShort(errorMsg);
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (showProgress && context instanceof Activity && !((Activity) context).isFinishing()) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("加载中...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    @Override
    public void onNext(T t) {
        _onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        dismissProgress();
        Log.w(TAG, "request failed", e);
        int code;
        String msg;
        if (e instanceof ApiException) {
            code = ((ApiException) e).getCode();
            msg = e.getMessage();
        } else if (e instanceof HttpException) {
            code = ((HttpException) e).code();
            msg = "服务器错误(" + code + ")";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            code = ERROR_NETWORK;
            msg = "网络连接失败，请检查网络";
        } else if (e instanceof SocketTimeoutException) {
            code = ERROR_NETWORK;
            msg = "网络连接超时";
        } else if (e instanceof JsonParseException || e instanceof MalformedJsonException) {
            code = ERROR_PARSE;
            msg = "数据解析错误";
        } else if (e instanceof IOException) {
            code = ERROR_NETWORK;
            msg = "网络异常";
        } else {
            code = ERROR_UNKNOWN;
            msg = e.getMessage() == null ? "未知错误" : e.getMessage();
        }
        if (msg == null || msg.isEmpty()) {
            msg = "未知错误";
        }
        _onError(msg, code);
    }

    @Override
    public void onComplete() {
        dismissProgress();
    }

    private void dismissProgress() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog = null;
        }
    }
}
