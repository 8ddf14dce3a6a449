package com.dalvalix.bean.support;

//刷新最近阅读事件
public class RefreshLastReadEvent {
}
