package com.dalvalix.bean.support;

//版本更新事件
public class DelayUpdateVersionEvent {
}
