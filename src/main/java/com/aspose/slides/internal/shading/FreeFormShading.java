/*
 * Shading of type 4 built on MeshShading, and CoonsShading extends it.
 */
package com.aspose.slides.internal.shading;

import com.aspose.slides.internal.pdfname.VariantMap;

public class FreeFormShading extends MeshShading
{
	public FreeFormShading(VariantMap dictionary)
	{
		super(dictionary);
	}

	@Override
	public int getShadingType()
	{
		return 4;
	}
}
