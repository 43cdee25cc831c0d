package com.brimelix.xhdproject.commen;

/**
 * Common wrapper of the app server's replies: code 0 means success, msg is the server's message
 * and result carries the payload.
 */
public class ResponseData<T> {

    private int code;
    private String msg;
    private T result;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getResult() {
        return result;
    }

    @Override
    public String toString() {
        return "ResponseData{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", result=" + result +
                '}';
    }
}
