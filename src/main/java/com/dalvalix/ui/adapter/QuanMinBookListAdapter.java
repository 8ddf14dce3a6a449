/*
 * Binds books to the item_search_result_list row: the cover, the name, one line built from author
 * and status, and an indented intro.
 */
package com.dalvalix.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dalvalix.R;
import com.dalvalix.bean.db.ZhuiShuBook;
import com.dalvalix.utils.ImageLoaderUtils;
import com.dalvalix.utils.StringUtils;
import com.dalvalix.view.recyclerview.adapter.BaseViewHolder;
import com.dalvalix.view.recyclerview.adapter.RecyclerArrayAdapter;

/**
 * A list of books: cover, name, author and status, short intro.
 */
public class QuanMinBookListAdapter extends RecyclerArrayAdapter<ZhuiShuBook> {

    public QuanMinBookListAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<ZhuiShuBook>(parent, R.layout.item_search_result_list) {
            @Override
            public void setData(ZhuiShuBook item) {
                ImageView ivBookCover = holder.getView(R.id.ivBookCover);
                // A null or empty image URL falls back to the bundled default cover; otherwise the
                // image loads with the inherited mOptions.
                if (!TextUtils.isEmpty(item.getImg())) {
                    ImageLoaderUtils.display(item.getImg(), ivBookCover, mOptions);
                } else {
                    holder.setImageResource(R.id.ivBookCover, R.drawable.cover_default);
                }
                // book_author_status is filled with two arguments, author first and status second;
                // the intro gets two full-width spaces as a first-line indent after ReplaceWord
                // runs on it.
                holder.setText(R.id.tvBookListTitle, item.getName())
                        .setText(R.id.tvLatelyFollower, String.format(mContext.getResources().getString(R.string.book_author_status),
                                item.getAuthor(), item.getStatus()))
                        .setText(R.id.tvRetentionRatio, "　　" + StringUtils.ReplaceWord(item.getDesc()));
            }
        };
    }
}
