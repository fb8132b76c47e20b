// Stand-in for the NetEase IM UI kit's BaseAction (a messaging service not rebuilt here): an entry of the input panel's "+" menu; helpers to pick a file and keep a copy of it.
package com.netease.nim.uikit.business.session.actions;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.netease.nim.uikit.business.session.fragment.MessageFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;

public abstract class BaseAction implements Serializable {
    private final String title;
    private transient MessageFragment container;
    private int requestCode;

    protected BaseAction(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setContainer(MessageFragment container, int requestCode) {
        this.container = container;
        this.requestCode = requestCode;
    }

    protected MessageFragment getContainer() {
        return container;
    }

    public abstract void onClick();

    // called with the picked content when the pick was not cancelled
    public abstract void onActivityResult(Intent data);

    protected void pickFile(String mimeType) {
        container.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType(mimeType), requestCode);
    }

    // copies the picked content into <cache>/nim so the message keeps a file path; null if it cannot be read
    protected File copyPicked(Intent data) {
        Context context = container.getActivity();
        File file = new File(context.getCacheDir(), "nim/" + System.currentTimeMillis());
        file.getParentFile().mkdirs();
        try (InputStream in = context.getContentResolver().openInputStream(data.getData());
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (IOException e) {
            Toast.makeText(context, "无法读取所选文件", Toast.LENGTH_SHORT).show();
            return null;
        }
    }
}
