package com.dalvalix.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dalvalix.bean.db.BookMark;

import java.util.List;

public class MarkAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<BookMark> marks;

    public MarkAdapter(Context context, List<BookMark> marks) {
        this.mContext = context;
        this.marks = marks;
    }

    @Override
    public int getCount() {
        return marks.size();
    }

    @Override
    public Object getItem(int position) {
        return marks.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return convertView;
    }
}
