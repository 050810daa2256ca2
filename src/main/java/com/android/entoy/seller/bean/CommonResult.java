/*
 * Generic response envelope holding an int code, a message, a payload of type T and a long
 * timestamp, all read-only.
 */
package com.android.entoy.seller.bean;

import java.io.Serializable;

public class CommonResult<T> implements Serializable {
    /**
     * Callers compare getCode() with these constants; an unfilled code defaults to 0, which equals
     * CODE_SUCCESS.
     */
    public static final int CODE_SUCCESS = 0;
    public static final int CODE_TOKEN_OVERTIME = 401;
    public static final int TOKEN_EXPIRED_ERROR = 402;
    private int code;
    private String msg;
    private T data;
    private long now;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public long getNow() {
        return now;
    }
}
