package com.dalvalix.bean.support;

/**
 * A themed list entry: its title and the book type the server lists themes by.
 */
public class FindBean {
    private String title;
    private String type;

    /**
     * Built in code rather than parsed; both fields are fixed once constructed.
     */
    public FindBean(String title, String type) {
        this.title = title;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}
