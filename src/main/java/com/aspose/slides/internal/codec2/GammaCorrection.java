/*
 * Converts three colour channels between linear and gamma-encoded form with an exponent of 2.2, in
 * place through element 0 of each one-element array.
 */
package com.aspose.slides.internal.codec2;

import com.aspose.slides.ms.System.MathHelper;

public class GammaCorrection {
	public static void encodeGamma(float[] r, float[] g, float[] b) {
		double igamma = 1.0d / 2.2d;
		r[0] = (float) MathHelper.pow(r[0], igamma);
		g[0] = (float) MathHelper.pow(g[0], igamma);
		b[0] = (float) MathHelper.pow(b[0], igamma);
	}

	public static void decodeGamma(float[] r, float[] g, float[] b) {
		// For example, decoding 0.5 gives about 0.218 and encoding 0.5 gives about 0.730.
		r[0] = (float) MathHelper.pow(r[0], 2.2d);
		g[0] = (float) MathHelper.pow(g[0], 2.2d);
		b[0] = (float) MathHelper.pow(b[0], 2.2d);
	}
}
