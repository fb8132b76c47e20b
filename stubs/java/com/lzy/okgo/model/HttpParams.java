// Stand-in for OkGo 3's HttpParams (not served by any registry): ordered name -> value map sent as form fields (POST) or query (GET).
package com.lzy.okgo.model;

import java.util.LinkedHashMap;

public class HttpParams {
    public final LinkedHashMap<String, String> urlParamsMap = new LinkedHashMap<>();
}
