/*
 * Models a cart summary: count, price and discount strings at the top, then CartNvcPro groups,
 * each holding CartProduct items that may carry accessories. Totals are computed by two methods on
 * CartNvcPro: getAllNum adds the int num of each CartProduct, and getAllPrice adds each
 * CartProduct's double price plus the prices of its CartBean.AccessoriesPro entries. The top-level
 * num and each group's num and price fall back to the string "0" when null, while subtraction,
 * discount and CartProduct's category fall back to an empty string. The nested classes are inner,
 * so each instance needs an enclosing ShoppingInfo.
 */
package com.dranonix.common.entity;

import java.io.Serializable;
import java.util.List;

// 购物车
public class ShoppingInfo implements Serializable {
    /**
     * num is a string count; a null value reads and stores as "0" rather than empty, so a missing
     * count still parses as zero.
     */
    private String num;
    /**
     * price, shopping_name and remark have no default and may come back null.
     */
    private String price;
    private String shopping_name;
    private String remark;
    /**
     * subtraction and discount default to an empty string, not "0", so parsing them needs a
     * separate check for empty.
     */
    private String subtraction;
    private String discount;
    private List<CartNvcPro> nvc_product_list;

    public String getNum() {
        return num == null ? "0" : num;
    }

    public void setNum(String num) {
        this.num = num == null ? "0" : num;
    }

    public String getSubtraction() {
        return subtraction == null ? "" : subtraction;
    }

    public void setSubtraction(String subtraction) {
        this.subtraction = subtraction == null ? "" : subtraction;
    }

    public String getDiscount() {
        return discount == null ? "" : discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount == null ? "" : discount;
    }

    public String getPrice() {
        return price;
    }

    public String getShopping_name() {
        return shopping_name;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Returns the field itself, possibly null; the outer class does no summing over it.
     */
    public List<CartNvcPro> getNvc_product_list() {
        return nvc_product_list;
    }

    /**
     * Inner group class, distinct from ShoppingBean.CartNvcPro: it adds num and price strings and
     * the two totals computed from product_list.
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
        /**
         * num and price here are strings that read "0" when null; getAllNum and getAllPrice never
         * read them and compute totals from product_list instead.
         */
        private String num;
        private String price;
        private String video_path;            //生成视频路径
        private String CAD_url;            //CAD路径
        private String VR_url;            //VR路径
        private String isVR;
        private String isCAD;
        private String product_name_en; //拼音
        private List<CartProduct> product_list;
        private String otime;
        private String is_top;
        private String sort;
        private String bgm;
        private String is_mp;
        private String is_mp_top;

        /**
         * Never set by the code here; a primitive that starts false.
         */
        private boolean isChecked;

        public String getNum() {
            return num == null ? "0" : num;
        }

        public void setNum(String num) {
            this.num = num == null ? "0" : num;
        }

        public String getPrice() {
            return price == null ? "0" : price;
        }

        public void setPrice(String price) {
            this.price = price == null ? "0" : price;
        }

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

        public List<CartProduct> getProduct_list() {
            return product_list;
        }

        public boolean isChecked() {
            return isChecked;
        }

        /**
         * Counts units over product_list using CartProduct.getNum, an int that is 0 when not
         * filled.
         */
        public int getAllNum() {
            int num = 0;
            // A null or empty list skips the loop and yields 0.
            if (product_list != null && !product_list.isEmpty()) {
                for (CartProduct cartProduct : product_list) {
                    // Plain int addition: two products with num 2 and 3 give 5; a sum past
                    // Integer.MAX_VALUE wraps to a negative value.
                    num = num + cartProduct.getNum();
                }
            }
            return num;
        }

        /**
         * Adds each product's price, then the prices of its accessories, into one total.
         */
        public double getAllPrice() {
            // Starts at 0, so a group with no products totals 0.0.
            double price = 0;
            if (product_list != null && !product_list.isEmpty()) {
                // Each entry's price is added once, whatever its num: with prices 100 and 50 and
                // num 2 on the first, the total before accessories is 150.
                for (CartProduct cartProduct : product_list) {
                    // The running total keeps fractions: prices 9.5 and 9.25 give 18.75.
                    price = price + cartProduct.getPrice();

                    // Accessories are read per product and added after that product's own price,
                    // so a product at 100 with accessories at 10.5 and 2 contributes 112.5.
                    List<CartBean.AccessoriesPro> accessoriesProducts = cartProduct.getAccessories_product_list();
                    // A product with no accessory list, or an empty one, adds only its own price.
                    if (accessoriesProducts != null && !accessoriesProducts.isEmpty()) {
                        for (CartBean.AccessoriesPro accessoriesPro : accessoriesProducts) {
                            price = price + accessoriesPro.getPrice();
                        }
                    }
                }
            }
            // Returned as a double without rounding.
            return price;
        }
    }

    /**
     * Inner item class whose price is a double and num an int, so both read as zero when not
     * filled, unlike the String fields of ShoppingBean.CartProduct.
     */
    public class CartProduct implements Serializable {
        private String id;
        private String type_id;
        private String product_name;
        private String preview;
        private String create_time;
        private String status;         //状态
        private String isback;
        private int num;
        private String attr_name;
        private String product_content;       //方案描述富文本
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
         * Primitive double read directly by getAllPrice; a missing value adds 0.0 to the total.
         */
        private double price;
        private String is_show_price;
        private String is_interact;
        private String material_code;
        private String brand_id;
        private String user_id;
        private String category;
        private String ischeck;


        /**
         * bag_id and the accessory list are specific to this item class; each entry is a
         * CartBean.AccessoriesPro whose price getAllPrice adds.
         */
        private String bag_id;
        private List<CartBean.AccessoriesPro> accessories_product_list;


        /**
         * In this class only category maps null to an empty string, on both read and write.
         */
        public String getCategory() {
            return category == null ? "" : category;
        }

        public void setCategory(String category) {
            this.category = category == null ? "" : category;
        }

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

        public String getProduct_content() {
            return product_content;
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
         * Feeds getAllPrice in CartNvcPro.
         */
        public double getPrice() {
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

        public String getBag_id() {
            return bag_id;
        }

        /**
         * Feeds getAllNum; it is 0 when no value was supplied.
         */
        public int getNum() {
            return num;
        }

        public String getAttr_name() {
            return attr_name;
        }

        /**
         * Returns the list as stored; getAllPrice checks it for null and empty before looping.
         */
        public List<CartBean.AccessoriesPro> getAccessories_product_list() {
            return accessories_product_list;
        }
    }
}
