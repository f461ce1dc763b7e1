package com.alnorix.matron.network

import android.content.Context

import androidx.lifecycle.LifecycleOwner

import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ObservableSubscribeProxy
import com.uber.autodispose.ScopeProvider
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.ObservableConverter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Converters for Observable.as(..): the request runs on io, the result arrives on the main thread,
 * and the subscription is disposed with the lifecycle when the context is a LifecycleOwner (a
 * Service or a null context gives no disposal).
 */
class RxFlowFactory {
    companion object {

        @JvmStatic
        fun <T> buildNormalConverter(context: Context?): ObservableConverter<T, ObservableSubscribeProxy<T>> {
            return ObservableConverter { upstream ->
                upstream.subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .`as`(AutoDispose.autoDisposable<T>(scopeOf(context)))
            }
        }

        /**
         * Same as buildNormalConverter, but a failed request is tried again (RetryWithDelay).
         */
        @JvmStatic
        fun <T> buildRetryConverter(context: Context?): ObservableConverter<T, ObservableSubscribeProxy<T>> {
            return ObservableConverter { upstream ->
                upstream.retryWhen(RetryWithDelay())
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .`as`(AutoDispose.autoDisposable<T>(scopeOf(context)))
            }
        }

        private fun scopeOf(context: Context?): ScopeProvider {
            return if (context is LifecycleOwner) {
                AndroidLifecycleScopeProvider.from(context)
            } else {
                ScopeProvider.UNBOUND
            }
        }
    }
}
