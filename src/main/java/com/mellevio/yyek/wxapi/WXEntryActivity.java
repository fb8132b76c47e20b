/*
 * Takes all its WeChat callback handling from the Umeng library and adds nothing.
 */
package com.mellevio.yyek.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
