/*
 * Converts math box data between parsed elements and MathBox objects. createMathBox builds a box
 * around a newly created child element and copies any parsed properties onto it.
 * applyMathBoxProperties writes a box's settings back into the element's properties and then
 * writes its base element.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.odfdraw.BoxParser;
import com.aspose.slides.internal.odfdraw.BoxProperties;
import com.aspose.slides.internal.odfdraw.ExplicitBreakValue;

class MathBoxFactory
{
	public static MathBox createMathBox(BoxParser elementData, PresentationLoadContext loadContext)
	{
		if (elementData == null)
		{
			throw new ArgumentNullException("elementData");
		}

		IMathElement element = MathElementFactory.createElement(elementData.getMathElementType(), loadContext);

		MathBox result = new MathBox(element);

		if (elementData.getProperties() != null)
		{
			BoxProperties properties = elementData.getProperties();

			// Without a properties block, the box keeps its defaults and no attributes are read;
			// NoBreak alone is converted with toBooleanFlag.
			result.setOperatorEmulator(BooleanConverter.toBoolean(properties.getOperatorEmulator()));

			result.setNoBreak(BooleanConverter.toBooleanFlag(properties.getNoBreak()));

			result.setDifferential(BooleanConverter.toBoolean(properties.getDifferential()));

			result.setAlignmentPoint(BooleanConverter.toBoolean(properties.getAlignmentPoint()));

			if (properties.getExplicitBreak() != null)
			{
				result.setExplicitBreak(properties.getExplicitBreak().getBreakValue());
			}

			MathAttributeConverter.readAttributes(result.getState(), properties.getAttributes(), loadContext);
		}

		return result;
	}

	public static void applyMathBoxProperties(MathBox groupBox, BoxParser elementData, PptxSerializationContext serializationContext)
	{
		if (groupBox == null)
		{
			throw new ArgumentNullException("groupBox");
		}

		if (elementData == null)
		{
			throw new ArgumentNullException("elementData");
		}

		BoxProperties properties = elementData.getWrapper().getProperties();

		// Only non-default values are written: this flag, Differential and AlignmentPoint when
		// true, and NoBreak when false.
		if (groupBox.getOperatorEmulator())
		{
			properties.getOperatorEmulatorProperty().setValue(BooleanConverter.fromBoolean(groupBox.getOperatorEmulator()));
		}

		if (!groupBox.getNoBreak())
		{
			properties.getNoBreakProperty().setValue(BooleanConverter.fromBoolean(groupBox.getNoBreak()));
		}

		if (groupBox.getDifferential())
		{
			properties.getDifferentialProperty().setValue(BooleanConverter.fromBoolean(groupBox.getDifferential()));
		}

		if (groupBox.getAlignmentPoint())
		{
			properties.getAlignmentPointProperty().setValue(BooleanConverter.fromBoolean(groupBox.getAlignmentPoint()));
		}

		// Masking with 0xFF reads the break value as unsigned, so only a zero low byte skips
		// writing it.
		if ((groupBox.getExplicitBreak() & 0xFF) > 0)
		{
			ExplicitBreakValue explicitBreak = new ExplicitBreakValue();
			explicitBreak.setValue(groupBox.getExplicitBreak());
			properties.getExplicitBreakProperty().setValue(explicitBreak);
		}

		MathAttributeConverter.writeAttributes(groupBox.getState(), properties.getOutputAttributes(), serializationContext);

		// The base element is written with the element's parsed type and the same serialization
		// context.
		MathElementFactory.writeElement(elementData.getMathElementType(), groupBox.getBase(), serializationContext);
	}
}
