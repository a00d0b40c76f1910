/*
 * Describes one visit record with a type, id, names, count, preview, favourite flag and last time,
 * all read-only strings.
 */
package com.dranonix.common.entity;

public class VisitRecordBean {
    private String type;
    private String id;
    private String name;
    /**
     * Count and time are text, so any sorting or arithmetic needs the caller to parse them.
     */
    private String num;
    private String preview;
    private String subname;
    private String is_fav;
    private String last_time;

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }

    public String getPreview() {
        return preview;
    }

    public String getSubname() {
        return subname;
    }

    public String getIs_fav() {
        return is_fav;
    }

    public String getLast_time() {
        return last_time;
    }
}
