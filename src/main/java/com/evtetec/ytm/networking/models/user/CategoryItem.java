/*
 * Serializable category record with an id, display texts, a color, an icon path and an ordering
 * number; its only constructor copies another item.
 */
package com.evtetec.ytm.networking.models.user;

import java.io.Serializable;

public class CategoryItem implements Serializable {
    public int categoryId;
    public String categoryName;
    public String color1;
    public String iconPath;
    public int orderNo;
    public String title;
    public String description;

    /**
     * Copies each of the seven fields from the given item, so the argument must not be null or a
     * NullPointerException is thrown.
     */
    public CategoryItem(CategoryItem category) {
        this.categoryId=category.categoryId;
        this.categoryName=category.categoryName;
        this.color1=category.color1;
        this.iconPath=category.iconPath;
        this.orderNo=category.orderNo;
        this.title=category.title;
        this.description=category.description;
    }
}
