/*
 * Shows two category lists, male and female, each backed by its own CategoryAdapter. initDatas
 * creates the adapters, configViews hooks them to their ListViews and requests the categories, and
 * showCategoryList refills both lists from one reply. attachView hands this fragment to the
 * presenter, and onDestroyView detaches it. Errors are only logged.
 */
package com.dalvalix.ui.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.dalvalix.R;
import com.dalvalix.base.BaseFragment;
import com.dalvalix.component.AppComponent;
import com.dalvalix.component.DaggerFindComponent;
import com.dalvalix.bean.CategoryList;
import com.dalvalix.ui.activity.QuanMinBookListActivity;
import com.dalvalix.ui.adapter.CategoryAdapter;
import com.dalvalix.ui.contract.TopCategoryListContract;
import com.dalvalix.ui.presenter.TopCategoryListPresenter;
import com.dalvalix.utils.LogUtils;

import javax.inject.Inject;

/**
 * 分类: the male and female categories with their book counts; a category opens its books.
 */
public class QuanMinCategoryFragment extends BaseFragment implements TopCategoryListContract.View {
    @Inject
    TopCategoryListPresenter mPresenter;

    private CategoryAdapter maleAdapter;
    private CategoryAdapter femaleAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_category;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerFindComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void initDatas() {
        // Both adapters must exist before configViews binds them to the lists.
        maleAdapter = new CategoryAdapter(mContext);
        femaleAdapter = new CategoryAdapter(mContext);
    }

    @Override
    public void configViews() {
        // Each list is looked up in parentView and gets its own adapter and its own click
        // listener.
        bindList(R.id.lvMale, maleAdapter);
        bindList(R.id.lvFemale, femaleAdapter);
        mPresenter.getCategoryList();
    }

    private void bindList(int id, final CategoryAdapter adapter) {
        ListView list = parentView.findViewById(id);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Passes the tapped category's name; the other two arguments are the same for
                // every category.
                QuanMinBookListActivity.startActivity(mContext, adapter.getItem(position).name, "", 1);
            }
        });
    }

    @Override
    public void attachView() {
        mPresenter.attachView(this);
    }

    @Override
    public void showCategoryList(CategoryList categoryList) {
        // Clearing before adding makes a second reply replace each list rather than append to it;
        // the category field fills the male list.
        maleAdapter.clear();
        maleAdapter.addAll(categoryList.category);
        femaleAdapter.clear();
        femaleAdapter.addAll(categoryList.female);
    }

    @Override
    public void showError() {
        // Logged only: nothing is shown, and the lists keep whatever they held before.
        LogUtils.e("加载失败");
    }

    @Override
    public void complete() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches after the base class has handled the view's destruction.
        mPresenter.detachView();
    }
}
