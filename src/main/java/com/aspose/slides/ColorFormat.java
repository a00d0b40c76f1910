/*
 * Represents a color whose value lives in a ColorData kept by the inherited holder, with the
 * format forwarding reads, writes and change notifications to it. Public getters read the data
 * when the holder is set and otherwise fall back to ColorData.DEFAULT. Public setters first pass
 * the default and new value to the holder's updateValue and write the data only when the holder is
 * set afterwards, while the package-level mutators call ensureInitialized and write the data
 * directly. Most mutations end in notifyChanged, which calls a forwarding listener installed by
 * the change notifier, and constructors that take a color also subscribe to the data's operation
 * collection so transform edits notify too.
 */
package com.aspose.slides;

import com.aspose.slides.internal.drawing.ArgbColor;
import com.aspose.slides.internal.runtime.ChangeNotifierBase;

public class ColorFormat extends PVIObject implements IColorFormat {
    /**
     * Shared instance built by the parentless constructor, which stores no color data.
     */
    static final ColorFormat DEFAULT = new ColorFormat(null);

    /**
     * Created by initData with this format as owner and passed to each ColorData this format
     * builds; getModel loads the holder before returning it.
     */
    private ColorModel model;

    // Forwards change notifications to all registered handlers.
    private ChangeHandler changeListener;

    /**
     * The instance initializer of this anonymous subclass runs while this field is initialized,
     * right after the PVIObject constructor returns, and sets changeListener to a handler that
     * calls each non-null registered handler in turn. changeListener has no initializer of its
     * own, so nothing resets it afterwards.
     */
    final ChangeNotifierBase<ChangeHandler> changeNotifier = new ChangeNotifierBase<ChangeHandler>() {
        {
            ColorFormat.this.changeListener = new ChangeHandler() {
                @Override
                public void onChanged() {
                    for (ChangeHandler handler : handlers) {
                        if (handler != null) {
                            handler.onChanged();
                        }
                    }
                }
            };
        }
    };

    /**
     * Stores no color data; the other constructors load the holder and store a ColorData built
     * from the given color.
     */
    ColorFormat(ParentElement parent) {
        super(parent);
    }

    ColorFormat(ParentElement parent, int rgb) {
        super(parent);
        // ensureLoaded comes before setData so the data goes into a loaded holder; the model field
        // is read at this point and handed to the new ColorData.
        getHolder().ensureLoaded();
        getHolder().setData(new ColorData(parent, rgb, model));
        // The transform is cast to ColorOperationCollection because its listenerHolder field is
        // needed; any other implementation would throw ClassCastException here.
        final ColorOperationCollection colorOperationCollection = (ColorOperationCollection) getColorFormatData().getColorTransform();
        // The delegate is added to the holder of this format's own color operations, so only
        // changes to them reach this format. Every constructor that takes a color adds one the
        // same way, with the same id string.
        colorOperationCollection.listenerHolder.addListener(new ColorChangeDelegate() {
            @Override
            public void onColorChanged() {
                notifyChanged();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.ColorFormat.OnColorFormatChanged()";
            }
        });
    }

    /**
     * Same as the int constructor but also passes the automatic flag to the ColorData.
     */
    ColorFormat(ParentElement parent, int rgb, boolean isAutomatic) {
        super(parent);
        getHolder().ensureLoaded();
        getHolder().setData(new ColorData(parent, rgb, model, isAutomatic));
        final ColorOperationCollection colorOperationCollection = (ColorOperationCollection) getColorFormatData().getColorTransform();
        colorOperationCollection.listenerHolder.addListener(new ColorChangeDelegate() {
            @Override
            public void onColorChanged() {
                notifyChanged();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.ColorFormat.OnColorFormatChanged()";
            }
        });
    }

    /**
     * Takes the color as ArgbColor and stores its unwrapped value, otherwise working like the int
     * constructor.
     */
    ColorFormat(ParentElement parent, ArgbColor argbColor) {
        super(parent);
        getHolder().ensureLoaded();
        getHolder().setData(new ColorData(parent, argbColor.unwrap(), model));
        final ColorOperationCollection colorOperationCollection = (ColorOperationCollection) getColorFormatData().getColorTransform();
        colorOperationCollection.listenerHolder.addListener(new ColorChangeDelegate() {
            @Override
            public void onColorChanged() {
                notifyChanged();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.ColorFormat.OnColorFormatChanged()";
            }
        });
    }

    /**
     * Unlike the public getters, this has no DEFAULT fallback: after ensureInitialized it
     * dereferences the holder's data directly, so it relies on that call having put data there.
     */
    final ColorRgba getColorValue() {
        getHolder().ensureInitialized();
        return getColorFormatData().getColorValue();
    }

    /**
     * The listener is read once into a local. It is skipped while still null, as during the
     * superclass constructor before field initializers run, and whenever changeNotifier.isActive()
     * is true.
     */
    final void notifyChanged() {
        ChangeHandler listener = changeListener;
        if (listener != null && !changeNotifier.isActive()) {
            listener.onChanged();
        }
    }

    // Converts RGB components to a hue in degrees.
    static float rgbToHue(float r, float g, float b) {
        float max, min, hue;

        // Hue is taken from whichever channel is largest. Example: r=1, g=0.5, b=0 gives max=r and
        // 60*(0.5-0)/1 = 30 degrees.
        min = g < r ? g : r;
        min = b < min ? b : min;

        max = g > r ? g : r;
        max = b > max ? b : max;

        // Grays, where all channels are equal, return 0; this also keeps the divisions below from
        // dividing by zero.
        if (min == max)
            return 0;

        if (max == r) {
            hue = 60 * (g - b) / (max - min);

            // With red largest and green below blue the value is negative, e.g. r=1, g=0, b=0.5
            // gives -30, so 360 is added to give 330 and keep the result in 0..360.
            if (g < b)
                hue += 360;
        } else if (max == g) {
            hue = 60 * (b - r) / (max - min) + 120;
        } else {
            hue = 60 * (r - g) / (max - min) + 240;
        }

        return hue;
    }

    // Converts RGB components to hue, saturation and luminance.
    static void rgbToHsl(float r, float g, float b, float[] hue, float[] saturation, float[] luminance) {
        // Results are written to element 0 of the three arrays, so each must have at least one
        // element.
        float max;

        float min = g < r ? g : r;
        min = b < min ? b : min;

        max = (g > r) ? g : r;
        max = (b > max) ? b : max;

        if (min == max) {
            hue[0] = 0;
        } else if (max == r) {
            if (g < b) {
                hue[0] = 60 * (g - b) / (max - min) + 360;
            } else {
                hue[0] = 60 * (g - b) / (max - min);
            }
        } else if (max == g) {
            hue[0] = 60 * (b - r) / (max - min) + 120;
        } else {
            hue[0] = 60 * (r - g) / (max - min) + 240;
        }

        // Brings the hue into 0..360 even if the branches above produce a value outside it.
        hue[0] %= 360;
        if (hue[0] < 0) {
            hue[0] += 360;
        }

        // Luminance is the midpoint of the largest and smallest channel, clamped to 0..1; r=1,
        // g=0.5, b=0 gives 0.5.
        luminance[0] = (min + max) / 2;
        luminance[0] = ColorRgba.clamp(luminance[0], 0f, 1f);

        // Saturation is the spread divided by 2-(max+min) above luminance 0.5 and by max+min
        // otherwise. Example r=1, g=0.5, b=0: luminance 0.5 is not above one half, so 1/0.5/2 = 1.
        // The luminance==0 test keeps the else branch from dividing by zero.
        if (max == min || luminance[0] == 0) {
            saturation[0] = 0;
        } else if (luminance[0] > 0.5) {
            saturation[0] = (max - min) / (1 - luminance[0]) / 2;
        } else {
            saturation[0] = (max - min) / luminance[0] / 2;
        }
    }

    /**
     * Same midpoint as rgbToHsl but without its clamp; r=0.2, g=0.6, b=0.4 gives 0.4.
     */
    static float computeLuminance(float r, float g, float b) {
        float min = g < r ? g : r;
        float max = g > r ? g : r;
        min = b < min ? b : min;
        max = b > max ? b : max;
        return (min + max) / 2.0f;
    }

    static float computeSaturation(float r, float g, float b) {
        float min = g < r ? g : r;
        float max = g > r ? g : r;
        min = b < min ? b : min;
        max = b > max ? b : max;
        if (min == max)
            return 0;

        // sum is twice the luminance, so sum > 1 picks the same branch as luminance > 0.5 in
        // rgbToHsl. Example r=0.8, g=0.4, b=0.4: sum 1.2, diff 0.4, result 0.4/(2-1.2) = 0.5.
        float sum = max + min;
        if (max == min || sum == 0)
            return 0;

        float diff = max - min;
        if (sum > 1)
            return diff / (2 - sum);
        else {
            return diff / sum;
        }
    }

    /**
     * Passes its three arguments, in the same order, to ColorRgba.fromHsl and returns that result.
     */
    static ColorRgba fromRgb(float r, float g, float b) {
        return ColorRgba.fromHsl(r, g, b);
    }

    /**
     * Assigns values to current object from another source.
     *
     * @param source New values source.
     */
    final void assignFrom(IColorFormat source) {
        // The cast to PVIObject means any source must be a PVIObject. When neither side is set
        // there is nothing to copy and no notification is sent.
        if (!getHolder().isSet() && !((PVIObject) source).getHolder().isSet())
            return; // Neither this nor the source is set.

        getHolder().ensureInitialized();

        // A ColorFormat source has its data copied in, or, if that source is unset, this holder's
        // data is set to null.
        ColorFormat asFormat = com.aspose.slides.internal.runtime.TypeChecks.tryCast(source, ColorFormat.class);
        if (asFormat != null) {
            if (asFormat.getHolder().isSet()) {
                getColorFormatData().assignFrom(asFormat.getColorFormatData());
            } else {
                getHolder().setData(null);
            }
        } else if (com.aspose.slides.internal.runtime.TypeChecks.isInstance(source, ColorData.class)) {
            // Any other source is copied only when it is a ColorData instance; otherwise nothing
            // is copied, though the notification below still fires.
            getColorFormatData().assignFrom(source);
        }

        notifyChanged();
    }

    /**
     * Works like the public setters: updateValue gets DEFAULT's ARGB value and the new one, and
     * the data is written and listeners notified only if the holder is set afterwards.
     */
    void setColorValue(ArgbColor argbColor) {
        getHolder().updateValue(ColorData.DEFAULT.getArgbColor().unwrap(), argbColor.unwrap());
        if (getHolder().isSet()) {
            getColorFormatData().setColorValue(argbColor.unwrap());
            notifyChanged();
        }
    }

    /**
     * Attaches this format and its data to the given parent.
     *
     * @param parent New parent.
     */
    final void attachTo(ParentElement parent) {
        attachParent(parent);
        // An unset holder has no data to reattach, so only the format's own parent changes and no
        // notification is sent.
        if (getHolder().isSet()) {
            getColorFormatData().attachTo(parent);
            notifyChanged();
        }
    }

    @Override
    public boolean equals(Object obj) {
        ColorFormat root = com.aspose.slides.internal.runtime.TypeChecks.tryCast(obj, ColorFormat.class);
        if (root == null) {
            return false;
        }

        // When this side is set its data decides; when only the other side is set, its data's
        // equals is called with this side's data; two unset formats are equal.
        if (getHolder().isSet()) {
            return getColorFormatData().equals(root.getColorFormatData());
        } else if (root.getHolder().isSet()) {
            return root.getColorFormatData().equals(getColorFormatData());
        } else {
            // Both are not set
            return true;
        }
    }

    private ISentinel componentHolder;
    private ISlideComponent slideComponent;

    /**
     * Loads componentHolder and slideComponent together in one ComponentLoader call, using
     * one-element arrays seeded with the current fields as out parameters. Both results are
     * cached; if the loader leaves componentHolder null, the load is repeated on the next call.
     */
    final ISentinel getComponentHolder() {
        if (componentHolder == null) {
            final ISlideComponent[] slideComponents = new ISlideComponent[]{slideComponent};
            final ISentinel[] componentHolders = new ISentinel[]{componentHolder};
            ComponentLoader.loadComponents(getParent_Immediate(), slideComponents, componentHolders);
            slideComponent = slideComponents[0];
            componentHolder = componentHolders[0];
        }
        return componentHolder;
    }

    final ColorData getColorFormatData() {
        return (ColorData) getHolder().getData();
    }

    @Override
    void initData() {
        // Creates the model with this format as owner; getModel calls ensureLoaded before
        // returning the field.
        model = new ColorModel(this);
    }

    final ArgbColor resolveColor(IBaseSlide currentSlide, ColorRgba bgColor) {
        getHolder().ensureInitialized();
        return getColorFormatData().resolveColor(currentSlide, bgColor);
    }

    @Override
    public final void copyFrom(final IColorFormat source) {
        assignFrom(source);
    }

    final void applyFloat(float v) {
        getHolder().ensureInitialized();
        getColorFormatData().applyFloat(v);
        notifyChanged();
    }

    @Override
    Object snapshot() {
        // Builds a new ColorData from the immediate parent and the current model rather than
        // returning the held data.
        return new ColorData(getParent_Immediate(), model);
    }

    @Override
    public final byte getB() {
        // Getters read the stored data only when the holder is set and otherwise report
        // ColorData.DEFAULT's value.
        return getHolder().isSet() ? getColorFormatData().getB() : ColorData.DEFAULT.getArgbColor().getBlue();
    }

    @Override
    public final Integer getColor() {
        // Boxes the ARGB value from getColorValueData, which applies the same DEFAULT fallback.
        return (Integer) ArgbColor.toObject(getColorValueData());
    }

    @Override
    public final IColorOperationCollection getColorTransform() {
        // Unlike the plain getters, this calls ensureInitialized and returns the held data's
        // collection, never DEFAULT's.
        getHolder().ensureInitialized();
        return getColorFormatData().getColorTransform();
    }

    @Override
    public final int getColorType() {
        return (getHolder().isSet() ? getColorFormatData() : ColorData.DEFAULT).getColorType();
    }

    @Override
    public final float getFloatB() {
        return (getHolder().isSet() ? getColorFormatData() : ColorData.DEFAULT).getFloatB();
    }

    @Override
    public final float getFloatG() {
        return (getHolder().isSet() ? getColorFormatData() : ColorData.DEFAULT).getFloatG();
    }

    @Override
    public final float getFloatR() {
        return (getHolder().isSet() ? getColorFormatData() : ColorData.DEFAULT).getFloatR();
    }

    @Override
    public final byte getG() {
        return getHolder().isSet() ? getColorFormatData().getG() : ColorData.DEFAULT.getArgbColor().getGreen();
    }

    @Override
    public final float getHue() {
        return (getHolder().isSet() ? getColorFormatData() : ColorData.DEFAULT).getHue();
    }

    @Override
    public final float getLuminance() {
        return (getHolder().isSet() ? getColorFormatData() : ColorData.DEFAULT).getLuminance();
    }

    private IPresentationComponent presentationComponent;

    @Override
    public final IPresentationComponent getParent_IPresentationComponent() {
        // Loaded once through ComponentLoader with a one-element array as out parameter and then
        // cached; a null result is loaded again on the next call.
        if (presentationComponent == null) {
            final IPresentationComponent[] comps = new IPresentationComponent[]{presentationComponent};
            ComponentLoader.loadComponent(IPresentationComponent.class, getParent_Immediate(), comps);
            presentationComponent = comps[0];
        }
        return presentationComponent;
    }

    @Override
    public final ISlideComponent getParent_ISlideComponent() {
        // Uses the same loading as getComponentHolder but tests slideComponent, so whichever of
        // the two fields is still null triggers a reload of both.
        if (slideComponent == null) {
            final ISlideComponent[] components = new ISlideComponent[]{slideComponent};
            final ISentinel[] holders = new ISentinel[]{componentHolder};
            ComponentLoader.loadComponents(getParent_Immediate(), components, holders);
            slideComponent = components[0];
            componentHolder = holders[0];
        }
        return slideComponent;
    }


    @Override
    public final int getPresetColor() {
        return (getHolder().isSet() ? getColorFormatData() : ColorData.DEFAULT).getPresetColor();
    }

    @Override
    public final byte getR() {
        return getHolder().isSet() ? getColorFormatData().getR() : ColorData.DEFAULT.getArgbColor().getRed();
    }

    @Override
    public final float getSaturation() {
        return (getHolder().isSet() ? getColorFormatData() : ColorData.DEFAULT).getSaturation();
    }

    @Override
    public final int getSchemeColor() {
        return (getHolder().isSet() ? getColorFormatData() : ColorData.DEFAULT).getSchemeColor();
    }

    @Override
    public final int getSystemColor() {
        return (getHolder().isSet() ? getColorFormatData() : ColorData.DEFAULT).getSystemColor();
    }

    @Override
    public int hashCode() {
        // Unset formats hash to 0, consistent with equals treating two unset formats as equal.
        return getHolder().isSet() ? getHolder().getData().hashCode() : 0;
    }

    /**
     * These slide-resolving methods call ensureInitialized and delegate to the held data with no
     * DEFAULT fallback.
     */
    final ColorRgba resolveColorForSlide(IBaseSlide slide, ColorRgba bgColor) {
        getHolder().ensureInitialized();
        return getColorFormatData().resolveColorForSlide(slide, bgColor);
    }

    final ColorRgba getColorForSlide(IBaseSlide slide) {
        getHolder().ensureInitialized();
        return getColorFormatData().getColorForSlide(slide);
    }

    final ColorRgba getColorForSlideDefault(IBaseSlide slide, ColorRgba bgColor) {
        getHolder().ensureInitialized();
        return getColorFormatData().getColorForSlideDefault(slide, bgColor);
    }

    /**
     * Passes the component selector and the unwrapped ARGB value to the data, then notifies.
     */
    final void setComponentFrom(int colorComponent, ArgbColor argbColor) {
        getHolder().ensureInitialized();
        getColorFormatData().setComponentFrom(colorComponent, argbColor.unwrap());
        notifyChanged();
    }

    /**
     * Does nothing for an unset holder; otherwise the data notifies its own listeners first and
     * then this format's.
     */
    final void notifyIfChanged() {
        if (!getHolder().isSet())
            return;

        getHolder().ensureInitialized();

        getColorFormatData().notifyChanged();
        notifyChanged();
    }

    final void setFloatComponent(float v) {
        getHolder().ensureInitialized();
        getColorFormatData().setFloatComponent(v);
        notifyChanged();
    }

    final void setIntComponent(int v) {
        getHolder().ensureInitialized();
        getColorFormatData().setIntComponent(v);
        notifyChanged();
    }

    /**
     * Chooses the source the same way as assignFrom but calls the data's assignFromFormat and ends
     * without calling notifyChanged.
     */
    final void assignFromFormat(IColorFormat source) {
        if (!getHolder().isSet() && !((PVIObject) source).getHolder().isSet())
            return; // Neither this nor the source is set.

        getHolder().ensureInitialized();

        ColorFormat asFormat = com.aspose.slides.internal.runtime.TypeChecks.tryCast(source, ColorFormat.class);
        if (asFormat != null) {
            if (asFormat.getHolder().isSet()) {
                getColorFormatData().assignFromFormat(asFormat.getColorFormatData());
            } else {
                getHolder().setData(null);
            }
        } else if (com.aspose.slides.internal.runtime.TypeChecks.isInstance(source, ColorData.class)) {
            getColorFormatData().assignFromFormat(source);
        }
    }

    final void setColorData(ArgbColor argbColor) {
        getHolder().ensureInitialized();
        getColorFormatData().setColorData(argbColor.unwrap());
        notifyChanged();
    }

    /**
     * ARGB value of the held data, or of ColorData.DEFAULT when the holder is unset.
     */
    ArgbColor getColorValueData() {
        return (getHolder().isSet() ? getColorFormatData() : ColorData.DEFAULT).getArgbColor();
    }

    final ColorModel getModel() {
        getHolder().ensureLoaded();
        return model;
    }

    @Override
    public final void setB(byte value) {
        // Each public setter passes DEFAULT's value and the new one to updateValue first; only if
        // the holder is set afterwards are the data updated and notifyChanged called.
        getHolder().updateValue(ColorData.DEFAULT.getArgbColor().getBlue(), value);
        if (getHolder().isSet()) {
            getColorFormatData().setB(value);
            notifyChanged();
        }
    }

    @Override
    public final void setColor(Integer value) {
        setColorValue(ArgbColor.fromInteger(value));
    }

    @Override
    public final void setColorType(int value) {
        getHolder().updateValue(ColorData.DEFAULT.getColorType(), value);
        if (getHolder().isSet()) {
            getColorFormatData().setColorType(value);
            notifyChanged();
        }
    }

    @Override
    public final void setFloatB(float value) {
        getHolder().updateValue(ColorData.DEFAULT.getFloatB(), value);
        if (getHolder().isSet()) {
            getColorFormatData().setFloatB(value);
            notifyChanged();
        }
    }

    @Override
    public final void setFloatG(float value) {
        getHolder().updateValue(ColorData.DEFAULT.getFloatG(), value);
        if (getHolder().isSet()) {
            getColorFormatData().setFloatG(value);
            notifyChanged();
        }
    }

    @Override
    public final void setFloatR(float value) {
        getHolder().updateValue(ColorData.DEFAULT.getFloatR(), value);
        if (getHolder().isSet()) {
            getColorFormatData().setFloatR(value);
            notifyChanged();
        }
    }

    @Override
    public final void setG(byte value) {
        getHolder().updateValue(ColorData.DEFAULT.getArgbColor().getGreen(), value);
        if (getHolder().isSet()) {
            getColorFormatData().setG(value);
            notifyChanged();
        }
    }

    @Override
    public final void setHue(float value) {
        getHolder().updateValue(ColorData.DEFAULT.getHue(), value);
        if (getHolder().isSet()) {
            getColorFormatData().setHue(value);
            notifyChanged();
        }
    }

    @Override
    public final void setLuminance(float value) {
        getHolder().updateValue(ColorData.DEFAULT.getLuminance(), value);
        if (getHolder().isSet()) {
            getColorFormatData().setLuminance(value);
            notifyChanged();
        }
    }

    @Override
    public final void setPresetColor(int value) {
        getHolder().updateValue(ColorData.DEFAULT.getPresetColor(), value);
        if (getHolder().isSet()) {
            getColorFormatData().setPresetColor(value);
            notifyChanged();
        }
    }

    @Override
    public final void setR(byte value) {
        getHolder().updateValue(ColorData.DEFAULT.getArgbColor().getRed(), value);
        if (getHolder().isSet()) {
            getColorFormatData().setR(value);
            notifyChanged();
        }
    }

    @Override
    public final void setSaturation(float value) {
        getHolder().updateValue(ColorData.DEFAULT.getSaturation(), value);
        if (getHolder().isSet()) {
            getColorFormatData().setSaturation(value);
            notifyChanged();
        }
    }

    @Override
    public final void setSchemeColor(int value) {
        getHolder().updateValue(ColorData.DEFAULT.getSchemeColor(), value);
        if (getHolder().isSet()) {
            getColorFormatData().setSchemeColor(value);
            notifyChanged();
        }
    }

    @Override
    public final void setSystemColor(int value) {
        getHolder().updateValue(ColorData.DEFAULT.getSystemColor(), value);
        if (getHolder().isSet()) {
            getColorFormatData().setSystemColor(value);
            notifyChanged();
        }
    }

    @Override
    public final String toString(int systemColor) {
        return (getHolder().isSet() ? getColorFormatData() : ColorData.DEFAULT).toString(systemColor);
    }

    /**
     * Like the other package-level mutators, this skips updateValue, writes through
     * ensureInitialized and always calls notifyChanged.
     */
    final void setFloatScale(float v) {
        getHolder().ensureInitialized();
        getColorFormatData().setFloatScale(v);
        notifyChanged();
    }
}
