/*
 * Implements IResponse over three deserialised fields, code, msg and data, and passes them through
 * unchanged; success is decided from code alone.
 */
package com.dranonix.common.net;

import com.dranonix.libbase.net.response.IResponse;

/**
 * The server's envelope: code "200" means success, msg says why otherwise, data holds the result.
 */
public class BaseResponse<T> implements IResponse {

    private String code;
    private String msg;
    private T data;

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public T getData() {
        return data;
    }

    @Override
    public boolean isSuccess() {
        // Calling equals on the literal keeps a null code returning false instead of throwing; any
        // other string, such as "0", also counts as failure.
        return "200".equals(code);
    }
}
