/*
 * Builds drawing geometry for a shape from a Geometry2DPPTXUnsupportedProps holder, which can own
 * custom geometry (path mode 0) or point to a preset template as its parent (any other mode). Each
 * drawing call (bounds, handles, points, paths, elements) first picks the custom or fallback props
 * and then runs computeGuides. computeGuides fills a value array and a flag array: eleven built-in
 * slots derived from width and height, followed by one slot per guide. Those arrays are then
 * passed with each operand to readValue, readScaledValue, toGeometryPath or toCurves. Input sizes
 * are multiplied by 12700 before evaluation, and results are divided by 12700 again on the way
 * back.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.internal.fn.RectangleF;
import com.aspose.slides.internal.fo.GraphicsPath;
import com.aspose.slides.internal.l3.KeywordTable;
import com.aspose.slides.internal.codec2.BiDictionary;
import com.aspose.slides.ms.System.AngleConverter;
import com.aspose.slides.ms.System.MathHelper;

/**
 * Holds no state of its own beyond the props holder, so every getter and setter reads or writes
 * that shared object.
 */
class ShapeGeometry {
    /**
     * Replaced wholesale by the props constructor, and filled in place by the GeometryShape
     * constructor.
     */
    private Geometry2DPPTXUnsupportedProps props = new Geometry2DPPTXUnsupportedProps();

    public ShapeGeometry() {
        // Requests mode -1 through applyPathMode, which looks up the preset for that index and
        // copies its adjust values if a preset is found.
        applyPathMode(-1);
    }

    public ShapeGeometry(Geometry2DPPTXUnsupportedProps p) {
        props = p;
    }

    public ShapeGeometry(GeometryShape shape) {
        // Lets the shape's geometry info write its values straight into the fresh props object.
        shape.getGeometryShapeInfo().populate(getProps());
    }

    /**
     Resolves an operand: an adjust value reference, a computed guide reference or a literal value
     */
    private double resolveValue(double[] values, byte[] flags, long operand, byte[] resultFlag) {
        // resultFlag is cleared first, so adjust values and literals always report flag 0 and only
        // guide slots pass on a flag.
        resultFlag[0] = (byte) 0;
        // Operands above the upper bound index adjust values, and operands below the lower bound
        // index guide slots; for example, upper bound + 3 reads adjust value 2 and lower bound - 1
        // reads slot 0.
        if (operand > 27273042316900L)
            return getAdjustValues()[(int) (operand - 27273042316900L - 1)].getValue();
        else if (operand < -27273042329600L)
            if ((flags[(int) (-27273042329600L - operand - 1)] & 16) == 16) {
                // Only slots whose bit 16 is set count as computed; an unresolved slot yields NaN,
                // which computeGuides treats as "try again on a later pass".
                resultFlag[0] = flags[(int) (-27273042329600L - operand - 1)];
                return values[(int) (-27273042329600L - operand - 1)];
            } else
                return Double.NaN;
        else
            return operand;

    }

    /**
     * Only the first text rect and the first connector are carried over, and the path mode and its
     * preset parent are then re-applied to the new holder.
     */
    static ShapeGeometry copy(ShapeGeometry source) {
        Geometry2DPPTXUnsupportedProps mainProps = new Geometry2DPPTXUnsupportedProps(source.getAdjustValues(),
                source.getConnectionSites(), source.getGuides(), source.getHandles(), source.getPaths(),
                source.getTextRects() == null ? null : source.getTextRects()[0],
                source.getConnectors() == null ? null : source.getConnectors()[0]);

        ShapeGeometry pTo = new ShapeGeometry(mainProps);
        pTo.getProps().setIndex(source.getPathMode());
        pTo.getProps().setParent(PresetLookup.findByIndex(source.getPathMode()));
        return pTo;
    }

    /**
     * Builds a new GeometryAdjustValue from each element, so the result does not share element
     * objects with the source array.
     */
    static GeometryAdjustValue[] copyDoubles(GeometryAdjustValue[] source) {
        GeometryAdjustValue[] pTo = new GeometryAdjustValue[source.length];
        for (int i = 0; i < source.length; i++)
            pTo[i] = new GeometryAdjustValue(source[i]);

        return pTo;

    }

    final GeometryPosition[] getTextRects() {
        return getProps().getPrimarySubpaths();
    }

    final GeometryPosition[] getConnectors() {
        return getProps().getSecondarySubpaths();
    }

    final int getPathMode() {
        return getProps().getIndex();
    }

    final Geometry2DPPTXUnsupportedProps getProps() {
        return props;
    }

    /**
     Retrieves the shape bounds rectangle
     */
    final RectangleF getBounds(IShape p, float x, float y, float width, float height) {
        // Defaults to the full x, y, width, height box; each edge is replaced only when the
        // matching subpath pair exists.
        double l = x;
        double t = y;
        double r = x + width;
        double b = y + height;
        Geometry2DPPTXUnsupportedProps customProps = props;

        // A non-zero path mode means the geometry lives in the preset parent rather than in this
        // holder.
        if (getPathMode() != 0)
            customProps = getFallbackProps();

        if (customProps == null)
            return new RectangleF(x, y, width, height);

        byte[][] elementsFlags = new byte[][]{null};
        double[][] elementValues = new double[][]{null};
        // Guides are evaluated at the scaled size, so the values read below are in scaled units
        // until they are divided by 12700 again.
        computeGuides(width * 12700, height * 12700, elementsFlags, elementValues);
        byte[] elementsFlagsLocal = elementsFlags[0];
        double[] elementValuesLocal = elementValues[0];

        // The first primary subpath gives offsets for the left and top edges, added to x and y.
        if (customProps.getPrimarySubpaths() != null) {
            l = (l * 12700 + customProps.readValue(elementValuesLocal, elementsFlagsLocal,
                    customProps.getPrimarySubpaths()[0].getX())) / 12700;

            t = (t * 12700 + customProps.readValue(elementValuesLocal, elementsFlagsLocal,
                    customProps.getPrimarySubpaths()[0].getY())) / 12700;
        }

        if (customProps.getSecondarySubpaths() != null) {
            // Right and bottom are measured from x and y, not from the new left and top; for
            // example, x = 10 and a read value of 635000 give r = (127000 + 635000) / 12700 = 60.
            r = ((double) x * 12700 + customProps.readValue(elementValuesLocal, elementsFlagsLocal,
                    customProps.getSecondarySubpaths()[0].getX())) / 12700;

            b = ((double) y * 12700 + customProps.readValue(elementValuesLocal, elementsFlagsLocal,
                    customProps.getSecondarySubpaths()[0].getY())) / 12700;
        }

        return new RectangleF((float) l, (float) t, (float) (r - l), (float) (b - t));
    }

    /**
     Computes guides
     */
    final void computeGuides(float width, float height, byte[][] flags, double[][] values) {
        // k, m, n and p remember the slots of the last guides named xl, xt, xr and xb that fell
        // inside the x bounds; -1 means none was seen yet.
        int nodesLength = 0;

        int k = -1;
        int m = -1;
        int n = -1;
        int p = -1;
        Geometry2DPPTXUnsupportedProps geomProps = getProps();
        GeometryGuide[] nodes = (getPathMode() == 0 ? geomProps : getFallbackProps()).getNodes();

        // Eleven built-in slots come before the guides, so guide g lives at slot g + 11; with no
        // guides, both arrays are empty and nothing is computed.
        nodesLength = nodes == null ? 0 : nodes.length + 11;
        values[0] = new double[nodesLength];
        flags[0] = new byte[nodesLength];

        if (nodesLength == 0)
            return;

        int i = 7;
        int j = 8;
        int l = 9;
        int t = 10;

        // Slots 7 to 10 each carry their own marker bit, and the flag merge at the end of the loop
        // passes these bits on to every guide that refers to them.
        flags[0][i] = (byte) 1;
        flags[0][j] = (byte) 4;
        flags[0][l] = (byte) 2;
        flags[0][t] = (byte) 8;

        // Bit 16 marks a slot as resolved; all built-in slots start resolved.
        for (int q = 0; q < 11; q++)
            flags[0][q] |= (byte) 16;

        values[0][0] = 2.16E07;
        values[0][1] = width;
        values[0][2] = height;
        // For width 100 and height 50, slots 3 to 6 become 50, 100, 50 and 25.
        values[0][3] = width > height ? height : width;
        values[0][4] = width > height ? width : height;
        values[0][5] = width / 2;
        values[0][6] = height / 2;
        values[0][i] = 0;
        values[0][j] = 0;
        values[0][l] = width;
        values[0][t] = height;

        // guides may refer to later guides, so passes repeat until one resolves nothing;
        // each pass restarts at the first guide that could not be resolved
        int resolved = 10;
        // Each pass sets nodesLength to the lowest guide that failed; the next pass starts there,
        // and the loop ends after a pass that resolves nothing or when no guide failed.
        for (int start = 0; resolved > 0 && start < values[0].length; start = nodesLength) {
            nodesLength = values[0].length;
            resolved = 0;
            // Starting at no less than 11 keeps the built-in slots from being recomputed.
            for (int h = AngleConverter.maxInt(start, 11); h < values[0].length; h++) {
                if ((flags[0][h] & 16) != 16) {
                    GeometryGuide n2 = nodes[h - 11];
                    double[] v1 = new double[]{0};
                    byte[] f1 = new byte[1];
                    byte[] f2 = new byte[1];
                    byte[] f3 = new byte[1];
                    v1[0] = resolveValue(values[0], flags[0], n2.getFirstOperand(), f1);
                    double v2 = resolveValue(values[0], flags[0], n2.getSecondOperand(), f2);
                    double v3 = resolveValue(values[0], flags[0], n2.getThirdOperand(), f3);
                    // A NaN operand means a referenced guide is still unresolved; the guide is
                    // left unflagged and retried on the next pass.
                    if (MathHelper.isNaN(v1[0]) || MathHelper.isNaN(v2) || MathHelper.isNaN(v3)) {
                        if (h < nodesLength)
                            nodesLength = h;
                        continue;
                    }

                    // Each case uses only the operands it needs. An unlisted operation leaves the
                    // slot at 0, but the slot is still flagged as resolved. Division by a zero v3
                    // in cases 0 and 2 follows double rules and gives Infinity or NaN.
                    switch (n2.getOperation()) {
                        case 16:
                            values[0][h] = v1[0];
                            break;
                        case 4:
                            values[0][h] = AngleConverter.abs(v1[0]);
                            break;
                        case 10:
                            values[0][h] = AngleConverter.sqrt(v1[0] * v1[0] + v2 * v2 + v3 * v3);
                            break;
                        case 9:
                            values[0][h] = AngleConverter.min(v1[0], v2);
                            break;
                        case 8:
                            values[0][h] = AngleConverter.max(v1[0], v2);
                            break;
                        case 14:
                            values[0][h] = AngleConverter.sqrt(v1[0]);
                            break;
                        case 3:
                            values[0][h] = v1[0] > 0 ? v2 : v3;
                            break;
                        case 7:
                            // The angle operand v2 is scaled by the constant before the
                            // trigonometric call, and case 5 divides its atan2 result by the same
                            // constant.
                            values[0][h] = v1[0] * AngleConverter.cos(v2 * 2.9088820866572157e-07);
                            break;
                        case 13:
                            values[0][h] = v1[0] * AngleConverter.sin(v2 * 2.9088820866572157e-07);
                            break;
                        case 15:
                            values[0][h] = v1[0] * AngleConverter.tan(v2 * 2.9088820866572157e-07);
                            break;
                        case 5:
                            values[0][h] = AngleConverter.atan2(v2, v1[0]) / 2.9088820866572157e-07;
                            break;
                        case 12:
                            values[0][h] = v1[0] * AngleConverter.sin(AngleConverter.atan2(v3, v2));
                            break;
                        case 6:
                            values[0][h] = v1[0] * AngleConverter.cos(AngleConverter.atan2(v3, v2));
                            break;
                        case 2:
                            values[0][h] = (v1[0] + v2) / v3;
                            break;
                        case 1:
                            values[0][h] = ((v1[0] + v2) - v3);
                            break;
                        case 11:
                            // Returns v1 when it exceeds v2, otherwise the smaller of v2 and v3.
                            values[0][h] = v1[0] > v2 ? v1[0] : (v2 > v3 ? v3 : v2);
                            break;
                        case 0:
                            values[0][h] = v1[0] * v2 / v3;
                            break;
                    }

                    // The four y-named cases apply only after the matching x-named guide has been
                    // recorded and the y value lies strictly between slots 8 and 10; they then
                    // overwrite either the recorded slot or the current one with a bound slot.
                    switch (guideNames.indexOf(n2.getName())) {
                        case 0:
                            if (values[0][h] > values[0][7] && values[0][h] < values[0][l])
                                k = h;

                            break;
                        case 1:
                            if (values[0][h] > values[0][i] && values[0][h] < values[0][l])
                                m = h;

                            break;
                        case 2:
                            if (values[0][h] > values[0][i] && values[0][h] < values[0][l])
                                n = h;
                            break;
                        case 3:
                            if (values[0][h] > values[0][i] && values[0][h] < values[0][l])
                                p = h;

                            break;
                        case 4:
                            if (k > -1 && values[0][h] > values[0][j] && values[0][h] < values[0][t])
                                values[0][k] = values[0][i];

                            break;
                        case 5:
                            if (m > -1 && values[0][h] > values[0][j] && values[0][h] < values[0][t])
                                values[0][h] = values[0][j];

                            break;
                        case 6:
                            if (n > -1 && values[0][h] > values[0][j] && values[0][h] < values[0][t])
                                values[0][n] = values[0][l];
                            break;
                        case 7:
                            if (p > -1 && values[0][h] > values[0][j] && values[0][h] < values[0][t])
                                values[0][h] = values[0][t];
                            break;
                    }

                    // The guide inherits the marker bits of all three operands and gets bit 16, so
                    // later guides and readers see it as computed.
                    flags[0][h] = (byte) (f3[0] | (f1[0] | f2[0]) | 16);
                    // Any success keeps the outer loop running for another pass.
                    resolved++;
                }
            }
        }
    }

    final void setPathMode(int p) {
        // Only stores the index; applyPathMode is the method that also swaps the preset and the
        // adjust values.
        getProps().setIndex(p);
    }

    final void setProps(Geometry2DPPTXUnsupportedProps p) {
        // Sets the parent (fallback) props, not the props field itself.
        getProps().setParent(p);
    }

    final void setPaths(PathTemplate[] p) {
        getProps().setRefs(p);
    }

    final void setAdjustValues(GeometryAdjustValue[] p) {
        getProps().setValues(p);
    }

    final void setGuides(GeometryHandle[] p) {
        getProps().setElements(p);
    }

    final void setTextRects(GeometryPosition[] p) {
        getProps().setPrimarySubpaths(p);
    }

    final void setConnectionSites(GeometryGuide[] p) {
        // Writes the nodes array, which is the list computeGuides evaluates.
        getProps().setNodes(p);
    }

    final void setHandles(GeometryPathData[] p) {
        getProps().setItems(p);
    }

    /**
     Retrieves handle points values for dragging (in shape coordinates)
     */
    final float[] computeHandles(Shape p, float width, float height) {
        Geometry2DPPTXUnsupportedProps customProps;

        // Returns null when no template is found or when it has no elements.
        customProps = props;

        if (getPathMode() != 0)
            customProps = getFallbackProps();

        float[] values = null;

        if (customProps != null) {
            byte[][] elementsFlags = new byte[][]{null};
            double[][] elementValues = new double[][]{null};
            computeGuides(width * 12700, height * 12700, elementsFlags, elementValues);
            byte[] elementsFlagsLocal = elementsFlags[0];
            double[] elementValuesLocal = elementValues[0];

            GeometryHandle[] elements = customProps.getElements();

            if (elements != null) {
                values = new float[elements.length];
                for (int i = 0; i < values.length; i++) {
                    // Each handle's offset is read at the scaled size through readScaledValue,
                    // giving one float per handle in order.
                    values[i] = customProps.readScaledValue(elementValuesLocal, elementsFlagsLocal, elements[i].getOffset());
                }
            }
        }

        return values;
    }

    final GeometryPath[] createPaths(Shape p, float x, float y, float width, float height) {
        Geometry2DPPTXUnsupportedProps customProps;

        customProps = props;

        if (getPathMode() != 0)
            customProps = getFallbackProps();

        // Unlike createElements, a missing template here is an error rather than a fallback
        // drawing.
        if (customProps == null)
            throw new NotImplementedException("Shape template not found");

        PathTemplate[] refs = customProps.getRefs();

        byte[][] elementsFlags = new byte[][]{null};
        double[][] elementValues = new double[][]{null};
        float w = width * 12700;
        float h = height * 12700;
        computeGuides(w, h, elementsFlags, elementValues);
        byte[] elementsFlagsLocal = elementsFlags[0];
        double[] elementValuesLocal = elementValues[0];

        GeometryPath[] retval = new GeometryPath[refs.length];

        for (int i = 0; i < refs.length; i++) {
            // This holder's own props are passed even when the guides came from the fallback
            // template; the position and size are passed in scaled units.
            retval[i] = refs[i].toGeometryPath(this.getProps(), elementValuesLocal, elementsFlagsLocal,
                    x * 12700, y * 12700, w, h);
        }

        return retval;
    }

    /**
     * Null when no preset was found for the current path mode.
     */
    final Geometry2DPPTXUnsupportedProps getFallbackProps() {
        return getProps().getParent();
    }

    final GeometryHandle[] getGuides() {
        return getProps().getElements();
    }

    final com.aspose.slides.internal.fn.PointF2[] createPoints(Shape p, float x, float y, float width, float height) {
        Geometry2DPPTXUnsupportedProps customProps;

        customProps = props;

        if (getPathMode() != 0)
            customProps = getFallbackProps();

        com.aspose.slides.internal.fn.PointF2[] values = null;

        if (customProps != null) {
            byte[][] elementsFlags = new byte[][]{null};
            double[][] elementValues = new double[][]{null};
            computeGuides(width * 12700, height * 12700, elementsFlags, elementValues);
            byte[] elementsFlagsLocal = elementsFlags[0];
            double[] elementValuesLocal = elementValues[0];

            GeometryHandle[] elements = customProps.getElements();

            if (elements != null) {
                values = new com.aspose.slides.internal.fn.PointF2[elements.length];
                for (int i = 0; i < values.length; i++) {
                    GeometryHandle element = elements[i];

                    // Each handle's geometry X and Y are read as scaled values, converted back by
                    // dividing by 12700, and then offset by x and y.
                    float pointX = customProps.readValue(elementValuesLocal, elementsFlagsLocal,
                            element.getGeometry().getX())
                            / 12700.0F + x;

                    float pointY = customProps.readValue(elementValuesLocal, elementsFlagsLocal,
                            element.getGeometry().getY())
                            / 12700.0F + y;

                    values[i] = new com.aspose.slides.internal.fn.PointF2(pointX, pointY);
                }
            }
        }

        return values;
    }

    final int getPathModeCode() {
        return getPathMode();
    }

    final void applyPathMode(int p) {
        // Switching to the mode already in use, or to mode 0, does nothing.
        if (getPathMode() != p && p != 0) {
            if (getPathMode() == 0) {
                // Leaving custom mode discards all custom geometry; handles are set to the shared
                // empty array rather than to null.
                setAdjustValues(null);
                setGuides(null);
                setHandles(EMPTY);
                setConnectionSites(null);
                setPaths(null);
                setTextRects(null);
                setConnectors(null);
            }

            setPathMode(p);
            // The preset becomes the fallback, and its adjust values are copied so that later
            // edits change only this shape.
            setProps(PresetLookup.findByIndex(getPathMode()));

            if (getFallbackProps() == null)
                return;

            setAdjustValues(copyDoubles(getFallbackProps().getValues()));
        }
    }

    final void setConnectors(GeometryPosition[] p) {
        getProps().setSecondarySubpaths(p);
    }

    /**
     Creates elements
     */
    final ShapeElement[] createElements(Shape p, float x, float y, float width, float height) {
        Geometry2DPPTXUnsupportedProps customProps;

        customProps = props;

        if (getPathMode() != 0)
            customProps = getFallbackProps();

        // With no template, the shape is drawn as its bounding rectangle plus both diagonals, in
        // unscaled coordinates.
        if (customProps == null) {
            GraphicsPath gp = new GraphicsPath();
            gp.addRectangle(new RectangleF(x, y, width, height));
            gp.closeFigure();
            float x2 = x + width;
            float y2 = y + height;
            gp.addLine(x, y, x2, y2);
            gp.closeFigure();
            gp.addLine(x, y2, x2, y);
            ShapeElement[] elements = new ShapeElement[]{new ShapeElement(p, gp, 0, false,
                    (byte) (0), (byte) (0), null)};

            return elements;
        }

        PathTemplate[] refs = customProps.getRefs();
        ShapeElement[] retval = new ShapeElement[refs.length];

        byte[][] elementsFlags = new byte[][]{null};
        double[][] elementValues = new double[][]{null};
        float w = width * 12700;
        float h = height * 12700;
        computeGuides(w, h, elementsFlags, elementValues);
        byte[] elementsFlagsLocal = elementsFlags[0];
        double[] elementValuesLocal = elementValues[0];

        for (int i = 0; i < refs.length; i++) {
            // One element per path template: curves come from toCurves at the scaled size, the
            // boolean passed is true when the path is not stroked, the fill rule is mapped through
            // identityMap, and the fill flag is 1 or 0.
            retval[i] = new ShapeElement(p, refs[i].toCurves(getProps(), elementValuesLocal, elementsFlagsLocal,
                            x * 12700, y * 12700, w, h), 0, !refs[i].isStroked(),
                    identityMap.getSecondByFirst(refs[i].getFillRule()),
                    refs[i].isFilled() ? (byte) 1 : (byte) 0, null);
        }

        return retval;
    }

    final GeometryAdjustValue[] getAdjustValues() {
        return getProps().getValues();
    }

    final GeometryPathData[] getHandles() {
        return getProps().getItems();
    }

    final GeometryGuide[] getConnectionSites() {
        return getProps().getNodes();
    }

    final PathTemplate[] getPaths() {
        return getProps().getRefs();
    }

    /**
     * Maps each byte 0 to 5 to itself.
     */
    private static final BiDictionary<Byte, Byte> identityMap;

    /**
     * Indices 0 to 3 are the x-named guides and indices 4 to 7 the y-named guides, matching the
     * name switch in computeGuides.
     */
    private static final KeywordTable guideNames;

    static {
        EMPTY = new GeometryPathData[0];

        identityMap = new BiDictionary<Byte, Byte>();
        identityMap.add((byte) 0, (byte) 0);
        identityMap.add((byte) 1, (byte) 1);
        identityMap.add((byte) 2, (byte) 2);
        identityMap.add((byte) 3, (byte) 3);
        identityMap.add((byte) 4, (byte) 4);
        identityMap.add((byte) 5, (byte) 5);
        guideNames = new KeywordTable("xl", "xt", "xr", "xb", "yl", "yt", "yr", "yb");
    }


    /**
     * A shared zero-length handle array, so cleared shapes have no handles instead of null
     * handles.
     */
    public static final GeometryPathData[] EMPTY;
}
