/*
 * Pairs an event name with an optional payload that cannot change after construction; obj stays
 * null when only a name is given.
 */
package com.mellevio.yyek.event;

// EventBus 消息：msg 区分事件，obj 携带参数
public class CommonEvent {
    private String msg;
    private Object obj;

    public CommonEvent(String msg) {
        this.msg = msg;
    }

    public CommonEvent(String msg, Object obj) {
        this.msg = msg;
        this.obj = obj;
    }

    public String getMsg() {
        return msg;
    }

    public Object getObj() {
        return obj;
    }
}
