/*
 * Base wrapper for shading dictionaries, with a factory that chooses the subclass from the
 * dictionary's shading type. Every subclass reports the same type number through getShadingType
 * that the factory maps to it. The dictionary is exposed both as the COS object and as a typed
 * map, and the function entry is turned into a PdfFunction on first use and cached.
 */
package com.aspose.slides.internal.shading;

import com.aspose.slides.exceptions.IOException;
import com.aspose.slides.internal.function.PdfFunction;
import com.aspose.slides.internal.pdfname.CosObjectHolder;
import com.aspose.slides.internal.pdfname.Operand;
import com.aspose.slides.internal.pdfname.PdfName;
import com.aspose.slides.internal.pdfname.VariantMap;
import com.aspose.slides.ms.System.StringExtensions;

public abstract class Shading implements CosObjectHolder
{
	private VariantMap dictionary;

	public Shading(VariantMap dictionary)
	{
		setDictionary(dictionary);
	}

	// Creates the subclass that matches the shading type entry of the dictionary.
	public static Shading createShading(VariantMap dictionary)
	{
		Shading shading;
		// A missing shading type entry reads as 0, which falls to the default branch and throws,
		// so only values 1 to 7 produce an object.
		int shadingType = dictionary.getIntOr(PdfName.shadingType(), 0);
		switch (shadingType)
		{
			case 1:
				shading = new FunctionShading(dictionary);
				break;
			case 2:
				shading = new AxialShading(dictionary);
				break;
			case 3:
				shading = new RadialShading(dictionary);
				break;
			case 4:
				shading = new FreeFormShading(dictionary);
				break;
			case 5:
				shading = new LatticeShading(dictionary);
				break;
			case 6:
				shading = new CoonsShading(dictionary);
				break;
			case 7:
				shading = new TensorShading(dictionary);
				break;
			default:
				// The message carries the rejected number, for example "Unknown shading type 9".
				throw new IOException(StringExtensions.format("Unknown shading type {0}", shadingType));
		}
		return shading;
	}

	private void setDictionary(VariantMap dictionary)
	{
		this.dictionary = dictionary;
	}

	@Override
	public final Operand getCosObject()
	{
		return getDictionary();
	}

	public abstract int getShadingType();

	public final VariantMap getDictionary()
	{
		return dictionary;
	}

	private PdfFunction function;

	public final PdfFunction getFunction()
	{
		if (function == null)
		{
			// Casting the COS object back to a map relies on the constructor having stored a
			// VariantMap.
			Operand operand = ((VariantMap)getCosObject()).getValueOrNull(PdfName.function());
			if (operand != null)
			{
				// Only a present entry is converted; when it is absent the field stays null and
				// the lookup repeats on later calls.
				function = PdfFunction.create(operand);
			}
		}
		return function;
	}
}
