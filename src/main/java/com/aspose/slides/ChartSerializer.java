/*
 * Reads charts from a presentation package into shape collections and writes them back as package
 * parts. Each chart is either a standard chart part or an extended chartEx part: reading chooses
 * by the isExtended flag, and writing chooses by the series types. A chart's StyleContext links
 * the chart to its optional color and style parts. On reading, those parts fill the context after
 * the chart is parsed. On writing, they are created from the context after the chart part exists,
 * and are linked through that part's relationships.
 */
package com.aspose.slides;

import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

class ChartSerializer {

    /**
     * Returns null for a null frame. Otherwise it takes the relationship id from the chartEx or
     * the chart reference, as isExtended selects, and resolves that id to the chart's package
     * part. The matching parser builds the chart into shapes, and the chart part's color and style
     * relationships are then read into the chart's style context.
     */
    public static IChart addChart(IShapeCollection shapes, com.aspose.slides.internal.odfdraw.GraphicFrame chartFrame, ShapeReadContext parserContext, boolean isExtended) {
        if (chartFrame == null) {
            return null;
        }
        com.aspose.slides.internal.odfdraw.GraphicData reference = chartFrame.getGraphic().getGraphicData();
        String relationshipId = isExtended ? reference.getChartExReference().getRelationshipId() : reference.getChartReference().getRelationshipId();
        com.aspose.slides.internal.packaging.PackagePart2 chartPart = parserContext.getDocument().getParts().getPart(relationshipId).getPackagePart();
        IChart chart;
        if (isExtended) {
            chart = new ChartExPartParser(chartPart, parserContext.getDocument()).readChartExSpace(shapes, null, chartFrame, parserContext);
        } else {
            chart = new ChartPartParser(chartPart, parserContext.getDocument()).readChartSpace(shapes, null, chartFrame, parserContext);
        }
        // A null result from the parser skips style reading and is returned unchanged.
        if (chart != null) {
            com.aspose.slides.internal.packaging.PackageRelationship[] colorRelationships =
                chartPart.getRelationships().getRelationshipsByType(com.aspose.slides.internal.packaging.ChartColorsPart.RELATIONSHIP_TYPE);
            // The cast requires the parser to return a Chart instance, since the style context is
            // reached only through that class.
            StyleContext styleContext = ((Chart) chart).getStyleContext();
            // Only the first relationship of each type is read; further ones are ignored, and a
            // missing part leaves the context as the parser left it.
            if (colorRelationships.length > 0) {
                new ColorStyleHandler(colorRelationships[0].resolveTargetPart(), parserContext.getDocument()).readColorStyle(styleContext);
            }
            com.aspose.slides.internal.packaging.PackageRelationship[] styleRelationships =
                chartPart.getRelationships().getRelationshipsByType(com.aspose.slides.internal.packaging.ChartStylePart.RELATIONSHIP_TYPE);
            if (styleRelationships.length > 0) {
                new ChartStyleHandler(styleRelationships[0].resolveTargetPart(), parserContext.getDocument()).readChartStyle(styleContext);
            }
        }
        return chart;
    }

    /**
     * Writes a color part and a style part, each only when the style context holds that style, and
     * links each to chartPart. It serves both standard and chartEx parts, so both write paths call
     * it after their own part is created.
     */
    private static void writeChartAuxiliaryParts(final IChart chart, final com.aspose.slides.PptxSerializationContext serializationContext, com.aspose.slides.internal.packaging.PackagePart2 chartPart) {
        StyleContext styleContext = ((Chart) chart).getStyleContext();
        if (styleContext.getColorStyle() != null) {
            // The generator supplies the number for the {0} placeholder. Its id joins the
            // context's identity hash with a fixed label, which ties the numbering to this
            // serialization context.
            com.aspose.slides.internal.packaging.PackagePart2 colorPart = serializationContext.getStorage().createPart("/ppt/charts/colors{0}.xml", new com.aspose.slides.internal.packaging.PackageComponent.PartNameGenerator() {
                @Override
                public int nextFileNumber() {
                    return serializationContext.getSlideParts();
                }

                @Override
                public String getDelegateId() {
                    return System.identityHashCode(serializationContext) + "Aspose.Slides.PptxSerialization.PptxSerializationContext.GetNextChartColorsFileNumber()";
                }
            }, new com.aspose.slides.internal.packaging.ChartColorsPart());
            // The part's content is written before it is linked, so the relationship always points
            // at a filled part.
            new ColorStyleHandler(colorPart, serializationContext).writeColorStyle(styleContext);
            chartPart.getRelationships().addRelationship(colorPart);
        }

        if (styleContext.getChartStyle() != null) {
            com.aspose.slides.internal.packaging.PackagePart2 stylePart = serializationContext.getStorage().createPart("/ppt/charts/style{0}.xml", new com.aspose.slides.internal.packaging.PackageComponent.PartNameGenerator() {
                @Override
                public int nextFileNumber() {
                    return serializationContext.getInteractionToken();
                }

                @Override
                public String getDelegateId() {
                    return System.identityHashCode(serializationContext) + "Aspose.Slides.PptxSerialization.PptxSerializationContext.GetNextChartStyleFileNumber()";
                }
            }, new com.aspose.slides.internal.packaging.ChartStylePart());
            new ChartStyleHandler(stylePart, serializationContext).writeChartStyle(styleContext);
            chartPart.getRelationships().addRelationship(stylePart);
        }
    }

    /**
     * A single extended series makes the whole chart a chartEx part. For example, with three
     * series where only the second is extended, the loop stops at the second and the chartEx path
     * runs. A chart with no series, or none extended, takes the standard path.
     */
    public static void writeChart(IChart chart, com.aspose.slides.internal.odfdraw.GraphicFrame chartFrame, ChartSerializationContext parserContext) {

        // a chart with any extended series type is written as a chartEx part
        boolean hasExtendedTypes = false;
        Iterator iterator = chart.getChartData().getSeries().iterator();
        try {
            while (iterator.hasNext()) {
                if (ChartTypeCharacterizer.isExtendedType(((IChartSeries) iterator.next()).getType())) {
                    hasExtendedTypes = true;
                    break;
                }
            }
        } finally {
            // Runs even if the type check throws, so a disposable iterator is always released.
            if (com.aspose.slides.internal.runtime.TypeChecks.isInstanceOf(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }

        if (hasExtendedTypes) {
            writeExtendedChart(chart, chartFrame, parserContext);
        } else {
            writeStandardChart(chart, chartFrame, parserContext);
        }
    }

    /**
     * Creates a numbered chart part and writes the chart space into it. It then registers the part
     * with the presentation package and writes the auxiliary parts last, because those need the
     * chart part to hang their relationships on.
     */
    private static void writeStandardChart(IChart chart, com.aspose.slides.internal.odfdraw.GraphicFrame chartFrame, ChartSerializationContext parserContext) {
        com.aspose.slides.internal.odfdraw.ChartReference chartReference = chartFrame.getGraphic().getGraphicData().chartFrame.getRelationship();
        final com.aspose.slides.PptxSerializationContext serializationContext = parserContext.getContext();
        com.aspose.slides.internal.packaging.PackagePart2 chartPart = serializationContext.getStorage().createPart("/ppt/charts/chart{0}.xml", new com.aspose.slides.internal.packaging.PackageComponent.PartNameGenerator() {
            @Override
            public int nextFileNumber() {
                return serializationContext.getChartIdCounter();
            }

            @Override
            public String getDelegateId() {
                return System.identityHashCode(serializationContext) + "Aspose.Slides.PptxSerialization.PptxSerializationContext.GetNextChartFileNumber()";
            }
        }, new com.aspose.slides.internal.packaging.ChartPart());
        
        new ChartPartParser(chartPart, serializationContext).writeChartSpace(chart, chartFrame, parserContext);
        // Storing the new relationship id in the frame's chart reference is what lets addChart
        // later resolve the frame back to this part.
        chartReference.setChartRelationship(serializationContext.getPresentationPackage().addRelationshipToPart(chartPart).getRelationshipId());
        writeChartAuxiliaryParts(chart, serializationContext, chartPart);
    }

    /**
     * Mirrors writeStandardChart but uses the chartEx part name, the chartEx counter, the chartEx
     * parser and the frame's chartEx reference.
     */
    private static void writeExtendedChart(IChart chart, com.aspose.slides.internal.odfdraw.GraphicFrame chartFrame, ChartSerializationContext parserContext) {
        com.aspose.slides.internal.odfdraw.ChartExReference chartExReference = chartFrame.getGraphic().getGraphicData().chartExFrame.getRelationship();
        final com.aspose.slides.PptxSerializationContext serializationContext = parserContext.getContext();
        com.aspose.slides.internal.packaging.PackagePart2 chartExPart = serializationContext.getStorage().createPart("/ppt/charts/chartEx{0}.xml", new com.aspose.slides.internal.packaging.PackageComponent.PartNameGenerator() {
            @Override
            public int nextFileNumber() {
                return serializationContext.getChartExIdCounter();
            }

            @Override
            public String getDelegateId() {
                return System.identityHashCode(serializationContext) + "Aspose.Slides.PptxSerialization.PptxSerializationContext.GetNextChartExFileNumber()";
            }
        }, new com.aspose.slides.internal.packaging.ChartExPart());
        
        new ChartExPartParser(chartExPart, serializationContext).writeChartExSpace(chart, chartFrame, parserContext);
        // The id is stored in the chartEx reference, which addChart reads when isExtended is true.
        chartExReference.setChartExRelationship(serializationContext.getPresentationPackage().addRelationshipToPart(chartExPart).getRelationshipId());
        writeChartAuxiliaryParts(chart, serializationContext, chartExPart);
    }

}
