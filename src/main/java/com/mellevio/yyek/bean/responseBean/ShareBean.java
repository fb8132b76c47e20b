/*
 * Holds five share strings, each with a getter/setter pair and no logic. Unlike the other holders
 * alongside it, it does not implement Serializable, so it cannot go into an Intent or Bundle as a
 * Serializable extra.
 */
package com.mellevio.yyek.bean.responseBean;

/**
 * share bean
 */
public class ShareBean {
    private String shareCntnt;
    private String shareTtl;
    private String shareCvr;
    private String shareBrief;
    private String shareUrl;

    public String getShareCntnt() {
        return shareCntnt;
    }

    public void setShareCntnt(String shareCntnt) {
        this.shareCntnt = shareCntnt;
    }

    public String getShareTtl() {
        return shareTtl;
    }

    public void setShareTtl(String shareTtl) {
        this.shareTtl = shareTtl;
    }

    public String getShareCvr() {
        return shareCvr;
    }

    public void setShareCvr(String shareCvr) {
        this.shareCvr = shareCvr;
    }

    public String getShareBrief() {
        return shareBrief;
    }

    public void setShareBrief(String shareBrief) {
        this.shareBrief = shareBrief;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }
}
