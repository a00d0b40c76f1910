/*
 * Holds one snapshot of drawing attributes (matrices, colors, text state, brushes, clip data, dash
 * and stroke settings, font and position values) that callers read and change through plain
 * accessors. The constructor fills in starting values, and copy() builds a second instance with
 * every field carried over, so a caller can keep one state while editing another. A few members go
 * through copy() on the way in or out: textState, savedState and clipState in both directions, and
 * baseMatrix only when read. The rest are stored and returned as the same references, so two
 * states linked by copy() can share objects such as the dash array, brushes and clip data.
 */
package com.aspose.slides.internal.content;

import com.aspose.slides.internal.brushes.Brush;
import com.aspose.slides.internal.colorspacetable.ColorSpaceTable;
import com.aspose.slides.internal.colorspaces.ColorSpace;
import com.aspose.slides.internal.colorspaces.DeviceGrayColorSpace;
import com.aspose.slides.internal.colorspaces.GraphicsColorState;
import com.aspose.slides.internal.dash.DashPattern;
import com.aspose.slides.internal.drawing.ArgbColor;
import com.aspose.slides.internal.geometry.Matrix2;
import com.aspose.slides.internal.gradient.FillContext;
import com.aspose.slides.internal.gradient.GradientBrush;
import com.aspose.slides.internal.gradient.LinearGradient2;
import com.aspose.slides.internal.imaging.RasterImage;
import com.aspose.slides.internal.pdfname.Operand;

public class GraphicsState {
    /**
     * Read through copy() but stored as given by the setter, so the matrix object a caller passes
     * in stays the stored field, while the getter always goes through copy().
     */
    private Matrix2 baseMatrix = new Matrix2();

    public final Matrix2 getBaseMatrix()
    {
        return this.baseMatrix.copy();
    }

    public final void setBaseMatrix(Matrix2 value)
    {
        this.baseMatrix = value;
    }


    /**
     * Both the setter and the getter go through TextState.copy(), unlike baseMatrix, whose setter
     * keeps the caller's reference; the constructor replaces this initial instance with another
     * new TextState.
     */
    private TextState textState = new TextState();

    public final TextState getTextState()
    {
        return this.textState.copy();
    }

    public final void setTextState(TextState value)
    {
        this.textState = value.copy();
    }


    /**
     * Like textState, this is exchanged through ArgbColor.copy() on both set and get; it starts as
     * a new ArgbColor() and the constructor does not change it.
     */
    private ArgbColor savedState = new ArgbColor();

    public final ArgbColor getSavedState()
    {
        return this.savedState.copy();
    }

    public final void setSavedState(ArgbColor value)
    {
        this.savedState = value.copy();
    }


    /**
     * Handled the same way as savedState, with copy() on both sides.
     */
    private ArgbColor clipState = new ArgbColor();

    public final ArgbColor getClipState()
    {
        return this.clipState.copy();
    }

    public final void setClipState(ArgbColor value)
    {
        this.clipState = value.copy();
    }


    /**
     * The constructor never sets lineJoin, miterLimit, fillRule or strokeCap, so a new state has 0
     * for each of them.
     */
    private int lineJoin;

    public final int getLineJoin()
    {
        return this.lineJoin;
    }

    public final void setLineJoin(int value)
    {
        this.lineJoin = value;
    }


    private float miterLimit;

    public final float getMiterLimit()
    {
        return this.miterLimit;
    }

    public final void setMiterLimit(float value)
    {
        this.miterLimit = value;
    }


    /**
     * Stored and returned as the same array with no copying, and null until set; copy() hands the
     * same array to the new state, so writing an element through one state shows in the other.
     */
    private float[] dashArray;

    public final float[] getDashArray()
    {
        return this.dashArray;
    }

    public final void setDashArray(float[] value)
    {
        this.dashArray = value;
    }


    private boolean clipEnabled;

    public final boolean isClipEnabled()
    {
        return (clipEnabled);
    }

    public final void setClipEnabled(boolean value)
    {
        clipEnabled = value;
    }


    /**
     * fillBrush starts as ColorSpaceTable.defaultSpace from the constructor, while strokeBrush
     * stays null until set.
     */
    private ColorSpaceTable fillBrush;

    public final ColorSpaceTable getFillBrush()
    {
        return fillBrush;
    }

    public final void setFillBrush(ColorSpaceTable value)
    {
        fillBrush = value;
    }


    private Brush strokeBrush;

    public final Brush getStrokeBrush()
    {
        return strokeBrush;
    }

    public final void setStrokeBrush(Brush value)
    {
        strokeBrush = value;
    }


    private Operand font;

    public final Operand getFont()
    {
        return (font);
    }

    public final void setFont(Operand value)
    {
        font = value;
    }


    private float fontSize;

    public final float getFontSize()
    {
        return this.fontSize;
    }

    public final void setFontSize(float value)
    {
        this.fontSize = value;
    }


    private float positionX;

    public final float getPositionX()
    {
        return this.positionX;
    }

    public final void setPositionX(float value)
    {
        this.positionX = value;
    }


    private float positionY;

    public final float getPositionY()
    {
        return this.positionY;
    }

    public final void setPositionY(float value)
    {
        this.positionY = value;
    }


    private GraphicsColorState transform;

    public final GraphicsColorState getTransform()
    {
        return transform;
    }

    public final void setTransform(GraphicsColorState value)
    {
        transform = value;
    }


    private int fillRule;

    public final int getFillRule()
    {
        return this.fillRule;
    }

    public final void setFillRule(int value)
    {
        this.fillRule = value;
    }


    /**
     * clipPath, clipRegion, shadow, colorSpace and name are not set by the constructor and begin
     * as null.
     */
    private FillContext clipPath;

    public final FillContext getClipPath()
    {
        return (clipPath);
    }

    public final void setClipPath(FillContext value)
    {
        clipPath = value;
    }


    private double opacity;

    public final double getOpacity()
    {
        return opacity;
    }

    public final void setOpacity(double value)
    {
        opacity = value;
    }


    private GraphicsColorState matrix;

    public final GraphicsColorState getMatrix()
    {
        return (matrix);
    }

    public final void setMatrix(GraphicsColorState value)
    {
        matrix = value;
    }


    private int strokeCap;

    public final int getStrokeCap()
    {
        return this.strokeCap;
    }

    public final void setStrokeCap(int value)
    {
        this.strokeCap = value;
    }


    private double angle;

    public final double getAngle()
    {
        return this.angle;
    }

    public final void setAngle(double value)
    {
        this.angle = value;
    }


    private ColorSpace pen;

    public final ColorSpace getPen()
    {
        return pen;
    }

    public final void setPen(ColorSpace value)
    {
        pen = value;
    }


    private String name;

    public final String getName()
    {
        return this.name;
    }

    public final void setName(String value)
    {
        this.name = value;
    }


    private boolean visible;

    public final boolean isVisible()
    {
        return (visible);
    }

    public final void setVisible(boolean value)
    {
        visible = value;
    }


    private GradientBrush clipRegion;

    public final GradientBrush getClipRegion()
    {
        return (clipRegion);
    }

    public final void setClipRegion(GradientBrush value)
    {
        clipRegion = value;
    }


    private boolean antiAlias;

    public final boolean isAntiAlias()
    {
        return (antiAlias);
    }

    public final void setAntiAlias(boolean value)
    {
        antiAlias = value;
    }


    private LinearGradient2 shadow;

    public final LinearGradient2 getShadow()
    {
        return (shadow);
    }

    public final void setShadow(LinearGradient2 value)
    {
        shadow = value;
    }


    private float scaleX;

    public final float getScaleX()
    {
        return this.scaleX;
    }

    public final void setScaleX(float value)
    {
        this.scaleX = value;
    }


    private boolean hidden;

    public final boolean isHidden()
    {
        return hidden;
    }

    public final void setHidden(boolean value)
    {
        hidden = value;
    }


    private RasterImage colorSpace;

    public final RasterImage getColorSpace()
    {
        return (colorSpace);
    }

    public final void setColorSpace(RasterImage value)
    {
        colorSpace = value;
    }


    private ColorSpace stroke;

    public final ColorSpace getStroke()
    {
        return stroke;
    }

    public final void setStroke(ColorSpace value)
    {
        stroke = value;
    }


    private DashPattern paint;

    public final DashPattern getPaint()
    {
        return (paint);
    }

    public final void setPaint(DashPattern value)
    {
        paint = value;
    }


    private double rotation;

    public final double getRotation()
    {
        return this.rotation;
    }

    public final void setRotation(double value)
    {
        this.rotation = value;
    }


    /**
     * transform and matrix get separate new GraphicsColorState objects, while pen and stroke both
     * point at the one shared DeviceGrayColorSpace.grayColorSpace. Numeric starts include fontSize
     * 1, scaleX 10, position (1, 1) and opacity 1, and font is set to null explicitly.
     */
    public GraphicsState() {
        this.setTransform(new GraphicsColorState());
        this.setMatrix(new GraphicsColorState());
        this.setPen(DeviceGrayColorSpace.grayColorSpace);
        this.setStroke(DeviceGrayColorSpace.grayColorSpace);
        this.setTextState(new TextState());
        this.setFontSize(1.0f);
        this.setScaleX(10);
        this.setPaint(new DashPattern());
        this.setClipEnabled(false);
        this.setFillBrush(ColorSpaceTable.defaultSpace);
        this.setPositionX(1);
        this.setPositionY(1);
        this.setVisible(false);
        this.setAntiAlias(false);
        this.setHidden(false);
        this.setRotation(0);
        this.setFont(null);
        this.setOpacity(1);
        this.setAngle(0);
    }

    /**
     * Runs the full constructor first, so every default is built and then overwritten as all 33
     * fields are assigned from this state. Only baseMatrix, textState, savedState and clipState
     * pass through copy() calls; every other reference field ends up shared between the two
     * states.
     */
    public final GraphicsState copy() {
        GraphicsState result = new GraphicsState();

        result.setPositionX(this.getPositionX());
        result.setVisible(this.isVisible());
        result.setFillBrush(this.getFillBrush());
        result.setClipPath(this.getClipPath());
        result.setMiterLimit(this.getMiterLimit());
        result.setDashArray(this.getDashArray());
        result.setSavedState(this.getSavedState().copy());
        result.setName(this.getName());
        result.setColorSpace(this.getColorSpace());
        result.setClipRegion(this.getClipRegion());
        result.setShadow(this.getShadow());
        result.setOpacity(this.getOpacity());
        result.setFillRule(this.getFillRule());
        result.setClipState(this.getClipState().copy());
        result.setPaint(this.getPaint());
        result.setStrokeCap(this.getStrokeCap());
        result.setFontSize(this.getFontSize());
        result.setScaleX(this.getScaleX());
        result.setPositionY(this.getPositionY());
        result.setMatrix(this.getMatrix());
        result.setStroke(this.getStroke());
        result.setHidden(this.isHidden());
        result.setAntiAlias(this.isAntiAlias());
        result.setRotation(this.getRotation());
        result.setLineJoin(this.getLineJoin());
        result.setAngle(this.getAngle());
        result.setStrokeBrush(this.getStrokeBrush());
        result.setClipEnabled(this.isClipEnabled());
        // transform is handed over as the same GraphicsColorState object, so unlike a newly
        // constructed state, the result does not get its own instance.
        result.setTransform(this.getTransform());
        result.setPen(this.getPen());
        result.setTextState(this.getTextState().copy());
        result.setFont(this.getFont());
        result.setBaseMatrix(this.getBaseMatrix());

        return result;
    }
}
