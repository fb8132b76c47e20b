/*
 * Creates all five child views once in the constructor, all hidden except the title, which starts
 * empty. The config methods only change text, visibility and click listeners on them. Title and
 * logo share the center and are switched against each other. The right icon and right text both
 * align to the parent's right edge, so showing both puts them in one spot. Text sizes are in sp;
 * padding and logo height are dp converted to pixels by dp().
 */
package com.mellevio.yyek.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Title bar built in code: back "<" on the left, a title or a logo in the middle, and an icon or
 * a text button on the right. Every config call returns this so calls can be chained.
 */
public class TopBarView extends RelativeLayout {
    /**
     * Hidden until config with showBack true or configLeft makes it visible.
     */
    private TextView txtBack;
    private TextView txtTitle;
    private ImageView imgLogo;
    private ImageView imgRight;
    private TextView txtRight;

    public TopBarView(Context context) {
        this(context, null);
    }

    public TopBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 15 dp side padding shared by back, right icon and right text: 45 px at density 3.0.
        int pad = dp(15);

        txtBack = new TextView(context);
        txtBack.setText("<");
        txtBack.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        txtBack.setTextColor(Color.parseColor("#FF333333"));
        txtBack.setGravity(Gravity.CENTER);
        txtBack.setPadding(pad, 0, pad, 0);
        txtBack.setVisibility(GONE);
        // Full height, so the whole bar height is tappable.
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        lp.addRule(ALIGN_PARENT_LEFT);
        addView(txtBack, lp);

        txtTitle = new TextView(context);
        txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        txtTitle.setTextColor(Color.parseColor("#FF333333"));
        txtTitle.setSingleLine(true);
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(txtTitle, lp);

        imgLogo = new ImageView(context);
        imgLogo.setAdjustViewBounds(true);
        imgLogo.setVisibility(GONE);
        // Fixed 30 dp height; with wrap_content width, adjustViewBounds lets the width follow the
        // image's aspect ratio.
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, dp(30));
        lp.addRule(CENTER_IN_PARENT);
        addView(imgLogo, lp);

        imgRight = new ImageView(context);
        imgRight.setPadding(pad, 0, pad, 0);
        imgRight.setVisibility(GONE);
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        lp.addRule(ALIGN_PARENT_RIGHT);
        addView(imgRight, lp);

        txtRight = new TextView(context);
        txtRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        txtRight.setTextColor(Color.parseColor("#FF333333"));
        txtRight.setGravity(Gravity.CENTER);
        txtRight.setPadding(pad, 0, pad, 0);
        txtRight.setVisibility(GONE);
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        lp.addRule(ALIGN_PARENT_RIGHT);
        // Added last, so it is drawn above imgRight if both are visible.
        addView(txtRight, lp);
    }

    // 标题 + 是否显示返回（返回关闭所在的 Activity）
    public TopBarView config(String title, boolean showBack) {
        txtTitle.setText(title);
        // Re-shows the title and hides the logo in case configImg ran earlier.
        txtTitle.setVisibility(VISIBLE);
        imgLogo.setVisibility(GONE);
        if (showBack) {
            txtBack.setVisibility(VISIBLE);
            // A new listener on each call replaces one set by configLeft.
            txtBack.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Activity activity = getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                }
            });
        } else {
            // Hiding keeps whatever listener the button already has.
            txtBack.setVisibility(GONE);
        }
        return this;
    }

    public TopBarView config(String title) {
        return config(title, false);
    }

    // 返回按钮自定义点击
    public TopBarView configLeft(OnClickListener listener) {
        // Replaces the default finish-activity click; a later config(title, true) replaces it
        // again, and config with false hides the button.
        txtBack.setVisibility(VISIBLE);
        txtBack.setOnClickListener(listener);
        return this;
    }

    public TopBarView configRight(int resId, OnClickListener listener) {
        imgRight.setImageResource(resId);
        imgRight.setVisibility(VISIBLE);
        imgRight.setOnClickListener(listener);
        return this;
    }

    public TopBarView configRightTxt(String text, OnClickListener listener) {
        txtRight.setText(text);
        txtRight.setVisibility(VISIBLE);
        txtRight.setOnClickListener(listener);
        return this;
    }

    /**
     * Takes View.VISIBLE, INVISIBLE or GONE.
     */
    public TopBarView configRightTxtVisible(int visibility) {
        txtRight.setVisibility(visibility);
        return this;
    }

    /**
     * Exposes the right text view for changes the config methods do not cover.
     */
    public TextView getTxtRight() {
        return txtRight;
    }

    // 中间显示 logo 代替标题
    public TopBarView configImg(int resId) {
        imgLogo.setImageResource(resId);
        imgLogo.setVisibility(VISIBLE);
        // The reverse of config: a later config call brings the title back and hides the logo.
        txtTitle.setVisibility(GONE);
        return this;
    }

    private Activity getActivity() {
        Context context = getContext();
        // Unwraps ContextWrapper layers, such as a theme wrapper, until an Activity appears. It
        // returns null if the chain ends without one, and the back click then does nothing.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private int dp(int value) {
        // Rounds to the nearest pixel: 30 dp at density 2.75 is 82.5, and adding 0.5 before
        // truncating gives 83.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
