// Stand-in for blankj RxBus (not served): an event bus on RxJava; events reach subscribers of their type on the main thread, sticky ones also later subscribers.
package com.blankj.rxbus;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Supports no tags and keeps one sticky event per class with no way to remove it, whereas the
 * library also routes and stores events by tag.
 */
public final class RxBus {

    private static final RxBus DEFAULT = new RxBus();

    private final Subject<Object> mBus = PublishSubject.create().toSerialized();
    private final Map<Class<?>, Object> mStickyEvents = new ConcurrentHashMap<>();
    private final Map<Object, CompositeDisposable> mSubscriptions = new HashMap<>();

    public static RxBus getDefault() {
        return DEFAULT;
    }

    public void post(Object event) {
        mBus.onNext(event);
    }

    /**
     * Kept as the latest event of its class, so subscribeSticky delivers it on subscription.
     */
    public void postSticky(Object event) {
        mStickyEvents.put(event.getClass(), event);
        mBus.onNext(event);
    }

    public <T> void subscribe(Object subscriber, Callback<T> callback) {
        subscribe(subscriber, callback, false);
    }

    public <T> void subscribeSticky(Object subscriber, Callback<T> callback) {
        subscribe(subscriber, callback, true);
    }

    /**
     * The event type is the type argument of the callback, e.g. Callback&lt;String&gt; gets
     * String events.
     */
    private <T> void subscribe(Object subscriber, Callback<T> callback, boolean sticky) {
        Class<T> type = typeOf(callback);
        Observable<T> events = mBus.ofType(type);
        Object stickyEvent = sticky ? mStickyEvents.get(type) : null;
        if (stickyEvent != null) {
            events = events.startWith(type.cast(stickyEvent));
        }
        synchronized (mSubscriptions) {
            CompositeDisposable disposables = mSubscriptions.get(subscriber);
            if (disposables == null) {
                disposables = new CompositeDisposable();
                mSubscriptions.put(subscriber, disposables);
            }
            disposables.add(events.observeOn(AndroidSchedulers.mainThread()).subscribe(callback::onEvent));
        }
    }

    public void unregister(Object subscriber) {
        CompositeDisposable disposables;
        synchronized (mSubscriptions) {
            disposables = mSubscriptions.remove(subscriber);
        }
        if (disposables != null) {
            disposables.dispose();
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> Class<T> typeOf(Callback<T> callback) {
        Type type = ((ParameterizedType) callback.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        if (type instanceof ParameterizedType) {
            type = ((ParameterizedType) type).getRawType();
        }
        return (Class<T>) type;
    }

    public abstract static class Callback<T> {
        public abstract void onEvent(T t);
    }
}
