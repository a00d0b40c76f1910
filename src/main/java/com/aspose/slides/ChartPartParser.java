/*
 * Reads and writes the chartSpace XML of a chart part through the base class's reader and writer.
 * On load, each chartSpace element is parsed into a ChartSpaceReader and loaded into either a
 * given template chart or a new chart added to a shape collection. On save, a chart is serialized
 * into a fresh ChartSpaceReader, which writes one chartSpace element. Reading runs between
 * beginRead and finishRead, and writing between beginWrite and endWrite.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odfdraw.ChartSpaceReader;
import com.aspose.slides.internal.odfdraw.GraphicFrameElement;
import com.aspose.slides.internal.packaging.PackagePart2;
import com.aspose.slides.ms.System.StringHelper;

class ChartPartParser extends ColorStyleBase
{
	public ChartPartParser(PackagePart2 sourcePart, PptxSerializationContext saveOptions)
	{
		super(sourcePart, saveOptions);
	}

	public ChartPartParser(PackagePart2 sourcePart, PresentationLoadContext loadOptions)
	{
		super(sourcePart, loadOptions);
	}
	
	private IChart selectChart(ShapeCollection shapes, IChart templateChart, ChartSpaceReader chartSpace)
    {
        // Exactly one of shapes and templateChart must be non-null; both or neither throws.
        if ((shapes != null && templateChart != null) || (shapes == null && templateChart == null))
        {
            throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong use of ChartPartParser.ReadPart() - ",
                "only parameter 'chartOfTemplateTo' or only paramenter 'shapes' must be not null."));
        }
        IChart c = templateChart;
        if (c == null)
        {
            // The new chart's type is resolved from the frame id of the parsed chart space.
            c = shapes.addChart(ChartXmlHelper.resolveChartType(chartSpace.getFrame().getId(), 0));

        }
        return c;
    }
	
	IChart readChartSpace(IShapeCollection shapes, IChart templateChart, GraphicFrameElement frame, ShapeReadContext context)
	{
	    ChartReadState state = new ChartReadState(context);
	    beginRead();

	    IChart c = null;
	    // Scans every node, and each chartSpace element loads a chart. The last chart loaded is
	    // returned, or null when none is found.
	    while (getReader().moveNext())
	    {
	        if (getReader().getNodeType() == 1 && getReader().getLocalName().equals("chartSpace"))
	        {
	            ChartSpaceReader chartSpace = new ChartSpaceReader(getReader());
	            state.setChartId(chartSpace.getFrame().getId());
	            // shapes must be a ShapeCollection whenever it is non-null, for this cast to
	            // succeed.
	            c = selectChart((ShapeCollection)shapes, templateChart, chartSpace);
	            ChartXmlHelper.loadChart(c, frame, chartSpace, state);
	        }
	    }
	    finishRead();
	    return c;
	}

	void writeChartSpace(IChart serie, GraphicFrameElement frame, ChartWriteContext context)
	{
	    ChartWriteState state = new ChartWriteState(context);

	    this.beginWrite();
	    ChartSpaceReader chartSpace = new ChartSpaceReader();
	    ChartXmlHelper.saveChart(serie, chartSpace, frame, state);
	    chartSpace.writeElement(null, this.getWriter(), "chartSpace");
	    this.endWrite();
	}
}
