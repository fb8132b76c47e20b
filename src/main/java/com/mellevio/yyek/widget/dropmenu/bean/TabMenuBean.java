/*
 * Plain data holder for a menu tab: its title and whether the tab may open a drop-down list.
 */
package com.mellevio.yyek.widget.dropmenu.bean;

public class TabMenuBean {

    public String title;
    public boolean canDropDown;

    public TabMenuBean(String title, boolean canDropDown) {
        this.title = title;
        this.canDropDown = canDropDown;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
