/*
 * Describes a plan with id, name, preview and prefix text, plus its list of TemplatePlanMode
 * entries, which in turn hold TemplatePlanModeJd lists. Accessors pass values through unchanged,
 * so any field, including the list, can be null.
 */
package com.dranonix.common.entity;

import java.io.Serializable;
import java.util.List;

public class TemplatePlan implements Serializable {

    private String id;
    private String template_plan_name;
    private String preview;
    private String template_plan_prefix;
    private List<TemplatePlanMode> plan_lightmode_list;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTemplate_plan_name() {
        return template_plan_name;
    }

    public void setTemplate_plan_name(String template_plan_name) {
        this.template_plan_name = template_plan_name;
    }

    public String getPreview() {
        return preview;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    public String getTemplate_plan_prefix() {
        return template_plan_prefix;
    }

    public void setTemplate_plan_prefix(String template_plan_prefix) {
        this.template_plan_prefix = template_plan_prefix;
    }

    /**
     * Returns the stored list itself or null; unlike the list beans in this package, it has no
     * empty-list fallback, so callers must check for null before iterating.
     */
    public List<TemplatePlanMode> getPlan_lightmode_list() {
        return plan_lightmode_list;
    }

    public void setPlan_lightmode_list(List<TemplatePlanMode> plan_lightmode_list) {
        this.plan_lightmode_list = plan_lightmode_list;
    }
}
