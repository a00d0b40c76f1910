/*
 * Holds a flat collection of math elements and one RenderProperties object that backs the array's
 * settings. The justification, distribution and row-spacing getters and setters each forward to
 * one RenderProperties member, so that object is the only place this layout state lives. The four
 * accept overloads pass the array to the matching visitor's visitArray method, which is how
 * layout, drawing conversion, text export and writing reach it.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerable;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.odfdraw.ElementDataBase;

public final class MathArray extends MathElementBase implements IMathArray {
    private IMathElementCollection elements;
    private RenderProperties properties;

    /**
     * Public entry point; it passes null options, which the next constructor turns into default
     * RenderProperties.
     */
    public MathArray(IGenericEnumerable<IMathElement> elements) {
        this(elements, null);
    }

    /**
     * A null sequence is rejected before any field is assigned. Non-null options are wrapped in a
     * new RenderProperties; otherwise defaults are used.
     */
    MathArray(IGenericEnumerable<IMathElement> elements, MathArrayOptions properties) {
        if (elements == null) {
            throw new ArgumentNullException("elements");
        }

        setElements(new MathElementList(elements));
        this.properties = properties != null ? new RenderProperties(properties) : new RenderProperties();
    }

    /**
     * Single-element form. A container must use the sequence constructor instead, while null skips
     * the container check and is passed on to add.
     */
    public MathArray(IMathElement argument) {
        if (argument != null && ((MathElementBase)argument).isContainer()) {
            throw new InvalidOperationException("You should use the constructor with an argument for containers (IEnumerable<IMathElement>)");
        }

        setElements(new MathElementList());
        // getArguments returns the list set on the line above, so these two lines must stay in
        // this order.
        getArguments().add(argument);
        this.properties = new RenderProperties();
    }

    private void setElements(IMathElementCollection value) {
        elements = value;
    }

    /**
     * Formatting state comes from the style of the RenderProperties, not from a separate holder as
     * in the other element classes here.
     */
    final PortionFormatHolder getState() {
        return properties.style();
    }

    @Override
    ElementDataBase accept(MathLayoutVisitor visitor) {
        return visitor.visitArray(this);
    }

    @Override
    MathDrawingElement accept(MathConversionVisitor visitor) {
        return visitor.visitArray(this);
    }

    @Override
    String accept(MathTextVisitor visitor) {
        return visitor.visitArray(this);
    }

    @Override
    void accept(MathWriterVisitor visitor) {
        visitor.visitArray(this);
    }

    @Override
    public final IMathElementCollection getArguments() {
        return elements;
    }

    /**
     * Base justification is kept in the size slot of RenderProperties, and setBaseJustification
     * writes the same slot.
     */
    @Override
    public final int getBaseJustification() {
        return properties.getSize();
    }

    @Override
    public final boolean getMaximumDistribution() {
        return properties.isVisible();
    }

    @Override
    public final boolean getObjectDistribution() {
        return properties.isHidden();
    }

    /**
     * Row spacing is kept as a long in the timestamp slot, and the spacing rule is kept in the
     * priority slot.
     */
    @Override
    public final long getRowSpacing() {
        return properties.getTimestamp();
    }

    @Override
    public final int getRowSpacingRule() {
        return properties.getPriority();
    }

    /**
     * Reports whether the RenderProperties still holds its default value, as RenderProperties
     * decides it.
     */
    final boolean isCompact() {
        return properties.isDefaultValue();
    }

    @Override
    public final void setBaseJustification(int value) {
        properties.setSize(value);
    }

    @Override
    public final void setMaximumDistribution(boolean value) {
        properties.setVisible(value);
    }

    @Override
    public final void setObjectDistribution(boolean value) {
        properties.setHidden(value);
    }

    @Override
    public final void setRowSpacing(long value) {
        properties.setTimestamp(value);
    }

    @Override
    public final void setRowSpacingRule(int value) {
        properties.setPriority(value);
    }
}
