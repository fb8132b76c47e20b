/*
 * Serializable data holder that pairs the int notPay with the orderId string and has no logic
 * beyond its getters and setters.
 */
package com.mellevio.yyek.bean.responseBean;

import java.io.Serializable;

public class NotPayBean implements Serializable{
    private int notPay;
    private String orderId;

    public int getNotPay() {
        return notPay;
    }

    public void setNotPay(int notPay) {
        this.notPay = notPay;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
