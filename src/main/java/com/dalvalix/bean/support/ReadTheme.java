/*
 * Carries a reading theme as a single public int value.
 */
package com.dalvalix.bean.support;

public class ReadTheme {
    public int theme;
}
