/*
 * Represents one color adjustment as an integer operation type plus a float parameter, and applies
 * it in place to the red, green, blue and alpha floats of a ColorRgba. The constructors clamp the
 * parameter into the row of operationRanges picked by the type, so apply only ever reads a
 * parameter inside that range. apply switches on the type. Some cases reshape sRGB channels
 * through linear light, some invert or gray the color, some set, add to or scale one channel, and
 * the rest round-trip through HSL. The static helpers take channels as one-element arrays so they
 * can write their results back.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.NotImplementedException;

public class ColorOperation implements IColorOperation
{
	/**
	 * Converts an sRGB-encoded channel in 0..1 to linear light with the standard sRGB curve: a
	 * straight segment up to 0.04045 and a 2.4 power above it. For example, 0.5 gives about 0.214,
	 * and 0.04 gives 0.04 / 12.92, about 0.0031.
	 */
	static float srgbToLinear(float value)
	{
		return (value <= 0.04045f)
			? (value / 12.92f)
			: (float)com.aspose.slides.ms.System.AngleConverter.pow((value + 0.055) / 1.055, 2.4);
	}

	/**
	 * Inverse of srgbToLinear. The cutoff 0.0031308 is where the straight segment meets the power
	 * segment, so 0.214 maps back to about 0.5 and 0.5 maps to about 0.735.
	 */
	static float linearToSrgb(float value)
	{
		return (value <= 0.0031308)
			? value * 12.92f
			: (float)(1.055 * com.aspose.slides.ms.System.AngleConverter.pow(value, 1.0 / 2.4) - 0.055);
	}

	/**
	 * Subtracts each channel from the largest of the three, so the brightest channel becomes 0;
	 * for example, (0.2, 0.5, 0.8) becomes (0.6, 0.3, 0.0). The arrays are in/out parameters, and
	 * only index 0 is read or written.
	 */
	static void invertChannels(float red[], float[] green, float[] blue)
	{
		float wMax = 
			com.aspose.slides.ms.System.AngleConverter.max(
				red[0], 
				com.aspose.slides.ms.System.AngleConverter.max(green[0], blue[0]));
		red[0] = wMax - red[0];
		green[0] = wMax - green[0];
		blue[0] = wMax - blue[0];
	}

	/**
	 * Replaces each channel with its complement in 0..1; for example, (0.2, 0.5, 0.8) becomes
	 * (0.8, 0.5, 0.2).
	 */
	static void complementUnit(float[] red, float[] green, float[] blue)
	{
		red[0] = 1.0f - red[0];
		green[0] = 1.0f - green[0];
		blue[0] = 1.0f - blue[0];
	}

	/**
	 * Stores the type and clamps the parameter into that type's [min, max] row. A type outside the
	 * table gets the range 0..0, so its parameter is forced to 0. For example, type 9 with 400
	 * stores 360, and type 2 with 5 stores 0.
	 */
	private void initialize(int operationType, float parameter)
	{
		this.operationType = operationType;

		float minVal = 0.0f, maxVal = 0.0f;
		// Guards the row index, so an unknown type leaves both bounds at 0 instead of indexing
		// past the table.
		if (operationType >= 0 && operationType < com.aspose.slides.ms.System.AttributeList.wrap(operationRanges, 2).getLength(0))
		{
			minVal = operationRanges[this.operationType][0];
			maxVal = operationRanges[this.operationType][1];
		}
		parameter = (parameter < minVal) ? minVal : parameter;
		parameter = (parameter > maxVal) ? maxVal : parameter;
		this.parameter = parameter;
	}

	/**
	 * True only when the type's range spans more than one value. Types 2, 3, 4, 26 and 27, and
	 * unknown types, have a 0..0 range, so equals ignores their parameter.
	 */
	private boolean isParameterized()
	{
		float minValue = 0, maxValue = 0;
		if (operationType >= 0 && operationType < com.aspose.slides.ms.System.AttributeList.wrap(operationRanges, 2).getLength(0))
		{
			minValue = operationRanges[this.operationType][0];
			maxValue = operationRanges[this.operationType][1];
		}

		return minValue != maxValue;
	}

	/**
	 * Mutates the given color in place according to the stored type; a type with no case leaves it
	 * untouched. Operations compose only through repeated calls, so the order in which several are
	 * applied changes the result.
	 */
	final void apply(ColorRgba colorEffect)
	{
        float[] refRed_19;
        float[] refGreen_20;
        float[] refBlue_21;
		switch (this.getOperationType())
		{
			// Mixes the linear channel toward 1 by 1 - p: linear result = (1 - p) + p * linear(c).
			// With p = 0.5 and c = 0 the linear value is 0.5, which encodes back to about 0.735; p
			// = 1 leaves the color as is, and p = 0 yields white.
			case 0:
                float val = (1 - this.getParameter());
                colorEffect.red = linearToSrgb(val + this.getParameter() * srgbToLinear(colorEffect.red));
                colorEffect.green = linearToSrgb(val + this.getParameter() * srgbToLinear(colorEffect.green));
                colorEffect.blue = linearToSrgb(val + this.getParameter() * srgbToLinear(colorEffect.blue));
                break;
            // Scales the linear channel by the parameter, darkening toward black. p = 0 gives
            // black, and c = 1 with p = 0.5 gives about 0.735 after re-encoding.
            case 1:
                colorEffect.red = linearToSrgb(this.getParameter() * srgbToLinear(colorEffect.red));
                colorEffect.green = linearToSrgb(this.getParameter() * srgbToLinear(colorEffect.green));
                colorEffect.blue = linearToSrgb(this.getParameter() * srgbToLinear(colorEffect.blue));
                break;
            // Channels are boxed into one-element arrays because the helper reports its results
            // through them; they are copied back afterwards.
            case 2:
                refRed_19 = new float[] { colorEffect.red };
                refGreen_20 = new float[] { colorEffect.green };
                refBlue_21 = new float[] { colorEffect.blue };
                invertChannels(refRed_19, refGreen_20, refBlue_21);
                colorEffect.red = refRed_19[0];
                colorEffect.green = refGreen_20[0];
                colorEffect.blue = refBlue_21[0];
                break;
            // Same boxing as the previous case, but each channel becomes 1 minus itself.
            case 3:
                refRed_19 = new float[] { colorEffect.red };
                refGreen_20 = new float[] { colorEffect.green };
                refBlue_21 = new float[] { colorEffect.blue };
                complementUnit(refRed_19, refGreen_20, refBlue_21);
                colorEffect.red = refRed_19[0];
                colorEffect.green = refGreen_20[0];
                colorEffect.blue = refBlue_21[0];
                break;
            // Writes one weighted gray value to all three channels, with weights 163/765, 547/765
            // and 54/765. Pure green (0, 1, 0) becomes about 0.715 in every channel, and alpha is
            // kept.
            case 4:
                colorEffect.red = colorEffect.blue = colorEffect.green = ((163f * colorEffect.red + 547f * colorEffect.green + 54f * colorEffect.blue) / 765);
                break;
            // Alpha cases: 5 sets alpha to the parameter, which initialize already holds in 0..1,
            // while 6 adds and 7 multiplies and both clamp to 0..1. For example, alpha 0.8 with
            // case 7 and parameter 2 gives 1.0.
            case 5: colorEffect.alpha = this.getParameter(); break;
            case 6: colorEffect.alpha = ColorRgba.clamp((colorEffect.alpha + this.getParameter()), 0.0f, 1.0f); break;
            case 7: colorEffect.alpha = ColorRgba.clamp((colorEffect.alpha * this.getParameter()), 0.0f, 1.0f); break;
            // Cases 17 to 25 repeat the set, add and multiply pattern for red, green and blue in
            // that order, each clamped like the alpha cases. For example, red 0.6 with case 18 and
            // parameter -0.8 gives 0.
            case 17: colorEffect.red = this.getParameter(); break;
            case 18: colorEffect.red = ColorRgba.clamp((colorEffect.red + this.getParameter()), 0.0f, 1.0f); break;
            case 19: colorEffect.red = ColorRgba.clamp((colorEffect.red * this.getParameter()), 0.0f, 1.0f); break;
            case 20: colorEffect.green = this.getParameter(); break;
            case 21: colorEffect.green = ColorRgba.clamp((colorEffect.green + this.getParameter()), 0.0f, 1.0f); break;
            case 22: colorEffect.green = ColorRgba.clamp((colorEffect.green * this.getParameter()), 0.0f, 1.0f); break;
            case 23: colorEffect.blue = this.getParameter(); break;
            case 24: colorEffect.blue = ColorRgba.clamp((colorEffect.blue + this.getParameter()), 0.0f, 1.0f); break;
            case 25: colorEffect.blue = ColorRgba.clamp((colorEffect.blue * this.getParameter()), 0.0f, 1.0f); break;
            // Gamma encoding is delegated to GammaCorrection, with the same one-element array
            // boxing.
            case 26:
                refRed_19 = new float[] { colorEffect.red };
                refGreen_20 = new float[] { colorEffect.green };
                refBlue_21 = new float[] { colorEffect.blue };
                com.aspose.slides.internal.codec2.GammaCorrection.encodeGamma(refRed_19, refGreen_20, refBlue_21);
                colorEffect.red = refRed_19[0];
                colorEffect.green = refGreen_20[0];
                colorEffect.blue = refBlue_21[0];
                break;
            // Decoding counterpart of case 26.
            case 27:
                refRed_19 = new float[] { colorEffect.red };
                refGreen_20 = new float[] { colorEffect.green };
                refBlue_21 = new float[] { colorEffect.blue };
                com.aspose.slides.internal.codec2.GammaCorrection.decodeGamma(refRed_19, refGreen_20, refBlue_21);
                colorEffect.red = refRed_19[0];
                colorEffect.green = refGreen_20[0];
                colorEffect.blue = refBlue_21[0];
                break;
            // Each HSL case converts through ColorFormat.rgbToHsl into one-element arrays, changes
            // one component and writes back with setHsl, leaving alpha untouched. Here the hue is
            // replaced by the parameter, which initialize holds in 0..360.
            case 8:
                {
                    float h = 0, s = 0, l = 0;
                    float[] refH = new float[] { 0 };
                    float[] refS = new float[] { 0 };
                    float[] refL = new float[] { 0 };
                    ColorFormat.rgbToHsl(colorEffect.red, colorEffect.green, colorEffect.blue, refH, refS, refL);
                    h = refH[0];
                    s = refS[0];
                    l = refL[0];
                    colorEffect.setHsl(this.getParameter(), s, l);
                    break;
                }
            case 9:
                {
                    float h = 0, s = 0, l = 0;
                    float[] refH = new float[] { 0 };
                    float[] refS = new float[] { 0 };
                    float[] refL = new float[] { 0 };
                    ColorFormat.rgbToHsl(colorEffect.red, colorEffect.green, colorEffect.blue, refH, refS, refL);
                    h = refH[0];
                    s = refS[0];
                    l = refL[0];

                    // Java's % keeps the sign of the dividend, so a negative sum is shifted up by
                    // 360. For example, hue 10 with -30 gives -20 and then 340, while 350 with 20
                    // gives 10.
                    h = (h + this.getParameter()) % 360;
                    if (h < 0) {h = h + 360;}
                    colorEffect.setHsl(h, s, l);
                    break;
                }
            case 16:
                {
                    float h = 0, s = 0, l = 0;
                    float[] refH = new float[] { 0 };
                    float[] refS = new float[] { 0 };
                    float[] refL = new float[] { 0 };
                    ColorFormat.rgbToHsl(colorEffect.red, colorEffect.green, colorEffect.blue, refH, refS, refL);
                    h = refH[0];
                    s = refS[0];
                    l = refL[0];
                    // Luminance is multiplied by the parameter. This case sits among the HSL cases
                    // although its type number is 16.
                    l *= this.getParameter();
                    colorEffect.setHsl(h, s, l);
                    break;
                }
            case 10:
                {
                    float h = 0, s = 0, l = 0;
                    float[] refH = new float[] { 0 };
                    float[] refS = new float[] { 0 };
                    float[] refL = new float[] { 0 };
                    ColorFormat.rgbToHsl(colorEffect.red, colorEffect.green, colorEffect.blue, refH, refS, refL);
                    h = refH[0];
                    s = refS[0];
                    l = refL[0];
                    // Hue is scaled and then wrapped into 0..360; for example, 200 times 2 is 400,
                    // which becomes 40.
                    h = h * this.getParameter() % 360;
                    if (h < 0) { h = h + 360; }
                    colorEffect.setHsl(h, s, l);
                    break;
                }
            case 11:
                {
                    float h = 0, s = 0, l = 0;
                    float[] refH = new float[] { 0 };
                    float[] refS = new float[] { 0 };
                    float[] refL = new float[] { 0 };
                    ColorFormat.rgbToHsl(colorEffect.red, colorEffect.green, colorEffect.blue, refH, refS, refL);
                    h = refH[0];
                    s = refS[0];
                    l = refL[0];
                    // Saturation is replaced by the parameter, held in 0..1.
                    colorEffect.setHsl(h, this.getParameter(), l);
                    break;
                }
            case 12:
                {
                    float h = 0, s = 0, l = 0;
                    boolean isGray = ((colorEffect.red > 0.0f) && (colorEffect.red < 1.0f)
                        && (colorEffect.red == colorEffect.green) && (colorEffect.red == colorEffect.blue));
                    float[] refH = new float[] { 0 };
                    float[] refS = new float[] { 0 };
                    float[] refL = new float[] { 0 };
                    ColorFormat.rgbToHsl(colorEffect.red, colorEffect.green, colorEffect.blue, refH, refS, refL);
                    h = refH[0];
                    s = refS[0];
                    l = refL[0];
                    // Adds the parameter, held in -1..1, to saturation; the sum goes to setHsl
                    // with no clamping here.
                    colorEffect.setHsl(h, (s + this.getParameter()), l);
                    if (isGray)
                    {
                        colorEffect.blue = 0.0f;
                    }
                    break;
                }
            case 13:
                {
                    float h = 0, s = 0, l = 0;
                    float[] refH = new float[] { 0 };
                    float[] refS = new float[] { 0 };
                    float[] refL = new float[] { 0 };
                    ColorFormat.rgbToHsl(colorEffect.red, colorEffect.green, colorEffect.blue, refH, refS, refL);
                    h = refH[0];
                    s = refS[0];
                    l = refL[0];
                    s *= this.getParameter();
                    colorEffect.setHsl(h, s, l);
                    break;
                }
            case 14:
                {
                    float h = 0, s = 0, l = 0;
                    float[] refH = new float[] { 0 };
                    float[] refS = new float[] { 0 };
                    float[] refL = new float[] { 0 };
                    ColorFormat.rgbToHsl(colorEffect.red, colorEffect.green, colorEffect.blue, refH, refS, refL);
                    h = refH[0];
                    s = refS[0];
                    l = refL[0];
                    // Luminance is replaced by the parameter, held in 0..1.
                    l = this.getParameter();
                    colorEffect.setHsl(h, s, l);
                    break;
                }
            case 15:
                {
                    float h = 0, s = 0, l = 0;
                    float[] refH = new float[] { 0 };
                    float[] refS = new float[] { 0 };
                    float[] refL = new float[] { 0 };
                    ColorFormat.rgbToHsl(colorEffect.red, colorEffect.green, colorEffect.blue, refH, refS, refL);
                    h = refH[0];
                    s = refS[0];
                    l = refL[0];
                    // Luminance is shifted by the parameter, held in -1..1, with no clamping
                    // before setHsl.
                    l += this.getParameter();
                    colorEffect.setHsl(h, s, l);
                    break;
                }
        }
	}

	/**
	 * True for types 5 to 7, which are the cases in apply that only change alpha.
	 */
	final boolean isLuminanceOperation()
	{
		return this.getOperationType() >= 5 && this.getOperationType() <= 7;
	}

	/**
	 * Two ColorOperations are equal when their types match and, for parameterized types, their
	 * parameters match exactly, so two type 2 operations are always equal. Any other object falls
	 * back to the inherited comparison.
	 */
	@Override
	public boolean equals(Object obj)
	{
		ColorOperation op = com.aspose.slides.internal.runtime.Operators.asType(obj, ColorOperation.class);
		if (op == null)
		{
			return super.equals(obj);
		}
		else
		{
			return (this.getOperationType() == op.getOperationType()) 
				&& (!this.isParameterized() || this.getParameter() == op.getParameter());
		}
	}

	// Allowed (min, max) parameter range for each operation type.
	private static final float[][] operationRanges = new float[][]
	{
		new float[] { 0f, 1f }, new float[] { 0f, 1f }, new float[] { 0, 0 },
        new float[] { 0, 0 }, new float[] { 0, 0 }, new float[] { 0f, 1f },
        new float[] { -1, 1 }, new float[] { 0, 2.1474838E06f }, new float[] { 0f, 360f }, new float[] { -360, 360 },
        new float[] { 0, 2.1474838E06f }, new float[] { 0, 1 }, new float[] { -1, 1 }, new float[] { 0, 2.1474838E06f },
        new float[] { 0, 1 }, new float[] { -1, 1 }, new float[] { 0, 2.1474838E06f }, new float[] { 0, 1 }, new float[] { -1, 1 },
        new float[] { 0, 2.1474838E06f }, new float[] { 0, 1 }, new float[] { -1, 1 },
        new float[] { 0, 2.1474838E06f }, new float[] { 0, 1 }, new float[] { -1, 1 }, new float[] { 0, 2.1474838E06f },
        new float[] { 0, 0 }, new float[] { 0, 0 }
	};

	/**
	 * Set only by initialize, so parameter always lies within the range row for operationType.
	 */
	private int operationType;
	private float parameter;

	@Override
	public final int getOperationType() { return operationType; }

	@Override
	public final float getParameter() { return parameter; }

	/**
	 * Passes 0 as the parameter. 0 lies inside every row of the range table, so it is stored
	 * unchanged.
	 */
	public ColorOperation(int operationType) { initialize(operationType, 0.0f); }

	public ColorOperation(int operationType, float parameter) { initialize(operationType, parameter); }

	@Override
	public int hashCode()
	{
		throw new NotImplementedException();
	}
}
