/*
 * Holds per-frame OLE settings: names, ProgID, link and update flags, icon data, an identifier
 * value and a list of pending offsets. It has no logic of its own. Callers set and read each value
 * through its accessors.
 */
package com.aspose.slides;

class OleObjectFrameState extends DefaultLayoutAlgorithm
{
    private int embedType;
    private byte linkType;
    private byte updateMode;
    private byte iconFlag;
    private com.aspose.slides.internal.paragraphformat.ImageFormat imageFormat;
    /**
     * Starts at -1 until setIconIndex stores an index.
     */
    private int iconIndex = -1;
    private int autoUpdate = 0;
    private String embeddedFileName = "";
    /**
     * Starts as a fresh Guid instance. copyDataBuffer overwrites its value in place, so this
     * object reference never changes.
     */
    private com.aspose.slides.ms.System.Guid dataBuffer = new com.aspose.slides.ms.System.Guid();
    /**
     * Starts empty and is never replaced. getPendingOffsets hands out this same list, so anything
     * a caller adds to it shows up here.
     */
    private com.aspose.slides.ms.System.GenericList<Long> pendingOffsets = new com.aspose.slides.ms.System.GenericList<Long>();
    private String objectName = "";
    private String progIdName = "";

    /** Retrieves the object name. */
    public final String getObjectName() {
        return objectName;
    }

    /** Retrieves the OLE object ProgID. */
    public final String getProgIdName() {
        return progIdName;
    }

    public final com.aspose.slides.ms.System.Guid getDataBuffer() {
        return dataBuffer;
    }

    public final int getEmbedType() {
        return embedType;
    }

    public final void setLinkType(byte value) {
        linkType = value;
    }

    public final void setIconIndex(int value) {
        iconIndex = value;
    }

    public final void setImageFormat(com.aspose.slides.internal.paragraphformat.ImageFormat value) {
        imageFormat = value;
    }

    /** Appends the pending offsets of this state to the given list. */
    public final void copyPendingOffsets(com.aspose.slides.ms.System.GenericList<Long> target) {
        // Appends to the target and does not clear it first, so calling this twice adds each
        // offset twice.
        target.addRange(pendingOffsets);
    }

    /** Copies the value of the given identifier into this state's one. */
    public final void copyDataBuffer(com.aspose.slides.ms.System.Guid target) {
        target.cloneTo(dataBuffer);
    }

    public final void setEmbeddedFileName(String value) {
        embeddedFileName = value;
    }

    /**
     * Returns the live list rather than a copy; changes made through it alter this state.
     */
    public final com.aspose.slides.ms.System.GenericList<Long> getPendingOffsets() {
        return pendingOffsets;
    }

    public final byte getIconFlag() {
        return iconFlag;
    }

    public final void setUpdateMode(byte value) {
        updateMode = value;
    }

    public final void setProgIdName(String value) {
        progIdName = value;
    }

    public final byte getLinkType() {
        return linkType;
    }

    public final void setIconFlag(byte value) {
        iconFlag = value;
    }

    public final void setObjectName(String value) {
        objectName = value;
    }

    public final byte getUpdateMode() {
        return updateMode;
    }

    public final int getIconIndex() {
        return iconIndex;
    }

    public final String getEmbeddedFileName() {
        return embeddedFileName;
    }
}
