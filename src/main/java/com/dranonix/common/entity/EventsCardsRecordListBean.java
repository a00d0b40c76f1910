/*
 * List wrapper for card records: the outer class is not Serializable, but each ListBean and its
 * ImgListBean images are, so a single record can be serialized on its own. ListBean holds much the
 * same card data as EventsCardsInfoItem2Bean, but its images are ImgListBean objects read through
 * getPath rather than a public path field, so the two image types are not interchangeable.
 */
package com.dranonix.common.entity;

import java.io.Serializable;
import java.util.List;

public class EventsCardsRecordListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String id;
        private String log_number;
        private String cards_name;
        private String realname;
        private String tel;
        private String create_time;
        private String check_txt;
        private List<ImgListBean> img_list;
        private String remarks;

        public String getId() {
            return id;
        }

        public String getLog_number() {
            return log_number;
        }

        public String getCards_name() {
            return cards_name;
        }

        public String getRealname() {
            return realname;
        }

        public String getTel() {
            return tel;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getCheck_txt() {
            return check_txt;
        }

        public List<ImgListBean> getImg_list() {
            return img_list;
        }

        public String getRemarks() {
            return remarks;
        }

        public static class ImgListBean implements Serializable {
            private String path;

            public String getPath() {
                return path;
            }
        }
    }
}
