/*
 * Tests an order's chat with its care team by driving the chat screen as a user would and checking
 * the server's copy of the order. The chat helper enters through the order detail's chat button
 * and the send helper fills the input bar, and both tests use them. The first test sends a text
 * and an image, checks that both are mirrored into the order's messages, then ends the order and
 * expects the send button to disappear. The second test uses up the three follow-up questions of
 * an order awaiting confirmation and then confirms it.
 */
package com.mellevio.yyek;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.mellevio.yyek.activity.*;
import com.mellevio.yyek.event.CommonEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

import static com.mellevio.yyek.OrdersTest.*;
import static org.junit.Assert.*;

/** Job 8: an order's chat with the care team over the IM stand-in, mirrored to the order, and the follow-ups of an order awaiting confirmation. */
public class TeamChatTest extends AppTest {

    /** Opens an order's chat as its detail's chat button does. */
    private static MyTeamMessageActivity chat(String orderId) throws Exception {
        OrderDetailActivity detail = detail(orderId);
        shown(detail.getWindow().getDecorView(), "对话窗口").performClick();
        return open(MyTeamMessageActivity.class, started(detail, MyTeamMessageActivity.class));
    }

    /** Types the text into the IM input bar and taps its send button. */
    private static void send(MyTeamMessageActivity chat, String text) {
        // The send button is found by its text inside the input panel, and the text field is taken
        // to be the second child of that button's parent.
        View send = shown(chat.findViewById(R.id.input_panel_container), "发送");
        ((EditText) ((ViewGroup) send.getParent()).getChildAt(1)).setText(text);
        send.performClick();
    }

    @Test
    public void textAndImagesGoToTheTeamAndTheOrderUntilTheOrderEnds() throws Exception {
        login("13900000801");
        String orderId = order("201", "2011", "44-01", true);
        MyTeamMessageActivity chat = chat(orderId);
        View root = chat.getWindow().getDecorView();
        assertNotNull(shown(root, "陈思远"));
        shown(root, "健康档案").performClick();
        started(chat, HealthRecordActivity.class);

        send(chat, "孩子还在咳嗽");
        waitFor(() -> shown(chat.findViewById(R.id.message_list_container), "孩子还在咳嗽") != null);
        File picture = new File(chat.getCacheDir(), "rash.png");
        // A tiny four-byte file under the cache dir, so the picked image has a real file behind
        // its Uri.
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // Request code 1 with RESULT_OK and the file's Uri is fed straight to the message
        // fragment, as the result of a picked image.
        chat.getSupportFragmentManager().findFragmentById(R.id.message_fragment_container)
                .onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // Two mirrored messages means the text and the image both reached the order, in that
        // order.
        waitFor(() -> detailOf(orderId).getAsJsonArray("messages").size() == 2);
        JsonArray mirrored = detailOf(orderId).getAsJsonArray("messages");
        assertEquals("孩子还在咳嗽", mirrored.get(0).getAsJsonObject().get("issu").getAsString());
        assertEquals("1", mirrored.get(1).getAsJsonObject().get("type").getAsString());
        assertEquals(1, mirrored.get(1).getAsJsonObject().getAsJsonArray("imgRsc").size());
        // while consulting no follow-up is used, and there is nothing to confirm
        assertEquals(3, detailOf(orderId).get("srplsAddiTionalTimes").getAsInt());
        // Neither the confirm button nor the follow-up tips show while the order is still being
        // consulted.
        assertFalse(chat.findViewById(R.id.order_confirm).isShown() || chat.findViewById(R.id.tips).isShown());
        // The order is confirmed on the server with five stars and an empty evaluation, outside
        // the chat screen.
        call("/yorderinfo/confirmOrder", json("orderId", orderId, "evalCntNt", "", "starLvl", 5));
        // The open chat re-reads the order's status only when this event is posted.
        EventBus.getDefault().post(new CommonEvent("refreshOrderStatus"));
        waitFor(() -> shown(chat.findViewById(R.id.input_panel_container), "发送") == null);
    }

    @Test
    public void awaitingConfirmationShowsTheFollowUpsEachUsesOneAndConfirmOpensRating() throws Exception {
        login(SEEDED);
        String orderId = listed(0).get("orderId").getAsString();
        MyTeamMessageActivity chat = chat(orderId);
        View root = chat.getWindow().getDecorView();
        // With 0 used the tips read that 3 follow-ups remain.
        waitFor(() -> shown(root, "你已追问0次，还有3次追问次数") != null);
        for (int used = 1; used <= 3; used++) {
            send(chat, "追问" + used);
            // For used = 2 this gives "你已追问2次，还有1次追问次数". The lambda below captures tips, because
            // it cannot capture the changing counter used.
            String tips = "你已追问" + used + "次，还有" + (3 - used) + "次追问次数";
            waitFor(() -> shown(root, tips) != null);
        }
        assertEquals(0, detailOf(orderId).get("srplsAddiTionalTimes").getAsInt());
        // With no follow-ups left the send button is gone from the input bar.
        assertNull(shown(chat.findViewById(R.id.input_panel_container), "发送"));
        shown(root, "确认").performClick();
        // Confirming opens the rating screen for the same order id.
        assertEquals(orderId, started(chat, CommentOrderActivity.class).getStringExtra("orderId"));
    }
}
