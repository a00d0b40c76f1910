/*
 * Represents an accent placed over a math element. It stores the base element, an accent character
 * limited to combining marks, and layout formatting. It passes itself to the layout, conversion,
 * text and writer visitors.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;

public final class MathAccent extends MathElementBase implements IMathAccent {
    private char character;
    private IMathElement base;
    private PortionFormatHolder layoutData;

    public MathAccent(IMathElement base) {
        // Defaults to U+0302, which lies inside the accepted range.
        this(base, '\u0302');
    }

    public MathAccent(IMathElement base, char character) {
        setBase(base);
        setCharacter(character);
        // Created only after the character is validated, so an invalid character throws before
        // this field is set.
        layoutData = new PortionFormatHolder();
    }

    private void setBase(IMathElement base) {
        this.base = base;
    }

    final PortionFormatHolder getLayoutData() {
        return layoutData;
    }

    @Override
    com.aspose.slides.internal.odfdraw.ElementDataBase acceptLayoutVisitor(MathLayoutVisitor visitor) {
        return visitor.layoutAccent(this);
    }

    @Override
    MathDrawingElement acceptConversionVisitor(MathConversionVisitor visitor) {
        return visitor.convertAccent(this);
    }

    @Override
    String acceptStringVisitor(MathTextVisitor visitor) {
        return visitor.accentToText(this);
    }

    @Override
    void acceptWriterVisitor(MathWriterVisitor writer) {
        writer.writeAccent(this);
    }

    @Override
    public final IMathElement getBase() {
        return base;
    }

    @Override
    public final char getCharacter() {
        return character;
    }

    @Override
    public final void setCharacter(char value) {
        // Only combining diacritical marks (U+0300..U+036F, U+20D0..U+20EF) are accepted
        if ((value < 0x0300 || 0x036F < value) && (value < 0x20D0 || 0x20EF < value)) {
            throw new ArgumentOutOfRangeException("Character", com.aspose.slides.ms.System.StringHelper.format("'{0}' is invalid value of the property", value));
        }
        character = value;
    }
}
