/*
 * Shading of type 5 that sits directly on MeshShading, beside FreeFormShading.
 */
package com.aspose.slides.internal.shading;

import com.aspose.slides.internal.pdfname.VariantMap;

public class LatticeShading extends MeshShading
{
	public LatticeShading(VariantMap dictionary)
	{
		super(dictionary);
	}

	@Override
	public int getShadingType()
	{
		return 5;
	}
}
