/*
 * Binds ZhuiShuBook search results to item_search_result_list rows. It highlights the adapter's
 * current keyword in the title and in the author line through UIHelper.setHintText, then fills in
 * the cover and the processed description.
 */
package com.dalvalix.ui.easyadapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvalix.R;
import com.dalvalix.bean.db.ZhuiShuBook;
import com.dalvalix.utils.ImageLoaderUtils;
import com.dalvalix.utils.LogUtils;
import com.dalvalix.utils.StringUtils;
import com.dalvalix.utils.UIHelper;
import com.dalvalix.view.recyclerview.adapter.BaseViewHolder;
import com.dalvalix.view.recyclerview.adapter.RecyclerArrayAdapter;

public class SearchAdapter extends RecyclerArrayAdapter<ZhuiShuBook> {

    public SearchAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<ZhuiShuBook>(parent, R.layout.item_search_result_list) {
            @Override
            public void setData(ZhuiShuBook model) {
                TextView tvBookListTitle = holder.getView(R.id.tvBookListTitle);
                TextView tvLatelyFollower = holder.getView(R.id.tvLatelyFollower);
                // An empty or null keyword is only logged, and binding carries on.
                if (TextUtils.isEmpty(getKeyWords())){
                    LogUtils.e("关键字为空");
                }
                // setHintText gets the keyword length and its first index in the name, so the name
                // "ABCD" with the keyword "BC" gives length 2 at index 1.
                if (model.getName() != null && model.getName().contains(getKeyWords())) {
                    UIHelper.setText(tvBookListTitle, UIHelper.setHintText(model.getName(), getKeyWords().length(), model.getName().indexOf(getKeyWords())));
                } else {
                    UIHelper.setText(tvBookListTitle, model.getName());
                }

                // The author line is the book_author_status string formatted with author and
                // status, and the highlight index passed is the keyword's position within the
                // author alone.
                if (model.getAuthor() != null && model.getAuthor().contains(getKeyWords())) {
                    UIHelper.setText(tvLatelyFollower, UIHelper.setHintText(String.format(mContext.getResources().getString(R.string.book_author_status),
                            model.getAuthor(), model.getStatus()), getKeyWords().length(), model.getAuthor().indexOf(getKeyWords())));
                } else {
                    UIHelper.setText(tvLatelyFollower, String.format(mContext.getResources().getString(R.string.book_author_status),
                            model.getAuthor(), model.getStatus()));
                }

                ImageView ivBookCover = holder.getView(R.id.ivBookCover);
                if (!TextUtils.isEmpty(model.getImg())) {
                    ImageLoaderUtils.display(model.getImg(), ivBookCover, mOptions);
                } else {
                    holder.setImageResource(R.id.ivBookCover, R.drawable.cover_default);
                }
                // The description goes through StringUtils.ReplaceWord, and two full-width spaces
                // are placed before it.
                holder.setText(R.id.tvRetentionRatio, "　　" + StringUtils.ReplaceWord(model.getDesc()));
            }
        };
    }
}
