/*
 * Leaf layout element holding a string, a measured size and a font; both accept overloads go to
 * visitText, and createState() builds its rectangle from the location and the measured size.
 */
package com.aspose.slides.internal.layout2;

import com.aspose.slides.internal.common.Context;
import com.aspose.slides.internal.drawing.MeasureResult;
import com.aspose.slides.internal.drawing.PointF2;
import com.aspose.slides.internal.drawing.RectangleF;
import com.aspose.slides.internal.font3.FontProvider2;
import com.aspose.slides.internal.typography.Font;

public class Text extends ElementBase {
    /**
     * Created once when the class loads and shared by every Text until setFont replaces it.
     */
    private static final Font defaultFont = FontProvider2.getInstance().createFont("Times New Roman", 12.0F, 0);

    public Text() {

    }

    /**
     * The measure result is copied into this instance's own attributes. The string goes to the
     * base class and to this class's text field.
     */
    public Text(PointF2 location, String text, MeasureResult measureResult) {
        super(location.copy(), text);
        this.text = text;

        measureResult.copyTo(this.attributes);
    }

    /**
     * setText changes only this field, not the string the constructor passed to the base class.
     */
    private String text;

    private MeasureResult attributes = new MeasureResult();

    /**
     * Returns the stored object itself, so changes made through it show up in later createState()
     * results.
     */
    public final MeasureResult getAttributes()
    {
        return attributes;
    }

    private Font font = defaultFont;

    @Override
    public void accept(Visitor visitor) {
        visitor.visitText(this);
    }

    @Override
    public void accept(Visitor visitor, Context state) {
        visitor.visitText(this);
    }

    @Override
    public RectangleF createState() {
        return new RectangleF(getLocation().copy(), attributes.copy());
    }

    public final Font getFont()
    {
        return font;
    }

    public final void setFont(Font value)
    {
        font = value;
    }

    public final String getText()
    {
        return this.text;
    }

    public final void setText(String value)
    {
        this.text = value;
    }
}
