/*
 * Observable menu row whose colour can change after it is bound; the name is read-only.
 */
package com.mellevio.yyek.bean.responseBean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;

/**
 * 下拉菜单的一项，选中时换颜色。
 */
public class DefultMenuListBean extends BaseObservable implements Serializable {

    private String name;
    private int color;

    public String getName() {
        return name;
    }

    @Bindable
    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
        // Notifies listeners registered for property id 5, so bound views read the value again.
        notifyPropertyChanged(5);
    }
}
