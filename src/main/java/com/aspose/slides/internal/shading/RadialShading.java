/*
 * Shading of type 3 that reuses the coords and domain getters of AxialShading.
 */
package com.aspose.slides.internal.shading;

import com.aspose.slides.internal.pdfname.VariantMap;

public class RadialShading extends AxialShading
{
	public RadialShading(VariantMap dictionary)
	{
		super(dictionary);
	}

	@Override
	public int getShadingType()
	{
		return 3;
	}
}
