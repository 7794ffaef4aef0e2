package com.jalvivan.libbasecoreui.utils;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

public class TimerUtils {

    /**
     * Counts down on the main thread: emits seconds, seconds-1, ... 1, one a second starting at
     * once, then completes a second after 1. The ticks come from the computation scheduler.
     */
    public static Observable<Integer> countdown(final int seconds) {
        final int count = Math.max(seconds, 0);
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(count + 1)
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long tick) {
                        return (int) (count - tick);
                    }
                })
                .filter(new Predicate<Integer>() {
                    @Override
                    public boolean test(Integer value) {
                        return value > 0;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }
}
