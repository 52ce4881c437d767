/*
 * Plain data for one menu entry: a public title that has a setter but no getter, a numeric id, and
 * the name of its icon drawable.
 */
package com.evtetec.ytm.ui.profile.profilemenu;

public class MenuModel {
    public String title;
    int id;
    /** Name of a drawable, resolved with getIdentifier. */
    String iconPath;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }
}
