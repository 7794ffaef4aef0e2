package com.jalvivan.libbasecoreui.utils;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class TimerUtils {
    /** Emits seconds, seconds-1 ... 1 on the main thread, one a second from now, then completes. */
    public static Observable<Integer> countdown(int seconds) {
        int count = Math.max(seconds, 0);
        return Observable.interval(0, 1, TimeUnit.SECONDS).take(count + 1)
                .map(tick -> (int) (count - tick)).filter(value -> value > 0)
                .observeOn(AndroidSchedulers.mainThread());
    }
}
