// Stand-in for Umeng share's UMShareAPI (service not rebuilt): WeChat counts as installed; getPlatformInfo answers (main thread) with a
// WeChat-like profile made once per install and kept in SharedPreferences "umeng_wx_profile".
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static UMShareAPI get(Context context) { return INSTANCE; }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) { return true; }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        SharedPreferences sp = activity.getSharedPreferences("umeng_wx_profile", Context.MODE_PRIVATE);
        if (!sp.contains("openid")) {
            sp.edit().putString("openid", "o" + UUID.randomUUID().toString().replace("-", ""))
                    .putString("unionid", "u" + UUID.randomUUID().toString().replace("-", "")).apply();
        }
        final Map<String, String> data = new HashMap<>();
        data.put("openid", sp.getString("openid", ""));
        data.put("unionid", sp.getString("unionid", ""));
        data.put("iconurl", "");
        data.put("gender", "男");
        data.put("city", "Shenzhen");
        data.put("province", "Guangdong");
        data.put("country", "China");
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                listener.onComplete(platform, UMAuthListener.ACTION_GET_PROFILE, data);
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {}

    public void release() {}
}
