/*
 * Builds the vertical layout of a grid-shaped line, one group of rows at a time. addRange collects
 * entries per column and sums their heights into advances, and it flushes the rows gathered so far
 * when a range ends on a later row. flushLines wraps each flushed group in a child InlineArea,
 * lays out each finished column's box through flushRun, adds border areas, and moves the running
 * offset down by the group's height. The widths list holds the offset at which each row starts,
 * indexed from runIndex0. setCurrent, addSegment and finish together repaint the collected
 * segments over the span between lastOffset and the final offset.
 */
package com.aspose.slides.internal.lines;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.imports.SegmentCursor;
import com.aspose.slides.internal.imports.Sink;
import com.aspose.slides.internal.imports.SinkIterator;
import com.aspose.slides.internal.layout.BorderPainter;
import com.aspose.slides.internal.layout.LayoutState;
import com.aspose.slides.internal.layout.Measurer;
import com.aspose.slides.internal.layout.Paginator;
import com.aspose.slides.internal.layout.RangeElement;
import com.aspose.slides.internal.layout.Segment;
import com.aspose.slides.internal.render.InlineArea;
import com.aspose.slides.internal.render.LineFlag;
import com.aspose.slides.internal.output.OutputBuffer;
import com.aspose.slides.internal.model.BorderRun;
import com.aspose.slides.internal.model.Element;
import com.aspose.slides.internal.model.ElementStack;
import com.aspose.slides.internal.model.LineCursor;
import com.aspose.slides.internal.model.Position;
import com.aspose.slides.internal.model.RunItem;
import com.aspose.slides.internal.model.RunList;
import com.aspose.slides.internal.model.Style;
import com.aspose.slides.ms.System.AngleConverter;

public class LineBuilder
{
	/**
	 * Vertical offset where the next row group starts; it grows by each flushed group's height.
	 */
	private Line line;
	private LayoutState context;
	private RunList runs = null;
	private int count;
	private int[] advances;
	private boolean[] visited;
	private Entry[] pendingEntries;
	private Entry[] lastEntries;
	private List<Integer> widths = new List<Integer>();
	/**
	 * First row whose start offset is stored in widths, or -1 when no group is open.
	 */
	private int runIndex0;
	/**
	 * Row that counts as the first row for borders and layout; after a complete flush it becomes
	 * Integer.MAX_VALUE, so no later row equals it.
	 */
	private int runIndex1;
	private int offset = 0;
	private List<InlineArea> segments;
	private OutputBuffer pendingSegment;
	private int lastOffset = 0;

	public LineBuilder(Line owner, LayoutState state)
	{
		line = owner;
		context = state;
		count = owner.getGrid().getColumnCount();
		advances = new int[count];
		visited = new boolean[count];
		pendingEntries = new Entry[count];
		lastEntries = new Entry[count];
		runIndex0 = -1;
		runIndex1 = -1;
	}

	/**
	 * Returns the stored start offset of a row; the row must lie between runIndex0 and the last
	 * row ensureWidths has filled.
	 */
	private int widthAt(int row)
	{
		return widths.get_Item(row - runIndex0).intValue();
	}

	/**
	 * Finds the first break segment at or after start, then adds the widths of break and space
	 * segments before end plus the trailing width of the next segment; gives 0 if start > end or
	 * no break is found.
	 */
	private static int sumSegmentWidths(LineCursor cursor, int start, int end)
	{
		int result = 0;
		if (start > end)
			return 0;
		SegmentCursor seg = new SinkIterator<>(cursor.getSource(), start);
		// skip ahead to the first break segment within the range
		boolean found = false;
		while (seg.getIndex() <= end && !found)
			found = ((Segment)seg.next()).isBreak();
		if (((Segment)seg.current()).isBreak())
		{
			while (seg.getIndex() < end)
			{
				Segment segment = (Segment)seg.next();
				if (!segment.isBreak() && !segment.isSpace())
					continue;
				result += segment.getWidth();
			}
			result += Trailing.widthOf((Segment)seg.next());
		}
		return result;
	}

	/**
	 * Pads widths with value up to and including the given row, so rows added in one flush all
	 * start at the same offset.
	 */
	private void ensureWidths(int row, int value)
	{
		for (int index = widths.size(); index <= row - runIndex0; ++index)
			widths.addItem(value);
	}

	/**
	 * A cursor row before runIndex0 is clamped to runIndex0; rowHeight is the gap to the next
	 * row's start, or the group height when the cell starts on the last row.
	 */
	private void flushRun(LineCursor cursor, int start, int end, int height, int topKind, int bottomKind, boolean lastLine)
	{
		int lastRow = runs.getRow();
		int row = runIndex0;
		int rowHeight = 0;
		if (cursor.getRowIndex() >= runIndex0)
		{
			row = cursor.getRowIndex();
			if (row < lastRow)
				rowHeight = widthAt(row + 1) - widthAt(row);
			else
				rowHeight = height;
		}
		int[] rowHeights = null;
		// Per-row heights come from the differences of row start offsets, with the current group's
		// height last; for offsets [0,20,50], row 0, lastRow 2 and height 30, this gives
		// [20,30,30].
		if (!line.getContext().getStack().isSimple() && cursor.spansRows())
		{
			int rows = lastRow - row;
			rowHeights = new int[rows + 1];
			int previous = widthAt(row);
			for (int index = 0; index < rows; ++index)
			{
				int current = widthAt(row + index + 1);
				rowHeights[index] = current - previous;
				previous = current;
			}
			rowHeights[rows] = height;
		}
		int top = widthAt(row);
		// The box reaches from its first row down to the bottom of this group; with offset 50, top
		// 0 and height 30 it is 80 tall.
		int boxHeight = height + offset - top;
		LineBox box = cursor.getBox();

		box.setFormat(line.getFormat(cursor));
		box.setTop(top);
		box.setIndent(sumSegmentWidths(cursor, start, end));
		box.setHeight(boxHeight);
		int measured = Measurer.measure(cursor.getSource(), start);
		// A negative end means the range is empty, so pagination is skipped.
		if (end >= 0)
			Paginator.paginate(cursor.getSource(), start, end, measured);
		box.layout
			(
				new RangeElement<>(cursor.getSource(), start, end + 1),
				context, rowHeights, row - cursor.getRowIndex(), lastRow - cursor.getRowIndex(),
				topKind, bottomKind, row == runIndex1, lastLine, this, rowHeight
			);
	}

	private void addBorderSegment(BorderRun run, int row, int column, int height, int topKind, int bottomKind, boolean lastLine)
	{
		OutputBuffer.Side top = run.getTop(topKind);
		OutputBuffer.Side bottom = run.getBottom(bottomKind);
		OutputBuffer.Side left = run.getLeft();
		OutputBuffer.Side right = run.getRight();
		// A border with no visible side adds no area.
		if (top.getWidth() == 0 && bottom.getWidth() == 0 && left.getWidth() == 0 && right.getWidth() == 0)
			return;
		LineContext lineContext = line.getContext();
		ElementStack stack = lineContext.getStack();
		Element columnElement = line.getGrid().getColumn(column + 1);
		boolean firstRow = row == runIndex1;
		boolean firstColumn = column == 0;
		boolean lastColumn = column == stack.size() - 1;
		int width = columnElement.getMetrics().getWidth(lineContext);

		// Half of each side's width is removed so strokes are centred on the cell edges; left 2
		// and right 4 cut the width by 3 and move x right by 1.
		width -= (left.getWidth() + right.getWidth()) / 2;
		height -= (top.getWidth() + bottom.getWidth()) / 2;
		InlineArea area = new InlineArea();

		area.setKind(2);
		area.setFlag(LineFlag.DOUBLE, true);
		area.setWidth(width);
		area.setHeight(height);
		area.setX(line.getColumnX(column) + left.getWidth() / 2, false, false);
		area.setY(widthAt(row) - top.getWidth() / 2, false, false);
		BorderPainter.paintBorders(area, top, bottom, left, right, new boolean[]{ firstRow, lastLine, firstColumn, lastColumn });
		lineContext.addBorderArea(area);
	}

	// Lays out the pending entries and border runs of the current rows, then advances the offset.
	private void flushLines(boolean complete, boolean lastLine)
	{
		// Rows reached since the last flush all start at the current offset.
		ensureWidths(runs.getRow(), offset);
		int height = 0;
		boolean allFirst = true;
		boolean allLast = true;
		for (int column = 0; column < count; ++column)
		{
			RunItem item = runs.get(column);
			if (item.isBorder())
				continue;
			// Only columns with no rows left and whose item is complete, or all of them when the
			// whole line is complete, set the group height.
			if (item.getRemainingRows() == 0 && (complete || item.isComplete()) && pendingEntries[column] != null)
			{
				// The column's content bottom is measured from the start of its entry's row; an
				// entry starting at offset 10 with extent 50 gives height 20 when offset is 40.
				int extent = advances[column] + lastEntries[column].getBottomPadding() + lastEntries[column].getBottomExtent(complete);
				height = AngleConverter.max
					(
						height,
						widthAt(AngleConverter.max(pendingEntries[column].cursor.getRowIndex(), runIndex0)) +
						extent - offset
					);
			}
			// A side uses kind 2 unless every pending entry is first (top) or every last entry is
			// last (bottom).
			if (pendingEntries[column] != null && !pendingEntries[column].isFirst())
				allFirst = false;
			if (lastEntries[column] != null && !lastEntries[column].isLast())
				allLast = false;
		}

		InlineArea area = new InlineArea();
		LineContext lineContext = line.getContext();
		Style style = runs.getStyle();

		if (style != null)
			BorderPainter.applyStyle(area, style.getProperties());
		// The new area becomes the current area while boxes and borders are laid out, then the
		// previous one is restored.
		InlineArea previousArea = lineContext.currentArea;
		previousArea.addChild(area);
		lineContext.currentArea = area;
		area.setWidth(lineContext.getWidth());

		for (int column = 0; column < count; ++column)
		{
			RunItem item = runs.get(column);
			if (item.isBorder() && !line.hidesBorders())
			{
				int topKind = allFirst ? (visited[column] ? 1 : 0) : 2;
				int bottomKind = allLast ? (complete ? 1 : 0) : 2;
				addBorderSegment((BorderRun)item, runs.getRow(), column, height, topKind, bottomKind, lastLine);
				visited[column] = false;
			}
			else if (item.getRemainingRows() == 0 && (complete || item.isComplete()))
			{
				if (pendingEntries[column] != null)
				{
					int topKind = pendingEntries[column].isFirst() ? (visited[column] ? 1 : 0) : 2;
					int bottomKind = lastEntries[column].isLast() ? (complete ? 1 : 0) : 2;
					flushRun
						(
							pendingEntries[column].cursor, pendingEntries[column].start,
							lastEntries[column].end, height, topKind, bottomKind, lastLine
						);
					// Clearing the pending entry makes the next addRange start this column again
					// from its top extent.
					pendingEntries[column] = null;
					for (int spanned = column; spanned < column + item.getCell().getColumnSpan(); ++spanned)
						visited[spanned] = false;
				}
			}
		}

		area.setHeight(height);
		area.setKind(2);
		lineContext.currentArea = previousArea;

		offset += height;
		// A complete flush ends the grid, so all row state is reset.
		if (complete)
		{
			runs = null;
			runIndex0 = -1;
			widths.clear();
			runIndex1 = Integer.MAX_VALUE;
		}
	}

	public final int getOffset()
	{
		return offset;
	}

	/**
	 * A range whose end runs lie on a later row than the current runs closes the current group
	 * before its entries are added.
	 */
	public final void addRange(LineRange range)
	{
		RunList rangeRuns;
		if (runs == null)
			runs = rangeRuns = range.getStartRuns();
		else
		{
			rangeRuns = range.getEndRuns();
			if (rangeRuns.getRow() > runs.getRow())
			{
				flushLines(false, false);
				runs = rangeRuns;
			}
		}
		if (runIndex0 < 0)
		{
			runIndex0 = runs.getRow();
			if (runIndex1 < 0)
				runIndex1 = runIndex0;
		}

		Sink iterator = new SinkIterator<>(range.entries);
		while (iterator.hasNext())
		{
			Entry entry = (Entry)iterator.next();
			int column = entry.cursor.getColumnIndex();
			// A column's first entry seeds advances with its top extent; each later entry adds
			// spacing and then every entry adds its height, so top 4, heights 10 and 12 with
			// spacing 2 give 28.
			if (pendingEntries[column] == null)
			{
				pendingEntries[column] = entry;
				advances[column] = entry.getTopExtent(visited[column]);
			}
			else
				advances[column] += entry.getSpacing();
			advances[column] += entry.getHeight();
			lastEntries[column] = entry;
		}
	}

	public final void addSegment(InlineArea area)
	{
		line.getContext().addArea(area);
		segments.addItem(area);
	}

	/**
	 * Records the offset where segment painting starts; segments are collected only while the
	 * buffer is enabled.
	 */
	public final void setCurrent(Position position)
	{
		OutputBuffer buffer = position.getBuffer();
		if (buffer.isEnabled())
		{
			pendingSegment = buffer;
			if (segments == null)
				segments = new List<InlineArea>();
		}
		lastOffset = offset;
	}

	/**
	 * Flushes the remaining rows before painting, so offset - lastOffset covers every row laid out
	 * since setCurrent.
	 */
	public final void finish(boolean complete, boolean lastLine)
	{
		flushLines(complete, lastLine);
		if (pendingSegment != null)
		{
			LineContext lineContext = line.getContext();

			Sink iterator = new SinkIterator<>(segments);
			while (iterator.hasNext())
			{
				InlineArea area = (InlineArea)iterator.next();

				// Each segment is shifted by its own position so that painting starts at
				// lastOffset across the full line width.
				BorderPainter.paintSegment
					(
						area, pendingSegment, lineContext, -area.getX(), lastOffset - area.getY(),
						lineContext.getWidth(), offset - lastOffset
					);
			}
			pendingSegment = null;
			segments.clear();
		}
	}

	public final void clearVisited()
	{
		for (int index = 0; index < visited.length; ++index)
			visited[index] = false;
	}

	public final void markAllVisited()
	{
		for (int index = 0; index < visited.length; ++index)
			visited[index] = true;
	}
}
