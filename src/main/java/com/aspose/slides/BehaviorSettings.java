/*
 * A mutable holder for a behavior's accumulate value, preset id, preset name, preset subtype and
 * its owning effect, with plain getters and setters.
 */
package com.aspose.slides;

class BehaviorSettings extends ChartElementBase {
    /**
     * Accumulate and preset id start at -1, and the name and subtype stay null until set.
     * deserializeBehavior sets the effect back-reference.
     */
    private byte accumulate = -1;
    private int presetId = -1;
    private String presetName;
    private String presetSubtype;
    private IEffect effect;

    public final byte getAccumulate() {
        return accumulate;
    }

    public final void setAccumulate(byte value) {
        accumulate = value;
    }

    public final void setPresetId(int value) {
        presetId = value;
    }

    public final void setEffect(IEffect value) {
        effect = value;
    }

    public final String getPresetName() {
        return presetName;
    }

    public final void setPresetName(String value) {
        presetName = value;
    }

    public final String getPresetSubtype() {
        return presetSubtype;
    }

    public final void setPresetSubtype(String value) {
        presetSubtype = value;
    }

    public final int getPresetId() {
        return presetId;
    }
}
