package com.aspose.slides;

/**
 *  Represents the background of a slide.
 * 
*/
public class Background extends PVIObject implements IBackground, ParentElement {
    private BaseSlide baseSlide;
    private EffectiveData effective;
    private EffectFormat effectFormat;
    private FillFormat fillFormat;
    private ColorFormat colorFormat;
    private AnimationNodeState customDataList = new AnimationNodeState();
    private StyleData styleData = new StyleData();

    /**
     * The parent must be a BaseSlide. getStyleData ensures state before the custom data is added.
     */
    Background(ParentElement parentElement) {
        super(parentElement);
        baseSlide = (BaseSlide)parentElement;
        getStyleData().addCustomData(new CustomData(this));
    }

    /**
     * Created once, then refreshed on every call so it follows the current state.
     */
    final EffectiveData getEffectiveData() {
        if (effective == null)
            effective = new EffectiveData(this);
        effective.refresh();
        return effective;
    }

    @Override
    void initFormats() {
        fillFormat = new FillFormat(this);
        effectFormat = new EffectFormat(this);
        colorFormat = new ColorFormat(this);
    }

    final BackgroundState getBackgroundState() {
        return (BackgroundState)getState().getValue();
    }

    /**
     *  Gets the effect format of the background.
     * 
     *  @return The effect format of the background.
    */
    @Override
    public final IEffectFormat getEffectFormat() {
        // State must exist before the format is handed out, so edits have backing storage.
        getState().ensureState();
        return effectFormat;
    }

    /**
     *  Gets the the background effective properties.
     * 
     *  @return The the background effective properties.
    */
    @Override
    public final IBackgroundEffectiveData getEffective() {
        return getEffectiveData();
    }

    /**
     *  Gets the fill format.
     * 
     *  @return The fill format.
    */
    @Override
    public final IFillFormat getFillFormat() {
        getState().ensureState();
        return fillFormat;
    }

    /**
     * Gets the parent of the object.
    */
    @Override
    public final ParentElement getParent_Immediate() {
        return baseSlide;
    }

    /**
     *  Gets the presentation. 
     * @return The presentation, or null if there is no owning slide. 
    */
    @Override
    public final IPresentation getPresentation() {
        return baseSlide != null ? baseSlide.getPresentation() : null;
    }

    /**
     *  Gets the slide that owns the background.
     * @return The slide. 
    */
    @Override
    public final IBaseSlide getSlide() {
        return getBaseSlide();
    }

    /**
     *  Gets the style color.
     * 
     *  @return The style color.
    */
    @Override
    public final IColorFormat getStyleColor() {
        getState().ensureState();
        return colorFormat;
    }

    /**
     *  Gets the style index.
     * 
     *  @return The style index.
    */
    @Override
    public final int getStyleIndex() {
        // Without state, the default style index is returned.
        return (getState().hasValue() ? getBackgroundState() : BackgroundState.DEFAULT).getStyleIndex();
    }

    /**
     *  Gets the type.
     * 
    */
    @Override
    public final byte getType() {
        return (getState().hasValue() ? getBackgroundState() : BackgroundState.DEFAULT).getType();
    }

    @Override
    Object createState() {
        // The state shares the format, style and custom data instances held by this object.
        return new BackgroundState(getParent_Immediate(), fillFormat, effectFormat, colorFormat, styleData, customDataList
        );
    }

    final AnimationNodeState getCustomData() {
        getState().ensureState();
        return customDataList;
    }

    final StyleData getStyleData() {
        getState().ensureState();
        return styleData;
    }

    /**
     *  Sets the style index.
     * 
     *  @param value The style index.
    */
    @Override
    public final void setStyleIndex(int value) {
        // The value is stored only if state exists after the change notice.
        getState().notifyChange(BackgroundState.DEFAULT.getStyleIndex(), value);
        if (getState().hasValue())
                getBackgroundState().setStyleIndex(value);
    }

    /**
     *  Sets the type.
     * 
    */
    @Override
    public final void setType(byte value) {
        // As with the style index, the type is stored only when state exists.
        getState().notifyChange(BackgroundState.DEFAULT.getType(), value);
        if (getState().hasValue())
                getBackgroundState().setType(value);
    }

    final BaseSlide getBaseSlide() {
        return baseSlide;
    }
}
