package com.brimelix.xhdproject.commen;

/**
 * Common wrapper of the training server's replies: status, msg and the payload in data.
 */
public class PxResponseData<T> {

    private int status;
    private String msg;
    private T data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
