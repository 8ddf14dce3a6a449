/*
 * Sugar ORM record for one font: a display name, an English name, a download URL, a local path and
 * a flag for whether it has been downloaded, each with a getter and setter.
 */
package com.dalvalix.bean.db;

import com.orm.SugarRecord;

import java.io.Serializable;

public class FontTypeface extends SugarRecord implements Serializable {

    private String fontName;//字体名称
    private String fontUrl;//字体下载地址
    private String fontPath;//字体地址

    /**
     * Starts false, so a font built by the no-argument constructor counts as not downloaded until
     * setIsDown(true) is called.
     */
    private boolean isDown = false;//是否下载。true 已下载、false 未下载
    private String EnFontName;


    public FontTypeface() {

    }

    /**
     * The parameter order puts EnFontName second, ahead of fontUrl, which differs from the field
     * order.
     */
    public FontTypeface(String fontName, String EnFontName, String fontUrl, String fontPath, boolean isDown) {
        this.fontName = fontName;
        this.fontUrl = fontUrl;
        this.fontPath = fontPath;
        this.isDown = isDown;
        this.EnFontName = EnFontName;
    }

    public String getEnFontName() {
        return EnFontName;
    }

    public void setEnFontName(String enFontName) {
        EnFontName = enFontName;
    }

    public boolean isDown() {
        return isDown;
    }

    public void setIsDown(boolean down) {
        isDown = down;
    }

    public String getFontName() {
        return fontName;
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    public String getFontUrl() {
        return fontUrl;
    }

    public void setFontUrl(String fontUrl) {
        this.fontUrl = fontUrl;
    }

    public String getFontPath() {
        return fontPath;
    }

    public void setFontPath(String fontPath) {
        this.fontPath = fontPath;
    }
}
