/*
 * Binds each category to the platform two-line row: its name on the first line and its book count
 * followed by 本 on the second, so a count of 120 shows "120本".
 */
package com.dalvalix.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.dalvalix.bean.CategoryList;
import com.dalvalix.view.recyclerview.adapter.BaseViewHolder;
import com.dalvalix.view.recyclerview.adapter.RecyclerArrayAdapter;

/**
 * The categories of one gender: name and book count.
 */
public class CategoryAdapter extends RecyclerArrayAdapter<CategoryList.Category> {

    public CategoryAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Every holder inflates simple_list_item_2, and setData writes both lines for the item
        // bound to it.
        return new BaseViewHolder<CategoryList.Category>(parent, android.R.layout.simple_list_item_2) {
            @Override
            public void setData(CategoryList.Category item) {
                holder.setText(android.R.id.text1, item.name)
                        .setText(android.R.id.text2, item.bookCount + "本");
            }
        };
    }
}
