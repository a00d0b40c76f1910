/*
 * Copies a chart marker between the model IMarker and its MarkerElement form. writeMarker fills a
 * builder, readMarker loads an element back, and hasMarkerData decides whether anything is
 * written. Both directions cast to Marker so that extension data passes through MarkerDataHolder
 * unchanged.
 */
package com.aspose.slides;

import com.aspose.slides.internal.chartml.MarkerElement;
import com.aspose.slides.internal.codec2.ArrayHelper;

class MarkerConverter
{
	public static void writeMarker(IMarker marker, MarkerElement.Builder markerBuilder, PptxSerializationContext context)
	{
		// Nothing is written for a null builder or for a marker still at its defaults.
		if (markerBuilder == null || !hasMarkerData(marker))
		{
			return;
		}

		MarkerElement markerData = markerBuilder.build();
		if (marker.getSymbol() != -1)
		{
			markerData.getSymbolBuilder().getData().setSymbol(marker.getSymbol());
		}

		// Sizes 5 and 0 are both skipped, so only other sizes are written; for example, size 7 is
		// stored as unsigned short 7.
		if (marker.getSize() != 5)
		{
			if (marker.getSize() != 0)
				markerData.getSizeBuilder().getData()
						.setSize(ArrayHelper.toUnsignedShort(marker.getSize()));
		}
		ChartTextSerializer.writeFormat(marker.getFormat(), markerData.getFormatData(), context, null, false);
		// The cast requires the concrete Marker class behind the interface.
		MarkerDataHolder dHolder = ((Marker) marker).getDataHolder();
		markerData.getExtensions().setValue(dHolder.getFormatInfo());
	}

	public static void readMarker(IMarker marker, MarkerElement markerElement, PresentationLoadContext loader)
	{
		// The symbol is reset to -1 first, so a null element or an absent symbol leaves it unset.
		// Size has no such reset and keeps its earlier value.
		marker.setSymbol(-1);
		if (markerElement == null)
		{
			return;
		}

		if (markerElement.getSymbolHolder() != null)
		{
			marker.setSymbol(markerElement.getSymbolHolder().getValue());
		}

		if (markerElement.getSizeHolder() != null)
		{
			marker.setSize(markerElement.getSizeHolder().getValue());
		}

		ChartTextSerializer.readFormat(marker.getFormat(), markerElement.getFormatSource(), loader);
		MarkerDataHolder dHolder = ((Marker) marker).getDataHolder();
		dHolder.setFormatInfo(markerElement.getExtensionHolder());
	}

	static boolean hasMarkerData(IMarker marker)
	{
		return ChartTextSerializer.hasFormatData(marker.getFormat(), null) || marker.getSize() != 0
				|| marker.getSymbol() != -1;
	}
}
