// Stand-in for Kongzue DialogV3's BottomMenu (not served by any registry): a bottom Dialog listing the entries and a cancel row; a tap closes it and reports the entry.
package com.kongzue.dialog.v3;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.util.BaseDialog;

import java.util.List;

/**
 * show builds one row per entry plus a cancel row, inside a full-width dialog anchored to the
 * bottom. An entry row dismisses the dialog before calling the listener. setShowCancelButton only
 * hides the existing row, so it works after show.
 */
public class BottomMenu extends BaseDialog {
    private TextView cancelView;

    public static BottomMenu show(AppCompatActivity context, List<String> menuTexts, final OnMenuItemClickListener listener) {
        final BottomMenu bm = new BottomMenu();
        bm.context = context;
        bm.dialog = new Dialog(context);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        for (int i = 0; i < menuTexts.size(); i++) {
            final String text = menuTexts.get(i);
            final int index = i;
            list.addView(bm.row(text, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bm.dialog.dismiss();
                    listener.onClick(text, index);
                }
            }));
        }
        bm.cancelView = bm.row("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) { bm.dialog.dismiss(); }
        });
        list.addView(bm.cancelView);
        bm.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        bm.dialog.setContentView(list);
        Window window = bm.dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bm.dialog.show();
        return bm;
    }

    private TextView row(String text, View.OnClickListener onClick) {
        int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextSize(16);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(pad, pad, pad, pad);
        tv.setOnClickListener(onClick);
        return tv;
    }

    public BottomMenu setShowCancelButton(boolean show) {
        cancelView.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }
}
