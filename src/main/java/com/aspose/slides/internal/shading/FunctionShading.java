/*
 * Shading of type 1 that adds nothing to the base Shading wrapper.
 */
package com.aspose.slides.internal.shading;

import com.aspose.slides.internal.pdfname.VariantMap;

public class FunctionShading extends Shading
{
	public FunctionShading(VariantMap dictionary)
	{
		super(dictionary);
	}

	@Override
	public int getShadingType()
	{
		return 1;
	}
}
