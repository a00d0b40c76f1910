/*
 * Implements IResponse over public token fields that callers read directly, since getMsg only
 * passes errmsg through and getCode and getData always return null.
 */
package com.dranonix.common.entity;

import com.dranonix.libbase.net.response.IResponse;

import java.io.Serializable;

/**
 * 字段名与返回json的字段名一致
 * 只有errcode=40029时视为失败，其余返回码均视为成功
 */
public class WxAccessResponse implements IResponse, Serializable {

    public String access_token;
    public int expires_in;
    public String refresh_token;
    public String openid;
    public String scope;
    public String unionid;
    public int errcode;
    public String errmsg;

    @Override
    public String getMsg() {
        return errmsg;
    }

    @Override
    public boolean isSuccess() {
        // An errcode of 0, the int default when the field is never filled, returns true, as does
        // any value other than 40029.
        return errcode != 40029;
    }

    @Override
    public String getCode() {
        return null;
    }

    @Override
    public Object getData() {
        return null;
    }
}
