/*
 * Generic reply envelope that pairs an int code and a message with a typed content payload;
 * callers read and assign the public fields directly.
 */
package com.mellevio.yyek.bean;

import android.databinding.BaseObservable;

import java.io.Serializable;

public class BaseResponse<T> extends BaseObservable implements Serializable {
    public int code;
    public String message;
    public T content;

    @Override
    public String toString() {
        return "BaseResponse{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", content=" + content +
                '}';
    }
}
