/*
 * Shows an invitation page and lets the user share an invitation link through the UMShareAPI share
 * board. initData starts two independent POST requests. The first returns HTML that the web view
 * renders; the client's onPageFinished then switches emptyLayout from loading to success. The
 * second returns the link, title, cover and brief used for sharing, and only its success wires the
 * share button. A click builds a UMWeb into the web field and opens a bottom board with two custom
 * buttons. shareBoardlistener later reads that same field to share to SHARE_MEDIA.WEIXIN or
 * WEIXIN_CIRCLE, reporting to shareListener.
 */
package com.mellevio.yyek.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.mellevio.yyek.R;
import com.mellevio.yyek.Urls.Urls;
import com.mellevio.yyek.bean.BaseResponse;
import com.mellevio.yyek.bean.responseBean.ShareBean;
import com.mellevio.yyek.callback.JsonCallback;
import com.mellevio.yyek.databinding.ActivityShareBinding;
import com.mellevio.yyek.logger.Logger;
import com.mellevio.yyek.utils.ToastUtil;

public class ShareActivity extends BaseActivity<ActivityShareBinding> {
    @Override
    public void initData() {
        binding.titleBarView.topBarView.config("邀请好友", true);
        getData();
        binding.webView.setWebViewClient(client);
        // The loading view covers binding.ly until client.onPageFinished calls showSuccess.
        binding.emptyLayout.bindView(binding.ly);
        binding.emptyLayout.showLoading();
    }

    private void getData() {
        OkGo.<BaseResponse<ShareBean>>post(Urls.SELECTSHAREPLATFORMINFOAPP)//
                .tag(this)//
                .execute(new JsonCallback<BaseResponse<ShareBean>>() {
                             @Override
                             public void onSuccess(Response<BaseResponse<ShareBean>> response) {
                                 // Renders shareCntnt as an HTML string with no base URL, so
                                 // relative links and images inside it have nothing to resolve
                                 // against; once it finishes loading, client hides the loading
                                 // view.
                                 binding.webView.loadDataWithBaseURL(null,response.body().content.getShareCntnt(), "text/html;charset=utf-8", "utf-8", null);
                             }
                         }
                );
        OkGo.<BaseResponse<ShareBean>>post(Urls.SELECTSHAREPLATFORMINFO)//
                .tag(this)//
                .execute(new JsonCallback<BaseResponse<ShareBean>>() {
                             @Override
                             public void onSuccess(final Response<BaseResponse<ShareBean>> response) {
                                 // Until this second request succeeds, no click listener is set on
                                 // shareBtn here; the final response is captured so every click
                                 // rebuilds the share content from it.
                                 binding.shareBtn.setOnClickListener(new View.OnClickListener() {
                                     @Override
                                     public void onClick(View view) {
                                         // The installation check covers SHARE_MEDIA.WEIXIN, and
                                         // it gates both board buttons; when it is absent a toast
                                         // is shown and no board opens.
                                         if (!UMShareAPI.get(ShareActivity.this).isInstall(ShareActivity.this, SHARE_MEDIA.WEIXIN)) {
                                             ToastUtil.show("未安装微信");
                                         } else {
                                             // Stored in the web field rather than a local because
                                             // shareBoardlistener reads it after a board button is
                                             // tapped, outside this method.
                                             web = new UMWeb(response.body().content.getShareUrl());
                                             web.setTitle(response.body().content.getShareTtl());//标题
                                             UMImage image=new UMImage(ShareActivity.this,response.body().content.getShareCvr());
                                             web.setThumb(image);
                                             web.setDescription(response.body().content.getShareBrief());//描述


                                             ShareBoardConfig config = new ShareBoardConfig();
                                             config.setShareboardPostion(ShareBoardConfig.SHAREBOARD_POSITION_BOTTOM);
                                             config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_CIRCULAR);
                                             config.setTitleText("分享到");
                                             config.setMenuItemBackgroundColor(0xffedeff2,0xffedeff2);
                                             config.setShareboardBackgroundColor(0xffffffff);
                                             config.setIndicatorVisibility(false);
                                             config.setCancelButtonVisibility(false);
                                             // The custom buttons carry the keywords WEIXIN and
                                             // WEIXIN_CIRCLE; taps on them reach
                                             // shareBoardlistener with a null SHARE_MEDIA, which
                                             // then dispatches by that keyword.
                                             new ShareAction(ShareActivity.this)
                                                     .addButton("微信好友", "WEIXIN", "share_wx", "share_wx")
                                                     .addButton("朋友圈", "WEIXIN_CIRCLE", "share_circle", "share_circle")
                                                     .setShareboardclickCallback(shareBoardlistener).setCallback(shareListener).open(config);
                                         }
                                     }
                                 });
                             }
                         }
                );


    }

    /**
     * Null until the first successful share-button click; written by the click handler and read by
     * shareBoardlistener.
     */
    UMWeb web;
    private WebViewClient client = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            // Loads every navigated URL inside this same view; returning true tells the view the
            // request was handled here.
            webView.loadUrl(s);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            binding.emptyLayout.showSuccess();
            super.onPageFinished(view, url);
        }
    };
    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            // Only custom board items arrive with a null SHARE_MEDIA; keywords other than the two
            // added in getData fall through and do nothing.
            if (share_media == null) {  //自定义item的点击事件
                if (snsPlatform.mKeyword.equals("WEIXIN")) {
                    new ShareAction(ShareActivity.this).withMedia(web)
                            .setPlatform(SHARE_MEDIA.WEIXIN)
                            .setCallback(shareListener)
                            .share();
                } else if (snsPlatform.mKeyword.equals("WEIXIN_CIRCLE")) {
                    new ShareAction(ShareActivity.this).withMedia(web)
                            .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                            .setCallback(shareListener)
                            .share();
                }
            }
        }
    };
    /**
     * Share outcomes are only logged, and onStart does nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {

        //分享开始的回调
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        //分享成功的回调
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Logger.i("onresult===" + platform);
        }

        //分享失败的回调
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Logger.i("onError===" + t.getMessage());
        }

        //分享取消的回调
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Logger.i("onCancel===" + platform);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results so the share API can finish share flows that return through
        // another app.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share API held for this activity once it is destroyed.
        UMShareAPI.get(this).release();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_share;
    }
}
