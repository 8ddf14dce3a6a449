package com.dalvalix.utils;

/*
 * 阅读完成事件
 */
public class ReadCompleteEvent {

}
