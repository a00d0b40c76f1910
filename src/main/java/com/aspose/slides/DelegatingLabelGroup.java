/*
 * Wraps one SeriesLabelLayout child for a series, forwards layout changes to it, and marks every
 * axis label pending when layout is applied.
 */
package com.aspose.slides;

class DelegatingLabelGroup extends LayoutNode {
  public DelegatingLabelGroup(ChartSeries2 series) {
    delegate = new SeriesLabelLayout(series);
    this.addChild(delegate);
  }

  private SeriesLabelLayout delegate;

  @Override
  protected void onLayoutChanged(AvailableSpace args) {
    delegate.updateLayout(args);
  }

  @Override
  protected void applyLayout(AvailableSpace chartLayoutUpdateArgs) {
    for (LayoutNode label : getAxisLabels())
      label.markPending();
  }
}
