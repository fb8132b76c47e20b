/*
 * Profile object that bound views observe. The realName and headImg setters notify their property
 * ids, while the other server fields only have getters.
 */
package com.mellevio.yyek.bean.responseBean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;

/**
 * 用户资料（/yactinfo/selectCstInfo）。可观察，绑定的界面随 setter 刷新；localImg 只在本地，
 * 是待上传的头像路径。
 */
public class UserInfo extends BaseObservable implements Serializable {

    private String cstId;
    private String mobile;
    private String realName;
    private String headImg;
    private String balTotal;
    private String couponNum;
    /**
     * transient keeps this field out of Java serialization and out of Gson's default handling, so
     * a saved or parsed copy never carries it.
     */
    private transient String localImg;

    @Bindable
    public String getCstId() {
        return cstId;
    }

    @Bindable
    public String getMobile() {
        return mobile;
    }

    @Bindable
    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
        // Signals property id 20, so views bound to it refresh.
        notifyPropertyChanged(20);
    }

    @Bindable
    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
        // Signals property id 13, so views bound to it refresh.
        notifyPropertyChanged(13);
    }

    @Bindable
    public String getBalTotal() {
        return balTotal;
    }

    @Bindable
    public String getCouponNum() {
        return couponNum;
    }

    public String getLocalImg() {
        return localImg;
    }

    public void setLocalImg(String localImg) {
        // Sends no notification, so setting this alone does not refresh any bound view.
        this.localImg = localImg;
    }
}
