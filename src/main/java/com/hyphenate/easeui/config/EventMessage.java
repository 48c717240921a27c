/*
 * Carries an int event code and an optional payload, both fixed at construction; the one-argument
 * constructor leaves data null.
 */
package com.hyphenate.easeui.config;

/**
 * EventBus 消息：type 区分事件，data 为附带的数据（可为空）
 */
public class EventMessage<T> {

    private int type;
    private T data;

    public EventMessage(int type) {
        this.type = type;
    }

    public EventMessage(int type, T data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public T getData() {
        return data;
    }
}
