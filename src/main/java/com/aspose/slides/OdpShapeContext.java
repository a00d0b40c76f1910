/*
 * Holds the model objects that describe one shape while it is being built. These are fill, line
 * and text styles, geometry, text body and paragraphs, body properties, color scheme, effects,
 * transform, outline, shadow, hyperlinks, image data and placeholder info, plus a shape index and
 * a byte flag. Every setter stores the reference exactly as given, with no validation. Only the
 * text body, geometry, paragraphs and fill style can be read back through this class. No field is
 * initialized, so each reference stays null, and the index and flag stay zero, until its setter
 * runs.
 */
package com.aspose.slides;

import com.aspose.slides.internal.model.BodyProps;
import com.aspose.slides.internal.model.ColorScheme;
import com.aspose.slides.internal.model.FillStyle;
import com.aspose.slides.internal.model.Geometry;
import com.aspose.slides.internal.model.Hyperlinks;
import com.aspose.slides.internal.model.ImageData;
import com.aspose.slides.internal.model.LineStyle;
import com.aspose.slides.internal.model.Outline;
import com.aspose.slides.internal.model.Paragraphs;
import com.aspose.slides.internal.model.PlaceholderInfo;
import com.aspose.slides.internal.model.Shadow;
import com.aspose.slides.internal.model.ShapeEffects;
import com.aspose.slides.internal.model.TextBody;
import com.aspose.slides.internal.model.TextRuns;
import com.aspose.slides.internal.model.TextStyle;
import com.aspose.slides.internal.model.Transform;

/**
 * The extra state here sits on top of whatever ShapeContextBase provides; callers fill it piece by
 * piece through the setters below, in any order.
 */
class OdpShapeContext extends ShapeContextBase
{
    /**
     * Raw byte stored by setFlag; this class never interprets it.
     */
    private byte flag;
    private ShapeEffects effects;
    private LineStyle lineStyle;
    private TextStyle textStyle;
    private Transform transform;
    private Outline outline;
    private Shadow shadow;
    private TextBody textBody;
    private ColorScheme colorScheme;
    private PlaceholderInfo placeholder;
    private ImageData imageData;
    private Geometry geometry;
    private Paragraphs paragraphs;
    private BodyProps bodyProps;
    private FillStyle fillStyle;
    private Hyperlinks hyperlinks;
    private TextRuns textRuns;
    /**
     * Position value stored by setShapeIndex; it is zero until set.
     */
    private int shapeIndex;

    public final void setFillStyle(FillStyle value)
    {
        fillStyle = value;
    }

    public final void setLineStyle(LineStyle value)
    {
        lineStyle = value;
    }

    public final void setTextStyle(TextStyle value)
    {
        textStyle = value;
    }

    public final void setGeometry(Geometry value)
    {
        geometry = value;
    }

    public final void setTextBody(TextBody value)
    {
        textBody = value;
    }

    public final void setPlaceholder(PlaceholderInfo value)
    {
        placeholder = value;
    }

    public final void setParagraphs(Paragraphs value)
    {
        paragraphs = value;
    }

    public final void setBodyProps(BodyProps value)
    {
        bodyProps = value;
    }

    public final void setColorScheme(ColorScheme value)
    {
        colorScheme = value;
    }

    public final void setEffects(ShapeEffects value)
    {
        effects = value;
    }

    public final void setTextRuns(TextRuns value)
    {
        textRuns = value;
    }

    public final void setHyperlinks(Hyperlinks value)
    {
        hyperlinks = value;
    }

    public final void setImageData(ImageData value)
    {
        imageData = value;
    }

    public final void setTransform(Transform value)
    {
        transform = value;
    }

    public final void setOutline(Outline value)
    {
        outline = value;
    }

    public final void setShadow(Shadow value)
    {
        shadow = value;
    }

    /**
     * Returns null if setTextBody has not been called yet, so callers reading text must handle a
     * missing body.
     */
    public final TextBody getTextBody()
    {
        return textBody;
    }

    public final void setShapeIndex(int value)
    {
        shapeIndex = value;
    }

    public final void setFlag(byte value)
    {
        flag = value;
    }

    /**
     * Returns the geometry last passed to setGeometry, or null if none was set.
     */
    public final Geometry getGeometry()
    {
        return geometry;
    }

    public final Paragraphs getParagraphs()
    {
        return paragraphs;
    }

    /**
     * Returns the stored fill style reference itself, so changes made through it affect this
     * context.
     */
    public final FillStyle getFillStyle()
    {
        return fillStyle;
    }
}
