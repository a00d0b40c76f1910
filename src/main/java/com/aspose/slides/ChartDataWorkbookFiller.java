/*
 * Copies chart data into a chart's data workbook and refreshes the chart's cached values from a
 * workbook stream. writeChartDataToWorkbook pushes values from the series and category model into
 * the cells their stored formulas address. The other writers walk parsed chart nodes, resolve each
 * formula to worksheet ranges through the workbook, and fill those cells from the cached points.
 * The two update entry points either take an embedded package as the workbook stream or build a
 * new workbook from the nodes and save it into the chart data. refreshChartDataCache collects
 * every formula the model uses and hands them to ChartData.writeCache.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.internal.globalization.CultureProvider;
import com.aspose.slides.internal.helpers.KeywordTable;
import com.aspose.slides.internal.helpers.TypeChecks;
import com.aspose.slides.internal.fileio.MemoryStream;
import com.aspose.slides.internal.fileio.PathHelper;
import com.aspose.slides.internal.odfdraw.CategoryNode;
import com.aspose.slides.internal.odfdraw.CategorySourceNode;
import com.aspose.slides.internal.odfdraw.CellValue;
import com.aspose.slides.internal.odfdraw.ChartSeriesNode;
import com.aspose.slides.internal.odfdraw.ChartSpaceNode;
import com.aspose.slides.internal.odfdraw.ChildElement;
import com.aspose.slides.internal.odfdraw.DataSourceNode;
import com.aspose.slides.internal.odfdraw.MultiLevelLevel;
import com.aspose.slides.internal.odfdraw.MultiLevelPoint;
import com.aspose.slides.internal.odfdraw.MultiLevelRef;
import com.aspose.slides.internal.odfdraw.MultiLevelStrCache;
import com.aspose.slides.internal.odfdraw.MultiLevelStrNode;
import com.aspose.slides.internal.odfdraw.NumCache;
import com.aspose.slides.internal.odfdraw.NumCacheNode;
import com.aspose.slides.internal.odfdraw.NumberPoint;
import com.aspose.slides.internal.odfdraw.NumericRef;
import com.aspose.slides.internal.odfdraw.PlotNode;
import com.aspose.slides.internal.odfdraw.SeriesEntry;
import com.aspose.slides.internal.odfdraw.SeriesListNode;
import com.aspose.slides.internal.odfdraw.SeriesText;
import com.aspose.slides.internal.odfdraw.StrCache;
import com.aspose.slides.internal.odfdraw.StrCacheNode;
import com.aspose.slides.internal.odfdraw.StrLevel;
import com.aspose.slides.internal.odfdraw.StringPoint;
import com.aspose.slides.internal.odfdraw.TextData;
import com.aspose.slides.internal.odfdraw.TextRef;
import com.aspose.slides.internal.odfdraw.ValueSourceNode;
import com.aspose.slides.internal.packaging.PackageRelationship;
import com.aspose.slides.internal.packaging.PackageRelationshipTypes;
import com.aspose.slides.internal.storage.BlobStorage;
import com.aspose.slides.ms.System.AngleConverter;
import com.aspose.slides.ms.System.CharHelper;
import com.aspose.slides.ms.System.ConvertHelper;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.IntHelper;
import com.aspose.slides.ms.System.StringHelper;

import java.util.Iterator;

/**
 * All members are static and the only static fields are constants, so calls share no state;
 * everything they change lives in the workbook, chart or node objects passed in.
 */
class ChartDataWorkbookFiller {

    // error values whose cached points are not written into cells
    static final String[] errorCodes = new String[] { "#DIV/0!", "#NAME?", "#VALUE!", "#NULL!", "#NUM!", "#REF!", "#N/A",
            "#GETTING_DATA" };
    /**
     * An element name's position in this table picks the branch in writeCategorySource,
     * writeCategoryCells and writeValueSource, so reordering these six names changes which writer
     * each switch runs.
     */
    private static final KeywordTable refElementNames = new KeywordTable("strRef", "v", "multiLvlStrRef", "numRef",
            "numLit", "strLit");

    /**
     * Gathers every non-empty formula and cell address the chart model refers to: per series the
     * label, the ten point formulas including the number format, and the data label address, then
     * the primary and secondary category range names. The result is sorted and holds each string
     * once.
     */
    private static List<String> collectReferences(ChartData chartData) {
        List<String> refs = new List<String>();

        Iterator<IChartSeries> sIt = chartData.getSeries().iterator();
        // The finally block disposes the series iterator only when it implements IDisposable, so a
        // plain java.util iterator is simply dropped.
        try {

            while (sIt.hasNext()) {
                ChartSeries series = (ChartSeries) sIt.next();
                if (!StringHelper.isNullOrEmpty(series.getSeriesLabel())) {
                    refs.addItem(series.getSeriesLabel());
                }
                ChartDataPointCollection points = (ChartDataPointCollection) series.getDataPoints();
                if (!StringHelper.isNullOrEmpty(points.getColorFormula())) {
                    refs.addItem(points.getColorFormula());
                }

                if (!StringHelper.isNullOrEmpty(points.getSeriesFormula())) {
                    refs.addItem(points.getSeriesFormula());
                }

                if (!StringHelper.isNullOrEmpty(points.getBubbleSizeFormula())) {
                    refs.addItem(points.getBubbleSizeFormula());
                }

                if (!StringHelper.isNullOrEmpty(points.getLabelFormula())) {
                    refs.addItem(points.getLabelFormula());
                }

                if (!StringHelper.isNullOrEmpty(points.getNumberFormat())) {
                    refs.addItem(points.getNumberFormat());
                }

                if (!StringHelper.isNullOrEmpty(points.getTitleFormula())) {
                    refs.addItem(points.getTitleFormula());
                }

                if (!StringHelper.isNullOrEmpty(points.getXValueFormula())) {
                    refs.addItem(points.getXValueFormula());
                }

                if (!StringHelper.isNullOrEmpty(points.getYValueFormula())) {
                    refs.addItem(points.getYValueFormula());
                }

                if (!StringHelper.isNullOrEmpty(points.getValueFormula())) {
                    refs.addItem(points.getValueFormula());
                }

                // The data label cell address is collected here so that refreshChartDataCache also
                // reads the label cells back into the cache.
                if (!StringHelper.isNullOrEmpty(TypeChecks.castTo(series.getLabels(), DataLabelCollection.class).getCellAddress())) {
                    refs.addItem(TypeChecks.castTo(series.getLabels(), DataLabelCollection.class).getCellAddress());
                }
            }

        } finally {
            if (TypeChecks.isInstance(sIt, IDisposable.class))
                ((IDisposable) sIt).dispose();
        }
        // A null category collection and an empty range name are both skipped, so a chart without
        // categories adds nothing here.
        if (chartData.getCategories() != null && !StringHelper
                .isNullOrEmpty(TypeChecks.castTo(chartData.getCategories(), ChartCategoryCollection.class).getRangeName())) {
            refs.addItem(TypeChecks.castTo(chartData.getCategories(), ChartCategoryCollection.class).getRangeName());
        }

        if (chartData.getSecondaryCategories() != null && !StringHelper
                .isNullOrEmpty(TypeChecks.castTo(chartData.getSecondaryCategories(), ChartCategoryCollection.class).getRangeName())) {
            refs.addItem(TypeChecks.castTo(chartData.getSecondaryCategories(), ChartCategoryCollection.class).getRangeName());
        }
        // Sorting puts equal strings next to each other, which is what lets the single pass below
        // remove duplicates by comparing neighbours only.
        refs.sort();
        // drop duplicates from the sorted list
        for (int i = 0; i < (refs.size() - 1); i++)
            if (StringHelper.equals(refs.get_Item(i), refs.get_Item(i + 1))) {
                // Stepping i back after removeAt re-checks the same position against its new
                // neighbour, so longer runs collapse fully: [A, A, A, B] becomes [A, A, B], then
                // [A, B], and the loop ends because i reaches size - 1.
                refs.removeAt(i);
                i--;
            }

        return refs;
    }


    /**
     * Linear search returning the first cell whose index, read as an unsigned 32-bit value, equals
     * index and whose text is not one of errorCodes. Returns null when nothing matches, so a point
     * holding an error value leaves its worksheet cell unwritten.
     */
    private static CellValue findCellByIndex(CellValue[] cells, int index) {
        for (CellValue item : cells)
            if (((long) item.getIndex() & 4294967295L) == index &&
                    !(IntHelper.indexOf(errorCodes, item.getText()) >= 0))
                return item;
        return null;
    }

    /**
     * Returns the first point with the given index, or null. The mask reads the stored int as
     * unsigned, so a stored -1 compares as 4294967295 and never matches a non-negative counter.
     */
    private static StringPoint findStrPtByIndex(StringPoint[] strPoints, int index) {
        for (StringPoint point : strPoints)
            if (((long) point.getIndex() & 4294967295L) == index)
                return point;
        return null;
    }

    /**
     * Same unsigned index match as findStrPtByIndex, over numeric points; null when no point
     * carries the index.
     */
    private static NumberPoint findNumPtByIndex(NumberPoint[] array, int index) {
        for (NumberPoint item : array)
            if (((long) item.getIndex() & 4294967295L) == index)
                return item;
        return null;
    }

    /**
     * Same unsigned index match over multi-level points; null when absent, which callers treat as
     * an empty cell.
     */
    private static MultiLevelPoint findMultiLvlPtByIndex(MultiLevelPoint[] array, int index) {
        for (MultiLevelPoint item : array)
            if (((long) item.getIndex() & 4294967295L) == index)
                return item;
        return null;
    }


    /**
     * Builds an absolute Sheet1 formula for a numeric series when its stored formula resolves to
     * no range. It returns an empty string when there is no cache or the first cache has no
     * points. The row is the entry index plus one, and the width is the last point's index plus
     * one, which assumes the points are stored in index order.
     */
    private static String buildNumRangeFormula(SeriesEntry entry, NumericRef extendedRef, ChartDataWorkbook workbook) {
        if (extendedRef.getCaches().length == 0)
            return "";
        if (extendedRef.getCaches()[0].getPoints().length == 0)
            return "";
        NumberPoint[] points = extendedRef.getCaches()[0].getPoints();
        // For an entry with index 2 the row passed to getCellReference is 3.
        int row = (int) entry.getIndex() + 1;
        // If the last cached point has index 4, sCount is 5 and the range spans columns 1 through
        // 5 of that row.
        int sCount = (int) points[points.length - 1].getIndex() + 1;
        int col;
        String cellRef;
        String defRef;

        // A single point produces one-cell formula text; two or more produce a first:last range on
        // the same row.
        if (sCount == 1) {
            col = 1;
            cellRef = CellAddressing.getCellReference(col, row);
            defRef = StringHelper.copyString(cellRef);
            // The loop inserts "$" before the first digit, so a reference of the form B3 becomes
            // B$3. Prefixing another "$" then yields $B$3, which makes both column and row
            // absolute.
            for (int k = 0; k < defRef.length(); k++)
                if (CharHelper.isDigit(cellRef.charAt(k))) {
                    defRef = StringHelper.insert(defRef, k, "$");
                    break;
                }
            String symbolicName = "Sheet1!{0}";
            defRef = StringHelper.insert(defRef, 0, "$");
            // With the example above the result is Sheet1!$B$3.
            String result = StringHelper.format(symbolicName, defRef);
            return result;

        } else {
            col = 1;
            cellRef = CellAddressing.getCellReference(col, row);
            defRef = StringHelper.copyString(cellRef);
            for (int k = 0; k < defRef.length(); k++)
                if (CharHelper.isDigit(cellRef.charAt(k))) {
                    defRef = StringHelper.insert(defRef, k, "$");
                    break;
                }

            // The last column is the first column plus sCount - 1; with sCount 5 it is column 5.
            col = col + sCount - 1;
            String lastCellRef = CellAddressing.getCellReference(col, row);
            String lastDefRef = StringHelper.copyString(lastCellRef);
            for (int l = 0; l < lastDefRef.length(); l++)
                if (CharHelper.isDigit(lastCellRef.charAt(l))) {
                    lastDefRef = StringHelper.insert(lastDefRef, l, "$");
                    break;
                }
            String symbolicName = "Sheet1!{0}:{1}";
            defRef = StringHelper.insert(defRef, 0, "$");
            lastDefRef = StringHelper.insert(lastDefRef, 0, "$");
            // Both ends get the same "$" treatment, so the result has the form Sheet1!$B$3:$F$3.
            String result = StringHelper.format(symbolicName, defRef, lastDefRef);
            return result;

        }
    }

    /**
     * Same formula building as buildNumRangeFormula, with two differences: the width comes from
     * the first level's last point index, and the row is fixed at 0 for every entry. It returns an
     * empty string when there are no levels or the first level has no points.
     */
    private static String buildMultiLvlRangeFormula(SeriesEntry entry, MultiLevelRef extendedRef,
                                                    ChartDataWorkbook workbook) {
        if (extendedRef.getLevels().length == 0)
            return "";
        if (extendedRef.getLevels()[0].getPoints().length == 0)
            return "";
        MultiLevelPoint[] points = extendedRef.getLevels()[0].getPoints();
        int row = 0;
        int sCount = (int) points[points.length - 1].getIndex() + 1;
        int col;
        String cellRef;
        String defRef;
        if (sCount == 1) {
            col = 1;
            cellRef = CellAddressing.getCellReference(col, row);
            defRef = StringHelper.copyString(cellRef);
            for (int k = 0; k < defRef.length(); k++)
                if (CharHelper.isDigit(cellRef.charAt(k))) {
                    defRef = StringHelper.insert(defRef, k, "$");
                    break;
                }
            String symbolicName = "Sheet1!{0}";
            defRef = StringHelper.insert(defRef, 0, "$");
            String result = StringHelper.format(symbolicName, defRef);
            return result;

        } else {
            col = 1;
            cellRef = CellAddressing.getCellReference(col, row);
            defRef = StringHelper.copyString(cellRef);
            for (int k = 0; k < defRef.length(); k++)
                if (CharHelper.isDigit(cellRef.charAt(k))) {
                    defRef = StringHelper.insert(defRef, k, "$");
                    break;
                }

            col = col + sCount - 1;
            String lastCellRef = CellAddressing.getCellReference(col, row);
            String lastDefRef = StringHelper.copyString(lastCellRef);
            for (int l = 0; l < lastDefRef.length(); l++)
                if (CharHelper.isDigit(lastCellRef.charAt(l))) {
                    lastDefRef = StringHelper.insert(lastDefRef, l, "$");
                    break;
                }
            String symbolicName = "Sheet1!{0}:{1}";
            defRef = StringHelper.insert(defRef, 0, "$");
            lastDefRef = StringHelper.insert(lastDefRef, 0, "$");
            String result = StringHelper.format(symbolicName, defRef, lastDefRef);
            return result;
        }
    }


    /**
     * Writes the current model values back into the workbook cells that each series and category
     * collection addresses. Per series, the name goes to the label cells; each point formula goes
     * to its cells, point by point; and the data label values go to the label address. Primary
     * categories are then written as values. Secondary categories that use cells are bound to
     * their cells.
     */
    static void writeChartDataToWorkbook(ChartDataWorkbook workbook, ChartData chartData) {
        Iterator<IChartSeries> sIt = chartData.getSeries().iterator();

        try {
            while (sIt.hasNext()) {
                ChartSeries series = (ChartSeries) sIt.next();
                ChartDataPointCollection points = (ChartDataPointCollection) series.getDataPoints();
                // Names are written only when the style index and the name's data source type are
                // both 0 and a label address exists; otherwise the label cells are left as they
                // are.
                if (series.getStyleIndex() == 0 && series.getName().getDataSourceType() == 0 &&
                        !StringHelper.isNullOrEmpty(series.getSeriesLabel())) {

                    IChartCellCollection c = workbook.getCellCollection(series.getSeriesLabel(), false);
                    // When the address covers exactly as many cells as there are name parts, each
                    // part gets its own cell. Any other non-zero count puts the joined names into
                    // the first cell only; a count of 0 writes nothing.
                    if (c.getCount() > 0)
                        if (c.getCount() == series.names.size()) {
                            for (int j = 0; j < c.getCount(); j++)
                                c.get_Item(j).setValue(series.names.get_Item(j));
                        } else {
                            c.get_Item(0).setValue(series.getNamesJoined());
                        }
                }

                // Every per-point block below is guarded the same way: the values' data source
                // type must be 0 and the formula non-empty. Only min(cell count, point count)
                // cells are written, so with 5 cells and 3 points, cells 3 and 4 keep their old
                // values.
                if (series.getDataPoints().getDataSourceTypeForValues() == 0 &&
                        !StringHelper.isNullOrEmpty(points.getColorFormula())) {
                    IChartCellCollection c = workbook.getCellCollection(points.getColorFormula(), false);
                    int count = AngleConverter.min(c.getCount(), series.getDataPoints().size());
                    for (int j = 0; j < count; j++)
                        c.get_Item(j).setValue(TypeChecks.castTo(series.getDataPoints().get_Item(j), ChartDataPoint.class).getColorCellValue().getValue());

                }

                if (series.getDataPoints().getDataSourceTypeForValues() == 0 &&
                        !StringHelper.isNullOrEmpty(points.getSeriesFormula())) {
                    IChartCellCollection c = workbook.getCellCollection(points.getSeriesFormula(), false);
                    int count = AngleConverter.min(c.getCount(), series.getDataPoints().size());
                    for (int j = 0; j < count; j++)
                        c.get_Item(j).setValue(TypeChecks.castTo(series.getDataPoints().get_Item(j), ChartDataPoint.class).getSeriesCellValue().getValue());

                }

                if (series.getDataPoints().getDataSourceTypeForValues() == 0 &&
                        !StringHelper.isNullOrEmpty(points.getBubbleSizeFormula())) {
                    IChartCellCollection c = workbook.getCellCollection(points.getBubbleSizeFormula(), false);
                    int count = AngleConverter.min(c.getCount(), series.getDataPoints().size());
                    for (int j = 0; j < count; j++)
                        c.get_Item(j).setValue(TypeChecks.castTo(series.getDataPoints().get_Item(j), ChartDataPoint.class).getBubbleSizeCellValue().getValue());

                }

                if (series.getDataPoints().getDataSourceTypeForValues() == 0 &&
                        !StringHelper.isNullOrEmpty(points.getLabelFormula())) {
                    IChartCellCollection c = workbook.getCellCollection(points.getLabelFormula(), false);
                    int count = AngleConverter.min(c.getCount(), series.getDataPoints().size());
                    for (int j = 0; j < count; j++)
                        c.get_Item(j).setValue(TypeChecks.castTo(series.getDataPoints().get_Item(j), ChartDataPoint.class).getLabelCellValue().getValue());

                }

                if (series.getDataPoints().getDataSourceTypeForValues() == 0 &&
                        !StringHelper.isNullOrEmpty(points.getNumberFormat())) {
                    IChartCellCollection c = workbook.getCellCollection(points.getNumberFormat(), false);
                    int count = AngleConverter.min(c.getCount(), series.getDataPoints().size());
                    for (int j = 0; j < count; j++)
                        c.get_Item(j).setValue(TypeChecks.castTo(series.getDataPoints().get_Item(j), ChartDataPoint.class).getNumberFormatCellValue().getValue());

                }

                if (series.getDataPoints().getDataSourceTypeForValues() == 0 &&
                        !StringHelper.isNullOrEmpty(points.getTitleFormula())) {
                    IChartCellCollection c = workbook.getCellCollection(points.getTitleFormula(), false);
                    int count = AngleConverter.min(c.getCount(), series.getDataPoints().size());
                    for (int j = 0; j < count; j++)
                        c.get_Item(j).setValue(TypeChecks.castTo(series.getDataPoints().get_Item(j), ChartDataPoint.class).getTitleCellValue().getValue());

                }

                if (series.getDataPoints().getDataSourceTypeForValues() == 0 &&
                        !StringHelper.isNullOrEmpty(points.getXValueFormula())) {
                    // The X-value lookup passes true as the second argument where the other
                    // per-point lookups pass false; keep them distinct when merging these blocks.
                    IChartCellCollection c = workbook.getCellCollection(points.getXValueFormula(), true);
                    int count = AngleConverter.min(c.getCount(), series.getDataPoints().size());
                    for (int j = 0; j < count; j++)
                        c.get_Item(j).setValue(TypeChecks.castTo(series.getDataPoints().get_Item(j), ChartDataPoint.class).getXCellValue().getValue());

                }

                if (series.getDataPoints().getDataSourceTypeForValues() == 0 &&
                        !StringHelper.isNullOrEmpty(points.getYValueFormula())) {
                    IChartCellCollection c = workbook.getCellCollection(points.getYValueFormula(), false);
                    int count = AngleConverter.min(c.getCount(), series.getDataPoints().size());
                    for (int j = 0; j < count; j++)
                        c.get_Item(j).setValue(TypeChecks.castTo(series.getDataPoints().get_Item(j), ChartDataPoint.class).getYCellValue().getValue());

                }

                if (series.getDataPoints().getDataSourceTypeForValues() == 0 &&
                        !StringHelper.isNullOrEmpty(points.getValueFormula())) {
                    IChartCellCollection c = workbook.getCellCollection(points.getValueFormula(), false);
                    int count = AngleConverter.min(c.getCount(), series.getDataPoints().size());
                    for (int j = 0; j < count; j++)
                        c.get_Item(j).setValue(TypeChecks.castTo(series.getDataPoints().get_Item(j), ChartDataPoint.class).getCellValue().getValue());

                }

                // Data label cells are not gated on the values' data source type. They are fetched
                // through getOrCreateCells and limited to min(cell count, label count).
                if (!StringHelper.isNullOrEmpty(TypeChecks.castTo(series.getLabels(), DataLabelCollection.class).getCellAddress())) {
                    List<ChartDataCell> c = workbook.getOrCreateCells(TypeChecks.castTo(series.getLabels(), DataLabelCollection.class).getCellAddress(), true, true);
                    int count = AngleConverter.min(c.size(), series.getLabels().getCount());
                    for (int j = 0; j < count; j++)
                        c.get_Item(j).setValue(series.getLabels().get_Item(j).getValueFromCell().getValue());

                }
            }

        } finally {
            if (TypeChecks.isInstance(sIt, IDisposable.class))
                ((IDisposable) sIt).dispose();
        }
        // Primary categories are written only when the collection exists and holds at least one
        // category.
        if (chartData.getCategories() != null && chartData.getCategories().size() > 0) {
            ChartCategoryCollection cats = (ChartCategoryCollection) chartData.getCategories();
            String addr = cats.getRangeName();
            int levels = cats.getGroupingLevelCount();
            IChartCellCollection cats_cells = workbook.getCellCollection(addr, true);
            // With several grouping levels, each category fills levels consecutive cells, from the
            // highest level index down to 0. For 2 categories and 3 levels, cells 0 to 5 receive
            // cat0 L2, L1, L0, then cat1 L2, L1, L0.
            if (levels > 1) {
                // multi-level categories are written from the last grouping level down
                int k = 0;
                // This loop is not limited by the cell count, so the address must resolve to at
                // least categories times levels cells.
                for (int ci = 0; ci < chartData.getCategories().size(); ci++) {
                    for (int l = levels - 1; l >= 0; l--) {
                        ChartCategory item = TypeChecks.castTo(chartData.getCategories().get_Item(ci), ChartCategory.class);
                        cats_cells.get_Item(k).setValue(item.getValueStore().getLevelValue(l));
                        k++;
                    }

                }

            } else {
                // With one level, the default value of each category goes to its own cell, up to
                // min(cell count, category count).
                int count = AngleConverter.min(cats_cells.getCount(), chartData.getCategories().size());
                for (int j = 0; j < count; j++)
                    cats_cells.get_Item(j).setValue(TypeChecks.castTo(chartData.getCategories().get_Item(j), ChartCategory.class).getDefaultValue());

            }
        }

        // Secondary categories are touched only when they also use cells; otherwise their values
        // are not written to the workbook.
        if (chartData.getSecondaryCategories() != null && (chartData.getSecondaryCategories().size() > 0) &&
                (chartData.getSecondaryCategories().getUseCells())) {
            String addr = ((ChartCategoryCollection) chartData.getSecondaryCategories()).getRangeName();
            int levels = chartData.getSecondaryCategories().getGroupingLevelCount();
            IChartCellCollection cats_cells = workbook.getCellCollection(addr, true);
            // With grouping levels, each level of each category is bound to cell k through
            // setGroupingItem, with level 0 first. This is the reverse of the primary loop, which
            // writes the highest level first.
            if (levels > 0) {
                int k = 0;
                for (int i = 0; i < chartData.getSecondaryCategories().size(); i++)
                    for (int l = 0; l < levels; l++) {
                        chartData.getSecondaryCategories().get_Item(i).getGroupingLevels()
                                .setGroupingItem(l, cats_cells.get_Item(k));
                        k++;
                    }
            } else {
                // Without levels, the default value is written into the cell first and the cell is
                // then attached with setAsCell, so the attached cell already holds the category's
                // value.
                int count = AngleConverter.min(cats_cells.getCount(), chartData.getSecondaryCategories().size());
                for (int l = 0; l < count; l++) {
                    cats_cells.get_Item(l).setValue(TypeChecks.castTo(chartData.getSecondaryCategories().get_Item(l), ChartCategory.class).getDefaultValue());

                    chartData.getSecondaryCategories().get_Item(l).setAsCell(cats_cells.get_Item(l));
                }
            }
        }
    }

    /**
     * Every child element's content is cast to SeriesListNode, so a child with any other content
     * throws ClassCastException instead of being skipped.
     */
    static void writeChartSpaceData(ChartDataWorkbook workbook, ChartSpaceNode chartSpace) {
        ChildElement[] elements = chartSpace.getChildren();
        for (ChildElement element : elements) {
            writeChartSeries(((SeriesListNode) element.getContent()).getSeries(), workbook);
        }
    }

    /**
     * Fills the workbook from a plot node. For each series group entry, every numeric reference
     * child goes to writeNumRefData and every multi-level reference child to writeMultiLvlRefData;
     * afterwards each series text reference writes its name cell.
     */
    private static void writeSeriesData(ChartDataWorkbook workbook, PlotNode plot) {
        SeriesEntry[] entries = plot.getGroupsContainer().getGroups();
        for (SeriesEntry listEntry : entries) {
            for (ChildElement vElement : listEntry.getChildren()) {
                if (TypeChecks.isOfType(vElement.getContent(), NumericRef.class)) {
                    writeNumRefData(listEntry, workbook, TypeChecks.castTo(vElement.getContent(), NumericRef.class));
                }

                if (TypeChecks.isOfType(vElement.getContent(), MultiLevelRef.class)) {
                    writeMultiLvlRefData(listEntry, workbook, TypeChecks.castTo(vElement.getContent(), MultiLevelRef.class));
                }
            }
        }

        SeriesText[] texts = plot.getSeriesTexts().getTextContainer().getTextNodes().getTextRefs();
        for (SeriesText text : texts) {
            writeSeriesTextRef(text, workbook);
        }
    }

    /**
     * Sets up the chart's workbook from chart-space nodes during loading. Nothing happens when the
     * chart data's source type is 1. An embedded package related to the part becomes the workbook
     * stream as is. Otherwise a new workbook is filled from the nodes and saved into a new stream.
     */
    public static void updateChartFromSpace(IChart chart, PresentationLoadContext context, ChartSpaceNode chartSpace) {
        // prs is null when the load context has no package part, which sends control to the branch
        // that builds the workbook from the nodes.
        PackageRelationship[] prs = context.getPackagePart() != null ? context.getPackagePart().getRelationshipsByType(PackageRelationshipTypes.EMBEDDED_PACKAGE) : null;
        if (chart.getChartData().getDataSourceType() != 1) {
            if (prs != null && prs.length > 0) {
                // Only the first embedded package relationship is used; its target part's bytes
                // become the workbook stream.
                TypeChecks.castTo(chart.getChartData(), ChartData.class).setWorkbookStream(new MemoryStream(prs[0].resolveTargetPart().getBase()));
                prs[0].resolveTargetPart().setModified(true);
                // The workbook type follows the part name's extension: .xlsm sets 1, .xlsb sets 4,
                // and any other extension, including none, sets 0.
                String ext = PathHelper.getExtension(prs[0].resolveTargetPart().getPartName());
                if (".xlsm".equals(ext)) {
                    TypeChecks.castTo(chart.getChartData(), ChartData.class).setWorkbookType(1);
                } else if (".xlsb".equals(ext)) {
                    TypeChecks.castTo(chart.getChartData(), ChartData.class).setWorkbookType(4);
                } else {
                    TypeChecks.castTo(chart.getChartData(), ChartData.class).setWorkbookType(0);
                }
            } else {
                ChartDataWorkbook book = new ChartDataWorkbook((ChartData) chart.getChartData());
                writeChartSpaceData(book, chartSpace);
                // The new stream must be set before save, because save writes into whatever
                // getWorkbookStream returns at that moment.
                TypeChecks.castTo(chart.getChartData(), ChartData.class).setWorkbookStream(new MemoryStream());
                book.save(TypeChecks.castTo(chart.getChartData(), ChartData.class).getWorkbookStream());
            }
        }

    }

    /**
     * Same flow as updateChartFromSpace, except that a workbook built here is filled from the plot
     * node through writeSeriesData.
     */
    public static void updateChartFromNode(IChart chart, PresentationLoadContext context, PlotNode plot) {
        PackageRelationship[] prs = context.getPackagePart() != null ? context.getPackagePart().getRelationshipsByType(PackageRelationshipTypes.EMBEDDED_PACKAGE) : null;
        if (chart.getChartData().getDataSourceType() != 1) {
            if (prs != null && prs.length > 0) {
                TypeChecks.castTo(chart.getChartData(), ChartData.class).setWorkbookStream(new MemoryStream(prs[0].resolveTargetPart().getBase()));
                prs[0].resolveTargetPart().setModified(true);
                String ext = PathHelper.getExtension(prs[0].resolveTargetPart().getPartName());
                if (".xlsm".equals(ext)) {
                    TypeChecks.castTo(chart.getChartData(), ChartData.class).setWorkbookType(1);
                } else if (".xlsb".equals(ext)) {
                    TypeChecks.castTo(chart.getChartData(), ChartData.class).setWorkbookType(4);
                } else {
                    TypeChecks.castTo(chart.getChartData(), ChartData.class).setWorkbookType(0);
                }
            } else {
                ChartDataWorkbook book = new ChartDataWorkbook((ChartData) chart.getChartData());
                writeSeriesData(book, plot);
                TypeChecks.castTo(chart.getChartData(), ChartData.class).setWorkbookStream(new MemoryStream());
                book.save(TypeChecks.castTo(chart.getChartData(), ChartData.class).getWorkbookStream());
            }
        }

    }

    /**
     * Does nothing for a null stream. Otherwise it passes every formula the model references,
     * together with the presentation's blob storage, to writeCache, without any interruption
     * support.
     */
    public static void refreshChartDataCache(IChart chart, MemoryStream workbook) {
        if (workbook != null) {
            BlobStorage blobs = TypeChecks.castTo(chart.getPresentation(), Presentation.class).getBlobStorage();
            List<String> refs = collectReferences((ChartData) chart.getChartData());
            ((ChartData) chart.getChartData()).writeCache(workbook, refs, blobs, InterruptionToken.getNone());
        }
    }

    /**
     * Writes category source cells by dispatching on the position of the element's name in
     * refElementNames. A null node writes nothing.
     */
    private static void writeCategorySource(CategorySourceNode node, ChartDataWorkbook workbook) {
        if (node != null) {
            switch (refElementNames.indexOf(node.getElement().getName())) {
                case 0:
                    writeNumCacheCells((NumCacheNode) node.getElement().getContent(), workbook);
                    return;
                case 2:
                    writeMultiLvlStrCells((MultiLevelStrNode) node.getElement().getContent(), workbook);
                    return;
                case 3:
                    writeStrCacheCells((StrCacheNode) node.getElement().getContent(), workbook);
                    return;
                // Positions 4 and 5 are accepted but write no cells.
                case 4:
                case 5:
                    return;
                // A name at any other position, including one missing from the table, throws
                // ArgumentOutOfRangeException naming the element.
                default:
                    throw new ArgumentOutOfRangeException(StringHelper.concat("Unknown element \"",
                            node.getElement().getName(), "\""));
            }
        }

    }

    /**
     * Writes a multi-level string cache into the ranges its formula resolves to. Each point takes
     * one row or column of the range, and each level takes one cell inside it. Nothing is written
     * without a cache, a point count node, a positive count or at least one level.
     */
    private static void writeMultiLvlStrCells(MultiLevelStrNode multiLvlStr, ChartDataWorkbook workbook) {
        if (multiLvlStr != null) {
            MultiLevelStrCache cache = multiLvlStr.getCache();
            if (cache != null && cache.getPtCountNode() != null) {
                StrLevel[] levels = cache.getLevels();
                // The count is read as an unsigned 32-bit value, so a stored negative count
                // becomes a large positive number and still passes the > 0 check.
                long ptCount = (long) cache.getPtCountNode().getCount() & 4294967295L;
                if (ptCount > 0L && levels.length > 0) {
                    int levelCount = levels.length;
                    StringPoint[][] levelPoints = new StringPoint[levelCount][];

                    for (int j = 0; j < levelCount; ++j) {
                        levelPoints[j] = levels[j].getPoints();
                    }

                    // Point index i runs across all matching ranges in order, so a second range
                    // continues where the first one stopped rather than restarting at 0.
                    Iterator<DataRange> rangeIt = workbook.findRanges(multiLvlStr.getFormula()).iterator();

                    try {
                        int i = 0;

                        while (rangeIt.hasNext()) {
                            DataRange r = rangeIt.next();
                            // A range is skipped unless its row count or its column count equals
                            // the number of levels, because each level needs exactly one row or
                            // one column.
                            if (r.getRowCount() != levels.length && r.getColumnCount() != levels.length) {
                                continue;
                            }

                            ChartDataWorksheet dw = workbook.getWorksheet(r.getSheetName());
                            // one level per column when the range runs down the rows
                            boolean horizontal = r.getColumnCount() == levels.length;
                            // For a range of 4 rows by 3 columns and 3 levels, horizontal is true,
                            // the loop walks rows first to last, and those rows hold points 0 to
                            // 3.
                            int actualIndex = horizontal ? r.getFirstRow() : r.getFirstColumn();
                            int lastIndex = horizontal ? r.getLastRow() : r.getLastColumn();

                            for (; actualIndex <= lastIndex; ++actualIndex) {
                                for (int m = 0; m < levelCount; ++m) {
                                    StringPoint sp = findStrPtByIndex(levelPoints[m], i);

                                    if (sp != null) {
                                        if (horizontal) {
                                            // Level m goes m columns left of the range's last
                                            // column, so level 0 lands in the last column and the
                                            // highest level in the first.
                                            dw.getCells().getCell(actualIndex, r.getLastColumn() - m).setValue(sp.getText());
                                        } else {
                                            // In the vertical layout, level m goes m rows above
                                            // the range's last row, mirroring the horizontal case.
                                            dw.getCells().getCell(r.getLastRow() - m, actualIndex).setValue(sp.getText());
                                        }
                                    }
                                }

                                // i advances once per row or column even when no level has a point
                                // at that index, which keeps later points aligned with their
                                // positions.
                                ++i;
                            }
                        }
                    } finally {
                        if (TypeChecks.isInstance(rangeIt, IDisposable.class)) {
                            ((IDisposable) rangeIt).dispose();
                        }

                    }

                }
            }
        }
    }

    /**
     * Only the table position 3 writes cells, through writeStrCacheCells. Position 4 writes
     * nothing, and any other name throws ArgumentOutOfRangeException.
     */
    private static void writeCategoryCells(CategoryNode category, ChartDataWorkbook workbook) {
        if (category != null) {
            switch (refElementNames.indexOf(category.getElement().getName())) {
                // No break here: after writing, control falls through into the return of the next
                // case.
                case 3:
                    writeStrCacheCells((StrCacheNode) category.getElement().getContent(), workbook);
                case 4:
                    return;
                default:
                    throw new ArgumentOutOfRangeException(StringHelper.concat("Unknown element \"",
                            category.getElement().getName(), "\""));
            }
        }
    }

    /**
     * Writes a string cache into its ranges cell by cell, row by row, matching the running cell
     * counter to point indices. Nothing is written without a cache, a point count node, a positive
     * count and at least one point.
     */
    private static void writeStrCacheCells(StrCacheNode strCache, ChartDataWorkbook workbook) {
        StrCache cache = strCache.getCache();
        if (cache != null && cache.getPtCountNode() != null) {
            CellValue[] points = cache.getPoints();
            long ptCount = (long) cache.getPtCountNode().getCount() & 4294967295L;
            if (ptCount > 0L && points.length > 0) {
                // This value is used only for comparison: a point's own format code is applied to
                // its cell only when it differs from it.
                String formatCode = cache.getFormula();
                // The ranges come from the workbook's lookup for this cache node, not from a
                // formula string passed in here.
                List<DataRange> ranges = workbook.findRangesForStrCache(strCache);
                int i = 0;
                Iterator<DataRange> rangeIt = ranges.iterator();

                try {
                    while (rangeIt.hasNext()) {
                        DataRange r = rangeIt.next();
                        ChartDataWorksheet dw = workbook.getWorksheet(r.getSheetName());

                        // Cells are visited row by row and left to right inside each row. In a 2
                        // by 2 range, points 0 and 1 fill the first row and points 2 and 3 the
                        // second.
                        for (int row = r.getFirstRow(); row <= r.getLastRow(); row++) {
                            for (int col = r.getFirstColumn(); col <= r.getLastColumn(); col++) {
                                // i grows for every visited cell, so cells beyond ptCount are left
                                // unchanged; cells whose point is missing, empty or an error code
                                // also stay as they were.
                                if (i < ptCount) {
                                    CellValue cv = findCellByIndex(points, i);
                                    if (cv != null && !StringHelper.isNullOrEmpty(cv.getText())) {
                                        ChartDataCell cel = dw.getCells().getCell(row, col);
                                        // The text goes through an invariant-culture conversion,
                                        // so the stored string does not depend on the current
                                        // locale.
                                        cel.setValue(ConvertHelper.convertToString(cv.getText(), CultureProvider.getInvariant()));
                                        if (!StringHelper.isNullOrEmpty(cv.getFormatCode()) && !StringHelper
                                                .equals(cv.getFormatCode(), formatCode))
                                            cel.setCustomNumberFormat(cv.getFormatCode());
                                    }
                                }
                                i++;
                            }
                        }
                    }
                } finally {
                    if (TypeChecks.isInstance(rangeIt, IDisposable.class)) {
                        ((IDisposable) rangeIt).dispose();
                    }
                }

            }
        }
    }

    /**
     * Writes value source cells. The table position 0 goes to writeNumCacheCells and then falls
     * through to the return of position 1, which alone writes nothing; any other name throws.
     */
    private static void writeValueSource(ValueSourceNode value, ChartDataWorkbook workbook) {
        if (value != null) {
            switch (refElementNames.indexOf(value.getElement().getName())) {
                case 0:
                    writeNumCacheCells((NumCacheNode) value.getElement().getContent(), workbook);
                case 1:
                    return;
                default:
                    throw new ArgumentOutOfRangeException(StringHelper.concat("Unknown element \"",
                            value.getElement().getName(), "\""));
            }
        }
    }

    /**
     * Same row-by-row walk as writeStrCacheCells, but every found point's text is written as is,
     * with no error-code filtering and no number formats.
     */
    private static void writeNumCacheCells(NumCacheNode numCache, ChartDataWorkbook workbook) {
        NumCache cache = numCache.getCache();
        if (cache != null && cache.getPtCountNode() != null) {
            StringPoint[] points = cache.getPoints();
            // The unsigned read gives the same treatment as the string cache: a stored negative
            // count becomes a large positive number.
            long ptCount = (long) cache.getPtCountNode().getCount() & 4294967295L;
            if (ptCount > 0L && points.length > 0) {
                List<DataRange> ranges = workbook.findRangesForNumCache(numCache);
                int i = 0;
                Iterator<DataRange> rangeIt = ranges.iterator();

                try {
                    while (rangeIt.hasNext()) {
                        DataRange r = rangeIt.next();
                        ChartDataWorksheet dw = workbook.getWorksheet(r.getSheetName());

                        for (int row = r.getFirstRow(); row <= r.getLastRow(); row++) {
                            for (int col = r.getFirstColumn(); col <= r.getLastColumn(); col++) {
                                if (i < ptCount) {
                                    StringPoint sp = findStrPtByIndex(points, i);
                                    if (sp != null) {
                                        dw.getCells().getCell(row, col).setValue(sp.getText());
                                    }
                                }

                                ++i;
                            }
                        }
                    }
                } finally {
                    if (TypeChecks.isInstance(rangeIt, IDisposable.class)) {
                        ((IDisposable) rangeIt).dispose();
                    }
                }

            }
        }
    }

    /**
     * When the stored formula resolves to no range, a Sheet1 formula is rebuilt from the entry
     * index and stored back into the node, then resolved again. Without a cache no cell is
     * written.
     */
    private static void writeNumRefData(SeriesEntry entry, ChartDataWorkbook workbook,
                                        NumericRef extendedRef) {
        if (extendedRef != null) {
            // The first lookup uses the formula as stored; the rebuilt formula is tried only when
            // that lookup finds no range.
            List<DataRange> ranges = workbook.findRanges(extendedRef.getFormulaRef().getFormula());

            if (ranges.size() == 0) {
                // The rebuilt formula replaces the one in the node, so the node keeps the Sheet1
                // address from then on.
                extendedRef.getFormulaRef().setFormula(buildNumRangeFormula(entry, extendedRef, workbook));

                ranges = workbook.findRanges(extendedRef.getFormulaRef().getFormula());
            }

            int i = 0;
            // With no cache, ptCount is 0 and seriePoints is null. The i < ptCount test then fails
            // for every cell, so the null array is never searched.
            long ptCount = extendedRef.getCaches().length == 0 ? 0 : extendedRef.getCaches()[0].getPtCount();
            NumberPoint[] seriePoints = extendedRef.getCaches().length == 0 ? null : extendedRef.getCaches()[0].getPoints();
            Iterator<DataRange> rangeIt = ranges.iterator();

            try {
                while (rangeIt.hasNext()) {
                    DataRange r = rangeIt.next();
                    ChartDataWorksheet dw = workbook.getWorksheet(r.getSheetName());

                    for (int row = r.getFirstRow(); row <= r.getLastRow(); row++) {
                        for (int col = r.getFirstColumn(); col <= r.getLastColumn(); col++) {
                            // ptCount is masked again to compare as unsigned. Cells past the count
                            // are visited but not written, while i keeps counting positions.
                            if (i < ((long) ptCount & 4294967295L)) {
                                NumberPoint sp = findNumPtByIndex(seriePoints, i);
                                if (sp != null) {

                                    // Numbers are turned into strings with the invariant culture,
                                    // so 1.5 is stored as "1.5" whatever the current locale's
                                    // decimal separator is.
                                    dw.getCells().getCell(row, col).setValue(ConvertHelper.convertToString(sp.getValue(), CultureProvider.getInvariant()));
                                }
                            }
                            i++;
                        }
                    }
                }
            } finally {
                if (TypeChecks.isInstance(rangeIt, IDisposable.class)) {
                    ((IDisposable) rangeIt).dispose();
                }
            }

        }
    }

    /**
     * With more than one level, each point writes one row or column per level. A single level is
     * filled cell by cell like a numeric cache. Without a level no cell is
     * written.
     */
    private static void writeMultiLvlRefData(SeriesEntry entry, ChartDataWorkbook workbook,
                                             MultiLevelRef extendedRef) {
        if (extendedRef != null) {
            List<DataRange> ranges = workbook.findRanges(extendedRef.getFormulaRef().getFormula());

            if (ranges.size() == 0) {
                extendedRef.getFormulaRef().setFormula(buildMultiLvlRangeFormula(entry, extendedRef, workbook));

                ranges = workbook.findRanges(extendedRef.getFormulaRef().getFormula());
            }

            // The level count chooses the layout: more than one level uses the
            // row-or-column-per-point walk, while one level, or none, uses the plain cell walk.
            int levels = extendedRef.getLevels().length;
            int i = 0;
            if (levels > 1) {
                MultiLevelLevel[] multiLvls = extendedRef.getLevels();
                int levelCount = multiLvls.length;
                MultiLevelPoint[][] levelPoints = new MultiLevelPoint[levelCount][];

                for (int s = 0; s < levelCount; ++s) {
                    levelPoints[s] = multiLvls[s].getPoints();
                }

                Iterator<DataRange> rangeIt = ranges.iterator();

                try {
                    // s numbers points across all ranges in order; as in writeMultiLvlStrCells, it
                    // continues into the next range instead of restarting.
                    int s = 0;

                    while (rangeIt.hasNext()) {
                        DataRange r = rangeIt.next();

                        ChartDataWorksheet dw = workbook.getWorksheet(r.getSheetName());
                        // one level per column when the range runs down the rows
                        boolean horizontal = r.getColumnCount() == multiLvls.length;
                        // Unlike writeMultiLvlStrCells, ranges whose shape does not match the
                        // level count are not skipped here. A range whose column count differs
                        // from the level count is walked column by column, with levels placed
                        // upward from its last row.
                        int actualIndex = horizontal ? r.getFirstRow() : r.getFirstColumn();
                        int lastIndex = horizontal ? r.getLastRow() : r.getLastColumn();

                        for (; actualIndex <= lastIndex; ++actualIndex) {
                            for (int j = 0; j < levelCount; ++j) {
                                MultiLevelPoint sp = findMultiLvlPtByIndex(levelPoints[j], s);
                                if (sp != null) {
                                    if (horizontal) {
                                        // Level j sits j columns left of the last column, so level
                                        // 0 always occupies the range's last column.
                                        dw.getCells().getCell(actualIndex, r.getLastColumn() - j).setValue(sp.getValue());
                                    } else {
                                        dw.getCells().getCell(r.getLastRow() - j, actualIndex).setValue(sp.getValue());
                                    }
                                }
                            }

                            // s advances for every row or column, even when no level has a point
                            // with that index.
                            ++s;
                        }
                    }
                } finally {
                    if (TypeChecks.isInstance(rangeIt, IDisposable.class)) {
                        ((IDisposable) rangeIt).dispose();
                    }

                }

            } else {
                // With zero levels, points is null and ptCount is 0, so the walk visits cells but
                // writes none.
                MultiLevelPoint[] points = levels == 0 ? null : extendedRef.getLevels()[0].getPoints();
                long ptCount = levels == 0 ? 0 : extendedRef.getLevels()[0].getPtCount();
                Iterator<DataRange> rangeIt = ranges.iterator();

                try {
                    while (rangeIt.hasNext()) {
                        DataRange r = rangeIt.next();
                        ChartDataWorksheet dw = workbook.getWorksheet(r.getSheetName());

                        for (int row = r.getFirstRow(); row <= r.getLastRow(); row++) {
                            for (int col = r.getFirstColumn(); col <= r.getLastColumn(); col++) {
                                // The unsigned comparison limits writing to the level's point
                                // count; extra cells in the range keep their values.
                                if (i < ((long) ptCount & 4294967295L)) {
                                    MultiLevelPoint sp = findMultiLvlPtByIndex(points, i);
                                    if (sp != null) {
                                        dw.getCells().getCell(row, col).setValue(sp.getValue());
                                    }
                                }

                                ++i;
                            }
                        }
                    }
                } finally {
                    if (TypeChecks.isInstance(rangeIt, IDisposable.class)) {
                        ((IDisposable) rangeIt).dispose();
                    }

                }

            }
        }
    }

    /**
     * Writes a series name into the workbook. Only a txData element is accepted; any other name
     * throws. The text value goes into the top-left cell of the first range the reference resolves
     * to.
     */
    private static void writeSeriesTextRef(SeriesText text, ChartDataWorkbook workbook) {
        TextData td = text.getTextData();
        if (td != null) {
            if (!"txData".equals(td.getElement().getName())) {
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Unknown element \"",
                        td.getElement().getName(), "\""));
            } else {
                List<DataRange> ranges = workbook.findRanges(TypeChecks.castTo(td.getElement().getContent(), TextRef.class).getFormulaRef().getFormula());
                if (ranges.size() == 0) {
                    // Fallback when the stored formula resolves to nothing. Column 0 and the row
                    // index plus one give an absolute Sheet1 reference built the same way as in
                    // buildNumRangeFormula. A row index of 0 asks for row 1.
                    String cellRef = CellAddressing.getCellReference(0, (int) text.getRowRef().getRowIndex() + 1);
                    String defRef = StringHelper.copyString(cellRef);

                    for (int i = 0; i < defRef.length(); ++i) {
                        if (CharHelper.isDigit(cellRef.charAt(i))) {
                            defRef = StringHelper.insert(defRef, i, "$");
                            break;
                        }
                    }

                    defRef = StringHelper.format("Sheet1!{0}", StringHelper.insert(defRef, 0, "$"));
                    // The fallback formula is used only for this lookup and is not stored back
                    // into the node.
                    ranges = workbook.findRanges(defRef);
                }

                // Only the first cell of the first range is written, even when the range covers
                // more than one cell.
                workbook.getWorksheet(ranges.get_Item(0).getSheetName()).getCells().getCell(ranges.get_Item(0).getFirstRow(), ranges.get_Item(0).getFirstColumn()).setValue(TypeChecks.castTo(td.getElement().getContent(), TextRef.class).getValue());
            }
        }
    }

    /**
     * A null array writes nothing. Each source writes its category node and then its value node,
     * both through writeCategoryCells, so each node must carry a name that writeCategoryCells
     * accepts.
     */
    private static void writeDataSources(DataSourceNode[] dataSource, ChartDataWorkbook workbook) {
        if (dataSource != null) {
            for (DataSourceNode source : dataSource) {
                writeCategoryCells(source.getCategoryNode(), workbook);
                writeCategoryCells(source.getValueNode(), workbook);
            }

        }
    }

    /**
     * For each series the writers run in a fixed order: values, primary categories, secondary
     * categories, name, bubble sizes, X values, and finally the data sources. Where two sources
     * resolve to the same cells, the later writer's values remain.
     */
    private static void writeChartSeries(ChartSeriesNode[] seriesList, ChartDataWorkbook workbook) {
        for (ChartSeriesNode serie : seriesList) {
            writeValueSource(serie.getValueSource(), workbook);
            writeCategorySource(serie.getCategorySource(), workbook);
            writeCategorySource(serie.getSecondaryCategorySource(), workbook);
            writeCategoryCells(serie.getNameSource(), workbook);
            writeCategoryCells(serie.getBubbleSizeSource(), workbook);
            writeCategoryCells(serie.getXValueSource(), workbook);
            // The data source array is preferred; the single data source is written only when the
            // array is null.
            if (serie.getDataSources() != null) {
                writeDataSources(serie.getDataSources(), workbook);
            } else if (serie.getDataSource() != null) {
                writeDataSources(new DataSourceNode[]{serie.getDataSource()}, workbook);
            }
        }

    }

}
