/*
 * Binds ZhuiShuBook shelf entries to item_recommend_list rows. Each holder's setData shows the
 * last update time as relative text, then sets the update dot, the cover, the title, the top
 * label, the offline mark and an optional selection checkbox. The checkbox writes its state back
 * into the bound item's isSeleted field, so the item list itself carries the selection.
 */
package com.dalvalix.ui.easyadapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.dalvalix.R;
import com.dalvalix.bean.db.ZhuiShuBook;
import com.dalvalix.utils.ImageLoaderUtils;
import com.dalvalix.view.recyclerview.adapter.BaseViewHolder;
import com.dalvalix.view.recyclerview.adapter.RecyclerArrayAdapter;

import java.util.Date;

import org.ocpsoft.prettytime.PrettyTime;

/**
 * 描述：推荐列表的adapter
 */
public class RecommendAdapter extends RecyclerArrayAdapter<ZhuiShuBook> {

    /**
     * One PrettyTime is shared by every holder this adapter creates and turns a Date into relative
     * text.
     */
    PrettyTime prettyTime = new PrettyTime();

    public RecommendAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<ZhuiShuBook>(parent, R.layout.item_recommend_list) {
            @Override
            public void setData(ZhuiShuBook item) {
                super.setData(item);
                String update_time;
                if (!TextUtils.isEmpty(item.getLastTime())) {
                    // A 10-digit lastTime is taken as seconds and padded to milliseconds, so
                    // 1500000000 becomes 1500000000000. The padded value is stored back into the
                    // item, so a later bind sees 13 digits and adds nothing. Non-numeric text
                    // makes Long.parseLong throw NumberFormatException.
                    if (item.getLastTime().length() == 10) {
                        item.setLastTime(item.getLastTime() + "000");
                    }
                    // Spaces are stripped from the relative text before it is shown.
                    update_time = prettyTime.format(new Date(Long.parseLong(item.getLastTime()))).replace(" ", "");
                } else {
                    update_time = "暂无更新时间";
                }

                ImageView notification_red = holder.getView(R.id.notification_red);
                // A hasUpdate of 0 hides the red dot, and any other value shows it.
                notification_red.setVisibility(item.getHasUpdate() == 0 ? View.GONE : View.VISIBLE);

                ImageView ivRecommendCover = holder.getView(R.id.ivRecommendCover);
                if (!TextUtils.isEmpty(item.getImg())) {
                    ImageLoaderUtils.display(item.getImg(), ivRecommendCover, mOptions);
                } else {
                    holder.setImageResource(R.id.ivRecommendCover, R.drawable.cover_default);
                }
                holder.setText(R.id.tvRecommendTitle, item.getName())
                        .setText(R.id.tvRecommendShort, update_time + "　" + item.getLastChapterName());
                holder.setVisible(R.id.ivTopLabel, item.isTop());
                // The offline mark shows only when hasOffline is exactly 1.
                holder.setVisible(R.id.item_book_shelf_downloaded, item.getHasOffline() == 1);
                holder.setVisible(R.id.ckBoxSelect, item.showCheckBox);
                CheckBox ckBoxSelect = holder.getView(R.id.ckBoxSelect);
                // The listener left from the previous row bound to this holder is removed first, so
                // setting checked does not overwrite that old item's isSeleted.
                ckBoxSelect.setOnCheckedChangeListener(null);
                ckBoxSelect.setChecked(item.isSeleted);
                ckBoxSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            item.isSeleted = true;
                        } else {
                            item.isSeleted = false;
                        }
                    }
                });
            }
        };
    }
}
