package com.dalvalix.bean;

/**
 * One ranking: its id, its title and the gender ("male" or "female") it belongs to.
 */
public class TopRankBean {
    /**
     * _id and gender stay null for a header built with the title-only constructor.
     */
    private String _id;
    private String title;
    private String gender;

    /**
     * A group header with a title only, such as the extra group that collects the other rankings.
     */
    public TopRankBean(String title) {
        this.title = title;
    }

    public String get_id() {
        return _id;
    }

    public String getTitle() {
        return title;
    }

    public String getGender() {
        return gender;
    }
}
