package com.dalvalix.bean.db;

import com.orm.SugarRecord;

/**
 * The device's own account, for logging in without typing: a name and password made once on this
 * device, and a nick; the app registers it on the server itself.
 */
public class ThirdUserInfo extends SugarRecord {
    private String userName;
    private String userPwd;
    private String userNick;

    /**
     * Sugar needs this no-argument constructor to load rows.
     */
    public ThirdUserInfo() {
    }

    /**
     * Building one stores nothing; the row exists only after save().
     */
    public ThirdUserInfo(String userName, String userPwd, String userNick) {
        this.userName = userName;
        this.userPwd = userPwd;
        this.userNick = userNick;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPwd() {
        return userPwd;
    }

    public String getUserNick() {
        return userNick;
    }
}
