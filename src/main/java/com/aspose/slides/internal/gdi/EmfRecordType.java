/*
 * Maps each enhanced-metafile record type name to its numeric record identifier by registering a
 * Long-backed simple enumeration with EnumBase when the class is first initialised. The class
 * holds no instances or state of its own, and callers resolve names and values through EnumBase,
 * which the static block fills. Values run from 1 to 122 but are not contiguous: nothing is
 * registered for 69, 107 or 117, so those numbers have no name here.
 */
package com.aspose.slides.internal.gdi;

import com.aspose.slides.ms.System.EnumBase;

/**
 * EMF record types.
 */
public final class EmfRecordType extends EnumBase
{
    /**
     * Private so the type cannot be instantiated; the constants exist only as registered name and
     * value pairs.
     */
    private EmfRecordType() {}
    static
    {
        // Registered as a SimpleEnum rather than a FlagsEnum because each value is one distinct
        // record type and not a combination of bits; Long is the underlying type, so every
        // constant is given as a long literal.
        EnumBase.register(new EnumBase.SimpleEnum(EmfRecordType.class, Long.class) 
        {
            {
                // In the enhanced metafile format the header record has value 1 and is the first
                // record of the stream.
                addConstant("EmfHeader", 1L);
                addConstant("EmfPolyBezier", 2L);
                // Values 2 to 8 are the point-list drawing records; the names ending in 16,
                // registered at 85 to 91, repeat this sequence in the same order.
                addConstant("EmfPolygon", 3L);
                addConstant("EmfPolyLine", 4L);
                addConstant("EmfPolyBezierTo", 5L);
                addConstant("EmfPolyLineTo", 6L);
                addConstant("EmfPolyPolyLine", 7L);
                addConstant("EmfPolyPolygon", 8L);
                addConstant("EmfSetWindowExtEx", 9L);
                addConstant("EmfSetWindowOrgEx", 10L);
                addConstant("EmfSetViewportExtEx", 11L);
                addConstant("EmfSetViewportOrgEx", 12L);
                addConstant("EmfSetBrushOrgEx", 13L);
                // The end-of-file record is 14, placed among the state-setting records rather than
                // at the top of the numbering, so the highest value does not mark the end of a
                // metafile.
                addConstant("EmfEof", 14L);
                addConstant("EmfSetPixelV", 15L);
                addConstant("EmfSetMapperFlags", 16L);
                addConstant("EmfMapMode", 17L);
                addConstant("EmfSetBkMode", 18L);
                addConstant("EmfSetPolyFillMode", 19L);
                addConstant("EmfSetRop2", 20L);
                addConstant("EmfSetStrechBltMode", 21L);
                addConstant("EmfSetTextAlign", 22L);
                addConstant("EmfSetColorAdjustment", 23L);
                addConstant("EmfSetTextColor", 24L);
                addConstant("EmfSetBkColor", 25L);
                addConstant("EmfOffsetClipRgn", 26L);
                addConstant("EmfMoveToEx", 27L);
                addConstant("EmfSetMetaRgn", 28L);
                addConstant("EmfExcludeClipRect", 29L);
                addConstant("EmfIntersectClipRect", 30L);
                addConstant("EmfScaleViewportExtEx", 31L);
                addConstant("EmfScaleWindowExtEx", 32L);
                addConstant("EmfSaveDc", 33L);
                addConstant("EmfRestoreDc", 34L);
                // Values 35 and 36 both act on the world transform; the values registered by
                // WorldTransformMode select how a modify record combines with the current
                // transform.
                addConstant("EmfSetWorldTransform", 35L);
                addConstant("EmfModifyWorldTransform", 36L);
                addConstant("EmfSelectObject", 37L);
                addConstant("EmfCreatePen", 38L);
                addConstant("EmfCreateBrushInDirect", 39L);
                addConstant("EmfDeleteObject", 40L);
                addConstant("EmfAngleArc", 41L);
                addConstant("EmfEllipse", 42L);
                addConstant("EmfRectangle", 43L);
                addConstant("EmfRoundRect", 44L);
                addConstant("EmfArc", 45L);
                addConstant("EmfChord", 46L);
                addConstant("EmfPie", 47L);
                addConstant("EmfSelectPalette", 48L);
                addConstant("EmfCreatePalette", 49L);
                addConstant("EmfSetPaletteEntries", 50L);
                addConstant("EmfResizePalette", 51L);
                addConstant("EmfRealizePalette", 52L);
                addConstant("EmfExtFloodFill", 53L);
                addConstant("EmfLineTo", 54L);
                addConstant("EmfArcTo", 55L);
                addConstant("EmfPolyDraw", 56L);
                addConstant("EmfSetArcDirection", 57L);
                addConstant("EmfSetMiterLimit", 58L);
                // Values 59 to 68 form the path group: a path is opened and closed by the begin
                // and end records, then filled, stroked, flattened, widened, used as a clip or
                // discarded.
                addConstant("EmfBeginPath", 59L);
                addConstant("EmfEndPath", 60L);
                addConstant("EmfCloseFigure", 61L);
                addConstant("EmfFillPath", 62L);
                addConstant("EmfStrokeAndFillPath", 63L);
                addConstant("EmfStrokePath", 64L);
                addConstant("EmfFlattenPath", 65L);
                addConstant("EmfWidenPath", 66L);
                addConstant("EmfSelectClipPath", 67L);
                addConstant("EmfAbortPath", 68L);
                // Value 69 is skipped, so the numbering resumes at 70 and no name corresponds to
                // 69.
                addConstant("EmfComment", 70L);
                addConstant("EmfFillRgn", 71L);
                addConstant("EmfFrameRgn", 72L);
                addConstant("EmfInvertRgn", 73L);
                addConstant("EmfPaintRgn", 74L);
                addConstant("EmfExtSelectClipRgn", 75L);
                addConstant("EmfBitBlt", 76L);
                addConstant("EmfStretchBlt", 77L);
                addConstant("EmfMaskBlt", 78L);
                addConstant("EmfPlgBlt", 79L);
                addConstant("EmfSetDiBitsToDevice", 80L);
                addConstant("EmfStretchDiBits", 81L);
                addConstant("EmfExtCreateFontInDirectW", 82L);
                addConstant("EmfExtTextOutA", 83L);
                addConstant("EmfExtTextOutW", 84L);
                addConstant("EmfPolyBezier16", 85L);
                addConstant("EmfPolygon16", 86L);
                addConstant("EmfPolyLine16", 87L);
                addConstant("EmfPolyBezierTo16", 88L);
                addConstant("EmfPolyLineTo16", 89L);
                addConstant("EmfPolyPolyLine16", 90L);
                addConstant("EmfPolyPolygon16", 91L);
                // Value 92 is the 16-suffixed form of the poly-draw record registered at 56,
                // closing the run that began at 85.
                addConstant("EmfPolyDraw16", 92L);
                addConstant("EmfCreateMonoBrush", 93L);
                addConstant("EmfCreateDibPatternBrushPt", 94L);
                addConstant("EmfExtCreatePen", 95L);
                addConstant("EmfPolyTextOutA", 96L);
                addConstant("EmfPolyTextOutW", 97L);
                addConstant("EmfSetIcmMode", 98L);
                addConstant("EmfCreateColorSpace", 99L);
                addConstant("EmfSetColorSpace", 100L);
                addConstant("EmfDeleteColorSpace", 101L);
                addConstant("EmfGlsRecord", 102L);
                addConstant("EmfGlsBoundedRecord", 103L);
                addConstant("EmfPixelFormat", 104L);
                addConstant("EmfDrawEscape", 105L);
                addConstant("EmfExtEscape", 106L);
                // Nothing is registered for 107, so 106 is followed directly by 108.
                addConstant("EmfSmallTextOut", 108L);
                addConstant("EmfForceUfiMapping", 109L);
                addConstant("EmfNamedEscape", 110L);
                addConstant("EmfColorCorrectPalette", 111L);
                addConstant("EmfSetIcmProfileA", 112L);
                addConstant("EmfSetIcmProfileW", 113L);
                addConstant("EmfAlphaBlend", 114L);
                addConstant("EmfSetLayout", 115L);
                addConstant("EmfTransparentBlt", 116L);
                // Value 117 is likewise unassigned; the table ends at 122, the largest value this
                // type can name.
                addConstant("EmfGradientFill", 118L);
                addConstant("EmfSetLinkedUfis", 119L);
                addConstant("EmfSetTextJustification", 120L);
                addConstant("EmfColorMatchToTargetW", 121L);
                addConstant("EmfCreateColorSpaceW", 122L);
            }
        });
    }
}
