// Stand-in for OkGo 3's OkGo (not served by any registry): entry point that hands every request to one shared OkHttp 3 client.
// Setting: if the system property "okgo.origin" (e.g. http://127.0.0.1:8123) is set, every request goes to that origin
// instead, keeping the path and query (only scheme, host and port are replaced); it is read at each request.
// Setup: OkGo.getInstance().init(app).setOkHttpClient(client).addCommonHeaders(headers); common headers go on every
// request, a later addCommonHeaders replaces values of the same name. cancelTag(tag) cancels the calls made with .tag(tag).
package com.lzy.okgo;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class OkGo {
    public static final String ORIGIN_PROPERTY = "okgo.origin";
    private static final OkGo INSTANCE = new OkGo();

    private final Handler delivery = new Handler(Looper.getMainLooper());
    private final HttpHeaders commonHeaders = new HttpHeaders();
    private OkHttpClient client = new OkHttpClient();
    private Application context;

    public static OkGo getInstance() { return INSTANCE; }

    public static <T> PostRequest<T> post(String url) { return new PostRequest<>(url); }

    public static <T> GetRequest<T> get(String url) { return new GetRequest<>(url); }

    public OkGo init(Application app) { context = app; return this; }

    public Application getContext() { return context; }

    public OkGo setOkHttpClient(OkHttpClient okHttpClient) { client = okHttpClient; return this; }

    public OkHttpClient getOkHttpClient() { return client; }

    public OkGo addCommonHeaders(HttpHeaders headers) { commonHeaders.put(headers); return this; }

    public HttpHeaders getCommonHeaders() { return commonHeaders; }

    public Handler getDelivery() { return delivery; }

    public void cancelTag(Object tag) {
        for (Call call : client.dispatcher().queuedCalls()) if (tag.equals(call.request().tag())) call.cancel();
        for (Call call : client.dispatcher().runningCalls()) if (tag.equals(call.request().tag())) call.cancel();
    }
}
