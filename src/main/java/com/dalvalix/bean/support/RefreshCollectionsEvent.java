/*
 * Event object that carries only an int type, read through getType.
 */
package com.dalvalix.bean.support;

//刷新书架事件
public class RefreshCollectionsEvent {
    private int type;

    public int getType() {
        return type;
    }
}
