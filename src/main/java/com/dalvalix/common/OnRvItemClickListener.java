/*
 * Callback receiving the clicked view, its position and its data item.
 */
package com.dalvalix.common;

import android.view.View;

/**
 * @desc Recyclerview的item点击监听
 */
public interface OnRvItemClickListener<T> {
    void onItemClick(View view, int position, T models);
}
