/*
 * Event wrapping a single tag string, set at construction.
 */
package com.dalvalix.bean.support;

//标签事件
public class TagEvent {
    /**
     * 标签
     */
    public String tag;

    public TagEvent (String tag) {
        this.tag = tag;
    }
}
