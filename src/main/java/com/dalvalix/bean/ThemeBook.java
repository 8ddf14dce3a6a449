/*
 * Serializable bean describing a topic: its numeric TopicID and a separate t_id, a name, a
 * description, a book_type string and an icon URL, each exposed by a getter and setter, plus a
 * toString that lists them all.
 */
package com.dalvalix.bean;

import java.io.Serializable;

public class ThemeBook implements Serializable {

    /**
     * 主题id
     */
    private int TopicID;
    /**
     * 主题名称
     */
    private String TopicName;
    /**
     * 主题描述
     */
    private String TopicDescription;
    /**
     * 主题所拥有的书籍类型
     */
    private String book_type;

    /**
     * Icon location for the topic, kept as a plain string and not validated here.
     */
    private String TopicIconUrl;

    /**
     * Separate from TopicID; both are kept and printed side by side.
     */
    private int t_id;

    public int getT_id() {
        return t_id;
    }

    public void setT_id(int t_id) {
        this.t_id = t_id;
    }

    public int getTopicID() {
        return TopicID;
    }

    /**
     * The setters for capitalised fields assign without this, which works because each parameter
     * name differs in case from its field.
     */
    public void setTopicID(int topicID) {
        TopicID = topicID;
    }

    public String getTopicName() {
        return TopicName;
    }

    public void setTopicName(String topicName) {
        TopicName = topicName;
    }

    public String getTopicDescription() {
        return TopicDescription;
    }

    public void setTopicDescription(String topicDescription) {
        TopicDescription = topicDescription;
    }

    public String getBook_type() {
        return book_type;
    }

    public void setBook_type(String book_type) {
        this.book_type = book_type;
    }

    public String getTopicIconUrl() {
        return TopicIconUrl;
    }

    public void setTopicIconUrl(String topicIconUrl) {
        TopicIconUrl = topicIconUrl;
    }

    @Override
    public String toString() {
        return "ThemeBook{" +
                "t_id=" + t_id +
                ", TopicID=" + TopicID +
                ", TopicName='" + TopicName + '\'' +
                ", TopicDescription='" + TopicDescription + '\'' +
                ", book_type='" + book_type + '\'' +
                ", TopicIconUrl='" + TopicIconUrl + '\'' +
                '}';
    }
}
