package com.dalvalix.component;

import android.content.Context;

import com.dalvalix.api.BookApi;

/**
 * What the screen components take from the application: its Context and the one BookApi.
 */
public interface AppComponent {
    Context getContext();

    /**
     * In ReaderApplication's component, every call returns the one BookApi built at start.
     */
    BookApi getReaderApi();
}
