// Stand-in for OkGo 3's base Request (not served by any registry): builds an OkHttp request (URL moved to the "okgo.origin" origin when set) and runs it.
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.RequestBody;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {
    protected final String url;
    protected Object tag;
    protected final HttpHeaders headers = new HttpHeaders();
    protected final HttpParams params = new HttpParams();

    public Request(String url) { this.url = url; }

    public R tag(Object tag) { this.tag = tag; return (R) this; }

    public R headers(String key, String value) { headers.put(key, value); return (R) this; }

    public R params(HttpParams httpParams) { params.urlParamsMap.putAll(httpParams.urlParamsMap); return (R) this; }

    /** Body to send, or null for a GET. */
    protected abstract RequestBody generateRequestBody();

    protected HttpUrl targetUrl() {
        HttpUrl target = HttpUrl.get(url);
        String origin = System.getProperty(OkGo.ORIGIN_PROPERTY);
        if (origin == null || origin.isEmpty()) return target;
        HttpUrl o = HttpUrl.get(origin);
        // Only scheme, host and port come from the origin, so the path and query of url stay as
        // they are. Public OkGo has no such redirect.
        return target.newBuilder().scheme(o.scheme()).host(o.host()).port(o.port()).build();
    }

    /** onStart now (main thread), convertResponse on OkHttp's thread, then onSuccess/onError and onFinish on the main thread. */
    public void execute(final Callback<T> callback) {
        callback.onStart(this);
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().tag(tag);
        for (Map.Entry<String, String> h : OkGo.getInstance().getCommonHeaders().headersMap.entrySet()) builder.header(h.getKey(), h.getValue());
        for (Map.Entry<String, String> h : headers.headersMap.entrySet()) builder.header(h.getKey(), h.getValue());
        RequestBody body = generateRequestBody();
        if (body == null) {
            HttpUrl.Builder u = targetUrl().newBuilder();
            for (Map.Entry<String, String> p : params.urlParamsMap.entrySet()) u.addQueryParameter(p.getKey(), p.getValue());
            builder.url(u.build()).get();
        } else {
            builder.url(targetUrl()).post(body);
        }
        OkGo.getInstance().getOkHttpClient().newCall(builder.build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (!call.isCanceled()) deliver(callback, Response.<T>error(e));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response raw) {
                Response<T> result;
                try {
                    // Any non-2xx code becomes an error without calling convertResponse, while
                    // public OkGo 3 does this only for 404 and codes of 500 or more.
                    if (!raw.isSuccessful()) throw new IOException("HTTP " + raw.code() + " " + raw.message());
                    result = Response.success(callback.convertResponse(raw));
                } catch (Throwable t) {
                    result = Response.error(t);
                } finally {
                    raw.close();
                }
                if (!call.isCanceled()) deliver(callback, result);
            }
        });
    }

    private void deliver(final Callback<T> callback, final Response<T> response) {
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                if (response.isSuccessful()) callback.onSuccess(response);
                else callback.onError(response);
                callback.onFinish();
            }
        });
    }
}
