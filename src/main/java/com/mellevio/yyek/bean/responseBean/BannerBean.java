/*
 * Read-only banner item. It has no setters, so its fields are filled from outside and read through
 * its four getters.
 */
package com.mellevio.yyek.bean.responseBean;

import java.io.Serializable;

/**
 * 首页轮播图。type 0 打开网页，content 是网址。
 */
public class BannerBean implements Serializable {

    private String pic;
    private int type;
    private String title;
    private String content;

    public String getPic() {
        return pic;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
