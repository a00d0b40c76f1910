/*
 * Stores a line's fill settings as a byte type code, a tri-state rotate flag and three
 * caller-supplied sub-formats for solid colour, gradient and pattern. A version counter rises on
 * setFillType, setRotateWithShape, update and a completed applyEffective. getVersion adds it to
 * the sub-formats' versions, so a change in any sub-format's version also changes the total.
 * Whether the fill is visible is cached, and the cache is cleared wherever the type code is
 * written. The parent component is looked up lazily from the immediate parent element.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.internal.typeutils.TypeChecks;
import com.aspose.slides.ms.System.Nullable;
import com.aspose.slides.ms.System.StringHelper;

class LineFillFormatImpl implements ILineFillFormat, ISlidesComponent {
    /**
     * Shared prototype whose -1 codes seed each instance built by the four-argument constructor;
     * it owns its own sub-formats, and its visibility cache starts as false.
     */
    final static LineFillFormatImpl DEFAULT = new LineFillFormatImpl();
    private IPresentationComponent parentComponent;
    private long version;
    private Nullable<Boolean> cachedVisible = new Nullable<Boolean>();
    private byte fillType;
    /**
     * -1 until set; applyEffective always writes 1 or 0, while copyFrom and the setter take any
     * byte.
     */
    private byte rotateWithShape;
    private final ColorFormat solidFillColor;
    private final GradientFormat gradientFormat;
    private final PatternFormat patternFormat;
    private ParentElement parent;

    private LineFillFormatImpl() {

        fillType = -1;
        rotateWithShape = -1;
        cachedVisible = new Nullable<Boolean>(false);

        solidFillColor = new ColorFormat(this, 7);
        gradientFormat = new GradientFormat(this);
        patternFormat = new PatternFormat(this);
    }

    /**
     * The sub-formats come from the caller rather than being created here, and cachedVisible
     * starts empty, so the first hasVisibleFill call computes it.
     */
    LineFillFormatImpl(ParentElement parent, ColorFormat solidFillColor,
                       GradientFormat gradientFormat, PatternFormat patternFormat) {
        this.parent = parent;

        this.fillType = DEFAULT.getFillType();
        this.rotateWithShape = DEFAULT.getRotateWithShape();

        this.solidFillColor = solidFillColor;
        this.gradientFormat = gradientFormat;
        this.patternFormat = patternFormat;
    }

    private void incrementVersion() {
        version++;
    }

    /**
     * copyFrom alone does not bump the version; update does both.
     */
    final void update(ILineFillFormat source) {
        copyFrom(source);
        incrementVersion();
    }

    /**
     * The solid case casts the source to LineFillEffectiveData to read the raw ARGB value. For
     * codes -1, 4, 5 or unknown codes, the ArgumentException comes after fillType and the cache
     * have changed, and the rotate flag and the version stay untouched.
     */
    final void applyEffective(ILineFillFormatEffectiveData source) {
        fillType = (byte)source.getFillType();
        cachedVisible = new Nullable<Boolean>();

        switch (source.getFillType()) {
            case 0: // no fill
                break;
            case 1: // solid
                solidFillColor.applyColorValue(((LineFillEffectiveData) source).getSolidFillColorValue().getValue());
                break;
            case 2: // gradient
                gradientFormat.setEffectiveData(source.getGradientFormat());
                break;
            case 3: // pattern
                patternFormat.setEffectiveData(source.getPatternFormat());
                break;

            case -1: // not defined
            case 4: // picture
            case 5: // group
                throw new ArgumentException();
            default:
                throw new ArgumentException();
        }

        rotateWithShape = source.getRotateWithShape() ? (byte) 1 : (byte) 0;
        incrementVersion();
    }

    /**
     * Yields true for types above 1, or a solid colour whose alpha is below 0xFF. setFillType,
     * copyFrom and applyEffective clear the cache.
     */
    boolean hasVisibleFill() {
        // computed once and kept until the fill type is changed
        if (!cachedVisible.hasValue()) {
            ((cachedVisible = new Nullable<Boolean>(false)).hasValue()
                    ? new Nullable<Boolean>(cachedVisible.getValueOrDefault(boolean.class).booleanValue() ||
                                                     getFillType() > 1 ||
                                                     (getFillType() == 1 &&
                                                              ((((ColorFormat)getSolidFillColor()).getColorValue().getAlpha() & 0xFF) != 0xFF)))
                    : new Nullable<Boolean>()).copyTo(cachedVisible);
        }

        // The cache is first set to false and then replaced by the result. For example, code 2
        // gives true; code 1 gives true with alpha 0x80 and false with alpha 0xFF; codes -1 and 0
        // give false without reading the colour.
        return cachedVisible.getValue().booleanValue();
    }

    /**
     * Like LineFillEffectiveData.equalsData, it compares only the part the code selects, checks
     * the rotate flag only for gradient and pattern, and treats any other code as equal once the
     * codes match.
     */
    @Override
    public boolean equals(Object obj) {
        ILineFillFormat oth = TypeChecks.tryCast(obj, ILineFillFormat.class);
        if (oth == null) return false;

        if (fillType != oth.getFillType()) return false;

        switch (fillType) {
            case 1: // solid
                return solidFillColor.equals(oth.getSolidFillColor());

            case 2: // gradient
                return gradientFormat.equals(oth.getGradientFormat()) && rotateWithShape == oth.getRotateWithShape();

            case 3: // pattern
                return patternFormat.equals(oth.getPatternFormat()) && rotateWithShape == oth.getRotateWithShape();

            default:
                return true;
        }
    }

    @Override
    public final byte getFillType() {
        return fillType;
    }

    @Override
    public final IGradientFormat getGradientFormat() {
        return gradientFormat;
    }

    /**
     * ComponentLoader fills the one-element array from the parent element. Only a non-null result
     * stays cached, since a null field triggers a new lookup on the next call.
     */
    @Override
    public final IPresentationComponent getParent_IPresentationComponent() {
        IPresentationComponent component = this.parentComponent;
        if (component == null) {
            Class type = IPresentationComponent.class;
            IPresentationComponent[] components = {component};
            ComponentLoader.load(type, parent, components);
            this.parentComponent = components[0];
        }
        return this.parentComponent;
    }

    @Override
    public final ParentElement getParent_Immediate() {
        return parent;
    }

    @Override
    public final IPatternFormat getPatternFormat() {
        return patternFormat;
    }

    @Override
    public final byte getRotateWithShape() {
        return rotateWithShape;
    }

    @Override
    public final IColorFormat getSolidFillColor() {
        return solidFillColor;
    }

    @Override
    public final long getVersion() {
        // Each term and each partial sum is masked to 32 bits, so the total wraps like an unsigned
        // int: 0xFFFFFFFF plus 2 gives 1.
        return ((((version & 0xFFFFFFFFL) + (solidFillColor.getVersion() & 0xFFFFFFFFL)) & 0xFFFFFFFFL) +
                       (gradientFormat.getVersion() & 0xFFFFFFFFL) & 0xFFFFFFFFL) +
                       (patternFormat.getVersion() & 0xFFFFFFFFL) & 0xFFFFFFFFL;
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    /**
     * Every part is copied whatever the source's code, so unused sub-formats also take the
     * source's values.
     */
    final void copyFrom(ILineFillFormat source) {
        fillType = (byte)source.getFillType();
        cachedVisible = new Nullable<Boolean>();
        solidFillColor.setColorData(source.getSolidFillColor());

        gradientFormat.copyFromFormat(source.getGradientFormat());

        patternFormat.assignWithoutNotify(source.getPatternFormat());

        rotateWithShape = (byte)source.getRotateWithShape();
    }

    /**
     * Any byte is accepted; toString later throws ArgumentOutOfRangeException for a code outside
     * -1 to 5.
     */
    @Override
    public final void setFillType(byte value) {
        fillType = (byte)value;
        incrementVersion();
        cachedVisible = new Nullable<Boolean>();
    }

    /**
     * The cache is not reset here because hasVisibleFill does not read the rotate flag.
     */
    @Override
    public final void setRotateWithShape(byte value) {
        rotateWithShape = (byte)value;
        incrementVersion();
    }

    @Override
    public String toString() {
        switch (fillType) {
            case -1:
                return "FillFormat: NotDefined";
            case 0:
                return "FillFormat: NoFill";
            case 1:
                return StringHelper.concat("FillFormat: ", solidFillColor.toString());
            case 2:
                return "FillFormat: Gradient";
            case 3:
                return "FillFormat: Pattern";
            case 4:
                return "FillFormat: Picture";
            case 5:
                return "FillFormat: Group";
            default:
                throw new ArgumentOutOfRangeException();
        }
    }
}
