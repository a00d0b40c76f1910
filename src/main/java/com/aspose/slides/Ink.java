/*
 * Draws an ink shape by turning its stored trace elements into filled paths on a render target.
 * checkInterruption is the render entry point: it skips hidden or degenerate frames, pushes the
 * shape transform, gathers traces from the nested trace groups through collectStrokes and then the
 * directly held traces, and passes the combined list to drawStrokes before popping the transform.
 * drawStrokes shifts every point so the strokes' common bounding box starts at the origin, then
 * paints each stroke either as a swept rectangle tip or as plain points. The element lists are
 * created empty with the object and handed out by reference, so other code fills them in place
 * before rendering.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.drawing.ColorHelper;
import com.aspose.slides.internal.drawing.MeasureResult;
import com.aspose.slides.internal.drawing.PointF;
import com.aspose.slides.internal.drawing.PointF2;
import com.aspose.slides.internal.drawing.RectangleF;
import com.aspose.slides.internal.paths.GraphicsPath;
import com.aspose.slides.internal.transforms.Matrix;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

public class Ink extends GraphicalObject implements IInk
{
	private InkStateElement inkState;

	private com.aspose.slides.internal.odfdraw.arc arc;

	/**
	 * Returned as is by applySketchFormat; the render path in this class does not read it.
	 */
	private List<InkStrokeElement> strokes = new List<InkStrokeElement>();

	/**
	 * Top-level trace groups; checkInterruption walks them recursively, so traces nested at any
	 * depth are drawn.
	 */
	private List<InkTraceGroupElement> strokeGroups = new List<InkTraceGroupElement>();

	private List<InkStyleElement> styles = new List<InkStyleElement>();

	/**
	 * Traces held outside any group; they are appended after the grouped traces, so they are drawn
	 * later and end up on top.
	 */
	private List<InkTraceElement> collectedStrokes = new List<InkTraceElement>();

	private List<InkPenElement> pens = new List<InkPenElement>();

	private List<InkAnnotationElement> annotations = new List<InkAnnotationElement>();

	Ink(ShapeCollection parent)
	{
		super(parent);
	}

	/**
	 * Walks the group depth first: every child group's traces are added before this group's own
	 * traces. Each iterator is disposed in a finally block when it implements IDisposable, even if
	 * a cast or add throws.
	 */
	private void collectStrokes(InkTraceGroupElement g, List<InkTraceElement> strokes)
	{
		Iterator iterator = g.getGroups().iterator();
		try
		{
			while (iterator.hasNext())
			{
				InkTraceGroupElement strokeGroup = (InkTraceGroupElement) iterator.next();
				collectStrokes(strokeGroup, strokes);
			}
		}
		finally
		{
			if (com.aspose.slides.internal.lang.TypeChecks.canCastTo(iterator, IDisposable.class))
			{
				((IDisposable) iterator).dispose();
			}
		}

		Iterator iterator1 = g.getTraces().iterator();
		try
		{
			while (iterator1.hasNext())
			{
				InkTraceElement stroke = (InkTraceElement) iterator1.next();
				strokes.addItem(stroke);
			}
		}
		finally
		{
			if (com.aspose.slides.internal.lang.TypeChecks.canCastTo(iterator1, IDisposable.class))
			{
				((IDisposable) iterator1).dispose();
			}
		}
	}

	/**
	 * Returns the live list, not a copy, so additions by callers show up in the next render.
	 */
	final List<InkTraceElement> getCollectedStrokes()
	{
		return this.collectedStrokes;
	}

	final com.aspose.slides.internal.odfdraw.arc getArc()
	{
		return arc;
	}

	final void drawStrokes(RenderTarget target, List<InkTraceElement> strokes, RenderOptions renderOptions)
	{
		// First pass: collect every stroke's raw points into one path, only to measure the
		// bounding box of all strokes together.
		GraphicsPath borders = new GraphicsPath();
		Iterator iterator = strokes.iterator();
		try
		{
			while (iterator.hasNext())
			{
				InkTraceElement stroke = (InkTraceElement) iterator.next();
				PointF2[] points = stroke.getPoints(PointF.toPointF2(new PointF(0, 0)).cloneValue())
					.toArray(new PointF2[0]);
				borders.addLines(points);
			}
		}
		finally
		{
			if (com.aspose.slides.internal.lang.TypeChecks.canCastTo(iterator, IDisposable.class))
			{
				((IDisposable) iterator).dispose();
			}
		}

		// The box origin is subtracted from each X and Y below. For example, with the box starting
		// at (120, 40), a sample with X=130 and Y=55 becomes (10, 15).
		RectangleF rect = borders.getBounds().copy();

		GraphicsPath path = new GraphicsPath();
		path.addRectangle(new RectangleF(0, 0, 100, 50));

		ShapeRenderContext context = new ShapeRenderContext(getShapeFrame(),
			target.currentTransformCopy(),
			path, getSlide(),
			renderOptions);
		ShapeEffects shapeEffects = new ShapeEffects(context, getEffectsData());
		shapeEffects.setSmoothing(true);
		shapeEffects.setLineStyle((byte)0);

		// The foreground and background of this brush are set per stroke below, both to the same
		// stroke brush, so tip polygons fill in one solid color.
		new FillFormat(this);
		TextureSource brushTextureSource = new TextureSource(context, fillFormat);
		brushTextureSource.setFillType((byte)1);

		Iterator iterator1 = strokes.iterator();
		try
		{
			while (iterator1.hasNext())
			{
				InkTraceElement stroke = (InkTraceElement) iterator1.next();
				List<PointF2> ptCalc = new List<PointF2>();
				List<Float> pressList = new List<Float>();

				// The tip size is read once per stroke and gives the width for point drawing and
				// the rectangle for the tip shape 1 path.
				MeasureResult size = stroke.getDrawingAttributes().getSize().copy();
				shapeEffects.setWidth(size.getWidth());

				// When the transparency attribute equals 2, the stroke color is rebuilt with alpha
				// 128, about half opacity; other values keep the color as stored.
				ColorHelper color = stroke.getDrawingAttributes().getTransparency() == 2 ? ColorHelper.fromArgb(128,
					stroke.getColor().copy()).copy() : stroke.getColor().copy();
				shapeEffects.setColor(color);
				brushTextureSource.setForeColor(shapeEffects.getBrush().copy());
				brushTextureSource.setBackColor(shapeEffects.getBrush().copy());

				// Each sample is a list of values, matched by position to the channels of the
				// trace format. Only channels named X, Y and F are read; any other channel is
				// ignored.
				for (int j = 0; j < stroke.getPointData().size(); j++)
				{
					PointF2 pt = new PointF2();
					List<Float> fields = stroke.getPointData().get_Item(j);
					float pres = 0;
					for (int i = 0; i < fields.size(); i++)
					{
						if ("X".equals(stroke.getTraceFormat().getChannels().get_Item(i).getName()))
						{
							pt.setX((fields.get_Item(i) - rect.getX()));
						}

						if ("Y".equals(stroke.getTraceFormat().getChannels().get_Item(i).getName()))
						{
							pt.setY((fields.get_Item(i) - rect.getY()));
						}

						if ("F".equals(stroke.getTraceFormat().getChannels().get_Item(i).getName()))
						{
							pres = fields.get_Item(i);
						}
					}

					// The F value is stored at the same index as its point, so both lists stay
					// aligned one to one.
					ptCalc.addItem(pt.copy());
					pressList.addItem(pres);
				}

				// Tip shape 1 paints a rectangle of the tip size at each point and joins
				// consecutive rectangles with polygons. With no points, nothing is drawn for this
				// stroke.
				if (stroke.getDrawingAttributes().getTipShape() == 1)
				{
					shapeEffects.setWidth(1.0);
					List<PointF2> borderPoints = new List<PointF2>();
					GraphicsPath path1;
					if (ptCalc.size() > 0)
					{
						path1 = new GraphicsPath();
						List<PointF2> cps = new List<PointF2>();
						// Corners of the tip rectangle around the current point: a and b lie at y
						// plus half height, c and d at y minus half height. For a point (10, 10)
						// with size 4 by 2, this gives a(8, 11), b(12, 11), c(12, 9) and d(8, 9).
						PointF2 last = ptCalc.get_Item(0).copy();
						PointF2 a = new PointF2(last.getX()
							- size.getWidth() / 2, last.getY() + size.getHeight() / 2);
						cps.addItem(a.copy());
						PointF2 b = new PointF2(last.getX()
							+ size.getWidth() / 2, last.getY() + size.getHeight() / 2);
						cps.addItem(b.copy());
						PointF2 c = new PointF2(last.getX()
							+ size.getWidth() / 2, last.getY() - size.getHeight() / 2);
						cps.addItem(c.copy());
						PointF2 d = new PointF2(last.getX()
							- size.getWidth() / 2, last.getY() - size.getHeight() / 2);
						cps.addItem(d.copy());
						cps.addItem(a.copy());
						PointF2[] rcPoints = cps.toArray(new PointF2[] { });
						path1.addPolygon(rcPoints);

						target.renderPath(path1, null, brushTextureSource);

						// Each step draws a polygon from the previous point's rectangle to the
						// next one's, so the fill covers the area the tip sweeps.
						for (int k = 0; k < (ptCalc.size() - 1); k++)
						{
							List<PointF2> arcPoints = new List<PointF2>();
							PointF2 t = ptCalc.get_Item(k + 1).copy();
							PointF2 aa = new PointF2(t.getX()
								- size.getWidth() / 2, t.getY() + size.getHeight() / 2);
							PointF2 ba = new PointF2(t.getX()
								+ size.getWidth() / 2, t.getY() + size.getHeight() / 2);
							PointF2 ca = new PointF2(t.getX()
								+ size.getWidth() / 2, t.getY() - size.getHeight() / 2);
							PointF2 da = new PointF2(t.getX()
								- size.getWidth() / 2, t.getY() - size.getHeight() / 2);

							// The eight tests match the sign of the x and y change from last to t,
							// so at most one adds points. Diagonal moves give a six-corner outline
							// and moves along one axis give a four-corner outline. When t equals
							// last, none match and nothing is drawn for that step.
							if (last.getX() < t.getX() && last.getY() > t.getY())
							{
								arcPoints.addItem(d.copy());
								arcPoints.addItem(da.copy());
								arcPoints.addItem(ca.copy());
								arcPoints.addItem(ba.copy());
								arcPoints.addItem(b.copy());
								arcPoints.addItem(c.copy());
								arcPoints.addItem(d.copy());
							}

							if (last.getX() == t.getX() && last.getY() > t.getY())
							{
								arcPoints.addItem(d.copy());
								arcPoints.addItem(da.copy());
								arcPoints.addItem(ca.copy());
								arcPoints.addItem(c.copy());
								arcPoints.addItem(d.copy());
							}

							if (last.getX() > t.getX() && last.getY() > t.getY())
							{
								arcPoints.addItem(a.copy());
								arcPoints.addItem(aa.copy());
								arcPoints.addItem(da.copy());
								arcPoints.addItem(ca.copy());
								arcPoints.addItem(c.copy());
								arcPoints.addItem(d.copy());
								arcPoints.addItem(a.copy());
							}

							if (last.getX() < t.getX() && last.getY() == t.getY())
							{
								arcPoints.addItem(c.copy());
								arcPoints.addItem(ca.copy());
								arcPoints.addItem(ba.copy());
								arcPoints.addItem(b.copy());
								arcPoints.addItem(c.copy());
							}

							if (last.getX() > t.getX() && last.getY() == t.getY())
							{
								arcPoints.addItem(d.copy());
								arcPoints.addItem(da.copy());
								arcPoints.addItem(aa.copy());
								arcPoints.addItem(a.copy());
								arcPoints.addItem(d.copy());
							}

							if (last.getX() < t.getX() && last.getY() < t.getY())
							{
								arcPoints.addItem(a.copy());
								arcPoints.addItem(aa.copy());
								arcPoints.addItem(ba.copy());
								arcPoints.addItem(ca.copy());
								arcPoints.addItem(c.copy());
								arcPoints.addItem(b.copy());
								arcPoints.addItem(a.copy());
							}

							if (last.getX() == t.getX() && last.getY() < t.getY())
							{
								arcPoints.addItem(a.copy());
								arcPoints.addItem(b.copy());
								arcPoints.addItem(ba.copy());
								arcPoints.addItem(aa.copy());
								arcPoints.addItem(a.copy());
							}

							if (last.getX() > t.getX() && last.getY() < t.getY())
							{
								arcPoints.addItem(d.copy());
								arcPoints.addItem(da.copy());
								arcPoints.addItem(aa.copy());
								arcPoints.addItem(ba.copy());
								arcPoints.addItem(b.copy());
								arcPoints.addItem(a.copy());
								arcPoints.addItem(d.copy());
							}

							// path1 is reused: it is reset so the previous polygon is not drawn
							// again with this one.
							if (arcPoints.size() > 0)
							{
								path1.reset();
								path1.addPolygon(arcPoints.toArray(new PointF2[] { }));
								target.renderPath(path1, null, brushTextureSource);
							}


							// the current point becomes the start of the next segment
							t.copyTo(last);

							// The corners are rebuilt around the new last point so the next step
							// starts from this point's rectangle.
							a = new PointF2(last.getX() - size.getWidth() / 2, last.getY()
								+ size.getHeight() / 2);
							b = new PointF2(last.getX() + size.getWidth() / 2, last.getY()
								+ size.getHeight() / 2);
							c = new PointF2(last.getX() + size.getWidth() / 2, last.getY()
								- size.getHeight() / 2);
							d = new PointF2(last.getX() - size.getWidth() / 2, last.getY()
								- size.getHeight() / 2);
						}
					}


				}
				else
				{
					// Other tip shapes hand the offset points to the target, using the stroke
					// width and color set above.
					target.drawPoints(shapeEffects, ptCalc.toArray(new PointF2[] { }));
				}
			}
		}
		finally
		{
			if (com.aspose.slides.internal.lang.TypeChecks.canCastTo(iterator1, IDisposable.class))
			{
				((IDisposable) iterator1).dispose();
			}
		}
	}

	@Override
	void checkInterruption(
		RenderTarget target,
		RenderOptions renderOptions,
		InterruptionToken interruptionToken)
	{
		// The early returns here and below all come before setTransform, so none of them leaves a
		// transform that needs popping.
		if (getHidden())
		{
			return;
		}

		interruptionToken.throwIfInterruptionRequested();
		ShapeFrame originalFrame = getShapeFrame();
		float x = originalFrame.getX();
		float y = originalFrame.getY();
		float width = originalFrame.getWidth();
		float height = originalFrame.getHeight();
		if (com.aspose.slides.ms.System.FloatFormatter.isNaN(x)
			|| com.aspose.slides.ms.System.FloatFormatter.isNaN(y)
			|| com.aspose.slides.ms.System.FloatFormatter.isNaN(width)
			|| com.aspose.slides.ms.System.FloatFormatter.isNaN(height))
		{
			return;
		}

		// Returns only when both width and height are zero; a frame that is zero in just one
		// direction is still drawn.
		if ((originalFrame.getWidth() == 0) && (originalFrame.getHeight() == 0))
		{
			return;
		}

		// The frame's x and y translation is added after the shape transform, so stroke
		// coordinates are drawn relative to the frame.
		Matrix matrix = getTransform(originalFrame);
		matrix.translate(x, y);
		target.setTransform(matrix);

		ShapeEffects shapeEffects;

		GraphicsPath path = new GraphicsPath();
		// The context gets a fixed 100 by 50 rectangle path rather than the ink geometry itself.
		path.addRectangle(new RectangleF(0, 0, 100, 50));

		ShapeRenderContext context = new ShapeRenderContext(getShapeFrame(),
			target.currentTransformCopy(),
			path, getSlide(),
			renderOptions);
		shapeEffects = new ShapeEffects(context, getEffectsData());
		shapeEffects.setSmoothing(true);
		shapeEffects.setLineStyle((byte)0);
		shapeEffects.setWidth(1.0);

		List<InkTraceElement> strokesAll = new List<InkTraceElement>();
		// Grouped traces are gathered first, so the combined list holds them in depth-first order
		// ahead of the directly held traces.
		if (getStrokeGroups().size() > 0)
		{
			Iterator iterator = getStrokeGroups().iterator();
			try
			{
				while (iterator.hasNext())
				{
					InkTraceGroupElement group = (InkTraceGroupElement) iterator.next();
					collectStrokes(group, strokesAll);
				}
			}
			finally
			{
				if (com.aspose.slides.internal.lang.TypeChecks.canCastTo(iterator, IDisposable.class))
				{
					((IDisposable) iterator).dispose();
				}
			}
		}

		Iterator iterator = getCollectedStrokes().iterator();
		try
		{
			while (iterator.hasNext())
			{
				InkTraceElement stroke = (InkTraceElement) iterator.next();
				strokesAll.addItem(stroke);
			}
		}
		finally
		{
			if (com.aspose.slides.internal.lang.TypeChecks.canCastTo(iterator, IDisposable.class))
			{
				((IDisposable) iterator).dispose();
			}
		}

		// Strokes are drawn under the transform set above; popTransform afterwards restores the
		// target for the next shape.
		drawStrokes(target, strokesAll, renderOptions);

		target.popTransform();
	}

	final void setArc(com.aspose.slides.internal.odfdraw.arc value)
	{
		arc = value;
	}

	final List<InkTraceGroupElement> getStrokeGroups()
	{
		return this.strokeGroups;
	}

	final List<InkStyleElement> getStyles()
	{
		return this.styles;
	}

	/**
	 * Returns the live list of stroke elements.
	 */
	final List<InkStrokeElement> applySketchFormat()
	{
		return this.strokes;
	}

	final InkStateElement getInkState()
	{
		return this.inkState;
	}

	final List<InkPenElement> getPens()
	{
		return this.pens;
	}

	final List<InkAnnotationElement> getAnnotations()
	{
		return this.annotations;
	}
}
