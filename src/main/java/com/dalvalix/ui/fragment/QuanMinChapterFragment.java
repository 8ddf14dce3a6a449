/*
 * Loads and lists a book's chapters, then opens the reader on the one tapped. initDatas must run
 * before configViews, because configViews reads mBook's gid to choose the request. It uses the
 * switched source's nid when BookShelfUtils holds one for that gid, and the "nid" argument
 * otherwise. The presenter answers through showChapterList, which replaces mChapters and the
 * adapter together, or through showError. The fragment attaches itself to the injected presenter
 * in attachView and detaches it in onDestroyView.
 */
package com.dalvalix.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.Bind;

import com.dalvalix.R;
import com.dalvalix.base.BaseFragment;
import com.dalvalix.bean.db.ChangeSource;
import com.dalvalix.bean.db.ZhuiShuBook;
import com.dalvalix.component.AppComponent;
import com.dalvalix.component.DaggerFindComponent;
import com.dalvalix.bean.db.ZhuiShuChapter;
import com.dalvalix.ui.activity.ReadActivity;
import com.dalvalix.ui.contract.ChapterFragmentContract;
import com.dalvalix.ui.presenter.ChapterFragmentPresenter;
import com.dalvalix.utils.BookShelfUtils;
import com.dalvalix.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 目录: the chapters of the book in the "quanmin_book" argument (of its switched source when it
 * has one), the "read_sort" chapter in view; a tap opens the reader at that chapter.
 */
public class QuanMinChapterFragment extends BaseFragment implements ChapterFragmentContract.View {
    @Inject
    ChapterFragmentPresenter mPresenter;
    @Bind(R.id.lv_chapter)
    ListView lv_chapter;

    ZhuiShuBook mBook;
    int read_sort;
    /**
     * Starts empty and is swapped whole by showChapterList; row positions match its indexes
     * because the adapter's names are built from it in the same order.
     */
    private List<ZhuiShuChapter.ChaptersBean> mChapters = new ArrayList<>();

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_chapter;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerFindComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void initDatas() {
        mBook = (ZhuiShuBook) getArguments().getSerializable("quanmin_book");
        // getInt gives 0 when "read_sort" is absent, so the list then opens at its first row.
        read_sort = getArguments().getInt("read_sort");
    }

    @Override
    public void configViews() {
        lv_chapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(activity, ReadActivity.class);
                intent.putExtra("quanmin_book", mBook);
                // The reader gets the chapter's own sort value, not the row position.
                intent.putExtra("sort", mChapters.get(position).getSort());
                intent.putExtra("skip_type", 0);
                activity.startActivity(intent);
            }
        });
        // A recorded source change for this book takes precedence over the default chapter
        // request.
        ChangeSource source = BookShelfUtils.getChangeSourceByGid(mBook.getGid());
        if (source != null) {
            mPresenter.getChapterByNid(source.getNid());
        } else {
            // The host puts the book's gid under "nid".
            mPresenter.getQuanMinBookChapterLists(getArguments().getString("nid"));
        }
    }

    @Override
    public void attachView() {
        mPresenter.attachView(this);
    }

    @Override
    public void showChapterList(List<ZhuiShuChapter.ChaptersBean> chapterList) {
        mChapters = chapterList;
        List<String> names = new ArrayList<>();
        for (ZhuiShuChapter.ChaptersBean chapter : chapterList) {
            names.add(chapter.getChapter_name());
        }
        lv_chapter.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, names));
        // read_sort is used as a row index, and setSelection scrolls that row into view.
        lv_chapter.setSelection(read_sort);
    }

    @Override
    public void showError() {
        ToastUtils.showSingleToast("目录加载失败");
    }

    @Override
    public void complete() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // super runs first, then the presenter drops its reference to this view.
        mPresenter.detachView();
    }
}
