/*
 * Builds a plot layout over two axes with one registered DataLabelsLayout per series, then
 * initializes it once every child exists.
 */
package com.aspose.slides;

class ChartSeriesGroupLayout extends PlotLayout {
   ChartSeriesGroupLayout(SeriesData[] dataRef, AxisElementBase seriesAxis, AxisElementBase valueAxis) {
      super(seriesAxis, valueAxis);

      for (SeriesData item : dataRef) {
         DataLabelsLayout child = new DataLabelsLayout(this, item);
         this.seriesGroups.addItem(child);
         this.registerElement(child);
      }

      this.initializeLayout();
   }
}
