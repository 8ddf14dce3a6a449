/*
 * Lists bookmarks in a ListView, each row showing the chapter name and the time. The adapter keeps
 * the caller's list reference itself, so changes to that list show once notifyDataSetChanged is
 * called.
 */
package com.dalvalix.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvalix.bean.db.BookMark;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 书签列表: each bookmark's chapter name and time, over the list the fragment refills in place.
 */
public class MarkAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<BookMark> marks;
    /**
     * One formatter serves every row; getTime is taken as epoch milliseconds because it goes into
     * new Date(long).
     */
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);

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
        // The id is the position, so it changes whenever the list is reordered or shrinks.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is; inflation happens only when none is offered.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        BookMark mark = marks.get(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(mark.getChapterName());
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(format.format(new Date(mark.getTime())));
        return convertView;
    }
}
