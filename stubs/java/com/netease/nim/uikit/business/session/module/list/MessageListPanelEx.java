// Stand-in for the NetEase IM UI kit's MessageListPanelEx (a messaging service not rebuilt here): a list of the session's messages (own ones on the right,
// images as thumbnails, tips centred), scrolled to the newest.
package com.netease.nim.uikit.business.session.module.list;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderThumbBase;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

public class MessageListPanelEx {
    private final List<IMMessage> items;
    private final BaseAdapter adapter;

    /**
     * The UI kit builds this list as a RecyclerView with avatars, per-type view holders and older
     * history loaded on pull; this stub is a ListView that loads nothing more.
     */
    public MessageListPanelEx(ViewGroup container, List<IMMessage> history) {
        items = history;
        ListView listView = new ListView(container.getContext());
        listView.setStackFromBottom(true);
        listView.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        listView.setDivider(null);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public Object getItem(int position) {
                return items.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return messageView(items.get(position), parent);
            }
        };
        listView.setAdapter(adapter);
        container.addView(listView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void onMsgSend(IMMessage message) {
        items.add(message);
        adapter.notifyDataSetChanged();
    }

    private View messageView(IMMessage message, ViewGroup parent) {
        int padding = (int) (8 * parent.getResources().getDisplayMetrics().density);
        View view;
        if (message.getMsgType() == MsgTypeEnum.image) {
            ImageView image = new ImageView(parent.getContext());
            image.setAdjustViewBounds(true);
            image.setMaxHeight(MsgViewHolderThumbBase.getImageMaxEdge());
            image.setScaleType(ImageView.ScaleType.FIT_END);
            image.setImageBitmap(thumbnail(message.getAttachment().getPath()));
            view = image;
        } else {
            TextView text = new TextView(parent.getContext());
            text.setText(message.getMsgType() == MsgTypeEnum.video ? "[视频]" : message.getContent());
            if (message.getMsgType() == MsgTypeEnum.tip) {
                text.setGravity(Gravity.CENTER);
                text.setTextColor(Color.GRAY);
            } else {
                // The UI kit puts other people's messages on the left; here every non-tip message
                // goes to the end, and a video shows as a label, not a thumbnail.
                text.setGravity(Gravity.END);
            }
            view = text;
        }
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    // decodes the image scaled down to about the thumbnail edge
    private static android.graphics.Bitmap thumbnail(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = Math.max(1, Math.max(options.outWidth, options.outHeight) / MsgViewHolderThumbBase.getImageMaxEdge());
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }
}
