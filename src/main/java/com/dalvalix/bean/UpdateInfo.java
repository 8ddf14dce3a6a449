/*
 * The server's update offer, held as read-only fields.
 */
package com.dalvalix.bean;

/**
 * The newest version the server offers.
 */
public class UpdateInfo {
    /**
     * A plain number that can be compared with the installed version code, unlike versionName.
     */
    private int versionCode;
    private String versionName;
    private String url;
    private String desc;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getUrl() {
        return url;
    }

    public String getDesc() {
        return desc;
    }
}
