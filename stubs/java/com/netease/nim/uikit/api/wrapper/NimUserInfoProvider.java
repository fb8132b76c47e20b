// Stand-in for the NetEase IM UI kit's NimUserInfoProvider (a messaging service not rebuilt here): the kit's user-info source for the SDK, which asks it nothing.
package com.netease.nim.uikit.api.wrapper;

import android.content.Context;

import com.netease.nimlib.sdk.uinfo.UserInfoProvider;

public class NimUserInfoProvider implements UserInfoProvider {
    public NimUserInfoProvider(Context context) {
    }
}
