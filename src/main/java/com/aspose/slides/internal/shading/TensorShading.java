/*
 * Shading of type 7 that extends CoonsShading and overrides only its type number.
 */
package com.aspose.slides.internal.shading;

import com.aspose.slides.internal.pdfname.VariantMap;

public class TensorShading extends CoonsShading
{
	public TensorShading(VariantMap dictionary)
	{
		super(dictionary);
	}

	@Override
	public int getShadingType()
	{
		return 7;
	}
}
