// Stand-in for Umeng share's SnsPlatform (service not rebuilt): one share-board button (label, keyword, drawable names).
package com.umeng.socialize.shareboard;

public class SnsPlatform {
    public String mShowWord, mKeyword, mIcon, mGrayIcon;
}
