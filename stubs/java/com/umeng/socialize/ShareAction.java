// Stand-in for Umeng share's ShareAction (service not rebuilt): open() shows a Dialog board of the added buttons (a tap reports the
// button's SnsPlatform with a null SHARE_MEDIA, as for custom buttons); share() reports onStart then onResult on the main thread.
package com.umeng.socialize;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.List;

public class ShareAction {
    private final Activity activity;
    private final List<SnsPlatform> buttons = new ArrayList<>();
    private ShareBoardlistener boardListener;
    private UMShareListener shareListener;
    private SHARE_MEDIA platform;
    private UMWeb media;

    public ShareAction(Activity activity) { this.activity = activity; }

    public ShareAction addButton(String showWord, String keyword, String icon, String grayIcon) {
        SnsPlatform p = new SnsPlatform();
        p.mShowWord = showWord;
        p.mKeyword = keyword;
        p.mIcon = icon;
        p.mGrayIcon = grayIcon;
        buttons.add(p);
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) { boardListener = listener; return this; }

    public ShareAction setCallback(UMShareListener listener) { shareListener = listener; return this; }

    public ShareAction withMedia(UMWeb web) { media = web; return this; }

    public ShareAction setPlatform(SHARE_MEDIA platform) { this.platform = platform; return this; }

    public void share() {
        if (shareListener == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                shareListener.onStart(platform);
                shareListener.onResult(platform);
            }
        });
    }

    public void open(ShareBoardConfig config) {
        final Dialog dialog = new Dialog(activity);
        int dp = (int) activity.getResources().getDisplayMetrics().density;
        LinearLayout board = new LinearLayout(activity);
        board.setOrientation(LinearLayout.VERTICAL);
        board.setBackgroundColor(config.boardColor);
        board.setPadding(0, 12 * dp, 0, 12 * dp);
        if (config.titleText != null) board.addView(text(config.titleText));
        LinearLayout row = new LinearLayout(activity);
        for (final SnsPlatform p : buttons) {
            LinearLayout item = new LinearLayout(activity);
            item.setOrientation(LinearLayout.VERTICAL);
            item.setGravity(Gravity.CENTER_HORIZONTAL);
            ImageView icon = new ImageView(activity);
            icon.setImageResource(activity.getResources().getIdentifier(p.mIcon, "drawable", activity.getPackageName()));
            icon.setPadding(8 * dp, 8 * dp, 8 * dp, 8 * dp);
            if (config.itemShape == ShareBoardConfig.BG_SHAPE_CIRCULAR) {
                GradientDrawable circle = new GradientDrawable();
                circle.setShape(GradientDrawable.OVAL);
                circle.setColor(config.itemColor);
                icon.setBackground(circle);
            }
            item.addView(icon, new LinearLayout.LayoutParams(56 * dp, 56 * dp));
            item.addView(text(p.mShowWord));
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (boardListener != null) boardListener.onclick(p, null);
                }
            });
            row.addView(item, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        board.addView(row);
        if (config.cancelVisible) {
            TextView cancel = text("取消");
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) { dialog.dismiss(); }
            });
            board.addView(cancel);
        }
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(board);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(config.position == ShareBoardConfig.SHAREBOARD_POSITION_BOTTOM ? Gravity.BOTTOM : Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    private TextView text(String s) {
        TextView tv = new TextView(activity);
        tv.setText(s);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(0, 6, 0, 6);
        return tv;
    }
}
