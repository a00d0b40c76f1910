/*
 * Adds an is_giveup flag and a giveup_num count, both strings passed through unchanged by their
 * accessors, to whatever BaseResponse already carries.
 */
package com.dranonix.common.entity;

import com.dranonix.common.net.BaseResponse;

public class WitnessGiveUp extends BaseResponse {


    private String is_giveup;

    public String getIs_giveup() {
        return is_giveup;
    }

    public void setIs_giveup(String is_giveup) {
        this.is_giveup = is_giveup;
    }

    public String getGiveup_num() {
        return giveup_num;
    }

    public void setGiveup_num(String giveup_num) {
        this.giveup_num = giveup_num;
    }

    private String giveup_num;

}
