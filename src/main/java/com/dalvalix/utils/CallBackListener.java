/*
 * Callback that receives any number of strings as a varargs array.
 */
package com.dalvalix.utils;

public interface CallBackListener {
    public void callBack(String... params);
}
