/*
 * Declares the abstract metric contract of ascent, descent, leading, internal leading, width,
 * height and conversion to a bitmap that concrete sources implement, and adds disposal through
 * IDisposable.
 */
package com.aspose.slides.internal.metrics;

import com.aspose.slides.internal.imaging.Bitmap2;
import com.aspose.slides.internal.source.SourceData;
import com.aspose.slides.ms.System.IDisposable;

public abstract class Metrics extends SourceData implements IDisposable {

	protected Metrics() {
	}

	public abstract int getAscent();

	public abstract int getDescent();

	public abstract float getWidth();

	public abstract float getHeight();

	public abstract int getLeading();

	public abstract Bitmap2 toNative();

	public abstract int getInternalLeading();
}
