// Stand-in for the NetEase IM SDK's NosTokenSceneConfig (a messaging service not rebuilt here): token lifetimes (days) per upload scene.
package com.netease.nimlib.sdk;

import java.util.HashMap;
import java.util.Map;

public class NosTokenSceneConfig {
    private final Map<String, Integer> expireDays = new HashMap<>();

    public void updateDefaultIMSceneExpireTime(int days) {
        expireDays.put("nim_default_im", days);
    }

    public void updateDefaultProfileSceneExpireTime(int days) {
        expireDays.put("nim_default_profile_icon", days);
    }

    public void appendCustomScene(String scene, int days) {
        expireDays.put(scene, days);
    }
}
