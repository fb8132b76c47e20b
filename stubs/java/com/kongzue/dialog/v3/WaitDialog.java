// Stand-in for Kongzue DialogV3's WaitDialog (not served by any registry): a non-cancelable Dialog with a spinner and text; the static dismiss() closes the one showing.
package com.kongzue.dialog.v3;

import android.app.Dialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.kongzue.dialog.util.BaseDialog;

/**
 * The static showing field holds at most one dialog: show first dismisses the previous one, and
 * dismiss does nothing when none is showing.
 */
public class WaitDialog extends BaseDialog {
    private static WaitDialog showing;

    public static WaitDialog show(AppCompatActivity context, String message) {
        dismiss();
        WaitDialog wd = new WaitDialog();
        wd.context = context;
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(context);
        box.setPadding(pad, pad, pad, pad);
        box.addView(new ProgressBar(context));
        if (message != null && !message.isEmpty()) {
            TextView text = new TextView(context);
            text.setText(message);
            text.setPadding(pad, 0, 0, 0);
            box.addView(text);
        }
        box.setGravity(android.view.Gravity.CENTER_VERTICAL);
        wd.dialog = new Dialog(context);
        wd.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        wd.dialog.setContentView(box);
        wd.dialog.setCancelable(false);
        wd.dialog.show();
        showing = wd;
        return wd;
    }

    public static void dismiss() {
        if (showing != null) showing.dialog.dismiss();
        showing = null;
    }
}
