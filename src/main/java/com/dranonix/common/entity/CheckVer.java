/*
 * Read-only version-check result holding a version number, content text and an is_force value, all
 * as strings.
 */
package com.dranonix.common.entity;

public class CheckVer {
    private String version_num;
    private String content;
    private String is_force;

    public String getVersion_num() {
        return version_num;
    }

    public String getContent() {
        return content;
    }

    public String getIs_force() {
        return is_force;
    }
}
