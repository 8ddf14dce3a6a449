/*
 * Shows each source's site and latest chapter, adding "（当前使用）" to the site of the row whose nid
 * equals the adapter's nid.
 */
package com.dalvalix.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.dalvalix.bean.db.ZhuiShuBook;
import com.dalvalix.view.recyclerview.adapter.BaseViewHolder;
import com.dalvalix.view.recyclerview.adapter.RecyclerArrayAdapter;

/**
 * 换源列表: each source's site and latest chapter; the source in use (setNid) is marked.
 */
public class SourceAdapter extends RecyclerArrayAdapter<ZhuiShuBook> {

    public SourceAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<ZhuiShuBook>(parent, android.R.layout.simple_list_item_2) {
            @Override
            public void setData(ZhuiShuBook item) {
                // Compares the item's nid with the adapter's nid field; while that field is null
                // no row is marked, since equals(null) is false.
                holder.setText(android.R.id.text1, item.getNid().equals(nid) ? item.getSite() + "（当前使用）" : item.getSite());
                holder.setText(android.R.id.text2, "最新章节：" + item.getLastChapterName());
            }
        };
    }
}
