/*
 * Holds the offset and mode copied from a command element's shape info.
 */
package com.aspose.slides;

class CommandEffectOptions extends BehaviorSettings {
    private float offset;
    private byte mode;

    public void setOffset(float value) {
        offset = value;
    }

    public void setMode(byte value) {
        mode = value;
    }
}
