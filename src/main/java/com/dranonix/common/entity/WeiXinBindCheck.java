/*
 * isBind is true only when the public is_weixin field is exactly "1"; null or any other text gives
 * false.
 */
package com.dranonix.common.entity;

import java.io.Serializable;

public class WeiXinBindCheck implements Serializable {

    public String wx_nickname;

    public boolean isBind() {
        return "1".equals(this.is_weixin);
    }

    public String is_weixin;
}
