/*
 * Builds the SDKOptions that start the nimlib messaging SDK, filled in by getSDKOptions in one
 * pass. The notification settings come first: defaults from loadStatusBarNotificationConfig are
 * merged with any saved user config, and the result is written back through UserPreferences, while
 * the defaults alone go to DemoCache. Then come the storage root, thumbnail and read-receipt
 * flags, the notifier customization, and an empty MixPushConfig. Server addresses and the app key
 * from DemoPrivatizationConfig are set only when present. Each call rewrites the stored
 * preferences and the cached config.
 */
package com.mellevio.yyek;

import android.content.Context;
import android.graphics.Color;
import android.os.Environment;
import android.text.TextUtils;

import com.netease.nim.uikit.api.wrapper.MessageRevokeTip;
import com.netease.nim.uikit.api.wrapper.NimUserInfoProvider;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderThumbBase;
import com.netease.nimlib.sdk.NosTokenSceneConfig;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.ServerAddresses;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.mixpush.MixPushConfig;
import com.netease.nimlib.sdk.msg.MessageNotifierCustomization;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.mellevio.yyek.activity.MainActivity;
import com.mellevio.yyek.config.preference.UserPreferences;
import com.mellevio.yyek.logger.Logger;

import java.io.IOException;

class NimSDKOptionConfig {
    static SDKOptions getSDKOptions(Context context) {
        SDKOptions options = new SDKOptions();

        // 通知栏消息提醒配置
        initStatusBarNotificationConfig(options);

        // The root is the cache directory plus "/nim". For example, a cache dir of ".../cache"
        // gives ".../cache/nim".
        options.sdkStorageRootPath = getAppCacheDir(context) + "/nim";
        // 不预下载附件缩略图
        options.preloadAttach = false;
        // 配置附件缩略图的尺寸大小。表示向服务器请求缩略图文件的大小
        options.thumbnailSize = MsgViewHolderThumbBase.getImageMaxEdge();
        // The provider gets DemoCache's context, not the context argument, so DemoCache must
        // already hold one here.
        options.userInfoProvider = new NimUserInfoProvider(DemoCache.getContext());
        options.messageNotifierCustomization = messageNotifierCustomization;
        // 配置是否采用已读回执
        options.sessionReadAck = true;
        // 动态图显示配置
        options.animatedImageThumbnailEnabled = true;
        options.asyncInitSDK = true;
        options.reducedIM = false;
        options.checkManifestConfig = false;
        options.enableTeamMsgAck = true;

        // 撤回的消息计入未读数
        options.shouldConsiderRevokedMessageUnreadCount = true;
        // 服务器地址确认
        configServerAddress(options, context);

        // Mix push 推送配置
        options.mixPushConfig = buildMixPushConfig();
        // 自定义登录标记
        options.loginCustomTag="登录自定义字段";

        return options;

    }


    /**
     * Key of the custom scene that createNosTokenScene registers, with an expire value of 4.
     */
    public static final String TEST_NOS_SCENE_KEY = "test_nos_scene_key";


    /**
     * Sets the default IM scene to 1 and the profile scene to 2, and adds the custom scene at 4,
     * in whatever unit NosTokenSceneConfig uses.
     */
    private static NosTokenSceneConfig createNosTokenScene() {
        NosTokenSceneConfig config = new NosTokenSceneConfig();
        config.updateDefaultIMSceneExpireTime(1); // 消息发送场景的 Token 有效期
        config.updateDefaultProfileSceneExpireTime(2); // 头像相关场景的 Token 有效期
        config.appendCustomScene(TEST_NOS_SCENE_KEY, 4); // 自定义场景的 Token 有效期

        return config;
    }

    private static MixPushConfig buildMixPushConfig() {

        // A default-constructed MixPushConfig with no fields set.
        return new MixPushConfig();
    }

    /**
     * 配置APP保存图片/语音/文件/log等数据的目录
     */
    static String getAppCacheDir(Context context) {
        String storageRootPath = null;
        // getCanonicalPath can throw IOException. The exception is only printed, and
        // storageRootPath stays null, which sends control to the fallback below.
        try {
            // 优先使用应用扩展缓存目录
            if (context.getExternalCacheDir() != null) {
                storageRootPath = context.getExternalCacheDir().getCanonicalPath();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // 否则使用外部存储下以包名命名的目录
        if (TextUtils.isEmpty(storageRootPath)) {
            // The fallback builds the external storage root plus "/" plus the package name, taken
            // from DemoCache's context rather than the argument.
            storageRootPath = Environment.getExternalStorageDirectory() + "/" + DemoCache.getContext().getPackageName();
        }

        return storageRootPath;
    }

    private static StatusBarNotificationConfig loadStatusBarNotificationConfig() {
        StatusBarNotificationConfig config = new StatusBarNotificationConfig();
        config.notificationEntrance = MainActivity.class; // 点击通知需要跳转到的界面
        config.notificationSmallIconId = R.mipmap.ic_launcher_round;

        config.notificationFolded = false; //不折叠通知
        config.ledARGB = Color.GREEN;
        config.ledOnMs = 1000;
        config.ledOffMs = 1500;
        config.showBadge = true; //开启角标
        // 保存到缓存
        DemoCache.setNotificationConfig(config);
        return config;

    }

    /**
     * The two text hooks return null so the SDK keeps its own wording. Only the revoke tip is
     * built here, by MessageRevokeTip from the revoked message and the revoking account.
     */
    private static MessageNotifierCustomization messageNotifierCustomization = new MessageNotifierCustomization() {
        @Override
        public String makeNotifyContent(String nick, IMMessage message) {
            return null; // 采用SDK默认文案
        }

        @Override
        public String makeTicker(String nick, IMMessage message) {
            return null; // 采用SDK默认文案
        }

        @Override
        public String makeRevokeMsgTip(String revokeAccount, IMMessage item) {
            Logger.i("sssssssssssssss"+revokeAccount+"ddddddddddddddd"+item);
            return MessageRevokeTip.getRevokeTipContent(item,revokeAccount);
        }
    };
    private static void configServerAddress(SDKOptions options, Context context) {
        // 配置私有化配置项
        ServerAddresses serverAddresses = DemoPrivatizationConfig.getServerAddresses(context);
        // A null result leaves the SDK's default server config in place.
        if (serverAddresses != null) {
            options.serverConfig = serverAddresses;
        }

        String appKey = DemoPrivatizationConfig.getAppKey(context);
        // A null or empty key leaves options.appKey as it was.
        if (!TextUtils.isEmpty(appKey)) {
            options.appKey = appKey;
        }
    }

    /**
     * 配置通知栏消息提醒
     */
    private static void initStatusBarNotificationConfig(SDKOptions options) {
        // 加载默认配置
        StatusBarNotificationConfig config = loadStatusBarNotificationConfig();
        // load 用户的配置
        StatusBarNotificationConfig userConfig = UserPreferences.getStatusConfig();
        // Only the entrance activity, folding flag and colour are forced from the defaults. Every
        // other field, such as LED and badge settings, keeps the user's saved value.
        // notificationColor is never set in the defaults, so it carries the constructor value.
        if (userConfig != null) {
            userConfig.notificationEntrance = config.notificationEntrance;
            userConfig.notificationFolded = config.notificationFolded;
            userConfig.notificationColor = config.notificationColor;

            config = userConfig; // 使用用户配置
        }
        // 持久化生效
        UserPreferences.setStatusConfig(config);
        options.statusBarNotificationConfig = config; // 配置
    }


}
