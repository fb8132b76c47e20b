// Stand-in for Kongzue DialogV3's BaseDialog (not served by any registry): common base holding the activity and the shown android Dialog.
package com.kongzue.dialog.util;

import android.app.Dialog;
import android.support.v7.app.AppCompatActivity;

public abstract class BaseDialog {
    protected AppCompatActivity context;
    protected Dialog dialog;

    public void doDismiss() { dialog.dismiss(); }
}
