/*
 * Drawing target contract: reset, zoom, draw from two coordinates and a Matrix2 buffer, then
 * flush.
 */
package com.aspose.slides.internal.geometry;

public interface Renderer
{
	void reset();

	void setZoom(float value);

	void draw(float x, float y, Matrix2[] buffer);

	void flush();
}
