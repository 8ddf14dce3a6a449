package com.dalvalix.manager;

import android.content.Context;

import com.dalvalix.bean.db.ZhuiShuChapter;
import com.dalvalix.utils.FileUtils;
import com.dalvalix.utils.JsonArrayUtil;
import com.google.gson.Gson;

import java.io.File;
import java.util.List;

/**
 * Chapter lists kept on disk by book (gid) or source (nid).
 */
public class CacheManager {

    private static CacheManager manager;

    /**
     * Synchronized so that two threads asking at once get the same instance.
     */
    public static synchronized CacheManager getInstance() {
        if (manager == null) {
            manager = new CacheManager();
        }
        return manager;
    }

    /**
     * The cached chapters, or null when none were kept.
     */
    public List<ZhuiShuChapter.ChaptersBean> getQuanMinChapter(Context context, String key) {
        String json = FileUtils.readFile(chapterFile(context, key));
        // A null from readFile means nothing is kept for this key.
        if (json == null) {
            return null;
        }
        ZhuiShuChapter chapter = JsonArrayUtil.GsonToBean(json, ZhuiShuChapter.class);
        // A file that no longer parses also counts as nothing kept.
        return chapter == null ? null : chapter.getChapters();
    }

    /**
     * Keeps the list; a null list is not kept.
     */
    public void saveChapterList(Context context, String key, ZhuiShuChapter chapter) {
        if (chapter != null) {
            FileUtils.writeFile(chapterFile(context, key), new Gson().toJson(chapter));
        }
    }

    private static File chapterFile(Context context, String key) {
        // Files live under the cache dir, which the system may clear. A null key becomes the file
        // "null", shared by every null key.
        return new File(new File(context.getCacheDir(), "chapters"), String.valueOf(key));
    }
}
