/*
 * Serializable value object for one chapter: its text in content, the gid, sort and nid numbers, a
 * chapter_name, a curl string and a time string, each read and written through plain getters and
 * setters. Neither argument constructor sets time, and one also leaves content null, so a caller
 * can build the entry first and attach the text later with setContent.
 */
package com.dalvalix.bean;

import java.io.Serializable;

public class QuanMinChapterContent implements Serializable {
    /**
     * Pins the serialization version so Java serialization does not derive one from the class
     * shape; change it only when older serialized forms must be rejected.
     */
    private static final long serialVersionUID = 9100815868990512905L;
    private String content;
    private int gid;
    private String time;
    private int sort;
    private int nid;
    private String chapter_name;
    private String curl;

    public QuanMinChapterContent() {
    }

    /**
     * Leaves content and time null; fill content afterwards through setContent.
     */
    public QuanMinChapterContent(int gid, int sort, int nid, String chapter_name, String curl) {
        this.gid = gid;
        this.sort = sort;
        this.nid = nid;
        this.chapter_name = chapter_name;
        this.curl = curl;
    }

    public QuanMinChapterContent(String content, int gid, int sort, int nid, String chapter_name, String curl) {
        this.content = content;
        this.gid = gid;
        this.sort = sort;
        this.nid = nid;
        this.chapter_name = chapter_name;
        this.curl = curl;
    }

    /**
     * Includes every field, with time first and content last.
     */
    @Override
    public String toString() {
        return "QuanMinChapterContent{" +
                ", time='" + time + '\'' +
                ", gid=" + gid +
                ", sort=" + sort +
                ", nid=" + nid +
                ", chapter_name='" + chapter_name + '\'' +
                ", curl='" + curl + '\'' +
                "content='" + content + '\'' +
                '}';
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }


    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getGid() {
        return gid;
    }

    public void setGid(int gid) {
        this.gid = gid;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getNid() {
        return nid;
    }

    public void setNid(int nid) {
        this.nid = nid;
    }

    public String getChapter_name() {
        return chapter_name;
    }

    public void setChapter_name(String chapter_name) {
        this.chapter_name = chapter_name;
    }

    public String getCurl() {
        return curl;
    }

    public void setCurl(String curl) {
        this.curl = curl;
    }
}
