// Stand-in for Umeng share's ShareBoardlistener (service not rebuilt): a tap on the share board (custom buttons come with a null platform).
package com.umeng.socialize.utils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;

public interface ShareBoardlistener {
    void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media);
}
