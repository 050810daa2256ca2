package com.android.entoy.seller.bean;

import java.io.Serializable;

/**
 * An EventBus message: code tells what happened, object carries the value the subscriber reads,
 * and data is an optional extra.
 */
public class EventMessageBean<T> implements Serializable {
    private T object;
    private int code;
    private Object data;

    public EventMessageBean(T object, int code) {
        this.object = object;
        this.code = code;
    }

    public EventMessageBean(T object, int code, Object data) {
        this.object = object;
        this.code = code;
        this.data = data;
    }

    public T getObject() {
        return object;
    }

    public int getCode() {
        return code;
    }
}
