/*
 * Holds a two-level classification in public fields: a top type with id and name, and a list of
 * SlistBean children with the same two fields.
 */
package com.dranonix.common.entity;

import java.io.Serializable;
import java.util.List;

public class SystemClassifyBean implements Serializable {

    public String id;
    public String type_name;
    public List<SlistBean> slist;

    public static class SlistBean implements Serializable {

        public String id;
        public String type_name;

        public SlistBean() {
        }

        public SlistBean(String id, String type_name) {
            this.id = id;
            this.type_name = type_name;
        }
    }
}
