/*
 * Converts a math array between the EquationArrayParser model and MathArray, in both directions.
 * Each child element goes through MathElementFactory and the properties go through
 * MathPropertiesConverter; toMathArray is used when loading and toModel when serializing.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.odfdraw.EquationArrayParser;
import com.aspose.slides.internal.odfdraw.EquationNode;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

class MathArrayConverter
{

	public static MathArray toMathArray(EquationArrayParser mathArray, PresentationLoadContext context)
	{
		// Missing properties give null render properties, with no defaults filled in.
		RenderProperties renderProperties = mathArray.getPropertiesData() != null ? MathPropertiesConverter.toProperties(mathArray.getPropertiesData(), context) : null;

		List<IMathElement> elements = new List<IMathElement>();
		// A null element array produces an empty element list rather than a null one.
		if (mathArray.getElementArray() != null)
		{
			for (EquationNode element : mathArray.getElementArray())
			{
				elements.addItem(MathElementFactory.createElement(element, context));
			}
		}

		return new MathArray(elements, renderProperties);
	}

    public static EquationArrayParser toModel(MathArray element, PptxSerializationContext context) {
		EquationArrayParser result = null;
        // A null element gives a null model, and no conversion of its properties is attempted.
        if (element != null) {
			result = new EquationArrayParser();
            result.getPropertiesHolder().set(MathPropertiesConverter.toModelProperties(element, context));
            if (element.getArguments() != null) {
				Iterator iterator = element.getArguments().iterator();
				try {
					while (iterator.hasNext()) {
						IMathElement argument = (IMathElement) iterator.next();
						result.getArgumentHolder().add(MathElementFactory.toElementModel(argument, context));
					}
				} finally {
					// The iterator is disposed in finally when it implements IDisposable, even if
					// a child conversion throws.
					if (TypeChecks.isInstanceOf(iterator, IDisposable.class)) {
						((IDisposable) iterator).dispose();
					}
				}
            }
        }
		return result;
    }
}
