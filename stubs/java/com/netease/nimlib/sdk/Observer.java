// Stand-in for the NetEase IM SDK's Observer (a messaging service not rebuilt here): receives the events of one observed kind.
package com.netease.nimlib.sdk;

import java.io.Serializable;

public interface Observer<T> extends Serializable {
    void onEvent(T t);
}
