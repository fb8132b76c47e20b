/*
 * Result of confirming an order: an order id and a status code as strings, and the amount to pay
 * as a primitive double, which reads 0.0 when unset.
 */
package com.mellevio.yyek.bean.responseBean;

import java.io.Serializable;

public class ConfirmOrderBean implements Serializable {

    private String orderId;
    private String orderStCd;
    private double payAmt;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderStCd() {
        return orderStCd;
    }

    public void setOrderStCd(String orderStCd) {
        this.orderStCd = orderStCd;
    }

    public double getPayAmt() {
        return payAmt;
    }

    public void setPayAmt(double payAmt) {
        this.payAmt = payAmt;
    }
}
