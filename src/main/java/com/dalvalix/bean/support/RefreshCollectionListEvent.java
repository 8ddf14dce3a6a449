package com.dalvalix.bean.support;

//刷新我的收藏列表事件
public class RefreshCollectionListEvent {
}
