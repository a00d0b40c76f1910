/*
 * Visits the figures of a text run and builds a path-markup string. Each figure opens with M at
 * its first point, and further line points follow as L. A curve adds its start point as M or L,
 * then C with its two control points and its end point, and a closed figure ends with Z.
 * getDescriptor creates the buffer, so it must be the entry point before any visit method runs.
 */
package com.aspose.slides.internal.xps;

import com.aspose.slides.internal.drawing.PointF;
import com.aspose.slides.internal.layout2.CurveSegment;
import com.aspose.slides.internal.layout2.Figure;
import com.aspose.slides.internal.layout2.TextRun;
import com.aspose.slides.internal.layout2.Visitor;
import com.aspose.slides.internal.layout2.Wildcard;
import com.aspose.slides.internal.runtime.Operators;
import com.aspose.slides.internal.strings.MessageBuilder;
import com.aspose.slides.internal.text3.NumericText;
import com.aspose.slides.ms.System.ArrayHelper;

/** 
 Writes a path as an abbreviated geometry string.
*/
public class TypeDescriptorWriter extends Visitor
{
	private MessageBuilder buffer;
	/**
	 * True until the current figure has written its opening M; beginFigure resets it.
	 */
	private boolean first;

	private void writeMethodDescriptor(PointF type)
	{
		buffer.append("M");
		writeTypeDescriptor(type.copy());
	}

	private void writeClassList(PointF[] types)
	{
		buffer.append("C");
		for (int _i = 0; _i < types.length; _i++)
		{
			writeTypeDescriptor(types[_i].copy());
		}
	}

	/**
	 * Coordinates come from NumericText.formatFloat, with a comma between x and y and a trailing
	 * space after each point.
	 */
	private void writeTypeDescriptor(PointF type)
	{
		buffer.append(NumericText.formatFloat(type.getX()));
		buffer.append(",");
		buffer.append(NumericText.formatFloat(type.getY()));
		buffer.append(" ");
	}

	private void writeObjectDescriptor(PointF type)
	{
		buffer.append("L");
		writeTypeDescriptor(type.copy());
	}

	@Override
	public void visitLine(Wildcard wildcard)
	{
		// A line with no points writes nothing and leaves first unchanged, so the next segment
		// still opens the figure.
		if (wildcard.getPoints().size() <= 0)
		{
			return;
		}

		int index = 0;
		if (first)
		{
			writeMethodDescriptor(((PointF) wildcard.getPoints().get_Item(0)).copy());
			first = false;
			index = 1;
		}

		for (; index < wildcard.getPoints().size(); index++)
		{
			writeObjectDescriptor(((PointF) wildcard.getPoints().get_Item(index)).copy().copy());
		}
	}

	@Override
	public void visitCurve(CurveSegment curve)
	{
		if (first)
		{
			writeMethodDescriptor(curve.getCurve().getStartPoint().copy());
			first = false;
		}
		else
		{
			// A curve after earlier segments restates its start point with L before the C command.
			writeObjectDescriptor(curve.getCurve().getStartPoint().copy());
		}

		// Three slots in the order C expects: control point 1, control point 2, end point.
		PointF[] types =
			(PointF[]) ArrayHelper.unbox(ArrayHelper.createInstance(Operators.typeOf(PointF.class), 3));
		curve.getCurve().getControlPoint1().copyTo(types[0]);
		curve.getCurve().getControlPoint2().copyTo(types[1]);
		curve.getCurve().getEndPoint().copyTo(types[2]);
		writeClassList(types);
	}

	@Override
	public void beginFigure(Figure boundary)
	{
		first = true;
	}

	public final String getDescriptor(TextRun textRun)
	{
		buffer = new MessageBuilder();
		// For index 1 and one closed figure whose line holds points p0, p1, p2, the result is F 1
		// M p0 L p1 L p2 Z, each point written as x,y plus a space; any other index writes no
		// prefix.
		if (textRun.getIndex() == 1)
		{
			buffer.append("F 1 ");
		}
		textRun.accept(this);
		return buffer.toString();
	}

	@Override
	public void endFigure(Figure curve)
	{
		if (curve.isClosed())
		{
			buffer.append("Z");
		}
	}
}
