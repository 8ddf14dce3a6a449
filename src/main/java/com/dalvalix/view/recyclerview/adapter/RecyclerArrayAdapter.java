package com.dalvalix.view.recyclerview.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dalvalix.R;
import com.dalvalix.utils.ImageLoaderUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A list adapter over an array of items; each subclass makes the row holder that shows one item.
 * It also tracks paging: a page that brings nothing means there is no more to load.
 */
public abstract class RecyclerArrayAdapter<T> extends BaseAdapter {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(int position);
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    protected Context mContext;
    protected DisplayImageOptions mOptions;
    protected List<T> mObjects = new ArrayList<>();
    private String keyWords;
    protected String nid;
    private OnLoadMoreListener loadMoreListener;
    private boolean loadingMore;
    private boolean noMore;

    public RecyclerArrayAdapter(Context context) {
        mContext = context;
        // Every adapter uses the default cover as its image placeholder.
        mOptions = ImageLoaderUtils.createOptions(R.drawable.cover_default);
    }

    public abstract BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType);

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseViewHolder<T> viewHolder;
        if (convertView == null) {
            // A holder is made only for a new view. A reused view carries its holder in its tag.
            viewHolder = OnCreateViewHolder(parent, getItemViewType(position));
            convertView = viewHolder.itemView;
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (BaseViewHolder<T>) convertView.getTag();
        }
        // Runs on every call, so a reused holder shows the item at its new position.
        viewHolder.setData(getItem(position));
        return convertView;
    }

    @Override
    public int getCount() {
        return mObjects.size();
    }

    @Override
    public T getItem(int position) {
        return mObjects.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it changes when items shift.
        return position;
    }

    public void addAll(Collection<? extends T> collection) {
        // Any reply ends the pending page; a null or empty one stops further loading until clear.
        loadingMore = false;
        if (collection == null || collection.isEmpty()) {
            noMore = true;
        } else {
            mObjects.addAll(collection);
        }
        // Notified even when nothing was added, so the list redraws and can post onLastItemShown
        // again.
        notifyDataSetChanged();
    }

    public void clear() {
        mObjects.clear();
        // Allows loading again after a refresh; loadingMore is left as it was.
        noMore = false;
        notifyDataSetChanged();
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    /**
     * Called when the list shows its last row: asks for the next page unless one is on its way or
     * the last page brought nothing.
     */
    public void onLastItemShown() {
        // An empty list never asks, because the first page comes from a refresh.
        if (loadMoreListener != null && !loadingMore && !noMore && !mObjects.isEmpty()) {
            loadingMore = true;
            loadMoreListener.onLoadMore();
        }
    }

    /**
     * A page failed: the next time the last row shows, it is asked for again.
     */
    public void pauseMore() {
        // noMore is left unchanged, so a failure does not end paging.
        loadingMore = false;
    }

    public String getKeyWords() {
        return keyWords;
    }

    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }

    public void setNid(String nid) {
        this.nid = nid;
    }
}
