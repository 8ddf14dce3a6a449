/*
 * Wraps the Universal Image Loader singleton. createOptions uses one drawable for the loading,
 * empty-URI and failure states and caches in memory and on disk. display goes through the loader
 * only after openLoader has initialised it, and closeLoader destroys it again.
 */
package com.dalvalix.utils;

import android.content.Context;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Covers through the image loader; with the loader closed (no-cover mode) the placeholder shows.
 */
public class ImageLoaderUtils {

    public static DisplayImageOptions createOptions(int drawableRes) {
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(drawableRes)
                .showImageForEmptyUri(drawableRes)
                .showImageOnFail(drawableRes)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
    }

    public static void display(String url, ImageView imageView, DisplayImageOptions options) {
        if (ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().displayImage(url, imageView, options);
        } else {
            // getImageOnLoading is the drawable given to createOptions, so the view shows the same
            // placeholder it would show while an image loads.
            imageView.setImageDrawable(options.getImageOnLoading(imageView.getResources()));
        }
    }

    public static void openLoader(Context context) {
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(context.getApplicationContext()));
        }
    }

    public static void closeLoader(Context context) {
        ImageLoader.getInstance().destroy();
    }
}
