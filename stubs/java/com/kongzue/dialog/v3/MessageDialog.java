// Stand-in for Kongzue DialogV3's MessageDialog (not served by any registry): an android.app.AlertDialog shown at once; a button closes it unless its listener returns true.
package com.kongzue.dialog.v3;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.TextInfo;

/**
 * The button click listeners are replaced after show, since AlertDialog's own handlers always
 * dismiss. The OK and cancel listeners are read at tap time, so setOkButton may be called after
 * show. Without a cancel text, there is no negative button.
 */
public class MessageDialog extends BaseDialog {
    private OnDialogButtonClickListener okListener, cancelListener;

    public static MessageDialog show(AppCompatActivity context, String title, String message, String okText) {
        return show(context, title, message, okText, null);
    }

    public static MessageDialog show(AppCompatActivity context, String title, String message, String okText, String cancelText) {
        final MessageDialog md = new MessageDialog();
        md.context = context;
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(message).setPositiveButton(okText, null);
        if (title != null && !title.isEmpty()) builder.setTitle(title);
        if (cancelText != null) builder.setNegativeButton(cancelText, null);
        AlertDialog dialog = builder.show();
        md.dialog = dialog;
        md.hook(dialog.getButton(DialogInterface.BUTTON_POSITIVE), true);
        if (cancelText != null) md.hook(dialog.getButton(DialogInterface.BUTTON_NEGATIVE), false);
        return md;
    }

    private void hook(View button, final boolean ok) {
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnDialogButtonClickListener l = ok ? okListener : cancelListener;
                if (l == null || !l.onClick(MessageDialog.this, v)) dialog.dismiss();
            }
        });
    }

    public MessageDialog setOkButton(OnDialogButtonClickListener listener) { okListener = listener; return this; }

    public MessageDialog setCancelButton(OnDialogButtonClickListener listener) { cancelListener = listener; return this; }

    public MessageDialog setButtonTextInfo(TextInfo info) {
        info.applyTo(((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE));
        TextView cancel = ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEGATIVE);
        if (cancel != null) info.applyTo(cancel);
        return this;
    }

    public MessageDialog setTitleTextInfo(TextInfo info) {
        View title = dialog.findViewById(context.getResources().getIdentifier("alertTitle", "id", "android"));
        if (title instanceof TextView) info.applyTo((TextView) title);
        return this;
    }
}
