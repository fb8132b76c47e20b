/*
 * Payload for confirming a consultation order. It names the consultation, doctor, visitor, payment
 * and coupon codes, carries two image lists, and holds display values such as price and a
 * consultation type string. Fields are filled through setters before the object is handed on, and
 * no method combines or validates them.
 */
package com.mellevio.yyek.bean.requestBody;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ConfirmOrderBody implements Serializable {

    private String consultInfoId;
    private String consultTpCd;
    private String doctorId;
    private String favorableCd;
    private String issu;
    private String visitorId;
    private String paymentTpCd;
    /**
     * Both lists start as empty ArrayLists, so their getters return a list that can be appended to
     * directly until a setter replaces it; passing null to a setter removes that guarantee.
     */
    private List<String> imgRsc = new ArrayList<>();
    /**
     * Kept separate from imgRsc; nothing here copies entries between the two lists.
     */
    private List<String> imgRscLcal = new ArrayList<>();
    private String mobile;
    private String couponCd;
    /**
     * Price is held as text, so any arithmetic on it must parse it first.
     */
    private String price;
    private String consultTypeString;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCouponCd() {
        return couponCd;
    }

    public void setCouponCd(String couponCd) {
        this.couponCd = couponCd;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getConsultTypeString() {
        return consultTypeString;
    }

    public void setConsultTypeString(String consultTypeString) {
        this.consultTypeString = consultTypeString;
    }

    public List<String> getImgRscLcal() {
        return imgRscLcal;
    }

    public void setImgRscLcal(List<String> imgRscLcal) {
        this.imgRscLcal = imgRscLcal;
    }

    public String getConsultInfoId() {
        return consultInfoId;
    }

    public void setConsultInfoId(String consultInfoId) {
        this.consultInfoId = consultInfoId;
    }

    public String getConsultTpCd() {
        return consultTpCd;
    }

    public void setConsultTpCd(String consultTpCd) {
        this.consultTpCd = consultTpCd;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getFavorableCd() {
        return favorableCd;
    }

    public void setFavorableCd(String favorableCd) {
        this.favorableCd = favorableCd;
    }

    public String getIssu() {
        return issu;
    }

    public void setIssu(String issu) {
        this.issu = issu;
    }

    public String getPaymentTpCd() {
        return paymentTpCd;
    }

    public void setPaymentTpCd(String paymentTpCd) {
        this.paymentTpCd = paymentTpCd;
    }

    public String getVisitorId() {
        return visitorId;
    }

    public void setVisitorId(String visitorId) {
        this.visitorId = visitorId;
    }

    /**
     * Returns the live list rather than a copy, so entries a caller adds change this body.
     */
    public List<String> getImgRsc() {
        return imgRsc;
    }

    public void setImgRsc(List<String> imgRsc) {
        this.imgRsc = imgRsc;
    }
}
