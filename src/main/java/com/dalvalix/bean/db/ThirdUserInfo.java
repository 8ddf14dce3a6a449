package com.dalvalix.bean.db;

import com.orm.SugarRecord;

/**
 * The account kept on this device for logging in without typing.
 */
public class ThirdUserInfo extends SugarRecord {

    public ThirdUserInfo() {
    }
}
