/*
 * Binds each ThemeBook to the platform two-line row, with the topic name on top and its
 * description below.
 */
package com.dalvalix.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.dalvalix.bean.ThemeBook;
import com.dalvalix.view.recyclerview.adapter.BaseViewHolder;
import com.dalvalix.view.recyclerview.adapter.RecyclerArrayAdapter;

/**
 * The themed lists of one book type: name and description.
 */
public class ThemeBookAdapter extends RecyclerArrayAdapter<ThemeBook> {

    public ThemeBookAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // simple_list_item_2 supplies the text1 and text2 ids that setData fills.
        return new BaseViewHolder<ThemeBook>(parent, android.R.layout.simple_list_item_2) {
            @Override
            public void setData(ThemeBook item) {
                holder.setText(android.R.id.text1, item.getTopicName())
                        .setText(android.R.id.text2, item.getTopicDescription());
            }
        };
    }
}
