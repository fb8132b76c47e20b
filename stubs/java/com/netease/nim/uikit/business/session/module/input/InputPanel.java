// Stand-in for the NetEase IM UI kit's InputPanel (a messaging service not rebuilt here): "+" (the actions), a text box and "发送", which sends the text through the fragment.
package com.netease.nim.uikit.business.session.module.input;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nimlib.sdk.msg.MessageBuilder;

import java.util.List;

public class InputPanel {
    private final LinearLayout bottomLayout;

    public InputPanel(final MessageFragment fragment, ViewGroup container, final List<BaseAction> actions) {
        final Context context = container.getContext();
        bottomLayout = new LinearLayout(context);
        bottomLayout.setGravity(Gravity.CENTER_VERTICAL);

        Button more = new Button(context);
        more.setText("+");
        more.setVisibility(actions.isEmpty() ? View.GONE : View.VISIBLE);
        // The UI kit shows actions as an icon grid under the bar, beside emoji and voice input;
        // this stub has neither and lists only the action titles in a dialog.
        more.setOnClickListener(v -> {
            String[] titles = new String[actions.size()];
            for (int i = 0; i < titles.length; i++) {
                titles[i] = actions.get(i).getTitle();
            }
            new AlertDialog.Builder(context).setItems(titles, (dialog, which) -> actions.get(which).onClick()).show();
        });

        final EditText input = new EditText(context);
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(v -> {
            String text = input.getText().toString();
            if (text.trim().isEmpty()) {
                return;
            }
            if (fragment.sendMessage(MessageBuilder.createTextMessage(fragment.getSessionId(), fragment.getSessionType(), text))) {
                input.setText("");
            }
        });

        bottomLayout.addView(more);
        bottomLayout.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bottomLayout.addView(send);
        container.addView(bottomLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void isShowBottomLy(boolean show) {
        bottomLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
