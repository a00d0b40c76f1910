/*
 * Stores preset marker geometries as path-data strings with matching view boxes in a flat 5 x 9
 * table. Each slot is keyed by a shape code and two size indexes from 0 to 2, and a reverse map
 * leads from each registered path string back to its key. computeGeometry uses that reverse map
 * and the requested width and height to pick a shape and size indexes. It falls back to a ratio
 * test when the string is not registered or its proportions do not fit, and getPath and getViewBox
 * then read the chosen slot. getArrowPrefix is a separate lookup from an arrow type to a name
 * prefix.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.internal.drawing.RectangleF;
import com.aspose.slides.internal.paths.PathData;
import com.aspose.slides.ms.System.AngleConverter;
import com.aspose.slides.ms.System.StringExtensions;

class PresetGeometryTable
{
    /**
     * Slot positions come from indexOf; 45 = 5 shape codes x 9 size combinations.
     */
    private static final String[] paths = new String[45];
    private static final String[] viewBoxes = new String[45];
    /**
     * Reverse map from an exact path string to the key it was registered under, including keys
     * registered with size indexes of -1.
     */
    private static final Dictionary<String, ShapeKey> byName = new Dictionary<String, ShapeKey>();

    private static class ShapeKey
    {
        private byte shape;
        private byte widthIndex;
        private byte heightIndex;

        public ShapeKey(byte shape, byte widthIndex, byte heightIndex)
        {
            this.shape = shape;
            this.widthIndex = widthIndex;
            this.heightIndex = heightIndex;
        }

        public final byte getShape()
        {
            return shape;
        }

        public final byte getHeightIndex()
        {
            return heightIndex;
        }

        public final byte getWidthIndex()
        {
            return widthIndex;
        }
    }

    static {
        // The entries with view boxes fill every slot of shape codes 1 to 5 for all nine index
        // pairs. The view box width follows the height index and its height follows the width
        // index (352, 528 or 880 in this group).
        registerShape((byte) 1, (byte) 0, (byte) 0, "0 0 352 352", "m176 0 176 352h-352z");
        registerShape((byte) 1, (byte) 1, (byte) 0, "0 0 352 528", "m176 0 176 528h-352z");
        registerShape((byte) 1, (byte) 2, (byte) 0, "0 0 352 880", "m176 0 176 880h-352z");
        registerShape((byte) 1, (byte) 0, (byte) 1, "0 0 528 352", "m264 0 264 352h-528z");
        registerShape((byte) 1, (byte) 1, (byte) 1, "0 0 528 528", "m264 0 264 528h-528z");
        registerShape((byte) 1, (byte) 2, (byte) 1, "0 0 528 880", "m264 0 264 880h-528z");
        registerShape((byte) 1, (byte) 0, (byte) 2, "0 0 880 352", "m440 0 440 352h-880z");
        registerShape((byte) 1, (byte) 1, (byte) 2, "0 0 880 528", "m440 0 440 528h-880z");
        registerShape((byte) 1, (byte) 2, (byte) 2, "0 0 880 880", "m440 0 440 880h-880z");
        registerShape((byte) 5, (byte) 0, (byte) 0, "0 0 616 616", "m308 0 308 561-92 55-216-394-216 394-92-55z");
        registerShape((byte) 5, (byte) 1, (byte) 0, "0 0 616 792", "m308 0 308 721-92 71-216-507-216 507-92-71z");
        registerShape((byte) 5, (byte) 2, (byte) 0, "0 0 616 1056", "m308 0 308 961-92 95-216-676-216 676-92-95z");
        registerShape((byte) 5, (byte) 0, (byte) 1, "0 0 792 616", "m396 0 396 561-119 55-277-394-277 394-119-55z");
        registerShape((byte) 5, (byte) 1, (byte) 1, "0 0 792 792", "m396 0 396 721-119 71-277-507-277 507-119-71z");
        registerShape((byte) 5, (byte) 2, (byte) 1, "0 0 792 1056", "m396 0 396 961-119 95-277-676-277 676-119-95z");
        registerShape((byte) 5, (byte) 0, (byte) 2, "0 0 1056 616", "m528 0 528 561-158 55-370-394-370 394-158-55z");
        registerShape((byte) 5, (byte) 1, (byte) 2, "0 0 1056 792", "m528 0 528 721-158 71-370-507-370 507-158-71z");
        registerShape((byte) 5, (byte) 2, (byte) 2, "0 0 1056 1056", "m528 0 528 961-158 95-370-676-370 676-158-95z");
        registerShape((byte) 2, (byte) 0, (byte) 0, "0 0 352 352", "m176 0 176 352-176-141-176 141z");
        registerShape((byte) 2, (byte) 1, (byte) 0, "0 0 352 528", "m176 0 176 528-176-211-176 211z");
        registerShape((byte) 2, (byte) 2, (byte) 0, "0 0 352 880", "m176 0 176 880-176-352-176 352z");
        registerShape((byte) 2, (byte) 0, (byte) 1, "0 0 528 352", "m264 0 264 352-264-141-264 141z");
        registerShape((byte) 2, (byte) 1, (byte) 1, "0 0 528 528", "m264 0 264 528-264-211-264 211z");
        registerShape((byte) 2, (byte) 2, (byte) 1, "0 0 528 880", "m264 0 264 880-264-352-264 352z");
        registerShape((byte) 2, (byte) 0, (byte) 2, "0 0 880 352", "m440 0 440 352-440-141-440 141z");
        registerShape((byte) 2, (byte) 1, (byte) 2, "0 0 880 528", "m440 0 440 528-440-211-440 211z");
        registerShape((byte) 2, (byte) 2, (byte) 2, "0 0 880 880", "m440 0 440 880-440-352-440 352z");
        registerShape((byte) 3, (byte) 0, (byte) 0, "0 0 352 352", "m176 0 176 176-176 176-176-176z");
        registerShape((byte) 3, (byte) 1, (byte) 0, "0 0 352 528", "m176 0 176 264-176 264-176-264z");
        registerShape((byte) 3, (byte) 2, (byte) 0, "0 0 352 880", "m176 0 176 440-176 440-176-440z");
        registerShape((byte) 3, (byte) 0, (byte) 1, "0 0 528 352", "m264 0 264 176-264 176-264-176z");
        registerShape((byte) 3, (byte) 1, (byte) 1, "0 0 528 528", "m264 0 264 264-264 264-264-264z");
        registerShape((byte) 3, (byte) 2, (byte) 1, "0 0 528 880", "m264 0 264 440-264 440-264-440z");
        registerShape((byte) 3, (byte) 0, (byte) 2, "0 0 880 352", "m440 0 440 176-440 176-440-176z");
        registerShape((byte) 3, (byte) 1, (byte) 2, "0 0 880 528", "m440 0 440 264-440 264-440-264z");
        registerShape((byte) 3, (byte) 2, (byte) 2, "0 0 880 880", "m440 0 440 440-440 440-440-440z");
        registerShape((byte) 4, (byte) 0, (byte) 0, "0 0 352 352", "m352 0c0-97-79-176-176-176s-176 79-176 176 79 176 176 176 176-79 176-176z");
        registerShape((byte) 4, (byte) 1, (byte) 0, "0 0 352 528", "m352 0c0-145-79-264-176-264s-176 119-176 264 79 264 176 264 176-119 176-264z");
        registerShape((byte) 4, (byte) 2, (byte) 0, "0 0 352 880", "m352 0c0-243-79-440-176-440s-176 197-176 440 79 440 176 440 176-197 176-440z");
        registerShape((byte) 4, (byte) 0, (byte) 1, "0 0 528 352", "m528 0c0-97-119-176-264-176s-264 79-264 176 119 176 264 176 264-79 264-176z");
        registerShape((byte) 4, (byte) 1, (byte) 1, "0 0 528 528", "m528 0c0-145-119-264-264-264s-264 119-264 264 119 264 264 264 264-119 264-264z");
        registerShape((byte) 4, (byte) 2, (byte) 1, "0 0 528 880", "m528 0c0-243-119-440-264-440s-264 197-264 440 119 440 264 440 264-197 264-440z");
        registerShape((byte) 4, (byte) 0, (byte) 2, "0 0 880 352", "m880 0c0-97-197-176-440-176s-440 79-440 176 197 176 440 176 440-79 440-176z");
        registerShape((byte) 4, (byte) 1, (byte) 2, "0 0 880 528", "m880 0c0-145-197-264-440-264s-440 119-440 264 197 264 440 264 440-119 440-264z");
        registerShape((byte) 4, (byte) 2, (byte) 2, "0 0 880 880", "m880 0c0-243-197-440-440-440s-440 197-440 440 197 440 440 440 440-197 440-440z");
        // Entries with -1 indexes map to the middle slot, which is already filled above. They
        // therefore store no path or view box and only add their path string to the reverse map
        // with indexes of -1.
        registerShape((byte) 1, (byte) -1, (byte) -1, null, "m10 0-10 30h20z");
        registerShape((byte) 1, (byte) -1, (byte) -1, null, "m1321 3493h-1321l702-3493z");
        registerShape((byte) 1, (byte) -1, (byte) -1, null, "m737 1131h394l-564-1131-567 1131h398l-398 787h1131z");
        registerShape((byte) 1, (byte) -1, (byte) -1, null, "m1009 1050-449-1008-22-30-29-12-34 12-21 26-449 1012-5 13v8l5 21 12 21 17 13 21 4h903l21-4 21-13 9-21 4-21v-8z");
        registerShape((byte) 1, (byte) -1, (byte) -1, null, "m564 0-564 902h1131z");
        registerShape((byte) 1, (byte) -1, (byte) -1, null, "m1127 2120-449-2006-9-42-25-39-38-25-38-8-43 8-38 25-25 39-9 42-449 2006v13l-4 9 9 42 25 38 38 25 42 9h903l42-9 38-25 26-38 8-42v-9z");
        registerShape((byte) 3, (byte) -1, (byte) -1, null, "m0 0h10v10h-10z");
        registerShape((byte) 3, (byte) -1, (byte) -1, null, "m0 564 564 567 567-567-567-564z");
        registerShape((byte) 5, (byte) -1, (byte) -1, null, "m0 2108v17 17l12 42 30 34 38 21 43 4 29-8 30-21 25-26 13-34 343-1532 339 1520 13 42 29 34 39 21 42 4 42-12 34-30 21-42v-39-12l-4 4-440-1998-9-42-25-39-38-25-43-8-42 8-38 25-26 39-8 42z");
        registerShape((byte) 4, (byte) -1, (byte) -1, null, "m462 1118-102-29-102-51-93-72-72-93-51-102-29-102-13-105 13-102 29-106 51-102 72-89 93-72 102-50 102-34 106-9 101 9 106 34 98 50 93 72 72 89 51 102 29 106 13 102-13 105-29 102-51 102-72 93-93 72-98 51-106 29-101 13z");
        registerShape((byte) 2, (byte) -1, (byte) -1, null, "m1013 1491 118 89-567-1580-564 1580 114-85 136-68 148-46 161-17 161 13 153 46z");
    }

    private static void registerShape(byte shape, byte widthIndex, byte heightIndex, String viewBox, String pathData)
    {
        int index = indexOf(shape, widthIndex, heightIndex);
        // The first registration wins for a slot; later ones for the same slot leave the stored
        // path and view box unchanged.
        if (paths[index] == null)
        {
            paths[index] = pathData;
            viewBoxes[index] = viewBox;
        }
        // Every call adds to the reverse map, whether or not the slot was free.
        byName.addItem(pathData, new ShapeKey(shape, widthIndex, heightIndex));
    }

    public static void computeGeometry(String name, String stringGeometry, double width, double height, byte[] Geometry2DShape, byte[] widthIndex, byte[] heightIndex)
    {
        // Results come back through the first element of each array. The shape starts at -1 to
        // mark that no registered match has been found yet.
        Geometry2DShape[0] = -1;
        ShapeKey[] setting = new ShapeKey[1];
        // A miss leaves setting[0] null, so key is read only inside the isBuiltIn branch.
        boolean isBuiltIn = byName.tryGetValue(StringExtensions.newString(name), setting);
        ShapeKey key = setting[0];
        double hr, wr;
        if (isBuiltIn)
        {
            Geometry2DShape[0] = key.getShape();
            widthIndex[0] = key.getWidthIndex();
            heightIndex[0] = key.getHeightIndex();
            // Uses the height index just copied from the key, with -1 floored to 0, so hr is 2, 3
            // or 5 for index 0, 1 or 2. wr is the expected height; e.g. width 10 and index 1 give
            // 3 * 10 * 1.2 = 36.
            hr = (1 << AngleConverter.max(0, heightIndex[0])) + 1;
            wr = hr * width * 1.2;
            // Within 3% of that height the registered indexes are kept; for 36, any height
            // strictly between 34.92 and 37.08 returns early. Otherwise the shape code is kept and
            // the indexes are recomputed below.
            if (height > 0.97 * wr && height < wr * 1.03)
            {
                return;
            }
        }

        // Unregistered strings default to shape code 1.
        if (Geometry2DShape[0] == -1)
        {
            Geometry2DShape[0] = 1;
        }

        // Both indexes start from the height-to-width ratio of the requested size, and the width
        // index is then shifted by the path's own bounding-box proportions.
        heightIndex[0] = classifyRatio(width, height);
        widthIndex[0] = heightIndex[0];
        // hr and wr are reused here for the parsed path's bounds height and width.
        RectangleF geometryRect = PathData.parse(stringGeometry).getBounds();
        hr = geometryRect.getHeight();
        wr = geometryRect.getWidth();
        // Thresholds are checked widest first. A path more than 1.8 times wider than tall lowers
        // the index by 2, and more than 1.2 times lowers it by 1; the mirror cases for tall paths
        // raise it. E.g. ratio index 1 with 100 x 40 bounds gives 1 - 2 = -1, which is clamped to
        // 0 below.
        if (wr > hr * 1.8)
        {
            widthIndex[0] = (byte) (heightIndex[0] - 2);
        }
        else if (wr > hr * 1.2)
        {
            widthIndex[0] = (byte) (heightIndex[0] - 1);
        }
        else if (hr > wr * 1.8)
        {
            widthIndex[0] = (byte) (heightIndex[0] + 2);
        }
        else if (hr > wr * 1.2)
        {
            widthIndex[0] = (byte) (heightIndex[0] + 1);
        }

        // The clamp keeps the width index in the 0 to 2 range that indexOf needs for a slot within
        // the shape's nine.
        if (widthIndex[0] < 0)
        {
            widthIndex[0] = 0;
        }

        if (widthIndex[0] > 2)
        {
            widthIndex[0] = 2;
        }
    }

    public static byte classifyRatio(double width, double height)
    {
        // r is height over width: below 2.5 gives 0, above 4.5 gives 2, otherwise 1; e.g. 10 x 30
        // gives r = 3 and index 1. A zero width with positive height makes r infinite (index 2),
        // and zero by zero gives NaN, which fails both tests and yields 1.
        double r = height / width;

        return r < 2.5 ? (byte) 0 : r > 4.5 ? (byte) 2 : (byte) 1;
    }

    private final static String[] ARROW_ICO_PREFIXES = { "msArrowEnd_", "msArrowOpenEnd_", "msArrowStealthEnd_", "msArrowDiamondEnd_", "msArrowOvalEnd_" };

    public static String getArrowPrefix(byte arrowType)
    {
        // Arrow types 1 to 5 map to the five prefixes in order, e.g. 3 gives msArrowStealthEnd_.
        // Zero, negative values and anything above 5 fall back to Marker_.
        int i = arrowType - 1;

        return i >= 0 && i < ARROW_ICO_PREFIXES.length ? ARROW_ICO_PREFIXES[i] : "Marker_";
    }

    // Nine slots per shape kind (3x3 size grid); a negative index selects the middle slot.
    private static int indexOf(byte shape, byte widthIndex, byte heightIndex)
    {
        // E.g. shape 3, width index 2 and height index 1 give 18 + 6 + 1 = 25; -1 for both indexes
        // gives 9 * (shape - 1) + 4.
        return (shape - 1) * 9 + (widthIndex < 0 ? (byte)1 : widthIndex) * 3 + (heightIndex < 0 ? (byte)1 : heightIndex);
    }

    public static String getPath(byte shape, byte w, byte h)
    {
        // There is no range check, so callers must pass a shape code from 1 to 5 and indexes of at
        // most 2. Other values address another slot or fall outside the array and throw
        // ArrayIndexOutOfBoundsException.
        return paths[indexOf(shape, w, h)];
    }

    public static String getViewBox(byte shape, byte w, byte h)
    {
        // Uses the same slot as getPath, so the view box always belongs to the path getPath
        // returns for the same arguments.
        return viewBoxes[indexOf(shape, w, h)];
    }
}
