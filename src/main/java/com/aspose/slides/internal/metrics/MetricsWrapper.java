/*
 * Adapts a Stream to the Metrics contract, forwarding descent, width, height, internal leading and
 * disposal to it, while ascent and leading are fixed at 0.
 */
package com.aspose.slides.internal.metrics;

import com.aspose.slides.internal.imaging.Bitmap2;
import com.aspose.slides.internal.imaging.Stream;
import com.aspose.slides.internal.runtime.TypeChecks;

public class MetricsWrapper extends Metrics {
	public MetricsWrapper(Stream inner) {
		this.inner = inner;
	}
	
	private Stream inner;
	@Override
    public int getAscent()
    {
        return 0;
    }

    @Override
	public int getDescent() { return inner.getDescent(); }

	@Override
	public float getWidth() { return inner.getWidth(); }

	@Override
	public float getHeight() { return inner.getHeight(); }

	/**
	 * Disposing the wrapper disposes the wrapped stream, so the wrapper governs the stream's
	 * lifetime.
	 */
	@Override
	public void dispose() { inner.dispose(); }

	public final Stream getInner() { return inner; }

	@Override
	public int getLeading() { return 0; }

	/**
	 * Returns the stream itself when it already is a Bitmap2, and otherwise wraps it in a new
	 * Bitmap2.
	 */
	@Override
	public Bitmap2 toNative() { return TypeChecks.isOfType(inner, Bitmap2.class) ? (Bitmap2)inner : new Bitmap2(inner); }

	@Override
	public int getInternalLeading()
	{
		return inner.getInternalLeading();
	}
}
