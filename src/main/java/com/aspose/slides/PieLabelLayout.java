/*
 * Lays out the slices of a pie chart and then places their data labels and leader lines. The
 * constructor only stores the layout rectangle, values, colours, depth ratio, titles and data
 * points. initFromSeries derives the rotation and per-slice explosion weights from a series,
 * builds one PieLabelItem per value through layoutItems and, when autoRescale is set, stretches
 * every item to fill the layout rectangle. placeLabels then measures each visible label, picks its
 * top-left corner from the label's position type, searches along the slice for a clear spot when
 * the default spot overlaps the slice, records the final rectangle and can draw a leader line. The
 * items array is written by layoutItems and read by every arranging, scaling, positioning and
 * disposing method, so layoutItems has to run before any of them.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.conversion.TypeChecks;
import com.aspose.slides.internal.drawing.AdjustParameters;
import com.aspose.slides.internal.drawing.ArgbColor;
import com.aspose.slides.internal.drawing.Bitmap2;
import com.aspose.slides.internal.drawing.Canvas2;
import com.aspose.slides.internal.drawing.GlyphRun;
import com.aspose.slides.internal.drawing.IntRectangle;
import com.aspose.slides.internal.drawing.MeasureResult;
import com.aspose.slides.internal.drawing.PointF2;
import com.aspose.slides.internal.drawing.RectangleF;
import com.aspose.slides.internal.drawing.Scalar;
import com.aspose.slides.internal.drawing2d.GraphicsPath;
import com.aspose.slides.internal.theme.DefaultColors;
import com.aspose.slides.ms.System.ArrayExtensions;
import com.aspose.slides.ms.System.GC;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.Single;

class PieLabelLayout implements IDisposable
{
  /**
   * Slice items in drawing order, null until layoutItems fills it: the slice crossing 270 degrees
   * and every later slice come first, followed by the earlier slices.
   */
  protected PieLabelItem[] items;
  protected float x;
  protected float y;
  protected float width;
  protected float height;
  /**
   * Share of the height given to slice thickness; computeSize removes it from the slice height,
   * computeSpacing turns it into depth, and refresh only arranges by side when it is above zero.
   */
  protected float depthRatio = 0;
  protected float rotation = 0;
  /**
   * Original value index of each entry in items, rebuilt by layoutItems in the same order as the
   * item list.
   */
  protected List<Integer> order = new List<Integer>();
  /**
   * Cycled through by layoutItems, one colour per value, wrapping to the start when values
   * outnumber colours.
   */
  protected ArgbColor[] colors;
  protected double[] values = new double[0];
  protected List<DataPoint> dataPoints = null;
  /**
   * Set by setContext, which initFromSeries calls with the first point's glyph run.
   */
  protected GlyphRun glyphRun;
  /**
   * Owned colour object; applyDefaultFill overwrites its contents in place rather than replacing
   * the reference.
   */
  protected ArgbColor defaultFill = DefaultColors.getDefault().copy();
  protected String[] titles;
  /**
   * Explosion per slice as a fraction of the radius; layoutItems repeats the last entry for any
   * values beyond the array's end.
   */
  protected float[] weights = new float[] { 0 };
  protected int levels = 1;
  protected float scale = 1;
  protected int orientation = 0;
  protected boolean autoRescale = true;
  /**
   * Index of the value built with createItem instead of createItemWithData; -1 matches no index,
   * so every item is linked to its data point.
   */
  protected int highlightedIndex = -1;
  /**
   * Keeps dispose(boolean) from disposing the items more than once.
   */
  private boolean disposed = false;

  /**
   * Leaves every field at its initializer so a subclass can set them itself; values starts empty
   * and items stays null.
   */
  protected PieLabelLayout()
  {

  }

  /**
   * Only stores the arguments; the slice items are built later by layoutItems, which
   * initFromSeries calls.
   */
  public PieLabelLayout(float x, float y, float width, float height, double[] values,
                        ArgbColor[] defaultFillColors, float depthRatio, String[] titles,
                        List<DataPoint> dataPoints)
  {
    init(x, y, width, height, values, defaultFillColors, depthRatio, titles, dataPoints);
  }

  // Classifies where the point lies relative to the label rectangle; 0 means inside both spans
  private int getDirection(PointF2 point, RectangleF rect)
  {
    // Codes 1, 2 and 8 mean the point is right of the rectangle (level, below, above), 5, 4 and 6
    // left of it, and 3 and 7 below and above within its horizontal span. Screen Y grows downward,
    // so below means a larger Y. Example: rectangle from 0 to 10 on both axes and point (15, 20)
    // gives 2.
    if (rect.getRight() < point.getX())
    {
      if (rect.getBottom() < point.getY())
      {
        return 2;
      }

      if (rect.getTop() > point.getY())
      {
        return 8;
      }

      return 1;
    }
    if (rect.getLeft() > point.getX())
    {
      if (rect.getBottom() < point.getY())
      {
        return 4;
      }
      if (rect.getTop() > point.getY())
      {
        return 6;
      }
      return 5;
    }
    if (rect.getBottom() < point.getY())
    {
      return 3;
    }
    if (rect.getTop() > point.getY())
    {
      return 7;
    }
    return 0;
  }

  /**
   * Delegates to shiftAngle; findFreePosition calls it with 0 to start each walk from the item's
   * own label angle.
   */
  private PieLabelItem shift(PieLabelItem item, float angle)
  {
    return item.shiftAngle(angle);
  }

  // Walks the label along the slice in half-degree steps and returns the middle of the first clear run
  private PointF2 findFreePosition(RenderTarget context, PieLabelItem item, MeasureResult size,
    float angle)
  {
    // Label angles below 90 or from 180 up to 270 are searched toward larger angles first, the
    // others toward smaller angles first; if the first direction finds no bounded clear run, the
    // opposite direction is walked.
    if (angle < 90 || (angle >= 180 && angle < 270))
    {
      // distance counts how far the probe has stepped, and current_alpha how many degrees of the
      // current clear run it has covered.
      PieLabelItem checked_item = shift(item, 0);
      boolean is_in_right = false;
      float distance = 0;
      float current_alpha = 0;
      // The walk stops at the half-sweep edge of the slice, so a clear run that reaches that edge
      // without a blocked step after it is never returned.
      while (checked_item.getLabelAngle() < item.getLabelAngle() + item.getLabelSweep() / 2.0f)
      {
        checked_item = shift(checked_item, 0.5f);
        RectangleF new_bounds = getLabelBounds(checked_item, size.copy()).copy();
        distance += 0.5f;

        boolean is_clear = isClear(item, new_bounds.copy());
        if (is_clear)
        {
          current_alpha += 0.5f;
          if (!is_in_right)
          {
            is_in_right = true;
          }
        }
        else
        {
          // A blocked step after a clear run closes that run and the label goes back by half the
          // run from the blocked step. Example: blocked at 0.5 and 1.0, clear from 1.5 to 4.0
          // (current_alpha 3), blocked at 4.5 gives a shift of 4.5 - 1.5 = 3 degrees.
          if (is_in_right)
          {
            getLabelBounds(shift(shift(item, 0), distance - current_alpha / 2f),
              size.copy()).copyTo(new_bounds);
            return new_bounds.getLocation();
          }

        }
      }

      // The second pass steps by -0.5, so distance and current_alpha are negative and the same
      // formula yields a shift toward smaller angles.
      boolean is_left = false;
      distance = 0;
      current_alpha = 0;
      checked_item = shift(item, 0);
      while (checked_item.getLabelAngle() > item.getLabelAngle() - item.getLabelSweep() / 2.0f)
      {
        checked_item = shift(checked_item, -0.5f);
        RectangleF new_bounds = getLabelBounds(checked_item, size.copy()).copy();
        distance -= 0.5f;
        boolean is_clear = isClear(item, new_bounds.copy());
        if (is_clear)
        {
          current_alpha -= 0.5f;
          if (!is_left)
          {
            is_left = true;
          }
        }
        else
        {
          if (is_left)
          {
            getLabelBounds(shift(shift(item, 0), distance - current_alpha / 2f),
              size.copy()).copyTo(new_bounds);
            return new_bounds.getLocation();
          }

        }
      }
    }
    else
    {
      // Mirror of the branch above: smaller angles are tried first, then larger ones.
      PieLabelItem checked_item = shift(item, 0);
      boolean is_in_right = false;
      float distance = 0;
      float current_alpha = 0;
      while (checked_item.getLabelAngle() > item.getLabelAngle() - item.getLabelSweep() / 2.0f)
      {
        checked_item = shift(checked_item, -0.5f);
        RectangleF new_bounds = getLabelBounds(checked_item, size.copy()).copy();
        distance -= 0.5f;

        boolean is_clear = isClear(item, new_bounds.copy());
        if (is_clear)
        {
          current_alpha -= 0.5f;
          if (!is_in_right)
          {
            is_in_right = true;
          }

        }
        else
        {
          if (is_in_right)
          {
            getLabelBounds(shift(shift(item, 0), distance - current_alpha / 2f),
              size.copy()).copyTo(new_bounds);
            return new_bounds.getLocation();
          }

        }
      }
      boolean is_left = false;
      distance = 0;
      current_alpha = 0;
      checked_item = shift(item, 0);
      while (checked_item.getLabelAngle() < item.getLabelAngle() + item.getLabelSweep() / 2.0f)
      {
        checked_item = shift(checked_item, 0.5f);
        RectangleF new_bounds = getLabelBounds(checked_item, size.copy()).copy();
        distance += 0.5f;
        boolean is_clear = isClear(item, new_bounds.copy());
        if (is_clear)
        {
          current_alpha += 0.5f;
          if (!is_left)
          {
            is_left = true;
          }

        }
        else
        {
          if (is_left)
          {
            getLabelBounds(shift(shift(item, 0), distance - current_alpha / 2f),
              size.copy()).copyTo(new_bounds);
            return new_bounds.getLocation();
          }

        }
      }
    }
    // PointF2.EMPTY tells placeLabels that neither direction held a clear run closed by a blocked
    // step.
    return PointF2.EMPTY;
  }

  /**
   * The rectangle is anchored at the point pointAt returns for 0.485, and the angle it reports
   * picks the corner: up to 90 or from 270 the rectangle extends left of the point, and from 0 to
   * 180 it extends above it. Example: angle 45 puts the label's bottom-right corner on the point.
   */
  private RectangleF getLabelBounds(PieLabelItem item, MeasureResult size)
  {
    float[] angle = new float[] { 0 };
    PointF2 point = item.pointAt(0.485f, angle).copy();
    float label_rotation_angle = angle[0];
    if (label_rotation_angle <= 90 || label_rotation_angle >= 270)
    {
      point.setX(point.getX() - size.getWidth());
    }
    if (label_rotation_angle >= 0 && label_rotation_angle <= 180)
    {
      point.setY(point.getY() - size.getHeight());
    }
    return new RectangleF(point.copy(), size.copy());
  }

  private void init(float x, float y, float width, float height, double[] values, ArgbColor[] colors,
                    float depthRatio, String[] titles, List<DataPoint> dataPoints)
  {
    // Arrays and the list are stored by reference, so later changes made by the caller reach the
    // layout.
    this.x = x;
    this.y = y;
    this.width = width;
    this.height = height;
    this.values = values;
    this.colors = colors;
    this.depthRatio = depthRatio;
    this.titles = titles;
    this.dataPoints = dataPoints;
  }

  /**
   * Tries candidate leader paths between a label edge and lineDataPoint, selected by where the
   * point lies relative to the label, and draws one only when a probe leaves an empty region after
   * the slice outlines are removed from it; otherwise nothing is drawn.
   */
  private void drawLeaderLine(PieLabelItem item, ChartSeries2 series, RectangleF dataLabelBounds,
    PointF2 lineDataPoint)
  {

    // rect holds the top outline and a depth-lowered outline of every slice; both the probes'
    // region tests and the centre used below come from it.
    GraphicsPath rect = collectBounds();
    // delta is the stub length leaving the label, 5% of half the item width. Example: width 200
    // gives 200 / 2 * 0.05 = 5.
    float delta = item.getBounds().getWidth() / 2.0f * 0.05f;
    RectangleF itemRect = PathMetrics.getBounds(rect).copy();
    PointF2 itemCenter = new PointF2(
      itemRect.getX() + itemRect.getWidth() / 2.0f,
      itemRect.getY() + itemRect.getHeight() / 2.0f);

    PointF2 lastLabelPoint = lineDataPoint.copy();

    // move the line end one unit away from the center of the pie
    if (lineDataPoint.getX() < itemCenter.getX())
    {
      lastLabelPoint.setX(lastLabelPoint.getX() - 1);
    }
    else
    {
      lastLabelPoint.setX(lastLabelPoint.getX() + 1);
    }

    if (lineDataPoint.getY() < itemCenter.getY())
    {
      lastLabelPoint.setY(lastLabelPoint.getY() - 1);
    }
    else
    {
      lastLabelPoint.setY(lastLabelPoint.getY() + 1);
    }

    // Stub anchors on the label: lt sits a third down the left edge, tr a third along the top, tl
    // a third down the right edge and lb a third along the bottom.
    PointF2 lt = new PointF2(dataLabelBounds.getLeft(), dataLabelBounds.getTop() + dataLabelBounds.getHeight() / 3f);
    PointF2 tr = new PointF2(dataLabelBounds.getLeft() + dataLabelBounds.getWidth() / 3f, dataLabelBounds.getTop());
    PointF2 tl = new PointF2(dataLabelBounds.getRight(), dataLabelBounds.getTop() + dataLabelBounds.getHeight() / 3f);
    PointF2 lb = new PointF2(dataLabelBounds.getLeft() + dataLabelBounds.getWidth() / 3f, dataLabelBounds.getBottom());

    // The direction code from getDirection picks the case below; each probe ends at the nudged
    // lastLabelPoint, while the drawn leader ends at lineDataPoint itself.
    int direction = getDirection(lineDataPoint.copy(), dataLabelBounds.copy());
    GraphicsPath path = new GraphicsPath();

    PointF2 startPointInside = PointF2.EMPTY.copy();
    LineFormat border = (LineFormat)
      TypeChecks.castTo(series.getChartSeries().getLabels(), DataLabelCollection.class).getDefaultFormat()
      .getLine();
    // Line colour is the chart style colour at index 1 for styles above 39 and index 0 otherwise.
    ArgbColor drawingColor = series.getChartContext().getChart()
      .getStyleColor(series.getChartContext().getChart().getStyle() + 1 > 40 ? (byte) 1 : (byte) 0)
      .copy();
    // A 1 by 1 bitmap canvas supplies the canvas argument every isEmpty test below needs.
    Canvas2 canvas = Canvas2.fromImage(new Bitmap2(1, 1));
    GraphicsPath leader;
    PointF2 joint;

    // each case tries a bent line first and keeps it only if it does not cross the pie
    switch (direction)
    {
      // Point to the right: one candidate, a stub from tl going delta to the right, accepted only
      // if the region is empty and the stub end does not pass the point's X.
      case 1:
      {
        PointF2 tlCopy = new PointF2(tl.getX() + delta, tl.getY());
        path.addLine(tl.copy(), tlCopy.copy());
        path.addLine(tlCopy.copy(), lastLabelPoint.copy());
        path.widen(LeaderLinePainter.createPen(drawingColor.copy(), border, series.getChartContext(), 1.0f));

        Scalar region = new Scalar(path);
        region.exclude(rect);
        if (region.isEmpty(canvas) && tlCopy.getX() <= lineDataPoint.getX())
        {
          leader = new GraphicsPath();
          leader.addLine(tl.copy(), tlCopy.copy());
          joint = tlCopy.copy();
          break;
        }
        return;
      }
      // Point below and right: the right stub from tl is tried first, then a stub going delta down
      // from lb.
      case 2:
      {
        PointF2 tlCopy = new PointF2(tl.getX() + delta, tl.getY());
        path.addLine(tl.copy(), tlCopy.copy());
        path.addLine(tlCopy.copy(), lastLabelPoint.copy());
        path.widen(LeaderLinePainter.createPen(drawingColor.copy(), border, series.getChartContext(), 1.0f));

        Scalar region = new Scalar(path);
        region.exclude(rect);
        if (region.isEmpty(canvas) && tlCopy.getX() <= lineDataPoint.getX())
        {
          leader = new GraphicsPath();
          leader.addLine(tl.copy(), tlCopy.copy());
          joint = tlCopy.copy();
          break;
        }

        GraphicsPath probe = new GraphicsPath();
        PointF2 lbCopy = new PointF2(lb.getX(), lb.getY() + delta);
        probe.addLine(lb.copy(), lbCopy.copy());
        probe.addLine(lbCopy.copy(), lastLabelPoint.copy());
        probe.widen(LeaderLinePainter.createPen(drawingColor.copy(), border, series.getChartContext(), 1.0f));

        Scalar probeRegion = new Scalar(probe);
        probeRegion.exclude(rect);
        if (probeRegion.isEmpty(canvas) && lbCopy.getY() <= lineDataPoint.getY())
        {
          leader = new GraphicsPath();
          leader.addLine(lb.copy(), lbCopy.copy());
          joint = lbCopy.copy();
          break;
        }
        return;
      }
      // Point straight below: a vertical line from the nudged end to the label's bottom edge is
      // drawn directly, with no stub or joint.
      case 3:
      {
        GraphicsPath probe = new GraphicsPath();
        probe.addLine(lastLabelPoint.copy(), new PointF2(lastLabelPoint.getX(), lb.getY()));
        probe.widen(LeaderLinePainter.createPen(drawingColor.copy(), border, series.getChartContext(), 1.0f));

        Scalar region = new Scalar(probe);
        region.exclude(rect);
        if (region.isEmpty(canvas) && startPointInside.getY() <= lineDataPoint.getY())
        {
          leader = new GraphicsPath();
          leader.addLine(lastLabelPoint.copy(), new PointF2(lastLabelPoint.getX(), lb.getY()));
          LeaderLinePainter.drawPath(drawingColor.copy(), ArgbColor.EMPTY.copy(), series.getChartContext(),
            leader, border, null, null);
          return;
        }
        return;
      }
      // Point below and left: a stub going delta left from lt is tried first, then the downward
      // stub from lb.
      case 4:
      {
        GraphicsPath probe = new GraphicsPath();
        PointF2 ltCopy = new PointF2(lt.getX() - delta, lt.getY());
        probe.addLine(lt.copy(), ltCopy.copy());
        probe.addLine(ltCopy.copy(), lastLabelPoint.copy());
        probe.widen(LeaderLinePainter.createPen(drawingColor.copy(), border, series.getChartContext(), 1.0f));

        Scalar region = new Scalar(probe);
        region.exclude(rect);
        if (region.isEmpty(canvas) && ltCopy.getX() >= lineDataPoint.getX())
        {
          leader = new GraphicsPath();
          leader.addLine(lt.copy(), ltCopy.copy());
          joint = ltCopy.copy();
          break;
        }

        GraphicsPath lowerProbe = new GraphicsPath();
        PointF2 lbCopy = new PointF2(lb.getX(), lb.getY() + delta);
        lowerProbe.addLine(lb.copy(), lbCopy.copy());
        lowerProbe.addLine(lbCopy.copy(), lastLabelPoint.copy());
        lowerProbe.widen(LeaderLinePainter.createPen(drawingColor.copy(), border, series.getChartContext(), 1.0f));

        Scalar lowerRegion = new Scalar(lowerProbe);
        lowerRegion.exclude(rect);
        if (lowerRegion.isEmpty(canvas) && lbCopy.getY() <= lineDataPoint.getY())
        {
          leader = new GraphicsPath();
          leader.addLine(lb.copy(), lbCopy.copy());
          joint = lbCopy.copy();
          break;
        }
        return;
      }
      // Point to the left: only the left stub from lt is tried.
      case 5:
      {
        GraphicsPath probe = new GraphicsPath();
        PointF2 ltCopy = new PointF2(lt.getX() - delta, lt.getY());
        probe.addLine(lt.copy(), ltCopy.copy());
        probe.addLine(ltCopy.copy(), lastLabelPoint.copy());
        probe.widen(LeaderLinePainter.createPen(drawingColor.copy(), border, series.getChartContext(), 1.0f));

        Scalar region = new Scalar(probe);
        region.exclude(rect);
        if (region.isEmpty(canvas) && ltCopy.getX() >= lineDataPoint.getX())
        {
          leader = new GraphicsPath();
          leader.addLine(lt.copy(), ltCopy.copy());
          joint = ltCopy.copy();
          break;
        }
        return;
      }
      // Point above and left: the left stub from lt is tried first, then a stub going delta up
      // from tr.
      case 6:
      {
        GraphicsPath probe = new GraphicsPath();
        PointF2 ltCopy = new PointF2(lt.getX() - delta, lt.getY());
        probe.addLine(lt.copy(), ltCopy.copy());
        probe.addLine(ltCopy.copy(), lastLabelPoint.copy());
        probe.widen(LeaderLinePainter.createPen(drawingColor.copy(), border, series.getChartContext(), 1.0f));

        Scalar region = new Scalar(probe);
        region.exclude(rect);
        if (region.isEmpty(canvas) && ltCopy.getX() >= lineDataPoint.getX())
        {
          leader = new GraphicsPath();
          leader.addLine(lt.copy(), ltCopy.copy());
          joint = ltCopy.copy();
          break;
        }

        GraphicsPath upperProbe = new GraphicsPath();
        PointF2 trCopy = new PointF2(tr.getX(), tr.getY() - delta);
        upperProbe.addLine(tr.copy(), trCopy.copy());
        upperProbe.addLine(trCopy.copy(), lastLabelPoint.copy());
        upperProbe.widen(LeaderLinePainter.createPen(drawingColor.copy(), border, series.getChartContext(), 1.0f));

        Scalar upperRegion = new Scalar(upperProbe);
        upperRegion.exclude(rect);
        if (upperRegion.isEmpty(canvas) && trCopy.getY() >= lineDataPoint.getY())
        {
          leader = new GraphicsPath();
          leader.addLine(tr.copy(), trCopy.copy());
          joint = trCopy.copy();
          break;
        }
        return;
      }
      // Point straight above: a vertical line from the nudged end to the label's top edge is drawn
      // directly.
      case 7:
      {
        GraphicsPath probe = new GraphicsPath();
        PointF2 trCopy = new PointF2(tr.getX(), tr.getY() - delta);
        probe.addLine(lastLabelPoint.copy(), new PointF2(lastLabelPoint.getX(), tr.getY()));
        probe.widen(LeaderLinePainter.createPen(drawingColor.copy(), border, series.getChartContext(), 1.0f));

        Scalar region = new Scalar(probe);
        region.exclude(rect);
        if (region.isEmpty(canvas) && trCopy.getY() >= lineDataPoint.getY())
        {
          leader = new GraphicsPath();
          leader.addLine(lastLabelPoint.copy(), new PointF2(lastLabelPoint.getX(), tr.getY()));
          LeaderLinePainter.drawPath(drawingColor.copy(), ArgbColor.EMPTY.copy(), series.getChartContext(),
            leader, border, null, null);
          return;
        }
        return;
      }
      // Point above and right: the right stub from tl is tried first, then the upward stub from
      // tr.
      case 8:
      {
        GraphicsPath probe = new GraphicsPath();
        PointF2 tlCopy = new PointF2(tl.getX() + delta, tl.getY());
        probe.addLine(tl.copy(), tlCopy.copy());
        probe.addLine(tlCopy.copy(), lastLabelPoint.copy());
        probe.widen(LeaderLinePainter.createPen(drawingColor.copy(), border, series.getChartContext(), 1.0f));

        Scalar region = new Scalar(probe);
        region.exclude(rect);
        if (region.isEmpty(canvas) && tlCopy.getX() <= lineDataPoint.getX())
        {
          leader = new GraphicsPath();
          leader.addLine(tl.copy(), tlCopy.copy());
          joint = tlCopy.copy();
          break;
        }

        GraphicsPath upperProbe = new GraphicsPath();
        PointF2 trCopy = new PointF2(tr.getX(), tr.getY() - delta);
        upperProbe.addLine(tr.copy(), trCopy.copy());
        upperProbe.addLine(trCopy.copy(), lastLabelPoint.copy());
        upperProbe.widen(LeaderLinePainter.createPen(drawingColor.copy(), border, series.getChartContext(), 1.0f));

        Scalar upperRegion = new Scalar(upperProbe);
        upperRegion.exclude(rect);
        if (upperRegion.isEmpty(canvas) && trCopy.getY() >= lineDataPoint.getY())
        {
          leader = new GraphicsPath();
          leader.addLine(tr.copy(), trCopy.copy());
          joint = trCopy.copy();
          break;
        }
        return;
      }
      // Code 0, a point inside the label rectangle, draws nothing.
      default:
        return;
    }

    // Every accepted stub ends here: the leader runs from the label edge to the joint and then on
    // to the data point.
    leader.addLine(joint, lineDataPoint.copy());
    LeaderLinePainter.drawPath(drawingColor.copy(), ArgbColor.EMPTY.copy(), series.getChartContext(), leader,
      border, null, null);
  }

  /**
   * Moves the label's top-left corner from the slice point through a one-element array the caller
   * reads back. X slides left by up to a full width: 0 at 67.5, half at 90, the full width from
   * 112.5 to 247.5, back to half at 270 and 0 at 292.5. Y moves down by up to the item depth for
   * angles 0 to 180, peaking at 90, and up by up to the label height from 180 to 360.
   */
  private void positionOutside(PieLabelItem item, PointF2[] lineDataPoint, float angle,
    MeasureResult size)
  {
    if (angle > 67.5 && angle < 112.5)
    {
      lineDataPoint[0].setX(
        (float)(lineDataPoint[0].getX() - (angle - 67.5) * size.getWidth() / 45.0));
    }
    else if (angle >= 112.5 && angle <= 247.5)
    {
      lineDataPoint[0].setX(lineDataPoint[0].getX() - size.getWidth());
    }
    else if (angle > 247.5 && angle < 270)
    {
      lineDataPoint[0].setX(
        (float)(lineDataPoint[0].getX() - size.getWidth() + (angle - 247.5) * size.getWidth() / 45.0));
    }
    else if (angle >= 270 && angle < 292.5)
    {
      lineDataPoint[0].setX(
        (float)(lineDataPoint[0].getX() - size.getWidth() + (angle - 247.5) * size.getWidth() / 45.0));
    }

    if (angle >= 0 && angle <= 90)
    {

      // Example: angle 45 and depth 20 move the point down by 20 * 45 / 90 = 10.
      lineDataPoint[0].setY(lineDataPoint[0].getY() + item.getDepth() * (angle / 90.0f));
    }
    else if (angle > 90 && angle < 180)
    {

      lineDataPoint[0].setY(lineDataPoint[0].getY() +
        item.getDepth() * ((angle - 180) * -1 / 90.0f));
    }
    else if (angle < 225 && angle > 180)
    {

      // Ramps from half the height just past 180 to the full height at 225; exactly 180 matches no
      // Y branch and leaves Y unchanged.
      lineDataPoint[0].setY(lineDataPoint[0].getY() - (angle - 135) * size.getHeight() / 90.0f);
    }
    else if (angle >= 225 && angle <= 315)
    {

      lineDataPoint[0].setY(lineDataPoint[0].getY() - size.getHeight());
    }
    else if (angle > 315 && angle <= 360)
    {

      // Eases from the full height at 315 back to half the height at 360.
      lineDataPoint[0].setY(lineDataPoint[0].getY() - size.getHeight() + (angle - 315) * size.getHeight() / 90.0f);
    }
  }

  // True when the rectangle does not touch the slice inside the layout area
  private boolean isClear(PieLabelItem item, RectangleF rectangle)
  {
    RectangleF curRectangle = new RectangleF(rectangle.getX(), rectangle.getY(), rectangle.getWidth(),
      rectangle.getHeight());
    GraphicsPath layoutPath = new GraphicsPath();
    layoutPath.addRectangle(new RectangleF(x, y, width, height));
    GraphicsPath piePath = new GraphicsPath();

    piePath.addPie(item.getBounds().getX(), item.getBounds().getY(), item.getBounds().getWidth(),
      item.getBounds().getHeight(), item.getStartAngle(),
      item.getSweep());
    // Only this item's top outline is tested, not its depth-lowered copy or any other slice, so
    // overlap with neighbouring slices does not make a spot unclear.
    Scalar region = new Scalar(layoutPath);
    region.intersectPath(piePath);
    // A new canvas is made on each call, and findFreePosition calls this once per half-degree
    // step.
    Canvas2 canvas = Canvas2
      .fromImage(new Bitmap2(1, 1));
    region.intersectRect(curRectangle.copy());
    if (region.isEmpty(canvas))
    {
      return true;
    }

    return false;
  }

  /**
   * Builds one path with two pie outlines per item, the second lowered by the item's depth;
   * drawLeaderLine uses it both as the obstacle for its probes and for its centre.
   */
  private GraphicsPath collectBounds()
  {
    GraphicsPath rect = new GraphicsPath();
    for (PieLabelItem item : items)
    {
      rect.addPie(item.getBounds().getX(), item.getBounds().getY(),
        item.getBounds().getWidth(), item.getBounds().getHeight(), item.getStartAngle(), item.getSweep());

      float topx = item.getBounds().getX();
      float topy = item.getBounds().getY();
      rect.addPie(topx, item.getDepth() + topy,
        item.getBounds().getWidth(), item.getBounds().getHeight(), item.getStartAngle(), item.getSweep());
    }

    return rect;
  }

  /**
   * Moves the label's top-left corner so the label sits around the slice point. Example: angle 0
   * subtracts the full width and half the height, putting the label's right edge on the point and
   * centring it vertically; angle 90 subtracts half the width and the full height, centring it
   * above; angle 270 subtracts half the width only, centring it below.
   */
  private void positionAround(PieLabelItem item, PointF2[] lineDataPoint, float angle, MeasureResult size)
  {
    if (angle > 67.5 && angle < 112.5)
    {
      // Slides from the full width at 67.5 to 0 at 112.5; angles from 112.5 to 247.5 leave X
      // alone.
      lineDataPoint[0].setX(
        (float)(lineDataPoint[0].getX() - (112.5 - angle) * size.getWidth() / 45.0));
    }
    else if (angle > 247.5 && angle < 292.5)
    {
      lineDataPoint[0].setX(
        (float)(lineDataPoint[0].getX() - (angle - 247.5) * size.getWidth() / 45.0));
    }
    else if (angle <= 67.5 || angle >= 292.5)
    {
      lineDataPoint[0].setX(lineDataPoint[0].getX() - size.getWidth());
    }

    if (angle < 22.5)
    {

      // Grows from half the height at 0 to the full height at 22.5.
      lineDataPoint[0].setY(
        lineDataPoint[0].getY() - size.getHeight() / 2.0f - angle * size.getHeight() / 45.0f);
    }
    else if (angle > 337.5)
    {

      lineDataPoint[0].setY(lineDataPoint[0].getY() -
        size.getHeight() / 2.0f + (360.0f - angle) * size.getHeight() / 45.0f);
    }
    else if (angle > 157.5 && angle < 202.5)
    {

      // Shrinks from the full height at 157.5 to 0 at 202.5; angles from 202.5 to 337.5 leave Y
      // alone.
      lineDataPoint[0].setY((float)(lineDataPoint[0].getY() - (202.5 - angle) * size.getHeight() / 45.0));
    }
    else if (angle <= 157.5 && angle >= 22.5)
    {

      lineDataPoint[0].setY(lineDataPoint[0].getY() - size.getHeight());
    }
  }

  /**
   * Calls place on every item: the first item, then items taken from either end of the list,
   * whichever scores higher, until the two ends meet. It reads items[0], so at least one item has
   * to exist.
   */
  protected final void arrangeBySide()
  {
    List<PieLabelItem> list = new List<PieLabelItem>();
    list.addRange(ArrayExtensions.asList(items));
    // A first item starting after 90 up to 270 and ending past 450 is cut with split(0); part 0
    // replaces it and part 1 is inserted right after it when its sweep is positive.
    if (items[0].getStartAngle() > 90 && items[0].getStartAngle() <= 270 &&
      items[0].getStartAngle() + items[0].getSweep() > 450)
    {
      PieLabelItem[] splited = list.get_Item(0).split(0);
      list.set_Item(0, splited[0]);

      if (splited[1].getSweep() > 0)
      {
        list.insertItem(1, splited[1]);
      }
    }
    else if ((items[0].getStartAngle() > 270 &&
      items[0].getStartAngle() + items[0].getSweep() > 450) ||
      (items[0].getStartAngle() < 90 &&
        items[0].getStartAngle() + items[0].getSweep() > 270))
    {
      PieLabelItem[] splited = list.get_Item(0).split(180);
      list.set_Item(0, splited[1]);

      if (splited[1].getSweep() > 0)
      {
        list.addItem(splited[0]);
      }

    }

    list.get_Item(0).place();
    int bot = list.size() - 1;
    int top = 1;
    while (top < bot)
    {
      PieLabelItem bottom = list.get_Item(bot);
      // alpha1 is how far the bottom-end item starts past 90, forced to 0 outside 0 to 180.
      // Example: start 200 gives 110.
      float alpha1 = bottom.getStartAngle() - 90 > 180 ||
        bottom.getStartAngle() - 90 < 0 ? 0 : bottom.getStartAngle() - 90;
      PieLabelItem item = list.get_Item(top);
      // alpha2 is how far the top-end item ends before 450, modulo 360, forced to 0 outside 0 to
      // 180. Example: end 400 gives 50, which loses to 110, so the bottom item is placed.
      float alpha2 = (450 - (item.getEndAngle())) % 360 > 180 ||
        (450 - (item.getEndAngle())) % 360 < 0 ? 0 : (450 - (item.getEndAngle())) % 360;
      if (alpha2 >= alpha1)
      {
        list.get_Item(top).place();
        top++;

      }
      else
      {
        if (alpha2 < alpha1)
        {
          list.get_Item(bot).place();
          bot--;
        }
      }
    }

    // When the loop ends, top and bot point to the same item, which is placed last.
    list.get_Item(bot).place();
  }

  /**
   * Calls resetPosition on every item; refresh runs this before any arranging.
   */
  protected final void resetPositions()
  {
    for (PieLabelItem l : items)
    {
      l.resetPosition();
    }
  }

  /**
   * Disposes every item through dispose(true), then tells the runtime emulation to skip
   * finalization.
   */
  @Override
  public final void dispose()
  {
    dispose(true);
    GC.suppressFinalize(this);
  }

  protected PieLabelItem createItem(float centerX, float centerY, float width, float height, float spacing,
    float startAngle, float sweepAngle, ArgbColor backColor,
    int down, int levels, float scale)
  {

    // The item gets backColor darkened by 0.3 where createItemWithData passes backColor itself,
    // and it has no data point. startAngle is reduced modulo 360.
    ArgbColor borderColor = ColorUtils.darken(backColor.copy(), 0.3f).copy();
    return new PieLabelItem(centerX, centerY, width, height, spacing, startAngle % 360,
      sweepAngle, borderColor.copy(), down, levels, scale);
  }

  protected PieLabelItem createItemWithData(float centerX, float centerY, float width, float height,
    float spacing, float startAngle, float sweepAngle, ArgbColor backColor,
    int lineup, int levels, float scale, DataPoint link)
  {
    // Same construction as createItem, with backColor unchanged and the item linked to link, which
    // may be null.
    return new PieLabelItem(centerX, centerY, width, height, spacing, startAngle % 360, sweepAngle,
      backColor.copy(), lineup, levels, scale, link);
  }

  /**
   * Turns an explosion level at an angle into an x, y offset on an ellipse whose half-axes are
   * level times half the slice width and half the slice height. Example: slice 200 by 100, level
   * 0.1 and angle 90 give dx near 0 and dy = 100 * 0.1 / 2 = 5. Level 0 returns
   * MeasureResult.EMPTY.
   */
  protected final MeasureResult polarToOffset(float angle, float level)
  {
    if (level == 0)
    {
      return MeasureResult.EMPTY;
    }

    double a = computeSize().getWidth() * level / 2.0f;
    double rad = angle * Math.PI / 180.0;
    float dx = (float)(a * MathHelper.cos(rad));
    float dy = (float)(computeSize().getHeight() * level / 2.0f * MathHelper.sin(rad));
    return new MeasureResult(dx, dy);
  }

  /**
   * Resets every item, arranges by side only for a pie with depth, then updates every item's
   * scale; items must already exist.
   */
  public final void refresh()
  {
    resetPositions();
    if (depthRatio > 0)
    {
      arrangeBySide();
    }

    resetScale();
  }

  /**
   * Example: -450 gives -450 % 360 = -90, stored as 270, and 720 gives 0. layoutItems starts the
   * first slice at this angle.
   */
  public final void setRotation(float angle)
  {
    // reduce the angle modulo 360
    float reduced = angle % 360;
    rotation = reduced;
    // if angle is negative => convert it into positive one with same direction
    if (reduced < 0)
    {
      rotation = reduced + 360;
    }
  }

  /**
   * For each titled item whose label is visible or has text, measures the label, picks its
   * top-left corner from the position type, records the adjusted rectangle through
   * LabelMetrics.place and draws a leader line when the series has them and the label does not
   * suppress it.
   */
  public void placeLabels(ShapeContext shapeContext)
  {
    AdjustParameters parameters = new AdjustParameters();
    parameters.setHorizontal(1);
    parameters.setVertical(1);

    // A total of zero makes every share fall back to 0.01.
    double allValues = 0;
    for (double value : values)
    {
      allValues += value;
    }

    for (PieLabelItem item : items)
    {
      // Null items and items with an empty title get no label.
      if (item == null || item.getTitle().length() < 1)
      {
        continue;
      }

      DataPoint dataPoint = item.getDataPoint();
      ChartSeries2 series = dataPoint.getSeries();
      int pointPosition = series.getPoints().indexOf(dataPoint);

      // The painter comes from the first series at this point's index, not from the point's own
      // series.
      DataLabelPainter labelPainter = ((DataPoint)((ChartSeries2)shapeContext.getAllSeries().get_Item(0))
        .getPoints().get_Item(pointPosition)).getLabelPainter();

      if ((!labelPainter.getDataLabel().isVisible()) &&
        "".equals(labelPainter.getTextFrame().getText()))
      {
        continue;
      }

      // share is the absolute value over the raw total. Example: values 5 and 15 give 5 / 20 =
      // 0.25 for the first point.
      double share = allValues == 0 ? 0.01 : MathHelper.abs(dataPoint.getValue()) / allValues;
      float chartRadius = (
        labelPainter.getDataLabel().getDataLabelFormat().getFormat().getLine().getFillFormat().getFillType() ==
          0 &&
          labelPainter.getDataLabel().getDataLabelFormat().getFormat().getLine().getFillFormat().getFillType() ==
            -1)
        ? shapeContext.getChartWidth() * 0.2f
        : shapeContext.getChartWidth() * 0.175f;

      float chartHeight = shapeContext.getChartHeight();
      int seriesNumber = series.getIndex();
      int pointNumber = dataPoint.getIndex();

      MeasureResult size = LabelMetrics.measure(shapeContext.getAllSeries(), seriesNumber, pointNumber, share,
        chartRadius, chartHeight, 0.0, shapeContext).copy();

      RectangleF dataLabelBounds =
        RectangleF.EMPTY.copy();

      PointF2 lineDataPoint =
        PointF2.EMPTY.copy();

      float angle = 0;
      boolean pass = false;

      // The position type picks a branch below; the loop runs again only when the default branch
      // falls back to type 6.
      int onLabelPosition = labelPainter.getPositionType();

      while (!pass)
      {
        switch (onLabelPosition)
        {
          // Type 1 starts like type 6, then writes the label text into a label box built from the
          // snapped, adjusted rectangle before any manual offset is applied.
          case 1:
          {
            float[] angleRef = new float[] { angle };
            item.pointAt(0.5f, angleRef).copyTo(lineDataPoint);
            angle = angleRef[0];
            PointF2[] pointRef = new PointF2[] { lineDataPoint };
            positionOutside(item, pointRef, angle, size.copy());
            pointRef[0].copyTo(lineDataPoint);

            RectangleF manualBounds = new RectangleF(LabelUnits.snap(lineDataPoint.getX()),
              LabelUnits.snap(lineDataPoint.getY()), LabelUnits.snap(size.getWidth()),
              LabelUnits.snap(size.getHeight()));
            RectangleF[] boundsRef = new RectangleF[] { manualBounds };
            shapeContext.adjustBounds(boundsRef);
            boundsRef[0].copyTo(manualBounds);
            LabelUnits.toLabelBox(IntRectangle.round(manualBounds.copy()).copy())
              .setText(labelPainter.textData.text);

            // a label with a manual position is shifted by its relative X and Y
            float newX = !Single.isNaN(labelPainter.getDataLabel().getX())
              ? labelPainter.getDataLabel().getX() * shapeContext.getChartWidth() + lineDataPoint.getX()
              : manualBounds.getX();
            float newY = !Single.isNaN(labelPainter.getDataLabel().getY())
              ? labelPainter.getDataLabel().getY() * shapeContext.getChartHeight() + lineDataPoint.getY()
              : manualBounds.getY();
            lineDataPoint = new PointF2(newX, newY);
            pass = true;
            break;
          }
          // Type 2 centres the label on the point pointAt returns for 0.25.
          case 2:
          {
            float[] angleRef = new float[] { angle };
            item.pointAt(0.25f, angleRef).copyTo(lineDataPoint);
            angle = angleRef[0];
            lineDataPoint.setX(lineDataPoint.getX() - size.getWidth() / 2.0f);
            lineDataPoint.setY(lineDataPoint.getY() - size.getHeight() / 2.0f);
            pass = true;
            break;
          }
          // Type 4 puts the label around the point for 0.485 with no overlap check.
          case 4:
          {
            float[] angleRef = new float[] { angle };
            item.pointAt(0.485f, angleRef).copyTo(lineDataPoint);
            angle = angleRef[0];
            PointF2[] pointRef = new PointF2[] { lineDataPoint };
            positionAround(item, pointRef, angle, size.copy());
            pointRef[0].copyTo(lineDataPoint);
            pass = true;
            break;
          }
          // Type 6 puts the label outside the slice from the point for 0.5.
          case 6:
          {
            float[] angleRef = new float[] { angle };
            item.pointAt(0.5f, angleRef).copyTo(lineDataPoint);
            angle = angleRef[0];
            PointF2[] pointRef = new PointF2[] { lineDataPoint };
            positionOutside(item, pointRef, angle, size.copy());
            pointRef[0].copyTo(lineDataPoint);
            pass = true;
            break;
          }
          // Any other type puts the label around the point for 0.47 and, when that rectangle
          // overlaps the slice, moves it to the spot findFreePosition returns.
          default:
          {
            float[] angleRef = new float[] { angle };
            item.pointAt(0.47f, angleRef).copyTo(lineDataPoint);
            angle = angleRef[0];
            PointF2[] pointRef = new PointF2[] { lineDataPoint };
            positionAround(item, pointRef, angle, size.copy());
            pointRef[0].copyTo(lineDataPoint);

            if (!isClear(item, new RectangleF(lineDataPoint.copy(), size.copy())))
            {
              PointF2 newdataLabelBounds = findFreePosition(shapeContext.getContext(), item, size.copy(), angle)
                .copy();
              if (newdataLabelBounds.isEmpty())
              {
                // no clear place along the slice: retry as position 6
                onLabelPosition = 6;
                continue;
              }
              newdataLabelBounds.copyTo(lineDataPoint);
            }

            pass = true;
            break;
          }
        }

      }

      // The chosen corner and measured size form the final rectangle, which
      // shapeContext.adjustBounds may change before it is recorded.
      dataLabelBounds = new RectangleF(lineDataPoint.copy(), size.copy());
      RectangleF[] boundsRef = new RectangleF[] { dataLabelBounds };
      shapeContext.adjustBounds(boundsRef);
      boundsRef[0].copyTo(dataLabelBounds);
      LabelMetrics.place(seriesNumber, pointNumber, share, dataLabelBounds.copy(), 0.0, shapeContext);

      if (dataPoint.getSeries().hasLeaderLines() && !labelPainter.isLeaderSuppressed())
      {
        float[] angleRef = new float[] { angle };
        PointF2 anchor = item.pointAt(0.5f, angleRef).copy();
        float anchorAngle = angleRef[0];

        // For middle angles from 5 to 175 the anchor is lowered by the item depth before the
        // leader is drawn.
        if (anchorAngle >= 5 && anchorAngle <= 175)
        {

          anchor.setY(anchor.getY() + item.getDepth());
        }

        drawLeaderLine(item, dataPoint.getSeries(), dataLabelBounds.copy(),
          anchor.copy());
      }
    }

  }

  final void initFromSeries(ChartSeries2 series)
  {
    List<DataPoint> dataPoints = series.getPoints();

    // Rotation is the low 16 bits of the chart's Y rotation minus 90. Example: 0 gives -90, which
    // setRotation stores as 270.
    setRotation((series.getChartContext().getChart()
      .getRotation3D().getRotationY() & 0xFFFF) - 90.0f);

    float[] weights = new float[dataPoints.size()];
    for (int i = 0; i < dataPoints.size(); i++)
    {
      // Explosion percentages become fractions. Example: 25 gives 0.25.
      weights[i] = dataPoints.get_Item(i).getExplosion() / 100.0f;

    }
    setWeights(weights);
    // The first point's painter supplies the glyph run and default colour for all slices, so the
    // series needs at least one point.
    DataLabelPainter labelPainter = ((DataPoint)series.getPoints().get_Item(0)).getLabelPainter();

    setContext(labelPainter.getGlyphRun());

    applyDefaultFill(labelPainter.getDefaultColor().copy());

    layoutItems();

    if (autoRescale)
    {
      // Rescaling uses the union of the items just built by layoutItems.
      rescale(computeBounds().copy().copy());
    }

  }

  public final void setContext(GlyphRun context)
  {
    this.glyphRun = context;
  }

  /**
   * Maps bounds onto the layout rectangle: each item is moved by the offset between bounds and the
   * layout origin, and its width, height and depth are multiplied by the scale factors. Example:
   * layout width 400 and bounds width 320 give scaleX 1.25.
   */
  protected final void rescale(RectangleF bounds)
  {
    float scaleX = width / bounds.getWidth();
    float scaleY = height / bounds.getHeight();

    float dX = bounds.getX() - x;
    float dY = bounds.getY() - y;

    for (PieLabelItem item : items)
    {
      item.setGeometry(item.getBounds().getX() - dX, item.getBounds().getY() - dY,
        item.getBounds().getWidth() * scaleX,
        item.getBounds().getHeight() * scaleY, item.getDepth() * scaleY);
    }
  }

  /**
   * Copies the colour into the existing defaultFill object rather than keeping the caller's
   * instance.
   */
  public final void applyDefaultFill(ArgbColor defaultColor)
  {
    defaultColor.copyTo(defaultFill);
  }

  /**
   * Acts only once; items are disposed only when called with true.
   */
  protected void dispose(boolean disposing)

  {
    if (!disposed)
    {
      if (disposing)
      {
        for (PieLabelItem item : items)
        {
          item.dispose();
        }
      }
      disposed = true;
    }
  }

  // Sets the raw weight array
  public final void setWeights(float[] values)
  {
    // layoutItems reads the first entry for the first value, so the array needs at least one
    // entry.
    this.weights = values;
  }

  /**
   * Calls updateScale on every item, the last step of refresh.
   */
  protected final void resetScale()
  {
    for (PieLabelItem l : items)
    {
      l.updateScale();
    }
  }

  /**
   * Builds one item per value with a sweep of value / sum * 360 degrees, starting at rotation.
   * Each item is centred at the layout origin plus half the span plus its explosion offset.
   */
  protected final void layoutItems()
  {
    // precompute values
    double sum = 0;
    for (double v : values)
    {
      sum += v;
    }

    // baseSize is the slice size left after room for the largest explosion and the depth; span is
    // that size times the largest weight.
    MeasureResult baseSize = computeSize().copy();
    MeasureResult span = computeSpan().copy();

    // A weights array shorter than values repeats its last entry for the remaining values.
    int lastWeightPosition = weights.length - 1;
    List<PieLabelItem> list = new List<PieLabelItem>();

    order.clear();

    double startAngle = this.rotation;

    // alpha stays -1 until the slice crossing 270 is met, then marks the next insertion point at
    // the front of the list.
    int alpha = -1;
    int weightPosition = 0;
    int colorIndex = 0;

    for (int i = 0; i < values.length; i++)
    {
      // Example: values 1, 1 and 2 give sweeps of 90, 90 and 180.
      double sweepAngle = values[i] / sum * 360; // degree

      // A weight of zero or less is used directly as both offsets; a positive weight becomes an x,
      // y shift along the slice's middle angle.
      float offsetX = weights[weightPosition];
      float offsetY = weights[weightPosition];
      if (weights[weightPosition] > 0)
      {
        MeasureResult offset = polarToOffset((float)(startAngle + sweepAngle / 2),
          weights[weightPosition]).copy();
        offsetX = offset.getWidth();
        offsetY = offset.getHeight();
      }

      PieLabelItem item;
      if (i == highlightedIndex)
      {
        // highlighted item gets a darkened fill
        item = createItem(offsetX +
          (x + span.getWidth() / 2.0f),
          offsetY + (y + span.getHeight() / 2.0f),
          baseSize.getWidth(), baseSize.getHeight(), computeSpacing(), (float)(startAngle % 360), (float)sweepAngle,
          colors[colorIndex].copy(), orientation, levels, scale);
      }
      else
      {
        // dataPoints may be null or shorter than values; such items get no data point.
        DataPoint dataPoint = dataPoints != null && i < dataPoints.size() ? dataPoints.get_Item(i) : null;
        item = createItemWithData(offsetX +
          (x + span.getWidth() / 2.0f),
          offsetY + (y + span.getHeight() / 2.0f),
          baseSize.getWidth(), baseSize.getHeight(), computeSpacing(), (float)(startAngle % 360), (float)sweepAngle,
          colors[colorIndex].copy(), orientation, levels, scale,
          dataPoint);
      }

      // titles needs an entry for every value.
      item.setTitle(titles[i]);

      // items from the one crossing 270 degrees onward go to the front of the list
      if (alpha > -1 || (startAngle <= 270 && (startAngle + sweepAngle) > 270) ||
        (startAngle >= 270 && (startAngle + sweepAngle) > 630))
      {
        // Example: rotation 0 and sweeps 90, 90, 180: slice 2 spans 180 to 360, crosses 270 and
        // goes in at index 0, giving order 2, 0, 1.
        alpha++;
        list.insertItem(alpha, item);
        order.insertItem(alpha, i);
      }
      else
      {
        list.addItem(item);
        order.addItem(i);
      }

      if (weightPosition < lastWeightPosition)
      {
        weightPosition++;
      }

      colorIndex++;
      if (colorIndex >= colors.length)
      {
        colorIndex = 0;
      }

      // One subtraction keeps the running start at most 360; the item's own start angle is reduced
      // modulo 360 when it is created.
      startAngle += sweepAngle;
      if (startAngle > 360)
      {
        startAngle -= 360;
      }
    }

    items = list.toArray(new PieLabelItem[0]);
  }

  /**
   * Largest weight among entries that have a matching value, never below 0.
   */
  protected final float maxWeight()
  {
    float weight = 0.0f;
    for (int i = 0; i < weights.length && i < values.length; i++)
    {
      if (weights[i] > weight)
      {
        weight = weights[i];
      }

    }

    return weight;
  }

  /**
   * Union of every item's outer bounds; at least one item has to exist.
   */
  protected final RectangleF computeBounds()
  {
    RectangleF result = items[0].getOuterBounds().copy();
    for (int i = 1; i < items.length; i++)
    {
      RectangleF.union(result.copy(),
        items[i].getOuterBounds().copy()).copyTo(result);
    }

    return result;
  }

  /**
   * Example: width 300, height 200, largest weight 0.5 and depthRatio 0.25 give 300 / 1.5 = 200 by
   * 200 / 1.5 * 0.75 = 100.
   */
  protected final MeasureResult computeSize()
  {
    float maxWeight = maxWeight() + 1;
    float width = this.width / maxWeight;
    float height = this.height / maxWeight * (1 - depthRatio);
    return new MeasureResult(width, height);
  }

  /**
   * With the numbers above, the span is 200 * 0.5 = 100 by 100 * 0.5 = 50.
   */
  protected final MeasureResult computeSpan()
  {
    float maxWeight = maxWeight();
    float width = computeSize().getWidth() * maxWeight;
    float height = computeSize().getHeight() * maxWeight;
    return new MeasureResult(width, height);
  }

  /**
   * With the same numbers, 200 / 1.5 * 0.25 gives about 33.3; a depthRatio of 0 gives 0.
   */
  protected final float computeSpacing()
  {
    return (height / (maxWeight() + 1)) * depthRatio;
  }

}
