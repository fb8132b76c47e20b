// Stand-in for Luban 1.1.x (not served by any registry): compresses one image on a background thread (files up to ignoreBy KB pass
// through; others are scaled so the longer side is <= 1280 and written as JPEG quality 60 into the target dir); callbacks on the main thread.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;

public class Luban {
    public static Builder with(Context context) { return new Builder(context); }

    public static class Builder {
        private final Context context;
        private final Handler main = new Handler(Looper.getMainLooper());
        private String path, targetDir;
        private int ignoreBy = 100;
        private OnCompressListener listener;

        Builder(Context context) { this.context = context; }

        public Builder load(String path) { this.path = path; return this; }

        public Builder ignoreBy(int kb) { ignoreBy = kb; return this; }

        public Builder setTargetDir(String targetDir) { this.targetDir = targetDir; return this; }

        public Builder setCompressListener(OnCompressListener listener) { this.listener = listener; return this; }

        public void launch() {
            main.post(new Runnable() {
                @Override
                public void run() { listener.onStart(); }
            });
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        final File out = compress(new File(path));
                        main.post(new Runnable() {
                            @Override
                            public void run() { listener.onSuccess(out); }
                        });
                    } catch (final Throwable t) {
                        main.post(new Runnable() {
                            @Override
                            public void run() { listener.onError(t); }
                        });
                    }
                }
            }, "luban").start();
        }

        private File compress(File source) throws IOException {
            if (source.length() <= ignoreBy * 1024L) return source;
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(source.getPath(), opts);
            int longer = Math.max(opts.outWidth, opts.outHeight);
            opts.inSampleSize = 1;
            while (longer / opts.inSampleSize > 1280) opts.inSampleSize *= 2;
            opts.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeFile(source.getPath(), opts);
            if (bitmap == null) throw new IOException("not an image: " + source);
            File dir = targetDir != null ? new File(targetDir) : context.getCacheDir();
            dir.mkdirs();
            File out = new File(dir, System.currentTimeMillis() + "_" + UUID.randomUUID().toString().substring(0, 8) + ".jpg");
            OutputStream os = new FileOutputStream(out);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, os);
            } finally {
                os.close();
                bitmap.recycle();
            }
            return out;
        }
    }
}
