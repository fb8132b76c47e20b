// Stand-in for Kongzue DialogV3's CustomDialog (not served by any registry): a plain Dialog with a transparent window showing the given layout, bound before it shows.
package com.kongzue.dialog.v3;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.kongzue.dialog.util.BaseDialog;

/**
 * onBind runs before the dialog shows, so views can be filled first; setCancelable covers both the
 * back press and a touch outside.
 */
public class CustomDialog extends BaseDialog {
    public interface OnBindView {
        void onBind(CustomDialog dialog, View v);
    }

    public static CustomDialog show(AppCompatActivity context, int layoutId, OnBindView onBindView) {
        CustomDialog cd = new CustomDialog();
        cd.context = context;
        cd.dialog = new Dialog(context);
        cd.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(layoutId, null);
        cd.dialog.setContentView(view);
        cd.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        onBindView.onBind(cd, view);
        cd.dialog.show();
        return cd;
    }

    public CustomDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        return this;
    }
}
