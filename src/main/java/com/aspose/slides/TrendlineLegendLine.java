/*
 * Draws a trendline's legend sample as a line in the trendline's line format and color, without a
 * marker.
 */
package com.aspose.slides;

import com.aspose.slides.internal.drawing2d.GraphicsPath;

class TrendlineLegendLine extends LegendElement {
	private TrendlineSource trendline;

	public TrendlineLegendLine(TrendlineSource trendline) {
		this.trendline = trendline;
	}

	@Override
	protected LineFormat getLineFormat() {
		return (LineFormat) trendline.getTrendline().getFormat().getLine();
	}

	@Override
	protected boolean hasMarker() {
		return false;
	}

	@Override
	protected void drawSymbol(GraphicsPath path) {
		// Effects are turned off on the trendline while the sample line is drawn, and turned back
		// on afterwards.
		trendline.setApplyEffects(false);
		drawLine((LineFormat) (trendline.getTrendline().getFormat().getLine()),
				trendline.getRenderContext().getChartLayout(), trendline.getColor().cloneValue(), getSymbolBounds());
		trendline.setApplyEffects(true);
	}

	@Override
	public int getSymbolType() {
		// Symbol type is 2 when highlighted and 1 otherwise.
		if (isHighlighted()) {
			return 2;
		} else {
			return 1;
		}

	}
}
