package com.dalvalix.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.dalvalix.bean.db.ZhuiShuBook;
import com.dalvalix.view.recyclerview.adapter.BaseViewHolder;
import com.dalvalix.view.recyclerview.adapter.RecyclerArrayAdapter;

public class QuanMinBookListAdapter extends RecyclerArrayAdapter<ZhuiShuBook> {

    public QuanMinBookListAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }
}
