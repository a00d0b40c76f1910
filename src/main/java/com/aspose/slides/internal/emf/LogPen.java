package com.aspose.slides.internal.emf;

import com.aspose.slides.internal.diagnostics.Preconditions2;
import com.aspose.slides.internal.drawing.Lane;
import com.aspose.slides.internal.drawing2d.Matrix2;
import com.aspose.slides.internal.emfenums.PenStyle;
import com.aspose.slides.internal.rendering.RenderContext;
import com.aspose.slides.ms.System.EnumExtensions;
import com.aspose.slides.ms.System.ObjectExtensions;
import com.aspose.slides.ms.System.StringHelper;

/** 
 A pen for drawing lines, curves, figures, and paths. The pen has a pen style, a color, 
 a width, and a pattern to use when drawing lines.
*/
public class LogPen extends GraphicsObject implements Cloneable
{
    /** 
     A 32-bit unsigned integer that defines the pen style. The value MUST be a 
     combination of a PenStyle enumeration value and pen-specific style and endcap 
     option flags.
     PenStyle enumeration
     PenStyle: One of the following values, specifying the PenStyle of the pen
    */
    private long penStyle;
    
    /** 
     A ColorRef object that specifies the color of the pen.
    */
    private com.aspose.slides.internal.emftypes.ColorValue colorRef;
    
    /** 
     A 32-bit signed integer that defines the pen width (or actual logical width). If 
     the pen style member of this object is PS_GEOMETRIC, then the EmfGraphicsPath 
     record referred to in the pen property of an EmfExtCreatePen record MUST specify 
     the width, in logical units; otherwise, this field MUST be set to 1.
    */
    private com.aspose.slides.internal.emftypes.Element2 width;
    
    /** 
     A 32-bit unsigned integer that defines the pen style. The value MUST be a 
     combination of a PenStyle enumeration value and pen-specific style and endcap 
     option flags.
     PenStyle enumeration
     PenStyle: One of the following values, specifying the PenStyle of the pen
     <TABLE>
     <TR>
     <TH>Value</TH>
     <TH>Meaning</TH>
     </TR>
     <TR>
     <TD>PS_SOLID 0x00000000
     The pen is solid.
     </TD>
     </TR>
     <TR>
     <TD>PS_DASH 0x00000001
     The pen is dashed. Applications MUST specify a dash pattern, but the
     application can specify one only if <see cref="F:Aspose.Slides.Internal.EMF.PenStyle.PS_GEOMETRIC" /> is
     specified in 
     conjunction with <see cref="F:Aspose.Slides.Internal.EMF.PenStyle.PS_USERSTYLE" />. Applications 
     MUST specify a dash pattern. Dash patterns MUST NOT be longer than
     (17 * pen.Width).
     </TD>
     </TR>
     <TR>
     <TD>PS_DOT 0x00000002
     The pen is dotted. Applications SHOULD specify a dash pattern, but the
     application can specify one only if <see cref="F:Aspose.Slides.Internal.EMF.PenStyle.PS_GEOMETRIC" /> is
     specified in 
     conjunction with <see cref="F:Aspose.Slides.Internal.EMF.PenStyle.PS_USERSTYLE" />. Applications 
     MUST specify a dash pattern. Dash patterns MUST NOT be longer than
     (17 * pen.Width).
     </TD>
     </TR>
     <TR>
     <TD>PS_DASHDOT 0x00000003
     The pen has alternating dashes and dots. Applications SHOULD specify a dash
     pattern, but the application can specify one only if <see cref="F:Aspose.Slides.Internal.EMF.PenStyle.PS_GEOMETRIC" />
     is specified in conjunction with <see cref="F:Aspose.Slides.Internal.EMF.PenStyle.PS_USERSTYLE" />.
     Applications MUST specify a dash pattern. Dash patterns MUST NOT be longer than
     (17 * pen.Width).
     </TD>
     </TR>
     <TR>
     <TD>PS_DASHDOTDOT 0x00000004
     The pen has alternating dashes and double dots applications SHOULD
     specify a dash pattern, but the application can specify one only if 
     <see cref="F:Aspose.Slides.Internal.EMF.PenStyle.PS_GEOMETRIC" />
     is specified in conjunction with <see cref="F:Aspose.Slides.Internal.EMF.PenStyle.PS_USERSTYLE" />.
     Applications MUST specify a dash pattern. Dash patterns MUST NOT be longer than
     (17 * pen.Width).
     </TD>
     </TR>
     <TR>
     <TD>PS_NULL 0x00000005
     The pen is invisible.
     </TD>
     </TR>
     <TR>
     <TD>PS_INSIDEFRAME 0x00000006
     The pen is solid. When this pen style is used with
     EmfGraphicsPolygonRecord or <see cref="T:Aspose.Slides.Internal.EMF.EmfGraphicsPolylineRecord" />,
     the bounding rectangle of the closed figure, as specified by the combination of x-
     and y- values, increases by half the width of the pen.
     </TD>
     </TR>
     <TR>
     <TD>PS_USERSTYLE 0x00000007
     The pen is dashed. The user supplies the dash and space lengths; this is set
     in the optional stylePattern array.
     </TD>
     </TR>
     <TR>
     <TD>PS_ALTERNATE 0x00000008
     The pen is dotted, and the gaps are set to pixels between the dots.
     PS_ALTERNATE
     is not supported for geometric pens.
     </TD>
     </TR>
     <TR>
     <TD>PS_STYLE_MASK 0x0000000F
     The style mask. This is not an actual pen style value.
     </TD>
     </TR>
     <TR>
     <TD>PS_ENDCAP_ROUND 0x00000000
     Specifies round endcap style values. This flag is valid only when the PenStyle
     value is PS_GEOMETRIC. If PenStyle is PS_COSMETIC, all PS_ENDCAP_
     values are ignored. This is the default endcap style.
     </TD>
     </TR>
     <TR>
     <TD>PS_ENDCAP_SQUARE 0x00000100
     Specifies square endcap style values. This flag is valid only when the PenStyle
     value is PS_GEOMETRIC. If PenStyle is PS_COSMETIC, all PS_ENDCAP_
     values are ignored.
     </TD>
     </TR>
     <TR>
     <TD>PS_ENDCAP_FLAT 0x00000200
     Specifies flat endcap style values. This flag is valid only when the PenStyle
     value is PS_GEOMETRIC. If PenStyle is PS_COSMETIC, all PS_ENDCAP_
     values are ignored.
     </TD>
     </TR>
     <TR>
     <TD>PS_ENDCAP_MASK 0x00000F00
     Specifies the endcap mask values. This is not an actual pen style value.  This
     flag is valid only when the PenStyle value is PS_GEOMETRIC. If PenStyle is
     PS_COSMETIC, all PS_ENDCAP_ values are ignored.
     </TD>
     </TR>
     <TR>
     <TD>PS_JOIN_ROUND 0x00000000
     Specifies round join style values. This flag is valid only when the PenStyle
     value is PS_GEOMETRIC.  If PenStyle is PS_COSMETIC, all PS_JOIN_ values
     are ignored. This is the default join style.
     </TD>
     </TR>
     <TR>
     <TD>PS_JOIN_BEVEL 0x00001000
     Specifies bevel join style values. This flag is valid only when the PenStyle
     value is PS_GEOMETRIC.  If PenStyle is PS_COSMETIC, all PS_JOIN_ values
     are ignored.
     </TD>
     </TR>
     <TR>
     <TD>PS_JOIN_MITER 0x00002000
     Specifies miter join style values. This flag is valid only when the PenStyle
     value is PS_GEOMETRIC.  If PenStyle is PS_COSMETIC, all PS_JOIN_ values
     are ignored.
     </TD>
     </TR>
     <TR>
     <TD>PS_JOIN_MASK 0x0000F000
     Specifies the join mask values. This is not an actual pen style value. This
     flag is valid only when the PenStyle value is PS_GEOMETRIC.  If PenStyle is
     PS_COSMETIC, all PS_JOIN_ values are ignored.
     </TD>
     </TR>
     <TR>
     <TD>PS_COSMETIC 0x00000000
     Specifies cosmetic pen values.This flag is valid only when the PenStyle value
     is PS_COSMETIC.  If PenStyle is PS_GEOMETRIC, PS_ENDCAP_ROUND,
     PS_JOIN_ROUND, and PS_TYPE_GEOMETRIC are ignored. This is the default
     pen type.
     </TD>
     </TR>
     <TR>
     <TD>PS_GEOMETRIC 0x00010000
     Specifies geometric pen values.
     </TD>
     </TR>
     </TABLE>
    */
    public long getPenStyle()
    {
        return penStyle;
    }
    
    /**
     * Builds a Lane from the style bits. The width comes from the type bits, then the dash style,
     * end cap and join come from their masked fields, and the context transform is set last. A
     * style whose low four bits equal 5 (PS_NULL) returns null, so callers must handle a null result.
     */
    public Lane toPen(RenderContext context)
    {
        // PS_NULL
        if ((getPenStyle() & 0x0000000F) == (long)5)
            return null;

        // This is the fallback when the type bits are neither 0 nor 0x10000: the Lane keeps only
        // the color and its default width.
        Lane result = new Lane(getColorRef().getValue().toColor());

        // Line width
        switch ((int)getPenStyle() & (int)0x000F0000)
        {
            case (int)0x00000000:
                // A cosmetic pen of width 1 gets the inverse of the mean of the two axis scale
                // factors, so its width shrinks as the context matrix grows. For example, scales
                // 2 and 4 give 2 / 6 ≈ 0.33; a rotation or mirror keeps the scales positive.
                if (getWidth().getValue() == 1)
                {
                    Matrix2 m = context.getMatrix();
                    float scale = (float)(2 / (Math.hypot(m.getElements()[0], m.getElements()[1]) + Math.hypot(m.getElements()[2], m.getElements()[3])));
                    result = new Lane(getColorRef().getValue().toColor(), scale);
                }
                else
                    result = new Lane(getColorRef().getValue().toColor(), getWidth().getValue());
                break;
            // A geometric pen always uses the stored logical width, even when it is 1.
            case (int)0x00010000:
                result = new Lane(getColorRef().getValue().toColor(), getWidth().getValue());
                break;
        }

        // Pen style
        switch ((int)getPenStyle() & 0x0000000F)
        {
            // PS_SOLID and PS_INSIDEFRAME share the solid dash style. Style values with no case
            // here (9 to 15) keep the Lane's default dash style.
            case (int)0x00000000:
            case (int)0x00000006:
                result.setDashStyle(0);
                break;
            case (int)0x00000001:
                result.setDashStyle(1);
                break;
            case (int)0x00000002:
                result.setDashStyle(2);
                break;
            case (int)0x00000003:
                result.setDashStyle(3);
                break;
            case (int)0x00000004:
                result.setDashStyle(4);
                break;
            // User-defined dash and space lengths are not read. A warning is logged and the pen
            // falls back to solid.
            case (int)0x00000007:
                Preconditions2.warn("Warning: EmfPenStyle.PS_USERSTYLE for EmfLogPen");
                result.setDashStyle(0);
                break;
            // PS_ALTERNATE applies only when the type bits are cosmetic. A geometric pen keeps the
            // Lane's default dash style.
            case (int)0x00000008:
                // Cosmetic pens only
                if (((int)getPenStyle() & 0x000F0000) == 0)
                {
                    result.setDashStyle(2);
                }
                break;
        }

        // CapType
        switch ((int)getPenStyle() & (int)0x00000F00)
        {
            // Zero is PS_ENDCAP_ROUND, the default when no cap flag is set. This is the only case
            // that also sets the dash cap.
            case (int)0x00000000:
                result.setLineCap((int)2);
                result.setDashCap((int)2);
                break;
            // Cap bits other than 0x000, 0x100 and 0x200 leave the Lane's default caps.
            case (int)0x00000100:
                result.setLineCap(1);
                break;
            case (int)0x00000200:
                result.setLineCap(0);
                break;
        }

        // Join type
        switch ((int)getPenStyle() & (int)0x0000F000)
        {
            // Zero is PS_JOIN_ROUND, the default join. Join bits other than these three values
            // keep the Lane's default join.
            case (int)0x00000000:
                result.setLineJoin((int)2);
                break;
            case (int)0x00001000:
                result.setLineJoin(1);
                break;
            case (int)0x00002000:
                result.setLineJoin(0);
                break;
        }

        result.setTransform(context.getTransform());

        return result;
    }	


    public void setPenStyle(long value)
    {
        penStyle = value;
    }

    /** 
     A ColorRef object that specifies the color of the pen.
    */
    public com.aspose.slides.internal.emftypes.ColorValue getColorRef()
    {
        return colorRef;
    }

    public void setColorRef(com.aspose.slides.internal.emftypes.ColorValue value)
    {
        colorRef = value;
    }

    /** 
     A 32-bit signed integer that defines the pen width (or actual logical width). If 
     the pen style member of this object is PS_GEOMETRIC, then the EmfGraphicsPath 
     record referred to in the pen property of an EmfExtCreatePen record MUST specify 
     the width, in logical units; otherwise, this field MUST be set to 1.
    */
    public final com.aspose.slides.internal.emftypes.Element2 getWidth()
    {
        return width;
    }

    public final void setWidth(com.aspose.slides.internal.emftypes.Element2 value)
    {
        width = value;
    }

    protected final boolean equalsFields(LogPen other)
    {
        // Width and color are compared null-safely, and penStyle is compared over all 64 bits.
        return penStyle == other.penStyle && ObjectExtensions.areEqual(width, other.width) && ObjectExtensions.areEqual(colorRef, other.colorRef);
    }

    /** 
     Indicates whether the current object is equal to another object of the same type.
     
     @param obj An object to compare with this object.
     
     @return true if the current object is equal to the other parameter; otherwise, false.
    */
    @Override
    public boolean equals(Object obj)
    {
        // Null is never equal. Identity is checked before the exact runtime type match.
        if (ObjectExtensions.referenceEquals(null, obj))
        {
            return false;
        }

        if (ObjectExtensions.referenceEquals(this, obj))
        {
            return true;
        }

        if (ObjectExtensions.getType(obj) != ObjectExtensions.getType(this))
        {
            return false;
        }

        return equalsFields((LogPen)obj);
    }

    /** 
     Gets the actual line width.
    */
    public int getActualWidth()
    {
        // Throws NullPointerException when no width has been set. toString calls this method, so
        // it throws as well.
        return width.getValue();
    }

    /** 
     Serves as a hash function for a particular type.
     
     @return A hash code for the current <see cref="T:System.Object" />.
    */
    @Override
    public int hashCode()
    {
        // Only the low 32 bits of penStyle feed the hash. This stays consistent with equals, which
        // compares the full value.
        int hashCode = (int)penStyle;
        hashCode = (hashCode * 397) ^ (width != null ? width.hashCode() : 0);
        hashCode = (hashCode * 397) ^ (colorRef != null ? colorRef.hashCode() : 0);
        return hashCode;
    }

    /** 
     Returns a <see cref="T:System.String" /> that represents this instance.
     
     @return A <see cref="T:System.String" /> that represents this instance.
    */
    @Override
    public String toString()
    {
        return StringHelper.format("PenStyle: {0}, Width: {1}, ActualWidth: {2}, ColorRef: {3}", EnumExtensions.toObject(PenStyle.class, getPenStyle()), getWidth(), getActualWidth(), getColorRef());
    }
}
