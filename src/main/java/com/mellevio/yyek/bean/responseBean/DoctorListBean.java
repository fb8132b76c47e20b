/*
 * Read-only doctor list response with a total count and two lists that share one row shape.
 * MyDoctorModelListBean adds nothing to DoctorBean, so code that takes a DoctorBean accepts rows
 * from either list.
 */
package com.mellevio.yyek.bean.responseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 医生列表：推荐医生、找医生（doctor）和我的医生（myDoctorModelList）。
 */
public class DoctorListBean implements Serializable {

    /**
     * An int, so it is 0 when the reply leaves it out.
     */
    private int totalElements;
    private List<DoctorBean> doctor;
    /**
     * Null when the reply has no such key, because nothing here initialises either list.
     */
    private List<MyDoctorModelListBean> myDoctorModelList;

    public int getTotalElements() {
        return totalElements;
    }

    public List<DoctorBean> getDoctor() {
        return doctor;
    }

    public List<MyDoctorModelListBean> getMyDoctorModelList() {
        return myDoctorModelList;
    }

    /**
     * Each field is a String with only a getter, including buyNum.
     */
    public static class DoctorBean implements Serializable {
        private String doctorId;
        private String cyId;
        private String headImg;
        private String realName;
        private String doctorLvl;
        private String sectionTp;
        private String hospital;
        private String buyNum;
        private String resume;

        public String getDoctorId() {
            return doctorId;
        }

        public String getCyId() {
            return cyId;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getRealName() {
            return realName;
        }

        public String getDoctorLvl() {
            return doctorLvl;
        }

        public String getSectionTp() {
            return sectionTp;
        }

        public String getHospital() {
            return hospital;
        }

        public String getBuyNum() {
            return buyNum;
        }

        public String getResume() {
            return resume;
        }
    }

    /**
     * 关注的医生，字段同 DoctorBean。
     */
    public static class MyDoctorModelListBean extends DoctorBean {
    }
}
