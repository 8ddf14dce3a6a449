/*
 * Serializable download task for one book: a chapter range from start to end, plus either a count
 * and nid or a chapter list, and three public flags for started, cancelled and finished, all
 * starting false.
 */
package com.dalvalix.bean.support;

import com.dalvalix.bean.db.ZhuiShuChapter;

import java.io.Serializable;
import java.util.List;

/**
 * 记录任务队列
 */
public class DownloadQueue implements Serializable {
    public DownloadQueue() {
    }

    /**
     * Range form: leaves mChapterBeanList null.
     */
    public DownloadQueue(String bookId, int count, int start, int end, String nid) {
        this.bookId = bookId;
        this.count = count;
        this.start = start;
        this.end = end;
        this.nid = nid;
    }

    /**
     * Whole-book form: keeps a reference to the caller's list, and leaves count 0 and nid null.
     */
    public DownloadQueue(String bookId, List<ZhuiShuChapter.ChaptersBean> list, int start, int end) {
        this.bookId = bookId;
        this.mChapterBeanList = list;
        this.start = start;
        this.end = end;

    }

    /**
     * 是否开始下载
     */
    public boolean isStartDownload = false;
    /**
     * 是否取消全本下载
     */
    public boolean isCancel = false;
    /**
     * 是否下载完成
     */
    public boolean isFinish = false;
    /**
     * 每本书 id
     */
    public String bookId;
    /**
     * 章节数目
     */
    public int count;
    /**
     * 开始章节位置
     */
    public int start;
    /**
     * 结束章节位置
     */
    public int end;
    /**
     * 整书下载需要章节数据
     */
    public List<ZhuiShuChapter.ChaptersBean> mChapterBeanList;


    /**
     * 书ID
     */
    public String nid;
}
