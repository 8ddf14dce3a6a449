/*
 * Declares each HTTP request for books, rankings, categories, theme lists, shelves, search,
 * feedback, accounts and version checks as a Retrofit method returning an Observable of the String
 * response body. Every endpoint is an absolute URL, so Retrofit builds requests from these
 * annotations rather than from BookApi's base URL. Most methods are GETs whose arguments become
 * query parameters, with null values dropped and the int page_id written as decimal text, so 3
 * becomes page_id=3. Login, registration and password update post form fields, while check is a
 * POST that carries user_name in the query string.
 */
package com.dalvalix.api;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 书api
 */

public interface BookApiService {
    /**
     * 获取Ranking列表
     */
    @GET("http://www.novel-hub.example/ranKing/gender.php")
    Observable<String> getTopRankList();

    /**
     * 获取书籍列表
     */
    @GET("http://www.novel-hub.example/ranKing/ranking.php")
    Observable<String> getQuanMinBookLists(@Query("sex") String sex, @Query("ranking") String ranking, @Query("page_id") int page_id, @Query("count") String count);

    /**
     * 类别列表
     */
    @GET("http://www.novel-hub.example/zhuishu/bookCategory_bak.php")
    Observable<String> getCategoryList();

    /**
     * 获取书籍列表
     *
     * @param major 分类标识
     */
    @GET("http://www.novel-hub.example/zhuishu/cache_book.php")
    Observable<String> getQuanMinBookLists(@Query("major") String major, @Query("page_id") int page_id, @Query("count") String count);

    /**
     * 获取排名书籍
     *
     * @param id 排名id
     */
    @GET("http://www.novel-hub.example/ranKing/gender_book.php")
    Observable<String> getZhuiShuBookRank(@Query("_id") String id);

    /**
     * 获取主题书单列表
     */
    @GET("http://www.novel-hub.example/bookList/firstBooklist.php")
    Observable<String> getQuanMinThemeBookLists(@Query("book_type") String book_type);

    /**
     * 获取主题书单详情列表
     */
    @GET("http://www.novel-hub.example/bookList/booklistDetail.php")
    Observable<String> getQuanMinThemeBookDetailLists(@Query("TopicID") String TopicID);


    /**
     * 获取书籍目录
     */
    @GET("http://www.novel-hub.example/zhuishu/mix_toc.php")
    Observable<String> getQuanMinBookChapterLists(@Query("gid") String gid);


    /**
     * Requests a chapter list keyed by nid, the key getSourceList also sends, whereas
     * getQuanMinBookChapterLists above is keyed by gid.
     */
    @GET("http://www.novel-hub.example/zhuishu/sourceChapterList.php")
    Observable<String> getQuanMinBookChapterListsByNid(@Query("nid") String nid);

    /**
     * 获取书籍详情
     */
    @GET("http://www.novel-hub.example/zhuishu/bookDetail.php")
    Observable<String> getQuanMinBookDetail(@Query("gid") String gid);

    /**
     * 获取搜索热词
     */
    @GET("http://www.novel-hub.example/index.php?act=search")
    Observable<String> getQuanMinHotWord();

    /**
     * 获取章节
     */
    @GET("http://www.novel-hub.example/zhuishu/bookChapterContent.php")
    Observable<String> getChapterContent(@Query("url") String url);

    /**
     * 登陆
     */
    @FormUrlEncoded
    @POST("http://www.novel-hub.example/index.php?act=user_check")
    Observable<String> login(@Field("user_name") String user_name, @Field("user_pwd") String user_pwd);

    /**
     * 反馈
     */
    @GET("http://www.novel-hub.example/index.php?act=feedback")
    Observable<String> submit(@Query("content") String content, @Query("contact_way") String contact_way, @Query("user_id") String user_id);

    /**
     * 验证手机号
     */
    @POST("http://www.novel-hub.example/sex/index.php?act=bookshelf_exist")
    Observable<String> check(@Query("user_name") String user_name);

    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("http://www.novel-hub.example/index.php?act=user_add")
    Observable<String> reg(@Field("user_name") String user_name, @Field("user_pwd") String user_pwd, @Field("user_nick") String user_nick);

    /**
     * 找回密码
     */
    @FormUrlEncoded
    @POST("http://www.novel-hub.example/index.php?act=user_update")
    Observable<String> update(@Field("user_name") String user_name, @Field("user_pwd") String user_pwd);

    /**
     * 推荐
     */
    @GET("http://www.novel-hub.example/zhuishu/bookshelf.php?act=bookshelf_new")
    Observable<String> recommend(@Query("sex") String sex, @Query("bookshelf_id") String shelf_name);


    /**
     * 获取网络书架
     */
    @GET("http://www.novel-hub.example/zhuishu/bookshelf.php?act=bookshelf_select")
    Observable<String> getNetShelfBookLists(@Query("bookshelf_id") String shelf_name);


    /**
     * Sends gid and bookshelf_id to the bookshelf_del action. The URL already holds act, so
     * Retrofit appends the other parameters after it: deleteNetShelfBook("s1", "42") requests
     * bookshelf.php?act=bookshelf_del&bookshelf_id=s1&gid=42. The other endpoints with a fixed act
     * follow the same pattern.
     */
    @GET("http://www.novel-hub.example/zhuishu/bookshelf.php?act=bookshelf_del")
    Observable<String> deleteNetShelfBook(@Query("bookshelf_id") String shelf_name, @Query("gid") String gid);


    /**
     * 存入网络书架
     */
    @GET("http://www.novel-hub.example/zhuishu/bookshelf.php?act=bookshelf_into")
    Observable<String> addBookToShelf(@Query("bookshelf_id") String shelf_name, @Query("gid") String gid);


    /**
     * 更新网络书架
     */
    @GET("http://www.novel-hub.example/zhuishu/bookshelf.php?act=bookshelf_update")
    Observable<String> updateBookShelf(@Query("temp_id") String shelf_name, @Query("user_id") String user_id);

    /**
     * 获取作者所有书籍
     */
    @GET("http://www.novel-hub.example/zhuishu/bookSearchList.php")
    Observable<String> searchBooksByAuthor(@Query("query") String query, @Query("limit") String limit);

    /**
     * 自动补全
     */
    @GET("http://www.novel-hub.example/zhuishu/bookSearch.php")
    Observable<String> autoQuanMinComplete(@Query("query") String query, @Query("limit") String limit);

    /**
     * 换源
     */
    @GET("http://www.novel-hub.example/zhuishu/sourceReplace.php")
    Observable<String> getSourceList(@Query("nid") String nid);


    /**
     * 检查版本更新
     */
    @GET("http://www.novel-hub.example/version/version_t.php")
    Observable<String> updateVersion();


}
