// Stand-in for OkGo 3's OkGo (not served by any registry): entry point that hands every request to one shared OkHttp 3 client.
// Setting: if the system property "okgo.origin" (e.g. http://127.0.0.1:8123) is set, every request goes to that origin
// instead, keeping the path and query (only scheme, host and port are replaced); it is read at each request.
package com.lzy.okgo;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import okhttp3.OkHttpClient;

public class OkGo {
    public static final String ORIGIN_PROPERTY = "okgo.origin";
    private static final OkGo INSTANCE = new OkGo();

    private final Handler delivery = new Handler(Looper.getMainLooper());
    private final HttpHeaders commonHeaders = new HttpHeaders();
    private OkHttpClient client = new OkHttpClient();

    public static OkGo getInstance() { return INSTANCE; }

    public static <T> PostRequest<T> post(String url) { return new PostRequest<>(url); }

    public static <T> GetRequest<T> get(String url) { return new GetRequest<>(url); }

    public OkGo init(Application app) { return this; }

    public OkHttpClient getOkHttpClient() { return client; }

    public HttpHeaders getCommonHeaders() { return commonHeaders; }

    public Handler getDelivery() { return delivery; }
}
