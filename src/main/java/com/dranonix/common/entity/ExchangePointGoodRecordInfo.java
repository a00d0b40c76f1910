/*
 * Read-only detail of one point good record: its name, preview, point cost, content and creation
 * time, all strings with getters only.
 */
package com.dranonix.common.entity;

public class ExchangePointGoodRecordInfo {
    private String preview;
    private String name;
    /**
     * The point cost is kept as text, so parse it before any arithmetic.
     */
    private String point;
    private String create_time;
    private String id;
    private String content;

    public String getPreview() {
        return preview;
    }

    public String getName() {
        return name;
    }

    public String getPoint() {
        return point;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }
}
