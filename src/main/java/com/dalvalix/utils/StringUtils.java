/*
 * Text helpers for building cache keys, converting between simplified and traditional Chinese, and
 * cleaning book and chapter text into display form with ideographic-space indents. Both
 * conversions return the input unchanged when the converter throws IOException.
 */
package com.dalvalix.utils;

import android.text.TextUtils;

import java.io.IOException;

import taobe.tec.jcc.JChineseConvertor;

public class StringUtils {

    /**
     * Each argument is appended after a dash, then the first dash is removed: ("book", 3) builds
     * -book-3 and returns book-3. No arguments give an empty key, and a null argument becomes the
     * word null.
     */
    public static String creatAcacheKey(Object... param) {
        String key = "";
        for (Object p : param) {
            key = key + "-" + p;
        }
        return key.replaceFirst("-", "");
    }

    public static String changeTraditional(String changeText){
        try {
            changeText = JChineseConvertor.getInstance().s2t(changeText);

        } catch (IOException e) {
            e.printStackTrace();
        }
        return changeText;
    }
    public static String changeSimple(String changeText){
        try {
            changeText = JChineseConvertor.getInstance().t2s(changeText);

        } catch (IOException e) {
            e.printStackTrace();
        }
        return changeText;
    }

    public static String ReplaceWord(String content){
        if (!TextUtils.isEmpty(content)){
            // Removes non-breaking-space entities and turns the literal text uff0c into a comma;
            // null or empty input is replaced by a fixed placeholder message.
            content = content.replace("&nbsp;","").replace("uff0c",",");
        }else {
            content = "暂无相关数据";
        }
        return content;
    }
    public static String ReplaceChapterContentWord(String content){
        if (!TextUtils.isEmpty(content)){
            // The four-space run must be replaced before the three-space run. Otherwise the first
            // three of four would match and leave a stray "&nbsp;".
            content = content.replace("&nbsp;&nbsp;&nbsp;&nbsp;","\u3000\u3000\r\n").replace("&nbsp;&nbsp;&nbsp;","\u3000\u3000\r\n")
                    .replace("<br />"," ").replace("\\\n","\r\n");
        }else {
            content = "暂无相关数据";
        }
        return content;
    }

    public static String formatContent(String str) {
        // Removes every no-break space and then every ASCII space, so spaces between Latin words
        // are lost too; null input throws NullPointerException.
        str = str.replaceAll("[\u00a0]*", "");
        str = str.replaceAll("[ ]*", "");
        // One pass collapses pairs only, so three newlines become two. Each remaining line then
        // gets the indent: a, two newlines, b becomes indent a, newline, indent b.
        str = str.replace("\n\n", "\n");
        str = str.replace("\n", "\n" + getTwoSpaces());
        str = getTwoSpaces() + str;
        return str;
    }

    /**
     * Two ideographic spaces (U+3000), used as the paragraph indent.
     */
    static public String getTwoSpaces() {
        return "\u3000\u3000";
    }
}
