/*
 * Shading of type 6, kept as a FreeFormShading subclass, and TensorShading extends it.
 */
package com.aspose.slides.internal.shading;

import com.aspose.slides.internal.pdfname.VariantMap;

public class CoonsShading extends FreeFormShading
{
	public CoonsShading(VariantMap dictionary)
	{
		super(dictionary);
	}

	@Override
	public int getShadingType()
	{
		return 6;
	}
}
