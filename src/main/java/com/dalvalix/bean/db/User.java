/*
 * Sugar record for the logged-in account, filled through the two setters and saved through
 * SugarRecord.
 */
package com.dalvalix.bean.db;

import com.orm.SugarRecord;

/**
 * The logged-in account: phone number and nick.
 */
public class User extends SugarRecord {
    private String userName;
    private String userNick;

    /**
     * Sugar needs this no-argument constructor to build the records it reads back.
     */
    public User() {
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserNick(String userNick) {
        this.userNick = userNick;
    }
}
