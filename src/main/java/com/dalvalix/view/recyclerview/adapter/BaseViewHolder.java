/*
 * Inflates a row layout against its parent without attaching it and caches findViewById results
 * per id, so the setters on a recycled row search the layout once per id.
 */
package com.dalvalix.view.recyclerview.adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * One row of a RecyclerArrayAdapter: its inflated view and lookups of the views inside it.
 */
public class BaseViewHolder<M> {

    public final View itemView;
    /**
     * The row's view lookups, used as holder.getView(id) and holder.setText(id, text).
     */
    protected final BaseViewHolder<M> holder = this;
    private final SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(ViewGroup parent, int layoutRes) {
        itemView = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
    }

    /**
     * Empty by default; subclasses fill the row here, and one that doesn't override it shows the
     * layout unchanged.
     */
    public void setData(M item) {
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // Unchecked cast: asking for the wrong view type fails with ClassCastException where the
        // result is used, e.g. setText on an ImageView's id; an id that is not found caches null
        // and is searched again next time.
        return (V) view;
    }

    public BaseViewHolder<M> setText(int viewId, String text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public BaseViewHolder<M> setImageResource(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    public BaseViewHolder<M> setVisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }
}
