/*
 * Turns a parsed ODF custom-shape element into an AutoShape in a shape collection. addCustomShape
 * chooses the kind of shape from the enhanced geometry. A text path becomes a text shape, while
 * "ellipse" and an empty type map to fixed types. Other types are matched by name against
 * PresetShapeNames, and unmatched ones get an emptied geometry that GeometryAdjustmentParser
 * fills. Mirroring, modifier adjust values and the element's name come next, then text, text
 * areas, glue points and images.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.drawing.RectangleF;
import com.aspose.slides.internal.numerics.TypeChecks;
import com.aspose.slides.internal.odfdraw.CustomShapeElementData;
import com.aspose.slides.internal.odfdraw.EnhancedGeometry;
import com.aspose.slides.ms.System.FloatFormatter;
import com.aspose.slides.ms.System.StringHelper;

class OdpShapeFactory {
    /**
     * This is a linear search over two parallel arrays, where the name at index i maps to the id
     * at the same index; -1 means no match, which addPresetShape treats as not found.
     */
    private static int lookupAutoShapeType(String name) {
        for (int i = 0; i < PresetShapeNames.names.length; i++) {
            if (StringHelper.equals(PresetShapeNames.names[i], name))
                return PresetShapeNames.ids[i];
        }

        return -1;
    }

    /**
     * Returns null when the name has no preset, which makes the caller fall back to a custom
     * geometry; a found preset gets a line width of 0.5 and dash style 0.
     */
    private static AutoShape addPresetShape(String name, IShapeCollection shapes, RectangleF frame) {
        int autoshapeType = lookupAutoShapeType(name);
        if (autoshapeType != -1) {
            AutoShape shape = (AutoShape) shapes.addAutoShape(autoshapeType, frame.getX(), frame.getY(), frame.getWidth(), frame.getHeight(), true);
            shape.getLineFormat().setWidth(0.5);
            shape.getLineFormat().setDashStyle((byte) 0);
            return shape;
        }

        return null;
    }

    public static Shape addCustomShape(ShapeCollection shapes, CustomShapeElementData customShapeElementData,
                                       ConversionContext context) {
        if (shapes == null)
            throw new ArgumentNullException("shapes");

        if (customShapeElementData == null)
            throw new ArgumentNullException("customShapeElementData");

        AutoShape s = null;
        EnhancedGeometry geometry = customShapeElementData.getEnhancedGeometry();
        // With no enhanced geometry nothing is added and null is returned.
        if (geometry != null) {
            ShapeTextContext textContext = new ShapeTextContext(customShapeElementData);

            // Every kind of shape below is placed in this one frame, computed from the element's
            // position and size.
            RectangleF frame = OdpHelpers.computeFrame(customShapeElementData.getX(), customShapeElementData.getY(), customShapeElementData.getWidth(), customShapeElementData.getHeight()).toRectangle();
            // Text-path shapes take their own branch and skip the mirroring, modifiers, naming and
            // element writing done for the other kinds.
            if (geometry.isTextPath()) {
                s = (AutoShape) shapes.addAutoShape(5, frame.getX(), frame.getY(), frame.getWidth(), frame.getHeight(), false);
                TextFrameHelper.initTextFrame((TextFrame) s.addTextFrame(""), context);
                TextFrameHelper.applyTextContent((TextFrame) s.getTextFrame(), textContext, context);
                ((TextFrameFormat) s.getTextFrame().getTextFrameFormat()).getBodyProperties().setBodyMode((byte) 1);
                ShapeTextWriter.writeText((TextFrame) s.getTextFrame(), textContext, customShapeElementData.getTextStyle(), context, OdpDefaults.getDefaultStyles());

                // Paragraphs from the paragraph source are applied only when the element has text
                // areas.
                if (OdpHelpers.hasValue(customShapeElementData.getTextAreas())) {
                    OdpTextHelper.applyParagraphs(s.getTextFrame().getParagraphs(), textContext.getParagraphSource(), context);
                }
            } else {
                if ("ellipse".equals(geometry.getType())) {
                    s = (AutoShape) shapes.addAutoShape(35, frame.getX(), frame.getY(), frame.getWidth(), frame.getHeight(), true);
                } else if ("".equals(geometry.getType())) {
                    s = (AutoShape) shapes.addAutoShape(5, frame.getX(), frame.getY(), frame.getWidth(), frame.getHeight(), true);
                } else {
                    // "trapezoid" skips the preset lookup, so s stays null and that shape always
                    // goes through the custom-geometry path below.
                    if (!StringHelper.equals("trapezoid", geometry.getType())) {
                        s = addPresetShape(geometry.getType(), shapes, frame.copy());
                    }

                    // no matching preset: build the geometry from the enhanced path
                    if (s == null) {
                        s = (AutoShape) shapes.addAutoShape(0, frame.getX(), frame.getY(), frame.getWidth(), frame.getHeight(), true);
                        // The geometry is emptied first, so that after parsing it holds only what
                        // the parser builds from the enhanced path.
                        s.getShapeGeometry().setCount(0);
                        try {
                            GeometryAdjustmentParser.parse(s.getShapeGeometry(), frame.copy(), geometry, context);
                        } catch (RuntimeException e) {
                            // A parse failure is logged, and the shape is kept with whatever
                            // geometry had been built up to that point.
                            context.getLogger().log("Geometry adjustments parse failed", 1);
                        }
                    }

                    // Frame data is rewritten only when a flip is set; position, size and rotation
                    // are passed back unchanged, and each flip is stored as 1 or 0.
                    if (geometry.isMirrorVertical() || geometry.isMirrorHorizontal()) {
                        ShapeBounds frameData = s.getRawFrameData();
                        frameData.setAll(frameData.getX(),
                                frameData.getY(),
                                frameData.getWidth(),
                                frameData.getHeight(),
                                frameData.getRotation(),
                                (byte) (geometry.isMirrorHorizontal() ? 1 : 0),
                                (byte) (geometry.isMirrorVertical() ? 1 : 0)
                        );
                    }

                    // Modifiers apply only when the shape type is above 0, so a type-0 fallback
                    // shape keeps its parsed path; any entry that fails to parse becomes 10000.
                    if (OdpHelpers.hasValue(geometry.getModifiers()) && s.getShapeType() > 0) {
                        int[] adj = parseAdjustValues(geometry.getModifiers(), 10000);
                        AutoShapeUtils.applyPath(s.getShapeGeometry().getPath(),s.getShapeType(),adj,s.getRawFrame().getWidth(),s.getRawFrame().getHeight());
                    }
                }

                // The element's name replaces the shape's default name only when it has a value.
                if (OdpHelpers.hasValue(customShapeElementData.getName())) {
                    s.setName(customShapeElementData.getName());
                }

                // Unlike the text-path branch, which calls addTextFrame, this uses the frame
                // already returned by getTextFrame.
                TextFrameHelper.initTextFrame((TextFrame) s.getTextFrame(), context);
                TextFrameHelper.applyTextContent((TextFrame) s.getTextFrame(), textContext, context);

                ShapeTextWriter.writeText((TextFrame) s.getTextFrame(), new ShapeTextContext(customShapeElementData), customShapeElementData.getTextStyle(), context, OdpDefaults.getDefaultStyles());
                // Text areas, glue points and images are written after the text, each taken from
                // the element's own data.
                ShapeTextWriter.writeElements(s, customShapeElementData.getTextAreas(), context);
                ShapeTextWriter.writeElements(s, customShapeElementData.getGluePoints(), context);
                ShapeTextWriter.writeImages(s, customShapeElementData.getImageData(), context);
            }
        }
        return s;
    }

    // Parses space-separated adjust values; entries that fail to parse get the default value v.
    private static int[] parseAdjustValues(String s, int v) {
        // A null or empty string gives an empty array, so no adjust values are produced.
        if (!StringHelper.isNullOrEmpty(s)) {
            s = StringHelper.trim(s);
            // An empty entry from the split, or one that is not a number, takes the default v; for
            // "abc 5" the first entry becomes v.
            String[] arr = StringHelper.split(s, ' ');
            int[] res = new int[arr.length];
            for (int j = 0; j < (arr).length; j++) {
                float[] parsed = {0.0F};
                boolean b1 = (!StringHelper.isNullOrEmpty(arr[j]) && FloatFormatter.tryParse(arr[j], parsed));
                float updated = parsed[0];
                if (b1) {
                    // Each parsed float is converted with toFixedPoint using 13, so entries that
                    // parse and entries that fail end up in different forms, converted values or
                    // plain v.
                    res[j] = TypeChecks.toFixedPoint(updated, 13);
                } else {
                    res[j] = v;
                }
            }

            return res;
        } else {
            return new int[]{};
        }
    }
}
