/*
 * Sets up the app's process-wide services when it starts: the Sugar ORM database, a private
 * preferences file named after the package, the image loader, and the BookApi built on an HTTP
 * client that can send requests to another host. onCreate stores the instance in a static field,
 * so the base screens reach the AppComponent through getsInstance().getAppComponent(). Both are
 * null until onCreate has run.
 */
package com.dalvalix;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.dalvalix.api.BookApi;
import com.dalvalix.component.AppComponent;
import com.dalvalix.utils.ImageLoaderUtils;
import com.dalvalix.utils.SharedPreferencesUtil;
import com.orm.SugarContext;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Starts the database, the settings and the image loader, and builds the AppComponent once.
 */
public class ReaderApplication extends Application {

    /**
     * Set in onCreate; getsInstance returns null before the application has been created.
     */
    private static ReaderApplication sInstance;
    private AppComponent appComponent;

    public static ReaderApplication getsInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored before the setup below, so getsInstance already returns this instance while it
        // runs.
        sInstance = this;
        SugarContext.init(this);
        SharedPreferencesUtil.init(this, getPackageName() + "_preference", Context.MODE_PRIVATE);
        ImageLoaderUtils.openLoader(this);
        // Built once here and captured by the anonymous component, so every caller of getReaderApi
        // gets this same instance and its client.
        final BookApi bookApi = BookApi.getInstance(createHttpClient());
        appComponent = new AppComponent() {
            @Override
            public Context getContext() {
                return ReaderApplication.this;
            }

            @Override
            public BookApi getReaderApi() {
                return bookApi;
            }
        };
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    /**
     * The system property api.host ("host:port") sends every request to that host instead, path
     * and query unchanged; unset, requests go where the API names them.
     */
    private static OkHttpClient createHttpClient() {
        return new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        // Read on every request, so a changed property applies to the next call
                        // without rebuilding the client.
                        String apiHost = System.getProperty("api.host");
                        if (TextUtils.isEmpty(apiHost)) {
                            return chain.proceed(request);
                        }
                        HttpUrl host = HttpUrl.get("http://" + apiHost);
                        HttpUrl url = request.url().newBuilder().scheme(host.scheme()).host(host.host()).port(host.port()).build();
                        return chain.proceed(request.newBuilder().url(url).build());
                    }
                })
                .build();
    }
}
