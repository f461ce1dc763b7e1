/*
 * Turns each upstream error into either a delayed resubscription or the final failure, for use
 * with retryWhen.
 */
package com.alnorix.matron.network;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * For retryWhen: resubscribes up to maxRetries times, waiting retryDelayMillis before each try;
 * after that the last error goes on downstream.
 */
public class RetryWithDelay implements Function<Observable<? extends Throwable>, ObservableSource<?>> {

    private final int maxRetries;
    private final long retryDelayMillis;
    /**
     * Counts errors for the life of this instance and is never reset, so one instance grants
     * maxRetries retries in total.
     */
    private int retryCount = 0;

    public RetryWithDelay() {
        this(3, 1000);
    }

    public RetryWithDelay(int maxRetries, long retryDelayMillis) {
        this.maxRetries = maxRetries;
        this.retryDelayMillis = retryDelayMillis;
    }

    @Override
    public ObservableSource<?> apply(Observable<? extends Throwable> attempts) {
        return attempts.flatMap(new Function<Throwable, ObservableSource<?>>() {
            @Override
            public ObservableSource<?> apply(Throwable throwable) {
                // With the defaults of 3 and 1000, errors one to three each emit a timer after
                // 1000 ms, which makes retryWhen resubscribe. The fourth error is emitted again
                // and ends the stream.
                if (++retryCount <= maxRetries) {
                    return Observable.timer(retryDelayMillis, TimeUnit.MILLISECONDS);
                }
                return Observable.error(throwable);
            }
        });
    }
}
