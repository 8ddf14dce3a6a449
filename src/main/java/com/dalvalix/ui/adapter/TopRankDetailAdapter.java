/*
 * Binds the books of one ranking to the item_search_result_list row: the cover, the name, the
 * author on its own, and an indented intro.
 */
package com.dalvalix.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dalvalix.R;
import com.dalvalix.bean.TopRankDetail;
import com.dalvalix.utils.ImageLoaderUtils;
import com.dalvalix.utils.StringUtils;
import com.dalvalix.view.recyclerview.adapter.BaseViewHolder;
import com.dalvalix.view.recyclerview.adapter.RecyclerArrayAdapter;

/**
 * The books of one ranking: cover, name, author, short intro.
 */
public class TopRankDetailAdapter extends RecyclerArrayAdapter<TopRankDetail.RanKingBean.BooksBeans> {

    public TopRankDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<TopRankDetail.RanKingBean.BooksBeans>(parent, R.layout.item_search_result_list) {
            @Override
            public void setData(TopRankDetail.RanKingBean.BooksBeans item) {
                ImageView ivBookCover = holder.getView(R.id.ivBookCover);
                // A null or empty image URL shows the default cover; otherwise the image loads
                // with the inherited mOptions.
                if (!TextUtils.isEmpty(item.getImg())) {
                    ImageLoaderUtils.display(item.getImg(), ivBookCover, mOptions);
                } else {
                    holder.setImageResource(R.id.ivBookCover, R.drawable.cover_default);
                }
                // The author line is the raw author name; the intro gets two full-width spaces as
                // an indent after ReplaceWord runs on it.
                holder.setText(R.id.tvBookListTitle, item.getName())
                        .setText(R.id.tvLatelyFollower, item.getAuthor())
                        .setText(R.id.tvRetentionRatio, "　　" + StringUtils.ReplaceWord(item.getDesc()));
            }
        };
    }
}
