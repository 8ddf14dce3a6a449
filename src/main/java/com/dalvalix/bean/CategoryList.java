/*
 * Two public lists of Category entries, each with a name, count and image.
 */
package com.dalvalix.bean;

import java.util.List;

public class CategoryList {

    public List<Category> category;
    public List<Category> female;


    public static class Category {

        public String name;
        public int bookCount;
        public String cateImg;


    }
}
