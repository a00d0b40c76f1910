package com.aspose.slides;

/**
 * Holds the fill, line, effect and 3-D formats.
 * 
 */
public class Format extends PVIObject implements IFormat {
    /**
     *  Constructor - creates new Format
     *  @param parent - Reference to the parent element
     */
    Format(ParentElement parent) {
        super(parent);
    }

    /**
     *  Creates the format objects.
     */
    @Override
    void initFormats() {
        // Each sub-format is created with this Format as its parent; createSnapshot passes all
        // five objects on.
        this.fillFormat = new FillFormat(this);
        this.lineFormat = new LineFormat(this);
        this.effectFormat = new EffectFormat(this);
        this.threeDFormat = new ThreeDFormat(this);
        this.state = new FormatState(this);
    }

    /**
     * Copies format settings from specified <paramref name="other"/> format to
     * this format object.
     * 
     * @param other The other.
     */
    final void copyFrom(IFormat other) {
        // The copy is skipped when neither container reports changes. other must be a PVIObject,
        // or the cast throws.
        if (!((getDataContainer().hasChanges() || ((PVIObject)other).getDataContainer().hasChanges()))) {
            return;
        }

        // The container is prepared for writing before its data is changed.
        getDataContainer().prepareForWrite();
        this.getFormatData().copyFrom(other);
    }

    /**
     * @return The Format data of the object.
     */
    final FormatData getFormatData() {
        // Assumes the container holds FormatData, the type createSnapshot produces.
        return ((FormatData) getDataContainer().getData());
    }

    /**
     * @return {@link IEffectFormat} effect format
     */
    @Override
    public final IEffectFormat getEffect() {
        // Each getter calls prepareForRead before returning its field, so the container is ready
        // for reading.
        getDataContainer().prepareForRead();
        return this.effectFormat;
    }

    /**
     * @return {@link IThreeDFormat} 3-D format
     */
    @Override
    public final IThreeDFormat getEffect3D() {
        getDataContainer().prepareForRead();
        return this.threeDFormat;
    }

    /**
     * @return {@link IFillFormat} fill format
     */
    @Override
    public final IFillFormat getFill() {
        getDataContainer().prepareForRead();
        return this.fillFormat;
    }

    /**
     * @return {@link ILineFormat} line format
     */
    @Override
    public final ILineFormat getLine() {
        getDataContainer().prepareForRead();
        return this.lineFormat;
    }

    /**
     * Creates the Format snapshot data of the object.
     * 
     * @return The Format snapshot data.
     */
    @Override
    Object createSnapshot() {
        return new FormatData(getParent_Immediate(),
                this.fillFormat,
                this.lineFormat,
                this.effectFormat,
                this.threeDFormat,
                this.state);
    }

    private FillFormat fillFormat;
    private EffectFormat effectFormat;
    private LineFormat lineFormat;
    private ThreeDFormat threeDFormat;
    private FormatState state;

    final FormatState getState() {
        getDataContainer().prepareForRead();
        return this.state;
    }
}
