/*
 * Reply envelope holding only a code and a message, which can be converted to the generic envelope
 * when a caller expects one.
 */
package com.mellevio.yyek.bean;

import android.databinding.BaseObservable;

import java.io.Serializable;

public class SimpleResponse<T> extends BaseObservable implements Serializable {
    public int code;
    public String message;

    /**
     * Content stays null in the result because this type carries none.
     */
    public BaseResponse toBaseResponse() {
        BaseResponse baseResponse = new BaseResponse();
        baseResponse.code = code;
        baseResponse.message = message;
        return baseResponse;
    }
}
