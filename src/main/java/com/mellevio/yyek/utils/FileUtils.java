/*
 * Returns the absolute path of an image-output directory in app-specific storage, creating the
 * directory and any parents first.
 */
package com.mellevio.yyek.utils;

import android.content.Context;

import java.io.File;

public class FileUtils {
    // 图片压缩(Luban)的输出目录，不存在就创建；没有外部存储时用内部缓存目录
    public static String createFile(Context context) {
        File base = context.getExternalFilesDir(null);
        File dir = new File(base != null ? base : context.getCacheDir(), "luban");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
