/*
 * Tencent X5 WebView subclass that enables JavaScript on each instance built through its attribute
 * constructor.
 */
package com.mellevio.yyek.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

public class X5WebView extends WebView {
    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
    }
}
