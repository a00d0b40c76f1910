/*
 * Represents a delimited group: a list of argument elements shown between a beginning and an
 * ending character and split by a separator, with a grow flag, a shape value and formatting state.
 * Both constructors finish in applyDefaults, so a new delimiter is '(', '|', ')' with growing on
 * and shape 0, which isDefault recognises. MathBlock's delimit and enclose build instances through
 * the package-private constructor and then overwrite the characters.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerable;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.odfdraw.ElementDataBase;

public final class MathDelimiter extends MathElementBase implements IMathDelimiter {
    private char beginningCharacter;
    private char endingCharacter;
    private char separatorCharacter;
    private boolean growToMatchOperandHeight;
    private int delimiterShape;
    private final IMathElementCollection arguments;

    private PortionFormatHolder state;

    /**
     * The second parameter is not read; it only separates this overload from the public
     * single-element one. A null sequence is refused, reported under the name mathElements.
     */
    MathDelimiter(IGenericEnumerable<IMathElement> elements, Object onlyToAvoidAmbiguity) {
        if (elements == null) {
            throw new ArgumentNullException("mathElements");
        }

        arguments = new MathElementList(elements);
        applyDefaults();
    }

    public MathDelimiter(IMathElement element) {
        // A container argument is spread into its children as separate arguments. Any other
        // element, or null, becomes the single argument.
        if (element != null && ((MathElementBase)element).isContainer()) {
            arguments = new MathElementList((IGenericEnumerable<IMathElement>) element);
        } else {
            arguments = new MathElementList();
            arguments.add(element);
        }

        applyDefaults();
    }

    /**
     * Sets every character and flag and creates a new formatting state; isDefault compares against
     * exactly these values.
     */
    private void applyDefaults() {
        setBeginningCharacter('(');
        setSeparatorCharacter('|');
        setEndingCharacter(')');
        setGrowToMatchOperandHeight(true);
        setDelimiterShape(0);
        state = new PortionFormatHolder();
    }

    @Override
    public final IMathDelimiter delimit(char separatorCharacter) {
        // Changes this delimiter in place and returns it instead of building a new one.
        setSeparatorCharacter(separatorCharacter);
        return this;
    }

    @Override
    ElementDataBase accept(MathLayoutVisitor visitor) {
        return visitor.visitDelimiter(this);
    }

    @Override
    MathDrawingElement accept(MathConversionVisitor visitor) {
        return visitor.visitDelimiter(this);
    }

    @Override
    String accept(MathTextVisitor visitor) {
        return visitor.visitDelimiter(this);
    }

    @Override
    void accept(MathWriterVisitor visitor) {
        visitor.visitDelimiter(this);
    }

    /**
     * Surrounds this instance with specified characters.
     *
     * @param beginningCharacter The beginning character.
     * @param endingCharacter    The ending character.
     * @return IMathDelimiter representation.
     */
    @Override
    public IMathDelimiter enclose(char beginningCharacter, char endingCharacter) {
        // When neither outer character is set, as after MathBlock.delimit, the characters are
        // filled in here and this same delimiter is returned; otherwise the inherited enclose
        // handles the call. For example, block.delimit(',').enclose('[', ']') gives one delimiter
        // with '[', ',' and ']'.
        if (getBeginningCharacter() == '\0' && getEndingCharacter() == '\0') {
            setBeginningCharacter(beginningCharacter);
            setEndingCharacter(endingCharacter);
            return this;
        } else {
            return super.enclose(beginningCharacter, endingCharacter);
        }
    }

    @Override
    public final IMathElementCollection getArguments() {
        return arguments;
    }

    @Override
    public final char getBeginningCharacter() {
        return beginningCharacter;
    }

    @Override
    public final int getDelimiterShape() {
        return delimiterShape;
    }

    @Override
    public final char getEndingCharacter() {
        return endingCharacter;
    }

    @Override
    public final boolean getGrowToMatchOperandHeight() {
        return growToMatchOperandHeight;
    }

    @Override
    public final char getSeparatorCharacter() {
        return separatorCharacter;
    }

    final boolean isDefault() {
        // All five settings must equal the applyDefaults values, and the state must equal a new
        // PortionFormatHolder. Changing any one of them, such as setting shape 1, makes the result
        // false.
        return getBeginningCharacter() == '(' && getSeparatorCharacter() == '|' && getEndingCharacter() == ')' && getGrowToMatchOperandHeight() && getDelimiterShape() == 0 && state.equalsPortion(new PortionFormatHolder());
    }

    final PortionFormatHolder getState() {
        return state;
    }

    /**
     * Sets the beginning character.
     *
     * @param value The value.
     */
    @Override
    public final void setBeginningCharacter(char value) {
        beginningCharacter = value;
    }

    /**
     * Sets the shape of the delimiter.
     *
     * @param value The value.
     */
    @Override
    public final void setDelimiterShape(int value) {
        delimiterShape = value;
    }

    /**
     * Sets the ending character.
     *
     * @param value The value.
     */
    @Override
    public final void setEndingCharacter(char value) {
        endingCharacter = value;
    }

    /**
     * Sets a value indicating whether the delimiter is to be grown to match the height of its operand.
     *
     * @param value Boolean value.
     */
    @Override
    public final void setGrowToMatchOperandHeight(boolean value) {
        growToMatchOperandHeight = value;
    }

    /**
     * Sets the separator character.
     *
     * @param value The value.
     */
    @Override
    public final void setSeparatorCharacter(char value) {
        separatorCharacter = value;
    }
}
