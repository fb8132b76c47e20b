/*
 * Callback with one method for each payment outcome: success, cancel or error.
 */
package com.mellevio.yyek.wxapi;

public interface PayResultListener {
    void success();

    void cancel();

    void error();

}
