/*
 * Lets the user rate and review an order. The screen collects a star rating and a text of up to
 * 500 characters. The save button posts both, with the order id from the launching intent, to the
 * CONFIRMORDER endpoint. On success it shows a toast, posts a "refreshConsult" CommonEvent over
 * EventBus and closes itself.
 */
package com.mellevio.yyek.activity;

import android.os.Bundle;
import android.view.View;

import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.mellevio.yyek.R;
import com.mellevio.yyek.Urls.Urls;
import com.mellevio.yyek.bean.BaseResponse;
import com.mellevio.yyek.bean.responseBean.CommonBean;
import com.mellevio.yyek.callback.JsonCallback;
import com.mellevio.yyek.databinding.ActivityCommentOrderBinding;
import com.mellevio.yyek.event.CommonEvent;
import com.mellevio.yyek.utils.ToastUtil;
import com.mellevio.yyek.widget.MyTextWatcher;

import org.greenrobot.eventbus.EventBus;

public class CommentOrderActivity extends BaseActivity<ActivityCommentOrderBinding> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_comment_order;
    }

    @Override
    public void initData() {

        binding.titleBarView.topBarView.config("评价医生", true);

        binding.saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirm();
            }
        });

        // MyTextWatcher gets the field, the limit 500 and the contentNum view, which pairs the
        // text box with its counter.
        binding.content.addTextChangedListener(new MyTextWatcher(binding.content, 500, binding.contentNum, this));
    }

    private void confirm () {
        JsonObject jsonObject = new JsonObject();

        // The starting screen must supply orderId; when it is absent, getStringExtra returns null
        // and Gson stores a JSON null.
        jsonObject.addProperty("orderId", getIntent().getStringExtra("orderId"));
        jsonObject.addProperty("evalCntNt", binding.content. getText().toString());
        // getRating returns a float, so starLvl goes out as a JSON number such as 4.5 rather than
        // as a string.
        jsonObject.addProperty("starLvl", binding.ratingBar.getRating());

        OkGo.<BaseResponse<CommonBean>>post(Urls.CONFIRMORDER)
                .tag(this)
                .upJson(jsonObject.toString())
                .execute(new JsonCallback<BaseResponse<CommonBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<CommonBean>> response) {
                        //抛出事件去刷新该页面数据
                        ToastUtil.show("评价成功");
                        // The activity only finishes after a successful response, so on failure
                        // the user keeps the rating and text.
                        EventBus.getDefault().post(new CommonEvent("refreshConsult"));
                        finish();
                    }
                });
    }
}
