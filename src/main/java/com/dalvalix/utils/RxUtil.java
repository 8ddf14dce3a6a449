package com.dalvalix.utils;

import com.dalvalix.ReaderApplication;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * A disk cache of server replies by key: the cached reply is shown first, then the network's,
 * which replaces it in the cache.
 */
public class RxUtil {

    /**
     * Emits the reply cached under key, if any, then completes.
     */
    public static <T> Observable<T> rxCreateDiskObservable(final String key, final Class<T> clazz) {
        // Reads the cache on the io thread when subscribed.
        return Observable.create(new Observable.OnSubscribe<T>() {
            @Override
            public void call(Subscriber<? super T> subscriber) {
                // readFile gives null when nothing is cached, and then the stream only completes.
                String data = FileUtils.readFile(cacheFile(key));
                if (data != null) {
                    // The cache holds text, so T must be String; any other class throws
                    // ClassCastException here.
                    subscriber.onNext(clazz.cast(data));
                }
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Runs the request on the io thread and keeps each reply under key.
     */
    public static <T> Observable.Transformer<T, T> rxCacheListHelper(final String key) {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                // doOnNext comes before observeOn, so the write runs on the io thread and the
                // subscriber gets the reply on the main thread.
                return observable.subscribeOn(Schedulers.io())
                        .doOnNext(new Action1<T>() {
                            @Override
                            public void call(T data) {
                                // Each reply overwrites the previous one under the same key.
                                FileUtils.writeFile(cacheFile(key), String.valueOf(data));
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    private static File cacheFile(String key) {
        try {
            // The key is URL-encoded so that any key maps to one flat file name, e.g. "a/b c"
            // becomes "a%2Fb+c".
            return new File(new File(ReaderApplication.getsInstance().getCacheDir(), "acache"), URLEncoder.encode(key, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported, so this does not happen.
            throw new IllegalStateException(e);
        }
    }
}
