/*
 * Groups TemplatePlan entries under a template name and prefix, all read-only through getters.
 */
package com.dranonix.common.entity;

import java.util.List;

public class TemplatePlan_SC {
    private String template_name;
    private String template_prefix;
    private List<TemplatePlan> list;

    public String getTemplate_name() {
        return template_name;
    }

    public String getTemplate_prefix() {
        return template_prefix;
    }

    public List<TemplatePlan> getList() {
        return list;
    }
}
