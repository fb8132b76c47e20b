// Stand-in for the NetEase IM SDK's MsgServiceObserve (a messaging service not rebuilt here): keeps custom-notification observers; with no server and no other party, none arrive.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.CustomNotification;

import java.util.ArrayList;
import java.util.List;

public class MsgServiceObserve {
    private final List<Observer<CustomNotification>> customNotificationObservers = new ArrayList<>();

    public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
        if (register) {
            customNotificationObservers.add(observer);
        } else {
            customNotificationObservers.remove(observer);
        }
    }
}
