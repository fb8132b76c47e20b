/*
 * Request payload that describes a visitor to add under a customer: identifiers, a name, sex and
 * relation codes, and birthday and date values, all held as plain strings behind paired getters
 * and setters.
 */
package com.mellevio.yyek.bean.requestBody;

import java.io.Serializable;

public class AddConsultantBody implements Serializable {

    /**
     * Birthday and date are raw strings, and no setter parses or checks their format, so values
     * pass through unchanged.
     */
    private String birthday;
    private String cstId;
    private String date;
    private String rltnpTpCd;
    private String sexTpCd;
    /**
     * Every field starts null and stays null until its setter runs.
     */
    private String visitorId;
    private String visitorName;

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCstId() {
        return cstId;
    }

    public void setCstId(String cstId) {
        this.cstId = cstId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getRltnpTpCd() {
        return rltnpTpCd;
    }

    public void setRltnpTpCd(String rltnpTpCd) {
        this.rltnpTpCd = rltnpTpCd;
    }

    public String getSexTpCd() {
        return sexTpCd;
    }

    public void setSexTpCd(String sexTpCd) {
        this.sexTpCd = sexTpCd;
    }

    public String getVisitorId() {
        return visitorId;
    }

    public void setVisitorId(String visitorId) {
        this.visitorId = visitorId;
    }

    public String getVisitorName() {
        return visitorName;
    }

    public void setVisitorName(String visitorName) {
        this.visitorName = visitorName;
    }
}
