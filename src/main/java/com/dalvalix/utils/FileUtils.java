package com.dalvalix.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    /**
     * Saves an image resource as a PNG file in the app's files folder (once) and returns its
     * path, or null when it can't be written.
     */
    public static String copyToSD(Context context, int resId) {
        // The file is named after the resource id, so a file written once is reused on later
        // calls.
        File file = new File(context.getFilesDir(), resId + ".png");
        if (!file.exists()) {
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
            try (OutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality value of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                LogUtils.e(e);
                return null;
            }
        }
        return file.getAbsolutePath();
    }

    /**
     * The file's text, or null when it doesn't exist or can't be read.
     */
    public static String readFile(File file) {
        if (!file.exists()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at the end and never 0 for a non-empty buffer, so the loop stops
            // only at the end.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            // This decodes as UTF-8, the same encoding writeFile uses.
            return out.toString("UTF-8");
        } catch (IOException e) {
            LogUtils.e(e);
            return null;
        }
    }

    public static void writeFile(File file, String text) {
        // Creates the parent folder first so that writing into a missing cache folder does not
        // fail; an existing folder is left alone.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes("UTF-8"));
        } catch (IOException e) {
            // A failed write is only logged, and the caller is not told.
            LogUtils.e(e);
        }
    }
}
