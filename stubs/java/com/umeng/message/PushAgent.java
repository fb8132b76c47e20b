// Stand-in for Umeng push's PushAgent (service not rebuilt): no push channel; it keeps the alias of each type, as Umeng's
// server does, and alias calls report success on the main thread.
package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class PushAgent {
    private static final PushAgent INSTANCE = new PushAgent();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, String> aliases = new HashMap<>();

    /** The context is not used (it may be null). */
    public static PushAgent getInstance(Context context) { return INSTANCE; }

    public void onAppStart() {}

    public void setAlias(String alias, String type, UTrack.ICallBack callBack) {
        aliases.put(type, alias);
        succeed(callBack, alias);
    }

    public void deleteAlias(String alias, String type, UTrack.ICallBack callBack) {
        aliases.remove(type, alias);
        succeed(callBack, alias);
    }

    /** The alias now bound under the type (what Umeng's server would push to); for tests. */
    public String getAlias(String type) { return aliases.get(type); }

    private void succeed(final UTrack.ICallBack callBack, final String alias) {
        main.post(new Runnable() {
            @Override
            public void run() { callBack.onMessage(true, alias); }
        });
    }
}
