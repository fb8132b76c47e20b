/*
 * Holds one page of consultant entries as paging counters plus a list, and lets each entry open
 * its own edit screen. The outer object only carries the counters and the list. Each
 * XprescriptionInfoExpListBean keeps one person's values as Strings and one int. Its editConsults
 * method passes the whole entry, as a serialized extra, to AddConsultantActivity in EDIT mode.
 * Both types implement Serializable, and that is what allows an entry to travel inside an Intent.
 */
package com.mellevio.yyek.bean.responseBean;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.mellevio.yyek.activity.AddConsultantActivity;

import java.io.Serializable;
import java.util.List;

public class ConsultantsListBean implements Serializable{

    /**
     * The four paging counters are plain ints, so a counter that was never set reads as 0 rather
     * than null; an empty result with nothing set gives totalPages 0 and currentPage 0.
     */
    private int totalPages;

    private int totalElements;

    private int currentPage;

    private int pageSize;

    /**
     * Null until setXprescriptionInfoExpList runs; the getter returns this same list object, so a
     * caller that adds to or removes from it changes this page's contents.
     */
    private List<XprescriptionInfoExpListBean> xprescriptionInfoExpList;

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public int getTotalElements() {
        return totalElements;
    }

    public void setTotalElements(int totalElements) {
        this.totalElements = totalElements;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public List<XprescriptionInfoExpListBean> getXprescriptionInfoExpList() {
        return xprescriptionInfoExpList;
    }

    public void setXprescriptionInfoExpList(List<XprescriptionInfoExpListBean> xprescriptionInfoExpList) {
        this.xprescriptionInfoExpList = xprescriptionInfoExpList;
    }

    /**
     * Every field here is a String or an int, which keeps the entry serializable as a whole; a
     * field whose type is not Serializable would make the "bean" extra fail when the Intent built
     * in editConsults is sent. Unset Strings read as null, while cstId reads as 0.
     */
    public static class XprescriptionInfoExpListBean implements Serializable {
        private String visitorId;
        private int cstId;
        private String ctfTpCd;
        private String iconUrl;
        private String lastUdtTm;
        private String birthday;
        private String sulfaAllergy;
        private String height;
        private String weight;
        private String ctfNo;
        private String mobile;

        /**
         * These birthdayString accessors sit above the field they use; member order has no effect
         * in Java, so they work like every other accessor pair.
         */
        public String getBirthdayString() {
            return birthdayString;
        }

        public void setBirthdayString(String birthdayString) {
            this.birthdayString = birthdayString;
        }

        private String sexTpCd;
        private String crtTm;
        private String rltnpTpCd;
        private String visitorName;
        private String sexTp;
        private String rltnpTp;
        private String birthdayString;

        public String getVisitorId() {
            return visitorId;
        }

        public void setVisitorId(String visitorId) {
            this.visitorId = visitorId;
        }

        public int getCstId() {
            return cstId;
        }

        public void setCstId(int cstId) {
            this.cstId = cstId;
        }

        public String getVisitorName() {
            return visitorName;
        }

        public void setVisitorName(String visitorName) {
            this.visitorName = visitorName;
        }

        public String getCtfTpCd() {
            return ctfTpCd;
        }

        public void setCtfTpCd(String ctfTpCd) {
            this.ctfTpCd = ctfTpCd;
        }

        public String getCtfNo() {
            return ctfNo;
        }

        public void setCtfNo(String ctfNo) {
            this.ctfNo = ctfNo;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getSexTpCd() {
            return sexTpCd;
        }

        public void setSexTpCd(String sexTpCd) {
            this.sexTpCd = sexTpCd;
        }

        public String getSexTp() {
            return sexTp;
        }

        public void setSexTp(String sexTp) {
            this.sexTp = sexTp;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getSulfaAllergy() {
            return sulfaAllergy;
        }

        public void setSulfaAllergy(String sulfaAllergy) {
            this.sulfaAllergy = sulfaAllergy;
        }

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getCrtTm() {
            return crtTm;
        }

        public void setCrtTm(String crtTm) {
            this.crtTm = crtTm;
        }

        public String getLastUdtTm() {
            return lastUdtTm;
        }

        public void setLastUdtTm(String lastUdtTm) {
            this.lastUdtTm = lastUdtTm;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public String getRltnpTpCd() {
            return rltnpTpCd;
        }

        public void setRltnpTpCd(String rltnpTpCd) {
            this.rltnpTpCd = rltnpTpCd;
        }

        public String getRltnpTp() {
            return rltnpTp;
        }

        public void setRltnpTp(String rltnpTp) {
            this.rltnpTp = rltnpTp;
        }

        /**
         * Builds the Intent from the given view's context and uses nothing else from the view. The
         * entry goes into a Bundle under key "bean" and the mode goes under extra "type" as
         * AddConsultantActivity.EDIT. Both keys have to match what the receiving screen reads.
         * That screen gets a serialized copy, so changes made there do not reach this object.
         */
        public void editConsults(View view){
            Intent intent = new Intent(view.getContext(), AddConsultantActivity.class);
            Bundle bundle  = new Bundle();
            bundle.putSerializable("bean", this);
            intent.putExtra("type", AddConsultantActivity.EDIT);
            // putExtras merges the bundle's entries into the extras already on the intent, which
            // is why "type" set just before and "bean" from the bundle end up side by side.
            intent.putExtras(bundle);
            view.getContext().startActivity(intent);
        }

    }
}
