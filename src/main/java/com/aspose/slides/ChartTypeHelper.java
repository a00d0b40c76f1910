/*
 * Reports whether a chart type code equals 27 or 30; grid drawing skips charts of those two types.
 */
package com.aspose.slides;

class ChartTypeHelper {
	static boolean isSpecialChartType(int chartType) {
		return chartType == 27 || chartType == 30;
	}
}
