package com.dalvalix.bean;

/**
 * Login reply: the user's nick, or "error_status" when the phone or password is wrong.
 */
public class LoginMes {
    private String message;

    /**
     * Compare with "error_status" before using this as a nick.
     */
    public String getMessage() {
        return message;
    }
}
