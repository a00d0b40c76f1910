/*
 * Holds one customer row with public fields filled straight from parsed data, inheriting from
 * BasePinyinBean; is_follow is the only int field, the rest stay strings.
 */
package com.dranonix.common.entity;

import java.io.Serializable;

public class CustomerAllBean extends BasePinyinBean implements Serializable {


    /**
     * id : 7
     * is_new : 1
     * is_follow : 1
     * record_time_type : 0
     * sell_user_id : 2
     * is_public : 2
     */

    public String id;
    public String customer_name;
    public String is_new;
    public String record_time_type;
    public String tel;
    public String jobtitle;
    public String customer_adds;
    public String sell_user_id;
    public String channel_name;
    public String doc_user_realname;
    public String is_public;
    public int is_follow;
}
