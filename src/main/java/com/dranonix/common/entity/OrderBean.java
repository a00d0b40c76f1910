/*
 * Holds one page of an order list: a total count, the page count, price and point sums, and the
 * orders as ListBean rows. Every value except pages is kept as text. The getters and setters pass
 * values through unchanged, some under camel-case names that differ from their snake-case fields;
 * for example, getPriceSum reads price_sum.
 */
package com.dranonix.common.entity;

import java.util.List;

public class OrderBean {
    /**
     * count is a String while pages is an int, so a caller comparing the two must parse count
     * first.
     */
    private String count;
    private int pages;
    private List<ListBean> list;

    /**
     * Both sums are text, so any arithmetic on them needs parsing by the caller.
     */
    private String price_sum;
    private String point_sum;

    /**
     * Returns the stored list or null; unlike several list beans in this package, it has no
     * empty-list fallback.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public String getPriceSum() {
        return price_sum;
    }

    public void setPriceSum(String price_sum) {
        this.price_sum = price_sum;
    }

    public String getPointSum() {
        return point_sum;
    }

    public void setPointSum(String point_sum) {
        this.point_sum = point_sum;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    /**
     * One order row. Ids, prices, status codes, points and the creation time are all Strings, so
     * arithmetic, sorting or date handling on them needs parsing by the caller.
     */
    public static class ListBean {
        private String id;
        private String order_number;
        private String realname;       //	业务员姓名
        private String jobtitle;
        private String customer_name;
        private String customer_phone;
        private String quote_price;    //	报价
        private String sold_price;     //	成本
        private String create_time;
        /**
         * order_status is returned as stored; this class defines no set of allowed values for it.
         */
        private String order_status;
        private String jifen;
        /**
         * order_type and order_type_id are separate fields with separate accessors, and neither is
         * derived from the other.
         */
        private String order_type;
        private String order_type_id;  //订单类型

        private String order_type_logo; //礼品卡 1全国通用2限量

        public String getOrder_type_id() {
            return order_type_id;
        }

        public void setOrder_type_id(String order_type_id) {
            this.order_type_id = order_type_id;
        }

        public String getOrder_type_logo() {
            return order_type_logo;
        }

        public void setOrder_type_logo(String order_type_logo) {
            this.order_type_logo = order_type_logo;
        }

        /**
         * These fields are declared after the first accessors but belong to the same row; where
         * they sit in the class has no effect.
         */
        private String manager_check_status; //是否自己申请的数据 1是 2不是
        private String point;
        private String is_second_check; //老板通知 1是 2不是
        private String rewards_price; //奖励金额
        private String is_rewards; //奖励状态	1 未奖励  2 已奖励
        /**
         * Unlike the other fields, rewardsId is camel-case, and its accessors follow that name.
         */
        private String rewardsId; //奖励id


        public String getManager_check_status() {
            return manager_check_status;
        }

        public void setManager_check_status(String manager_check_status) {
            this.manager_check_status = manager_check_status;
        }

        public String getPoint() {
            return point;
        }

        public void setPoint(String point) {
            this.point = point;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Exposes is_second_check under a camel-case name; the value is the text code described on
         * the field.
         */
        public String getIsSecondCheck() {
            return is_second_check;
        }

        public void setIsSecondCheck(String is_second_check) {
            this.is_second_check = is_second_check;
        }

        /**
         * The order number is kept apart from id, and each has its own accessor pair.
         */
        public String getOrderNumber() {
            return order_number;
        }

        public void setOrderNumber(String order_number) {
            this.order_number = order_number;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getJobtitle() {
            return jobtitle;
        }

        public void setJobtitle(String jobtitle) {
            this.jobtitle = jobtitle;
        }

        public String getCustomerName() {
            return customer_name;
        }

        public void setCustomerName(String customer_name) {
            this.customer_name = customer_name;
        }

        public String getCustomerPhone() {
            return customer_phone;
        }

        public void setCustomerPhone(String customer_phone) {
            this.customer_phone = customer_phone;
        }

        public String getQuotePrice() {
            return quote_price;
        }

        public void setQuotePrice(String quote_price) {
            this.quote_price = quote_price;
        }

        public String getSoldPrice() {
            return sold_price;
        }

        public void setSoldPrice(String sold_price) {
            this.sold_price = sold_price;
        }

        public String getCreateTime() {
            return create_time;
        }

        public void setCreateTime(String create_time) {
            this.create_time = create_time;
        }

        public String getOrderStatus() {
            return order_status;
        }

        public void setOrderStatus(String order_status) {
            this.order_status = order_status;
        }

        /**
         * Returns the reward status code as stored, so callers compare it as text rather than as a
         * number; the setter accepts any string.
         */
        public String getIsRewards() {
            return is_rewards;
        }

        public void setIsRewards(String is_rewards) {
            this.is_rewards = is_rewards;
        }

        /**
         * The reward amount is text, like the prices above it.
         */
        public String getRewardsPrice() {
            return rewards_price;
        }

        public void setRewardsPrice(String rewards_price) {
            this.rewards_price = rewards_price;
        }

        public String getRewardsId() {
            return rewardsId;
        }

        public void setRewardsId(String rewardsId) {
            this.rewardsId = rewardsId;
        }

        public String getOrderType() {
            return order_type;
        }

        public void setOrderType(String order_type) {
            this.order_type = order_type;
        }

        public String getJifen() {
            return jifen;
        }

        public void setJifen(String jifen) {
            this.jifen = jifen;
        }
    }


}
