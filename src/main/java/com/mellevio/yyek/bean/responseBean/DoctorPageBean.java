/*
 * Holds one doctor's profile for a detail screen, together with the consultation options attached
 * to it. Most values are kept as text exactly as set. starLvl is the one numeric rating, and
 * getScore and getStar turn it into a one-decimal label and a whole-number star count. Each
 * ConsultSetListBean is a plain record of one option's ids, fees, type, brief and used count.
 */
package com.mellevio.yyek.bean.responseBean;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.List;

/**
 * 医生个人详情信息
 */
public class DoctorPageBean implements Serializable {

    private String doctorId;
    private String headImg;
    private String realName;
    private String doctorLvl;
    private String sectionTp;
    private String hospital;
    private String resume;
    /**
     * buyNum is text, not a number, so arithmetic on it needs parsing first.
     */
    private String buyNum;
    /**
     * starLvl is the only input to getScore and getStar; left at its default 0.0 it renders as
     * "0.0分" and 0 stars.
     */
    private double starLvl;
    private String practisingExperience;
    private String scienceJob;
    private String scienceResearch;
    private String honorAward;
    /**
     * isAttent is stored as any int given; nothing here limits it to particular values.
     */
    private int isAttent;
    /**
     * Null until setConsultSetList runs; the getter returns this same list object, not a copy.
     */
    private List<ConsultSetListBean> consultSetList;

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getDoctorLvl() {
        return doctorLvl;
    }

    public void setDoctorLvl(String doctorLvl) {
        this.doctorLvl = doctorLvl;
    }

    public String getSectionTp() {
        return sectionTp;
    }

    public void setSectionTp(String sectionTp) {
        this.sectionTp = sectionTp;
    }

    public String getHospital() {
        return hospital;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public String getResume() {
        return resume;
    }

    public void setResume(String resume) {
        this.resume = resume;
    }

    public String getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(String buyNum) {
        this.buyNum = buyNum;
    }

    public double getStarLvl() {
        return starLvl;
    }

    public void setStarLvl(double starLvl) {
        this.starLvl = starLvl;
    }

    public String getPractisingExperience() {
        return practisingExperience;
    }

    public void setPractisingExperience(String practisingExperience) {
        this.practisingExperience = practisingExperience;
    }

    public String getScienceJob() {
        return scienceJob;
    }

    public void setScienceJob(String scienceJob) {
        this.scienceJob = scienceJob;
    }

    public String getScienceResearch() {
        return scienceResearch;
    }

    public void setScienceResearch(String scienceResearch) {
        this.scienceResearch = scienceResearch;
    }

    public String getHonorAward() {
        return honorAward;
    }

    public void setHonorAward(String honorAward) {
        this.honorAward = honorAward;
    }

    public int getIsAttent() {
        return isAttent;
    }

    public void setIsAttent(int isAttent) {
        this.isAttent = isAttent;
    }

    public List<ConsultSetListBean> getConsultSetList() {
        return consultSetList;
    }

    public void setConsultSetList(List<ConsultSetListBean> consultSetList) {
        this.consultSetList = consultSetList;
    }

    /**
     * consultFee and buyFee are Strings and keep whatever text was set, including any formatting.
     * used is the only numeric field and defaults to 0.
     */
    public static class ConsultSetListBean implements Serializable{

        private String consultInfoId;
        private String doctorId;
        private String consultParmId;
        private String consultFee;
        private String buyFee;
        private String onlineOfflineFlag;
        private String lastUdtTm;
        private String consultTpCd;
        private String consultTp;
        private String consultBrief;
        private int used;

        public String getConsultInfoId() {
            return consultInfoId;
        }

        public void setConsultInfoId(String consultInfoId) {
            this.consultInfoId = consultInfoId;
        }

        public String getDoctorId() {
            return doctorId;
        }

        public void setDoctorId(String doctorId) {
            this.doctorId = doctorId;
        }

        public String getConsultParmId() {
            return consultParmId;
        }

        public void setConsultParmId(String consultParmId) {
            this.consultParmId = consultParmId;
        }

        public String getConsultFee() {
            return consultFee;
        }

        public void setConsultFee(String consultFee) {
            this.consultFee = consultFee;
        }

        public String getBuyFee() {
            return buyFee;
        }

        public void setBuyFee(String buyFee) {
            this.buyFee = buyFee;
        }

        public String getOnlineOfflineFlag() {
            return onlineOfflineFlag;
        }

        public void setOnlineOfflineFlag(String onlineOfflineFlag) {
            this.onlineOfflineFlag = onlineOfflineFlag;
        }

        public String getLastUdtTm() {
            return lastUdtTm;
        }

        public void setLastUdtTm(String lastUdtTm) {
            this.lastUdtTm = lastUdtTm;
        }

        public String getConsultTpCd() {
            return consultTpCd;
        }

        public void setConsultTpCd(String consultTpCd) {
            this.consultTpCd = consultTpCd;
        }

        public String getConsultTp() {
            return consultTp;
        }

        public void setConsultTp(String consultTp) {
            this.consultTp = consultTp;
        }

        public String getConsultBrief() {
            return consultBrief;
        }

        public void setConsultBrief(String consultBrief) {
            this.consultBrief = consultBrief;
        }

        public int getUsed() {
            return used;
        }

        public void setUsed(int used) {
            this.used = used;
        }


    }

    /**
     * 获取评分
     */
    public String getScore(){

        // DecimalFormat("0.0") always keeps one decimal place and rounds half-even by default. For
        // example, 4.36 gives "4.4", 4.25 gives "4.2", and 5 gives "5.0", and the suffix 分 is then
        // appended. The pattern uses the default locale's symbols, so in a locale with a comma
        // separator 4.36 becomes "4,4分".
        return new DecimalFormat("0.0").format(starLvl)+"分";
    }

    public int getStar(){

        // Formats starLvl with no decimals, using half-even rounding, then parses that text back
        // to an int. For example, 3.5 gives 4, 2.5 gives 2, and 4.6 gives 5. Because ties go to
        // the even neighbour, a half-star value does not always round up.
        return Integer.valueOf(new DecimalFormat("0").format(starLvl));
    }
}
