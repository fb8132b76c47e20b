// Stand-in for the NetEase IM UI kit's NimUIKit (a messaging service not rebuilt here): holds the signed-in IM account; the stand-in kit needs no set-up.
package com.netease.nim.uikit.api;

import android.content.Context;

public class NimUIKit {
    private static String account;

    public static void init(Context context) {
    }

    public static void setAccount(String account) {
        NimUIKit.account = account;
    }

    public static String getAccount() {
        return account;
    }

    public static void logout() {
        account = null;
    }
}
