/*
 * Shows ranking entries in two expandable lists, one for male entries and one for female entries,
 * fed by TopRankPresenter. initDatas builds one adapter per side over group and child lists that
 * the fragment owns. configViews attaches the adapters, registers this view with the presenter and
 * requests the rankings. showRankList clears all four lists and rebuilds each side: the first four
 * entries of that gender become groups with empty child lists, and any remaining entries become
 * children of one extra group. Tapping an entry opens the book list activity with that entry's
 * title and id.
 */
package com.dalvalix.ui.fragment;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Bind;

import com.dalvalix.R;
import com.dalvalix.base.BaseFragment;
import com.dalvalix.bean.TopRankBean;
import com.dalvalix.common.OnRvItemClickListener;
import com.dalvalix.component.AppComponent;
import com.dalvalix.component.DaggerFindComponent;
import com.dalvalix.ui.activity.QuanMinBookListActivity;
import com.dalvalix.ui.adapter.TopRankAdapter;
import com.dalvalix.ui.contract.TopRankContract;
import com.dalvalix.ui.presenter.TopRankPresenter;
import com.dalvalix.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 排行榜
 */
public class QuanMinTopRankFragment extends BaseFragment implements TopRankContract.View{

    /**
     * Filled by the component built in setupActivityComponent before configViews uses it.
     */
    @Inject
    TopRankPresenter mPresenter;
    @Bind(R.id.elvFeMale)
    ExpandableListView elvFeMale;
    @Bind(R.id.elvMale)
    ExpandableListView elvMale;

    private TopRankAdapter maleAdapter;
    private TopRankAdapter femaleAdapter;
    /**
     * Group and child lists are index-aligned, so child list i belongs to group i. The adapters
     * were given these list objects, so they are changed in place and never reassigned.
     */
    private List<TopRankBean> maleGroups = new ArrayList<TopRankBean>();
    private List<List<TopRankBean>> maleChilds = new ArrayList<List<TopRankBean>>();
    private List<TopRankBean> femaleGroups = new ArrayList<TopRankBean>();
    private List<List<TopRankBean>> femaleChilds = new ArrayList<List<TopRankBean>>();

    @Override
    public int getLayoutResId() {
        return R.layout.activity_top_rank;
    }

    @Override
    public void initDatas() {
        maleAdapter = new TopRankAdapter(getActivity(),maleGroups, maleChilds);
        femaleAdapter = new TopRankAdapter(getActivity(),femaleGroups, femaleChilds);
        maleAdapter.setItemClickListener(new ClickListener());
        femaleAdapter.setItemClickListener(new ClickListener());
    }

    @Override
    public void configViews() {
        // Only the female list gets this handler. A group click toggles the group without
        // animation and returns true to skip the default handling; the male list keeps its default
        // group behaviour.
        elvFeMale.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                if(parent.isGroupExpanded(groupPosition)){
                    parent.collapseGroup(groupPosition);
                }else {
                    parent.expandGroup(groupPosition,false);
                }
                return true;
            }
        });
        elvMale.setAdapter(maleAdapter);
        elvFeMale.setAdapter(femaleAdapter);
        // The view is attached before the request so the presenter has a view to call back with
        // the results.
        mPresenter.attachView(this);
        mPresenter.getRankList();
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerFindComponent
                .builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void attachView() {

    }

    private void updateMale(List<TopRankBean> rankingList) {
        List<TopRankBean> maleLists = new ArrayList<TopRankBean>();
        // Keeps the input order and selects only entries whose gender is exactly "male".
        for (int i = 0; i < rankingList.size(); i++) {
            if(rankingList.get(i).getGender().equals("male")) {
                maleLists.add(rankingList.get(i));
            }
        }
        List<TopRankBean> others = new ArrayList<TopRankBean>();
        for (int i = 0; i < maleLists.size(); i++) {
            // For example, with seven male entries, entries 0 to 3 become groups with empty child
            // lists, and a new group titled "别人家的排行榜" holds entries 4 to 6. With four or fewer
            // entries no extra group is added.
            if(i>=4){
                others.add(maleLists.get(i));
            }else {
                maleGroups.add(maleLists.get(i));
                maleChilds.add(new ArrayList<TopRankBean>());
            }
        }
        if(others.size()>0){
            maleGroups.add(new TopRankBean("别人家的排行榜"));
            maleChilds.add(others);
        }
        maleAdapter.notifyDataSetChanged();
    }

    /**
     * Same grouping as updateMale, applied to entries whose gender is "female".
     */
    private void updateFemale(List<TopRankBean> rankingList) {
        List<TopRankBean> femaleLists = new ArrayList<TopRankBean>();
        for (int i = 0; i < rankingList.size(); i++) {
            if(rankingList.get(i).getGender().equals("female")) {
                femaleLists.add(rankingList.get(i));
            }
        }
        List<TopRankBean> others = new ArrayList<TopRankBean>();
        for (int i = 0; i < femaleLists.size(); i++) {
            if(i>=4){
                others.add(femaleLists.get(i));
            }else {
                femaleGroups.add(femaleLists.get(i));
                femaleChilds.add(new ArrayList<TopRankBean>());
            }
        }
        if(others.size()>0){
            femaleGroups.add(new TopRankBean("别人家的排行榜"));
            femaleChilds.add(others);
        }
        femaleAdapter.notifyDataSetChanged();
    }

    @Override
    public void showError() {
        LogUtils.e( "加载失败");
    }

    @Override
    public void complete() {

    }

    @Override
    public void showRankList(List<TopRankBean> rankingList) {
        // Clearing first makes each result replace the previous lists instead of appending to
        // them.
        maleGroups.clear();
        maleChilds.clear();
        femaleGroups.clear();
        femaleChilds.clear();
        updateMale(rankingList);
        updateFemale(rankingList);
    }

    class ClickListener implements OnRvItemClickListener<TopRankBean> {

        @Override
        public void onItemClick(View view, int position, TopRankBean data) {
            // Opens the book list for the tapped entry, passing its title and _id with the
            // constant 2.
            QuanMinBookListActivity.startActivity(mContext,data.getTitle(),data.get_id(),2);
        }
    }
}
