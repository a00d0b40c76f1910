/*
 * Implements IResponse over public profile fields plus a second set of capitalised fields such as
 * OpenID, AppID, CreateTime and MsgType that no method here reads. isSuccess holds only when
 * errcode is 0, while getCode and getData always return null.
 */
package com.dranonix.common.entity;

import com.dranonix.libbase.net.response.IResponse;

import java.util.List;

public class WxUserInfoResponse implements IResponse {

    /**
     * openid :
     * nickname :
     * sex : 1
     * language : zh_CN
     * city :
     * province :
     * country : CN
     * headimgurl :
     * privilege : []
     * unionid :
     * errcode :
     * errmsg :
     */

    public String openid;
    public String nickname;
    public int sex;
    public String language;
    public String city;
    public String province;
    public String country;
    public String headimgurl;
    public String unionid;
    public int errcode;
    public String errmsg;

    @Override
    public String getMsg() {
        return errmsg;
    }

    @Override
    public boolean isSuccess() {
        // errcode is an int that defaults to 0, so a response whose errcode was never filled
        // counts as success.
        return errcode == 0;
    }

    @Override
    public String getCode() {
        return null;
    }

    @Override
    public Object getData() {
        return null;
    }

    /**
     * The element type is unbounded, so callers see each element as an Object and need a cast.
     */
    public List<?> privilege;


    public String OpenID;
    public String AppID;

    public int CreateTime;

    public String MsgType;

    public String Event;

    public String RevokeInfo;

    public String FromUserName;
    public String ToUserName;


}
