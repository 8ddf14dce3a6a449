package com.dalvalix.bean.support;

//刷新我的收藏页面图标事件
public class RefreshCollectionIconEvent {
}
