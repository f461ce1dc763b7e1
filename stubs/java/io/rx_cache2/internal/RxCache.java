// Stand-in for RxCache 2 (JitPack only): providers answer from a cached result (memory, then a JSON file in the persistence folder) while it is younger than its @LifeCache, otherwise run the passed Observable and cache what it emits.
package io.rx_cache2.internal;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Observable;
import io.rx_cache2.LifeCache;
import io.rx_cache2.ProviderKey;
import io.victoralbertos.jolyglot.JolyglotGenerics;

public final class RxCache {

    private final File cacheDirectory;
    private final JolyglotGenerics jolyglot;
    private final Map<String, Record> memory = new ConcurrentHashMap<>();

    private RxCache(File cacheDirectory, JolyglotGenerics jolyglot) {
        this.cacheDirectory = cacheDirectory;
        this.jolyglot = jolyglot;
    }

    @SuppressWarnings("unchecked")
    public <T> T using(final Class<T> classProviders) {
        return (T) Proxy.newProxyInstance(classProviders.getClassLoader(), new Class<?>[]{classProviders},
                (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return method.invoke(this, args);
                    }
                    return provide(method, args);
                });
    }

    private Observable<Object> provide(Method method, Object[] args) {
        Observable<?> loader = null;
        // Only the Observable argument is used, and RxCache's DynamicKey, DynamicKeyGroup and
        // EvictProvider arguments are ignored, so every call of one provider shares one cache
        // entry and no call can evict it.
        for (Object arg : args != null ? args : new Object[0]) {
            if (arg instanceof Observable) {
                loader = (Observable<?>) arg;
            }
        }
        if (loader == null) {
            throw new IllegalArgumentException(method.getName() + " needs an Observable argument");
        }
        ProviderKey providerKey = method.getAnnotation(ProviderKey.class);
        final String key = providerKey != null ? providerKey.value() : method.getName();
        LifeCache lifeCache = method.getAnnotation(LifeCache.class);
        final long lifeMillis = lifeCache != null ? lifeCache.timeUnit().toMillis(lifeCache.duration()) : 0;
        final Type dataType = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
        final Observable<?> source = loader;
        return Observable.defer(() -> {
            Record record = memory.get(key);
            if (record == null) {
                record = readFile(key, dataType);
            }
            if (record != null && (lifeMillis <= 0 || System.currentTimeMillis() - record.time < lifeMillis)) {
                return Observable.just(record.data);
            }
            return source.map(data -> {
                save(key, data);
                return (Object) data;
            });
        });
    }

    private File fileOf(String key) {
        return cacheDirectory == null ? null : new File(cacheDirectory, "rxcache-" + key.replaceAll("[^A-Za-z0-9._-]", "_"));
    }

    /**
     * The file's modification time is the time the result was cached.
     */
    private Record readFile(String key, Type dataType) {
        File file = fileOf(key);
        if (file == null || !file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, read);
            }
            Object data = jolyglot.fromJson(new String(bytes.toByteArray(), StandardCharsets.UTF_8), dataType);
            if (data == null) {
                return null;
            }
            Record record = new Record(data, file.lastModified());
            memory.put(key, record);
            return record;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private void save(String key, Object data) {
        Record record = new Record(data, System.currentTimeMillis());
        memory.put(key, record);
        File file = fileOf(key);
        if (file == null) {
            return;
        }
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(jolyglot.toJson(data).getBytes(StandardCharsets.UTF_8));
        } catch (IOException | RuntimeException e) {
            // the memory copy still serves
        }
        file.setLastModified(record.time);
    }

    private static final class Record {
        final Object data;
        final long time;

        Record(Object data, long time) {
            this.data = data;
            this.time = time;
        }
    }

    public static class Builder {

        /**
         * A null folder (no external cache) keeps results in memory only.
         */
        public RxCache persistence(File cacheDirectory, JolyglotGenerics jolyglot) {
            // A missing folder is created here, whereas RxCache's builder throws for a folder that
            // is null or does not exist.
            if (cacheDirectory != null && !cacheDirectory.exists()) {
                cacheDirectory.mkdirs();
            }
            return new RxCache(cacheDirectory, jolyglot);
        }
    }
}
