/*
 * Looks up the first operand's name with getEntry on the top resources and dispatches on the type
 * of the result. A RasterImage is measured against the current base matrix: its rotation and axis
 * reflections are derived from the matrix elements and mapped unit-square corners, then passed to
 * the item collector together with colorSpaceSource.getLastLine(). A FormReader's own matrix is
 * combined into the base matrix, and its stream is handed to nextHandler, with its resources
 * pushed on the shared stack while it runs. Any other entry type is ignored.
 */
package com.aspose.slides.internal.operators;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.Collections.Generic.Stack;
import com.aspose.slides.internal.content.GraphicsState;
import com.aspose.slides.internal.content.MatrixUtils;
import com.aspose.slides.internal.content.OperatorChain;
import com.aspose.slides.internal.content.ParserState;
import com.aspose.slides.internal.content.PathSink;
import com.aspose.slides.internal.cos.PdfResources;
import com.aspose.slides.internal.drawing.MeasureResult;
import com.aspose.slides.internal.drawing.PointF2;
import com.aspose.slides.internal.drawing.RectangleF;
import com.aspose.slides.internal.drawing2d.Matrix2;
import com.aspose.slides.internal.imaging.FormReader;
import com.aspose.slides.internal.imaging.ImageObject;
import com.aspose.slides.internal.imaging.RasterImage;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.internal.pdfname.Operand;
import com.aspose.slides.internal.pdfname.PdfName;
import com.aspose.slides.internal.pdfname.StreamBackedMap;
import com.aspose.slides.internal.text.IGlyphPathSink;
import com.aspose.slides.internal.text.ITextItemCollector;
import com.aspose.slides.ms.System.AngleConverter;

/*
 Draws the resource named by the first operand: a RasterImage is passed to the
 item collector with its bounds and rotation, a FormReader is processed with its
 own matrix and resources.
 */
public class ShadingOperator implements Operator {

	private final ParserState context;
	private final Stack<PdfResources> stateStack;
	private final PathSink pathSink;
	private final ITextItemCollector shadingBuilder;
	private final IGlyphPathSink colorSpaceSource;
	private final OperatorChain nextHandler;

	public ShadingOperator(
		ParserState context, 
		Stack<PdfResources> stateStack,
		PathSink pathSink, 
		ITextItemCollector shadingBuilder,
		IGlyphPathSink colorSpaceSource, 
		OperatorChain nextHandler) {

		this.context = context;
		this.stateStack = stateStack;
		this.pathSink = pathSink;
		this.shadingBuilder = shadingBuilder;
		this.colorSpaceSource = colorSpaceSource;
		this.nextHandler = nextHandler;
	}

	private void drawText(FormReader form) {
		StreamBackedMap stream = form.getStreamMap();
		// The form's matrix entry, when present, is combined with the current base matrix and
		// becomes the new base matrix before the stream runs, so the form content is placed
		// relative to the caller's transform.
		Matrix2 matrix = MatrixUtils.toMatrix(stream.getOperand(PdfName.matrix()));
		if (matrix != null) {
			GraphicsState state = context.getState();
			matrix.multiply(state.getBaseMatrix(), 1);
			state.setBaseMatrix(matrix);
			context.setState(state);
		}

		PdfResources resources = form.getContent();
		// Pushing the form's resources makes operators that peek at the stack resolve names
		// against them while nextHandler runs, and the pop puts the caller's resources back on
		// top. Without form resources, the stream is processed against whatever is already on top.
		if (resources != null) {
			stateStack.push(resources);
			nextHandler.process(stream);
			stateStack.pop();
		} else
			nextHandler.process(stream);
	}

	private void drawGradient(PdfName name, RasterImage image) {
		Matrix2 matrix = context.getState().getBaseMatrix();
		float widthScale = MatrixUtils.getScaleX(matrix);
		float heightScale = MatrixUtils.getScaleY(matrix);

		float[] matrixElements = matrix.getValues();
		// The base angle comes from the first element divided by the X scale, and the chain below
		// adjusts it by the signs of the elements, applying only the first case that matches. With
		// elements[1] = -0.5 and elements[2] = 0.5 the angle is negated; with both scales negative
		// it becomes exactly π whatever the first value was.
		float rotation = (float)AngleConverter.atan(matrixElements[0] / widthScale);
		if (matrixElements[1] < 0 && matrixElements[2] > 0)
			rotation = -rotation;
		else if (widthScale < 0 && heightScale < 0)
			rotation = (float) Math.PI;
		else if (matrixElements[0] < 0 && matrixElements[1] > 0 && matrixElements[2] > 0)
			rotation -= (float) Math.PI;
		else if (matrixElements[0] < 0 && matrixElements[1] < 0 && matrixElements[2] < 0)
			rotation = (float) Math.PI - rotation;
		else if (matrixElements[3] < 0 && matrixElements[1] > 0 && matrixElements[2] > 0)
			rotation -= (float) Math.PI;
		else if (matrixElements[3] < 0 && matrixElements[1] < 0 && matrixElements[2] < 0)
			rotation = (float) Math.PI - rotation;

		Matrix2 itemMatrix = matrix.copy();
		itemMatrix.multiply(MatrixUtils.createTranslation(pathSink.getOffset()), 1);
		// The centre of the unit square, (0.5, 0.5), is mapped through the offset matrix and used
		// as the pivot. The rotation below therefore turns the mapped square about its own centre,
		// with the angle converted from radians to degrees.
		PointF2[] points = new PointF2[] { new PointF2(0.5f, 0.5f) };
		itemMatrix.transform(points);

		itemMatrix.rotate((float)(rotation * 180 / Math.PI), points[0].getLocation().getLocation(), 1);
		// Mapped through the rotated matrix, the corners (0,1) and (1,0) span the image bounds.
		// Their minimum x and y give the corner, their absolute differences give the width and
		// height, and a second point with a smaller x or y than the first sets that axis's
		// reflection flag. For example, mapped points (10, 40) and (30, 20) give corner (10, 20),
		// size 20 by 20, reflectedY true and reflectedX false.
		PointF2[] resultPt = new PointF2[] { new PointF2(0, 1), new PointF2(1, 0) };
		itemMatrix.transform(resultPt);

		boolean reflectedX = resultPt[1].getX() < resultPt[0].getX();
		boolean reflectedY = resultPt[1].getY() < resultPt[0].getY();
		float x = AngleConverter.min(resultPt[1].getX(), resultPt[0].getX());
		float y = AngleConverter.min(resultPt[1].getY(), resultPt[0].getY());
		PointF2 corner = new PointF2(x, y);
		float width = AngleConverter.abs(resultPt[1].getX() - resultPt[0].getX());
		float height = AngleConverter.abs(resultPt[1].getY() - resultPt[0].getY());
		MeasureResult ms = new MeasureResult(width, height);
		RectangleF rc = new RectangleF(corner.getLocation(), ms.getHeight());
		String shadingName = name.getName();
		// The collector receives the negated rotation in degrees, the opposite sign of the
		// rotation applied to itemMatrix, together with both reflection flags.
		shadingBuilder.addItem2(shadingName, image, rc.getBounds(), ((float)(-rotation * 180 / Math.PI)),
				colorSpaceSource.getLastLine(), reflectedX, reflectedY);
	}

	@Override
	public final void apply(
		OperatorContext operatorContext,
		List<Operand> operands) {

		// The first operand must be a PdfName or the cast throws. Entry types other than
		// RasterImage and FormReader pass both checks with no effect.
		PdfName name = (PdfName) operands.get_Item(0);
		ImageObject imageObject = stateStack.peek().getEntry(name);
		if (TypeChecks.isInstance(imageObject, RasterImage.class)) {
			drawGradient(name, TypeChecks.cast(imageObject, RasterImage.class));
		} else if (TypeChecks.isInstance(imageObject, FormReader.class)) {
			drawText(TypeChecks.cast(imageObject, FormReader.class));
		}
	}
}
