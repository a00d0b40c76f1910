/*
 * Holds the tile, stretch and scale settings of one picture fill, along with a change counter.
 * Each setter compares the old and new values; only when they differ does it store the value and
 * call notifyChanged. notifyChanged bumps the version, marks the owning format's change tracker
 * when that format is a PVIObject, and fires one static dispatcher that passes the event to every
 * listener in changeListenerHolder. getVersion adds in the versions of the two RectOffsets, so
 * edits made through getTileTransform or getScaleTransform also show up there. The listener list
 * is static and shared by all instances.
 */
package com.aspose.slides;

import com.aspose.slides.internal.codec2.ArrayHelper;
import com.aspose.slides.internal.util.ListenerList;
import com.aspose.slides.internal.util.TypeChecks;

class PictureFillState extends ChartElementBase
{
    /**
     * The dispatcher is installed by the static initializer and is the only listener that
     * notifyChanged calls directly.
     */
    private static PictureFillListener changeListener;
    /**
     * When this list is empty, notifyChanged skips dispatch entirely.
     */
    static final ListenerList<PictureFillListener> changeListenerHolder;
    /**
     * Only the low 32 bits of this counter are used in getVersion.
     */
    private long version;
    /**
     * writePictureFill emits a source rectangle only when these offsets report any values.
     */
    private RectOffsets scaleTransform;
    /**
     * Holds the stretch fill rectangle that the converter reads and writes in stretch mode.
     */
    private RectOffsets tileTransform;
    private double tileOffsetX;
    private double tileOffsetY;
    /**
     * Scale is held as a fraction, so 1.0f means full size and 0.5f means half size.
     */
    private float scaleX;
    private float scaleY;
    private int alignment;
    private byte alignmentFlags;
    private IPictureFillFormat format;
    
    /**
     * The constructor does not notify anyone, so a new state starts at version 0 with both offsets
     * at 0 and both scales at 1.
     */
    public PictureFillState(final IPictureFillFormat format) {
        this.scaleTransform = new RectOffsets();
        this.tileTransform = new RectOffsets();
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.alignment = 0;
        this.alignmentFlags = 0;
        this.format = format;
    }
    
    /**
     * The version is bumped before any tracker or listener runs, so a listener that calls
     * getVersion already sees the new value.
     */
    private void notifyChanged() {
        ++this.version;
        if (TypeChecks.isInstanceOf(this.format, PVIObject.class)) {
            ((PVIObject)this.format).getChangeTracker().markChanged();
        }
        // The static field is read once into a local, so the null check and the call use the same
        // reference.
        final PictureFillListener changeListener = PictureFillState.changeListener;
        if (changeListener != null && !PictureFillState.changeListenerHolder.isEmpty()) {
            changeListener.onChanged();
        }
    }
    
    public final int getAlignment() {
        return this.alignment;
    }
    
    public final byte getAlignmentFlags() {
        return this.alignmentFlags;
    }
    
    // Combined change counter of this state and both offset sets, kept within 32 bits
    final long getVersion() {
        // Each addition is taken modulo 2^32: a version of 0xFFFFFFFF plus a scale version of 1
        // wraps to 0, and adding a tile version of 2 gives 2. Because of the wrap, compare
        // versions for inequality rather than for order.
        return ((this.version & 0xFFFFFFFFL) + (this.scaleTransform.getVersion() & 0xFFFFFFFFL) & 0xFFFFFFFFL) + (this.tileTransform.getVersion() & 0xFFFFFFFFL) & 0xFFFFFFFFL;
    }
    
    public final RectOffsets getTileTransform() {
        return this.tileTransform;
    }
    
    public final void setAlignmentFlags(final byte alignmentFlags) {
        // Setting the same value again leaves the version unchanged and notifies nobody.
        if (!ArrayHelper.equalsValue(this.alignmentFlags, alignmentFlags)) {
            this.alignmentFlags = alignmentFlags;
            this.notifyChanged();
        }
    }
    
    public final void setTileOffsetX(final double tileOffsetX) {
        if (!ArrayHelper.equalsDouble(this.tileOffsetX, tileOffsetX)) {
            this.tileOffsetX = tileOffsetX;
            this.notifyChanged();
        }
    }
    
    public final void setScaleX(final float scaleX) {
        if (!ArrayHelper.equalsValue(this.scaleX, scaleX)) {
            this.scaleX = scaleX;
            this.notifyChanged();
        }
    }
    
    public final void setAlignment(final int alignment) {
        if (!ArrayHelper.equalsValue(this.alignment, alignment)) {
            this.alignment = alignment;
            this.notifyChanged();
        }
    }
    
    public final void copyFrom(final PictureFillState pictureFillState) {
        // All eight fields are compared first. If any of them differs, every field is copied and
        // notifyChanged runs exactly once; if none differs, nothing happens. The argument must be
        // non-null.
        if (!ArrayHelper.equalsObject(this.tileTransform, pictureFillState.tileTransform) || !ArrayHelper.equalsObject(this.scaleTransform, pictureFillState.scaleTransform) || !ArrayHelper.equalsDouble(this.tileOffsetX, pictureFillState.tileOffsetX) || !ArrayHelper.equalsDouble(this.tileOffsetY, pictureFillState.tileOffsetY) || !ArrayHelper.equalsValue(this.scaleX, pictureFillState.scaleX) || !ArrayHelper.equalsValue(this.scaleY, pictureFillState.scaleY) || !ArrayHelper.equalsValue(this.alignment, pictureFillState.alignment) || !ArrayHelper.equalsValue(this.alignmentFlags, pictureFillState.alignmentFlags)) {
            // The two offset sets are copied into the existing objects, so references handed out
            // by getTileTransform or getScaleTransform stay valid.
            this.tileTransform.copyFrom(pictureFillState.tileTransform);
            this.scaleTransform.copyFrom(pictureFillState.scaleTransform);
            this.tileOffsetX = pictureFillState.tileOffsetX;
            this.tileOffsetY = pictureFillState.tileOffsetY;
            this.scaleX = pictureFillState.scaleX;
            this.scaleY = pictureFillState.scaleY;
            this.alignment = pictureFillState.alignment;
            this.alignmentFlags = pictureFillState.alignmentFlags;
            this.notifyChanged();
        }
    }
    
    public final double getTileOffsetX() {
        return this.tileOffsetX;
    }
    
    public final RectOffsets getScaleTransform() {
        return this.scaleTransform;
    }
    
    public final void setTileOffsetY(final double tileOffsetY) {
        if (!ArrayHelper.equalsDouble(this.tileOffsetY, tileOffsetY)) {
            this.tileOffsetY = tileOffsetY;
            this.notifyChanged();
        }
    }
    
    public final void setScaleY(final float scaleY) {
        if (!ArrayHelper.equalsValue(this.scaleY, scaleY)) {
            this.scaleY = scaleY;
            this.notifyChanged();
        }
    }
    
    public final double getTileOffsetY() {
        return this.tileOffsetY;
    }
    
    public final float getScaleX() {
        return this.scaleX;
    }
    
    public final float getScaleY() {
        return this.scaleY;
    }
    
    static {
        // The anonymous subclass's instance initializer runs once, when the class loads, and
        // installs the shared dispatcher over this list's listeners.
        changeListenerHolder = new ListenerList<PictureFillListener>() {
            {
                // Dispatches a change to every registered listener
                PictureFillState.changeListener = new PictureFillListener() {
                    @Override
                    public void onChanged() {
                        for (PictureFillListener listener : listeners) {
                            // Null entries in the list are skipped instead of being called.
                            if (listener != null) {
                                listener.onChanged();
                            }
                        }
                    }
                };
            }
        };
    }
}
