/*
 * Declares the RxCache provider that keeps the result of ApiStores.getLatestAppMstData for one
 * minute; the instance comes from CacheProviders.getCacheApiStores.
 */
package com.alnorix.matron.network;

import com.alnorix.matron.ui.nursing.bean.MstDataBean;

import io.reactivex.Observable;
import io.rx_cache2.LifeCache;
import io.rx_cache2.ProviderKey;

import java.util.concurrent.TimeUnit;

/**
 * The caller passes in the network Observable. While a stored result under the ProviderKey is
 * younger than one minute, RxCache returns it; otherwise it subscribes to the source and stores
 * the new value.
 */
public interface CacheApiStores {

    /**
     * 获取app框架码表
     *
     * @param resultObservable
     * @return
     */
    @LifeCache(duration = 1, timeUnit = TimeUnit.MINUTES)
    @ProviderKey("getLatestAppMstData-1-minute-ttl")
    Observable<MstDataBean> getLatestAppMstData(Observable<MstDataBean> resultObservable);
}
