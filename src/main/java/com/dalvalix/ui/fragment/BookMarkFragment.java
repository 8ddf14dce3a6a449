/*
 * Shows up to six saved bookmarks for one book, or an empty-state text when there are none.
 * newInstance stores the book as a serializable argument, and initDatas reads it back, runs the
 * bookmark query with the book's GID and NID, and chooses which view is visible. configViews then
 * wires the list. A tap reopens the reading screen at the bookmark's sort value and finishes the
 * host activity. A long press asks whether to delete the bookmark, then requeries and refreshes
 * the list in place.
 */
package com.dalvalix.ui.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.dalvalix.R;
import com.dalvalix.base.BaseFragment;
import com.dalvalix.bean.db.BookMark;
import com.dalvalix.bean.db.ZhuiShuBook;
import com.dalvalix.component.AppComponent;
import com.dalvalix.component.DaggerFindComponent;
import com.dalvalix.ui.activity.ReadActivity;
import com.dalvalix.ui.adapter.MarkAdapter;

import java.util.List;

/**
 * 查看书签
 */
public class BookMarkFragment extends BaseFragment {
    /**
     * The book's six newest bookmarks, newest first.
     */
    String sql = "select * from BOOK_MARK  WHERE GID =? AND NID = ? ORDER BY TIME DESC LIMIT 6";
    /**
     * Rows from the bookmark query. The delete handler indexes into this list by the long-pressed
     * position, then clears and refills it.
     */
    private List<BookMark> bookMarksList;
    private MarkAdapter markAdapter;
    ZhuiShuBook mBook;
    /**
     * Bundle key for the book. newInstance writes it and initDatas reads it back under the same
     * key.
     */
    public static final String ARGUMENT = "quanMinBook";
    @Bind(R.id.lv_bookmark)
    ListView lv_bookmark;
    @Bind(R.id.no_mark)
    TextView no_mark;

    public static BookMarkFragment newInstance(ZhuiShuBook book) {
        Bundle args = new Bundle();
        args.putSerializable(ARGUMENT, book);
        BookMarkFragment fragment = new BookMarkFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void attachView() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_bookmark;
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
    public void initDatas() {
        // The query below dereferences mBook, so the fragment is expected to be built through
        // newInstance with this argument set.
        Bundle args = getArguments();
        if (args != null) {
            mBook = (ZhuiShuBook) args.getSerializable(ARGUMENT);
        }
        bookMarksList = BookMark.findWithQuery(BookMark.class, sql, mBook.getGid(), mBook.getNid());
        markAdapter = new MarkAdapter(getActivity(),bookMarksList);
        // The adapter is attached only when rows exist. With zero rows the list stays hidden and
        // has no adapter, and only the empty-state text shows.
        if (bookMarksList.size() > 0) {
            visible(lv_bookmark);
            gone(no_mark);
            lv_bookmark.setAdapter(markAdapter);
        } else {
            gone(lv_bookmark);
            visible(no_mark);
        }
    }

    @Override
    public void configViews() {
        initListener();
    }

    /**
     * 初始化监听
     */
    protected void initListener() {
        lv_bookmark.setOnItemClickListener(new AdapterView.OnItemClickListener() {// 条目点击事件
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Takes the bookmark from the adapter at the clicked position.
                BookMark bean = (BookMark) markAdapter.getItem(position);
                Intent intent = new Intent(getActivity(), ReadActivity.class);
                intent.putExtra("quanmin_book", mBook);
                intent.putExtra("sort", bean.getSort());
                intent.putExtra("skip_type", 0);
                // Sends the book, the bookmark's sort value and skip_type 0. CLEAR_TOP closes any
                // activities above an existing ReadActivity in the task, and finishing the host
                // activity returns the user straight to reading.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                getActivity().startActivity(intent);
                getActivity().overridePendingTransition(R.anim.in_from_right,R.anim.out_to_left);
                getActivity().finish();
            }
        });
        lv_bookmark.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {// 条目长按事件
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                new AlertDialog.Builder(getActivity())
                        .setTitle("提示")
                        .setMessage("是否删除书签？")
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Rows are matched on TIME alone, passed as a string. position is
                                // final so this dialog callback can read it.
                                BookMark.deleteAll(BookMark.class, " TIME = ? ", "" + bookMarksList.get(position).getTime());
                                bookMarksList.clear();
                                // The list is refilled in place with the same six-newest query, so
                                // its positions line up with the refreshed rows for the next tap
                                // or delete.
                                bookMarksList.addAll(BookMark.findWithQuery(BookMark.class, sql, "" + mBook.getGid(), "" + mBook.getNid()));
                                markAdapter.notifyDataSetChanged();
                                // A delete can only shrink the list, so the only visibility change
                                // needed is to the empty state.
                                if (bookMarksList.isEmpty()) {
                                    gone(lv_bookmark);
                                    visible(no_mark);
                                }
                            }
                        })
                        .setCancelable(true)
                        .show();
                // Returning true consumes the long press, so the item's normal click does not also
                // fire.
                return true;
            }
        });
    }
}
