// Stand-in for Umeng push's PushAgent (service not rebuilt): no push channel; alias calls report success on the main thread.
package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PushAgent {
    private static final PushAgent INSTANCE = new PushAgent();
    private final Handler main = new Handler(Looper.getMainLooper());

    /** The context is not used (it may be null). */
    public static PushAgent getInstance(Context context) { return INSTANCE; }

    public void onAppStart() {}

    public void setAlias(String alias, String type, UTrack.ICallBack callBack) { succeed(callBack, alias); }

    public void deleteAlias(String alias, String type, UTrack.ICallBack callBack) { succeed(callBack, alias); }

    private void succeed(final UTrack.ICallBack callBack, final String alias) {
        main.post(new Runnable() {
            @Override
            public void run() { callBack.onMessage(true, alias); }
        });
    }
}
