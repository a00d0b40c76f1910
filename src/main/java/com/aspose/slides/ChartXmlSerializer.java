/*
 * Moves chart settings between a parsed chart root element and a chart object in both directions,
 * and classifies chart-group child elements into integer states. writeChart copies the root into
 * the chart: properties, the data-label link, locked frame properties, style, axes, then layout.
 * writeChartPart runs the reverse path: data and embedded workbook, frame properties, appearance,
 * axes, then layout. The chart's series record holds the raw XML pieces read on load and written
 * back on save, so both paths share that state. getChartElementState picks a state from a child's
 * name and attributes, normalizeElementState folds related states together, and a lazily built
 * chart type table serves the of-pie lookup.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

/**
 * All members are static; apart from the lazily built chart type table, the class keeps no state
 * between calls.
 */
class ChartXmlSerializer {
    /**
     * Folds a state produced by getChartElementState into a base state. Groups of four such as
     * 3/7/11/15 collapse to their first member, 22–24 fold onto 19–21, 29/30 onto 26/27, 53–57
     * onto 57, and 67 onto 66, while listed states pass through unchanged. For example 8 becomes
     * 4. In the chart type table key 8 is (2,4,3) and key 4 is (2,4,0), so the variant is dropped
     * and grouping and position are kept.
     */
    static int normalizeElementState(int state, com.aspose.slides.internal.ooxml.SeriesElement series) {
        switch (state) {
            case 0:
            case 1:
            case 2:
            case 25:
            case 28:
            case 31:
            case 32:
            case 34:
            case 35:
            case 47:
            case 48:
            case 49:
            case 50:
            case 51:
            case 52:
            case 58:
            case 59:
            case 60:
            case 61:
            case 62:
            case 63:
            case 64:
            case 65:
                // These states are already base states and are returned as given.
                break;
            case 3:
            case 7:
            case 11:
            case 15:
                // Keys 3, 7, 11 and 15 in the chart type table all have grouping 2 and position 2
                // and differ only in variant (0, 3, 1, 4), so they share one base state; the next
                // three groups follow the same pattern for positions 4, 1 and 3.
                state = 3;
                break;
            case 4:
            case 8:
            case 12:
            case 16:
                state = 4;
                break;
            case 5:
            case 9:
            case 13:
            case 17:
                state = 5;
                break;
            case 6:
            case 10:
            case 14:
            case 18:
                state = 6;
                break;
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
                // Area states that carry the series fill flag (22, 23, 24) map back to the plain
                // ones (19, 20, 21), so the flag does not survive normalization.
                if (state == 19 || state == 22) {
                    state = 19;
                } else if (state == 20 || state == 23) {
                    state = 20;
                } else if (state == 21 || state == 24) {
                    state = 21;
                } else {
                    throw new com.aspose.slides.exceptions.Exception();
                }
                break;
            case 26:
            case 29:
                state = 26;
                break;
            case 27:
            case 30:
                state = 27;
                break;
            case 33:
            case 38:
            case 41:
            case 44:
                // 33, 38, 41 and 44 are the grouping-1, position-2 entries of the chart type table
                // with variants 0, 3, 1 and 4; the next two groups do the same for positions 4 and
                // 1.
                state = 33;
                break;
            case 36:
            case 39:
            case 42:
            case 45:
                state = 36;
                break;
            case 37:
            case 40:
            case 43:
            case 46:
                state = 37;
                break;
            case 53:
            case 54:
            case 55:
            case 56:
            case 57:
                // All five stock states, which getChartElementState picks from grouping and the
                // first series' fill, fold onto 57.
                state = 57;
                break;
            case 66:
            case 67:
                state = 66;
                break;
            case 68:
            case 69:
                // Unlike the other groups, 68 and 69 are re-derived from the series' smooth
                // element rather than from the incoming state. True gives 69, false gives 68, and
                // a missing element returns the incoming state unchanged. series is dereferenced
                // only in this case, so it may be null for every other state.
                if (series.getSmoothElement() != null) {
                    if (series.getSmoothElement().getValue()) {
                        state = 69;
                    } else {
                        state = 68;
                    }
                }
                break;

            case 70:
            case 71:
            case 72:
                // 71 folds onto 70 while 72 stays, so of the three states chosen for a
                // RadarChartElement only 72 keeps its own value.
                if (state != 72) {
                    state = 70;
                }
                break;
            default:
                // Any state outside the listed labels, including negative values, throws a generic
                // exception.
                throw new com.aspose.slides.exceptions.Exception();
        }
        return state;
    }

    /**
     * Looks up the child at position among parent's children and finds the index of its name in
     * chartTypeNames; that index picks how the element's attributes refine the state. The result
     * is a raw state that normalizeElementState may later fold. An index with no case throws with
     * the name in the message, and a position outside the children array fails at the array
     * access.
     */
    static int getChartElementState(com.aspose.slides.internal.ooxml.ChartElements parent, int position) {
        // 19 is the fallback kept when an AreaChartElement with grouping 2 has neither a solid
        // series fill nor visible labels, or when its grouping is none of 1, 2 or 3.
        int state = 19;
        com.aspose.slides.internal.odfdraw.ChildElement child = parent.getChildren()[position];
        int chartType = chartTypeNames.indexOf(child.getName());
        switch (chartType) {
            case 0: {
                com.aspose.slides.internal.ooxml.BarChartElement element = (com.aspose.slides.internal.ooxml.BarChartElement) child.getElement();
                // A direction of 3 gives 48, a direction of 1 gives 49, and a missing direction or
                // any other value gives 47.
                state = element.getDirection() != null && element.getDirection().getValue() == 3
                        ? 48
                        : element.getDirection() != null && element.getDirection().getValue() == 1
                        ? 49
                        : 47;
                break;
            }
            case 1: {
                com.aspose.slides.internal.ooxml.LineChartElement element = (com.aspose.slides.internal.ooxml.LineChartElement) child.getElement();
                // Same rule as the previous case, with 51, 52 and 50.
                state = element.getDirection() != null && element.getDirection().getValue() == 3
                        ? 51
                        : element.getDirection() != null && element.getDirection().getValue() == 1
                        ? 52
                        : 50;
                break;
            }
            case 2: {
                // isSolidColor becomes true as soon as one series lacks shape properties or has a
                // fill whose value is not 4. Shape properties with no fill element leave it false,
                // and an empty series array keeps it false.
                boolean isSolidColor = false;
                com.aspose.slides.internal.ooxml.AreaChartElement element = (com.aspose.slides.internal.ooxml.AreaChartElement) child.getElement();
                for (com.aspose.slides.internal.ooxml.SeriesElement element2 : element.getSeries()) {
                    if (element2.getShapeProperties() == null
                            || (element2.getShapeProperties() != null
                            && element2.getShapeProperties().getFill() != null
                            && element2.getShapeProperties().getFill().getValue() != 4)) {
                        isSolidColor = true;
                        break;
                    }
                }
                // Grouping 2 gives 22 only when the fill flag or visible labels hold; otherwise
                // the 19 default stays. Grouping 3 gives 23 or 20 and grouping 1 gives 24 or 21,
                // depending on the flag. Any other grouping keeps 19.
                if (element.getGrouping().getValue() == 2) {
                    if (isSolidColor || (element.getLabelsVisible() != null && element.getLabelsVisible().getValue())) {
                        state = 22;
                    }

                } else if (element.getGrouping().getValue() == 3) {
                    state = isSolidColor ? 23 : 20;
                } else if (element.getGrouping().getValue() == 1) {
                    state = isSolidColor ? 24 : 21;
                }
            }
            break;
            case 3: {
                com.aspose.slides.internal.ooxml.ScatterChartElement element = (com.aspose.slides.internal.ooxml.ScatterChartElement) child.getElement();
                // Only grouping 2 is handled; any other grouping throws NotImplementedException
                // instead of falling back to a default.
                if (element.getGrouping().getValue() == 2) {
                    state = 25;
                } else {
                    throw new NotImplementedException();
                }
                break;
            }
            case 4:
                // No attributes are read for this index; it always yields 58.
                state = 58;
                break;
            case 5: {
                com.aspose.slides.internal.ooxml.RadarChartElement element = (com.aspose.slides.internal.ooxml.RadarChartElement) child.getElement();
                // Grouping 3 gives 72, grouping 2 gives 71, and anything else gives 70.
                state = (element.getGrouping().getValue() == 3)
                        ? 72
                        : (element.getGrouping().getValue() == 2)
                        ? 71
                        : 70;
            }
            break;
            case 6: {
                com.aspose.slides.internal.ooxml.StockChartElement element = (com.aspose.slides.internal.ooxml.StockChartElement) child.getElement();
                // Outside groupings 2, 3 and 4, the first series decides between 55 (fill value 4)
                // and 54. Inside them, a fill value of 4 gives 57, a first series whose format has
                // a solid fill named noFill gives 53, and anything else gives 56. Each branch
                // checks the series length first, so an empty series array yields 54 or 56.
                state = (element.getGrouping().getValue() != 3
                        && element.getGrouping().getValue() != 2
                        && element.getGrouping().getValue() != 4)
                        ? (element.getSeries().length > 0 && element.getSeries()[0].getShapeProperties() != null
                        && element.getSeries()[0].getShapeProperties().getFill() != null
                        && element.getSeries()[0].getShapeProperties().getFill().getValue() == 4)
                        ? 55
                        : 54
                        : (element.getSeries().length > 0 && element.getSeries()[0].getShapeProperties() != null
                        && element.getSeries()[0].getShapeProperties().getFill() != null
                        && element.getSeries()[0].getShapeProperties().getFill().getValue() == 4)
                        ? 57
                        : (element.getSeries().length > 0 && element.getSeries()[0].getSeriesFormat() != null
                        && element.getSeries()[0].getSeriesFormat().getFillFormat() != null
                        && element.getSeries()[0].getSeriesFormat().getFillFormat().getSolidFill() != null
                        && "noFill".equals(element.getSeries()[0].getSeriesFormat().getFillFormat().getSolidFill().getFillTypeName()))
                        ? 53
                        : 56;
            }
            break;
            case 7: {
                com.aspose.slides.internal.ooxml.Surface3DChartElement element = (com.aspose.slides.internal.ooxml.Surface3DChartElement) child.getElement();
                // 26 unless any series carries an extension element, which switches the state to
                // 29; the loop stops at the first such series.
                state = 26;
                for (com.aspose.slides.internal.ooxml.SeriesElement series : element.getSeries()) {
                    if (series.getExtension() != null) {
                        state = 29;
                        break;
                    }
                }
            }
            break;
            case 8: {
                com.aspose.slides.internal.ooxml.SurfaceChartElement element = (com.aspose.slides.internal.ooxml.SurfaceChartElement) child.getElement();
                // Same rule as the previous case, with 27 and 30.
                state = 27;
                for (com.aspose.slides.internal.ooxml.SeriesElement series : element.getSeries()) {
                    if (series.getExtension() != null) {
                        state = 30;
                        break;
                    }
                }
            }
            break;
            case 9: {
                com.aspose.slides.internal.ooxml.BubbleChartElement element = (com.aspose.slides.internal.ooxml.BubbleChartElement) child.getElement();
                // Only the first series is checked: an extension there gives 67, and anything
                // else, including no series at all, gives 66.
                state = element.getSeries().length > 0 && element.getSeries()[0].getExtension() != null
                        ? 67
                        : 66;
            }
            break;
            case 10: {
                com.aspose.slides.internal.ooxml.PieChartElement element = (com.aspose.slides.internal.ooxml.PieChartElement) child.getElement();
                // 34 stays unless a grouping branch below matches. For grouping 1, a direction of
                // 2 is excluded first, then 4 gives 35 and 1 gives 32. For grouping 2, direction 2
                // gives 0, 4 gives 1 and 1 gives 2. For example, grouping 1 with no direction
                // keeps 34.
                state = 34;
                if (element.getGrouping().getValue() == 1
                        && (element.getDirection() == null || element.getDirection().getValue() != 2)) {
                    if (element.getDirection() != null && element.getDirection().getValue() == 4) {
                        state = 35;
                    } else if (element.getDirection() != null && element.getDirection().getValue() == 1) {
                        state = 32;
                    }
                }

                if (element.getGrouping().getValue() == 2) {
                    if (element.getDirection() != null && element.getDirection().getValue() == 2) {
                        state = 0;
                    } else if (element.getDirection() != null && element.getDirection().getValue() == 4) {
                        state = 1;
                    } else if (element.getDirection() != null && element.getDirection().getValue() == 1) {
                        state = 2;
                    }
                }
            }
            break;
            case 11: {
                com.aspose.slides.internal.ooxml.OfPieChartElement element = (com.aspose.slides.internal.ooxml.OfPieChartElement) child.getElement();
                // A missing direction counts as 3, and a missing split type falls back to
                // ChartDefaults.DEFAULT_VALUE. The table is scanned for the entry whose grouping,
                // position and variant equal the element's grouping, direction and split type.
                // Every entry has a distinct triple, so at most one key matches and iteration
                // order does not affect the result. With no match the state stays 3. For example,
                // grouping 1 with no direction keeps 3, because no grouping-1 entry has position
                // 3.
                int direction = element.getDirection() == null ? 3 : element.getDirection().getValue();
                state = 3;
                Iterator iterator = getChartTypeTable().iterator();
                try {
                    while (iterator.hasNext()) {
                        KeyValuePair kv = (KeyValuePair) iterator.next();
                        int splitType = (element.getSplitType() != null)
                                ? element.getSplitType().getValue()
                                : com.aspose.slides.internal.ooxml.ChartDefaults.DEFAULT_VALUE;
                        ChartTypeInfo info = (ChartTypeInfo) kv.getValue();

                        if (element.getGrouping().getValue() == info.getGrouping()
                                && direction == info.getPosition()
                                && splitType == info.getVariant()) {
                            state = (Integer) kv.getKey();
                            break;
                        }
                    }
                } finally {
                    // The iterator is disposed in finally when it implements IDisposable, so both
                    // the early break and an exception still release it.
                    if (com.aspose.slides.internal.util.TypeChecks.isInstanceOf(iterator, IDisposable.class)) {
                        ((IDisposable) iterator).dispose();
                    }
                }
            }
            break;
            case 12:
                // A shape value of 1 gives 28 and any other value gives 31. getShape() is read
                // without a null check, so the element needs a shape here.
                state = (((com.aspose.slides.internal.ooxml.ChartTypeElement) child.getElement()).getShape().getValue()
                        == 1)
                        ? 28
                        : 31;
                break;
            case 13: {
                com.aspose.slides.internal.ooxml.Chart3DSurfaceElement element = (com.aspose.slides.internal.ooxml.Chart3DSurfaceElement) child.getElement();
                // A smooth-line element set to true gives 65; an absent or false element gives 64.
                state = (element.getSmoothLine() != null && element.getSmoothLine().getValue())
                        ? 65
                        : 64;
            }
            break;
            case 14: {
                com.aspose.slides.internal.ooxml.Chart3DBarElement element = (com.aspose.slides.internal.ooxml.Chart3DBarElement) child.getElement();
                // Same rule as the previous case, with 63 and 62.
                state = (element.getSmoothLine() != null && element.getSmoothLine().getValue())
                        ? 63
                        : 62;
            }
            break;
            case 15: {
                com.aspose.slides.internal.ooxml.ChartGroupElement element = (com.aspose.slides.internal.ooxml.ChartGroupElement) child.getElement();
                // An explicit vary-colors element takes priority. Without it, the first series'
                // smooth element decides, and an empty series array or a missing smooth element
                // counts as false. True gives 69 and false gives 68, the same pair
                // normalizeElementState re-derives from a series.
                boolean varyColors = element.getVaryColors() != null
                        ? element.getVaryColors().getValue()
                        : element.getSeries().length > 0
                        && element.getSeries()[0].getSmoothElement() != null
                        && element.getSeries()[0].getSmoothElement().getValue();
                state = varyColors ? 69 : 68;
            }
            break;
            default:
                // Any index without a case ends here, with the child's name quoted in the message.
                throw new com.aspose.slides.exceptions.Exception(com.aspose.slides.ms.System.StringHelper.concat(
                        "Unknown element \"", child.getName(), "\""));
        }

        return state;
    }

    /**
     * Takes the next number from the context and builds the embeddings path from it plus
     * extension. It then checks whether any stored part name ends with that path; findIndex
     * returning -1 means none does, so the number is returned. Each number already in use costs
     * one more recursive call.
     */
    private static int findFreeWorkbookNumber(final String extension, com.aspose.slides.PptxSerializationContext context) {
        int number = context.nextImageNumber();
        // The name is kept in a final one-element array so the anonymous predicate can read it.
        final String[] names = new String[]{com.aspose.slides.ms.System.StringHelper.concat(
                "/ppt/embeddings/Microsoft_Excel_Worksheet",
                com.aspose.slides.ms.System.IntegerHelper.toString(number), extension)};
        // The match is by suffix, so a part whose name ends with this path also counts as taken.
        if (com.aspose.slides.ms.System.ListHelper.findIndex(context.getStorage().getParts(), new com.aspose.slides.ms.System.PartPredicate() {
            public boolean matches(com.aspose.slides.internal.packaging.PackagePart2 e1) {
                return com.aspose.slides.ms.System.StringHelper.endsWith(e1.getPartName(), names[0]);
            }

            // invoke casts its argument to a package part and delegates to matches.
            @Override
            public boolean invoke(Object obj) {
                return matches((com.aspose.slides.internal.packaging.PackagePart2) obj);
            }
        }) == -1) {
            return number;
        }
        // the context hands out a new number on every call, so retry until the name is free
        return findFreeWorkbookNumber(extension, context);
    }

    /**
     * Child element names whose position in this list, 0 through 15, is the index that selects a
     * case in getChartElementState.
     */
    private static final com.aspose.slides.internal.util.KeywordTable chartTypeNames = new com.aspose.slides.internal.util.KeywordTable(
            "areaChart",
            "area3DChart",
            "lineChart",
            "line3DChart",
            "stockChart",
            "radarChart",
            "scatterChart",
            "pieChart",
            "pie3DChart",
            "doughnutChart",
            "barChart",
            "bar3DChart",
            "ofPieChart",
            "surfaceChart",
            "surface3DChart",
            "bubbleChart");

    /**
     * Built on first use by getChartTypeTable and shared by every later call. cacheLock guards
     * both the null check and the filling, so only one thread builds the table.
     */
    private static Dictionary<Integer, ChartTypeInfo> chartTypeCache;
    private static final Object cacheLock = new Object();

    /**
     * Returns the table that maps states to (grouping, position, variant) triples. Keys 3 to 18
     * have grouping 2 and cover positions 2, 4, 1 and 3 for each of the variants 0, 3, 1 and 4.
     * Keys 33 to 46 have grouping 1 and cover positions 2, 4 and 1 for the same variants.
     * normalizeElementState maps each key to the key with the same grouping and position and
     * variant 0.
     */
    static Dictionary<Integer, ChartTypeInfo> getChartTypeTable() {
        synchronized (cacheLock) {
            if (chartTypeCache == null) {
                chartTypeCache = new Dictionary<Integer, ChartTypeInfo>();
                chartTypeCache.addItem(3, new ChartTypeInfo(2, 2, 0));
                chartTypeCache.addItem(4, new ChartTypeInfo(2, 4, 0));
                chartTypeCache.addItem(5, new ChartTypeInfo(2, 1, 0));
                chartTypeCache.addItem(6, new ChartTypeInfo(2, 3, 0));

                chartTypeCache.addItem(7, new ChartTypeInfo(2, 2, 3));
                chartTypeCache.addItem(8, new ChartTypeInfo(2, 4, 3));
                chartTypeCache.addItem(9, new ChartTypeInfo(2, 1, 3));
                chartTypeCache.addItem(10, new ChartTypeInfo(2, 3, 3));

                chartTypeCache.addItem(11, new ChartTypeInfo(2, 2, 1));
                chartTypeCache.addItem(12, new ChartTypeInfo(2, 4, 1));
                chartTypeCache.addItem(13, new ChartTypeInfo(2, 1, 1));
                chartTypeCache.addItem(14, new ChartTypeInfo(2, 3, 1));

                chartTypeCache.addItem(15, new ChartTypeInfo(2, 2, 4));
                chartTypeCache.addItem(16, new ChartTypeInfo(2, 4, 4));
                chartTypeCache.addItem(17, new ChartTypeInfo(2, 1, 4));
                chartTypeCache.addItem(18, new ChartTypeInfo(2, 3, 4));

                chartTypeCache.addItem(33, new ChartTypeInfo(1, 2, 0));
                chartTypeCache.addItem(36, new ChartTypeInfo(1, 4, 0));
                chartTypeCache.addItem(37, new ChartTypeInfo(1, 1, 0));

                chartTypeCache.addItem(38, new ChartTypeInfo(1, 2, 3));
                chartTypeCache.addItem(39, new ChartTypeInfo(1, 4, 3));
                chartTypeCache.addItem(40, new ChartTypeInfo(1, 1, 3));

                chartTypeCache.addItem(41, new ChartTypeInfo(1, 2, 1));
                chartTypeCache.addItem(42, new ChartTypeInfo(1, 4, 1));

                chartTypeCache.addItem(44, new ChartTypeInfo(1, 2, 4));
                chartTypeCache.addItem(45, new ChartTypeInfo(1, 4, 4));
                chartTypeCache.addItem(46, new ChartTypeInfo(1, 1, 4));

                chartTypeCache.addItem(43, new ChartTypeInfo(1, 1, 1));
            }
        }

        // The table is returned outside the lock; once built, it is never reassigned.
        return chartTypeCache;
    }

    /**
     * Temporarily points the load context at the chart part's relationships while
     * applyLockedProperties runs, then restores the collection read before the swap.
     */
    static void applyChartFormatting(IChart chart, com.aspose.slides.internal.odfdraw.GraphicFrameElement frame, com.aspose.slides.ChartPartDeserializationContext context) {
        com.aspose.slides.PptxDeserializationContext loadContext = context.getLoadContext();
        com.aspose.slides.internal.packaging.RelationshipCollection temp = loadContext.getPackageRelationships();
        loadContext.setRelationships(context.getRelationships());
        com.aspose.slides.GraphicFrameSerialization.applyLockedProperties(chart, frame, context);
        loadContext.setRelationships(temp);
    }

    /**
     * Save-side twin of applyChartFormatting: swaps the chart part's relationships into the
     * serialization context while the frame's shape properties are written, then puts the previous
     * collection back.
     */
    public static void applyChartSettings(IChart chart, com.aspose.slides.internal.odfdraw.GraphicFrameElement frame,
                                          com.aspose.slides.ChartPartSerializationContext settings) {
        com.aspose.slides.PptxSerializationContext context = settings.getContext();
        com.aspose.slides.internal.packaging.RelationshipCollection temp = context.getPackageRelationships();
        context.setRelationships(settings.getRelationships());
        com.aspose.slides.GraphicFrameSerialization.applyShapeProperties(chart, frame, settings.getContext());
        context.setRelationships(temp);
    }

    /**
     * Load path; returns at once for a null root. writeChartProperties must run before
     * writeDataLabels, because writeDataLabels looks up the relationship through the legend
     * element that writeChartProperties stored in the series record.
     */
    public static void writeChart(IChart chart, com.aspose.slides.internal.odfdraw.GraphicFrameElement frame,
                                  com.aspose.slides.internal.ooxml.ChartRootElement root, com.aspose.slides.ChartDeserializationContext context) {
        if (root == null) {
            return;
        }

        writeChartProperties(chart, root, context.getContext().getLoadContext());
        writeDataLabels(chart, root, context.getContext().getLoadContext());
        applyChartFormatting(chart, frame, context.getContext());
        writeChartStyle(chart, root, context.getContext());
        writePlotElements(chart, root.getChartProperties().getAxes(), context);
        writeChartLayout(chart, root.getChartProperties(), context.getContext().getLoadContext());
    }

    /**
     * Copies raw root elements into the chart's series record so writeChartData can put them back
     * on save; a missing auto-update element is stored as false. The legend is overwritten only
     * when the root has an external data element; otherwise the record keeps its earlier value.
     */
    private static void writeChartProperties(IChart chart, com.aspose.slides.internal.ooxml.ChartRootElement root,
                                             com.aspose.slides.PptxDeserializationContext context) {
        Chart shape = (Chart) chart;
        com.aspose.slides.ChartXmlRecord xmlElement = shape.getSeriesRecord();
        xmlElement.setAutoUpdate(root.getAutoUpdate() == null ? false : root.getAutoUpdate().getValue());
        xmlElement.setTitle(root.getTitleElement() == null ? null : root.getTitleElement().getValue());
        xmlElement.setAxisRef(root.getAxisRef());
        xmlElement.setPlotArea(root.getPlotAreaElement());
        xmlElement.setTrendline(root.getTrendline());

        com.aspose.slides.internal.ooxml.ChartPropertiesElement properties = root.getChartProperties();
        xmlElement.setErrorBars(properties.getErrorBarsElement());
        xmlElement.setSeriesRef(root.getSeriesRefElement());
        xmlElement.setExtra(properties.getExtraElement());

        // The color scheme override and 3D rotation go to the chart object itself, not to the
        // record.
        com.aspose.slides.ColorSchemeOverrideSerialization.applyExtraColorScheme(shape, root.getExtraColorScheme());
        com.aspose.slides.Rotation3DSerialization.applyRotation3D(chart, properties.getRotation3DElement());

        if (root.getExternalDataElement() != null) {
            xmlElement.setLegend(root.getExternalDataElement());
        }
    }

    /**
     * Save-path counterpart of writeChartProperties. It pushes the record's values back into the
     * root, then attaches the workbook either as an embedded part or as an external link, and
     * stores the relationship id on the external data element.
     */
    private static void writeChartData(IChart chart, com.aspose.slides.internal.ooxml.ChartRootElement root,
                                       com.aspose.slides.PptxSerializationContext context) {
        Chart shape = (Chart) chart;
        com.aspose.slides.ChartXmlRecord xmlElement = shape.getSeriesRecord();

        // The auto-update node is always created, while the title node is created only for a
        // non-null title.
        root.getAutoUpdateNode().getOrCreate().setValue(xmlElement.getAutoUpdate());
        if (xmlElement.getTitle() != null) {
            root.getTitleNode().getOrCreate().setValue(xmlElement.getTitle());
        }

        root.getCategoryNode().setValue(xmlElement.getAxisRef());
        root.getPlotAreaNode().setValue(xmlElement.getPlotArea());
        root.getTrendlineNode().setValue(xmlElement.getTrendline());

        com.aspose.slides.internal.ooxml.ChartPropertiesElement properties = root.getChartProperties();
        properties.getErrorBarsNode().setValue(xmlElement.getErrorBars());
        root.getDataLabelsNode().setValue(xmlElement.getSeriesRef());
        properties.getExtraNode().setValue(xmlElement.getExtra());

        com.aspose.slides.ColorSchemeOverrideSerialization.writeExtraColorScheme(shape, root.getExtraColorSchemeNode());
        com.aspose.slides.Rotation3DSerialization.extractRotation3D(chart.getRotation3D(), properties.getRotation3DNode());

        boolean isExternal = com.aspose.slides.internal.util.TypeChecks.castTo(chart.getChartData(), ChartData.class).isExternal();
        com.aspose.slides.internal.packaging.ExcelContentType contentType;
        // Workbook format 1 on either the external workbook or the chart data selects the xlsm
        // content type, format 4 selects xlsb, and anything else selects xlsx. The external
        // workbook is consulted only when the data is external.
        boolean isMacroEnabled = ((isExternal
                && ((ChartDataWorkbook)chart.getChartData().getChartDataWorkbook()).getWorkbookFormat() == 1)
                || com.aspose.slides.internal.util.TypeChecks.castTo(chart.getChartData(), ChartData.class).getWorkbookFormat() == 1);

        if(isMacroEnabled)
        {
            contentType = new com.aspose.slides.internal.packaging.XlsmContentType();
        }
        else if((isExternal
                && ((ChartDataWorkbook)chart.getChartData().getChartDataWorkbook()).getWorkbookFormat() == 4)
                || com.aspose.slides.internal.util.TypeChecks.castTo(chart.getChartData(), ChartData.class).getWorkbookFormat() == 4)
        {
            contentType = new com.aspose.slides.internal.packaging.XlsbContentType();
        }
        else
        {
            contentType = new com.aspose.slides.internal.packaging.XlsxContentType();
        }

        com.aspose.slides.internal.packaging.PackageRelationship relationship;

        root.getLinkNode().setValue(xmlElement.getLegend());
        // Creating the external data node here guarantees the element exists when its relationship
        // id is set after both branches.
        if (root.getExternalDataElement() == null) {
            root.getExternalDataNode().getOrCreate();
        }

        // Link type 1 links the workbook by path; any other value embeds a copy of the workbook
        // bytes in the package.
        if (xmlElement.getLinkType() != 1) {
            // copy workbook data
            String extension;
            if (isExternal)
            {
                extension = ((ChartDataWorkbook)chart.getChartData().getChartDataWorkbook()).getExtension();
            }
            else
            {
                // Formats other than 1 and 4, including 0, get .xlsx through the default label.
                int workbookFormat = com.aspose.slides.internal.util.TypeChecks.castTo(chart.getChartData(), ChartData.class).getWorkbookFormat();
                switch (workbookFormat)
                {
                    default:
                    case 0:
                        extension = ".xlsx";
                        break;
                    case 1:
                        extension = ".xlsm";
                        break;
                    case 4:
                        extension = ".xlsb";
                        break;
                }
            }

            // The number checked by findFreeWorkbookNumber is the one used to build the new part's
            // name, so that name was checked against the existing parts.
            int number = findFreeWorkbookNumber(extension, context);
            com.aspose.slides.internal.packaging.PackagePart2 part = context.getStorage().createPart(
                    com.aspose.slides.ms.System.StringHelper.concat("/ppt/embeddings/Microsoft_Excel_Worksheet",
                            com.aspose.slides.ms.System.IntegerHelper.toString(number), extension), null, contentType);

            boolean get_isExternalRef = com.aspose.slides.internal.util.TypeChecks.castTo(chart.getChartData(), ChartData.class).isExternal();
            IChartData data = chart.getChartData();
            // External data supplies bytes from its workbook data, internal data from its workbook
            // data stream; both become a byte array for the part.
            if (get_isExternalRef == true)
            {
                part.setBinaryContent(((ChartData) data).getWorkbookData().toArray());
            }
            else
            {
                part.setBinaryContent(com.aspose.slides.internal.util.TypeChecks.castTo(data, ChartData.class).getWorkbookDataStream().toArray());
            }
            relationship = context.getPackageRelationships().addRelationship(part);
        }
        else {
            // link to the external workbook
            if (xmlElement.getName() == null) {
                xmlElement.setName(com.aspose.slides.internal.packaging.IdGenerator.INSTANCE.newId());
            }

            String path = ChartData.normalizePath(com.aspose.slides.internal.util.TypeChecks.castTo(chart.getChartData(), ChartData.class).getExternalWorkbookPath());
            relationship = context.getPackageRelationships().addExternalRelationship(
                    xmlElement.getName(),
                    com.aspose.slides.ms.System.StringHelper.startsWith(path, "file:///") ? com.aspose.slides.ms.System.StringHelper.replace(path, " ", "%20") : path,
                    (byte) 1);

            if (com.aspose.slides.internal.util.TypeChecks.castTo(chart.getChartData(), ChartData.class).isExternal() && com.aspose.slides.ms.System.StringHelper.startsWith(path, "file:///")) {
                com.aspose.slides.internal.fileio.FileHandle fileHandle = new com.aspose.slides.internal.fileio.FileHandle(com.aspose.slides.ms.System.StringHelper.replace(path, "file:///", com.aspose.slides.ms.System.StringHelper.EMPTY));
                if (fileHandle.exists()){
                    byte[] bytes = ((ChartData) chart.getChartData()).getWorkbookData().toArray();
                    fileHandle.clear();
                    com.aspose.slides.internal.fileio.FileStream stream = new com.aspose.slides.internal.fileio.FileStream(fileHandle.getPath(), 1);
                    try {
                        stream.write(bytes, 0, bytes.length);
                    } finally {
                        stream.dispose();
                    }
                }
            }
        }
        root.getExternalDataElement().setRelationshipId(relationship.getRelationshipId());
        // For target mode 1 the auto-update flag is always written. It comes from the record's
        // legend element when present and is false otherwise, and the element is created first if
        // missing.
        if (relationship.getTargetMode() == 1) {
            boolean autoUpdate = false;
            if (xmlElement.getLegend() != null) {
                autoUpdate = xmlElement.getLegend().getAutoUpdate() != null && xmlElement.getLegend().getAutoUpdate().getValue();
                if (root.getExternalDataElement().getAutoUpdate() == null) {
                    root.getExternalDataElement().getAutoUpdateNode().getOrCreate();
                }

                root.getExternalDataElement().getAutoUpdate().setValue(autoUpdate);
            }
            else {
                if (root.getExternalDataElement().getAutoUpdate() == null) {
                    root.getExternalDataElement().getAutoUpdateNode().getOrCreate();
                }

                root.getExternalDataElement().getAutoUpdate().setValue(false);
            }
        }
    }

    /**
     * Load-side style step: reads rounded corners (false when absent), style, import settings and
     * text format from the root, and resets the theme override.
     */
    private static void writeChartStyle(IChart chart, com.aspose.slides.internal.ooxml.ChartRootElement root, com.aspose.slides.ChartPartDeserializationContext context) {

        chart.setRoundedCorners(root.getRoundedCorners() == null ? false : root.getRoundedCorners().getValue());
        com.aspose.slides.PptxDeserializationContext loadContext = context.getLoadContext();

        com.aspose.slides.ChartStyleSerialization.applyStyle(chart, root.getStyleElement());
        com.aspose.slides.ChartImportSerialization.saveFormat(chart, root.getImportElement(), loadContext);
        com.aspose.slides.TextFormatSerialization.readFormat(chart.getTextFormat(), root.getTextFormatElement(), loadContext);
        com.aspose.slides.ThemeOverrideSerialization.resetOverrideTheme(chart.getThemeManager(), loadContext);

        // When the root references a user shapes part, that part is found through the load
        // context's relationships and read into the chart with the context's nested flag raised.
        // The flag is lowered afterwards so later steps run unflagged.
        if (root.getStaticElement() != null) {
            context.setNestedFlag(true);
            com.aspose.slides.UserShapesSerialization provider = new com.aspose.slides.UserShapesSerialization(loadContext.getPackageRelationships().getById(root.getStaticElement().getValue()).getTargetPart(), loadContext);
            provider.writeChart(chart, context);
            context.setNestedFlag(false);
        }
    }

    /**
     * Save-side counterpart of writeChartStyle: writes rounded corners, style, shape formatting,
     * text format, the theme override and user shapes into the root.
     */
    private static void writeChartAppearance(IChart chart, com.aspose.slides.internal.ooxml.ChartRootElement root, com.aspose.slides.ChartSerializationContext context) {
        final com.aspose.slides.PptxSerializationContext writeContext = context.getContext().getContext();
        root.getAppearanceNode().getOrCreate().setValue(chart.hasRoundedCorners());
        com.aspose.slides.ChartStyleSerialization.writeStyle(chart, root.getByteElement().getOrCreate());

        // The shape format element is created only when the chart has a fill type other than -1, a
        // defined line, effects or 3D content, so an unformatted chart gains no such element.
        if (chart.getFillFormat().getFillType() != -1
                || !chart.getLineFormat().isFormatNotDefined()
                || !chart.getEffectFormat().isNoEffects()
                || ThreeDFormatPPTXSerialization.hasContent(chart.getThreeDFormat(), true)) {

            com.aspose.slides.internal.odfdraw.ShapeFormatSource node = root.getShapeFormatNode().getOrCreate();
            com.aspose.slides.FillSerialization.writeFill(chart.getFillFormat(), node.getFillElement(), writeContext);
            LineFormatPPTXSerialization.writeLineFormat(chart.getLineFormat(), node.getLineElement());
            EffectFormatPPTXSerialization.writeEffects(chart.getEffectFormat(), node.getEffectElement(), writeContext);
            ThreeDFormatPPTXSerialization.writeThreeDFormat(chart.getThreeDFormat(), node.getThreeDElement(), node.getSceneElement(), null);
        }

        com.aspose.slides.TextFormatSerialization.writeFormat(chart.getTextFormat(), root.getTextFormatNode(), writeContext);
        com.aspose.slides.ThemeOverrideSerialization.updateOverrideTheme(chart.getThemeManager(), writeContext.getPackageRelationships(), writeContext);

        // User shapes get a new drawing part whose {0} placeholder is filled from the context's
        // drawing file counter. After the shapes are written, the part is added to the context's
        // package relationships and its id is stored in the user shapes node.
        if (chart.getUserShapes() != null && chart.getUserShapes().getShapes().size() > 0) {
            com.aspose.slides.internal.packaging.PackagePart2 part = writeContext.getStorage().createPart("/ppt/drawings/drawing{0}.xml", new com.aspose.slides.internal.packaging.PartNameGenerator.NumberSource()
            {
                @Override
                public int nextNumber()
                {
                    return writeContext.getNextDrawingFileNumber();
                }

                @Override
                public String getDelegateId()
                {
                    // The delegate id combines the context's identity hash with fixed text, so it
                    // differs between context instances.
                    return System.identityHashCode(writeContext)
                            +"Aspose.Slides.PptxSerialization.PptxSerializationContext.GetNextDrawingFileNumber()";
                }
            }, new com.aspose.slides.internal.packaging.DrawingContentType());

            new com.aspose.slides.UserShapesSerialization(part, writeContext)
                    .writeUserShapes(chart, context);
            root.getUserShapesNode().getOrCreate().setValue(writeContext.getPackageRelationships().addRelationship(part).getRelationshipId());
        }
    }

    /**
     * Save path: writes the data and workbook link first, then frame settings, appearance, axes
     * and layout, roughly mirroring the steps of writeChart.
     */
    public static void writeChartPart(IChart chart, com.aspose.slides.internal.ooxml.ChartRootElement root,
                                      com.aspose.slides.internal.odfdraw.GraphicFrameElement frame, com.aspose.slides.ChartSerializationContext context) {
        writeChartData(chart, root, context.getContext().getContext());
        applyChartSettings(chart, frame, context.getContext());
        writeChartAppearance(chart, root, context);
        readPlotElements(chart, root.getChartProperties().getAxes(), context);
        readChartLayout(chart, root.getChartProperties(), context.getContext().getContext());
    }

    /**
     * Load-side layout. The title is read first. The title flag is then set when a title element
     * exists, or, without one, when auto-title-deleted is present and false and the chart has
     * exactly one series with a non-empty name.
     */
    private static void writeChartLayout(IChart chart, com.aspose.slides.internal.ooxml.ChartPropertiesElement wrapper,
                                         com.aspose.slides.PptxDeserializationContext context) {
        com.aspose.slides.ChartTitleSerialization.writeTitle(chart.getChartTitle(), wrapper.getTitleElement(), context);

        if(wrapper.getTitleElement() == null)
        {
            // The candidate name comes from the first series: its joined cell names when names
            // come from cells, otherwise its name as text, and null when there are no series. Two
            // series never set the flag, even with a name, because the count must be 1.
            String name = chart.getChartData().getSeries().size() > 0
                    ? (((ChartData)chart.getChartData()).isSeriesNameFromCell()
                    ? ((ChartSeries)chart.getChartData().getSeries().get_Item(0)).getNamesJoined()
                    : chart.getChartData().getSeries().get_Item(0).getName().toString())
                    : null;

            if (wrapper.getAutoTitleDeleted() != null && !wrapper.getAutoTitleDeleted().getValue()) {
                boolean hasTitle = chart.getChartData().getSeries().size() == 1
                        && !com.aspose.slides.ms.System.StringHelper.isNullOrEmpty(name);

                if (hasTitle) {
                    chart.setTitle(true);
                }
            }
        }
        else {
            chart.setTitle(true);
        }

        com.aspose.slides.WallSerialization.writeWall(chart.getFloor(), wrapper.getFloorElement(), context);
        com.aspose.slides.WallSerialization.writeWall(chart.getBackWall(), wrapper.getBackWallElement(), context);
        com.aspose.slides.WallSerialization.writeWall(chart.getSideWall(), wrapper.getSideWallElement(), context);
        com.aspose.slides.ChartDisplaySerialization.writeDisplay(chart, wrapper.getDisplayElement(), context);

        // These three settings are applied only when their element is present, so absent elements
        // leave the chart's current values.
        if (wrapper.getPlotVisibleElement() != null) {
            chart.setPlotVisibleCellsOnly(wrapper.getPlotVisibleElement().getValue());
        }
        if (wrapper.getBlanksElement() != null) {
            chart.setDisplayBlanksAs(wrapper.getBlanksElement().getValue());
        }
        if (wrapper.getOverMaximumElement() != null) {
            chart.setShowDataLabelsOverMaximum(wrapper.getOverMaximumElement().getValue());
        }
    }

    /**
     * Save-side layout. The title is written only when the chart has one, and auto-title-deleted
     * is written as the opposite of that. On reload, writeChartLayout therefore finds either a
     * title element or a true auto-title-deleted. The last three settings are always written.
     */
    private static void readChartLayout(IChart chart, com.aspose.slides.internal.ooxml.ChartPropertiesElement wrapper,
                                        com.aspose.slides.PptxSerializationContext context) {
        if (chart.hasTitle()) {
            com.aspose.slides.ChartTitleSerialization.readTitle(chart.getChartTitle(), wrapper.getTitleNode(), context);
            wrapper.getAutoTitleNode().getOrCreate().setValue(false);
        }
        else {
            wrapper.getAutoTitleNode().getOrCreate().setValue(true);
        }

        com.aspose.slides.WallSerialization.readWall(chart.getFloor(), wrapper.getFloorNode(), context);
        com.aspose.slides.WallSerialization.readWall(chart.getBackWall(), wrapper.getBackWallNode(), context);
        com.aspose.slides.WallSerialization.readWall(chart.getSideWall(), wrapper.getSideWallNode(), context);
        com.aspose.slides.ChartDisplaySerialization.readDisplay(chart, wrapper.getDisplayNode(), context);
        wrapper.getPlotVisibleNode().getOrCreate().setValue(chart.getPlotVisibleCellsOnly());
        wrapper.getBlanksNode().getOrCreate().setValue(chart.getDisplayBlanksAs());
        wrapper.getOverMaximumNode().getOrCreate().setValue(chart.getShowDataLabelsOverMaximum());
    }

    /**
     * Load-side plot step, in order: data table, plot area, chart space data, chart data and
     * finally axes. Only chart data and axes receive the whole deserialization context.
     */
    private static void writePlotElements(IChart chart, com.aspose.slides.internal.ooxml.ChartElements wrapper,
                                          com.aspose.slides.ChartDeserializationContext context) {
        com.aspose.slides.PptxDeserializationContext writeContext = context.getContext().getLoadContext();
        com.aspose.slides.DataTableSerialization.exportDataTable(chart, wrapper.getDataTable(), writeContext);
        com.aspose.slides.PlotAreaSerialization.writePlotArea(chart.getPlotArea(), wrapper, writeContext);
        com.aspose.slides.ChartSpaceSerialization.writeChartSpaceData(chart, writeContext, wrapper);
        com.aspose.slides.ChartDataSerialization.writeChartData(chart.getChartData(), wrapper, context);
        com.aspose.slides.AxesSerialization.writeAxes(chart.getAxes(), wrapper, context);
    }

    /**
     * Save-side plot step: data tables, plot area, axes, then chart data; unlike the load side,
     * axes come before chart data.
     */
    private static void readPlotElements(IChart chart, com.aspose.slides.internal.ooxml.ChartElements wrapper,
                                         com.aspose.slides.ChartSerializationContext context) {
        com.aspose.slides.PptxSerializationContext readContext = context.getContext().getContext();
        com.aspose.slides.DataTableSerialization.importDataTable(chart, wrapper.getDataTables(), readContext);
        com.aspose.slides.PlotAreaSerialization.readPlotArea(chart.getPlotArea(), wrapper, readContext);
        com.aspose.slides.AxesSerialization.readAxes(chart, wrapper, readContext);
        com.aspose.slides.ChartDataSerialization.readChartData(chart, wrapper, context);
    }

    /**
     * Resolves the external data relationship by the id on the record's legend element, and copies
     * its target mode, target and target URI into the record's order, formula and name. It relies
     * on writeChartProperties having stored the external data element as the legend; an unknown id
     * leaves the record unchanged.
     */
    private static void writeDataLabels(IChart chart, com.aspose.slides.internal.ooxml.ChartRootElement root,
                                        com.aspose.slides.PptxDeserializationContext context) {
        Chart shape = (Chart) chart;
        com.aspose.slides.ChartXmlRecord xmlElement = shape.getSeriesRecord();

        if (root.getExternalDataElement() != null) {
            com.aspose.slides.internal.packaging.PackageRelationship relationship =
                    context.getPackageRelationships().getById(xmlElement.getLegend().getRelationshipId());

            if (relationship != null) {
                xmlElement.setOrder(relationship.getTargetMode());
                xmlElement.setFormula(relationship.getTarget());
                xmlElement.setName(relationship.getTargetUri());
            }
        }
    }

    /**
     * Immutable (grouping, position, variant) triple stored as a value in the chart type table;
     * the of-pie case matches it against the element's grouping, direction and split type.
     */
    static class ChartTypeInfo {
        private final int grouping;
        private final int position;
        private final int variant;

        public ChartTypeInfo(int grouping, int position, int variant) {
            this.grouping = grouping;
            this.position = position;
            this.variant = variant;
        }

        public final int getGrouping() {
            return grouping;
        }

        public final int getVariant() {
            return variant;
        }

        public final int getPosition() {
            return position;
        }
    }

}
