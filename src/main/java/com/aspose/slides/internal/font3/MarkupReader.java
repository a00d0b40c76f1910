/*
 * Collects glyph outline points from relative coordinates. Each delta is scaled, converted from
 * points to twips and added to a running absolute position, and each point is stored as a
 * GlyphInfo holding both the delta and the resulting position. The points are exposed by index and
 * through enumeration.
 */
package com.aspose.slides.internal.font3;

import com.aspose.slides.Collections.Generic.IGenericEnumerable;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.platform.UnitConverter;

public class MarkupReader implements IGenericEnumerable<GlyphInfo>
{
	/**
	 * Running absolute position: setOrigin sets it and every addPoint advances it.
	 */
	private int currentX;
	private int currentY;
	private final List<GlyphInfo> points = new List<GlyphInfo>();

	private final float scale;

	public MarkupReader()
	{
		this(1.0f);
	}

	public MarkupReader(float scale)
	{
		this.scale = scale;
	}

	private GlyphInfo getLastPoint()
	{
		return getPoint(points.size() - 1);
	}

	public final int getCount()
	{
		return points.size();
	}

	public final GlyphInfo getPoint(int index)
	{
		// Returns null for any index out of range instead of throwing, which lets getLastPoint
		// return null on an empty list.
		return index < 0 || index >= points.size() ? null : points.get_Item(index);
	}

	public final void setOrigin(int x, int y)
	{
		currentX = x;
		currentY = y;
	}

	public final void addPoint(int x, int y, boolean onCurve, boolean endOfMarkup)
	{
		int deltaX = UnitConverter.pointsToTwips(x * scale);
		int deltaY = UnitConverter.pointsToTwips(y * scale);

		// The position advances even when the point below is dropped, so later positions still
		// include this delta.
		currentX += deltaX;
		currentY += deltaY;

		GlyphInfo item = new GlyphInfo(deltaX, deltaY, currentX, currentY, onCurve, endOfMarkup);

		// When both the previous point and the new one report isItalic, the new point is not
		// stored.
		if (getLastPoint() != null && getLastPoint().isItalic() && item.isItalic())
			return;
		points.addItem(item);
	}

	@Override
	public final IGenericEnumerator<GlyphInfo> iterator()
	{
		return points.iterator();
	}
}
