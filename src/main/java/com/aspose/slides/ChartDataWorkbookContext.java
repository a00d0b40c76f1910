/*
 * Wraps a spreadsheet package as the chart's data workbook, exposes it through both getters, hands
 * out consecutive series and category numbers, and keeps one WorkbookCache for the context's
 * lifetime.
 */
package com.aspose.slides;

import com.aspose.slides.internal.packaging.PackageBase;
import com.aspose.slides.internal.packaging.PackageContext;
import com.aspose.slides.internal.packaging.SpreadsheetPackage;
import com.aspose.slides.internal.warnings.WarningInfo;

class ChartDataWorkbookContext extends PackageContext {
	public ChartDataWorkbookContext(SpreadsheetPackage dataWorkbook, ChartDataWorkbook chartDataWorkbook) {
		super(dataWorkbook);
		this.chartDataWorkbook = chartDataWorkbook;
		workbookCache = new WorkbookCache();
	}

	/**
	 * Both counters start at 0 and are pre-incremented, so the first call to each next method
	 * returns 1.
	 */
	private int seriesIndex;
	private int categoryIndex;
	private final ChartDataWorkbook chartDataWorkbook;
	private final WorkbookCache workbookCache;

	@Override
	public PackageBase getDataWorkbook() {
		return getChartDataWorkbook();
	}

	public SpreadsheetPackage getChartDataWorkbook() {
		return (SpreadsheetPackage) super.getDataWorkbook();
	}

	void addWarning(String warningTag, int eventId) {
		// Warnings are dropped unless a load context with a warning callback exists.
		if (chartDataWorkbook.getLoadContext() != null
				&& chartDataWorkbook.getLoadContext().getWarningCallback() != null) {
			new WarningInfo(warningTag, eventId).sendWarning(chartDataWorkbook.getLoadContext().getWarningCallback());
		}
	}

	public int nextCategoryIndex() {
		return ++categoryIndex;
	}

	public int nextSeriesIndex() {
		return ++seriesIndex;
	}

	final WorkbookCache getWorkbookCache() {
		return workbookCache;
	}
}
