package com.mellevio.yyek;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mellevio.yyek.bean.responseBean.LoginBean;
import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.Callable;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import stubserver.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: each runs under Robolectric against the backend stand-in, which OkGo
 * reaches through the okgo.origin setting, as in the start.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static BackendServer server;

    @Before
    public void startServer() throws IOException {
        if (server == null) {
            server = BackendServer.start();
        }
        System.setProperty("okgo.origin", server.origin());
    }

    /**
     * Runs the main looper, 100 ms of its clock a step, until the condition holds: replies arrive
     * from OkHttp's threads.
     */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(10);
        }
    }

    /** Waits until the toast shows the given text. */
    protected static void waitForToast(String text) throws Exception {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent());
    }

    /** The activity that the given one started, checked against the expected class. */
    protected static Intent started(Activity from, Class<? extends Activity> expected) throws Exception {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Calls the backend stand-in directly, as set-up for tests of later jobs. */
    protected static JsonObject call(String path, Object body) throws IOException {
        Request.Builder request = new Request.Builder().url(server.origin() + "/yyekapi/api/v1" + path)
                .post(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(body)));
        String token = Hawk.get("token");
        if (token != null) {
            request.header("token", token);
        }
        try (okhttp3.Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return new Gson().fromJson(response.body().string(), JsonObject.class);
        }
    }

    /** Logs a number in through the stand-in and stores what log-in stores, for tests of later jobs. */
    protected static LoginBean login(String mobile) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("mobile", mobile);
        body.addProperty("operaType", "1");
        call("/sms/sendVcode", body);
        body.addProperty("vcode", server.lastCode(mobile));
        LoginBean bean = new Gson().fromJson(call("/yactinfo/registerAndLogin", body).get("content"), LoginBean.class);
        Hawk.put("token", bean.getToken());
        Hawk.put("loginInfo", bean);
        Hawk.put("accId", bean.getAccid());
        Hawk.put("accToken", bean.getWyyToken());
        return bean;
    }
}
