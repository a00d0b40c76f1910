/*
 * Groups image entries under a name; each nested ShowImg holds only an image path, and every value
 * is read-only.
 */
package com.dranonix.common.entity;

import java.util.List;

public class ProductShow {
    private String group_name;
    private List<ShowImg> slist;

    public String getGroup_name() {
        return group_name;
    }

    public List<ShowImg> getSlist() {
        return slist;
    }

    public static class ShowImg {
        private String img_path;

        public String getImg_path() {
            return img_path;
        }
    }
}
