/*
 * Shows the details of one book and lets the user read it, open its chapter list, share it, search
 * by its author, and add it to or remove it from the first bookshelf. configViews asks the
 * presenter for the book by the id from the intent. The presenter answers through showBookDetail,
 * showError or complete, and through showAddShelfData or showDeleteData after a shelf request.
 * mBook, set only by showBookDetail, gates the click handlers; mShelfBook, the locally stored
 * copy, decides whether Read resumes a chapter.
 */
package com.dalvalix.ui.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.sharesdk.framework.ShareSDK;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dalvalix.R;
import com.dalvalix.base.BaseActivity;
import com.dalvalix.bean.db.BookShelf;
import com.dalvalix.bean.db.ZhuiShuBook;
import com.dalvalix.bean.support.RefreshCollectionsEvent;
import com.dalvalix.component.AppComponent;
import com.dalvalix.component.DaggerBookComponent;
import com.dalvalix.onekeyshare.OnekeyShare;
import com.dalvalix.ui.contract.BookDetailContract;
import com.dalvalix.ui.presenter.BookDetailPresenter;
import com.dalvalix.utils.BookShelfUtils;
import com.dalvalix.utils.FileUtils;
import com.dalvalix.utils.ImageLoaderUtils;
import com.dalvalix.utils.LogUtils;
import com.dalvalix.utils.StringUtils;
import com.dalvalix.utils.ToastUtils;
import com.dalvalix.view.DrawableCenterButton;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.ocpsoft.prettytime.PrettyTime;

public class QuanMinBookDetailActivity extends BaseActivity implements BookDetailContract.View {

    /**
     * Key of the intent extra that carries the book id; startActivity writes it and initDatas
     * reads it.
     */
    public static String INTENT_BOOK_ID = "bookId";

    @Inject
    BookDetailPresenter mPresenter;
    @Bind(R.id.ivBookCover)
    ImageView mIvBookCover;
    @Bind(R.id.tvBookListTitle)
    TextView mTvBookTitle;
    @Bind(R.id.tvBookListAuthor)
    TextView mTvAuthor;
    @Bind(R.id.tvCatgory)
    TextView mTvCatgory;
    @Bind(R.id.tvWordCount)
    TextView mTvWordCount;
    @Bind(R.id.tvLatelyUpdate)
    TextView mTvLatelyUpdate;
    @Bind(R.id.tvLatelyUpdate_chapter)
    TextView tvLatelyUpdate_chapter;
    @Bind(R.id.btnJoinCollection)
    DrawableCenterButton mBtnJoinCollection;
    @Bind(R.id.btnRead)
    DrawableCenterButton mBtnRead;
    private String bookId;
    /**
     * Path of the app logo that initDatas copies out; showShare uses it as the share image.
     */
    private String path;
    private PrettyTime prettyTime = new PrettyTime();

    @Bind(R.id.tvlongIntro)
    TextView mTvlongIntro;
    /**
     * True while the description is collapsed; collapseLongIntro flips it on each tap.
     */
    private boolean collapseLongIntro = true;

    //书籍数据
    ZhuiShuBook mBook;
    //缓存的书籍数据
    ZhuiShuBook mShelfBook;

    /**
     * The first BookShelf record found; shelf add and remove do nothing while it is null.
     */
    BookShelf mBookShelf;

    //判断是否是加入收藏
    private boolean isJoinedCollections = false;

    @Bind(R.id.last_chapter_time)
    TextView last_chapter_time;

    @Bind(R.id.last_chapter_name)
    TextView last_chapter_name;


    /**
     * Callers pass only an id; the full book is loaded afterwards by the presenter.
     */
    public static void startActivity(Context context, String bookId) {
        context.startActivity(new Intent(context, QuanMinBookDetailActivity.class)
                .putExtra(INTENT_BOOK_ID, bookId));
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_quanmin_book_detail;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerBookComponent.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void initToolBar() {
        mCommonToolbar.setNavigationIcon(R.drawable.ab_back);
        mCommonToolbar.setTitle(R.string.book_detail);
    }

    @Override
    public void initDatas() {
        // Registering here lets refreshBookList receive events from the start; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        bookId = getIntent().getStringExtra(INTENT_BOOK_ID);
        LogUtils.e("书籍id:::" + bookId);
        mBookShelf = BookShelf.first(BookShelf.class);
        path = FileUtils.copyToSD(this, R.mipmap.app_logo);
    }

    @Override
    public void configViews() {
        // The view is attached before the request so the presenter's reply has a view to call; the
        // dialog opened here is closed by complete or showError.
        mPresenter.attachView(this);
        showDialog();
        mPresenter.getBookDetail(bookId);

        // The button style comes from the local store before the network reply arrives, so a
        // stored book shows the remove style at once.
        ZhuiShuBook bookBean = BookShelfUtils.getZhuiBookById(bookId);
        if (bookBean != null) {
            removeShelfStyle();
        } else {
            addShelfStyle();
        }

    }

    @Override
    public void showBookDetail(ZhuiShuBook data) {

        SimpleDateFormat sdf = new SimpleDateFormat(
                "yyyy-MM-dd", Locale.CHINA);

        // 秒级时间戳补齐为毫秒
        if (data.getLastTime().length() == 10){
            // A 10-digit value is taken as seconds and padded to milliseconds: "1500000000"
            // becomes "1500000000000", which Long.valueOf then reads as milliseconds for Calendar
            // and Date.
            data.setLastTime(data.getLastTime() + "000");
        }

        long lastTime = Long.valueOf(data.getLastTime());
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(lastTime);

        // If the image loader was never initialised, cover drawing is skipped and the layout's own
        // image stays.
        if (ImageLoader.getInstance().isInited()) {
            DisplayImageOptions options = ImageLoaderUtils.createOptions(R.drawable.cover_default);

            if(!TextUtils.isEmpty(data.getImg())) {

                ImageLoaderUtils.display(data.getImg(), mIvBookCover, options);

            }else {

                mIvBookCover.setImageResource(R.drawable.cover_default);

            }
        }
        mTvBookTitle.setText(data.getName());
        mTvAuthor.setText(String.format(getString(R.string.book_detail_author), data.getAuthor()));
        mTvCatgory.setText(String.format(getString(R.string.book_detail_category), data.getCategory()));

        mTvWordCount.setText(data.getStatus());
        tvLatelyUpdate_chapter.setText(String.format(getString(R.string.last_update_chapter), data.getLastChapterName()));
        // Spaces are stripped from PrettyTime's relative phrase before it is put into the
        // last_update string.
        mTvLatelyUpdate.setText(String.format(getString(R.string.last_update), prettyTime.format(new Date(lastTime)).replace(" ", "")));
        last_chapter_name.setText(data.getLastChapterName());
        last_chapter_time.setText(sdf.format(calendar.getTime()));

        mTvlongIntro.setText(String.format(getString(R.string.desc_detail), StringUtils.ReplaceWord(data.getDesc())));
        mBook = data;
        // Looked up by the loaded book's gid, not by the intent id. A stored copy whose read
        // chapter is not -1 gives the Read button the continue-reading label.
        mShelfBook = BookShelfUtils.getZhuiBookById(mBook.getGid());
        if (mShelfBook != null && mShelfBook.getReadChapter() != -1) {
            mBtnRead.setText("继续阅读");
        } else {
            mBtnRead.setText("开始阅读");
        }

    }

    @Override
    public void showAddShelfData(String gid) {
        // Runs after the presenter's add request and needs both the loaded book and a shelf;
        // mShelfBook is re-read so the Read button then uses the stored copy.
        if (mBook != null && mBookShelf != null) {

            BookShelfUtils.addShelfDataBase(mBookShelf, mBook);

            ToastUtils.showSingleToast("添加成功");
            EventBus.getDefault().post(new RefreshCollectionsEvent());
            mShelfBook = BookShelfUtils.getZhuiBookById(mBook.getGid());
        }
    }

    @Override
    public void showDeleteData(String gid) {
        if (mBook != null && mBookShelf != null) {
            // Only a positive delete count shows the toast, posts the refresh and re-reads
            // mShelfBook; a count of 0 leaves everything unchanged.
            int result = BookShelfUtils.deleteBook(mBook.getGid());
            if (result > 0) {
                ToastUtils.showSingleToast("移除成功");
                EventBus.getDefault().post(new RefreshCollectionsEvent());
                mShelfBook = BookShelfUtils.getZhuiBookById(mBook.getGid());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshBookList(RefreshCollectionsEvent msg) {
        LogUtils.e("详情页收到添加通知");

        // Only type 1 events change the button, and only to the remove style; other types are just
        // logged.
        if (msg.getType() == 1) {
            removeShelfStyle();
        }
    }

    @OnClick(R.id.btnJoinCollection)
    public void onClickJoinCollection() {
        // Ignored until showBookDetail has set mBook.
        if (mBook == null) {
            return;
        }
        // 先做内存中的状态判断
        if (!isJoinedCollections) {
            // add book to shelf
            if (mBookShelf != null && !TextUtils.isEmpty(mBook.getGid())) {

                // The button switches to the remove style right away, before the presenter reports
                // back, and removeShelfStyle also sets isJoinedCollections.
                mPresenter.addBookToShelf(mBookShelf.getBookShelfName(), mBook.getGid());
                initCollection(false);
            }
        } else {
            if (mBookShelf != null && !TextUtils.isEmpty(mBook.getGid())) {
                // Likewise switches back to the add style at once, through addShelfStyle.
                mPresenter.deleteBookFromShelf(mBookShelf.getBookShelfName(), mBook.getGid());
                initCollection(true);
            }
        }
    }

    @OnClick({R.id.last_chapter_time, R.id.last_chapter_name, R.id.ll_new})
    public void onClickLastChapter() {
    }

    @OnClick(R.id.tvallchapter)
    public void onClickAllChapter() {
        if (mBook == null) {
            return;
        }
        startChapterActivity();
    }

    /**
     * true selects the add style and false the remove style, so callers pass the state the book is
     * leaving.
     */
    private void initCollection(boolean isCollected) {
        if (isCollected) {
            addShelfStyle();
        } else {
            removeShelfStyle();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.book_detail, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The share item is handled here, but the item is still passed to super, and super's
        // result is returned.
        if (item.getItemId() == R.id.action_share_book) {
            showShare();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 分享
     */
    private void showShare() {
        // Before showBookDetail there is no book to describe, so sharing stops with a log entry.
        if(mBook == null){
            LogUtils.e("mbook为空");
            return;
        }
        // 初始化ShareSDK
        ShareSDK.initSDK(this);
        // 创建OnekeyShare实例
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        // title标题
        oks.setTitle("我正在使用「全民追书」看「" + mBook.getName() + "」");
        // titleUrl
        oks.setTitleUrl("http://www.sharelink.example/");

        // text是分享文本
        oks.setText("　　" + StringUtils.ReplaceWord(mBook.getDesc()));
        oks.setImagePath(path);
        oks.setUrl("http://www.sharelink.example/");
        oks.setComment("「全民追书」值得拥有!");
        oks.setSite(getString(R.string.app_name));
        oks.setSiteUrl("http://www.sharelink.example/");
        oks.setImageUrl("");
        //自定义分享按钮
        Bitmap enableLogo = BitmapFactory.decodeResource(getResources(), R.drawable.ic_share_copy);
        String label = "复制链接";
        View.OnClickListener listener = new View.OnClickListener() {
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText("http://www.sharelink.example/");
                ToastUtils.showSingleToast("复制成功");
            }
        };
        // Adds a share-panel entry with the copy icon; tapping it puts the share address on the
        // clipboard and shows a toast.
        oks.setCustomerLogo(enableLogo, label, listener);
        // 启动分享GUI
        oks.show(this);
    }

    private void addShelfStyle() {
        mBtnJoinCollection.setText(R.string.book_detail_join_collection);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.book_detail_info_add_img);
        // setCompoundDrawables needs bounds to draw anything, so the icon is given its own minimum
        // width and height.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        mBtnJoinCollection.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.shape_common_btn_solid_normal));
        mBtnJoinCollection.setCompoundDrawables(drawable, null, null, null);
        mBtnJoinCollection.postInvalidate();
        // This flag, not the store, is what onClickJoinCollection reads to choose between add and
        // remove.
        isJoinedCollections = false;
    }

    private void removeShelfStyle() {
        mBtnJoinCollection.setText(R.string.book_detail_remove_collection);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.book_detail_info_del_img);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        mBtnJoinCollection.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.btn_join_collection_pressed));
        mBtnJoinCollection.setCompoundDrawables(drawable, null, null, null);
        mBtnJoinCollection.postInvalidate();
        isJoinedCollections = true;
    }

    @OnClick(R.id.btnRead)
    public void onClickRead() {
        if(mBook == null){
            LogUtils.e("mbook为空");
            return;
        }
        // For example, a stored copy with read chapter 5 opens ReadActivity at sort 5 with
        // skip_type 0; a value of -1, or no stored copy, falls back to the chapter list.
        if (mShelfBook != null && mShelfBook.getReadChapter() != -1) {
            Intent intent = new Intent(this, ReadActivity.class);
            intent.putExtra("quanmin_book", mShelfBook);
            intent.putExtra("sort", mShelfBook.getReadChapter());
            intent.putExtra("skip_type", 0);
            // If a ReadActivity is already in the task, CLEAR_TOP closes the activities above it
            // instead of stacking another reader.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
        } else {
            startChapterActivity();
        }
    }

    private void startChapterActivity() {

        // Sends the book from the network reply, not the stored copy, and always asks for
        // read_sort 0.
        Intent intent = new Intent(QuanMinBookDetailActivity.this, QuanMinBookChapterActivity.class);
        intent.putExtra("quanmin_book", mBook);
        intent.putExtra("read_sort", 0);
        startActivity(intent);
    }


    @OnClick(R.id.tvBookListAuthor)
    public void searchByAuthor() {
        // The text is the formatted author line set in showBookDetail; all spaces are removed
        // before the search.
        String author = mTvAuthor.getText().toString().replaceAll(" ", "");
        SearchByAuthorActivity.startActivity(this, author);
    }

    @OnClick(R.id.tvlongIntro)
    public void collapseLongIntro() {
        // The first tap expands the description to 20 lines, the next collapses it back to 4, and
        // so on.
        if (collapseLongIntro) {
            mTvlongIntro.setMaxLines(20);
            collapseLongIntro = false;
        } else {
            mTvlongIntro.setMaxLines(4);
            collapseLongIntro = true;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with register in initDatas and with attachView in configViews.
        EventBus.getDefault().unregister(this);
        mPresenter.detachView();
    }

    @Override
    public void showError() {
        dismissDialog();
        ToastUtils.showSingleToast("加载书籍失败");
        // A failed load closes the screen instead of leaving the fields empty.
        finish();
    }

    @Override
    public void complete() {
        dismissDialog();
    }
}
