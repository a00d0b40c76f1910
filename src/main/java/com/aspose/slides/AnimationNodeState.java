/*
 * Holds mutable state for one animation node: a node type byte that starts at 9, time-node
 * extension data, the target shape, a duration and an enabled flag that starts false. Each
 * accessor reads or writes its own field directly, with no validation.
 */
package com.aspose.slides;

class AnimationNodeState extends ChartElementBase {
    private byte nodeType = 9;
    private com.aspose.slides.internal.odfdraw.ExtensionHolder timeNodeData;
    private IShape target;
    private long duration;
    private boolean enabled = false;

    public byte getNodeType() {
        return nodeType;
    }

    public void setNodeType(byte value) {
        nodeType = value;
    }

    public void setDuration(long value) {
        duration = value;
    }

    public void setTarget(IShape value) {
        target = value;
    }

    public void setTimeNodeData(com.aspose.slides.internal.odfdraw.ExtensionHolder value) {
        timeNodeData = value;
    }

    public void setEnabled(boolean value) {
        this.enabled = value;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public com.aspose.slides.internal.odfdraw.ExtensionHolder getTimeNodeData() {
        return timeNodeData;
    }

    public IShape getTarget() {
        return target;
    }

    public long getDuration() {
        return duration;
    }
}
