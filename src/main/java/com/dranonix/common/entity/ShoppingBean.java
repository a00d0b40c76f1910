/*
 * Models one cart entry: customer fields, pricing strings and a nested list of CartNvcPro groups,
 * each holding CartProduct items. Data flows one way, from the fields out through getters. Only
 * the three customer fields have setters, so the other fields are filled only by code that writes
 * them directly. Only customer_name, customer_tel and realname turn null into an empty string;
 * every other getter returns the field as stored and may return null. The two nested classes are
 * inner, non-static classes, so each instance is tied to an enclosing ShoppingBean.
 */
package com.dranonix.common.entity;

import java.io.Serializable;
import java.util.List;

// 购物车列表bean
public class ShoppingBean implements Serializable {
    private String id;
    private String shopping_name;
    private String create_time;
    /**
     * Three fields share one declaration; customer_name and realname get null-to-empty handling
     * below, customer_id does not.
     */
    private String customer_id, customer_name,realname;
    private String customer_tel;
    /**
     * price, subtraction and discount are stored as strings, so any arithmetic on them needs
     * parsing by the caller, and a null or non-numeric value is passed through unchanged.
     */
    private String price;
    private String subtraction;
    private String discount;
    private String status;
    private String remark;
    /**
     * A primitive int, so it reads 0 when never filled rather than null.
     */
    private int num;

    /**
     * The customer getters and setters apply the same rule: setting null stores an empty string,
     * and a field that is still null reads as empty.
     */
    public String getCustomer_name() {
        return customer_name == null ? "" : customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name == null ? "" : customer_name;
    }

    public String getCustomer_tel() {
        return customer_tel == null ? "" : customer_tel;
    }

    public void setCustomer_tel(String customer_tel) {
        this.customer_tel = customer_tel == null ? "" : customer_tel;
    }

    public String getRealname() {
        return realname == null ? "" : realname;
    }

    public void setRealname(String realname) {
        this.realname = realname == null ? "" : realname;
    }

    /**
     * Part of the same bean despite its position; its getter returns the list as stored, so
     * callers must handle both null and an empty list.
     */
    private List<CartNvcPro> nvc_product_list;

    /**
     * From here on the getters return raw values without defaults: getId on an unfilled bean
     * returns null, not an empty string.
     */
    public String getId() {
        return id;
    }

    public String getShopping_name() {
        return shopping_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public String getPrice() {
        return price;
    }

    public String getSubtraction() {
        return subtraction;
    }

    public String getDiscount() {
        return discount;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * status is an unparsed string; no code here checks its allowed values.
     */
    public String getStatus() {
        return status;
    }

    public int getNum() {
        return num;
    }

    /**
     * Returns the bean's own field directly, so changes made through the returned list change this
     * bean.
     */
    public List<CartNvcPro> getNvc_product_list() {
        return nvc_product_list;
    }

    /**
     * Inner class, so creating one needs an enclosing ShoppingBean instance (outer.new
     * CartNvcPro()); it groups its own list of CartProduct items, and all its members are getters
     * over raw fields.
     */
    public class CartNvcPro implements Serializable {
        private String id;
        private String type_id;
        private String product_name;
        private String product_description;       //方案描述
        private String product_content;       //方案描述富文本
        private String preview;
        private String create_time;
        private String status;         //状态
        private String isback;
        private String video_path;            //生成视频路径
        private String CAD_url;            //CAD路径
        private String VR_url;            //VR路径
        private String isVR;
        private String isCAD;
        private String product_name_en; //拼音
        /**
         * Each group carries its own product list; getProduct_list returns it unchanged and it may
         * be null.
         */
        private List<CartProduct> product_list;
        private String otime;
        private String is_top;
        private String sort;
        private String bgm;
        private String is_mp;
        private String is_mp_top;

        /**
         * No setter exists, so it stays false unless written directly; as a primitive it is never
         * null.
         */
        private boolean isChecked;

        public String getId() {
            return id;
        }

        public String getType_id() {
            return type_id;
        }

        public String getProduct_name() {
            return product_name;
        }

        public String getProduct_description() {
            return product_description;
        }

        public String getProduct_content() {
            return product_content;
        }

        public String getPreview() {
            return preview;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getStatus() {
            return status;
        }

        public String getIsback() {
            return isback;
        }

        public String getVideo_path() {
            return video_path;
        }

        public String getCAD_url() {
            return CAD_url;
        }

        public String getVR_url() {
            return VR_url;
        }

        public String getIsVR() {
            return isVR;
        }

        public String getIsCAD() {
            return isCAD;
        }

        public String getProduct_name_en() {
            return product_name_en;
        }

        public String getOtime() {
            return otime;
        }

        public String getIs_top() {
            return is_top;
        }

        public String getBgm() {
            return bgm;
        }

        public String getSort() {
            return sort;
        }

        public String getIs_mp() {
            return is_mp;
        }

        public String getIs_mp_top() {
            return is_mp_top;
        }

        /**
         * Returns the nested list itself, which is null when none was supplied.
         */
        public List<CartProduct> getProduct_list() {
            return product_list;
        }

        public boolean isChecked() {
            return isChecked;
        }
    }

    /**
     * Inner item class under a CartNvcPro; every field here, price included, is a String, unlike
     * the double price in ShoppingInfo.CartProduct of the same simple name.
     */
    public class CartProduct implements Serializable {
        private String id;
        private String type_id;
        private String product_name;
        private String preview;
        private String create_time;
        private String status;         //状态
        private String isback;
        private String content;            //方案描述
        private String reason;            //审核不通过原因
        private String video_path;            //生成视频路径
        private String CAD_url;            //CAD路径
        private String VR_url;            //VR路径
        private String isVR;
        private String isCAD;
        private String model_number;
        private String product_name_en;
        private String otime;
        private String is_top;
        private String bgm;
        private String sort;
        private String is_mp;
        private String html_content;       //短视频描述
        private String is_show_html;//是否开启短视频
        private String kujiale_id;//酷家乐id
        private String is_web3d;//是否开启VR
        private String is_mp_top;
        private String if_share;
        private String guid;
        private String is_template;
        private String template_product_alias;
        private String dealer_id_str;
        /**
         * price and is_show_price are separate strings; this class neither combines nor interprets
         * them.
         */
        private String price;
        private String is_show_price;
        private String is_interact;
        private String material_code;
        private String brand_id;
        private String user_id;
        private String category;
        /**
         * ischeck is a String here, separate from the boolean isChecked held by CartNvcPro.
         */
        private String ischeck;


        /**
         * Each getter below returns its field as stored, so any of them can return null for a
         * missing value.
         */
        public String getId() {
            return id;
        }

        public String getBrand_id() {
            return brand_id;
        }

        public String getType_id() {
            return type_id;
        }

        public String getProduct_name() {
            return product_name;
        }

        public String getPreview() {
            return preview;
        }

        public String getIscheck() {
            return ischeck;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getStatus() {
            return status;
        }

        public String getIsback() {
            return isback;
        }

        public String getContent() {
            return content;
        }

        public String getReason() {
            return reason;
        }

        public String getVideo_path() {
            return video_path;
        }

        public String getCAD_url() {
            return CAD_url;
        }

        public String getVR_url() {
            return VR_url;
        }

        public String getIsVR() {
            return isVR;
        }

        public String getIsCAD() {
            return isCAD;
        }

        public String getModel_number() {
            return model_number;
        }

        public String getProduct_name_en() {
            return product_name_en;
        }

        public String getOtime() {
            return otime;
        }

        public String getIs_top() {
            return is_top;
        }

        public String getBgm() {
            return bgm;
        }

        public String getSort() {
            return sort;
        }

        public String getIs_mp() {
            return is_mp;
        }

        public String getHtml_content() {
            return html_content;
        }

        public String getIs_show_html() {
            return is_show_html;
        }

        public String getKujiale_id() {
            return kujiale_id;
        }

        public String getIs_web3d() {
            return is_web3d;
        }

        public String getIs_mp_top() {
            return is_mp_top;
        }

        public String getIf_share() {
            return if_share;
        }

        public String getGuid() {
            return guid;
        }

        public String getIs_template() {
            return is_template;
        }

        public String getTemplate_product_alias() {
            return template_product_alias;
        }

        public String getDealer_id_str() {
            return dealer_id_str;
        }

        /**
         * Returned as a string; converting it to a number is left to the caller.
         */
        public String getPrice() {
            return price;
        }

        public String getIs_show_price() {
            return is_show_price;
        }

        public String getIs_interact() {
            return is_interact;
        }

        public String getMaterial_code() {
            return material_code;
        }

        public String getCategory() {
            return category;
        }
    }
}
