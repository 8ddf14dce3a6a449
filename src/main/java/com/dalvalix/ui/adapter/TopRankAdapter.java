/*
 * Backs an ExpandableListView of rankings with two parallel lists: groups.get(i) is a group row
 * and children.get(i) holds its child rankings. Both lists must therefore be the same length, with
 * an empty list, not null, for each childless group. Rows handle their own clicks and pass the
 * ranking and a position to the listener set through setItemClickListener.
 */
package com.dalvalix.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.dalvalix.bean.TopRankBean;
import com.dalvalix.common.OnRvItemClickListener;

import java.util.List;

/**
 * The rankings of one gender as groups, the "others" group holding the rest as children; a tap on
 * a ranking goes to the click listener.
 */
public class TopRankAdapter extends BaseExpandableListAdapter {

    private final Context mContext;
    private final List<TopRankBean> groups;
    private final List<List<TopRankBean>> children;
    /**
     * May stay null; taps then do nothing until a listener is set.
     */
    private OnRvItemClickListener<TopRankBean> listener;

    public TopRankAdapter(Context context, List<TopRankBean> groups, List<List<TopRankBean>> children) {
        this.mContext = context;
        this.groups = groups;
        this.children = children;
    }

    public void setItemClickListener(OnRvItemClickListener<TopRankBean> listener) {
        this.listener = listener;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Needs a list, possibly empty, at every group index; a null entry throws here.
        return children.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return children.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Only the child position is used, so children of different groups share ids.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are positions, not tied to the rankings they show.
        return false;
    }

    /**
     * A group without children is a ranking itself, so a tap on it opens it; a group with children
     * expands on a tap.
     */
    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        TextView view = inflate(android.R.layout.simple_expandable_list_item_1, convertView, parent, groups.get(groupPosition));
        // A childless group is a ranking in itself, so its row takes the click directly.
        if (children.get(groupPosition).isEmpty()) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Passes the group position along with the group's ranking.
                        listener.onItemClick(v, groupPosition, groups.get(groupPosition));
                    }
                }
            });
        } else {
            // A reused row may still carry the listener from a childless group; clearing it and
            // making the row non-clickable lets the tap reach the list, which then expands the
            // group.
            view.setOnClickListener(null);
            view.setClickable(false);
        }
        return view;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final TopRankBean child = children.get(groupPosition).get(childPosition);
        TextView view = inflate(android.R.layout.simple_list_item_1, convertView, parent, child);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position passed is the index within the child's group, so two groups can
                    // report the same position; the ranking itself tells them apart.
                    listener.onItemClick(v, childPosition, child);
                }
            }
        });
        return view;
    }

    private TextView inflate(int layout, View convertView, ViewGroup parent, TopRankBean bean) {
        // The cast holds because both platform layouts used here have a TextView as their root.
        TextView view = (TextView) (convertView != null ? convertView : LayoutInflater.from(mContext).inflate(layout, parent, false));
        view.setText(bean.getTitle());
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children report as selectable; their clicks are still handled by the listener set on the
        // row itself.
        return true;
    }
}
