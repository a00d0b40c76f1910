package com.aspose.slides;

import com.aspose.slides.internal.drawing.GlyphRun;

class ScaledCalloutBounds extends TrendlineLabelBase {
  ScaledCalloutBounds(TrendlineBase target, String f) {
    super(target, f);
  }

  @Override
  protected GlyphRun createGlyphRun() {
    // Uses the trendline's font family at 70% of its size; for example, 10 becomes 7.
    return new GlyphRun(owner.getSortedDescendants().getFontInfo().getFamily(),
      owner.getSortedDescendants().getFontInfo().getSize() * 0.7f);
  }
}
