/*
 * Holds the resolved fill of a line: a type code, a rotate-with-shape flag, and solid, gradient
 * and pattern data that the getters create on first use. loadFormat lays a LineFillFormat over the
 * current state and takes only the sub-format the code selects, and only when that sub-format
 * reports a change; a format with code -1 leaves everything as it was. The slide hooks, copying
 * and equality all switch on the same code and touch only the matching sub-data.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.internal.diagnostics.Preconditions2;
import com.aspose.slides.internal.drawing.ArgbColor;

class LineFillEffectiveData extends TypedEffectBase implements ILineFillFormatEffectiveData {
    /**
     * Code -1 until a format defines it; 0 is no fill, 1 solid, 2 gradient and 3 pattern, and
     * loadFormat throws for any other defined code.
     */
    byte fillType;
    private ColorFormatData solidFillData;
    boolean rotateWithShape;
    private GradientFormatEffectiveData gradientData;
    private PatternFormatEffectiveData patternData;

    LineFillEffectiveData() {

        initDefaults();
    }

    private void initDefaults() {
        fillType = (byte) -1;
        rotateWithShape = false;
    }

    /**
     * The code and the flag return to their defaults, but the sub-data objects are kept: gradient
     * and pattern reset in place, while the solid data only gets setOwner(this).
     */
    @Override
    void resetState() {
        fillType = (byte) -1;
        rotateWithShape = false;

        if (solidFillData != null) {
            solidFillData.setOwner(this);
        }

        if (gradientData != null) {
            gradientData.resetState();
        }

        if (patternData != null) {
            patternData.resetState();
        }
    }

    @Override
    void applyLocal(Object proxy) {
        loadFormat((LineFillFormat) proxy);
    }

    /**
     * Solid returns early and codes -1 and 0 match no case, so only gradient and pattern data get
     * the begin hook; the getters create that data if it is absent.
     */
    @Override
    void onSlideBegin(IBaseSlide slide) {
        switch (getFillType()) {
            case 1: // solid
                return;
            case 2: // gradient
                getGradientData().onSlideBegin(slide);
                break;
            case 3: // pattern
                getPatternData().onSlideBegin(slide);
                break;
        }
    }

    /**
     * Unlike onSlideBegin, solid data also receives the step.
     */
    @Override
    void onSlideStep(IBaseSlide slide, SlideRenderContext context) {
        switch (getFillType()) {
            case -1: // not defined
            case 0: // no fill
                return;
            case 1: // solid
                getSolidFillData().onSlideStep(slide, context);
                break;
            case 2: // gradient
                getGradientData().onSlideStep(slide, context);
                break;
            case 3: // pattern
                getPatternData().onSlideStep(slide, context);
                break;
        }
    }

    void loadFormat(LineFillFormat format) {
        super.applyLocal(format);
        // The base applyLocal has already run; a code of -1 skips everything below, so the rotate
        // flag is not read either.
        if (format.getFillType() != -1) {
            fillType = (byte)format.getFillType();
            // The switch reads the code just stored, so its -1 case cannot be reached; for 4, 5 or
            // an unknown code, the ArgumentException is thrown after fillType has already changed.
            switch (getFillType()) {
                case -1: // not defined
                    throw new ArgumentException();

                case 0: // no fill
                    break;

                case 1: // solid
                    // Data is copied only when the format's holder reports a change, so an
                    // unchanged colour keeps whatever an earlier load left.
                    if (((ColorFormat) format.getSolidFillColor()).getFormatHolder().isChanged()) {
                        getSolidFillData().setSolidColor((ColorFormat)format.getSolidFillColor());
                    }

                    break;

                case 2: // gradient
                    if (((GradientFormat) format.getGradientFormat()).getFormatHolder().isChanged())
                    {
                        getGradientData().copyFromGradient((GradientFormat)format.getGradientFormat());
                    }
                    break;

                case 3: // pattern
                    if (((PatternFormat) format.getPatternFormat()).getFormatHolder().isChanged())
                    {
                        getPatternData().copyFromPattern((PatternFormat)format.getPatternFormat());
                    }
                    break;

                case 4: // picture
                case 5: // group
                    throw new ArgumentException();

                default:
                    throw new ArgumentException();
            }

            // The format's flag is tri-state: -1 keeps the current value, 1 gives true and any
            // other value gives false.
            if (format.getRotateWithShape() != -1) {
                rotateWithShape = format.getRotateWithShape() == 1;
            }
        }
    }

    /**
     * Copies the code and the flag, then only the sub-data that matches the copied code; the other
     * sub-data here keeps its old values. The getters create missing data on both sides.
     */
    void copyFrom(LineFillEffectiveData other) {
        Preconditions2.checkArgument(other != null);

        fillType = other.fillType;
        rotateWithShape = other.rotateWithShape;
        switch (getFillType()) {
            case 1: // solid
                getSolidFillData().copyFrom(other.getSolidFillData());
                break;
            case 2: // gradient
                getGradientData().copyFrom(other.getGradientData());
                break;
            case 3: // pattern
                getPatternData().copyFrom(other.getPatternData());
                break;
        }
    }

    @Override
    boolean isSameAs(TypedEffectBase style) {
        return equalsData((LineFillEffectiveData) style);
    }

    final ColorFormatData getSolidFillData() {
        if (solidFillData == null) {
            solidFillData = new ColorFormatData(this);
        }

        return solidFillData;
    }

    @Override
    public final byte getFillType() {
        return fillType;
    }

    /**
     * Unlike getGradientData, this and getPatternFormat return the field itself, which is null
     * until something has created that data.
     */
    @Override
    public final IGradientFormatEffectiveData getGradientFormat() {
        return gradientData;
    }

    @Override
    public final IPatternFormatEffectiveData getPatternFormat() {
        return patternData;
    }

    @Override
    public final boolean getRotateWithShape() {
        return rotateWithShape;
    }

    @Override
    public final Integer getSolidFillColor() {
        return (Integer) ArgbColor.toArgb(getSolidFillColorValue());
    }

    /**
     * Reads through getSolidFillData, which creates the data lazily when needed.
     */
    ArgbColor getSolidFillColorValue() {
        return getSolidFillData().getColor();
    }

    @Override
    void assign(TypedEffectBase source) {
        copyFrom((LineFillEffectiveData) source);
    }

    /**
     * Codes must match first. Solid compares only the colour data, while gradient and pattern also
     * compare the rotate flag; any other code is equal on the code alone, so leftover sub-data is
     * ignored. The getters create missing data on both objects.
     */
    boolean equalsData(LineFillEffectiveData style) {
        if (style == null) {
            return false;
        }

        if (fillType != style.fillType) {
            return false;
        }

        switch (fillType) {
            case 1: // solid
                return getSolidFillData().equals(style.getSolidFillData());

            case 2: // gradient
                return (getGradientData().equals(style.getGradientData()) &&
                        rotateWithShape == style.rotateWithShape);

            case 3: // pattern
                return (getPatternData().equals(style.getPatternData()) &&
                        rotateWithShape == style.rotateWithShape);

            default:
                return true;
        }
    }

    final GradientFormatEffectiveData getGradientData() {
        if (gradientData == null) {
            gradientData = new GradientFormatEffectiveData();
        }
        return gradientData;
    }

    final PatternFormatEffectiveData getPatternData() {
        if (patternData == null) {
            patternData = new PatternFormatEffectiveData();
        }
        return patternData;
    }
}
