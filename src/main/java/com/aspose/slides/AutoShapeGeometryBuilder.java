/*
 * Turns the raw geometry arrays of an auto shape into the paths, formula list, text rectangles,
 * connectors and guides of a CustomGeometryData. The arrays are vertices, segment records, guide
 * formula records, text rectangles and connection sites. Both constructors only gather inputs into
 * fields (extent, offsets, indexes, precision and the MsoArray sources) and then call
 * parseGeometry. parseGeometry runs a fixed chain: decode vertices, build formula nodes, build
 * paths while adding helper nodes, resolve formula dependencies, read text rectangles and
 * connection sites, and reorder the formulas so dependencies come first. A formula reference is a
 * long equal to -27273042329600L minus slot minus 1, where slots 0 to 10 are fixed and slot 11 + k
 * is formula k; every stage keeps this encoding, and remapIndices rewrites all stored references
 * last.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;

/**
 * Builds the paths, formulas, text rectangles and connection sites of an auto shape from its IMsoArray properties.
 */
final class AutoShapeGeometryBuilder {

    /**
     * Target geometry that every stage writes its results into through getContainer.
     */
    private CustomGeometryData container;
    /**
     * Formula node list: one entry per guide formula record first, followed by any helper nodes
     * computeValue adds while paths are built; parseGeometry copies it into the container refs.
     */
    private List<FormulaNode> segments;
    /**
     * One byte per slot (11 fixed slots plus one per formula node), built by normalizeFlags: bit
     * 0x10 means resolved, and the low four bits record dependence on fixed slots 7 to 10.
     */
    private byte[] flags;

    /**
     * Starts from the shape's coordinate extent. When siSdrContainer is given, its frame
     * properties override offsets, extent, indexes and precision, and properties 325 and 337 can
     * replace the shape's own vertices and connection sites. Without the container, precision,
     * xIndex and yIndex keep their field default of 0. The path builder then reads vertices
     * without segment records as plain lines.
     */
    AutoShapeGeometryBuilder(CustomGeometryData shape, AutoShapeImp imp,
                             com.aspose.slides.internal.paragraphformat.PropertyContainer siSdrContainer) {
        setContainer(shape);
        width = imp.getCoordWidth();
        height = imp.getCoordHeight();
        boolean hasExtendedData = siSdrContainer != null;

        if (hasExtendedData) {
            com.aspose.slides.internal.paragraphformat.SimpleProperty pShapeFrame =
                    com.aspose.slides.internal.util.TypeChecks.castOrNull(siSdrContainer.getProperties().getProperty(320),
                            com.aspose.slides.internal.paragraphformat.SimpleProperty.class);
            if (pShapeFrame != null) {
                int nFrameLeft = (int) (pShapeFrame.getValue());
                // A zero left value leaves offsetX at 0, which tells every later stage to copy
                // coordinates as they are instead of wrapping them in offset formula nodes.
                offsetX = nFrameLeft != 0 ? decodeValue(nFrameLeft) : 0;
            }

            pShapeFrame = com.aspose.slides.internal.util.TypeChecks.castOrNull(siSdrContainer.getProperties().getProperty(321),
                    com.aspose.slides.internal.paragraphformat.SimpleProperty.class);
            if (pShapeFrame != null) {
                int nFrameTop = (int) (pShapeFrame.getValue());
                offsetY = nFrameTop != 0 ? decodeValue(nFrameTop) : 0;
            }

            pShapeFrame = com.aspose.slides.internal.util.TypeChecks.castOrNull(siSdrContainer.getProperties().getProperty(322),
                    com.aspose.slides.internal.paragraphformat.SimpleProperty.class);
            if (pShapeFrame != null) {
                pathWidth = (int) (pShapeFrame.getValue());
                // The extent comes from the raw path width through decodeValue, then becomes
                // relative to the frame's left edge; for example a path width of 21600 with a left
                // value of 600 gives a width of 21000.
                width = decodeValue(pathWidth);
                width -= offsetX;
            }

            pShapeFrame = com.aspose.slides.internal.util.TypeChecks.castOrNull(siSdrContainer.getProperties().getProperty(323),
                    com.aspose.slides.internal.paragraphformat.SimpleProperty.class);
            if (pShapeFrame != null) {
                pathHeight = (int) (pShapeFrame.getValue());
                height = decodeValue(pathHeight);
                height -= offsetY;
            }

            pShapeFrame = com.aspose.slides.internal.util.TypeChecks.castOrNull(siSdrContainer.getProperties().getProperty(339),
                    com.aspose.slides.internal.paragraphformat.SimpleProperty.class);
            if (pShapeFrame != null) {
                // -1 marks the property as absent; the aspect correction below and the path
                // resolution test in normalizeFlags both require values above -1.
                xIndex = (int) (pShapeFrame.getValue());
            } else {
                xIndex = -1;
            }

            pShapeFrame = com.aspose.slides.internal.util.TypeChecks.castOrNull(siSdrContainer.getProperties().getProperty(340),
                    com.aspose.slides.internal.paragraphformat.SimpleProperty.class);
            if (pShapeFrame != null) {
                yIndex = (int) (pShapeFrame.getValue());
            } else {
                yIndex = -1;
            }

            // keep the aspect ratio of the shape when the coordinate space is square
            if (xIndex > -1 && yIndex > -1 && width == height) {
                // Only the larger coordinate side is stretched. Example: coordinate width 200 and
                // height 100 with width = height = 21600 give width 21600 * 200 / 100 = 43200, and
                // height stays 21600.
                if (imp.getCoordWidth() < imp.getCoordHeight()) {
                    height = width * imp.getCoordHeight() / imp.getCoordWidth();
                } else {
                    width = height * imp.getCoordWidth() / imp.getCoordHeight();
                }
            }

            // Precision 4 is the default when the container exists; buildPathSegments adds no
            // segments from the vertices for any value outside 0 to 3.
            precision = 4;
            pShapeFrame = com.aspose.slides.internal.util.TypeChecks.castOrNull(siSdrContainer.getProperties().getProperty(324),
                    com.aspose.slides.internal.paragraphformat.SimpleProperty.class);
            if (pShapeFrame != null) {
                precision = (int) (pShapeFrame.getValue());
            }
        }

        // Property 325 wins over the shape's vertices when present; if it exists but is not an
        // MsoArray, castOrNull yields null and readCoordinateArray builds no coordinates at all.
        pathSegments = (hasExtendedData && (siSdrContainer.getProperties().getProperty(325)) != null)
                ? com.aspose.slides.internal.util.TypeChecks.castOrNull(siSdrContainer.getProperties().getProperty(325),
                com.aspose.slides.internal.paragraphformat.MsoArray.class)
                : imp.getVertices();
        // Segment records, guide formulas and text rectangles always come from the shape here;
        // only the vertices and connection sites can come from the property container.
        pathTypes = imp.getSegmentInfo();
        adjustData = imp.getGuideFormulas();
        textBoxData = imp.getInscribe();
        connectionData = (hasExtendedData && (siSdrContainer.getProperties().getProperty(337)) != null)
                ? com.aspose.slides.internal.util.TypeChecks.castOrNull(siSdrContainer.getProperties().getProperty(337),
                com.aspose.slides.internal.paragraphformat.MsoArray.class)
                : imp.getConnectionSites();

        // parseGeometry reads every field set above, so it must stay the last step of the
        // constructor.
        parseGeometry();

    }

    /**
     * Reads everything from the shape container's property set. The path extent defaults to 21600
     * by 21600 when properties 322 and 323 are absent, and the offsets default to 0. All five
     * arrays come from properties 325, 326, 342, 343 and 337, and an absent one stays null. With
     * no vertices no paths are built. With no segment records the vertices are read by precision
     * alone.
     */
    AutoShapeGeometryBuilder(CustomGeometryData shape, com.aspose.slides.internal.paragraphformat.ShapeContainer pOf) {
        setContainer(shape);
        com.aspose.slides.internal.paragraphformat.PropertyContainer siSdrContainer = pOf.getPropertyContainer();

        pathWidth = 21600;
        pathHeight = 21600;

        com.aspose.slides.internal.paragraphformat.SimpleProperty pShapeFrame =
                com.aspose.slides.internal.util.TypeChecks.castOrNull(siSdrContainer.getProperties().getProperty(322),
                        com.aspose.slides.internal.paragraphformat.SimpleProperty.class);
        if (pShapeFrame != null)
            pathWidth = (int) (pShapeFrame.getValue());

        pShapeFrame = com.aspose.slides.internal.util.TypeChecks.castOrNull(siSdrContainer.getProperties().getProperty(323),
                com.aspose.slides.internal.paragraphformat.SimpleProperty.class);
        if (pShapeFrame != null)
            pathHeight = (int) (pShapeFrame.getValue());

        pShapeFrame = com.aspose.slides.internal.util.TypeChecks.castOrNull(siSdrContainer.getProperties().getProperty(320),
                com.aspose.slides.internal.paragraphformat.SimpleProperty.class);
        int nFrameLeft = pShapeFrame != null ? (int) (pShapeFrame.getValue()) : 0;

        pShapeFrame = com.aspose.slides.internal.util.TypeChecks.castOrNull(siSdrContainer.getProperties().getProperty(321),
                com.aspose.slides.internal.paragraphformat.SimpleProperty.class);
        int nFrameTop = pShapeFrame != null ? (int) (pShapeFrame.getValue()) : 0;

        pShapeFrame = com.aspose.slides.internal.util.TypeChecks.castOrNull(siSdrContainer.getProperties().getProperty(339),
                com.aspose.slides.internal.paragraphformat.SimpleProperty.class);
        if (pShapeFrame != null)
            xIndex = (int) (pShapeFrame.getValue());
        else
            xIndex = -1;

        pShapeFrame = com.aspose.slides.internal.util.TypeChecks.castOrNull(siSdrContainer.getProperties().getProperty(340),
                com.aspose.slides.internal.paragraphformat.SimpleProperty.class);
        if (pShapeFrame != null)
            yIndex = (int) (pShapeFrame.getValue());
        else
            yIndex = -1;

        // Offsets are decoded before the extent because the extent subtracts them.
        offsetX = nFrameLeft != 0 ? decodeValue(nFrameLeft) : 0;
        offsetY = nFrameTop != 0 ? decodeValue(nFrameTop) : 0;
        width = decodeValue(pathWidth);
        width -= offsetX;
        height = decodeValue(pathHeight);
        height -= offsetY;

        // The correction uses the child anchor, else the client anchor, else the extent itself,
        // which changes nothing since width equals height. Example: a child anchor of 300 by 600
        // with width = height = 21600 takes the xMax < yMax branch and sets height to 21600 * 600
        // / 300 = 43200.
        if (xIndex > -1 && yIndex > -1 && width == height) {
            long xMax = width;
            long yMax = height;

            if (pOf.getChildAnchor() != null) {
                xMax = pOf.getChildAnchor().getWidth();
                yMax = pOf.getChildAnchor().getHeight();
            } else if (pOf.getClientAnchor() != null) {
                xMax = pOf.getClientAnchor().getWidth();
                yMax = pOf.getClientAnchor().getHeight();
            }

            // keep the aspect ratio of the shape when the coordinate space is square
            if (xMax < yMax) {
                height = width * yMax / xMax;
            } else {
                width = height * xMax / yMax;
            }
        }

        precision = 4;
        pShapeFrame = com.aspose.slides.internal.util.TypeChecks.castOrNull(siSdrContainer.getProperties().getProperty(324),
                com.aspose.slides.internal.paragraphformat.SimpleProperty.class);
        if (pShapeFrame != null) {
            precision = (int) (pShapeFrame.getValue());
        }

        pathSegments = com.aspose.slides.internal.util.TypeChecks.castOrNull(siSdrContainer.getProperties().getProperty(325),
                com.aspose.slides.internal.paragraphformat.MsoArray.class);
        pathTypes = com.aspose.slides.internal.util.TypeChecks.castOrNull(siSdrContainer.getProperties().getProperty(326),
                com.aspose.slides.internal.paragraphformat.MsoArray.class);
        adjustData = com.aspose.slides.internal.util.TypeChecks.castOrNull(siSdrContainer.getProperties().getProperty(342),
                com.aspose.slides.internal.paragraphformat.MsoArray.class);
        textBoxData = com.aspose.slides.internal.util.TypeChecks.castOrNull(siSdrContainer.getProperties().getProperty(343),
                com.aspose.slides.internal.paragraphformat.MsoArray.class);
        connectionData = com.aspose.slides.internal.util.TypeChecks.castOrNull(siSdrContainer.getProperties().getProperty(337),
                com.aspose.slides.internal.paragraphformat.MsoArray.class);

        parseGeometry();
    }

    /**
     * Builds the container's paths from coordinates. Without segment records the vertex list forms
     * one path shaped by precision. With records, each record's low 16 bits are decoded by
     * PathSegment.fromWord and decide how many values are consumed. nIndex walks coordinates, and
     * segFlags and segData collect the current path until an end record or the end of the method
     * emits it. Coordinates are overwritten in place with offset nodes, so the array must not be
     * walked twice.
     */
    private void buildPathSegments() {

        // With no coordinates the container's paths are left untouched; normalizeFlags and
        // remapIndices both accept null paths.
        if (coordinates == null)
            return;
        List<GeometryPath> paths = new List<GeometryPath>();
        List<Long> segData = new List<Long>(coordinates.length + 16);
        List<Byte> segFlags = new List<Byte>();
        // Fill 1 and stroke on are the per-path defaults; escape codes 10 and 11 change them only
        // for the path being built, and each end record restores them.
        int fillMode = 1;
        boolean bStroke = true;
        int nLastPathStart = 0;

        // The record count is masked to 16 bits; a missing or empty record array selects the
        // precision-driven branch.
        boolean shouldParsePathTypes = this.pathTypes != null && (pathTypes.getCount() & 0xffff) != 0;

        // Four values are two points, the least that gives a start point plus one segment.
        if (!shouldParsePathTypes) {
            // check for correct end path
            if (this.coordinates.length < 4)
                return;

            // always begin from the MoveTo segInx
            segFlags.addItem((byte) 1);

            // The first point is always the start; with a non-zero offset it is replaced by the
            // reference of an offset node instead of the raw value.
            segData.addItem((offsetX == 0) ? this.coordinates[0]
                    : computeValue(getSegments(), (byte) 1, coordinates[0], 0, offsetX));
            segData.addItem((offsetY == 0) ? this.coordinates[1]
                    : computeValue(getSegments(), (byte) 1, coordinates[1], 0, offsetY));

            switch (precision) {
                case 0: // lines
                    // After the start point every remaining point becomes one line with stride 2;
                    // example: 5 points are 10 values, giving (10 - 2) / 2 = 4 lines.
                    addSegmentData((byte) 2, segFlags, segData, coordinates,
                            (coordinates.length - 2) / 2, 2, 2, false);
                    break;
                case 1: // closed lines
                    addSegmentData((byte) 2, segFlags, segData, coordinates,
                            (coordinates.length - 2) / 2, 2, 2, true);
                    break;
                case 2: // curves
                    // Each curve takes 6 values; example: 7 points are 14 values, giving (14 - 2)
                    // / 6 = 2 curves, and leftover values that cannot fill a curve are not copied.
                    addSegmentData((byte) 5, segFlags, segData, coordinates,
                            (coordinates.length - 2) / 6, 2, 6, false);
                    break;
                case 3: // closed curves
                    addSegmentData((byte) 5, segFlags, segData, coordinates,
                            (coordinates.length - 2) / 6, 2, 6, true);
                    break;
                default:
                    // Any other precision adds nothing beyond the start point already placed in
                    // segData.
                    segFlags.setCapacity(coordinates.length / 2);
                    break;
            }

            // For precision 0 to 3 the whole path is emitted at once with fill and stroke on, and
            // the lists are cleared so the block after the branch emits nothing more.
            if (precision != 4) {
                paths.addItem(new GeometryPath(com.aspose.slides.internal.codec2.ArrayHelper.toByteArray(segFlags), segData, 0,
                        segData.size(), width, height, (byte) 1, true, true));

                segFlags.clear();
                segData.clear();
                nLastPathStart = segData.size();
            } else {
                // Here the start point stays in segData and nLastPathStart is 0, so the block
                // after the branch decides about the final path.
                nLastPathStart = 0;
            }
            fillMode = 1;
            bStroke = true;
        } else {
            // nIndex is the next unread value in coordinates; bAdd stays true while the current
            // path has no start point, so the first drawing record must first emit a move from the
            // current value pair.
            int nIndex = 0;
            boolean bAdd = true;
            // i is advanced right when the record is read, so a record that throws still moves the
            // loop forward.
            for (int i = 0; i < (pathTypes.getCount() & 0xffff); ) {
                try {
                    long word = pathTypes.getLong(i++);
                    com.aspose.slides.internal.paragraphformat.PathSegment seg =
                            com.aspose.slides.internal.paragraphformat.PathSegment.fromWord((int) (word & 0xffffL));

                    // not enough coordinates left for the segment
                    if (nIndex >= coordinates.length - 1 && (seg.getCount() & 0xff) > 0 && seg.getType() < 3) {
                        segData.clear();
                        // Clearing paths drops every path already built, not only the current one;
                        // the block after the loop then finds segData empty and the container
                        // receives an empty path array.
                        paths.clear();
                        break;
                    }
                    switch (seg.getType()) {
                        case 0: // line to
                            // Line records that directly follow a flag 4 entry (added by escape
                            // code 9) are skipped, and nIndex is not advanced for them.
                            if (segFlags.size() > 1
                                    && segFlags.get_Item(segFlags.size() - 1) == 4)
                                break;

                            if (bAdd) {
                                // always begin from the MoveTo segInx
                                segFlags.addItem((byte) 1);

                                // The start value is rewritten in the coordinates array itself
                                // before it is copied into segData.
                                coordinates[nIndex] = (offsetX == 0) ? coordinates[nIndex]
                                        : computeValue(getSegments(), (byte) 1, coordinates[nIndex], 0, offsetX);
                                coordinates[nIndex + 1] = (offsetY == 0) ? coordinates[nIndex + 1]
                                        : computeValue(getSegments(), (byte) 1, coordinates[nIndex + 1], 0, offsetY);

                                addLongValues(segData, coordinates, nIndex, 2);
                                nIndex += 2;
                                bAdd = false;
                            }

                            // addSegmentData copies count * 2 values from nIndex, and nIndex then
                            // moves by the same amount; example: count 3 at nIndex 2 uses values 2
                            // to 7 and leaves nIndex at 8.
                            addSegmentData((byte) 2, segFlags, segData, coordinates,
                                    seg.getCount() & 0xff, nIndex, 2, false);

                            nIndex += (seg.getCount() & 0xff) * 2;
                            break;
                        case 1: // curve to
                            if (bAdd) {
                                // always begin from the MoveTo segInx
                                segFlags.addItem((byte) 1);

                                coordinates[nIndex] = (offsetX == 0) ? coordinates[nIndex]
                                        : computeValue(getSegments(), (byte) 1, coordinates[nIndex], 0, offsetX);
                                coordinates[nIndex + 1] = (offsetY == 0) ? coordinates[nIndex + 1]
                                        : computeValue(getSegments(), (byte) 1, coordinates[nIndex + 1], 0, offsetY);

                                addLongValues(segData, coordinates, nIndex, 2);
                                nIndex += 2;
                                bAdd = false;
                            }

                            // Each curve takes 6 values; example: count 2 at nIndex 2 uses values
                            // 2 to 13 and leaves nIndex at 14.
                            addSegmentData((byte) 5, segFlags, segData, coordinates,
                                    seg.getCount() & 0xff, nIndex, 6, false);

                            nIndex += (seg.getCount() & 0xff) * 6;
                            break;
                        case 2: // move to
                            // A move record always opens a new subpath, even while one is open,
                            // consumes one point and clears bAdd so following lines continue from
                            // it.
                            segFlags.addItem((byte) 1);

                            coordinates[nIndex] = (offsetX == 0) ? coordinates[nIndex]
                                    : computeValue(getSegments(), (byte) 1, coordinates[nIndex], 0, offsetX);
                            coordinates[nIndex + 1] = (offsetY == 0) ? coordinates[nIndex + 1]
                                    : computeValue(getSegments(), (byte) 1, coordinates[nIndex + 1], 0, offsetY);

                            addLongValues(segData, coordinates, nIndex, 2);
                            nIndex += 2;
                            bAdd = false;
                            break;
                        case 3: // close
                            // the remaining points of the last subpath are added as lines
                            if (nIndex < coordinates.length - 2
                                    && (i == (pathTypes.getCount() & 0xffff) - 1
                                    || (int) (pathTypes.getLong(i + 1) >> 13) == 4)) {
                                // Because i already points past the current record, i == count - 1
                                // means exactly one record follows this close. The other test
                                // shifts the word of the record after that one right by 13 and
                                // compares it with end type 4. When either holds and more than two
                                // values remain, every leftover point becomes its own one-point
                                // line.
                                while (nIndex < coordinates.length - 1) {
                                    addSegmentData((byte) 2, segFlags, segData, coordinates, 1, nIndex, 2, false);
                                    nIndex += 2;
                                }
                            }

                            // Flag 0 closes the current subpath; bAdd is not reset, so a following
                            // line record continues in the same path without a new start point.
                            segFlags.addItem((byte) 0);
                            break;
                        case 4: // end
                            // A path is emitted only when both lists hold something, so two end
                            // records in a row emit a single path.
                            if (segFlags.size() > 0 && segData.size() > 0) {
                                paths.addItem(
                                        new GeometryPath(com.aspose.slides.internal.codec2.ArrayHelper.toByteArray(segFlags),
                                                segData, 0, segData.size(), width, height, (byte) fillMode,
                                                bStroke, true));
                            }
                            // start a new path
                            fillMode = 1;
                            bStroke = true;
                            segFlags.clear();
                            segData.clear();
                            // segData was just cleared, so this is always 0, which the block after
                            // the loop compares against.
                            nLastPathStart = segData.size();
                            // The next drawing record after an end must open the new path with its
                            // own start point.
                            bAdd = true;
                            break;
                        case 5:
                        case 6: {
                            // The cast assumes fromWord returns an EscapeSegment for types 5 and
                            // 6; a ClassCastException would be caught below and the record
                            // skipped.
                            com.aspose.slides.internal.paragraphformat.EscapeSegment escape =
                                    (com.aspose.slides.internal.paragraphformat.EscapeSegment) seg;
                            switch (escape.getEscapeCode()) {
                                case 1:
                                case 2:
                                    // arcs given by start point, end point and two angles in degrees
                                    if ((escape.getCount() & 0xff) != 0 && (escape.getCount() & 0xff) % 3 == 0) {
                                        // The count counts points, three per arc, so each arc
                                        // takes 6 values: two coordinate pairs and two angles.
                                        // Example: count 6 gives 2 arcs and consumes 12 values.
                                        // Counts of 0 or counts not divisible by 3 consume
                                        // nothing.
                                        for (int j = escape.getCount() & 0xff; j > 0; j -= 3) {
                                            long x1 = (offsetX == 0) ? coordinates[nIndex++]
                                                    : computeValue(getSegments(), (byte) 1, coordinates[nIndex++], 0, offsetX);
                                            long y1 = (offsetY == 0) ? coordinates[nIndex++]
                                                    : computeValue(getSegments(), (byte) 1, coordinates[nIndex++], 0, offsetY);
                                            long x2 = (offsetX == 0) ? coordinates[nIndex++]
                                                    : computeValue(getSegments(), (byte) 1, coordinates[nIndex++], 0, offsetX);
                                            long y2 = (offsetY == 0) ? coordinates[nIndex++]
                                                    : computeValue(getSegments(), (byte) 1, coordinates[nIndex++], 0, offsetY);
                                            long startAngle = coordinates[nIndex++];
                                            long swingAngle = coordinates[nIndex++];

                                            // The first arc of a path opens it with flag 1 and
                                            // later arcs add flag 2 to connect to (x1, y1); each
                                            // arc then adds flag 3 followed by four values: x2, y2
                                            // and the two converted angles.
                                            if (bAdd) {
                                                // always begin from the MoveTo segInx
                                                segFlags.addItem((byte) 1);
                                                bAdd = false;
                                            } else {
                                                segFlags.addItem((byte) 2);
                                            }

                                            segData.addItem(x1);
                                            segData.addItem(y1);
                                            segFlags.addItem((byte) 3);
                                            segData.addItem(x2);
                                            segData.addItem(y2);
                                            // degrees to radians
                                            segData.addItem(com.aspose.slides.internal.util.TypeChecks.round(startAngle
                                                    * 0.017453292519943295, 14));
                                            segData.addItem(com.aspose.slides.internal.util.TypeChecks.round(swingAngle
                                                    * 0.017453292519943295, 14));
                                        }
                                    }
                                    break;
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                    // Exactly two points describe a whole ellipse. The path starts
                                    // at x2 and the node built from y1 and y2, then adds an arc
                                    // whose radii are half-size nodes of the rectangle sides,
                                    // starting at 0 with the fixed swing 21600000. This branch
                                    // always uses flag 1 and leaves bAdd unchanged.
                                    if ((escape.getCount() & 0xff) == 2) {
                                        // a whole ellipse inscribed into the rectangle
                                        long x1 = (offsetX == 0) ? coordinates[nIndex++]
                                                : computeValue(getSegments(), (byte) 1, coordinates[nIndex++], 0, offsetX);
                                        long y1 = (offsetY == 0) ? coordinates[nIndex++]
                                                : computeValue(getSegments(), (byte) 1, coordinates[nIndex++], 0, offsetY);
                                        long x2 = (offsetX == 0) ? coordinates[nIndex++]
                                                : computeValue(getSegments(), (byte) 1, coordinates[nIndex++], 0, offsetX);
                                        long y2 = (offsetY == 0) ? coordinates[nIndex++]
                                                : computeValue(getSegments(), (byte) 1, coordinates[nIndex++], 0, offsetY);

                                        segFlags.addItem((byte) 1);
                                        segData.addItem(x2);
                                        segData.addItem(computeValue(getSegments(), (byte) 2, y1, y2, 2));
                                        segFlags.addItem((byte) 3);

                                        long ellipseWidth = computeValue(getSegments(), (byte) 1, x2, 0, x1);
                                        long ellipseHeight = computeValue(getSegments(), (byte) 1, y2, 0, y1);
                                        segData.addItem(computeValue(getSegments(), (byte) 0, ellipseWidth, 1, 2));
                                        segData.addItem(computeValue(getSegments(), (byte) 0, ellipseHeight, 1, 2));
                                        segData.addItem(0L);
                                        segData.addItem(21600000L);
                                        break;
                                    }

                                    // Every other count must be a multiple of four points, because
                                    // each arc uses 8 values: two rectangle corners, a start point
                                    // and an end point.
                                    if ((escape.getCount() & 0xff) % 4 != 0) {
                                        throw new com.aspose.slides.exceptions.Exception("Invalid data autoshape segment"
                                                + escape);
                                    }

                                    // bounding rectangle, start point and end point of each arc
                                    for (int j = escape.getCount() & 0xff; j > 0; j -= 4) {
                                        // Each of the eight values gets its own offset node when
                                        // the matching offset is non-zero, so all later nodes are
                                        // built from offset-adjusted values.
                                        long x1 = (offsetX == 0) ? coordinates[nIndex++]
                                                : computeValue(getSegments(), (byte) 1, coordinates[nIndex++], 0, offsetX);
                                        long y1 = (offsetY == 0) ? coordinates[nIndex++]
                                                : computeValue(getSegments(), (byte) 1, coordinates[nIndex++], 0, offsetY);
                                        long x2 = (offsetX == 0) ? coordinates[nIndex++]
                                                : computeValue(getSegments(), (byte) 1, coordinates[nIndex++], 0, offsetX);
                                        long y2 = (offsetY == 0) ? coordinates[nIndex++]
                                                : computeValue(getSegments(), (byte) 1, coordinates[nIndex++], 0, offsetY);
                                        long startX = (offsetX == 0) ? coordinates[nIndex++]
                                                : computeValue(getSegments(), (byte) 1, coordinates[nIndex++], 0, offsetX);
                                        long startY = (offsetY == 0) ? coordinates[nIndex++]
                                                : computeValue(getSegments(), (byte) 1, coordinates[nIndex++], 0, offsetY);
                                        long endX = (offsetX == 0) ? coordinates[nIndex++]
                                                : computeValue(getSegments(), (byte) 1, coordinates[nIndex++], 0, offsetX);
                                        long endY = (offsetY == 0) ? coordinates[nIndex++]
                                                : computeValue(getSegments(), (byte) 1, coordinates[nIndex++], 0, offsetY);

                                        // Like the angle arcs, only the first arc of a path opens
                                        // it with flag 1; later arcs add flag 2 to the start
                                        // point.
                                        if (bAdd) {
                                            // always begin from the MoveTo segInx
                                            segFlags.addItem((byte) 1);
                                            bAdd = false;
                                        } else {
                                            segFlags.addItem((byte) 2);
                                        }

                                        segData.addItem(startX);
                                        segData.addItem(startY);
                                        segFlags.addItem((byte) 3);

                                        // The radii are half-size nodes of the rectangle sides,
                                        // built the same way as for the whole ellipse above.
                                        long dx = computeValue(getSegments(), (byte) 1, x2, 0, x1);
                                        long dy = computeValue(getSegments(), (byte) 1, y2, 0, y1);
                                        segData.addItem(computeValue(getSegments(), (byte) 0, dx, 1, 2));
                                        segData.addItem(computeValue(getSegments(), (byte) 0, dy, 1, 2));

                                        // center of the bounding rectangle
                                        long centerX = computeValue(getSegments(), (byte) 2, x1, x2, 2);
                                        // Start and end points are taken relative to this centre
                                        // before their angles are built as operation 5 nodes.
                                        long centerY = computeValue(getSegments(), (byte) 2, y1, y2, 2);

                                        long startDx = computeValue(getSegments(), (byte) 1, startX, 0, centerX);
                                        long startDy = computeValue(getSegments(), (byte) 1, startY, 0, centerY);
                                        long endDx = computeValue(getSegments(), (byte) 1, endX, 0, centerX);
                                        long endDy = computeValue(getSegments(), (byte) 1, endY, 0, centerY);

                                        long startAngle = computeValue(getSegments(), (byte) 5, startDx, startDy, 0);
                                        long endAngle = computeValue(getSegments(), (byte) 5, endDx, endDy, 0);

                                        segData.addItem(startAngle);
                                        long swingAngle = computeValue(getSegments(), (byte) 1, endAngle, 0, startAngle);

                                        // A literal swing of 0 is stored as is. Otherwise codes 3
                                        // and 4 store one operation 3 node built from the swing
                                        // and its form combined with 21600000, and codes 5 and 6
                                        // store the mirrored node.
                                        if (swingAngle == 0) {
                                            segData.addItem(swingAngle);
                                        } else {
                                            // the swing angle direction depends on the arc direction
                                            segData.addItem(escape.getEscapeCode() != 5 && escape.getEscapeCode() != 6
                                                    ? computeValue(getSegments(), (byte) 3, swingAngle,
                                                    computeValue(getSegments(), (byte) 1, swingAngle, 0, 21600000),
                                                    swingAngle)
                                                    : computeValue(getSegments(), (byte) 3, swingAngle, swingAngle,
                                                    computeValue(getSegments(), (byte) 1, swingAngle, 21600000, 0)));
                                        }
                                    }
                                    break;
                                case 9:
                                    // Each count unit consumes 4 values (two points) and adds one
                                    // flag 4 entry holding them; bAdd is not touched.
                                    if ((escape.getCount() & 0xff) == 0)
                                        break;

                                    for (int j = escape.getCount() & 0xff; j > 0; j--) {
                                        long x1 = (offsetX == 0) ? coordinates[nIndex++]
                                                : computeValue(getSegments(), (byte) 1, coordinates[nIndex++], 0, offsetX);
                                        long y1 = (offsetY == 0) ? coordinates[nIndex++]
                                                : computeValue(getSegments(), (byte) 1, coordinates[nIndex++], 0, offsetY);
                                        long x2 = (offsetX == 0) ? coordinates[nIndex++]
                                                : computeValue(getSegments(), (byte) 1, coordinates[nIndex++], 0, offsetX);
                                        long y2 = (offsetY == 0) ? coordinates[nIndex++]
                                                : computeValue(getSegments(), (byte) 1, coordinates[nIndex++], 0, offsetY);

                                        segFlags.addItem((byte) 4);

                                        segData.addItem(x1);
                                        segData.addItem(y1);
                                        segData.addItem(x2);
                                        segData.addItem(y2);
                                    }
                                    break;
                                // Applies only to the path being built; the next end record
                                // restores fill mode 1.
                                case 10: // no fill
                                    fillMode = 0;
                                    break;
                                // Applies only to the path being built; the next end record turns
                                // stroking back on.
                                case 11: // no stroke
                                    bStroke = false;
                                    break;
                                default:
                                    // Every other escape code is read as a run of quarter ellipses
                                    // with one point per count unit; a count of 0 consumes
                                    // nothing.
                                    if ((escape.getCount() & 0xff) == 0)
                                        break;

                                    // Without an open path, the next value pair becomes the start
                                    // point and is copied as it is, without offset nodes, and is
                                    // not part of the count.
                                    if (bAdd) {
                                        // always begin from the MoveTo segInx
                                        segFlags.addItem((byte) 1);

                                        addLongValues(segData, coordinates, nIndex, 2);
                                        nIndex += 2;
                                        bAdd = false;
                                    }

                                    // The centre is the last point before nIndex and the reference
                                    // point is the next one; the centre stays the same for every
                                    // point of this record.
                                    long cx = coordinates[nIndex - 2];
                                    long cy = coordinates[nIndex - 1];
                                    long rx = coordinates[nIndex];
                                    long ry = coordinates[nIndex + 1];

                                    long dx = computeValue(getSegments(), (byte) 1, rx, 0, cx);
                                    long dy = computeValue(getSegments(), (byte) 1, ry, 0, cy);

                                    // Code 7 flips the sign, which selects the other branch of the
                                    // direction node.
                                    long sign = escape.getEscapeCode() != 7 ? 1L : -1L;

                                    // The direction node is built from the product node of dx and
                                    // dy, choosing between sign and -sign; each point's selector
                                    // uses it to decide which control points to emit.
                                    long direction = computeValue(getSegments(), (byte) 3,
                                            computeValue(getSegments(), (byte) 0, dx, dy, 1L), sign, -sign);

                                    // quarter ellipses converted to cubic beziers
                                    for (int j = escape.getCount() & 0xff; j > 0; j--) {
                                        // Each point becomes one curve with flag 5 and six values:
                                        // two control points chosen by the selector between
                                        // centre-based and point-based half offsets, then the
                                        // point itself; nIndex advances by 2 per point.
                                        long x = coordinates[nIndex++];
                                        long y = coordinates[nIndex++];

                                        long relX = computeValue(getSegments(), (byte) 1, x, 0, cx);
                                        long relY = computeValue(getSegments(), (byte) 1, y, 0, cy);

                                        long selector = computeValue(getSegments(), (byte) 0, relX, relY, direction);
                                        long halfX = computeValue(getSegments(), (byte) 0, relX, 1, 2);
                                        long halfY = computeValue(getSegments(), (byte) 0, relY, 1, 2);

                                        segFlags.addItem((byte) 5);

                                        segData.addItem(computeValue(getSegments(), (byte) 3, selector, cx,
                                                computeValue(getSegments(), (byte) 1, cx, halfX, 0)));
                                        segData.addItem(computeValue(getSegments(), (byte) 3, selector,
                                                computeValue(getSegments(), (byte) 1, cy, halfY, 0), cy));
                                        segData.addItem(computeValue(getSegments(), (byte) 3, selector,
                                                computeValue(getSegments(), (byte) 1, x, 0, halfX), x));
                                        segData.addItem(computeValue(getSegments(), (byte) 3, selector, y,
                                                computeValue(getSegments(), (byte) 1, y, 0, halfY)));

                                        segData.addItem(x);
                                        segData.addItem(y);
                                    }
                                    break;
                            }
                            break;
                        }
                        default:
                            break;
                    }

                } catch (RuntimeException e) {
                    // Any RuntimeException in a record is swallowed and the loop goes on with the
                    // next record. Values already added to segFlags and segData stay, and nIndex
                    // keeps any advance made before the failure.
                    com.aspose.slides.internal.codec2.ArrayHelper.ignoreException(e);
                }
            }
        }

        // Emits a trailing path that no end record closed; nothing is added when segData is empty.
        if (nLastPathStart < segData.size()) {
            // finalize last path
            paths.addItem(new GeometryPath(com.aspose.slides.internal.codec2.ArrayHelper.toByteArray(segFlags), segData, 0,
                    segData.size(), width, height, (byte) fillMode, bStroke, true));
        }

        // The container's paths are replaced even when the list is empty.
        getContainer().setPaths(paths.toArray(new GeometryPath[0]));
    }

    /**
     * Resolves the formula dependencies, normalizes the resolved formulas and resolves the paths that refer to
     * unresolved formulas.
     */
    private void normalizeFlags() {
        // One slot per fixed value plus one per formula node, including nodes added by
        // buildPathSegments; slots from 11 start at 0, meaning unresolved.
        setFlags(new byte[11 + getSegments().size()]);
        // initial values are undefined
        for (int i = 0; i < 11; i++)
            getFlags()[i] = 0x10;

        // the predefined values 7 to 10 are always known
        getFlags()[7] |= 0x01;
        // Each of slots 7 to 10 gets its own low bit, so OR-ing flags later shows which of them a
        // formula depends on.
        getFlags()[8] |= 0x04;
        getFlags()[9] |= 0x02;
        getFlags()[10] |= 0x08;
        // nRevTry counts formulas resolved in a pass. The loop stops when a pass resolves none,
        // which happens for cycles and for formulas depending on them. It also stops when nStart
        // reaches the end, because nPrevStart stays at the array length once no formula is left
        // unresolved.
        int nRevTry = 10;
        int nStart = 0;
        while (nRevTry > 0 && nStart < getFlags().length) {
            int nPrevStart = getFlags().length;
            // Clamping to 11 keeps the fixed slots from being visited as formulas.
            nStart = com.aspose.slides.ms.System.AngleConverter.max(nStart, 11);
            nRevTry = 0;

            for (int i = nStart; i < getFlags().length; i++) {
                if ((getFlags()[i] & 0x10) == 0x10)
                    continue;

                FormulaNode item = getSegments().get_Item(i - 11);
                byte a = getFlagValue(getFlags(), item.getArg1());
                byte b = getFlagValue(getFlags(), item.getArg2());
                byte c = getFlagValue(getFlags(), item.getArg3());

                // A formula is resolved once all three arguments are literals or resolved slots,
                // and its flag becomes their union. Example: formula 0 (slot 11) uses slot 9 and
                // the literal 5, so flags[11] = 0x12 | 0x10 = 0x12. A formula that references slot
                // 11 inherits 0x12 as well.
                if ((a & 0x10) == 0x10 && (b & 0x10) == 0x10 && (c & 0x10) == 0x10) {
                    // Arguments pass through normalizeValue only at the moment their formula
                    // resolves; formulas in cycles keep their raw arguments.
                    getFlags()[i] = (byte) (a | b | c);

                    // update formula values
                    item.setArg1(normalizeValue(getSegments(), item.getArg1(), width, height));
                    item.setArg2(normalizeValue(getSegments(), item.getArg2(), width, height));
                    item.setArg3(normalizeValue(getSegments(), item.getArg3(), width, height));
                    nRevTry++;
                } else {
                    // The earliest unresolved index becomes the start of the next pass, since
                    // everything before it is already resolved.
                    if (i < nPrevStart)
                        nPrevStart = i;
                }
            }

            nStart = nPrevStart;
        }

        GeometryPath[] paths = getContainer().getPaths();
        if (paths != null) {
            for (int i = 0; i < paths.length; i++) {
                long[] pathData = paths[i].getData();

                // A path whose width or height is itself a reference counts as unknown without
                // scanning its data.
                boolean bIsUnknown = paths[i].getWidth() < -27273042329600L
                        || paths[i].getHeight() < -27273042329600L;

                // Check if expression has the external parameter reference
                if (!bIsUnknown) {
                    for (int j = 0; j < pathData.length; j++) {
                        if (pathData[j] < -27273042329600L) {
                            // Example: a value of -27273042329612 gives -27273042329600 +
                            // 27273042329612 - 1 = 11, the slot of formula 0.
                            int nIndex = (int) (-27273042329600L - pathData[j] - 1);
                            // Only references to slots carrying a dependency bit mark the path as
                            // unknown; references past the flags array are ignored.
                            if (nIndex < getFlags().length && (getFlags()[nIndex] & 0x0f) != 0) {
                                bIsUnknown = true;
                                break;
                            }
                        }
                    }
                }

                // Unknown paths are resolved against the formulas and flags only when an aspect
                // index is missing or the extent is square.
                if (bIsUnknown && (xIndex <= -1 || yIndex <= -1 || width == height))
                    paths[i].resolve(getSegments(), getFlags());
            }
        }
    }

    /**
     * Reads the text rectangles.
     */
    private void readCoordinates() {
        // Each element gives two corners. Both are resolved through CoordinateResolver against the
        // extent, the formulas and the flags from normalizeFlags, so this must run after it. The
        // first corner goes to the text rectangles and the second to the connectors at the same
        // index.
        if (textBoxData != null && (textBoxData.getCount() & 0xffff) != 0) {
            // 8 bytes hold four 16-bit values and 16 bytes hold four 32-bit values; any other size
            // throws PptReadException.
            if ((textBoxData.getElementSize() & 0xffff) != 8 && (textBoxData.getElementSize() & 0xffff) != 16)
                throw new PptReadException("Wront element size in IMsoArray p_Inscape_complex property.");

            // Both arrays are sized to the element count and filled at the same position nParsed.
            getContainer().setTextRects(new GeometryConnection2[textBoxData.getCount()]);
            getContainer().setConnectors(new GeometryConnection2[textBoxData.getCount()]);

            CoordinateResolver pFuncs = new CoordinateResolver(width, height);
            int nParsed = 0;
            // The resolver works on a list copy of the container refs, which is written back after
            // every element so nodes it adds are kept.
            List<FormulaNode> formula = new List<FormulaNode>(
                    com.aspose.slides.ms.System.EnumerableHelper.fromArray(getContainer().getRefs()));

            for (int i = 0; i < (textBoxData.getCount() & 0xffff); i++) {
                int x1 = 0;
                int y1 = 0;
                int x2 = 0;
                int y2 = 0;
                // Values are read in the order x1, y1, x2, y2 at byte offsets 0, 2, 4, 6 or 0, 4,
                // 8, 12.
                byte[] data = textBoxData.getBytes(i);
                if ((textBoxData.getElementSize() & 0xffff) == 8) {
                    x1 = com.aspose.slides.internal.codec2.ByteConverter.readShort(data, 0);
                    y1 = com.aspose.slides.internal.codec2.ByteConverter.readShort(data, 2);
                    x2 = com.aspose.slides.internal.codec2.ByteConverter.readShort(data, 4);
                    y2 = com.aspose.slides.internal.codec2.ByteConverter.readShort(data, 6);
                } else {
                    x1 = com.aspose.slides.internal.codec2.ByteConverter.readInt(data, 0);
                    y1 = com.aspose.slides.internal.codec2.ByteConverter.readInt(data, 4);
                    x2 = com.aspose.slides.internal.codec2.ByteConverter.readInt(data, 8);
                    y2 = com.aspose.slides.internal.codec2.ByteConverter.readInt(data, 12);
                }

                // decodeValue turns raw values in the reference range into slot references before
                // they are resolved.
                long nX1 = pFuncs.resolveX(formula, decodeValue(x1), getFlags());
                long nY1 = pFuncs.resolveY(formula, decodeValue(y1), getFlags());
                if (getContainer().getTextRects() != null)
                    getContainer().getTextRects()[nParsed] = new GeometryConnection2(nX1, nY1);

                nX1 = pFuncs.resolveX(formula, decodeValue(x2), getFlags());
                nY1 = pFuncs.resolveY(formula, decodeValue(y2), getFlags());
                if (getContainer().getConnectors() != null)
                    getContainer().getConnectors()[nParsed] = new GeometryConnection2(nX1, nY1);

                // Written back after each element, so the container refs always match the list the
                // next element resolves against.
                getContainer().setRefs(formula.toArray(new FormulaNode[0]));

                nParsed++;
            }
        }
    }

    /**
     * Literals and adjust references (above 27273042316900L) count as resolved with no dependency
     * bits. A formula reference returns the flag of slot -27273042329600L - pValue - 1. Example:
     * pValue -27273042329610 gives slot 9, whose flag is 0x12 once normalizeFlags has set it.
     */
    private byte getFlagValue(byte[] flags, long pValue) {
        if (pValue > 27273042316900L)
            return 0x10;

        if (pValue < -27273042329600L)
            return flags[(int) (-27273042329600L - pValue - 1)];

        return 0x10;
    }

    /**
     * Only raw values below -2147479552 are references: their low 31 bits give a formula index,
     * moved past the 11 fixed slots. Example: -2147483646 has low bits 2, so it becomes
     * -27273042329600 - 2 - 11 - 1 = -27273042329614, which getFlagValue maps to slot 13, formula
     * 2. Every other value is returned unchanged.
     */
    private long decodeValue(int nIndex) {
        if (nIndex < -2147479552)
            return -27273042329600L - (nIndex & 0x7fffffff) - 11 - 1;

        return nIndex;
    }

    /**
     * Three raw ranges are references. 1024 to 1151 are formula references; for example 1026 gives
     * slot 13 (formula 2). 327 to 334 are adjust references; for example 329 gives 27273042316903
     * and raises adjustIndex[0] to at least 2. 320 to 323 map to fixed slots 7 to 10; for example
     * 322 gives slot 9. Other values stay plain numbers.
     */
    private long decodeAdjustValue(int nIndex, int[] adjustIndex) {
        if (nIndex >= 1024 && nIndex <= 1151)
            return -27273042329600L - (nIndex - 1024) - 11 - 1;

        if (nIndex >= 327 && nIndex <= 334) {
            int ndx = nIndex - 327;
            if (ndx > adjustIndex[0])
                adjustIndex[0] = ndx;
            return 27273042316900L + ndx + 1;
        }

        if (nIndex >= 320 && nIndex <= 323)
            return -27273042329600L - (nIndex - 320 + 7) - 1;

        return nIndex;
    }

    // Finds or adds a formula node and returns its reference
    private long computeValue(List<FormulaNode> segments, byte nOperation, long pLeftValue, long pRightValue,
                              long pTempValue) {
        // Every caller passes getSegments(), so all helper nodes land in the same list that
        // parseGeometry later copies into the container refs.
        return Geometry2DPPTXUnsupportedProps.findOrAddNode(segments, nOperation, pLeftValue, pRightValue, pTempValue);
    }

    // Normalize metafile autoshape referenced constant
    private long normalizeValue(List<FormulaNode> segments, long pValue, long width, long height) {
        // This range is the references to fixed slots 7 to 10 (slot s is -27273042329601 - s).
        // Slots 7 and 8 become 0, slot 9 the width and slot 10 the height.
        if (pValue >= -27273042329611L && pValue <= -27273042329608L) {
            if (pValue == -27273042329608L || pValue == -27273042329609L)
                pValue = 0;
            else if (pValue == -27273042329610L)
                pValue = width;
            else if (pValue == -27273042329611L)
                pValue = height;
        }

        // rescale adjust value references
        if (pValue > 27273042316900L)
            pValue = computeValue(segments, (byte) 0, pValue, 21600, 100000);

        return pValue;
    }

    /**
     * A reference is moved from its old slot to list[slot]; literals and adjust references pass
     * unchanged.
     */
    private long remapValue(int[] list, long pValue) {
        if (pValue < -27273042329600L) {
            // remap formula references to their new positions
            int nIndex = (int) -(27273042329601L + pValue);
            // Since a reference is -27273042329601 - slot, -(27273042329601 + pValue) recovers the
            // slot. Example: -27273042329614 is slot 13; if list[13] is 11, the result is
            // -27273042329612.
            pValue = -27273042329601L - list[nIndex];
        }
        return pValue;
    }


    /**
     * Appends nSizes segments of nSize values each, starting at data[nIndex], with one nFlags
     * entry per segment, plus a closing flag 0 when closePath is set.
     */
    private void addSegmentData(byte nFlags, List<Byte> segFlags, List<Long> segData, long[] data, int nSizes,
                                int nIndex, int nSize, boolean closePath) {

        for (int i = 0; i < nSizes; i++) {
            segFlags.addItem(nFlags);
            // When either offset is non-zero, both values of every point are wrapped in offset
            // nodes, even the one whose offset is 0, and the data array is changed in place.
            if (offsetX != 0 || offsetY != 0) {
                // update offsets values and store the line segment data for each of the elements
                for (int j = 0; j < nSize; j += 2) {
                    // Segment i starts at nIndex + nSize * i and j steps over x, y pairs; example:
                    // nIndex 2, nSize 6 and i 1 cover values 8 to 13.
                    data[(nIndex + nSize * i) + j] = computeValue(getSegments(), (byte) 1,
                            data[(nIndex + nSize * i) + j], 0, offsetX);
                    data[(nIndex + nSize * i) + j + 1] = computeValue(getSegments(), (byte) 1,
                            data[(nIndex + nSize * i) + j + 1], 0, offsetY);
                }
            }
        }
        // Copied after the rewrite, so segData receives the node references rather than the raw
        // values.
        addLongValues(segData, data, nIndex, nSizes * nSize);
        if (closePath) {
            // The closing flag is added once after all segments, not once per segment.
            segFlags.addItem((byte) 0);
        }
    }

    /**
     * Copies nSize values starting at data[nIndex] in order; reading past the array end throws.
     */
    private void addLongValues(List<Long> values, long[] data, int nIndex, int nSize) {
        for (int i = nIndex, upper = i + nSize; i < upper; i++) {
            values.addItem(data[i]);
        }
    }


    /**
     * Decodes each connection site into a point and stores the points as container guides with
     * offset 0. Element sizes 4 and 0xFFF0 pack x in the low 16 bits and y in the next 16. Size 8
     * packs x in the low 32 bits and y in the high 32.
     */
    private void readConnectionSites() {
        if (connectionData == null)
            return;

        GeometryConnection2[] connectors = null;
        // Any other element size leaves an empty guide array.
        if (((connectionData.getElementSize() & 0xffff) != 4) && ((connectionData.getElementSize() & 0xffff) != 8)
                && ((connectionData.getElementSize() & 0xffff) != 0xFFF0))
            getContainer().setGuides(new GeometryWithOffset[0]);
        else {
            int size = connectionData.getCount();
            connectors = new GeometryConnection2[size];

            if (((connectionData.getElementSize() & 0xffff) == 4) || ((connectionData.getElementSize() & 0xffff) == 0xFFF0)) {
                // two signed 16 bit values per point
                for (int nParsed = 0; nParsed < (connectionData.getCount() & 0xffff); nParsed++) {
                    // Masking keeps only the low 32 bits of the element.
                    long lno = connectionData.getLong(nParsed) & 0xffffffffL;

                    int x1 = (int) (lno & 0xffff);
                    int y1 = (int) (lno >> 16 & 0xffff);
                    // The casts to short make each half signed; for example 0xFFFF reads as -1.
                    connectors[nParsed] = new GeometryConnection2(decodeValue((short) x1), decodeValue((short) y1));
                }
            } else {
                // two 32 bit values per point
                for (int nParsed = 0; nParsed < (connectionData.getCount() & 0xffff); nParsed++) {
                    // x comes from the low 32 bits and y from the high 32 bits, and either half in
                    // the reference range becomes a slot reference.
                    long lno = connectionData.getLong(nParsed);
                    connectors[nParsed] = new GeometryConnection2(decodeValue((int) (lno & 0xffffffffL)),
                            decodeValue((int) (lno >> 32)));
                }
            }

            // The connectors array is only a staging area; the container receives guides built
            // from its points.
            getContainer().setGuides(new GeometryWithOffset[size]);
            for (int i = 0; i < size; i++)
                getContainer().getGuides()[i] = new GeometryWithOffset(connectors[i].getX(),
                        connectors[i].getY(), 0);
        }

    }

    /**
     * Reorders the container refs so each formula follows everything it references. It then
     * rewrites every stored reference through adjustIndex: formula arguments, path data, text
     * rectangles, connectors, guides and handles. The local flags array is separate from the field
     * read by getFlags.
     */
    private void remapIndices() {
        // normalize references indices
        byte[] flags = new byte[11 + getContainer().getRefs().length];
        // adjustIndex maps an old slot to its new slot; fixed slots 0 to 10 map to themselves.
        int[] adjustIndex = new int[11 + getContainer().getRefs().length];
        int nStart = 0;
        // Same pass structure as normalizeFlags, with nRevParsed counting the passes; formulas are
        // appended to refsPpt in the order they resolve.
        int nRevTry = 10;
        int nRevParsed = 0;
        int nParsed = 0;
        FormulaNode[] refsPpt = new FormulaNode[getContainer().getRefs().length];

        // initial values are undefined
        for (int i = 0; i < 11; i++) {
            flags[i] = 0x10;
            adjustIndex[i] = i;
        }

        while (nRevTry > 0 && nStart < flags.length) {
            nRevParsed++;
            int nPrevStart = flags.length;
            nStart = com.aspose.slides.ms.System.AngleConverter.max(nStart, 11);
            nRevTry = 0;

            for (int i = nStart; i < flags.length; i++) {
                if ((flags[i] & 0x10) == 0x10)
                    continue;

                FormulaNode item = getContainer().getRefs()[i - 11];
                byte a = getFlagValue(flags, item.getArg1());
                byte b = getFlagValue(flags, item.getArg2());
                byte c = getFlagValue(flags, item.getArg3());

                if ((a & 0x10) == 0x10 && (b & 0x10) == 0x10 && (c & 0x10) == 0x10) {
                    flags[i] = (byte) (a | b | c);
                    // Example: with A (slot 11) using slot 12 and B (slot 12) a literal, pass 1
                    // resolves only B and gives it new slot 11. Pass 2 resolves A and gives it new
                    // slot 12, so adjustIndex[11] = 12 and adjustIndex[12] = 11.
                    adjustIndex[i] = nParsed + 11;
                    refsPpt[nParsed] = item;
                    nRevTry++;
                    nParsed++;
                } else {
                    if (i < nPrevStart)
                        nPrevStart = i;
                }
            }

            nStart = nPrevStart;
        }

        // add items with cycled references
        if (nParsed < refsPpt.length) {
            // Formulas in cycles or depending on them are appended after the resolved ones in
            // their original order, so refsPpt is filled completely.
            for (int i = 11; i < flags.length; i++) {
                if ((flags[i] & 0x10) == 0x10)
                    continue;

                FormulaNode item = getContainer().getRefs()[i - 11];
                adjustIndex[i] = nParsed + 11;
                refsPpt[nParsed] = item;
                nParsed++;
            }
        }

        // A single pass means either every formula resolved in original order, making adjustIndex
        // the identity, or none resolved in the first pass; either way nothing is reordered or
        // rewritten.
        if (nRevParsed == 1) {
            return;
        }

        // Refs are replaced before the rewrite below, so the loops that follow walk the nodes in
        // their new order.
        getContainer().setRefs(refsPpt);
        // update formula values
        for (int i = 0; i < getContainer().getRefs().length; i++) {
            // Arguments of every node are remapped, including the nodes moved to the end because
            // of cycles.
            FormulaNode item = getContainer().getRefs()[i];
            item.setArg1(remapValue(adjustIndex, item.getArg1()));
            item.setArg2(remapValue(adjustIndex, item.getArg2()));
            item.setArg3(remapValue(adjustIndex, item.getArg3()));
        }

        // update coordinates values
        for (int i = 0; getContainer().getPaths() != null && i < getContainer().getPaths().length; i++) {
            // Every value of each path's data goes through remapValue; literals pass unchanged
            // because only values below the reference base are remapped.
            long[] segData = getContainer().getPaths()[i].getData();
            for (int j = 0; j < segData.length; j++)
                segData[j] = remapValue(adjustIndex, segData[j]);
        }

        // extra data from properties
        if (getContainer().getTextRects() != null) {
            for (int i = 0; i < getContainer().getTextRects().length; i++) {
                getContainer().getTextRects()[i].setX(remapValue(adjustIndex, getContainer().getTextRects()[i].getX()));
                getContainer().getTextRects()[i].setY(remapValue(adjustIndex, getContainer().getTextRects()[i].getY()));
            }
        }

        if (getContainer().getConnectors() != null) {
            for (int i = 0; i < getContainer().getConnectors().length; i++) {
                getContainer().getConnectors()[i].setX(remapValue(adjustIndex, getContainer().getConnectors()[i].getX()));
                getContainer().getConnectors()[i].setY(remapValue(adjustIndex, getContainer().getConnectors()[i].getY()));
            }
        }

        // Guide points and offsets are remapped like every other stored value.
        if (getContainer().getGuides() != null) {
            for (int i = 0; i < getContainer().getGuides().length; i++) {
                getContainer().getGuides()[i].getPoint().setX(remapValue(adjustIndex,
                        getContainer().getGuides()[i].getPoint().getX()));
                getContainer().getGuides()[i].getPoint().setY(remapValue(adjustIndex,
                        getContainer().getGuides()[i].getPoint().getY()));
                getContainer().getGuides()[i].setOffset(remapValue(adjustIndex, getContainer().getGuides()[i].getOffset()));
            }
        }

        // Handle positions and all six bounds are remapped as well, so none of them keeps an old
        // slot.
        if (getContainer().getHandles() != null) {
            for (int i = 0; i < getContainer().getHandles().length; i++) {
                getContainer().getHandles()[i].position.setX(remapValue(adjustIndex,
                        getContainer().getHandles()[i].position.getX()));
                getContainer().getHandles()[i].position.setY(remapValue(adjustIndex,
                        getContainer().getHandles()[i].position.getY()));
                getContainer().getHandles()[i].minX = remapValue(adjustIndex, getContainer().getHandles()[i].minX);
                getContainer().getHandles()[i].maxX = remapValue(adjustIndex, getContainer().getHandles()[i].maxX);
                getContainer().getHandles()[i].minY = remapValue(adjustIndex, getContainer().getHandles()[i].minY);
                getContainer().getHandles()[i].maxY = remapValue(adjustIndex, getContainer().getHandles()[i].maxY);
                getContainer().getHandles()[i].minRadius = remapValue(adjustIndex, getContainer().getHandles()[i].minRadius);
                getContainer().getHandles()[i].maxRadius = remapValue(adjustIndex, getContainer().getHandles()[i].maxRadius);
            }
        }
    }

    // Reads all geometry data and resolves the formula references
    private void parseGeometry() {
        // The path mode is reset before any stage writes into the container.
        getContainer().setPathMode(0);
        readCoordinateArray();
        // The formula list must exist before buildPathSegments, whose computeValue calls add nodes
        // to it.
        readGeometryEntries();
        // Paths are built before the flags exist, so no path is resolved here.
        buildPathSegments();
        // Flags are computed over the final formula list, including nodes added while building
        // paths.
        normalizeFlags();
        // The refs snapshot is taken after resolution, because readCoordinates reads and extends
        // it and remapIndices reorders it.
        getContainer().setRefs(getSegments().toArray(new FormulaNode[0]));
        // Text rectangles need both the refs and the flags computed above.
        readCoordinates();
        readConnectionSites();
        // Must run last so every reference written by the earlier stages is remapped.
        remapIndices();
    }

    /**
     * Decodes each vertex into two values of coordinates, x at 2i and y at 2i + 1. An unsupported
     * element size sets coordinates to null, so no paths are built.
     */
    private void readCoordinateArray() {
        if (pathSegments == null)
            return;

        if ((pathSegments.getElementSize() & 0xffff) != 4 && (pathSegments.getElementSize() & 0xffff) != 8
                && (pathSegments.getElementSize() & 0xffff) != 0xFFF0) {
            coordinates = null;
            return;
        }

        // Two values per vertex; example: 5 vertices need 10 longs.
        coordinates = new long[(pathSegments.getCount() & 0xffff) * 2];

        if ((pathSegments.getElementSize() & 0xffff) == 4 || (pathSegments.getElementSize() & 0xffff) == 0xFFF0) {
            // two 16 bit values per point
            for (int i = 0; i < (pathSegments.getCount() & 0xffff); i++) {
                long p = pathSegments.getLong(i) & 0xffffffffL;

                // Each half is taken as an unsigned value from 0 to 65535, which decodeValue
                // returns unchanged because only values below -2147479552 are references.
                int x = (int) (p & 0xffff);
                int y = (int) (p >> 16 & 0xffff);
                coordinates[i * 2] = decodeValue(x);
                coordinates[i * 2 + 1] = decodeValue(y);
            }

        } else {
            // two 32 bit values per point
            for (int i = 0; i < (pathSegments.getCount() & 0xffff); i++) {
                // x comes from the low 32 bits and y from the high 32 bits; a half in the
                // reference range becomes a slot reference.
                long p = pathSegments.getLong(i);
                coordinates[i * 2] = decodeValue((int) (p & 0xffffffffL));
                coordinates[i * 2 + 1] = decodeValue((int) (p >> 32));
            }
        }
    }

    /**
     * Parse segment group data and create segment formulas with it
     */
    private void readGeometryEntries() {
        // A fresh list is created on every call; with no formula records it stays empty, and only
        // helper nodes from path building are added later.
        setSegments(new List<FormulaNode>());

        if (adjustData == null || (adjustData.getCount() & 0xffff) == 0)
            return;

        // A one-element array lets decodeAdjustValue raise the highest adjust index seen; -1 means
        // no adjust reference was found.
        int[] adjustRange = new int[]{-1};

        // Every formula record must be 8 bytes; any other size throws PptReadException.
        if ((adjustData.getElementSize() & 0xffff) != 8)
            throw new PptReadException("Wrong SG structure size in IMsoArray.");

        // Filling nulls first fixes record i at index i. A decoded reference 1024 + k then points
        // at slot k + 11 even before record k is built.
        for (int i = 0; i < (adjustData.getCount() & 0xffff); i++)
            getSegments().addItem(null);

        for (int i = 0; i < (adjustData.getCount() & 0xffff); i++) {
            com.aspose.slides.internal.paragraphformat.FormulaRecord sgItem =
                    new com.aspose.slides.internal.paragraphformat.FormulaRecord(adjustData.getBytes(i));
            // Names are G0, G1, and so on, following the record position.
            String name = com.aspose.slides.ms.System.StringHelper.concat("G",
                    com.aspose.slides.ms.System.NumberFormatter.toString(i));
            // A parameter is decoded as a reference only when the record flags it; otherwise its
            // 16 bits are used as a plain number from 0 to 65535.
            long adjustX = sgItem.isParam1Reference() ? decodeAdjustValue(sgItem.getParam1() & 0xffff, adjustRange)
                    : sgItem.getParam1() & 0xffff;
            long adjustY = sgItem.isParam2Reference() ? decodeAdjustValue(sgItem.getParam2() & 0xffff, adjustRange)
                    : sgItem.getParam2() & 0xffff;
            long tempValue = sgItem.isParam3Reference() ? decodeAdjustValue(sgItem.getParam3() & 0xffff, adjustRange)
                    : sgItem.getParam3() & 0xffff;

            // map the record operation to a formula
            switch (sgItem.getOperation()) {
                case 0:
                    getSegments().set_Item(i, new FormulaNode(name, (byte) 1, adjustX, adjustY, tempValue));
                    break;
                case 1:
                    // A zero third parameter is replaced by 1; example: parameters (a, b, 0) give
                    // a node of operation 0 with arguments a, b, 1.
                    tempValue = (tempValue == 0) ? 1 : tempValue;
                    getSegments().set_Item(i, new FormulaNode(name, (byte) 0, adjustX, adjustY, tempValue));
                    break;
                case 2:
                    // The third argument is always 2 here, whatever the record holds.
                    getSegments().set_Item(i, new FormulaNode(name, (byte) 2, adjustX, adjustY, 2));
                    break;
                case 3:
                    // Only the first parameter is used; the other arguments are set to 0.
                    getSegments().set_Item(i, new FormulaNode(name, (byte) 4, adjustX, 0, 0));
                    break;
                case 4:
                    getSegments().set_Item(i, new FormulaNode(name, (byte) 9, adjustX, adjustY, 0));
                    break;
                case 5:
                    getSegments().set_Item(i, new FormulaNode(name, (byte) 8, adjustX, adjustY, 0));
                    break;
                case 6:
                    getSegments().set_Item(i, new FormulaNode(name, (byte) 3, adjustX, adjustY, tempValue));
                    break;
                case 7:
                    getSegments().set_Item(i, new FormulaNode(name, (byte) 10, adjustX, adjustY, tempValue));
                    break;
                case 8:
                    // The first argument is a nested operation 5 node of both parameters, scaled
                    // with 65536 and 60000; cases 9, 10 and 16 scale their second parameter the
                    // other way, with 60000 and 65536.
                    getSegments().set_Item(i, new FormulaNode(name, (byte) 0,
                            computeValue(getSegments(), (byte) 5, adjustX, adjustY, 0), 65536, 60000));
                    break;
                case 9:
                    getSegments().set_Item(i, new FormulaNode(name, (byte) 13, adjustX,
                            computeValue(getSegments(), (byte) 0, adjustY, 60000, 65536), 0));
                    break;
                case 10:
                    getSegments().set_Item(i, new FormulaNode(name, (byte) 7, adjustX,
                            computeValue(getSegments(), (byte) 0, adjustY, 60000, 65536), 0));
                    break;
                case 11:
                    getSegments().set_Item(i, new FormulaNode(name, (byte) 6, adjustX, adjustY, tempValue));
                    break;
                case 12:
                    getSegments().set_Item(i, new FormulaNode(name, (byte) 12, adjustX, adjustY, tempValue));
                    break;
                case 13:
                    getSegments().set_Item(i, new FormulaNode(name, (byte) 14, adjustX, 0, 0));
                    break;
                case 14:
                    // The second argument is nested: an operation 1 node of adjustY and tempValue
                    // inside an operation 0 node with 65536.
                    getSegments().set_Item(i, new FormulaNode(name, (byte) 1, adjustX,
                            computeValue(getSegments(), (byte) 0, 65536,
                                    computeValue(getSegments(), (byte) 1, adjustY, 0, tempValue), 1), 0));
                    break;
                case 15: {
                    // ntmp is an operation 0 node of adjustX, 1 and adjustY. It is squared through
                    // an operation 0 node, wrapped in an operation 1 node with 1 and then an
                    // operation 14 node. The result becomes the middle argument next to tempValue.
                    long ntmp = computeValue(getSegments(), (byte) 0, adjustX, 1, adjustY);
                    getSegments().set_Item(i, new FormulaNode(name, (byte) 0, tempValue,
                            computeValue(getSegments(), (byte) 14,
                                    computeValue(getSegments(), (byte) 1, 1, 0,
                                            computeValue(getSegments(), (byte) 0, ntmp, ntmp, 1)), 0, 0),
                            1));
                    break;
                }
                case 16:
                    getSegments().set_Item(i, new FormulaNode(name, (byte) 15, adjustX,
                            computeValue(getSegments(), (byte) 0, adjustY, 60000, 65536), 0));
                    break;
                default:
                    // An unknown operation leaves null at index i.
                    break;
            }
        }

        // The adjust value array is sized to the highest index seen plus one; example: references
        // 327 and 330 give a highest index of 3 and an array of 4 entries.
        if (adjustRange[0] >= 0) {
            getContainer().setAdjustValues(new AdjustValue[adjustRange[0] + 1]);
        }
    }

    final CustomGeometryData getContainer() {
        return container;
    }

    final void setSegments(List<FormulaNode> value) {
        segments = value;
    }

    /**
     * Horizontal extent of the path coordinate space, minus offsetX when frame properties were
     * read; it is also what normalizeValue substitutes for fixed slot 9.
     */
    long width;
    /**
     * Vertical extent, minus offsetY when frame properties were read; normalizeValue substitutes
     * it for fixed slot 10.
     */
    long height;
    /**
     * 0 means coordinates are copied as they are; any other value makes path building wrap
     * coordinates in offset nodes.
     */
    long offsetX;
    long offsetY;
    /**
     * Raw path extent values before decodeValue turns them into width and height.
     */
    int pathWidth;
    int pathHeight;
    /**
     * -1 when the property is absent, which disables the aspect correction and allows unknown
     * paths to be resolved.
     */
    int xIndex;
    int yIndex;
    /**
     * Selects how vertices are read when there are no segment records: 0 to 3 add lines or curves,
     * and any other value adds only the start point.
     */
    int precision;
    /**
     * Decoded vertices as x, y pairs; path building overwrites entries in place with offset node
     * references.
     */
    private long[] coordinates;

    final void setContainer(CustomGeometryData value) {
        container = value;
    }

    final void setFlags(byte[] value) {
        flags = value;
    }

    final byte[] getFlags() {
        return flags;
    }

    final List<FormulaNode> getSegments() {
        return segments;
    }

    /**
     * Raw vertex array read by readCoordinateArray.
     */
    com.aspose.slides.internal.paragraphformat.MsoArray pathSegments;
    /**
     * Segment records that drive buildPathSegments; null or empty selects the precision-driven
     * branch.
     */
    com.aspose.slides.internal.paragraphformat.MsoArray pathTypes;
    /**
     * Guide formula records read by readGeometryEntries.
     */
    com.aspose.slides.internal.paragraphformat.MsoArray adjustData;
    /**
     * Text rectangle array read by readCoordinates.
     */
    com.aspose.slides.internal.paragraphformat.MsoArray textBoxData;
    /**
     * Connection site array read by readConnectionSites.
     */
    com.aspose.slides.internal.paragraphformat.MsoArray connectionData;
}
