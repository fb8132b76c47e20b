/*
 * Image upload payload that holds a single headimg string, a list form headImgArray, and an ext
 * value.
 */
package com.mellevio.yyek.bean.requestBody;

import java.io.Serializable;
import java.util.List;

public class UpLoadImg implements Serializable {
    private String headimg;
    /**
     * Not initialised, so getHeadImgArray returns null until setHeadImgArray runs.
     */
    private List<String> headImgArray;
    private String ext;

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public List<String> getHeadImgArray() {
        return headImgArray;
    }

    public void setHeadImgArray(List<String> headImgArray) {
        this.headImgArray = headImgArray;
    }
}
