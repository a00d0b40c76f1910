/*
 * Holds one points-shop item whose fields are all strings, including the cost, the stock and the
 * exchange limit. Every setter accepts null or any text without checks.
 */
package com.dranonix.common.entity;

import java.io.Serializable;

public class JifenGoodBean implements Serializable {

    /**
     id	string	商品id
     good_name	string	积分商品名称
     cost_jifen	string	积分
     preview	string	图片
     num	string	兑换库存
     exchange_num	string	兑换上限
     */

    private String id;
    private String good_name;
    private String cost_jifen;
    private String preview;
    /**
     * Stock and exchange_num are separate values; nothing here compares them or checks that either
     * is numeric.
     */
    private String num;
    private String exchange_num;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGood_name() {
        return good_name;
    }

    public void setGood_name(String good_name) {
        this.good_name = good_name;
    }

    /**
     * Returned as stored; no parsing happens in this class.
     */
    public String getCost_jifen() {
        return cost_jifen;
    }

    public void setCost_jifen(String cost_jifen) {
        this.cost_jifen = cost_jifen;
    }

    public String getPreview() {
        return preview;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getExchange_num() {
        return exchange_num;
    }

    public void setExchange_num(String exchange_num) {
        this.exchange_num = exchange_num;
    }

}
