/*
 * Three-level response: a list of tag groups, each holding type groups, each holding SListBean
 * entries. On top of the parsed fields, SListBean carries productCount and isCheck, which a screen
 * can edit.
 */
package com.dranonix.common.entity;

import java.util.List;

public class AddProductBean {
    /**
     * Null when the response has no list key. The getter returns the list itself, so changes made
     * through it reach this object.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String type_tag_name;
        private List<TypeListBean> type_list;

        public String getType_tag_name() {
            return type_tag_name;
        }

        public List<TypeListBean> getType_list() {
            return type_list;
        }

        public static class TypeListBean {
            private String type_name;
            private List<SListBean> slist;

            public String getType_name() {
                return type_name;
            }

            public List<SListBean> getSlist() {
                return slist;
            }

            public static class SListBean {
                private String preview;
                private String product_name;
                /**
                 * productCount and isCheck have setters while the parsed fields do not, so they
                 * can hold local selection state. They start at 0 and false unless the response
                 * supplies them.
                 */
                private int productCount;
                private boolean isCheck;
                private String id;

                public String getPreview() {
                    return preview;
                }

                public String getProduct_name() {
                    return product_name;
                }

                public int getProductCount() {
                    return productCount;
                }

                public void setProductCount(int productCount) {
                    this.productCount = productCount;
                }

                public boolean isCheck() {
                    return isCheck;
                }

                public void setCheck(boolean check) {
                    isCheck = check;
                }

                public String getId() {
                    return id;
                }
            }
        }
    }
}
