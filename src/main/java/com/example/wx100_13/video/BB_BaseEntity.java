/*
 * Response envelope holding a status code and an untyped data payload.
 */
package com.example.wx100_13.video;

public class BB_BaseEntity {
    private int code;
    private Object data;

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }
}
