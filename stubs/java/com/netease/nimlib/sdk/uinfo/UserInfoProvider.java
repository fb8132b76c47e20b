// Stand-in for the NetEase IM SDK's UserInfoProvider (a messaging service not rebuilt here): source of user names/avatars; the stand-in asks it nothing.
package com.netease.nimlib.sdk.uinfo;

public interface UserInfoProvider {
}
