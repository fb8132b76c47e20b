// Stand-in for Kongzue UpdateSDK's UpdateInfo (not served by any registry): release notes, version name and download URL of an update.
package com.kongzue.kongzueupdatesdk;

public class UpdateInfo {
    private String info, ver, downloadUrl;

    public UpdateInfo setInfo(String info) { this.info = info; return this; }

    public UpdateInfo setVer(String ver) { this.ver = ver; return this; }

    public UpdateInfo setDownloadUrl(String downloadUrl) { this.downloadUrl = downloadUrl; return this; }

    public String getInfo() { return info; }

    public String getVer() { return ver; }

    public String getDownloadUrl() { return downloadUrl; }
}
