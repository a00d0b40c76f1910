/*
 * Exposes a template's name, preview, id and prefix as read-only strings, with no setter or
 * constructor.
 */
package com.dranonix.common.entity;

public class TemplateBean {
    private String template_name;
    private String preview;
    private String id;
    private String template_prefix;

    public String getTemplate_name() {
        return template_name;
    }

    public String getPreview() {
        return preview;
    }

    public String getId() {
        return id;
    }

    public String getTemplate_prefix() {
        return template_prefix;
    }
}
