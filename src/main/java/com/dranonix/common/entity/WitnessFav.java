/*
 * Favourite-state reply that adds is_fav and fav_num, both strings, to the code, msg and data
 * envelope of BaseResponse.
 */
package com.dranonix.common.entity;

import com.dranonix.common.net.BaseResponse;

public class WitnessFav extends BaseResponse {
    private String is_fav;
    private String fav_num;

    public String getIs_fav() {
        return is_fav;
    }

    public String getFav_num() {
        return fav_num;
    }
}
