/*
 * Carries a design id, preview, city, comm_name and web_site as public strings with no accessors.
 */
package com.dranonix.common.entity;

import java.io.Serializable;

public class KuJiaLeImportBean implements Serializable {
    /*design_id            酷家乐id
    preview            图片url
*/
    public String design_id;
    public String preview;
    public String city;
    public String comm_name;
    public String web_site;

    /**
     * Wraps each value in single quotes, so a null field prints as 'null'.
     */
    @Override
    public String toString() {
        return "KuJiaLeImportBean{" +
                "design_id='" + design_id + '\'' +
                ", preview='" + preview + '\'' +
                ", city='" + city + '\'' +
                ", comm_name='" + comm_name + '\'' +
                ", web_site='" + web_site + '\'' +
                '}';
    }
}
