// Stand-in for the NetEase IM SDK's MixPushConfig (a messaging service not rebuilt here): vendor push settings; the app sets none and the stand-in pushes nothing.
package com.netease.nimlib.sdk.mixpush;

public class MixPushConfig {
}
