// Stand-in for Kongzue UpdateSDK's UpdateUtil (not served by any registry): hands the APK download to android.app.DownloadManager
// (into the app's external files dir, Download/) and returns; no installation is attempted, so the FileProvider authority is unused.
package com.kongzue.kongzueupdatesdk;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

public class UpdateUtil {
    private final Context context;

    public UpdateUtil(Context context, String fileProviderAuthority) {
        this.context = context;
    }

    /** Enqueues the download; returns the DownloadManager id. */
    public long doUpdate(UpdateInfo info) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(info.getDownloadUrl()))
                .setTitle(info.getVer())
                .setDescription(info.getInfo())
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, "update_" + info.getVer() + ".apk");
        return ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }
}
