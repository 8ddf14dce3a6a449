/*
 * Builds one Retrofit client on the caller's OkHttpClient and exposes each remote book, shelf,
 * account and version operation as a method returning an RxJava Observable of the raw response
 * text. Every method passes its arguments, sometimes under another parameter name, to the matching
 * BookApiService method, so URLs and parameter names all live in that interface. A shared instance
 * is created lazily by getInstance and kept in a static field. The request is sent only when a
 * caller subscribes to the returned Observable.
 */
package com.dalvalix.api;

import com.dalvalix.factory.StringConverterFactory;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import rx.Observable;

public class BookApi {
    /**
     * Retrofit-generated proxy, set once in the constructor and used by every forwarding method.
     */
    private BookApiService service;
    /**
     * getInstance fills this only while it is null, so later calls return the first instance and
     * ignore the OkHttpClient they pass.
     */
    public static BookApi instance;

    public BookApi(OkHttpClient okHttpClient) {
        // Every BookApiService endpoint declares an absolute URL, which Retrofit uses in place of
        // this base URL; the base must still parse as a URL for build() to succeed.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://api.zhuishushenqi.com")
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(StringConverterFactory.create())
                .client(okHttpClient)
                .build();
        // The converter registered above has to turn response bodies into the String that every
        // service method declares.
        service = retrofit.create(BookApiService.class);
    }

    public static BookApi getInstance(OkHttpClient okHttpClient) {
        if (instance == null) {
            instance = new BookApi(okHttpClient);
        }
        return instance;
    }

    /**
     * The lock covers only building the Observable; the request itself runs later, on
     * subscription, outside it.
     */
    public synchronized Observable<String> getChapterRead(String url) {
        return service.getChapterContent(url);
    }

    public Observable<String> getRanking() {
        return service.getTopRankList();
    }

    public synchronized Observable<String> getCategoryList() {
        return service.getCategoryList();
    }


    /**
     * 获取主题书单列表
     */
    public Observable<String> getQuanMinThemeBookLists(String type) {
        return service.getQuanMinThemeBookLists(type);
    }

    /**
     * 获取主题书单详情列表
     */
    public Observable<String> getQuanMinThemeBookDetailLists(String id) {
        return service.getQuanMinThemeBookDetailLists(id);
    }

    /**
     * 获取书籍列表
     */
    public Observable<String> getQuanMinBookLists(String sex, String ranking, int page_id, String count) {
        // Four arguments select the ranking endpoint filtered by sex and ranking; the
        // three-argument overload below selects the endpoint keyed by major.
        return service.getQuanMinBookLists(sex, ranking, page_id, count);
    }

    /**
     * 获取书籍列表
     */
    public Observable<String> getQuanMinBookLists(String major, int page_id, String count) {
        return service.getQuanMinBookLists(major, page_id, count);
    }

    /**
     * 获取书籍目录
     *
     * @param gid 书籍id
     */
    public Observable<String> getQuanMinBookChapterLists(String gid) {
        return service.getQuanMinBookChapterLists(gid);
    }


    public Observable<String> getQuanMinBookChapterListsByNid(String nid) {
        return service.getQuanMinBookChapterListsByNid(nid);
    }

    /**
     * 获取书籍详情
     *
     * @param bookId 书籍id
     */
    public Observable<String> getQuanMinBookDetail(String bookId) {
        return service.getQuanMinBookDetail(bookId);
    }

    public Observable<String> getQuanMinHotWord() {
        return service.getQuanMinHotWord();
    }

    public Observable<String> login(String phone, String pwd) {
        return service.login(phone, pwd);
    }

    public Observable<String> submit(String content, String contact_way, String user_id) {
        return service.submit(content, contact_way, user_id);
    }

    public Observable<String> check(String phone) {
        return service.check(phone);
    }

    public Observable<String> reg(String phone, String pwd, String nick) {
        return service.reg(phone, pwd, nick);
    }

    public Observable<String> updatePwd(String phone, String pwd) {
        // Forwards to service.update, a form POST of user_name and user_pwd.
        return service.update(phone, pwd);
    }

    public Observable<String> sexRecommend(String sex, String shelf_name) {
        // shelf_name is sent as the bookshelf_id query parameter alongside sex.
        return service.recommend(sex, shelf_name);
    }

    public Observable<String> getNetShelfBookLists(String shelf_name) {
        return service.getNetShelfBookLists(shelf_name);
    }


    public Observable<String> deleteNetShelfBook(String shelf_name, String gid) {
        return service.deleteNetShelfBook(shelf_name, gid);
    }

    public Observable<String> addBookToShelf(String shelf_name, String gid) {
        return service.addBookToShelf(shelf_name, gid);
    }


    public Observable<String> updateBookShelf(String shelf_name, String phone) {
        // shelf_name is sent as temp_id and phone as user_id.
        return service.updateBookShelf(shelf_name, phone);
    }

    public Observable<String> searchBooksByAuthor(String author, String limit) {
        return service.searchBooksByAuthor(author, limit);
    }

    public Observable<String> getQuanMinAutoComplete(String query, String limit) {
        return service.autoQuanMinComplete(query, limit);
    }

    public Observable<String> getSourceList(String nid) {
        // nid is the same key getQuanMinBookChapterListsByNid sends.
        return service.getSourceList(nid);
    }

    public Observable<String> getZhuiShuBookRank(String id) {
        return service.getZhuiShuBookRank(id);
    }

    public Observable<String> updateVersion() {
        return service.updateVersion();
    }

}
