// Stand-in for OkGo 3's PostRequest (not served by any registry): POST with a JSON body when upJson was called, else a form body of the params.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PostRequest<T> extends Request<T, PostRequest<T>> {
    private static final MediaType JSON = MediaType.parse("application/json;charset=utf-8");
    private String json;

    public PostRequest(String url) { super(url); }

    public PostRequest<T> upJson(String json) { this.json = json; return this; }

    public PostRequest<T> upJson(org.json.JSONObject jsonObject) { return upJson(jsonObject.toString()); }

    @Override
    protected RequestBody generateRequestBody() {
        if (json != null) return RequestBody.create(JSON, json);
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> p : params.urlParamsMap.entrySet()) form.add(p.getKey(), p.getValue());
        return form.build();
    }
}
