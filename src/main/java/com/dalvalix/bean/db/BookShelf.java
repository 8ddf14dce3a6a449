/*
 * Sugar ORM record for a named bookshelf, stored with a unique bookShelf_Id column. The
 * no-argument constructor lets the ORM create instances when loading rows, and the other two set
 * the id and name, or the name alone.
 */
package com.dalvalix.bean.db;

import com.orm.SugarRecord;
import com.orm.dsl.Column;

import java.io.Serializable;

public class BookShelf extends SugarRecord implements Serializable {
    public BookShelf(int bookShelfId, String bookShelfName) {
        this.bookShelfId = bookShelfId;
        this.bookShelfName = bookShelfName;
    }

    public BookShelf(String bookShelfName) {
        this.bookShelfName = bookShelfName;
    }

    public BookShelf() {

    }

    /**
     * Saving two shelves with the same id breaks the unique constraint; the name-only constructor
     * leaves the id at 0.
     */
    @Column(name = "bookShelf_Id", unique = true)
    private int bookShelfId;
    //书架名称
    private String bookShelfName;
    @Override
    public String toString() {
        return "BookShelf{" +
                "bookShelfId='" + bookShelfId + '\'' +
                ", bookShelfName='" + bookShelfName + '\'' +
                '}';
    }

    public int getBookShelfId() {
        return bookShelfId;
    }


    public void setBookShelfId(int bookShelfId) {
        this.bookShelfId = bookShelfId;
    }

    public String getBookShelfName() {
        return bookShelfName;
    }

    public void setBookShelfName(String bookShelfName) {
        this.bookShelfName = bookShelfName;
    }

}
