package com.prisanex.gallery.entitys;

/**
 * Envelope of the data-id lookup: code 10000 means data holds the list URL, any other code comes with
 * a message in msg.
 */
public class VtbBaseResult {
    private int code;
    private String msg;
    private Object data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }
}
