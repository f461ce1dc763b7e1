/*
 * Lazily builds one shared CacheApiStores and hands it out, keeping cached records as
 * Gson-serialized JSON in the app's external cache directory.
 */
package com.alnorix.matron.network;

import com.blankj.utilcode.util.Utils;

import io.rx_cache2.internal.RxCache;
import io.victoralbertos.jolyglot.GsonSpeaker;

public class CacheProviders {

    private static CacheApiStores sCacheApiStores = null;

    /**
     * The method is static and synchronized, so concurrent first calls still create only one
     * RxCache-backed instance.
     */
    public static synchronized CacheApiStores getCacheApiStores() {
        if (sCacheApiStores == null) {
            RxCache rxCache = new RxCache.Builder()
                    .persistence(Utils.getApp().getExternalCacheDir(), new GsonSpeaker());
            // using() builds the provider implementation from the annotations declared on
            // CacheApiStores.
            sCacheApiStores = rxCache.using(CacheApiStores.class);
        }
        return sCacheApiStores;
    }

}
