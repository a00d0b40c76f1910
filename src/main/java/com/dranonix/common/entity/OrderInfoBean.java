/*
 * Read-only record of one whole order, serializable so the order can be passed as one object.
 * Top-level strings give its status, times, customer and staff details, prices and counts. Nested
 * lists hold the log, the chosen items with their values and sub-items, product series, and the
 * receipt, quotation and group photo paths, plus a second receipt list. ReceiptList alone has a
 * setter; everything else has only getters. Every nested type declared here is Serializable
 * because Java serialization of the order must reach each list element without failing.
 */
package com.dranonix.common.entity;

import java.io.Serializable;
import java.util.List;

public class OrderInfoBean implements Serializable {
    /**
     * Each LogList entry holds a reason, a type, point and jifen amounts, log text and a creation
     * time. The list starts null when nothing fills it.
     */
    private List<LogList> log_list;
    /**
     * The status is a string, so compare it by its text rather than as a number.
     */
    private String order_status;
    private String create_time;
    private String level_name;
    private String customer_name;
    private String customer_phone;
    private String customer_adds;
    private String events_name;
    /**
     * All price fields here, including the down payment, quote and balance payment, are strings,
     * so any sum or comparison must parse them first.
     */
    private String sold_price;
    private String smart_product_sold_price;
    private String down_payment_price;
    private String plan_id;
    /**
     * Kept beside plan_product_num as a separate count. Neither is derived from the other here.
     */
    private String product_num;
    private String quote_price;
    private String id;
    /**
     * Each ItemList pairs an item name and type with chosen ValueListBean entries and sub-items of
     * the EventGrandOrderItemBean.ListBean.SListBean type.
     */
    private List<ItemList> item_list;
    private List<NvcProductList> nvc_product_list;
    /**
     * receipt_list and second_receipt_list share the ReceiptList type, so a path list built for
     * one fits the other. OrderDetailEvent carries its second list as an ArrayList of the same
     * type.
     */
    private List<ReceiptList> receipt_list;
    private List<QuotationList> quotation_list;
    /**
     * Group photo paths sit in their own list type, apart from the receipts and quotations.
     */
    private List<GroupphotoList> groupphoto_list;
    private String balance_payment_price;
    private List<ReceiptList> second_receipt_list;
    private String order_number;
    private String realname;
    private String jobtitle;
    private String plan_product_num;
    private String customer_id;

    public List<LogList> getLog_list() {
        return log_list;
    }

    public String getOrder_status() {
        return order_status;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getLevel_name() {
        return level_name;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public String getCustomer_phone() {
        return customer_phone;
    }

    public String getCustomer_adds() {
        return customer_adds;
    }

    public String getEvents_name() {
        return events_name;
    }

    public String getSold_price() {
        return sold_price;
    }

    public String getSmart_product_sold_price() {
        return smart_product_sold_price;
    }

    public String getDown_payment_price() {
        return down_payment_price;
    }

    public String getPlan_id() {
        return plan_id;
    }

    public String getProduct_num() {
        return product_num;
    }

    public String getQuote_price() {
        return quote_price;
    }

    public String getId() {
        return id;
    }

    public List<ItemList> getItem_list() {
        return item_list;
    }

    public List<NvcProductList> getNvc_product_list() {
        return nvc_product_list;
    }

    public List<ReceiptList> getReceipt_list() {
        return receipt_list;
    }

    public List<QuotationList> getQuotation_list() {
        return quotation_list;
    }

    public List<GroupphotoList> getGroupphoto_list() {
        return groupphoto_list;
    }

    public String getBalance_payment_price() {
        return balance_payment_price;
    }

    public List<ReceiptList> getSecond_receipt_list() {
        return second_receipt_list;
    }

    public String getOrder_number() {
        return order_number;
    }

    public String getRealname() {
        return realname;
    }

    public String getJobtitle() {
        return jobtitle;
    }

    public String getPlan_product_num() {
        return plan_product_num;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    /**
     * One product series line: the series id and name, a count as text, a preview image and two
     * type labels.
     */
    public static class NvcProductList implements Serializable {
        private String series_id;
        private String num;
        private String series_name;
        private String preview;
        private String type_tag_name;
        private String type_name;

        public String getSeries_id() {
            return series_id;
        }

        public String getNum() {
            return num;
        }

        public String getSeries_name() {
            return series_name;
        }

        public String getPreview() {
            return preview;
        }

        public String getType_tag_name() {
            return type_tag_name;
        }

        public String getType_name() {
            return type_name;
        }
    }

    /**
     * The only nested type with a setter, so a receipt path can be replaced on an existing entry.
     * It is the element type of both receipt lists here and of OrderDetailEvent's second list.
     */
    public static class ReceiptList implements Serializable {
        private String path;

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }

    /**
     * Same single-path shape as ReceiptList but read-only, kept as a separate type even though the
     * fields match.
     */
    public static class QuotationList implements Serializable {
        private String path;

        public String getPath() {
            return path;
        }
    }

    /**
     * Another read-only single-path type with the same shape as QuotationList, used only for group
     * photos.
     */
    public static class GroupphotoList implements Serializable {
        private String path;

        public String getPath() {
            return path;
        }
    }

    /**
     * One log entry. point and jifen are separate string amounts, with a reason, a type, log text
     * and a creation time beside them.
     */
    public static class LogList implements Serializable {
        private String reason;
        private String type;
        private String point;
        private String jifen;
        private String log_text;
        private String create_time;

        public String getReason() {
            return reason;
        }

        public String getType() {
            return type;
        }

        public String getPoint() {
            return point;
        }

        public String getJifen() {
            return jifen;
        }

        public String getLog_text() {
            return log_text;
        }

        public String getCreate_time() {
            return create_time;
        }
    }

    /**
     * One chosen order item: its name and type, the chosen values and its sub-items. Serializing
     * an order that has sub-items works only if the SListBean type is Serializable too, since Java
     * throws on any element it cannot serialize.
     */
    public static class ItemList implements Serializable {
        private String type;
        private List<ValueListBean> value_list;
        private String item_name;
        private List<EventGrandOrderItemBean.ListBean.SListBean> sub_item_list;

        public String getType() {
            return type;
        }

        public List<ValueListBean> getValue_list() {
            return value_list;
        }

        public String getItem_name() {
            return item_name;
        }

        public List<EventGrandOrderItemBean.ListBean.SListBean> getSub_item_list() {
            return sub_item_list;
        }

        /**
         * One chosen value: the value text, its own id and a separate item_id, all strings.
         */
        public static class ValueListBean implements Serializable {
            private String item_value;
            private String id;
            private String item_id;

            public String getItem_value() {
                return item_value;
            }

            public String getId() {
                return id;
            }

            public String getItem_id() {
                return item_id;
            }
        }
    }
}
