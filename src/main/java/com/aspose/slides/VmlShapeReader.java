/*
 * Turns VML shape data into geometry for a GeometryShape and into scaled GraphicsPath outlines.
 * applyVmlGeometry maps the VML type id to a shape type and applies adjust values. When the
 * resulting type is -1 or 0 it builds custom geometry through createGeometry, which combines
 * adjustments from the adjust string, guides from the formulas element and connections from the
 * path text tokenized into PathToken objects. buildPaths walks the same path text separately with
 * nextToken and nextNumbers, scaling each point from the coordinate space to a given width and
 * height. The static vmlKeywords table is shared by all of them: its positions are the case
 * numbers in every switch here.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.codec2.ArrayHelper;
import com.aspose.slides.internal.drawing.GraphicsPath;
import com.aspose.slides.internal.odfdraw.VmlFill;
import com.aspose.slides.internal.odfdraw.VmlFormula;
import com.aspose.slides.internal.odfdraw.VmlFormulas;
import com.aspose.slides.internal.odfdraw.VmlPath;
import com.aspose.slides.internal.odfdraw.VmlShape;
import com.aspose.slides.internal.odfdraw.VmlShapeBase;
import com.aspose.slides.internal.odfdraw.VmlStroke;
import com.aspose.slides.internal.util.KeywordTable;
import com.aspose.slides.internal.util.TypeChecks;
import com.aspose.slides.ms.System.CharHelper;
import com.aspose.slides.ms.System.FloatFormatter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.LongHelper;
import com.aspose.slides.ms.System.NumberFormatter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvertHelper;

import java.util.Iterator;

class VmlShapeReader
{
    /**
     * One path command with the raw argument text that follows it up to the next lowercase letter;
     * parseSegments creates these and appendSegments turns them into segment codes and values.
     */
    private static class PathToken
    {
        private final String token;
        private final String argText;

        public PathToken(String token, String argText)
        {
            // Lowered so lookups in vmlKeywords, whose entries are all lowercase, match the
            // command word.
            this.token = StringHelper.toLower(token);
            this.argText = argText;
        }

        private long parseArg(int from, int to, boolean isRef)
        {
            int length = to - from;
            if (length == 0)
            {
                return 0L;
            }

            // StringHelper.substring takes a start and a length, not an end index, which is why
            // length is computed first.
            long result = XmlConvertHelper.toInt64(StringHelper.substring(argText, from, length));
            if (isRef)
            {
                return -27273042329612L - result;
            }

            return result;
        }


        /**
         * Letters that form a one-letter command; parseSegments reads any other lowercase letter
         * as the start of a two-letter command such as "nf".
         */
        public static boolean isCommandLetter(char chToken)
        {
            return chToken == 'm' || chToken == 'l' || chToken == 'c' || chToken == 'x' || chToken == 'e' || chToken == 't' || chToken == 'r' || chToken == 'v';
        }

        /**
         * Only ASCII a to z count, and parseSegments does not lower the path first, so an
         * uppercase letter there stays inside the argument text.
         */
        public static boolean isLowerLetter(char chToken)
        {
            return 'a' <= chToken && chToken <= 'z';
        }

        /**
         * Splits argText on commas and spaces into longs. Unlike "@", these separators flush the
         * pending text even when it is empty, so "1,,2" gives [1, 0, 2].
         */
        private long[] parseArgs()
        {
            List<Long> values = new List<>();
            boolean isRef = false;
            int lastPos = 0;
            for (int i = 0; i < argText.length(); i++)
            {
                char ch = argText.charAt(i);
                // An "@" ends any pending argument and marks the next one as a reference. For
                // example "10@2" gives [10, ref 2]. An empty pending argument is not flushed, so
                // "@2" gives only [ref 2] and "5,@2" gives [5, ref 2].
                if (ch == '@')
                {
                    if (i > lastPos)
                    {
                        values.addItem(parseArg(lastPos, i, isRef));
                    }
                    isRef = true;
                    lastPos = i + 1;
                }
                else if (ch == ',' || ch == ' ')
                {
                    // A separator also clears the reference flag, so in "@2,3" only the 2 is a
                    // reference.
                    values.addItem(parseArg(lastPos, i, isRef));
                    lastPos = i + 1;
                    isRef = false;
                }
            }

            // The text after the last separator is always added, so an empty argText gives [0] and
            // "3," gives [3, 0].
            values.addItem(parseArg(lastPos, argText.length(), isRef));
            return ArrayHelper.toLongArray(values);
        }

        public final String getToken()
        {
            return token;
        }

        /**
         * Appends one type code per drawn segment to types and that segment's coordinates to
         * values. Both lists are shared by every token of one subpath and are cleared by
         * parseSegments at each "e". Tokens with no case here, such as v or r, add nothing.
         */
        public final void appendSegments(List<Byte> types, List<Long> values)
        {
            long[] args = parseArgs();

            // Case numbers are vmlKeywords positions: 0 is "m", 1 "c", 3 "l" and 25 "x".
            switch (VmlShapeReader.vmlKeywords.indexOf(token))
            {
                case 0: // m
                    types.addItem((Byte)(byte)1);
                    values.addItem(args[0]);
                    values.addItem(args[1]);
                    break;
                case 1: // c
                    // Each group of six arguments becomes its own code-5 entry;
                    // "c1,2,3,4,5,6,7,8,9,10,11,12" adds two codes and twelve values.
                    for (int i = 0; i < args.length; i += 6)
                    {
                        types.addItem((Byte)(byte)5);
                        values.addItem(args[i]);
                        values.addItem(args[i + 1]);
                        values.addItem(args[i + 2]);
                        values.addItem(args[i + 3]);
                        values.addItem(args[i + 4]);
                        values.addItem(args[i + 5]);
                    }
                    break;
                case 3: // l
                    // Pairs of arguments each add a code-2 entry, so "l1,2,3,4" adds two codes and
                    // four values.
                    for (int i = 0; i < args.length; i += 2)
                    {
                        types.addItem((Byte)(byte)2);
                        values.addItem(args[i]);
                        values.addItem(args[i + 1]);
                    }
                    break;
                case 25: // x
                    // "x" adds a code with no values.
                    types.addItem((Byte)(byte)0);
                    break;
            }
        }
    }

    /**
     * The index of each word is the number used in the switches of this class, so inserting or
     * moving an entry changes which case runs; for example "nf" is 23, "ns" 24 and "x" 25.
     */
    private final static KeywordTable vmlKeywords = new KeywordTable(
        "m", "c", "v", "l", "r", "e", "val", "sum",
        "prod", "product", "mid", "abs", "min", "max",
        "if", "mod", "atan", "sin", "cos", "cosatan2", "sinatan2",
        "sqrt", "tan", "nf", "ns", "x");


    /**
     * Maps val from a range of length units starting at start onto 0 to right. For example val
     * 500, start 0, length 1000, right 200 gives 200 * 500 / 1000 = 100. The division is in float,
     * so a length of 0 gives an infinite or NaN result rather than an exception.
     */
    private static float scale(float val, float start, long length, float right)
    {
        return right * (val - start) / length;
    }

    private static long resolveValue(String val, Dictionary<String, Long> variables)
    {
        String key = StringHelper.toLower(val);
        if (variables.containsKey(key))
        {
            return variables.get_Item(key);
        }
        else
        {
            if (key.charAt(0) == '#')
            {
                return XmlConvertHelper.toInt64(StringHelper.substringFrom(key, 1)) + 27273042316901L;
            }
            else if (key.charAt(0) == '@')
            {
                return -27273042329612L - XmlConvertHelper.toInt64(StringHelper.substringFrom(key, 1));
            }
            else
            {
                return XmlConvertHelper.toInt64(key);
            }
        }
    }

    /**
     * Builds the custom geometry: adjustments, guides and path connections, plus two corner
     * connections. With coordsize "21600,21600" and coordorigin "0,0" the corners are (0, 0) and
     * (21600, 21600).
     */
    private static Geometry2DPPTXUnsupportedProps createGeometry(VmlShapeBase vml)
    {
        // One-element arrays serve as out-parameters for readCoordSizeAndOffset.
        long[] x = new long[1];
        long[] y = new long[1];
        long[] width = new long[1];
        long[] height = new long[1];
        readCoordSizeAndOffset(vml, x, y, width, height);
        long left = x[0];
        long top = y[0];
        long widthValue = width[0];
        long heightValue = height[0];
        return new Geometry2DPPTXUnsupportedProps(
            createAdjustments(vml),
            createFormulas(vml),
            null,
            null,
            parseSegments(vml),
            new GeometryConnection2(left, top),
            new GeometryConnection2(left + widthValue, top + heightValue));
    }

    /**
     * Builds the guide for one equation; parameters[0] is the operator word and the remaining
     * entries are operands resolved through resolveValue. Each guide is named "g_" plus its
     * position. Operator codes and the fixed trailing operands, such as 50000 for val and 2 for
     * mid, are passed as they stand. Each case reads a fixed number of operands, so a shorter
     * equation fails with an index exception.
     */
    private static GeometryGuide createFormula(int index, String[] parameters, Dictionary<String, Long> variables)
    {
        switch (vmlKeywords.indexOf(parameters[0]))
        {
            case 6: // val
                return new GeometryGuide(StringHelper.concat("g_", NumberFormatter.format(index)), (byte)11, 0, resolveValue(parameters[1], variables), 50000);

            case 7: // sum
                return new GeometryGuide(StringHelper.concat("g_", NumberFormatter.format(index)), (byte)1, resolveValue(parameters[1], variables), resolveValue(parameters[2], variables), resolveValue(parameters[3], variables));

            case 8: // prod
            case 9: // product
                return new GeometryGuide(StringHelper.concat("g_", NumberFormatter.format(index)), (byte)0, resolveValue(parameters[1], variables), resolveValue(parameters[2], variables), resolveValue(parameters[3], variables));

            case 10: // mid
                return new GeometryGuide(StringHelper.concat("g_", NumberFormatter.format(index)), (byte)2, resolveValue(parameters[1], variables), resolveValue(parameters[2], variables), 2);

            case 11: // abs
                return new GeometryGuide(StringHelper.concat("g_", NumberFormatter.format(index)), (byte)4, resolveValue(parameters[1], variables), 0, 0);

            case 12: // min
                return new GeometryGuide(StringHelper.concat("g_", NumberFormatter.format(index)), (byte)9, resolveValue(parameters[1], variables), resolveValue(parameters[2], variables), 0);

            case 13: // max
                return new GeometryGuide(StringHelper.concat("g_", NumberFormatter.format(index)), (byte)8, resolveValue(parameters[1], variables), resolveValue(parameters[2], variables), 0);

            case 14: // if
                return new GeometryGuide(StringHelper.concat("g_", NumberFormatter.format(index)), (byte)3, resolveValue(parameters[1], variables), resolveValue(parameters[2], variables), resolveValue(parameters[3], variables));

            case 15: // mod
                return new GeometryGuide(StringHelper.concat("g_", NumberFormatter.format(index)), (byte)10, resolveValue(parameters[1], variables), resolveValue(parameters[2], variables), resolveValue(parameters[3], variables));

            case 16: // atan
                return new GeometryGuide(StringHelper.concat("g_", NumberFormatter.format(index)), (byte)5, resolveValue(parameters[1], variables), resolveValue(parameters[2], variables), 0);

            case 17: // sin
                return new GeometryGuide(StringHelper.concat("g_", NumberFormatter.format(index)), (byte)13, resolveValue(parameters[1], variables), resolveValue(parameters[2], variables), 0);

            case 18: // cos
                return new GeometryGuide(StringHelper.concat("g_", NumberFormatter.format(index)), (byte)7, resolveValue(parameters[1], variables), resolveValue(parameters[2], variables), 0);

            case 19: // cosatan2
                return new GeometryGuide(StringHelper.concat("g_", NumberFormatter.format(index)), (byte)6, resolveValue(parameters[1], variables), resolveValue(parameters[2], variables), resolveValue(parameters[3], variables));

            case 20: // sinatan2
                return new GeometryGuide(StringHelper.concat("g_", NumberFormatter.format(index)), (byte)12, resolveValue(parameters[1], variables), resolveValue(parameters[2], variables), resolveValue(parameters[3], variables));

            case 21: // sqrt
                return new GeometryGuide(StringHelper.concat("g_", NumberFormatter.format(index)), (byte)14, resolveValue(parameters[1], variables), 0, 0);

            case 22: // tan
                return new GeometryGuide(StringHelper.concat("g_", NumberFormatter.format(index)), (byte)15, resolveValue(parameters[1], variables), resolveValue(parameters[2], variables), 0);
        }
        // Reached for any word without a case above, including path commands such as "m" and
        // unknown words; applyGeometryProps catches runtime exceptions raised while building the
        // geometry.
        throw new PptxException("Can\'t read Vml geometry formula");
    }

    /**
     * Skips spaces, then commas, then spaces, and returns one character, or two for a command
     * starting with n, a, q or w, as in "nf" or "wr". An empty result means the
     * end of the text or a negative cursor, and ends the loop in buildPaths.
     */
    private static String nextToken(String value, int[] cursor)
    {
        // A negative cursor is treated like the end of the text.
        if (cursor[0] < 0 || cursor[0] >= value.length())
        {
            return StringHelper.Empty;
        }

        while (cursor[0] < value.length() && value.charAt(cursor[0]) == ' ')
        {
            cursor[0]++;
        }

        while (cursor[0] < value.length() && value.charAt(cursor[0]) == ',')
        {
            cursor[0]++;
        }

        while (cursor[0] < value.length() && value.charAt(cursor[0]) == ' ')
        {
            cursor[0]++;
        }

        if (cursor[0] >= value.length())
        {
            return StringHelper.Empty;
        }

        char ch = value.charAt(cursor[0]);
        int from = cursor[0];
        switch (ch)
        {
            case 'n':
            case 'a':
            case 'q':
            case 'w':
                // Capped at the text length, so a trailing "n" is returned alone rather than
                // throwing.
                cursor[0] = Math.min(cursor[0] + 2, value.length());
                return StringHelper.substring(value, from, cursor[0] - from);
        }
        cursor[0]++;
        return CharHelper.toString(ch);
    }


    /**
     * Creates a fresh props object from the shape's builder, sets its index to 0, then copies
     * values, refs and nodes from the props built by createGeometry. Nothing happens when either
     * argument is null.
     */
    private static void applyGeometryProps(GeometryShape shape, VmlShape vml)
    {
        if (vml != null && shape != null)
        {
            try
            {
                Geometry2DPPTXUnsupportedProps props = shape.getGeometryBuilder().createProps();
                props.setIndex( 0);

                Geometry2DPPTXUnsupportedProps unsupportedProps = createGeometry(vml);

                props.setValues(unsupportedProps.getValues());
                props.setRefs(unsupportedProps.getRefs());
                props.setNodes(unsupportedProps.getNodes());
            }
            catch (RuntimeException e)
            {
                // Any runtime exception while reading the VML, such as an unknown formula or an
                // unparsable number, sets shape type 5 instead of propagating.
                shape.setShapeType(5);
            }
        }
    }

    /**
     * Entry point. Adjust values that are empty or unparsable default to 10000, so "5400,,3000"
     * gives [5400, 10000, 3000]. When vmlShape is present its type id selects a shape type and the
     * preset geometry is built at the frame size. If the type is then -1 or 0, the custom VML
     * geometry is applied instead and the raw adjust values are written into the shape's
     * adjustments.
     */
    public static void applyVmlGeometry(GeometryShape shape, VmlShapeBase vml, VmlShape vmlShape)
    {
        long[] regParans = parseLongs(vml.getAdjustValues(), 10000);

        if (vmlShape != null)
        {
            shape.setShapeType(AutoShapeUtils.toAutoShapeType(TypeChecks.toInt(vmlShape.getShapeTypeId(), 13)));

            if (shape.getShapeType() == 41 && regParans.length > 1)
            {
                // For type 41 the second adjust value is halved before use, so [a, 8000] becomes
                // [a, 4000].
                regParans[1] /= 2;
            }

            int[] adjusts = new int[regParans.length];
            for (int k = 0; k < adjusts.length; k++)
            {
                // The narrowing cast keeps only the low 32 bits of values outside the int range.
                adjusts[k] = (int)regParans[k];
            }
            AutoShapeUtils.applyGeometry(shape.getGeometryBuilder().getGeometryInfo(), shape.getShapeType(), adjusts, shape.getRawFrame().getWidth(), shape.getRawFrame().getHeight());
        }
        // This check also runs when vmlShape is null, using whatever type the shape already has;
        // applyGeometryProps then returns at once, but the adjustment loop still runs.
        if (shape.getShapeType() == -1 || shape.getShapeType() == 0)
        {
            applyGeometryProps(shape, vmlShape);

            // Writes the long values, not the int copies, and stops at the shorter of the two
            // lists.
            for (int k = 0; k < regParans.length && k < shape.getAdjustments().size(); k++)
            {
                shape.getAdjustments().get_Item(k).setRawValue(regParans[k]);
            }
        }
    }

    /**
     * Size and origin must each parse to exactly two comma items, or both of their values fall
     * back to defaults. "21600" alone gives a 10000 by 10000 size, while "21600,x" gives 21600 by
     * 10000, because parseLongs fills the bad item.
     */
    private static void readCoordSizeAndOffset(VmlShapeBase vml, long[] x, long[] y, long[] width, long[] height)
    {
        long[] sizeLongs = parseLongs(vml.getCoordSize(), (long)10000);
        width[0] = sizeLongs.length == 2 ? sizeLongs[0] : 10000;
        height[0] = sizeLongs.length == 2 ? sizeLongs[1] : 10000;
        long[] originLongs = parseLongs(vml.getCoordOrigin(), 0);
        x[0] = originLongs.length == 2 ? originLongs[0] : 0;
        y[0] = originLongs.length == 2 ? originLongs[1] : 0;
    }

    /**
     * Removes all spaces, splits on commas and parses each item; empty or unparsable items become
     * defaultVal. Null or empty input gives an empty array, which callers detect by length.
     * Example: "1,,a" with default 0 gives [1, 0, 0].
     */
    static long[] parseLongs(String value, long defaultVal)
    {
        if (!StringHelper.isNullOrEmpty(value))
        {
            String[] vals = StringHelper.split(StringHelper.replace(value, " ", ""), ',');
            long[] result = new long[vals.length];
            for (int k = 0; k < vals.length; k++)
            {
                long[] val = new long[]{0};
                boolean res = !StringHelper.isNullOrEmpty(vals[k]) && LongHelper.tryParse(vals[k], val);
                result[k] = res ? val[0] : defaultVal;
            }

            return result;
        }

        return new long[0];
    }


    /**
     * Draws the path text as lines and Bezier curves scaled to width by height. Origin defaults to
     * (0, 0) and size to 1000 by 1000 here; when present both must have two integer items. Only
     * subpaths closed by "e" reach the result.
     */
    public static GraphicsPath[] buildPaths(VmlShapeBase linked, float width, float height)
    {
        String path = linked.getPathData();

        if (path != null && path.length() > 0)
        {
            long originX = 0;
            long originY = 0;
            String sOrigin = linked.getCoordOrigin();

            if (sOrigin != null && sOrigin.length() > 0)
            {
                String[] origin = StringHelper.split(StringHelper.replace(sOrigin, " ", ""), ',');
                originX = XmlConvertHelper.toInt64(origin[0]);
                originY = XmlConvertHelper.toInt64(origin[1]);
            }

            long sizeX = 1000;
            long sizeY = 1000;
            String sSize = linked.getCoordSize();

            if (sSize != null && sSize.length() > 0)
            {
                String[] size = StringHelper.split(StringHelper.replace(sSize, " ", ""), ',');
                sizeX = XmlConvertHelper.toInt64(size[0]);
                sizeY = XmlConvertHelper.toInt64(size[1]);
            }

            // Lowered so uppercase commands match vmlKeywords and nextToken's two-letter
            // detection.
            path = StringHelper.toLower(path);

            int[] position = new int[1];
            int[] temp = new int[1];

            // temp is the working cursor; nextNumbers continues from where nextToken stopped, and
            // position keeps a copy after each call.
            temp[0] = position[0];
            String command = nextToken(path, temp);
            position[0] = temp[0];
            String[] xy = nextNumbers(path, temp);
            position[0] = temp[0];

            float lastX = 0;
            float lastY = 0;
            GraphicsPath currentSegment = null;
            List<GraphicsPath> paths = new List<GraphicsPath>();

            while (command.length() > 0)
            {
                switch (vmlKeywords.indexOf(command))
                {
                    case 0: // m
                        // Starts a new subpath; a subpath replaced this way before any "e" is not
                        // added to paths.
                        currentSegment = new GraphicsPath();
                        lastX = FloatFormatter.parse(xy[0]);
                        lastY = FloatFormatter.parse(xy[1]);
                        break;
                    case 4: // r
                        // Relative lines: each pair is added to the current point. From (100,
                        // 100), "r10,20" draws to (110, 120) before scaling.
                        for (int i = 0; i < xy.length; i += 2)
                        {
                            float prevX = scale(lastX, originX, sizeX, width);
                            float prevY = scale(lastY, originY, sizeY, height);
                            lastX += FloatFormatter.parse(xy[i]);
                            lastY += FloatFormatter.parse(xy[i + 1]);
                            currentSegment.addLine(prevX, prevY, scale(lastX, originX, sizeX, width), scale(lastY, originY, sizeY, height));
                        }

                        break;
                    case 3: // l
                        // Absolute lines: each pair becomes the new current point.
                        for (int i = 0; i < xy.length; i += 2)
                        {
                            float prevX = scale(lastX, originX, sizeX, width);
                            float prevY = scale(lastY, originY, sizeY, height);
                            lastX = FloatFormatter.parse(xy[i]);
                            lastY = FloatFormatter.parse(xy[i + 1]);
                            currentSegment.addLine(prevX, prevY, scale(lastX, originX, sizeX, width), scale(lastY, originY, sizeY, height));
                        }
                        break;
                    case 2: // v
                        // Relative curves: both control points and the end point are offsets from
                        // the point where this curve starts, and the end then becomes the start
                        // for the next group of six.
                        for (int i = 0; i < xy.length; i += 6)
                        {
                            float prevX = scale(lastX, originX, sizeX, width);
                            float prevY = scale(lastY, originY, sizeY, height);
                            float sx = scale(lastX + FloatFormatter.parse(xy[i]), originX, sizeX, width);
                            float sy = scale(lastY + FloatFormatter.parse(xy[i + 1]), originY, sizeY, height);
                            float ex = scale(lastX + FloatFormatter.parse(xy[i + 2]), originX, sizeX, width);
                            float ey = scale(lastY + FloatFormatter.parse(xy[i + 3]), originY, sizeY, height);
                            lastX += FloatFormatter.parse(xy[i + 4]);
                            lastY += FloatFormatter.parse(xy[i + 5]);
                            currentSegment.addBezier(prevX, prevY, sx, sy, ex, ey, scale(lastX, originX, sizeX, width), scale(lastY, originY, sizeY, height));
                        }
                        break;
                    case 1: // c
                        // Absolute curves: the six numbers are two control points and an end point
                        // in coordinate space.
                        for (int i = 0; i < xy.length; i += 6)
                        {
                            float prevX = scale(lastX, originX, sizeX, width);
                            float prevY = scale(lastY, originY, sizeY, height);
                            float sx = scale(FloatFormatter.parse(xy[i]), originX, sizeX, width);
                            float sy = scale(FloatFormatter.parse(xy[i + 1]), originY, sizeY, height);
                            float ex = scale(FloatFormatter.parse(xy[i + 2]), originX, sizeX, width);
                            float ey = scale(FloatFormatter.parse(xy[i + 3]), originY, sizeY, height);
                            lastX = FloatFormatter.parse(xy[i + 4]);
                            lastY = FloatFormatter.parse(xy[i + 5]);
                            currentSegment.addBezier(prevX, prevY, sx, sy, ex, ey, scale(lastX, originX, sizeX, width), scale(lastY, originY, sizeY, height));
                        }
                        break;
                    case 5: // e
                        // Ends the subpath and moves it into the result.
                        paths.addItem(currentSegment);
                        currentSegment = null;
                        break;
                }
                // Commands without a case, such as "x" or "nf", still have their numbers consumed
                // here.
                temp[0] = position[0];
                command = nextToken(path, temp);
                position[0] = temp[0];
                xy = nextNumbers(path, temp);
                position[0] = temp[0];
            }

            GraphicsPath[] result = new GraphicsPath[paths.size()];

            for (int i = 0; i < paths.size(); i++)
            {
                result[i] = paths.get_Item(i);
            }
            return result;
        }
        return new GraphicsPath[0];
    }

    /**
     * Reads the formulas element into guides. One variables map is built and shared by all
     * equations. Each equation is trimmed and split on single spaces, so doubled spaces yield
     * empty parameters. Without a formulas element the result is empty.
     */
    private static GeometryGuide[] createFormulas(VmlShapeBase vml)
    {
        VmlFormulas vmlFormula = (VmlFormulas)vml.getElement("formulas");
        if (vmlFormula != null)
        {
            Dictionary<String, Long> variables = buildFormulaVariables(vml);
            VmlFormula[] formulas = vmlFormula.getFormulas();

            GeometryGuide[] result = new GeometryGuide[formulas.length];

            for (int i = 0; i < formulas.length; i++)
            {
                result[i] = createFormula(i, StringHelper.split(StringHelper.trim(formulas[i].getEquation()), ' '), variables);
            }
            return result;

        }
        else
        {
            return new GeometryGuide[0];
        }
    }

    /**
     * Names each value "adj" plus its position; "5400,,2" gives adj0 = 5400, adj1 = 10000 and adj2
     * = 2.
     */
    private static GeometryAdjustValue[] createAdjustments(VmlShapeBase vml)
    {
        long[] values = parseLongs(vml.getAdjustValues(), 10000);
        GeometryAdjustValue[] result = new GeometryAdjustValue[values.length];
        for (int i = 0; i < values.length; i++)
        {
            result[i] = new GeometryAdjustValue(StringHelper.concat("adj", NumberFormatter.format(i)), values[i]);
        }

        return result;
    }

    /**
     * Reads the numbers after a command. Returns null at the end of the text or for a cursor out
     * of range. Leading commas are kept in the captured text, so ",5,6" gives ["0", "5", "6"].
     * Spaces are removed and empty fields become "0". From "10,20 l", it returns ["10", "20"] and
     * leaves the cursor on "l".
     */
    private static String[] nextNumbers(String val, int[] cursor)
    {
        if (cursor[0] < 0 || cursor[0] >= val.length())
        {
            return null;
        }

        while (cursor[0] < val.length() && val.charAt(cursor[0]) == ' ')
        {
            cursor[0]++;
        }

        if (cursor[0] >= val.length())
        {
            return null;
        }

        int pos = cursor[0];

        while (cursor[0] < val.length() && val.charAt(cursor[0]) == ',')
        {
            cursor[0]++;
        }

        while (cursor[0] < val.length() && val.charAt(cursor[0]) == ' ')
        {
            cursor[0]++;
        }

        int prevCursorPos = cursor[0];
        char ch;
        // Consumes digits, '-', ',' and spaces, stopping on any other character, which a '.' also
        // is. That character is left for the next nextToken call.
        while (true)
        {
            ch = val.charAt(prevCursorPos);
            if (!((ch >= '0' && ch <= '9') || ch == '-' || ch == ',' || ch == ' '))
                break;

            cursor[0]++;
            if (cursor[0] >= val.length())
                break;
            prevCursorPos = cursor[0];
        }

        String[] res = StringHelper.split(StringHelper.replace(StringHelper.substring(val, pos, cursor[0] - pos), " ", ""), ',');

        for (int i = 0; i < res.length; i++)
        {
            if (res[i].length() == 0)
            {
                res[i] = "0";
            }
        }

        return res;
    }

    /**
     * Builds the names a formula operand may use. Size defaults to 10000 by 10000 and origin to
     * (0, 0). With size 21600 and origin 0: xcenter is 10800, pixelwidth 21600 * 72 / 96 = 16200,
     * emuwidth 21600 / 12700 = 1 and emuwidth2 10800 / 12700 = 0, all in integer arithmetic.
     */
    private static Dictionary<String, Long> buildFormulaVariables(VmlShapeBase vml)
    {
        Dictionary<String, Long> result = new Dictionary<String, Long>();
        long[] size = parseLongs(vml.getCoordSize(), 10000);
        long width = size.length == 2 ? size[0] : 10000;
        long height = size.length == 2 ? size[1] : 10000;
        long[] origin = parseLongs(vml.getCoordOrigin(), 0);
        long originX = origin.length == 2 ? origin[0] : 0;
        long originY = origin.length == 2 ? origin[1] : 0;
        result.addItem("width", width);
        result.addItem("height", height);
        result.addItem("xcenter", originX + (width / 2));
        result.addItem("ycenter", originY + (height / 2));
        result.addItem("pixellinewidth", (long)0);
        result.addItem("pixelwidth", (long)(width * 72 / 96));
        result.addItem("pixelheight", (long)(72 * height / 96));
        result.addItem("emuwidth", (long)(width / 12700));
        result.addItem("emuheight", (long)(height / 12700));
        result.addItem("emuwidth2", (long)(width / 2 / 12700));
        result.addItem("emuheight2", (long)(height / 2 / 12700));

        VmlPath path = (VmlPath)vml.getElement("path");
        if (path != null)
        {
            // xlimo and ylimo exist only when the path coordinates give exactly two values.
            long[] coords = parseLongs(path.getCoordinates(), 0);
            if (coords.length == 2)
            {
                result.addItem("xlimo", coords[0]);
                result.addItem("ylimo", coords[1]);
            }
        }
        VmlStroke stroke = (VmlStroke)vml.getElement("stroke");
        if (stroke != null)
        {
            // linedrawn and hasstroke both come from the same stroke value; without a stroke
            // element both are 0.
            result.addItem("linedrawn", (long)(VmlShapeBase.parseBoolean(stroke.getStrokeValue(), true) ? 1 : 0));
            result.addItem("hasstroke", (long)(VmlShapeBase.parseBoolean(stroke.getStrokeValue(), true) ? 1 : 0));
        }
        else
        {
            result.addItem("linedrawn", (long)0);
            result.addItem("hasstroke", (long)0);
        }
        VmlFill fill = (VmlFill)vml.getElement("fill");
        if (fill != null)
        {
            // Without a fill element hasfill is 0.
            result.addItem("hasfill", (long)(VmlShapeBase.parseBoolean(fill.isFilled(), true) ? 1 : 0));
        }
        else
        {
            result.addItem("hasfill", (long)0);
        }
        return result;
    }

    /**
     * Splits the path text at each lowercase letter: command letters start a one-letter token, any
     * other letter a two-letter one. The text up to the next letter becomes that token's
     * arguments. Tokens then accumulate segments until "e", which emits one connection with the
     * coordinate size and the current fill and stroke flags.
     */
    private static GeometryConnection[] parseSegments(VmlShapeBase vml)
    {
        List<PathToken> tokens = new List<VmlShapeReader.PathToken>();
        String path = vml.getPathData();
        if (path == null)
        {
            path = "";
        }

        String currentToken = null;
        int currentTokenStart = 0;
        for (int i = 0; i < path.length(); i++)
        {
            char ch = path.charAt(i);
            if (PathToken.isLowerLetter(ch))
            {
                if (currentToken != null)
                {
                    int length = i - currentTokenStart;
                    String value = length == 0 ? "" : StringHelper.substring(path, currentTokenStart, length);
                    tokens.addItem(new PathToken(currentToken, value));
                }
                if (PathToken.isCommandLetter(ch))
                {
                    currentToken = CharHelper.toString(ch);
                }
                else
                {
                    // The second letter is skipped by i++ so it is not read as a new token.
                    currentToken = StringHelper.substring(path, i, 2);
                    i++;
                }
                currentTokenStart = i + 1;
            }
        }

        if (currentToken != null)
        {
            // The last token gets empty argument text; in "m0,0l5,5e" that is the "e", which uses
            // no arguments.
            tokens.addItem(new PathToken(currentToken, ""));
        }

        List<GeometryConnection> connections = new List<GeometryConnection>();

        long[] x = new long[1];
        long[] y = new long[1];
        long[] width = new long[1];
        long[] height = new long[1];
        readCoordSizeAndOffset(vml, x, y, width, height);
        long left = x[0];
        long top = y[0];
        long widthValue = width[0];
        long heightValue = height[0];

        List<Byte> segmentTypes = new List<Byte>();
        List<Long> segmentValues = new List<Long>();

        boolean filled = true;
        boolean stroked = true;
        Iterator<PathToken> iterator = tokens.iterator();
        try
        {
            while (iterator.hasNext())
            {
                PathToken token = iterator.next();
                switch (vmlKeywords.indexOf(token.getToken()))
                {
                    // Emits the subpath, then resets the lists and flags so the next subpath
                    // starts filled and stroked.
                    case 5: // e
                        connections.addItem(new GeometryConnection(ArrayHelper.toByteArray(segmentTypes), ArrayHelper.toLongArray(segmentValues), widthValue, heightValue, filled ? (byte)1 : 0, stroked ? ((boolean)true) : false, true));
                        segmentTypes.clear();
                        segmentValues.clear();
                        filled = true;
                        stroked = true;
                        break;
                    case 23: // nf
                        // "nf" and "ns" affect only the current subpath, since "e" restores both
                        // flags.
                        filled = false;
                        break;
                    case 24: // ns
                        stroked = false;
                        break;
                    default:
                        token.appendSegments(segmentTypes, segmentValues);
                        break;
                }
            }
        }
        finally
        {
            // Disposes the iterator when it implements IDisposable, even if a token throws.
            if (TypeChecks.isInstanceOf(iterator, IDisposable.class))
            {
                ((IDisposable)iterator).dispose();
            }
        }
        // Segments appended after the last "e" are not part of any returned connection.
        return connections.toArray(new GeometryConnection[0]);
    }
}
