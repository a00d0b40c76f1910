/*
 * Holds one jd entry of a plan mode: an id, a prefix, and two strings, template_jd_img and
 * color_map_img. Fields start null and pass through the getters and setters unchanged, with no
 * null fallback, so callers must check each value before use.
 */
package com.dranonix.common.entity;

public class TemplatePlanModeJd {

    private String id;
    private String template_jd_prefix;
    private String template_jd_img;
    private String color_map_img;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTemplate_jd_prefix() {
        return template_jd_prefix;
    }

    public void setTemplate_jd_prefix(String template_jd_prefix) {
        this.template_jd_prefix = template_jd_prefix;
    }

    public String getTemplate_jd_img() {
        return template_jd_img;
    }

    public void setTemplate_jd_img(String template_jd_img) {
        this.template_jd_img = template_jd_img;
    }

    public String getColor_map_img() {
        return color_map_img;
    }

    public void setColor_map_img(String color_map_img) {
        this.color_map_img = color_map_img;
    }
}
