/*
 * Carries my_ranking and my_integral strings plus a list of IntegralEntity rows, with getters only
 * and no setters. my_integral and list are declared after the inner class but are ordinary fields
 * of the response.
 */
package com.dranonix.common.entity;

import java.io.Serializable;
import java.util.List;

public class IntegralRsp implements Serializable {
    private String my_ranking;

    public String getMy_ranking() {
        return my_ranking;
    }

    public String getMy_integral() {
        return my_integral;
    }

    /**
     * Returns the stored list as it is, so the result may be null; unlike FloorListBean, no empty
     * default is supplied.
     */
    public List<IntegralEntity> getList() {
        return list;
    }

    /**
     * A non-static inner class, so each entity holds a reference to its enclosing IntegralRsp and
     * can't be created without one. Java serialization of an entity also writes that outer object,
     * which is Serializable too.
     */
    public class IntegralEntity implements Serializable {
        private String id;
        private String realname;
        private String headimg;
        private String type_name;
        private String integral;
        private String ranking;
        private String shop_name;
        private String shop_address;
        private String level_id;
        private String rank;
        private String integration;
        private String level_name;
        private String brand_id;

        public String getId() {
            return id;
        }

        public String getRealname() {
            return realname;
        }

        public String getHeadimg() {
            return headimg;
        }

        public String getType_name() {
            return type_name;
        }

        public String getIntegral() {
            return integral;
        }

        public String getRanking() {
            return ranking;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getLevel_id() {
            return level_id;
        }

        public String getRank() {
            return rank;
        }

        public String getIntegration() {
            return integration;
        }

        public String getLevel_name() {
            return level_name;
        }

        public String getBrand_id() {
            return brand_id;
        }

        public String getShop_address() {
            return shop_address;
        }
    }

    private String my_integral;
    private List<IntegralEntity> list;

}
