/*
 * Holds a message's type and a payload whose only value is a preview string. There are only
 * getters, and each returns null until its field is filled.
 */
package com.dranonix.ability;

/**
 * A message the honour H5 page posts to AndroidJSBridge: its type and what goes with it.
 */
public class H5Data {
    private String type;
    private Payload payload;

    public String getType() {
        return type;
    }

    public Payload getPayload() {
        return payload;
    }

    public static class Payload {
        private String preview;

        public String getPreview() {
            return preview;
        }
    }
}
