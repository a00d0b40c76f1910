/*
 * Copies box-and-whisker series settings between a ChartSeries and odfdraw option objects:
 * renderSeriesPoints writes four display flags as byte 1 or 0 and a quartile method into new
 * options attached to the target, and renderSeriesLabels reads them back into the series.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odfdraw.BoxWhiskerPointOptions;
import com.aspose.slides.internal.odfdraw.BoxWhiskerQuartileOptions;
import com.aspose.slides.internal.odfdraw.BoxWhiskerSeriesOptions;
import com.aspose.slides.internal.odfdraw.SeriesOptions;

class BoxWhiskerSeriesOptionsMapper extends SeriesRendererBase {
	@Override
	void renderSeriesPoints(ChartSeries series, SeriesOptions pq1) {
		BoxWhiskerSeriesOptions ps1 = new BoxWhiskerSeriesOptions();

		BoxWhiskerPointOptions pr1 = new BoxWhiskerPointOptions();
		pr1.setShowMeanLine(series.getShowMeanLine() ? (byte) 1 : (byte) 0);
		pr1.setShowInnerPoints(series.getShowInnerPoints() ? (byte) 1
				: (byte) 0);
		pr1.setShowOutlierPoints(series.getShowOutlierPoints() ? (byte) 1
				: (byte) 0);
		pr1.setShowMeanMarkers(series.getShowMeanMarkers() ? (byte) 1
				: (byte) 0);
		ps1.getPointOptionsHolder().setPointOptions(pr1);

		BoxWhiskerQuartileOptions pt1 = new BoxWhiskerQuartileOptions();

		// Method 1 is kept; any other value is written as 2.
		if (series.getQuartileMethod() == 1) {
			pt1.setQuartileMethod(1);
		} else
		{
			pt1.setQuartileMethod(2);
		}
		ps1.getQuartileOptionsHolder().setQuartileOptions(pt1);

		pq1.getBoxWhiskerHolder().setBoxWhiskerOptions(ps1);
	}

	@Override
	void renderSeriesLabels(ChartSeries series, BoxWhiskerSeriesOptions ps1) {
		// Absent option groups leave the series settings untouched, and a flag counts as set only
		// when it equals 1.
		if (ps1.getPointOptions() != null) {
			series.setShowInnerPoints(ps1.getPointOptions()
					.getShowInnerPoints() == 1);
			series.setShowOutlierPoints(ps1.getPointOptions()
					.getShowOutlierPoints() == 1);
			series.setShowMeanLine(ps1.getPointOptions().getShowMeanLine() == 1);
			series.setShowMeanMarkers(ps1.getPointOptions().getShowMeanMarkers() == 1);
		}

		if (ps1.getQuartileOptions() != null) {
			if (ps1.getQuartileOptions().getQuartileMethod() == 1) {
				series.setQuartileMethod(1);
			} else
			{
				// Any method other than 1, including a 2 written by renderSeriesPoints, comes back
				// as 0.
				series.setQuartileMethod(0);
			}
		}
	}
}
