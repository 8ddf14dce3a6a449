/*
 * Keeps the bookshelf list in step with the local database and the server. loadShelf is the one
 * place the list is rebuilt: it reads the first BookShelf row, loads that shelf's books and sorts
 * them by the "sort" setting. A pull asks the presenter for the server shelf, stores any books
 * missing locally, then reloads. A delete confirmed by the server removes the book locally and
 * reloads, and a RefreshCollectionsEvent on the EventBus also reloads. A tap opens the reader at
 * the saved chapter, or the detail page for a book with none.
 */
package com.dalvalix.ui.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import com.dalvalix.R;
import com.dalvalix.base.BaseRVFragment;
import com.dalvalix.bean.db.BookShelf;
import com.dalvalix.bean.support.RefreshCollectionsEvent;
import com.dalvalix.component.AppComponent;
import com.dalvalix.component.DaggerMainComponent;
import com.dalvalix.bean.db.ZhuiShuBook;
import com.dalvalix.ui.activity.QuanMinBookDetailActivity;
import com.dalvalix.ui.activity.ReadActivity;
import com.dalvalix.ui.contract.RecommendContract;
import com.dalvalix.ui.easyadapter.RecommendAdapter;
import com.dalvalix.ui.presenter.RecommendPresenter;
import com.dalvalix.utils.BookShelfUtils;
import com.dalvalix.utils.SharedPreferencesUtil;
import com.dalvalix.utils.ToastUtils;
import com.dalvalix.view.recyclerview.adapter.RecyclerArrayAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The bookshelf: the shelf's books from the local database in the order the settings choose,
 * merged with the server shelf on pull; a tap reads or opens a book, a long press removes it.
 */
public class RecommendFragment extends BaseRVFragment<RecommendPresenter, ZhuiShuBook> implements RecommendContract.View {

    /**
     * Holds the first stored shelf, or null when none exists; its name keys every local query and
     * server call here.
     */
    private BookShelf mShelf;

    @Override
    public int getLayoutResId() {
        return R.layout.common_easy_recyclerview;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void initDatas() {
    }

    @Override
    public void configViews() {
        initAdapter(RecommendAdapter.class, true, false);
        mRecyclerView.setOnItemLongClickListener(new RecyclerArrayAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(int position) {
                // final so the dialog's click handler can still use the book after this method
                // returns.
                final ZhuiShuBook book = mAdapter.getItem(position);
                new AlertDialog.Builder(activity)
                        .setTitle("提示")
                        .setMessage("是否将《" + book.getName() + "》移出书架？")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Only the server is asked here; the local row goes in
                                // showdeleteNetShelfData once the server answers.
                                mPresenter.deleteNetShelfData(mShelf.getBookShelfName(), book.getGid());
                            }
                        })
                        .show();
                // Returning true marks the long press as handled.
                return true;
            }
        });
        // Registered before the first load; onDestroyView unregisters it.
        EventBus.getDefault().register(this);
        loadShelf();
    }

    /**
     * The shelf and its books again; sort 0: last update first, 1 (default): last read first.
     */
    private void loadShelf() {
        mShelf = BookShelf.first(BookShelf.class);
        // Cleared before the null check, so with no shelf the list shows empty.
        mAdapter.clear();
        if (mShelf == null) {
            return;
        }
        List<ZhuiShuBook> books = ZhuiShuBook.find(ZhuiShuBook.class, "BOOK_SHELF_NAME = ?", mShelf.getBookShelfName());
        // Read on each load, so a changed setting takes effect at the next reload.
        final int sort = SharedPreferencesUtil.getInstance().getInt("sort", 1);
        Collections.sort(books, new Comparator<ZhuiShuBook>() {
            @Override
            public int compare(ZhuiShuBook a, ZhuiShuBook b) {
                // Passing b before a gives descending order: with a at 1000 and b at 2000,
                // compare(2000, 1000) is positive, so b, the newer, comes first.
                return sort == 0 ? Long.compare(updateTime(b), updateTime(a))
                        : Long.compare(b.getLastReadTime(), a.getLastReadTime());
            }
        });
        mAdapter.addAll(books);
    }

    /**
     * The last update in milliseconds; 10 digits are seconds.
     */
    private static long updateTime(ZhuiShuBook book) {
        String time = book.getLastTime();
        // An empty or null time counts as 0, which sorts the book last in update order.
        if (TextUtils.isEmpty(time)) {
            return 0;
        }
        // A 10-digit value such as "1234567890" becomes 1234567890000, and other lengths are used
        // as given. A non-numeric value throws NumberFormatException out of the sort.
        return time.length() == 10 ? Long.parseLong(time) * 1000 : Long.parseLong(time);
    }

    /**
     * MAIN thread mode runs the reload on the UI thread, whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCollections(RefreshCollectionsEvent event) {
        loadShelf();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        mPresenter.getNetShelfBookList(mShelf.getBookShelfName());
    }

    @Override
    public void onItemClick(int position) {
        ZhuiShuBook book = mAdapter.getItem(position);
        // -1 marks a book with no saved chapter, which goes to its detail page instead.
        if (book.getReadChapter() != -1) {
            Intent intent = new Intent(activity, ReadActivity.class);
            intent.putExtra("quanmin_book", book);
            // The saved chapter's sort value tells the reader where to open.
            intent.putExtra("sort", book.getReadChapter());
            intent.putExtra("skip_type", 0);
            startActivity(intent);
        } else {
            QuanMinBookDetailActivity.startActivity(activity, book.getGid());
        }
    }

    /**
     * Adds the server's books that the local shelf lacks.
     */
    @Override
    public void showNetShelfBookList(List<ZhuiShuBook> bookList) {
        for (ZhuiShuBook book : bookList) {
            // Books are matched by shelf name and gid, so those already stored keep their local
            // fields and each server book is added once.
            if (ZhuiShuBook.find(ZhuiShuBook.class, "BOOK_SHELF_NAME = ? AND GID = ?", mShelf.getBookShelfName(), book.getGid()).isEmpty()) {
                BookShelfUtils.addShelfDataBase(mShelf, book);
            }
        }
        // Reloads so the additions appear in the chosen order.
        loadShelf();
    }

    @Override
    public void showdeleteNetShelfData(String gid, String result) {
        // The book is removed by gid alone, after the server has dropped it.
        BookShelfUtils.deleteBook(gid);
        loadShelf();
    }

    @Override
    public void showError() {
        // Stops the spinner here as well as in complete.
        mRecyclerView.setRefreshing(false);
        ToastUtils.showSingleToast("书架同步失败");
    }

    @Override
    public void complete() {
        mRecyclerView.setRefreshing(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistered together with the view, so no event triggers a reload of a destroyed list.
        EventBus.getDefault().unregister(this);
    }
}
