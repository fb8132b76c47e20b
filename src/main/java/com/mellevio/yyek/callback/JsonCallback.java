package com.mellevio.yyek.callback;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.kongzue.dialog.v3.WaitDialog;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.orhanobut.hawk.Hawk;
import com.mellevio.yyek.bean.BaseResponse;
import com.mellevio.yyek.utils.ToastUtil;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Parses the body with Gson into the type argument of the anonymous subclass, e.g.
 * BaseResponse<DoctorListBean>. A reply whose code is not SUCCESS_CODE becomes an error, so
 * onSuccess only ever sees successful replies.
 */
public abstract class JsonCallback<T> extends AbsCallback<T> {
    public static final int SUCCESS_CODE = 200;

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        // 登录后的 token 放在请求头 "token"
        String token = Hawk.get("token");
        if (!TextUtils.isEmpty(token)) {
            request.headers("token", token);
        }
    }

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        T data = new Gson().fromJson(response.body().charStream(), type);
        if (data instanceof BaseResponse && ((BaseResponse) data).code != SUCCESS_CODE) {
            throw new IllegalStateException(((BaseResponse) data).message);
        }
        return data;
    }

    @Override
    public void onError(Response<T> response) {
        super.onError(response);
        // 请求前打开的等待框只在 onSuccess 里关闭，失败时在这里关闭
        WaitDialog.dismiss();
        Throwable e = response.getException();
        ToastUtil.show(e != null && !TextUtils.isEmpty(e.getMessage()) ? e.getMessage() : "网络请求失败");
    }
}
