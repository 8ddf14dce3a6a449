/*
 * Event carrying a book's download progress; receivers read the public fields directly.
 */
package com.dalvalix.bean.support;

/**
 * 下载章节进度事件
 */
public class DownloadProgress {

    public DownloadProgress(String bookId, int progress, String chapter_name, int total, boolean isAlreadyDownload) {
        this.bookId = bookId;
        this.progress = progress;
        this.isAlreadyDownload = isAlreadyDownload;
        this.chapter_name = chapter_name;
        this.total = total;
    }

    /**
     * Leaves chapter_name null and total 0, for updates that report only a progress number.
     */
    public DownloadProgress(String bookId, int progress, boolean isAlreadyDownload) {
        this.bookId = bookId;
        this.progress = progress;
        this.isAlreadyDownload = isAlreadyDownload;
    }

    public String bookId;
    public int progress;
    public boolean isAlreadyDownload = false;
    public String chapter_name;
    public int total;
}
