package com.dalvalix.bean;

/**
 * Reply of the account calls: a status ("1" or "2") and a message for the user.
 */
public class ServerMes {
    /**
     * Kept as a string, so compare with "1" or "2", not as a number.
     */
    private String status;
    private String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
