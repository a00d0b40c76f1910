/*
 * Lays out a 3D chart: do__8 insets the chart area, then lets the legend, the category and value
 * titles, the data table, the series, value and category labels and finally a taller data table
 * each take room from one bounds rectangle, stores it in chartStyler.do__4.do__4 and places the
 * titles last. Helpers receive the rectangle in a one-element array, and do__8 copies their result
 * back after each call. for__3, int__3 and new__2 derive four, two and one wall corners from the
 * wall center, its sizes and two angles in degrees, and every placement reads them. if__3 runs
 * do__8, then places series, axes, titles, data table and legend by chart type.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;

/**
 * Declares no instance fields: the layout work lives in static methods that receive the chart
 * state as fk, and the instance members serve only cloning and equality.
 */
class d3 extends com.aspose.slides.internal.l3.byte_ {

    /**
     * Private and only read, so it acts as a constant: do__8 adds it to the chart area's left and
     * top and subtracts twice its value from width and height, leaving 22 fewer units each way.
     */
    private static int chartAreaInset = 11;
    /**
     * Private and only read: a 2-unit spacing that the title, label and data-table steps add to
     * their height cuts, and that do__8 trims from every side of the bounds before the series
     * labels are reserved.
     */
    private static int padding = 2;

    /**
     * do__11 uses this constructor for its copy; there is no state to set up.
     */
    public d3() {

    }

    // Width a rotated label needs beside the wall edge for the current Y rotation.
    private static int rotatedLabelWidth(fk chartStyler, com.aspose.slides.internal.fn.super_ labelSize) {
        // The angle is folded into the range 0 to 45 so that the slant factor mirrors around each
        // 45-degree mark: 30 stays 30, 60 becomes 30 and 89 becomes 1.
        int angle = chartStyler.switch__2() % 90;
        if (angle >= 45) {
            angle = 90 - angle;
        }
        // switch__2() / 45 gives the 45-degree sector. In sectors 0, 3, 4, 7 and 8 the label width
        // (if__5) is the base and the height (for__3) is slanted; in the other sectors the roles
        // swap, so 100 degrees, sector 2, uses the height as base.
        int octant = chartStyler.switch__2() / 45;
        int baseSize;
        int slantedSize;
        if (octant != 0 && octant != 3 && octant != 4 && octant != 7 && octant != 8) {
            baseSize = labelSize.for__3();
            slantedSize = labelSize.if__5();
        } else {
            baseSize = labelSize.if__5();
            slantedSize = labelSize.for__3();
        }

        // The result is the base plus the slanted size times a function of the folded angle in
        // radians, converted to int; base 40, slanted 20 and a factor of 0.5 give 50. The same
        // value sizes the slant checks for series and category labels in do__8 and the title
        // offsets in placeAxisTitle.
        return baseSize + com.aspose.slides.internal.l3.for_.int__3(slantedSize * com.aspose.slides.ms.System.af.byte__3(angle * 3.141592653589793 / 180.0), 14);
    }

    /**
     * Sets the final x and y of one axis title once do__8 has fixed the bounds, and leaves
     * axisBounds unchanged. gapSize first takes the label size on the side the title faces,
     * widened by ticksLength when the tick-label position is not 3; then either a vertical title
     * is put beside the anchor from new__2, or the title is put next to the first two points from
     * for__3. Both axes share this code: the this__2() == 2 axis flips invertCoordinates and reads
     * the left size.
     */
    private static void placeAxisTitle(ae axisRenderer, com.aspose.slides.internal.fn.const_ axisBounds, boolean invertCoordinates, com.aspose.slides.internal.fn.super_ leftLabelSize, com.aspose.slides.internal.fn.super_ rightLabelSize, int ticksLength) {
        // gapSize is handed to for__4 below and from then on read as the label size that the title
        // must clear.
        com.aspose.slides.internal.fn.super_ gapSize = com.aspose.slides.internal.fn.super_.do__4.int__4();
        fk chartStyler = axisRenderer.switch__2();
        // Only a local copy of invertCoordinates is flipped, so the caller's flag stays as it was;
        // the this__2() == 2 axis thus takes the branch the other axis takes for the opposite
        // chart orientation.
        if (axisRenderer.this__2() == 2) {
            leftLabelSize.for__4(gapSize);
            invertCoordinates = !invertCoordinates;
        } else {
            rightLabelSize.for__4(gapSize);
            // Position 3 gets no tick gap; any other position widens the size by ticksLength, so a
            // 30-wide label with ticksLength 5 keeps the title 35 away.
            if (axisRenderer.case__2().getTickLabelPosition() != 3) {
                gapSize.do__7(gapSize.if__5() + ticksLength);
            }

        }

        // labelStyle.do__4 is the title box; the branches below set its x through for__5 and its y
        // through int__6, as those calls do on the bounds rectangles, and read its size.
        e5 labelStyle = axisRenderer.byte__4().do__4;
        // In the inverted case the title stands beside the value-label anchor from new__2, and the
        // side follows the anchor: left of the wall center default__2().new__2() it goes left,
        // otherwise right.
        if (invertCoordinates) {
            // labelSize2 is the title box's own size, used to step back by the title width on the
            // left side and to center the title vertically.
            com.aspose.slides.internal.fn.super_ labelSize2 = labelStyle.do__4.byte__3().int__4();
            com.aspose.slides.internal.fn.class_ ticLabelLocation = new__2(chartStyler).int__3();
            // Left side: the title ends at the anchor when tick labels are at position 3,
            // otherwise a label width before it. With anchor x 100, gap width 30 and title width
            // 20 the title's x is 100 − 30 − 20 = 50.
            if (ticLabelLocation.if__6() < chartStyler.default__2().new__2()) {
                labelStyle.do__4.for__5(com.aspose.slides.internal.l3.for_.int__3((axisRenderer.case__2().getTickLabelPosition() == 3 ? ticLabelLocation.if__6() : ticLabelLocation.if__6() - gapSize.if__5()) - labelSize2.if__5(), 13));
            } else {
                // Right side: when the room from the anchor to axisBounds' right edge is below the
                // title width, the method returns before setting x or y, so the title keeps
                // whatever position it had.
                if (com.aspose.slides.internal.l3.for_.int__3(axisBounds.try__3() - ticLabelLocation.if__6(), 13) < labelSize2.if__5()) {
                    return;
                }

                // Otherwise the title starts at the anchor, or a label width beyond it: anchor 400
                // and gap width 30 give x 430.
                labelStyle.do__4.for__5(com.aspose.slides.internal.l3.for_.int__3(axisRenderer.case__2().getTickLabelPosition() == 3 ? ticLabelLocation.if__6() : ticLabelLocation.if__6() + gapSize.if__5(), 13));
            }

            // The title is centered on a point half of default__2().int__3() above the anchor:
            // anchor y 300, int__3() 200 and title height 40 give 300 − 100 − 20 = 180.
            labelStyle.do__4.int__6(com.aspose.slides.internal.l3.for_.int__3(ticLabelLocation.for__4() - chartStyler.default__2().int__3() / 2.0 - labelSize2.for__3() / 2.0, 14));
        } else {
            // Without inversion the title follows the edge formed by the first two points from
            // for__3, whose y values tell a level edge from a slanted one.
            com.aspose.slides.internal.fn.class_[] frontWallPoints = for__3(chartStyler);
            // On a level edge the title is centered on the edge's x midpoint, points at 100 and
            // 300 with title width 60 giving x 170, but only for a non-negative static__2(); its y
            // is not set on this path, and a negative static__2() sets nothing.
            if (frontWallPoints[0].for__4() == frontWallPoints[1].for__4()) {
                if (chartStyler.static__2() >= 0) {
                    labelStyle.do__4.for__5(com.aspose.slides.internal.l3.for_.int__3((frontWallPoints[0].if__6() + frontWallPoints[1].if__6()) / 2.0 - labelStyle.do__4.char__2() / 2.0, 14));
                }
            } else {
                // Rotations in [45, 90) and [225, 270) put the title left of the edge midpoint,
                // clearing the slanted label width from rotatedLabelWidth. All other rotations put it right of
                // the midpoint.
                if (chartStyler.switch__2() >= 45 && chartStyler.switch__2() < 90 || chartStyler.switch__2() >= 225 && chartStyler.switch__2() < 270) {
                    // With midpoint 200, title width 60 and a slant width of 25 the title's x is
                    // 200 − 60 − 25 = 115.
                    labelStyle.do__4.for__5(com.aspose.slides.internal.l3.for_.int__3(com.aspose.slides.ms.System.af.do__10(frontWallPoints[0].if__6() + frontWallPoints[1].if__6()) / 2.0F - labelStyle.do__4.char__2() - rotatedLabelWidth(chartStyler, gapSize.int__4()), 13));
                } else {
                    // The same numbers give x 200 + 25 = 225 on the right side, so the title
                    // starts past the slanted labels.
                    labelStyle.do__4.for__5(com.aspose.slides.internal.l3.for_.int__3(com.aspose.slides.ms.System.af.do__10(frontWallPoints[0].if__6() + frontWallPoints[1].if__6()) / 2.0F + rotatedLabelWidth(chartStyler, gapSize.int__4()), 13));
                }

                // On a slanted edge the y is the midpoint of the two points' y values, so 420 and
                // 460 give 440.
                labelStyle.do__4.int__6(com.aspose.slides.internal.l3.for_.int__3(com.aspose.slides.ms.System.af.do__10(frontWallPoints[0].for__4() + frontWallPoints[1].for__4()) / 2.0F, 13));
            }
        }

    }

    /**
     * Measures one axis title during do__8 and shrinks or moves clientBounds[0] to make room for
     * it, before any label space is taken. contentArea is initialBounds from do__8, taken before
     * either title, so both axes read their position limits from the same area while
     * clientBounds[0] shrinks in turn. vertical is invertCoordinates, flipped for the this__2() ==
     * 2 axis; true puts the title beside the label anchor, false puts it by the front wall, and
     * the flag goes to nz.do__7 with the final bounds.
     */
    private static void reserveAxisTitleSpace(ae axis, com.aspose.slides.internal.fn.const_ contentArea, com.aspose.slides.internal.fn.const_[] clientBounds, boolean invertCoordinates, fk chartStyler) {
        com.aspose.slides.internal.fn.super_ gapSize = com.aspose.slides.internal.fn.super_.do__4.int__4();
        boolean vertical;
        if (axis.this__2() == 2) {
            vertical = !invertCoordinates;
        } else {
            vertical = invertCoordinates;
        }

        f3 renderer = axis.byte__4();
        if (vertical) {
            // A vertical title is measured against 80% of the current width and height, 400 by 300
            // for bounds of 500 by 375; gapSize then holds the measured size and the title box
            // takes it through do__11.
            renderer.do__4(new com.aspose.slides.internal.fn.throw_(clientBounds[0].char__2() * 0.8F, clientBounds[0].if__5() * 0.8F).new__2()).for__4(gapSize);
            renderer.do__4.do__4.do__11(gapSize.int__4());
            com.aspose.slides.internal.fn.class_ ticLabelLocation = new__2(chartStyler).int__3();
            // Anchor left of the wall center: when the gap from contentArea's left edge to the
            // anchor is below the title width, the bounds move right and narrow by the whole title
            // width, not the shortfall, so a gap of 20 and a width of 30 move the left edge by 30.
            if (ticLabelLocation.if__6() < chartStyler.default__2().new__2()) {
                if (com.aspose.slides.internal.l3.for_.int__3(ticLabelLocation.if__6() - contentArea.else__2(), 13) < gapSize.if__5()) {
                    clientBounds[0].for__5(clientBounds[0].else__2() + gapSize.if__5());
                    clientBounds[0].if__6(clientBounds[0].char__2() - gapSize.if__5());
                }
            } else if (com.aspose.slides.internal.l3.for_.int__3(clientBounds[0].try__3() - ticLabelLocation.if__6(), 13) < gapSize.if__5()) {
                // Anchor right of center and closer than the title width to the right edge: the
                // title is set flush against the right edge and centered vertically, and only the
                // width shrinks. Right edge 600, title 30 by 80, top 50 and height 400 give x 570
                // and y 50 + 160 = 210.
                renderer.do__4.do__4.for__5(clientBounds[0].try__3() - gapSize.if__5());
                renderer.do__4.do__4.int__6(clientBounds[0].goto__2() + (clientBounds[0].if__5() - gapSize.for__3()) / 2);
                clientBounds[0].if__6(clientBounds[0].char__2() - gapSize.if__5());
            }
        } else {
            // Only the first point's y is read in the flat and level-edge cases; both points are
            // read when the edge is slanted.
            com.aspose.slides.internal.fn.class_[] frontWallPoints = for__3(chartStyler);
            // Zero, positive and negative values pick the cases below; a negative value measures
            // nothing and changes no bounds, and still reaches the nz.do__7 call at the end.
            int rotationX = chartStyler.static__2();
            // stays 1 while the title sits above the plot and the height shrink is skipped
            int skipShrink = 1;
            if (rotationX == 0) {
                // The flat case measures against 80% of the width and 70% of the height.
                com.aspose.slides.internal.fn.throw_ measureResult = new com.aspose.slides.internal.fn.throw_(clientBounds[0].char__2() * 0.8F, clientBounds[0].if__5() * 0.7F);
                axis.byte__4().do__4(measureResult.new__2()).for__4(gapSize);
                // Unless plot area height and width both pass static_.for__3, the bottom used here
                // is extended by the title height less padding. Take top 10, height 300 and title
                // height 20: the title lands at 306 when extended and at 288 when not.
                com.aspose.slides.internal.fn.const_ contentArea2 = ((com.aspose.slides.ms.System.static_.for__3(chartStyler.char__2().getPlotArea().getHeight()) && com.aspose.slides.ms.System.static_.for__3(chartStyler.char__2().getPlotArea().getWidth()) ? 0 : skipShrink) != 0 ? new com.aspose.slides.internal.fn.const_(clientBounds[0].else__2(), clientBounds[0].goto__2(), clientBounds[0].char__2(), clientBounds[0].if__5() + gapSize.for__3() - d3.padding) : clientBounds[0]).long__2();
                renderer.do__4.do__4.do__11(gapSize.int__4());
                renderer.do__4.do__4.int__6(contentArea2.do__7() - gapSize.for__3() - d3.padding);
                // overlap is the room between the client bottom and the first front-wall corner.
                // Below title height plus padding, the height shrinks by the shortfall. With bottom
                // 500, corner y 485 and title height 20, the need is 22 and the cut is 7.
                int overlap = clientBounds[0].do__7() - com.aspose.slides.internal.l3.for_.int__3(frontWallPoints[0].for__4(), 13);
                if (overlap < gapSize.for__3() + d3.padding) {
                    clientBounds[0].do__8(clientBounds[0].if__5() - (gapSize.for__3() + d3.padding - overlap));
                }
            } else if (chartStyler.static__2() > 0) {
                // Positive value with a slanted edge: the title is measured against only 30% of
                // each dimension, then the bounds make room on the side of the edge midpoint that
                // the rotation step calls for.
                if (frontWallPoints[0].for__4() != frontWallPoints[1].for__4()) {
                    com.aspose.slides.internal.fn.throw_ measureResult = new com.aspose.slides.internal.fn.throw_(clientBounds[0].char__2() * 0.3F, clientBounds[0].if__5() * 0.3F);
                    axis.byte__4().do__4(measureResult.new__2()).for__4(gapSize);
                    renderer.do__4.do__4.do__11(gapSize.int__4());
                    // Steps 1 and 5 need room to the left of the edge midpoint, steps 2 and 6 to
                    // the right; other steps skip the sideways check and go straight to the height
                    // test.
                    int rotationStep = chartStyler.switch__2() / 45;
                    switch (rotationStep) {
                        case 1:
                        case 5:
                            // The x values are summed and converted to int before halving, so 101
                            // and 160 give a midpoint of 130. With left 100 and title width 50 the
                            // room is 30, and the left edge moves right by 20 while the width
                            // shrinks by 20.
                            if (com.aspose.slides.internal.l3.for_.int__3(com.aspose.slides.ms.System.af.do__10(frontWallPoints[0].if__6() + frontWallPoints[1].if__6()), 13) / 2 - clientBounds[0].else__2() < gapSize.if__5()) {
                                int change = gapSize.if__5() - (com.aspose.slides.internal.l3.for_.int__3(com.aspose.slides.ms.System.af.do__10(frontWallPoints[0].if__6() + frontWallPoints[1].if__6()), 13) / 2 - clientBounds[0].else__2());
                                clientBounds[0].for__5(clientBounds[0].else__2() + change);
                                clientBounds[0].if__6(clientBounds[0].char__2() - change);
                            }
                            break;
                        case 2:
                        case 6:
                            // Right room is the right edge minus the midpoint; right 600, midpoint
                            // 570 and title width 50 cut the width by 20 and leave the left edge
                            // in place.
                            if (clientBounds[0].try__3() - com.aspose.slides.internal.l3.for_.int__3(com.aspose.slides.ms.System.af.do__10(frontWallPoints[0].if__6() + frontWallPoints[1].if__6()), 13) / 2 < gapSize.if__5()) {
                                int change = gapSize.if__5() - (clientBounds[0].try__3() - com.aspose.slides.internal.l3.for_.int__3(com.aspose.slides.ms.System.af.do__10(frontWallPoints[0].if__6() + frontWallPoints[1].if__6()), 13) / 2);
                                clientBounds[0].if__6(clientBounds[0].char__2() - change);
                            }
                            break;
                        default:
                            break;
                    }

                    // The test compares against the title height alone, but the cut adds padding.
                    // With bottom 500, midpoint y 490 and title height 15, the height drops by 15
                    // + 2 − 10 = 7.
                    if (clientBounds[0].do__7() - com.aspose.slides.internal.l3.for_.int__3(com.aspose.slides.ms.System.af.do__10(frontWallPoints[0].for__4() + frontWallPoints[1].for__4()), 13) / 2 < gapSize.for__3()) {
                        clientBounds[0].do__8(clientBounds[0].if__5() - (gapSize.for__3() + d3.padding - (clientBounds[0].do__7() - com.aspose.slides.internal.l3.for_.int__3(com.aspose.slides.ms.System.af.do__10(frontWallPoints[0].for__4() + frontWallPoints[1].for__4()), 13) / 2)));
                    }

                } else {
                    // Positive value with a level edge: measured as in the flat case, against 80%
                    // of the width and 70% of the height.
                    com.aspose.slides.internal.fn.throw_ measureResult = new com.aspose.slides.internal.fn.throw_(clientBounds[0].char__2() * 0.8F, clientBounds[0].if__5() * 0.7F);
                    axis.byte__4().do__4(measureResult.new__2()).for__4(gapSize);
                    renderer.do__4.do__4.do__11(gapSize.int__4());
                    if (invertCoordinates) {
                        // On a Bar3D chart whose vertical axis has cross type 1, the this__2()
                        // equal 2 axis puts its title at the top. The top moves down and the
                        // height shrinks by title height plus padding, and skipShrink stays 1, so
                        // the bottom cut below is skipped.
                        if (axis.this__2() == 2 && ChartTypeCharacterizer.isBar3DChart(chartStyler.char__2().getType()) && chartStyler.char__2().getAxes().getVerticalAxis().getCrossType() == 1) {
                            renderer.do__4.do__4.int__6(clientBounds[0].goto__2());
                            clientBounds[0].int__6(clientBounds[0].goto__2() + (gapSize.for__3() + d3.padding));
                            clientBounds[0].do__8(clientBounds[0].if__5() - (gapSize.for__3() + d3.padding - 0));
                        } else {
                            // The other inverted cases put the title at the bottom less its height
                            // and padding and clear skipShrink so the height cut below can run.
                            renderer.do__4.do__4.int__6(clientBounds[0].do__7() - gapSize.for__3() - d3.padding);
                            skipShrink = 0;
                        }
                    } else {
                        // Not inverted, the title y is contentArea's bottom minus title height
                        // minus four times padding, which is 8.
                        renderer.do__4.do__4.int__6(contentArea.do__7() - gapSize.for__3() - d3.padding * 4);
                        skipShrink = 0;
                    }
                    // overlap is computed in every case, but the cut only runs when skipShrink was
                    // cleared, so the Bar3D top placement keeps its height. Bottom 500, corner y
                    // 490 and title height 20 give a cut of 20 + 2 − 10 = 12.
                    int overlap = clientBounds[0].do__7() - com.aspose.slides.internal.l3.for_.int__3(frontWallPoints[0].for__4(), 13);

                    if (overlap < gapSize.for__3() + d3.padding && skipShrink == 0) {
                        clientBounds[0].do__8(clientBounds[0].if__5() - (gapSize.for__3() + d3.padding - overlap));
                    }
                }
            }
        }

        // Every path reaches this call, including a negative value that measured nothing; it
        // receives the final bounds and the vertical flag.
        nz.do__7(clientBounds[0].long__2(), vertical, chartStyler);
    }

    /**
     * Measures the series-axis title and adjusts clientBounds[0] for it, like the front-wall cases
     * of reserveAxisTitleSpace but against the depth edge from int__3. Each adjustment has two
     * signs: when the plot area's location is not autocalculated and its layout target type is 0,
     * the bounds grow by the amount; otherwise they shrink. do__8 calls it only for chart types
     * with a series axis, after its padding step.
     */
    private static void reserveSeriesAxisTitleSpace(ae axis, com.aspose.slides.internal.fn.const_[] clientBounds, fk chartStyler) {
        // Returns before measuring when asm.do__10 holds for the bounds; the same test gates
        // do__8's padding and label steps.
        if (asm.do__10(clientBounds[0].long__2())) {
            return;
        }
        com.aspose.slides.internal.fn.super_ gapSize = com.aspose.slides.internal.fn.super_.do__4.int__4();
        // depthPoints holds the two depth-edge points; index 0 supplies the y for the overlap
        // tests, and the x values of both give the midpoint for the sideways checks.
        com.aspose.slides.internal.fn.class_[] depthPoints = int__3(chartStyler);
        f3 renderer = axis.byte__4();
        // Combined with getLayoutTargetType() == 0, this flag picks growth over shrinkage in every
        // adjustment below.
        boolean locationAutocalculated = com.aspose.slides.internal.l3.for_.do__15(chartStyler.char__2().getPlotArea(), ChartPlotArea.class).isLocationAutocalculated();
        // A zero value puts the title at the bottom of the bounds, its height plus padding above
        // the bottom edge.
        if (chartStyler.static__2() == 0) {
            com.aspose.slides.internal.fn.throw_ measureResult = new com.aspose.slides.internal.fn.throw_(clientBounds[0].char__2() * 0.8F, clientBounds[0].if__5() * 0.7F);
            axis.byte__4().do__4(measureResult.new__2()).for__4(gapSize);
            renderer.do__4.do__4.do__11(gapSize.int__4());
            renderer.do__4.do__4.int__6(clientBounds[0].do__7() - gapSize.for__3() - padding);
            // With overlap 10, title height 20 and padding 2, the manual branch adds 12 to the
            // height and the other branch takes 12 away.
            if (!locationAutocalculated && chartStyler.char__2().getPlotArea().getLayoutTargetType() == 0) {
                int overlap = clientBounds[0].do__7() - com.aspose.slides.internal.l3.for_.int__3(depthPoints[0].for__4(), 13);
                if (overlap < gapSize.for__3() + padding) {
                    clientBounds[0].do__8(clientBounds[0].if__5() + (gapSize.for__3() + padding - overlap));
                }
            } else {
                int overlap = clientBounds[0].do__7() - com.aspose.slides.internal.l3.for_.int__3(depthPoints[0].for__4(), 13);
                if (overlap < gapSize.for__3() + padding) {
                    clientBounds[0].do__8(clientBounds[0].if__5() - (gapSize.for__3() + padding - overlap));
                }
            }
        }
        // Positive value: a level depth edge is handled as the zero case; a slanted one is
        // measured smaller and kept beside the edge midpoint. A negative value skips both blocks
        // and the nz.do__7 call.
        if (chartStyler.static__2() > 0) {
            if (depthPoints[0].for__4() == depthPoints[1].for__4()) {
                com.aspose.slides.internal.fn.throw_ measureResult = new com.aspose.slides.internal.fn.throw_(clientBounds[0].char__2() * 0.8F, clientBounds[0].if__5() * 0.7F);
                axis.byte__4().do__4(measureResult.new__2()).for__4(gapSize);
                renderer.do__4.do__4.do__11(gapSize.int__4());
                renderer.do__4.do__4.int__6(clientBounds[0].do__7() - gapSize.for__3() - padding);
                if (!locationAutocalculated && chartStyler.char__2().getPlotArea().getLayoutTargetType() == 0) {
                    int overlap = clientBounds[0].do__7() - com.aspose.slides.internal.l3.for_.int__3(depthPoints[0].for__4(), 13);
                    if (overlap < gapSize.for__3() + padding) {
                        clientBounds[0].do__8(clientBounds[0].if__5() + (gapSize.for__3() + padding - overlap));
                    }
                } else {
                    int overlap = clientBounds[0].do__7() - com.aspose.slides.internal.l3.for_.int__3(depthPoints[0].for__4(), 13);
                    if (overlap < gapSize.for__3() + padding) {
                        clientBounds[0].do__8(clientBounds[0].if__5() - (gapSize.for__3() + padding - overlap));
                    }
                }
            } else {
                // Slanted depth edge: measured against 30% of the width and height.
                com.aspose.slides.internal.fn.throw_ measureResult = new com.aspose.slides.internal.fn.throw_(clientBounds[0].char__2() * 0.3F, clientBounds[0].if__5() * 0.3F);
                axis.byte__4().do__4(measureResult.new__2()).for__4(gapSize);
                renderer.do__4.do__4.do__11(gapSize.int__4());
                int rotationStep = chartStyler.switch__2() / 45;
                // Steps 3 and 7 need room left of the depth edge and steps 0, 4 and 8 right of it,
                // mirroring the front-edge steps in reserveAxisTitleSpace.
                switch (rotationStep) {
                    case 3:
                    case 7:
                        // Room is the midpoint's x minus the left edge; below the title width the
                        // shortfall is the change. The manual branch moves the left edge outwards
                        // and widens, the other moves it inwards and narrows: midpoint 120, left
                        // 100 and width 40 give a change of 20.
                        if (com.aspose.slides.internal.l3.for_.int__3(com.aspose.slides.ms.System.af.do__10(depthPoints[0].if__6() + depthPoints[1].if__6()), 13) / 2 - clientBounds[0].else__2() < gapSize.if__5()) {
                            int change = gapSize.if__5() - (com.aspose.slides.internal.l3.for_.int__3(com.aspose.slides.ms.System.af.do__10(depthPoints[0].if__6() + depthPoints[1].if__6()), 13) / 2 - clientBounds[0].else__2());
                            if (!locationAutocalculated && chartStyler.char__2().getPlotArea().getLayoutTargetType() == 0) {
                                clientBounds[0].for__5(clientBounds[0].else__2() - change);
                                clientBounds[0].if__6(clientBounds[0].char__2() + change);
                            } else {
                                clientBounds[0].for__5(clientBounds[0].else__2() + change);
                                clientBounds[0].if__6(clientBounds[0].char__2() - change);
                            }
                        }
                        break;
                    case 0:
                    case 4:
                    case 8:
                        // Room is the right edge minus the midpoint; only the width changes,
                        // growing by the shortfall in the manual branch and shrinking otherwise.
                        if (clientBounds[0].try__3() - com.aspose.slides.internal.l3.for_.int__3(com.aspose.slides.ms.System.af.do__10(depthPoints[0].if__6() + depthPoints[1].if__6()), 13) / 2 < gapSize.if__5()) {
                            int change = gapSize.if__5() - (clientBounds[0].try__3() - com.aspose.slides.internal.l3.for_.int__3(com.aspose.slides.ms.System.af.do__10(depthPoints[0].if__6() + depthPoints[1].if__6()), 13) / 2);
                            int width;
                            if (locationAutocalculated || chartStyler.char__2().getPlotArea().getLayoutTargetType() != 0) {
                                width = clientBounds[0].char__2() - change;
                            } else {
                                width = clientBounds[0].char__2() + change;
                            }
                            clientBounds[0].if__6(width);
                        }
                        break;
                    default:
                        break;
                }
                // As in reserveAxisTitleSpace, the test uses the title height alone while the adjustment adds
                // padding.
                if (clientBounds[0].do__7() - com.aspose.slides.internal.l3.for_.int__3(com.aspose.slides.ms.System.af.do__10(depthPoints[0].for__4() + depthPoints[1].for__4()), 13) / 2 < gapSize.for__3()) {
                    int height;
                    // Bottom 500, midpoint y 495 and title height 20 give a change of 20 + 2 − 5 =
                    // 17, added to the height in the manual branch and removed otherwise.
                    if (!locationAutocalculated && chartStyler.char__2().getPlotArea().getLayoutTargetType() == 0) {
                        height = clientBounds[0].if__5() + (gapSize.for__3() + padding - (clientBounds[0].do__7() - com.aspose.slides.internal.l3.for_.int__3(com.aspose.slides.ms.System.af.do__10(depthPoints[0].for__4() + depthPoints[1].for__4()), 13) / 2));
                    } else {
                        height = clientBounds[0].if__5() - (gapSize.for__3() + padding - (clientBounds[0].do__7() - com.aspose.slides.internal.l3.for_.int__3(com.aspose.slides.ms.System.af.do__10(depthPoints[0].for__4() + depthPoints[1].for__4()), 13) / 2));
                    }
                    clientBounds[0].do__8(height);
                }
            }
            // Only under a positive value, and only for an autocalculated location or layout
            // target 1, are the bounds passed on, always with false in place of chartTypeBar.
            if (locationAutocalculated || chartStyler.char__2().getPlotArea().getLayoutTargetType() == 1) {
                nz.do__7(clientBounds[0].long__2(), false, chartStyler);
            }
        }
    }

    /**
     * Main layout pass. It starts from the chart area inset by chartAreaInset on every side, lets the
     * legend, axis titles, tick labels and data table claim space in turn, and stores the result.
     * An empty series list, or fk.int__3 returning 0, skips everything, which also keeps the later
     * divisions by seriesCount nonzero.
     */
    static void do__8(fk chartStyler) {
        if (chartStyler.else__2().size() != 0 && fk.int__3(chartStyler.else__2()) != 0) {
            List<fs> seriesList = chartStyler.else__2();
            ae categoryAxis = chartStyler.break__2();
            ae valueAxis = chartStyler.class__2();
            asm.do__9(chartStyler.else__2(), (fs) chartStyler.else__2().get_Item(0), categoryAxis, valueAxis);
            // With chartTypeBar set, category labels take room at the left and value labels at the
            // bottom; otherwise category labels go under the front wall and value labels beside
            // the anchor.
            boolean chartTypeBar = ChartTypeCharacterizer.isChartTypeBar(chartStyler.char__2().getType());
            // Decides both whether series names become series-axis labels and whether the series
            // title and labels are given room.
            boolean hasSeriesAxis = nz.do__10(chartStyler.char__2().getType());
            fs firstSeries = (fs) chartStyler.else__2().get_Item(0);
            // With chartAreaInset at 11, a chart area at (0, 0) sized 600 by 400 gives (11, 11, 578, 378).
            com.aspose.slides.internal.fn.const_ plotBounds = new com.aspose.slides.internal.fn.const_(com.aspose.slides.internal.l3.for_.int__3(Float.valueOf(chartStyler.import__2()), 13) + d3.chartAreaInset,
                    com.aspose.slides.internal.l3.for_.int__3(Float.valueOf(chartStyler.native__2()), 13) + d3.chartAreaInset,
                    com.aspose.slides.internal.l3.for_.int__3(Float.valueOf(chartStyler.while__2()), 13) - d3.chartAreaInset * 2,
                    com.aspose.slides.internal.l3.for_.int__3(Float.valueOf(chartStyler.double__2()), 13) - d3.chartAreaInset * 2);
            // boundsRef is the one-element holder passed to helpers; after each call for__7 copies
            // the holder's rectangle back into plotBounds, so plotBounds remains the object that
            // the later steps edit directly.
            com.aspose.slides.internal.fn.const_[] boundsRef = {plotBounds};
            // dx.if__8 gets the first claim on the bounds, before the legend.
            dx.if__8(chartStyler, boundsRef);
            boundsRef[0].for__7(plotBounds);
            // Chart types 30 and 27, or a true try__4().long__2(), lay out the legend with the
            // first series through ww.do__6; every other case uses ww.do__7. if__3 repeats the
            // same test when it places the legend.
            if (chartStyler.char__2().hasLegend()) {
                if (chartStyler.char__2().getType() != 30 && chartStyler.char__2().getType() != 27 && !chartStyler.try__4().long__2()) {
                    boundsRef[0] = plotBounds;
                    ww.do__7(boundsRef, chartStyler);
                } else {
                    fs legendSeries = (fs) chartStyler.else__2().get_Item(0);
                    boundsRef[0] = plotBounds;
                    ww.do__6(legendSeries, boundsRef, chartStyler);
                }
                boundsRef[0].for__7(plotBounds);
            }
            // The bounds are handed to nz.do__7 after the legend; later steps repeat this after
            // they change the bounds, but only when the location is autocalculated or the layout
            // target is 1.
            nz.do__7(plotBounds.long__2(), chartTypeBar, chartStyler);
            // initialBounds is taken after the legend and before either title, and both
            // reserveAxisTitleSpace calls read their contentArea from it, so the value title's
            // position limits ignore the room the category title took.
            com.aspose.slides.internal.fn.const_ initialBounds = new com.aspose.slides.internal.fn.const_(plotBounds.else__2(), plotBounds.goto__2(), plotBounds.char__2(), plotBounds.if__5());
            // Category title first, then value title; both shrink plotBounds in turn.
            if (categoryAxis.case__2() != null && categoryAxis.case__2().hasTitle() && categoryAxis.case__2().isVisible()) {
                boundsRef[0] = plotBounds;
                reserveAxisTitleSpace(categoryAxis, initialBounds.long__2(), boundsRef, chartTypeBar, chartStyler);
                boundsRef[0].for__7(plotBounds);
            }
            if (valueAxis.case__2() != null && valueAxis.case__2().hasTitle() && valueAxis.case__2().isVisible()) {
                // The 90 is applied before reserveAxisTitleSpace measures the value-axis title, so the measurement
                // sees it.
                if (com.aspose.slides.ms.System.o.for__3(valueAxis.byte__4().int__3())) {
                    valueAxis.byte__4().do__6(90.0F);
                }
                boundsRef[0] = plotBounds;
                reserveAxisTitleSpace(valueAxis, initialBounds.long__2(), boundsRef, chartTypeBar, chartStyler);
                boundsRef[0].for__7(plotBounds);
            }
            boundsRef[0] = plotBounds;
            ad7.do__7(boundsRef, firstSeries);
            boundsRef[0].for__7(plotBounds);
            // The stored rectangle is a new object here and after dx.do__21, so later edits to
            // plotBounds do not reach it until the exchange near the end.
            chartStyler.do__4.do__4 = new com.aspose.slides.internal.fn.const_(plotBounds.else__2(), plotBounds.goto__2(), plotBounds.char__2(), plotBounds.if__5());
            // Read once and used by every grow-or-shrink choice below; when it is false, dx.do__21
            // gets to adjust the bounds.
            boolean locationAutocalculated = com.aspose.slides.internal.l3.for_.do__15(chartStyler.char__2().getPlotArea(), ChartPlotArea.class).isLocationAutocalculated();
            if (!com.aspose.slides.internal.l3.for_.do__15(chartStyler.char__2().getPlotArea(), ChartPlotArea.class).isLocationAutocalculated()) {
                boundsRef[0] = plotBounds;
                dx.do__21(chartStyler, boundsRef);
                boundsRef[0].for__7(plotBounds);
            }
            chartStyler.do__4.do__4 = new com.aspose.slides.internal.fn.const_(plotBounds.else__2(), plotBounds.goto__2(), plotBounds.char__2(), plotBounds.if__5());
            // dx.do__18 fills the two holders from the series and the value axis; the values are
            // kept for the first tick pass and for the rebuild near the end, both of which receive
            // them in the order secondBound, firstBound.
            double[] firstBoundRef = {0.0};
            double[] secondBoundRef = {0.0};
            dx.do__18(seriesList, firstBoundRef, secondBoundRef, valueAxis);
            double firstBound = firstBoundRef[0];
            double secondBound = secondBoundRef[0];
            boolean autoMajorUnit;
            // autoMajorUnit is false only when the value axis exists and super__2() is false;
            // autoMinorUnit is true when the axis is missing or throw__2() holds. Both are
            // captured before any rebuild so the rebuild can hand them back to the axis.
            if (valueAxis.case__2() != null && !valueAxis.super__2()) {
                autoMajorUnit = false;
            } else {
                autoMajorUnit = true;
            }
            boolean autoMinorUnit = valueAxis.case__2() == null || valueAxis.throw__2();
            // dx.do__10 receives valueAxis.byte__3, the list the rebuild below clears before
            // calling it again, and dx.do__17 receives categoryAxis.byte__3; both run before any
            // label space is taken.
            dx.do__10(secondBound, firstBound, valueAxis.byte__3, chartStyler.char__2().getType(), plotBounds.long__2(), chartTypeBar, seriesList.get_Item(0), chartStyler.class__2());
            dx.do__17(categoryAxis.byte__3, plotBounds.long__2(), chartStyler.char__2().getType(), seriesList, chartTypeBar, categoryAxis);
            if (hasSeriesAxis) {
                fillSeriesAxisLabels(chartStyler);
            }
            // Unless asm.do__10 holds, the bounds shrink by padding on every side, so (11, 11, 578,
            // 378) becomes (13, 13, 574, 374).
            if (!asm.do__10(plotBounds.long__2())) {
                plotBounds.for__5(plotBounds.else__2() + padding);
                plotBounds.int__6(plotBounds.goto__2() + padding);
                plotBounds.if__6(plotBounds.char__2() - padding * 2);
                plotBounds.do__8(plotBounds.if__5() - padding * 2);
                nz.do__7(plotBounds.long__2(), chartTypeBar, chartStyler);
            }
            if (chartStyler.final__2().case__2() != null && hasSeriesAxis && chartStyler.final__2().case__2().hasTitle() && chartStyler.final__2().case__2().isVisible()) {
                boundsRef[0] = plotBounds;
                reserveSeriesAxisTitleSpace(chartStyler.final__2(), boundsRef, chartStyler);
                boundsRef[0].for__7(plotBounds);
            }
            // The 45-degree sector of switch__2(), shared by the data-table steps, the label
            // checks and the series title placement; 100 degrees gives 2 and 359 gives 7.
            int rotationStep = chartStyler.switch__2() / 45;
            boundsRef[0] = plotBounds;
            // placeDataTable takes the table's room before any axis labels are measured;
            // growDataTable later enlarges it if the reduced bounds need a taller table.
            placeDataTable(chartStyler, boundsRef, rotationStep);
            boundsRef[0].for__7(plotBounds);
            ae seriesAxis = chartStyler.final__2();
            int seriesCount = fk.int__3(chartStyler.else__2());
            // seriesLabelSize is measured from the series axis labels against the current bounds
            // and reused when the series title is placed at the end.
            com.aspose.slides.internal.fn.super_ seriesLabelSize = w.do__4(seriesAxis.byte__3, plotBounds.long__2(), seriesAxis).int__4();
            // Tick length scales with the chart height: goto__2() of 100 on a height of 400 gives
            // 100 × 400 / 4000 = 10, the integer division dropping any fraction.
            int seriesTickLength = seriesAxis.goto__2() * com.aspose.slides.internal.l3.for_.int__3(chartStyler.double__2(), 13) / 4000;
            if (!asm.do__10(plotBounds.long__2()) && seriesAxis.case__2() != null && seriesAxis.case__2().getTickLabelPosition() != 3 && seriesAxis.case__2().isVisible()) {
                // titleSize stays zero unless the series axis has a title object, so the room
                // tests below subtract nothing for a missing title.
                com.aspose.slides.internal.fn.super_ titleSize = new com.aspose.slides.internal.fn.super_(0, 0);
                if (seriesAxis.byte__4() != null) {
                    seriesAxis.byte__4().do__4.do__4.byte__3().for__4(titleSize);
                }
                if (!chartTypeBar) {
                    // Non-bar charts reserve series labels against the depth edge; farIndex picks
                    // the depth point with the larger y.
                    com.aspose.slides.internal.fn.class_[] depthPoints = int__3(chartStyler);
                    int farIndex;
                    if (depthPoints[0].for__4() < depthPoints[1].for__4()) {
                        farIndex = 1;
                    } else {
                        farIndex = 0;
                    }
                    // depthStep is the depth edge's y span divided by seriesCount: points at y 300
                    // and 340 with 4 series give 10.
                    float depthStep = com.aspose.slides.ms.System.af.do__10((depthPoints[1].for__4() - depthPoints[0].for__4()) / seriesCount);
                    int labelSpace = seriesLabelSize.for__3() + seriesTickLength;
                    // Only a positive value reserves series label space here; zero or negative
                    // leaves the bounds to the nz.do__7 call below.
                    if (chartStyler.static__2() > 0) {
                        if (depthPoints[0].for__4() == depthPoints[1].for__4()) {
                            // Level depth edge: the room below it, less the title height, must
                            // hold the label height plus tick length. Bottom 500, title 20, edge y
                            // 460 and a need of 30 give room 20 and a change of 10.
                            if (plotBounds.do__7() - titleSize.for__3() - com.aspose.slides.internal.l3.for_.int__3(depthPoints[0].for__4(), 13) < labelSpace) {
                                plotBounds.do__8(!locationAutocalculated && chartStyler.char__2().getPlotArea().getLayoutTargetType() == 0
                                        ? plotBounds.if__5() + (labelSpace - (plotBounds.do__7() - titleSize.for__3() - com.aspose.slides.internal.l3.for_.int__3(Float.valueOf(depthPoints[0].for__4()), 13)))
                                        : plotBounds.if__5() - (labelSpace - (plotBounds.do__7() - titleSize.for__3() - com.aspose.slides.internal.l3.for_.int__3(Float.valueOf(depthPoints[0].for__4()), 13))));
                            }
                        } else {
                            com.aspose.slides.internal.fn.super_ labelSize = seriesLabelSize.int__4();
                            if (chartStyler.break__2().case__2().getTickLabelPosition() != 3) {
                                labelSize.do__7(labelSize.if__5() + seriesTickLength);
                            }
                            // The needed width is the series title width plus the slanted label
                            // width from rotatedLabelWidth.
                            int neededWidth = titleSize.if__5() + rotatedLabelWidth(chartStyler, labelSize.int__4());
                            // Steps 3 and 7 check the left of the depth-edge midpoint and steps 0,
                            // 4 and 8 the right, as in reserveSeriesAxisTitleSpace, but against
                            // neededWidth.
                            switch (rotationStep) {
                                case 3:
                                case 7:
                                    if (com.aspose.slides.internal.l3.for_.int__3(com.aspose.slides.ms.System.af.do__10(depthPoints[0].if__6() + depthPoints[1].if__6()), 13) / 2 - plotBounds.else__2() < neededWidth) {
                                        int change = neededWidth - (com.aspose.slides.internal.l3.for_.int__3(com.aspose.slides.ms.System.af.do__10(depthPoints[0].if__6() + depthPoints[1].if__6()), 13) / 2 - plotBounds.else__2());
                                        if (!locationAutocalculated && chartStyler.char__2().getPlotArea().getLayoutTargetType() == 0) {
                                            plotBounds.for__5(plotBounds.else__2() - change);
                                            plotBounds.if__6(plotBounds.char__2() + change);
                                        } else {
                                            plotBounds.for__5(plotBounds.else__2() + change);
                                            plotBounds.if__6(plotBounds.char__2() - change);
                                        }
                                    }
                                    break;
                                case 0:
                                case 4:
                                case 8:
                                    if (plotBounds.try__3() - com.aspose.slides.internal.l3.for_.int__3(com.aspose.slides.ms.System.af.do__10(depthPoints[0].if__6() + depthPoints[1].if__6()), 13) / 2 < neededWidth) {
                                        int change = neededWidth - (plotBounds.try__3() - com.aspose.slides.internal.l3.for_.int__3(com.aspose.slides.ms.System.af.do__10(depthPoints[0].if__6() + depthPoints[1].if__6()), 13) / 2);
                                        int width;
                                        if (locationAutocalculated || chartStyler.char__2().getPlotArea().getLayoutTargetType() != 0) {
                                            width = plotBounds.char__2() - change;
                                        } else {
                                            width = plotBounds.char__2() + change;
                                        }
                                        plotBounds.if__6(width);
                                    }
                                    break;
                                default:
                                    break;
                            }
                            // depthOffset is depthStep scaled by a function of static__2() in
                            // radians, and it extends the room measured from the far depth point
                            // to the bottom.
                            float depthOffset = depthStep * (float) com.aspose.slides.ms.System.af.byte__3(chartStyler.static__2() * 3.141592653589793 / 180.0);
                            // The test compares with the label height alone: bottom 500, far point
                            // y 470, offset 5 and label height 40 give room 35 and a change of 5.
                            if (com.aspose.slides.internal.l3.for_.int__3(plotBounds.do__7() - depthPoints[farIndex].for__4() + depthOffset, 13) < seriesLabelSize.for__3()) {
                                plotBounds.do__8(!locationAutocalculated && chartStyler.char__2().getPlotArea().getLayoutTargetType() == 0
                                        ? plotBounds.if__5() + (seriesLabelSize.for__3() - com.aspose.slides.internal.l3.for_.int__3(Float.valueOf(plotBounds.do__7() - depthPoints[farIndex].for__4() + depthOffset), 13))
                                        : plotBounds.if__5() - (seriesLabelSize.for__3() - com.aspose.slides.internal.l3.for_.int__3(Float.valueOf(plotBounds.do__7() - depthPoints[farIndex].for__4() + depthOffset), 13)));
                            }
                        }
                    }
                } else {
                    // Bar charts put series labels left of the anchor from new__2; when the room
                    // is short, the left edge moves by the full label width plus tick length
                    // rather than the shortfall, so anchor 120, left 100 and a need of 35 move it
                    // by 35.
                    com.aspose.slides.internal.fn.class_ ticLabelLocation = new__2(chartStyler).int__3();
                    int labelSpace = seriesLabelSize.if__5() + seriesTickLength;
                    if (com.aspose.slides.internal.l3.for_.int__3(ticLabelLocation.if__6() - plotBounds.else__2(), 13) < labelSpace) {
                        int width;
                        if (!locationAutocalculated && chartStyler.char__2().getPlotArea().getLayoutTargetType() == 0) {
                            plotBounds.for__5(plotBounds.else__2() - labelSpace);
                            width = plotBounds.char__2() + labelSpace;
                        } else {
                            plotBounds.for__5(plotBounds.else__2() + labelSpace);
                            width = plotBounds.char__2() - labelSpace;
                        }
                        plotBounds.if__6(width);
                    }
                }
                if (locationAutocalculated || chartStyler.char__2().getPlotArea().getLayoutTargetType() == 1) {
                    nz.do__7(plotBounds.long__2(), false, chartStyler);
                }
            }
            // valueAxis.do__9 receives the measured value label size; the size is kept and later
            // passed to placeAxisTitle as the left label size for both titles.
            com.aspose.slides.internal.fn.super_ valueLabelSize = aa.do__14(valueAxis, seriesList.get_Item(0), chartTypeBar).int__4();
            valueAxis.do__9(valueLabelSize.int__4());
            if (valueAxis.case__2() != null && !asm.do__10(plotBounds.long__2()) && valueAxis.case__2().getTickLabelPosition() != 3 && valueAxis.case__2().isVisible()) {
                // Non-bar charts reserve value labels beside the anchor, on whichever side of the
                // wall center it lies, and may also trim the height.
                if (!chartTypeBar) {
                    com.aspose.slides.internal.fn.class_ ticLabelLocation = new__2(chartStyler).int__3();
                    if (ticLabelLocation.if__6() < chartStyler.default__2().new__2()) {
                        // freeSpace is the anchor's x minus the left edge, less the value title
                        // width when a title object exists; the needed width is reduced by the
                        // data table's try__3().if__5() when the chart has a data table.
                        int freeSpace = com.aspose.slides.internal.l3.for_.int__3(ticLabelLocation.if__6() - plotBounds.else__2(), 13);
                        if (valueAxis.byte__4() != null) {
                            freeSpace -= valueAxis.byte__4().do__4.do__4.byte__3().if__5();
                        }
                        int labelWidth = valueLabelSize.if__5();
                        if (chartStyler.char__2().hasDataTable()) {
                            labelWidth -= chartStyler.byte__4().try__3().if__5();
                        }
                        // A shortfall moves the full label width, not the difference: free space
                        // 20 and label width 50 move the left edge by 50.
                        if (freeSpace < labelWidth) {
                            int width;
                            if (locationAutocalculated || chartStyler.char__2().getPlotArea().getLayoutTargetType() != 0) {
                                plotBounds.for__5(plotBounds.else__2() + labelWidth);
                                width = plotBounds.char__2() - labelWidth;
                            } else {
                                plotBounds.for__5(plotBounds.else__2() - labelWidth);
                                width = plotBounds.char__2() + labelWidth;
                            }
                            plotBounds.if__6(width);
                        }
                    } else if (com.aspose.slides.internal.l3.for_.int__3(plotBounds.try__3() - ticLabelLocation.if__6(), 13) < valueLabelSize.if__5()) {
                        // Anchor right of center: when the right edge is closer than the label
                        // width, only the width changes, by the full label width.
                        int width;
                        if (locationAutocalculated || chartStyler.char__2().getPlotArea().getLayoutTargetType() != 0) {
                            width = plotBounds.char__2() - valueLabelSize.if__5();
                        } else {
                            width = plotBounds.char__2() + valueLabelSize.if__5();
                        }
                        plotBounds.if__6(width);
                    }
                    int height;
                    // For a non-negative value the height changes only in steps 1, 2, 5 and 6 and
                    // only when the anchor is less than half a label height above the bottom; the
                    // change is half the label height by integer division, so 31 gives 15.
                    if (chartStyler.static__2() >= 0) {
                        if ((rotationStep == 1 || rotationStep == 2 || rotationStep == 5 || rotationStep == 6) && plotBounds.do__7() - ticLabelLocation.for__4() < valueLabelSize.for__3() / 2) {
                            if (locationAutocalculated || chartStyler.char__2().getPlotArea().getLayoutTargetType() != 0) {
                                height = plotBounds.if__5() - valueLabelSize.for__3() / 2;
                            } else {
                                height = plotBounds.if__5() + valueLabelSize.for__3() / 2;
                            }
                            plotBounds.do__8(height);
                        }
                    } else {
                        // Negative value: the top moves by half a label height when the anchor
                        // less default__2().int__3() is that close to it, and the height changes
                        // by half a label height in every case.
                        if (ticLabelLocation.for__4() - chartStyler.default__2().int__3() - plotBounds.goto__2() < valueLabelSize.for__3() / 2) {
                            plotBounds.int__6(!locationAutocalculated && chartStyler.char__2().getPlotArea().getLayoutTargetType() == 0
                                    ? plotBounds.goto__2() - valueLabelSize.for__3() / 2
                                    : plotBounds.goto__2() + valueLabelSize.for__3() / 2);
                        }
                        if (locationAutocalculated || chartStyler.char__2().getPlotArea().getLayoutTargetType() != 0) {
                            height = plotBounds.if__5() - valueLabelSize.for__3() / 2;
                        } else {
                            height = plotBounds.if__5() + valueLabelSize.for__3() / 2;
                        }
                        plotBounds.do__8(height);
                    }
                } else {
                    // Bar charts put value labels under the front wall: the room from the first
                    // point's y to the bottom must hold the label height. Bottom 500, point y 480
                    // and label height 30 give a shortfall of 10.
                    com.aspose.slides.internal.fn.class_[] frontWallPoints = for__3(chartStyler);
                    int labelHeight = valueLabelSize.for__3();
                    if (plotBounds.do__7() - com.aspose.slides.internal.l3.for_.int__3(frontWallPoints[0].for__4(), 13) < labelHeight) {
                        if (!locationAutocalculated && chartStyler.char__2().getPlotArea().getLayoutTargetType() == 0) {
                            plotBounds.do__8(plotBounds.if__5() + (labelHeight - (plotBounds.do__7() - com.aspose.slides.internal.l3.for_.int__3(frontWallPoints[0].for__4(), 13))));
                        } else if (ChartTypeCharacterizer.isBar3DChart(chartStyler.char__2().getType()) && categoryAxis.case__2().isPlotOrderReversed() || categoryAxis.case__2().getCrossType() == 1) {
                            // Taken when the Bar3D category axis is reversed or when any category
                            // axis has cross type 1: besides the height cut, the top moves down by
                            // the full label height.
                            plotBounds.do__8(plotBounds.if__5() - (labelHeight - (plotBounds.do__7() - com.aspose.slides.internal.l3.for_.int__3(frontWallPoints[0].for__4(), 13))));
                            plotBounds.int__6(plotBounds.goto__2() + labelHeight);
                        } else {
                            plotBounds.do__8(plotBounds.if__5() - (labelHeight - (plotBounds.do__7() - com.aspose.slides.internal.l3.for_.int__3(frontWallPoints[0].for__4(), 13))));
                        }
                    }
                }
                if (locationAutocalculated || chartStyler.char__2().getPlotArea().getLayoutTargetType() == 1) {
                    nz.do__7(plotBounds.long__2(), chartTypeBar, chartStyler);
                }
            }
            // Measured after the value-label step, so it sees the bounds that step left; it is
            // later passed to placeAxisTitle as the right label size.
            com.aspose.slides.internal.fn.super_ categoryLabelSize = aa.do__15(categoryAxis, plotBounds.long__2(), seriesCount, chartTypeBar, seriesList.get_Item(0)).int__4();
            categoryAxis.do__9(categoryLabelSize.int__4());
            float fontSize;
            if (categoryAxis.case__2() != null) {
                fontSize = categoryAxis.for__4().case__2();
            } else {
                fontSize = 0.0F;
            }
            // fontSize is 0 when the category axis is missing; else__2() and the two aa terms,
            // plus 0.5, are summed before conversion to int.
            int lineHeight = com.aspose.slides.internal.l3.for_.int__3(categoryAxis.else__2() + aa.do__5(fontSize) + aa.if__3(fontSize) + 0.5, 14);
            // Each entry of int__5() adds one more line: lineHeight 18 with two entries gives 54,
            // and a null int__5() gives 18.
            int categoryLabelOffset = chartStyler.int__5() != null ? lineHeight + chartStyler.int__5().length * lineHeight : lineHeight;
            if (categoryAxis.case__2() != null && !asm.do__10(plotBounds.long__2()) && categoryAxis.case__2().getTickLabelPosition() != 3 && categoryAxis.case__2().isVisible()) {
                com.aspose.slides.internal.fn.super_ titleSize = new com.aspose.slides.internal.fn.super_(0, 0);
                // titleSize stays zero without a category title, so the level-edge test below
                // subtracts nothing.
                if (categoryAxis.case__2() != null && categoryAxis.case__2().hasTitle()) {
                    categoryAxis.byte__4().do__4.do__4.byte__3().for__4(titleSize);
                }
                if (!chartTypeBar) {
                    // Non-bar charts put category labels under the front wall; farIndex again
                    // picks the point with the larger y.
                    com.aspose.slides.internal.fn.class_[] frontWallPoints = for__3(chartStyler);
                    int farIndex;
                    if (frontWallPoints[0].for__4() < frontWallPoints[1].for__4()) {
                        farIndex = 1;
                    } else {
                        farIndex = 0;
                    }
                    float depthStep = com.aspose.slides.ms.System.af.do__10((frontWallPoints[1].for__4() - frontWallPoints[0].for__4()) / seriesCount);
                    int labelSpace = categoryLabelSize.for__3() + categoryLabelOffset;
                    // Unlike the series step this includes zero; only a negative value leaves the
                    // bounds alone.
                    if (chartStyler.static__2() >= 0) {
                        if (frontWallPoints[0].for__4() == frontWallPoints[1].for__4()) {
                            // Level edge: bottom 500, title height 20, edge y 440 and a need of 50
                            // (label 32 plus offset 18) give room 40 and a change of 10.
                            if (plotBounds.do__7() - titleSize.for__3() - com.aspose.slides.internal.l3.for_.int__3(frontWallPoints[0].for__4(), 13) < labelSpace) {
                                plotBounds.do__8(!locationAutocalculated && chartStyler.char__2().getPlotArea().getLayoutTargetType() == 0
                                        ? plotBounds.if__5() + (labelSpace - (plotBounds.do__7() - titleSize.for__3() - com.aspose.slides.internal.l3.for_.int__3(Float.valueOf(frontWallPoints[0].for__4()), 13)))
                                        : plotBounds.if__5() - (labelSpace - (plotBounds.do__7() - titleSize.for__3() - com.aspose.slides.internal.l3.for_.int__3(Float.valueOf(frontWallPoints[0].for__4()), 13))));
                            }
                        } else {
                            com.aspose.slides.internal.fn.super_ labelSize = categoryLabelSize.int__4();
                            if (categoryAxis.case__2().getTickLabelPosition() != 3) {
                                labelSize.do__7(labelSize.if__5() + categoryLabelOffset);
                            }
                            int neededWidth = titleSize.if__5() + rotatedLabelWidth(chartStyler, labelSize.int__4());
                            // Steps 2 and 6 check the right and change only the width; steps 1 and
                            // 5 check the left and move the left edge, matching the step pairs in
                            // reserveAxisTitleSpace.
                            switch (rotationStep) {
                                case 2:
                                case 6:
                                    // Right edge 600, midpoint 560 and neededWidth 55 give a
                                    // change of 15.
                                    if (plotBounds.try__3() - com.aspose.slides.internal.l3.for_.int__3(com.aspose.slides.ms.System.af.do__10(frontWallPoints[0].if__6() + frontWallPoints[1].if__6()), 13) / 2 < neededWidth) {
                                        int change = neededWidth - (plotBounds.try__3() - com.aspose.slides.internal.l3.for_.int__3(com.aspose.slides.ms.System.af.do__10(frontWallPoints[0].if__6() + frontWallPoints[1].if__6()), 13) / 2);
                                        if (!locationAutocalculated && chartStyler.char__2().getPlotArea().getLayoutTargetType() == 0) {
                                            plotBounds.if__6(plotBounds.char__2() + change);
                                        } else {
                                            plotBounds.if__6(plotBounds.char__2() - change);
                                        }
                                    }
                                    break;
                                case 1:
                                case 5:
                                    if (com.aspose.slides.internal.l3.for_.int__3(com.aspose.slides.ms.System.af.do__10(frontWallPoints[0].if__6() + frontWallPoints[1].if__6()), 13) / 2 - plotBounds.else__2() < neededWidth) {
                                        int change = neededWidth - (com.aspose.slides.internal.l3.for_.int__3(com.aspose.slides.ms.System.af.do__10(frontWallPoints[0].if__6() + frontWallPoints[1].if__6()), 13) / 2 - plotBounds.else__2());
                                        int width;
                                        if (locationAutocalculated || chartStyler.char__2().getPlotArea().getLayoutTargetType() != 0) {
                                            plotBounds.for__5(plotBounds.else__2() + change);
                                            width = plotBounds.char__2() - change;
                                        } else {
                                            plotBounds.for__5(plotBounds.else__2() - change);
                                            width = plotBounds.char__2() + change;
                                        }
                                        plotBounds.if__6(width);
                                    }
                                    break;
                                default:
                                    break;
                            }
                            float depthOffset = depthStep * (float) com.aspose.slides.ms.System.af.byte__3(chartStyler.static__2() * 3.141592653589793 / 180.0);
                            // As in the series step, the test uses the label height alone;
                            // categoryLabelOffset does not enter it.
                            if (com.aspose.slides.internal.l3.for_.int__3(plotBounds.do__7() - frontWallPoints[farIndex].for__4() + depthOffset, 13) < categoryLabelSize.for__3()) {
                                plotBounds.do__8(!locationAutocalculated && chartStyler.char__2().getPlotArea().getLayoutTargetType() == 0
                                        ? plotBounds.if__5() + (categoryLabelSize.for__3() - com.aspose.slides.internal.l3.for_.int__3(Float.valueOf(plotBounds.do__7() - frontWallPoints[farIndex].for__4() + depthOffset), 13))
                                        : plotBounds.if__5() - (categoryLabelSize.for__3() - com.aspose.slides.internal.l3.for_.int__3(Float.valueOf(plotBounds.do__7() - frontWallPoints[farIndex].for__4() + depthOffset), 13)));
                            }
                        }
                    }
                } else {
                    // Bar charts put category labels left of the anchor; a short room moves the
                    // left edge by the full label width plus offset.
                    com.aspose.slides.internal.fn.class_ ticLabelLocation = new__2(chartStyler).int__3();
                    int labelSpace = categoryLabelSize.if__5() + categoryLabelOffset;
                    if (com.aspose.slides.internal.l3.for_.int__3(ticLabelLocation.if__6() - plotBounds.else__2(), 13) < labelSpace) {
                        int width;
                        if (!locationAutocalculated && chartStyler.char__2().getPlotArea().getLayoutTargetType() == 0) {
                            plotBounds.for__5(plotBounds.else__2() - labelSpace);
                            width = plotBounds.char__2() + labelSpace;
                        } else {
                            plotBounds.for__5(plotBounds.else__2() + labelSpace);
                            width = plotBounds.char__2() - labelSpace;
                        }
                        plotBounds.if__6(width);
                    }
                }
                if (locationAutocalculated || chartStyler.char__2().getPlotArea().getLayoutTargetType() == 1) {
                    nz.do__7(plotBounds.long__2(), chartTypeBar, chartStyler);
                }
            }
            boundsRef[0] = plotBounds;
            // growDataTable runs once all label space is taken, so the table is measured against
            // the bounds as the labels left them.
            growDataTable(chartStyler, boundsRef, rotationStep);
            boundsRef[0].for__7(plotBounds);
            if (valueAxis.case__2() != null && valueAxis.case__2().isVisible()) {
                // labelExtent is compared with the wall extent along the value direction: for__3()
                // for bar charts and int__3() otherwise.
                float labelExtent = dx.do__6(chartTypeBar, (fs) chartStyler.else__2().get_Item(0), plotBounds.long__2(), chartStyler.class__2());
                f6 frontWall = chartStyler.default__2();
                int wallExtent = asm.do__7(chartTypeBar ? frontWall.for__3() : frontWall.int__3());
                // When the labels overrun the wall, the axis has more than three labels, the major
                // unit was automatic and the wall extent is nonzero, the labels are cleared and
                // rebuilt with automatic units reset to 0; the rebuild reads the chart type from
                // the first series' try__3().
                if (autoMajorUnit && valueAxis.byte__3.size() > 3 && labelExtent > wallExtent && wallExtent != 0) {
                    valueAxis.byte__3.clear();
                    valueAxis.for__8(autoMajorUnit);
                    valueAxis.int__6(autoMinorUnit);
                    if (autoMajorUnit) {
                        valueAxis.byte__5(0.0);
                    }
                    if (autoMinorUnit) {
                        valueAxis.try__4(0.0);
                    }
                    dx.do__10(secondBound, firstBound, valueAxis.byte__3, ((fs) chartStyler.else__2().get_Item(0)).try__3().getType(), plotBounds.long__2(), chartTypeBar, (fs) chartStyler.else__2().get_Item(0), valueAxis);
                }
            }
            // For a manual location with layout target 0 the two rectangles change places:
            // plotBounds takes the rectangle stored earlier and chartStyler.do__4.do__4 takes the
            // adjusted bounds, so the titles below are placed against the earlier one.
            if (!locationAutocalculated && chartStyler.char__2().getPlotArea().getLayoutTargetType() == 0) {
                com.aspose.slides.internal.fn.const_ adjustedBounds = new com.aspose.slides.internal.fn.const_(plotBounds.else__2(), plotBounds.goto__2(), plotBounds.char__2(), plotBounds.if__5());
                plotBounds = new com.aspose.slides.internal.fn.const_(chartStyler.do__4.do__4.else__2(), chartStyler.do__4.do__4.goto__2(), chartStyler.do__4.do__4.char__2(), chartStyler.do__4.do__4.if__5());
                chartStyler.do__4.do__4 = new com.aspose.slides.internal.fn.const_(adjustedBounds.else__2(), adjustedBounds.goto__2(), adjustedBounds.char__2(), adjustedBounds.if__5());
            }
            // Titles are placed only after the bounds are final, since placeAxisTitle reads the anchor and
            // wall corners derived from them.
            if (categoryAxis.case__2() != null && categoryAxis.case__2().hasTitle() && categoryAxis.case__2().isVisible()) {
                // Both titles get the same sizes: valueLabelSize as left size, categoryLabelSize
                // as right size and categoryLabelOffset as tick length.
                placeAxisTitle(categoryAxis, plotBounds.long__2(), chartTypeBar, valueLabelSize.int__4(), categoryLabelSize.int__4(), categoryLabelOffset);
            }
            if (valueAxis.case__2() != null && valueAxis.case__2().hasTitle() && valueAxis.case__2().isVisible()) {
                placeAxisTitle(valueAxis, plotBounds.long__2(), chartTypeBar, valueLabelSize.int__4(), categoryLabelSize.int__4(), categoryLabelOffset);
            }
            if (chartStyler.final__2().case__2() != null && chartStyler.final__2().case__2().hasTitle() && chartStyler.final__2().case__2().isVisible()) {
                // The series title's slant input is the series label size, widened by the tick
                // length unless tick labels sit at position 3; on a level depth edge the title is
                // only centered horizontally, and only for a non-negative value.
                com.aspose.slides.internal.fn.super_ labelSize = seriesLabelSize.int__4();
                if (chartStyler.final__2().case__2().getTickLabelPosition() != 3) {
                    labelSize.do__7(labelSize.if__5() + seriesTickLength);
                }
                com.aspose.slides.internal.fn.class_[] depthPoints = int__3(chartStyler);
                f3 title = chartStyler.final__2().byte__4();
                if (depthPoints[0].for__4() == depthPoints[1].for__4()) {
                    if (chartStyler.static__2() >= 0) {
                        title.do__4.do__4.for__5(com.aspose.slides.internal.l3.for_.int__3((depthPoints[0].if__6() + depthPoints[1].if__6()) / 2.0 - title.do__4.do__4.char__2() / 2.0, 13));
                    }
                } else {
                    // Slanted edge: steps 0, 4 and 8 put the title right of the midpoint and steps
                    // 3 and 7 left of it by its width plus the slant; other steps set only its y.
                    switch (rotationStep) {
                        case 0:
                        case 4:
                        case 8:
                            title.do__4.do__4.for__5(com.aspose.slides.internal.l3.for_.int__3(com.aspose.slides.ms.System.af.do__10(depthPoints[0].if__6() + depthPoints[1].if__6()) / 2.0F + rotatedLabelWidth(chartStyler, labelSize.int__4()), 13));
                            break;
                        case 3:
                        case 7:
                            title.do__4.do__4.for__5(com.aspose.slides.internal.l3.for_.int__3(com.aspose.slides.ms.System.af.do__10(depthPoints[0].if__6() + depthPoints[1].if__6()) / 2.0F - title.do__4.do__4.char__2() - rotatedLabelWidth(chartStyler, labelSize.int__4()), 13));
                            break;
                        default:
                            break;
                    }
                    title.do__4.do__4.int__6(com.aspose.slides.internal.l3.for_.int__3(com.aspose.slides.ms.System.af.do__10(depthPoints[0].for__4() + depthPoints[1].for__4()) / 2.0F, 13));
                }
            }
            // Non-bar charts with a data table under a positive value in steps 0, 3, 4, 7 or 8
            // anchor the table at the front-wall point with the smaller x; these are the steps in
            // which placeDataTable set only the table rectangle's height.
            if (chartStyler.char__2().hasDataTable() && !chartTypeBar) {
                com.aspose.slides.internal.fn.class_[] frontWallPoints = for__3(chartStyler);
                if (chartStyler.static__2() > 0 && (rotationStep == 0 || rotationStep == 3 || rotationStep == 4 || rotationStep == 7 || rotationStep == 8)) {
                    int nearIndex;
                    if (frontWallPoints[0].if__6() < frontWallPoints[1].if__6()) {
                        nearIndex = 0;
                    } else {
                        nearIndex = 1;
                    }
                    chartStyler.byte__4().do__4.for__5(com.aspose.slides.internal.l3.for_.int__3(frontWallPoints[nearIndex].if__6(), 13));
                    chartStyler.byte__4().do__4.int__6(com.aspose.slides.internal.l3.for_.int__3(frontWallPoints[nearIndex].for__4(), 13));
                    // The width is the x span from the first point to the second, passed through
                    // af.do__10 and converted to int.
                    chartStyler.byte__4().do__4.if__6(com.aspose.slides.internal.l3.for_.int__3(com.aspose.slides.ms.System.af.do__10(frontWallPoints[1].if__6() - frontWallPoints[0].if__6()), 13));
                }
            }
        }
    }

    /**
     * if__3 calls this for each visible axis that has a title, after the axes themselves are
     * placed.
     */
    private static void layoutAxisTitle(fk chartStyler, ae axis) {
        axis.byte__4().do__7(chartStyler);
    }

    /**
     * Re-measures the data table against the current bounds and acts only if it grew: the new
     * height is stored, the growth is added to the table rectangle's height and taken from the
     * plot. The grow-or-shrink sign follows the manual-layout test used throughout do__8, and the
     * bounds go to nz.do__7 afterwards under the same condition as elsewhere.
     */
    private static void growDataTable(fk chartStyler, com.aspose.slides.internal.fn.const_[] clientBounds, int rotationStep) {
        boolean chartTypeBar = ChartTypeCharacterizer.isChartTypeBar(chartStyler.char__2().getType());
        boolean locationAutocalculated = com.aspose.slides.internal.l3.for_.do__15(chartStyler.char__2().getPlotArea(), ChartPlotArea.class).isLocationAutocalculated();
        j5 dataTable = chartStyler.byte__4();
        if (!asm.do__10(clientBounds[0].long__2()) && chartStyler.char__2().hasDataTable()) {
            int tableHeight = ew.do__4(clientBounds[0].long__2(), chartStyler);
            // An equal or smaller height changes nothing; a stored 60 and a measured 75 give a
            // growth of 15.
            if (tableHeight > dataTable.case__2()) {
                int growth = tableHeight - dataTable.case__2();
                dataTable.do__5(tableHeight);
                dataTable.do__4.do__8(dataTable.do__4.if__5() + growth);
                // Under a positive angle on a non-bar chart, steps 0, 3, 4, 7 and 8 take the
                // growth plus padding from the height and leave the table's y alone. Steps 1, 2, 5
                // and 6 take the growth alone and move the table by the same amount.
                if (chartStyler.static__2() > 0 && !chartTypeBar) {
                    switch (rotationStep) {
                        case 0:
                        case 3:
                        case 4:
                        case 7:
                        case 8:
                            if (!locationAutocalculated && chartStyler.char__2().getPlotArea().getLayoutTargetType() == 0) {
                                clientBounds[0].do__8(clientBounds[0].if__5() + (growth + padding));
                                break;
                            }
                            clientBounds[0].do__8(clientBounds[0].if__5() - (growth + padding));
                            break;
                        case 1:
                        case 2:
                        case 5:
                        case 6:
                            if (!locationAutocalculated && chartStyler.char__2().getPlotArea().getLayoutTargetType() == 0) {
                                dataTable.do__4.int__6(dataTable.do__4.goto__2() + growth);
                                clientBounds[0].do__8(clientBounds[0].if__5() + growth);
                                break;
                            }
                            clientBounds[0].do__8(clientBounds[0].if__5() - growth);
                            dataTable.do__4.int__6(dataTable.do__4.goto__2() - growth);
                            break;
                        default:
                            break;
                    }
                } else if (locationAutocalculated || chartStyler.char__2().getPlotArea().getLayoutTargetType() != 0) {
                    // Outside the rotated case, autocalculated or target-1 layouts shrink the plot
                    // and move the table up by the growth; manual target-0 layouts move the table
                    // down and grow the plot.
                    clientBounds[0].do__8(clientBounds[0].if__5() - growth);
                    dataTable.do__4.int__6(dataTable.do__4.goto__2() - growth);
                } else {
                    dataTable.do__4.int__6(dataTable.do__4.goto__2() + growth);
                    clientBounds[0].do__8(clientBounds[0].if__5() + growth);
                }
                if (locationAutocalculated || chartStyler.char__2().getPlotArea().getLayoutTargetType() == 1) {
                    nz.do__7(clientBounds[0].long__2(), chartTypeBar, chartStyler);
                }
            }
        }
    }

    // Four projected corners of the front wall for the current rotation.
    static com.aspose.slides.internal.fn.class_[] for__3(fk chartStyler) {
        // All corners are laid out around the wall center (default__2().new__2(),
        // default__2().if__3()).
        com.aspose.slides.internal.fn.class_ center = new com.aspose.slides.internal.fn.class_(chartStyler.default__2().new__2(), chartStyler.default__2().if__3());
        int angle = chartStyler.switch__2() % 90;
        if (angle >= 45) {
            angle = 90 - angle;
        }
        int rotationStep = chartStyler.switch__2() / 45;
        float frontSize;
        float sideSize;
        // Steps 1, 2, 5 and 6 swap the wall sizes: try__3() runs across the front and for__3()
        // along the side.
        if (rotationStep != 0 && rotationStep != 3 && rotationStep != 4 && rotationStep != 7 && rotationStep != 8) {
            frontSize = chartStyler.default__2().try__3();
            sideSize = chartStyler.default__2().for__3();
        } else {
            frontSize = chartStyler.default__2().for__3();
            sideSize = chartStyler.default__2().try__3();
        }
        // sideShift is the side face's horizontal extent, sideSize times a function of the folded
        // angle; sideLift is its vertical extent, sideSize times a function of static__2(), both
        // angles taken in radians.
        float sideShift = (float) com.aspose.slides.ms.System.af.byte__3(angle * 3.141592653589793 / 180.0) * sideSize;
        float sideLift = sideSize * (float) com.aspose.slides.ms.System.af.byte__3(chartStyler.static__2() * 3.141592653589793 / 180.0);
        // Both arrays are created with four elements; corners is filled in place and do__11 copies
        // corners into result in a per-step order.
        com.aspose.slides.internal.fn.class_[] corners = (com.aspose.slides.internal.fn.class_[]) com.aspose.slides.ms.System.int_.do__18(com.aspose.slides.ms.System.int_.do__12(com.aspose.slides.internal.l3.for_.do__6(com.aspose.slides.internal.fn.class_.class), 4));
        com.aspose.slides.internal.fn.class_[] result = (com.aspose.slides.internal.fn.class_[]) com.aspose.slides.ms.System.int_.do__18(com.aspose.slides.ms.System.int_.do__12(com.aspose.slides.internal.l3.for_.do__6(com.aspose.slides.internal.fn.class_.class), 4));
        // The order in which corners reach result differs by step; callers read result[0] and
        // result[1] as one edge and compare their y values to tell a level edge from a slanted
        // one.
        switch (rotationStep) {
            case 0:
            case 8:
                // Step 0 with center (300, 250), front 200, sideShift 40 and sideLift 60: x values
                // 180, 380, 420 and 220, y values 280, 280, 220 and 220, so result[0] and
                // result[1] are level at y 280.
                corners[0].do__9(center.if__6() - (frontSize + sideShift) / 2.0F);
                corners[1].do__9(corners[0].if__6() + frontSize);
                corners[2].do__9(corners[1].if__6() + sideShift);
                corners[3].do__9(corners[0].if__6() + sideShift);
                corners[0].if__7(center.for__4() + sideLift / 2.0F);
                corners[1].if__7(corners[0].for__4());
                corners[2].if__7(corners[1].for__4() - sideLift);
                corners[3].if__7(corners[2].for__4());
                corners[0].do__11(result[0]);
                corners[1].do__11(result[1]);
                corners[3].do__11(result[2]);
                corners[2].do__11(result[3]);
                break;
            // Step 1 with the same numbers: x values 180, 220, 420 and 380, y values 220, 280, 280
            // and 220, so result[0] and result[1] differ in y and the edge is slanted.
            case 1:
                corners[0].do__9(center.if__6() - (frontSize + sideShift) / 2.0F);
                corners[1].do__9(corners[0].if__6() + sideShift);
                corners[2].do__9(corners[1].if__6() + frontSize);
                corners[3].do__9(corners[0].if__6() + frontSize);
                corners[0].if__7(center.for__4() - sideLift / 2.0F);
                corners[1].if__7(corners[0].for__4() + sideLift);
                corners[2].if__7(corners[1].for__4());
                corners[3].if__7(corners[0].for__4());
                corners[0].do__11(result[0]);
                corners[1].do__11(result[1]);
                corners[3].do__11(result[2]);
                corners[2].do__11(result[3]);
                break;
            case 2:
                corners[1].do__9(center.if__6() - (frontSize + sideShift) / 2.0F);
                corners[0].do__9(corners[1].if__6() + sideShift);
                corners[2].do__9(corners[1].if__6() + frontSize);
                corners[3].do__9(corners[0].if__6() + frontSize);
                corners[0].if__7(center.for__4() - sideLift / 2.0F);
                corners[1].if__7(corners[0].for__4() + sideLift);
                corners[2].if__7(corners[1].for__4());
                corners[3].if__7(corners[0].for__4());
                corners[3].do__11(result[0]);
                corners[2].do__11(result[1]);
                corners[0].do__11(result[2]);
                corners[1].do__11(result[3]);
                break;
            case 3:
                corners[1].do__9(center.if__6() - (frontSize + sideShift) / 2.0F);
                corners[0].do__9(corners[1].if__6() + frontSize);
                corners[2].do__9(corners[1].if__6() + sideShift);
                corners[3].do__9(corners[2].if__6() + frontSize);
                corners[0].if__7(center.for__4() - sideLift / 2.0F);
                corners[1].if__7(corners[0].for__4());
                corners[2].if__7(corners[1].for__4() + sideLift);
                corners[3].if__7(corners[2].for__4());
                corners[3].do__11(result[0]);
                corners[2].do__11(result[1]);
                corners[0].do__11(result[2]);
                corners[1].do__11(result[3]);
                break;
            case 4:
                // Steps 4 to 7 mirror 0 to 3, starting half the combined width right of center and
                // laying the widths out leftwards.
                corners[0].do__9(center.if__6() + (frontSize + sideShift) / 2.0F);
                corners[1].do__9(corners[0].if__6() - frontSize);
                corners[2].do__9(corners[1].if__6() - sideShift);
                corners[3].do__9(corners[2].if__6() + frontSize);
                corners[0].if__7(center.for__4() - sideLift / 2.0F);
                corners[1].if__7(corners[0].for__4());
                corners[2].if__7(corners[1].for__4() + sideLift);
                corners[3].if__7(corners[2].for__4());
                corners[3].do__11(result[0]);
                corners[2].do__11(result[1]);
                corners[0].do__11(result[2]);
                corners[1].do__11(result[3]);
                break;
            case 5:
                corners[0].do__9(center.if__6() + (frontSize + sideShift) / 2.0F);
                corners[1].do__9(corners[0].if__6() - sideShift);
                corners[2].do__9(corners[1].if__6() - frontSize);
                corners[3].do__9(corners[0].if__6() - frontSize);
                corners[0].if__7(center.for__4() + sideLift / 2.0F);
                corners[1].if__7(corners[0].for__4() - sideLift);
                corners[2].if__7(corners[1].for__4());
                corners[3].if__7(corners[0].for__4());
                corners[3].do__11(result[0]);
                corners[2].do__11(result[1]);
                corners[0].do__11(result[2]);
                corners[1].do__11(result[3]);
                break;
            case 6:
                corners[1].do__9(center.if__6() + (frontSize + sideShift) / 2.0F);
                corners[0].do__9(corners[1].if__6() - sideShift);
                corners[2].do__9(corners[1].if__6() - frontSize);
                corners[3].do__9(corners[0].if__6() - frontSize);
                corners[0].if__7(center.for__4() + sideLift / 2.0F);
                corners[1].if__7(corners[0].for__4() - sideLift);
                corners[2].if__7(corners[1].for__4());
                corners[3].if__7(corners[0].for__4());
                corners[0].do__11(result[0]);
                corners[1].do__11(result[1]);
                corners[3].do__11(result[2]);
                corners[2].do__11(result[3]);
                break;
            case 7:
                corners[1].do__9(center.if__6() + (frontSize + sideShift) / 2.0F);
                corners[0].do__9(corners[1].if__6() - frontSize);
                corners[2].do__9(corners[1].if__6() - sideShift);
                corners[3].do__9(corners[2].if__6() - frontSize);
                corners[0].if__7(center.for__4() + sideLift / 2.0F);
                corners[1].if__7(corners[0].for__4());
                corners[2].if__7(corners[1].for__4() - sideLift);
                corners[3].if__7(corners[2].for__4());
                corners[0].do__11(result[0]);
                corners[1].do__11(result[1]);
                corners[3].do__11(result[2]);
                corners[2].do__11(result[3]);
                break;
            // A step outside 0 to 8 leaves result as created.
            default:
                break;
        }
        return result;
    }

    /**
     * Runs do__8, then calls chartStyler.do__14(false) and finally__2() and, for a non-empty
     * series list, places series by chart type followed by axes, axis titles, chart title, data
     * table and legend before calling do__14(true). With no series, or fk.int__3 returning 0,
     * nothing after finally__2() runs and do__14(true) is not called.
     */
    static void if__3(fk chartStyler) {
        do__8(chartStyler);
        chartStyler.do__14(false);
        chartStyler.finally__2();
        if (chartStyler.else__2().size() != 0 && fk.int__3(chartStyler.else__2()) != 0) {
            boolean chartTypeBar = ChartTypeCharacterizer.isChartTypeBar(chartStyler.char__2().getType());
            int seriesCount = fk.int__3(chartStyler.else__2());
            // Both ratios and axisScale are read before chartStyler.do__4.do__5() and nz.do__8
            // run, from the wall sizes converted to int.
            float depthRatio = dx.do__5(com.aspose.slides.internal.l3.for_.int__3(chartStyler.default__2().do__4(), 13), com.aspose.slides.internal.l3.for_.int__3(chartStyler.default__2().for__3(), 13), chartTypeBar, chartStyler.class__2());
            double axisScale = chartStyler.class__2().class__2();
            float barRatio = dx.do__5(com.aspose.slides.internal.l3.for_.int__3(chartStyler.default__2().if__3() - chartStyler.default__2().int__3(), 13), com.aspose.slides.internal.l3.for_.int__3(chartStyler.default__2().int__3(), 13), chartTypeBar, chartStyler.class__2());
            chartStyler.do__4.do__5();
            // plotArea is read only by the category-axis step below.
            com.aspose.slides.internal.fn.const_ plotArea = chartStyler.do__4.do__4.long__2();
            nz.do__8(chartTypeBar, chartStyler);
            fs firstSeries = (fs) chartStyler.else__2().get_Item(0);
            int type = chartStyler.char__2().getType();
            // Chart type codes choose the series placement routine, mostly in groups of four that
            // share one routine; a code not listed places no series here.
            switch (type) {
                case 25:
                    g4.for__3(barRatio, axisScale, seriesCount, chartStyler);
                    break;
                case 27:
                case 30:
                    ad7.do__5(chartStyler);
                    break;
                case 3:
                case 7:
                case 11:
                case 15:
                    g4.do__13(barRatio, axisScale, seriesCount, chartStyler);
                    break;
                case 4:
                case 8:
                case 12:
                case 16:
                    g4.do__11(axisScale, seriesCount, chartStyler);
                    break;
                case 5:
                case 9:
                case 13:
                case 17:
                    g4.if__3(axisScale, seriesCount, chartStyler);
                    break;
                case 6:
                case 10:
                case 14:
                case 18:
                    g4.if__4(barRatio, axisScale, seriesCount, chartStyler);
                    break;
                case 36:
                case 39:
                case 42:
                case 45:
                    at.do__5(axisScale, seriesCount, chartStyler);
                    break;
                case 37:
                case 40:
                case 43:
                case 46:
                    at.if__4(axisScale, seriesCount, chartStyler);
                    break;
                case 33:
                case 38:
                case 41:
                case 44:
                    at.do__7(depthRatio, axisScale, seriesCount, chartStyler);
                    break;
                case 50:
                    instanceof_.do__4(barRatio, axisScale, seriesCount, chartStyler);
                    break;
                case 51:
                    instanceof_.do__5(barRatio, axisScale, seriesCount, false, chartStyler);
                    break;
                case 52:
                    instanceof_.do__5(barRatio, axisScale, seriesCount, true, chartStyler);
                    break;
                default:
                    break;
            }
            // Axes follow the series, each only when present and visible: the value axis by
            // chartTypeBar, the category axis with plotArea and seriesCount, the series axis
            // through w.if__6.
            if (chartStyler.class__2().case__2() != null && chartStyler.class__2().case__2().isVisible()) {
                ae valueAxis = chartStyler.class__2();
                if (chartTypeBar) {
                    w.do__11(valueAxis);
                } else {
                    w.do__12(valueAxis, chartStyler);
                }
            }
            if (chartStyler.break__2().case__2() != null && chartStyler.break__2().case__2().isVisible()) {
                com.aspose.slides.internal.fn.const_ axisArea = plotArea.long__2();
                ae categoryAxis = chartStyler.break__2();
                if (chartTypeBar) {
                    w.do__9(seriesCount, axisArea, categoryAxis, chartStyler);
                } else {
                    w.do__10(seriesCount, axisArea, chartTypeBar, categoryAxis, chartStyler);
                }
            }
            if (chartStyler.final__2().case__2() != null && chartStyler.final__2().case__2().isVisible()) {
                w.if__6(chartStyler.final__2(), chartStyler);
            }
            if (chartStyler.class__2().case__2() != null && chartStyler.class__2().case__2().hasTitle() && chartStyler.class__2().case__2().isVisible()) {
                layoutAxisTitle(chartStyler, chartStyler.class__2());
            }
            if (chartStyler.break__2().case__2() != null && chartStyler.break__2().case__2().hasTitle() && chartStyler.break__2().case__2().isVisible()) {
                layoutAxisTitle(chartStyler, chartStyler.break__2());
            }
            if (chartStyler.final__2().case__2() != null && chartStyler.final__2().case__2().hasTitle() && chartStyler.final__2().case__2().isVisible()) {
                layoutAxisTitle(chartStyler, chartStyler.final__2());
            }
            // The chart title, data table and legend come last; the legend path uses the same type
            // 30, 27 and try__4().long__2() test as do__8.
            if (chartStyler.char__2().hasTitle()) {
                chartStyler.case__2().do__7(chartStyler);
            }
            if (chartStyler.char__2().hasDataTable()) {
                j5 dataTable = chartStyler.byte__4();
                // The table is drawn from the left, top and width of its rectangle as set by
                // placeDataTable, growDataTable or the final step of do__8.
                ew.do__7(dataTable.do__4.else__2(), dataTable.do__4.goto__2(), dataTable.do__4.char__2(), chartTypeBar, chartStyler);
            }
            if (chartStyler.char__2().hasLegend()) {
                if (chartStyler.char__2().getType() != 30 && chartStyler.char__2().getType() != 27 && !chartStyler.try__4().long__2()) {
                    ww.do__18(chartTypeBar, firstSeries, chartStyler, (Legend) chartStyler.char__2().getLegend());
                } else {
                    ww.do__14(firstSeries, chartStyler, (Legend) chartStyler.char__2().getLegend(), (fs) chartStyler.else__2().get_Item(0));
                }
            }
            chartStyler.do__14(true);
        }
    }

    /**
     * Measures the data table's header and body, stores both on dataTable and sets the rectangle's
     * height to their sum, then takes that room from the bounds before any labels are measured.
     * The rotation step, the sign of static__2() and the manual-layout test decide whether the
     * table's x, y and width are set and whether the bounds grow or shrink.
     */
    private static void placeDataTable(fk chartStyler, com.aspose.slides.internal.fn.const_[] clientBounds, int rotationStep) {
        boolean chartTypeBar = ChartTypeCharacterizer.isChartTypeBar(chartStyler.char__2().getType());
        boolean locationAutocalculated = com.aspose.slides.internal.l3.for_.do__15(chartStyler.char__2().getPlotArea(), ChartPlotArea.class).isLocationAutocalculated();
        j5 dataTable = chartStyler.byte__4();
        if (!asm.do__10(clientBounds[0].long__2()) && chartStyler.char__2().hasDataTable()) {
            com.aspose.slides.internal.fn.super_ headerSize = ew.do__6(chartStyler).int__4();
            dataTable.do__7(headerSize.int__4());
            int tableHeight = ew.do__4(clientBounds[0].long__2(), chartStyler);
            dataTable.do__5(tableHeight);
            // A header 20 high and a body 80 high give a total of 100.
            int totalHeight = headerSize.for__3() + tableHeight;
            dataTable.do__4.do__8(totalHeight);
            // Only non-bar charts under a positive value use the step-specific cases; all others
            // take the two branches at the end.
            if (chartStyler.static__2() > 0 && !chartTypeBar) {
                switch (rotationStep) {
                    case 0:
                    case 3:
                    case 4:
                    case 7:
                    case 8:
                        // On steps 0, 3, 4, 7 and 8 under a positive angle, the plot loses the
                        // total plus padding and its left edge moves in by the header width. The
                        // table rectangle itself is not set in this case.
                        if (!locationAutocalculated && chartStyler.char__2().getPlotArea().getLayoutTargetType() == 0) {
                            clientBounds[0].do__8(clientBounds[0].if__5() + (totalHeight + padding));
                            clientBounds[0].for__5(clientBounds[0].else__2() - headerSize.if__5());
                            clientBounds[0].if__6(clientBounds[0].char__2() + headerSize.if__5());
                            break;
                        }
                        clientBounds[0].do__8(clientBounds[0].if__5() - (totalHeight + padding));
                        clientBounds[0].for__5(clientBounds[0].else__2() + headerSize.if__5());
                        clientBounds[0].if__6(clientBounds[0].char__2() - headerSize.if__5());
                        break;
                    case 1:
                    case 2:
                    case 5:
                    case 6:
                        // The table starts a header width right of the left edge at the bounds'
                        // bottom, narrowed by the header width. The manual branch reads the bottom
                        // before growing the height; the other reads it after shrinking, so the
                        // table sits under the reduced plot.
                        if (!locationAutocalculated && chartStyler.char__2().getPlotArea().getLayoutTargetType() == 0) {
                            dataTable.do__4.for__5(clientBounds[0].else__2() + headerSize.if__5());
                            dataTable.do__4.int__6(clientBounds[0].do__7());
                            dataTable.do__4.if__6(clientBounds[0].char__2() - headerSize.if__5());
                            clientBounds[0].do__8(clientBounds[0].if__5() + totalHeight);
                            break;
                        }
                        clientBounds[0].do__8(clientBounds[0].if__5() - totalHeight);
                        dataTable.do__4.for__5(clientBounds[0].else__2() + headerSize.if__5());
                        dataTable.do__4.int__6(clientBounds[0].do__7());
                        dataTable.do__4.if__6(clientBounds[0].char__2() - headerSize.if__5());
                        break;
                    default:
                        break;
                }
            } else if (locationAutocalculated || chartStyler.char__2().getPlotArea().getLayoutTargetType() != 0) {
                // Same order as the non-manual branch for steps 1, 2, 5 and 6: shrink first, then
                // place the table at the new bottom.
                clientBounds[0].do__8(clientBounds[0].if__5() - totalHeight);
                dataTable.do__4.for__5(clientBounds[0].else__2() + headerSize.if__5());
                dataTable.do__4.int__6(clientBounds[0].do__7());
                dataTable.do__4.if__6(clientBounds[0].char__2() - headerSize.if__5());
            } else {
                dataTable.do__4.for__5(clientBounds[0].else__2() + headerSize.if__5());
                dataTable.do__4.int__6(clientBounds[0].do__7());
                dataTable.do__4.if__6(clientBounds[0].char__2() - headerSize.if__5());
                clientBounds[0].do__8(clientBounds[0].if__5() + totalHeight);
            }
            if (locationAutocalculated || chartStyler.char__2().getPlotArea().getLayoutTargetType() == 1) {
                nz.do__7(clientBounds[0].long__2(), chartTypeBar, chartStyler);
            }
        }
    }

    /**
     * The argument is not read, so the result does not depend on it.
     */
    private boolean isEqualTo(d3 other) {
        return true;
    }

    // Two projected corners along the depth direction for the current rotation.
    static com.aspose.slides.internal.fn.class_[] int__3(fk chartStyler) {
        com.aspose.slides.internal.fn.class_ center = new com.aspose.slides.internal.fn.class_(chartStyler.default__2().new__2(), chartStyler.default__2().if__3());
        int angle = chartStyler.switch__2() % 90;
        if (angle >= 45) {
            angle = 90 - angle;
        }
        int rotationStep = chartStyler.switch__2() / 45;
        float frontSize;
        float sideSize;
        if (rotationStep != 0 && rotationStep != 3 && rotationStep != 4 && rotationStep != 7 && rotationStep != 8) {
            frontSize = chartStyler.default__2().try__3();
            sideSize = chartStyler.default__2().for__3();
        } else {
            frontSize = chartStyler.default__2().for__3();
            sideSize = chartStyler.default__2().try__3();
        }
        float sideShift = (float) com.aspose.slides.ms.System.af.byte__3(angle * 3.141592653589793 / 180.0) * sideSize;
        float sideLift = sideSize * (float) com.aspose.slides.ms.System.af.byte__3(chartStyler.static__2() * 3.141592653589793 / 180.0);
        com.aspose.slides.internal.fn.class_[] corners = (com.aspose.slides.internal.fn.class_[]) com.aspose.slides.ms.System.int_.do__18(com.aspose.slides.ms.System.int_.do__12(com.aspose.slides.internal.l3.for_.do__6(com.aspose.slides.internal.fn.class_.class), 4));
        // result holds two elements here, against four in for__3.
        com.aspose.slides.internal.fn.class_[] result = (com.aspose.slides.internal.fn.class_[]) com.aspose.slides.ms.System.int_.do__18(com.aspose.slides.ms.System.int_.do__12(com.aspose.slides.internal.l3.for_.do__6(com.aspose.slides.internal.fn.class_.class), 2));
        // Same corner layout as for__3, but only two corners go into result: corners 1 and 2 for
        // steps 0 to 3 and 8, corners 0 and 3 for steps 4 to 7. With the step 0 numbers from
        // for__3 they are (380, 280) and (420, 220).
        switch (rotationStep) {
            case 0:
            case 8:
                corners[0].do__9(center.if__6() - (frontSize + sideShift) / 2.0F);
                corners[1].do__9(corners[0].if__6() + frontSize);
                corners[2].do__9(corners[1].if__6() + sideShift);
                corners[3].do__9(corners[0].if__6() + sideShift);
                corners[0].if__7(center.for__4() + sideLift / 2.0F);
                corners[1].if__7(corners[0].for__4());
                corners[2].if__7(corners[1].for__4() - sideLift);
                corners[3].if__7(corners[2].for__4());
                corners[1].do__11(result[0]);
                corners[2].do__11(result[1]);
                break;
            case 1:
                corners[0].do__9(center.if__6() - (frontSize + sideShift) / 2.0F);
                corners[1].do__9(corners[0].if__6() + sideShift);
                corners[2].do__9(corners[1].if__6() + frontSize);
                corners[3].do__9(corners[0].if__6() + frontSize);
                corners[0].if__7(center.for__4() - sideLift / 2.0F);
                corners[1].if__7(corners[0].for__4() + sideLift);
                corners[2].if__7(corners[1].for__4());
                corners[3].if__7(corners[0].for__4());
                corners[1].do__11(result[0]);
                corners[2].do__11(result[1]);
                break;
            case 2:
                corners[1].do__9(center.if__6() - (frontSize + sideShift) / 2.0F);
                corners[0].do__9(corners[1].if__6() + sideShift);
                corners[2].do__9(corners[1].if__6() + frontSize);
                corners[3].do__9(corners[0].if__6() + frontSize);
                corners[0].if__7(center.for__4() - sideLift / 2.0F);
                corners[1].if__7(corners[0].for__4() + sideLift);
                corners[2].if__7(corners[1].for__4());
                corners[3].if__7(corners[0].for__4());
                corners[1].do__11(result[0]);
                corners[2].do__11(result[1]);
                break;
            case 3:
                corners[1].do__9(center.if__6() - (frontSize + sideShift) / 2.0F);
                corners[0].do__9(corners[1].if__6() + frontSize);
                corners[2].do__9(corners[1].if__6() + sideShift);
                corners[3].do__9(corners[2].if__6() + frontSize);
                corners[0].if__7(center.for__4() - sideLift / 2.0F);
                corners[1].if__7(corners[0].for__4());
                corners[2].if__7(corners[1].for__4() + sideLift);
                corners[3].if__7(corners[2].for__4());
                corners[1].do__11(result[0]);
                corners[2].do__11(result[1]);
                break;
            case 4:
                corners[0].do__9(center.if__6() + (frontSize + sideShift) / 2.0F);
                corners[1].do__9(corners[0].if__6() - frontSize);
                corners[2].do__9(corners[1].if__6() - sideShift);
                corners[3].do__9(corners[2].if__6() + frontSize);
                corners[0].if__7(center.for__4() - sideLift / 2.0F);
                corners[1].if__7(corners[0].for__4());
                corners[2].if__7(corners[1].for__4() + sideLift);
                corners[3].if__7(corners[2].for__4());
                corners[0].do__11(result[0]);
                corners[3].do__11(result[1]);
                break;
            case 5:
                corners[0].do__9(center.if__6() + (frontSize + sideShift) / 2.0F);
                corners[1].do__9(corners[0].if__6() - sideShift);
                corners[2].do__9(corners[1].if__6() - frontSize);
                corners[3].do__9(corners[0].if__6() - frontSize);
                corners[0].if__7(center.for__4() + sideLift / 2.0F);
                corners[1].if__7(corners[0].for__4() - sideLift);
                corners[2].if__7(corners[1].for__4());
                corners[3].if__7(corners[0].for__4());
                corners[0].do__11(result[0]);
                corners[3].do__11(result[1]);
                break;
            case 6:
                corners[1].do__9(center.if__6() + (frontSize + sideShift) / 2.0F);
                corners[0].do__9(corners[1].if__6() - sideShift);
                corners[2].do__9(corners[1].if__6() - frontSize);
                corners[3].do__9(corners[0].if__6() - frontSize);
                corners[0].if__7(center.for__4() + sideLift / 2.0F);
                corners[1].if__7(corners[0].for__4() - sideLift);
                corners[2].if__7(corners[1].for__4());
                corners[3].if__7(corners[0].for__4());
                corners[0].do__11(result[0]);
                corners[3].do__11(result[1]);
                break;
            case 7:
                corners[1].do__9(center.if__6() + (frontSize + sideShift) / 2.0F);
                corners[0].do__9(corners[1].if__6() - frontSize);
                corners[2].do__9(corners[1].if__6() - sideShift);
                corners[3].do__9(corners[2].if__6() - frontSize);
                corners[0].if__7(center.for__4() + sideLift / 2.0F);
                corners[1].if__7(corners[0].for__4());
                corners[2].if__7(corners[1].for__4() - sideLift);
                corners[3].if__7(corners[2].for__4());
                corners[0].do__11(result[0]);
                corners[3].do__11(result[1]);
                break;
            default:
                break;
        }
        return result;
    }

    // Projected corner at which the vertical axis labels are anchored.
    static com.aspose.slides.internal.fn.class_ new__2(fk chartStyler) {
        // Same corner layout again, returning one corner: index 0, 2, 1, 3 for steps 0 to 3, index
        // 2, 0, 3, 1 for steps 4 to 7, and 0 for step 8.
        com.aspose.slides.internal.fn.class_ center = new com.aspose.slides.internal.fn.class_(chartStyler.default__2().new__2(), chartStyler.default__2().if__3());
        int angle = chartStyler.switch__2() % 90;
        if (angle >= 45) {
            angle = 90 - angle;
        }
        int rotationStep = chartStyler.switch__2() / 45;
        float frontSize;
        float sideSize;
        if (rotationStep != 0 && rotationStep != 3 && rotationStep != 4 && rotationStep != 7 && rotationStep != 8) {
            frontSize = chartStyler.default__2().try__3();
            sideSize = chartStyler.default__2().for__3();
        } else {
            frontSize = chartStyler.default__2().for__3();
            sideSize = chartStyler.default__2().try__3();
        }
        float sideShift = (float) com.aspose.slides.ms.System.af.byte__3(angle * 3.141592653589793 / 180.0) * sideSize;
        float sideLift = sideSize * (float) com.aspose.slides.ms.System.af.byte__3(chartStyler.static__2() * 3.141592653589793 / 180.0);
        com.aspose.slides.internal.fn.class_[] corners = (com.aspose.slides.internal.fn.class_[]) com.aspose.slides.ms.System.int_.do__18(com.aspose.slides.ms.System.int_.do__12(com.aspose.slides.internal.l3.for_.do__6(com.aspose.slides.internal.fn.class_.class), 4));
        // result starts from class_.do__4.int__3() and keeps that value for a step outside 0 to 8;
        // with the step 0 numbers from for__3 it becomes (180, 280).
        com.aspose.slides.internal.fn.class_ result = com.aspose.slides.internal.fn.class_.do__4.int__3();
        switch (rotationStep) {
            case 0:
            case 8:
                corners[0].do__9(center.if__6() - (frontSize + sideShift) / 2.0F);
                corners[1].do__9(corners[0].if__6() + frontSize);
                corners[2].do__9(corners[1].if__6() + sideShift);
                corners[3].do__9(corners[0].if__6() + sideShift);
                corners[0].if__7(center.for__4() + sideLift / 2.0F);
                corners[1].if__7(corners[0].for__4());
                corners[2].if__7(corners[1].for__4() - sideLift);
                corners[3].if__7(corners[2].for__4());
                corners[0].do__11(result);
                break;
            case 1:
                corners[0].do__9(center.if__6() - (frontSize + sideShift) / 2.0F);
                corners[1].do__9(corners[0].if__6() + sideShift);
                corners[2].do__9(corners[1].if__6() + frontSize);
                corners[3].do__9(corners[0].if__6() + frontSize);
                corners[0].if__7(center.for__4() - sideLift / 2.0F);
                corners[1].if__7(corners[0].for__4() + sideLift);
                corners[2].if__7(corners[1].for__4());
                corners[3].if__7(corners[0].for__4());
                corners[2].do__11(result);
                break;
            case 2:
                corners[1].do__9(center.if__6() - (frontSize + sideShift) / 2.0F);
                corners[0].do__9(corners[1].if__6() + sideShift);
                corners[2].do__9(corners[1].if__6() + frontSize);
                corners[3].do__9(corners[0].if__6() + frontSize);
                corners[0].if__7(center.for__4() - sideLift / 2.0F);
                corners[1].if__7(corners[0].for__4() + sideLift);
                corners[2].if__7(corners[1].for__4());
                corners[3].if__7(corners[0].for__4());
                corners[1].do__11(result);
                break;
            case 3:
                corners[1].do__9(center.if__6() - (frontSize + sideShift) / 2.0F);
                corners[0].do__9(corners[1].if__6() + frontSize);
                corners[2].do__9(corners[1].if__6() + sideShift);
                corners[3].do__9(corners[2].if__6() + frontSize);
                corners[0].if__7(center.for__4() - sideLift / 2.0F);
                corners[1].if__7(corners[0].for__4());
                corners[2].if__7(corners[1].for__4() + sideLift);
                corners[3].if__7(corners[2].for__4());
                corners[3].do__11(result);
                break;
            case 4:
                corners[0].do__9(center.if__6() + (frontSize + sideShift) / 2.0F);
                corners[1].do__9(corners[0].if__6() - frontSize);
                corners[2].do__9(corners[1].if__6() - sideShift);
                corners[3].do__9(corners[2].if__6() + frontSize);
                corners[0].if__7(center.for__4() - sideLift / 2.0F);
                corners[1].if__7(corners[0].for__4());
                corners[2].if__7(corners[1].for__4() + sideLift);
                corners[3].if__7(corners[2].for__4());
                corners[2].do__11(result);
                break;
            case 5:
                corners[0].do__9(center.if__6() + (frontSize + sideShift) / 2.0F);
                corners[1].do__9(corners[0].if__6() - sideShift);
                corners[2].do__9(corners[1].if__6() - frontSize);
                corners[3].do__9(corners[0].if__6() - frontSize);
                corners[0].if__7(center.for__4() + sideLift / 2.0F);
                corners[1].if__7(corners[0].for__4() - sideLift);
                corners[2].if__7(corners[1].for__4());
                corners[3].if__7(corners[0].for__4());
                corners[0].do__11(result);
                break;
            case 6:
                corners[1].do__9(center.if__6() + (frontSize + sideShift) / 2.0F);
                corners[0].do__9(corners[1].if__6() - sideShift);
                corners[2].do__9(corners[1].if__6() - frontSize);
                corners[3].do__9(corners[0].if__6() - frontSize);
                corners[0].if__7(center.for__4() + sideLift / 2.0F);
                corners[1].if__7(corners[0].for__4() - sideLift);
                corners[2].if__7(corners[1].for__4());
                corners[3].if__7(corners[0].for__4());
                corners[3].do__11(result);
                break;
            case 7:
                corners[1].do__9(center.if__6() + (frontSize + sideShift) / 2.0F);
                corners[0].do__9(corners[1].if__6() - frontSize);
                corners[2].do__9(corners[1].if__6() - sideShift);
                corners[3].do__9(corners[2].if__6() - frontSize);
                corners[0].if__7(center.for__4() + sideLift / 2.0F);
                corners[1].if__7(corners[0].for__4());
                corners[2].if__7(corners[1].for__4() - sideLift);
                corners[3].if__7(corners[2].for__4());
                corners[1].do__11(result);
                break;
            default:
                break;
        }
        return result;
    }

    // Fills the series axis with one label per series.
    private static void fillSeriesAxisLabels(fk chartStyler) {
        ae seriesAxis = chartStyler.final__2();
        List<Object> labels = seriesAxis.byte__3;
        List<fs> seriesList = chartStyler.else__2();
        // Each series contributes its for__3() value in list order; the labels are appended to
        // what byte__3 already holds.
        for (int index = 0; index < seriesList.size(); index++) {
            labels.addItem(seriesList.get_Item(index).for__3());
        }
        // The axis is configured from the count: new__3 gets the number of series, byte__5 takes
        // public__2(), and try__4 takes half of double__2().
        seriesAxis.int__4(0.0);
        seriesAxis.new__3(seriesList.size());
        seriesAxis.byte__5(seriesAxis.public__2());
        seriesAxis.try__4(seriesAxis.double__2() / 2.0);
    }

    @Override
    public Object Clone() {
        // Clone, clone and do__11 all return a fresh d3 through do__12, which has nothing to copy.
        return do__11();
    }

    @Override
    public void CloneTo(Object obj) {
        // The cast throws ClassCastException when obj is not a d3; a null argument passes the
        // cast.
        do__12((d3) obj);
    }

    @Override
    public Object clone() {
        return do__11();
    }

    public d3 do__11() {
        d3 copy = new d3();
        do__12(copy);
        return copy;
    }

    /**
     * Empty because the class declares no instance fields.
     */
    public void do__12(d3 target) {
    }

    @Override
    public boolean equals(Object obj) {
        if (com.aspose.slides.ms.System.f.if__3(null, obj)) {
            return false;
        }
        if (com.aspose.slides.ms.System.f.if__3(this, obj)) {
            return true;
        }
        // instanceof also accepts subclasses of d3.
        if (!(obj instanceof d3)) {
            return false;
        }
        // isEqualTo returns true for any argument, so any two d3 instances compare equal, which fits
        // instances carrying no state.
        return isEqualTo((d3) obj);
    }
}
