/*
 * Puts images and backgrounds onto views. Glide loads URLs into an ImageView, optionally
 * circle-cropped, and one overload reuses a placeholder for the error state. A color string
 * becomes a rounded background drawable. A consultation-type code picks one of four icons.
 */
package com.mellevio.yyek.utils;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mellevio.yyek.R;

/**
 * Glide helpers, also called from the generated bindings.
 */
public class ImageLoader {
    public static void load(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    public static void loadCircle(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    public static void loadCircle(ImageView imageView, String url, Drawable placeholder) {
        // The same drawable shows while the image loads and if the load fails.
        Glide.with(imageView.getContext()).load(url)
                .apply(RequestOptions.circleCropTransform().placeholder(placeholder).error(placeholder))
                .into(imageView);
    }

    // 优惠券卡片：用券的颜色画圆角背景，如 "#008000"；绑定时还没有数据则为 null
    public static void loadCircle(View view, String color) {
        if (color == null) {
            return;
        }
        GradientDrawable bg = new GradientDrawable();
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        bg.setColor(Color.parseColor(color));
        // 8 dp in pixels: on a density-2.0 screen the corner radius is 16 px.
        bg.setCornerRadius(8 * view.getResources().getDisplayMetrics().density);
        view.setBackground(bg);
    }

    // 咨询类型图标：44-01 图文咨询，44-02 快速咨询，44-03 电话咨询
    public static void setBg(ImageView icon, String consultTpCd) {
        // equals is called on the literal, so a null code reaches the last branch without a
        // NullPointerException.
        if ("44-03".equals(consultTpCd)) {
            icon.setImageResource(R.mipmap.call_icon_checked);
        } else if ("44-02".equals(consultTpCd)) {
            icon.setImageResource(R.mipmap.call_icon_unchecked);
        } else if ("44-01".equals(consultTpCd)) {
            icon.setImageResource(R.mipmap.base_icon_checked);
        } else {
            // Any other code, null included, gets the unchecked base icon.
            icon.setImageResource(R.mipmap.base_icon_unchecked);
        }
    }
}
