/*
 * Shading of type 2 that reads its coords and domain lists lazily from the shading dictionary, and
 * RadialShading inherits both. Each getter casts the entry to a list and caches it; an absent
 * entry stays null and is looked up again on the next call.
 */
package com.aspose.slides.internal.shading;

import com.aspose.slides.internal.pdfname.PdfName;
import com.aspose.slides.internal.pdfname.VariantList;
import com.aspose.slides.internal.pdfname.VariantMap;

public class AxialShading extends Shading
{
	public AxialShading(VariantMap dictionary)
	{
		super(dictionary);
	}

	@Override
	public int getShadingType()
	{
		return 2;
	}

	private VariantList coords;

	public final VariantList getCoords()
	{
		if (coords == null)
		{
			coords = (VariantList)((VariantMap)getCosObject()).getValueOrNull(PdfName.coords());
		}
		return coords;
	}

	private VariantList domain;

	public final VariantList getDomain()
	{
		if (domain == null)
		{
			domain = (VariantList)((VariantMap)getCosObject()).getValueOrNull(PdfName.domain());
		}
		return domain;
	}
}
