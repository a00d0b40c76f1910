/*
 * Rasterizes triangle meshes into a BGRA byte buffer of width times height pixels, shading each
 * pixel through a gradient fill. rasterize resets every fill, gives each polygon from the mesher
 * to the first fill whose level bits overlap it, and prepares every fill at the end. Hidden
 * surfaces are resolved either by a float depth per pixel or, with useShortDepth, by an owner id
 * per pixel that lets another mesh blend over. The buffers are sized once in the constructor and
 * keep their contents across calls.
 */
package com.aspose.slides.internal.geometry;

import com.aspose.slides.internal.codec2.ArrayHelper;
import com.aspose.slides.internal.util.TypeChecks;
import com.aspose.slides.ms.System.AngleConverter;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

public final class TriangleRasterizer
{
	private Vector viewport = new Vector();
	/**
	 * Fragments whose final alpha falls below this value are skipped and leave their pixel
	 * untouched.
	 */
	private float epsilon = 0.0078125F;
	private boolean useShortDepth;
	/**
	 * Four bytes per pixel in blue, green, red, alpha order, row-major, as fillColor writes them.
	 */
	private byte[] pixels;
	/**
	 * Allocated only when useShortDepth is false; otherwise owners is used and this field stays
	 * null.
	 */
	private float[] depths;
	/**
	 * Holds the flags of the mesh that last wrote each pixel; -1 means nothing has been written
	 * yet.
	 */
	private short[] owners;

	public TriangleRasterizer(int width, int height, boolean useShortDepth)
	{
		this.viewport.setX(width);
		this.viewport.setY(height);
		this.useShortDepth = useShortDepth;

		int i = this.viewport.getX() * this.viewport.getY();
		this.pixels = new byte[i * 4];

		if (!this.useShortDepth)
		{
			this.depths = new float[i];

			for (int j = 0; j < i; ++j)
			{
				this.depths[j] = Float.MAX_VALUE;
			}
		}
		else
		{
			this.owners = new short[i];

			for (int j = 0; j < i; ++j)
			{
				this.owners[j] = -1;
			}
		}

		// The value has 0xFF in its top byte and zeros below, so every pixel starts with alpha 255
		// and zero colour channels.
		fillColor(4278190080L);
	}

	private void rasterizePolygon(MeshData mesh, GradientBase fill)
	{
		Transform2 transform = fill.getTransform();
		// A nonzero M23 in the secondary matrix turns on perspective-correct interpolation for
		// this polygon.
		boolean flag = transform.getSecondary().getM23() != 0.0F;
		Iterator localIterator = mesh.iterator();
		try
		{
			while (localIterator.hasNext())
			{
				GeometryHelper.Triple item = (GeometryHelper.Triple)localIterator.next();
				GradientBase.GradientState gradientState1 = fill.computeState(((GradientBase.VertexInput)item.first).copy()).copy();
				GradientBase.GradientState gradientState2 = fill.computeState(((GradientBase.VertexInput)item.second).copy()).copy();
				GradientBase.GradientState gradientState3 = fill.computeState(((GradientBase.VertexInput)item.third).copy()).copy();

				// A negative weight at any corner drops the whole triangle.
				if ((gradientState1.color.getWeight() < 0.0F) || (gradientState2.color.getWeight() < 0.0F) || (gradientState3.color.getWeight() < 0.0F)) {
					continue;
				}

				Vector pt0Pixel = GeometryHelper.toPixel(Matrix2.fromVertex(gradientState1.color, gradientState1.color.getIndex()).copy(), this.viewport.getX(), this.viewport.getY()).copy();
				Vector pt1Pixel = GeometryHelper.toPixel(Matrix2.fromVertex(gradientState2.color, gradientState2.color.getIndex()).copy(), this.viewport.getX(), this.viewport.getY()).copy();
				Vector pt2Pixel = GeometryHelper.toPixel(Matrix2.fromVertex(gradientState3.color, gradientState3.color.getIndex()).copy(), this.viewport.getX(), this.viewport.getY()).copy();

				// Cull by winding order depending on the transform mode
				if (((transform.getMode() != 2) || !((pt1Pixel.getX() - pt0Pixel.getX()) * (pt1Pixel.getY() + pt0Pixel.getY()) + (pt2Pixel.getX() - pt1Pixel.getX()) * (pt2Pixel.getY() + pt1Pixel.getY()) + (pt0Pixel.getX() - pt2Pixel.getX()) * (pt0Pixel.getY() + pt2Pixel.getY()) > 0.0F)) && ((transform.getMode() != 1) || !((pt1Pixel.getX() - pt0Pixel.getX()) * (pt1Pixel.getY() + pt0Pixel.getY()) + (pt2Pixel.getX() - pt1Pixel.getX()) * (pt2Pixel.getY() + pt1Pixel.getY()) + (pt0Pixel.getX() - pt2Pixel.getX()) * (pt0Pixel.getY() + pt2Pixel.getY()) < 0.0F)))
				{
					// Reached only when the triangle passes the winding test. The sign of the sum
					// gives the winding: mode 2 drops a positive sum, mode 1 a negative one, and
					// other modes keep all triangles. For example, corners (0,0), (1,0), (0,1) sum
					// to 0 - 1 + 0 = -1, so mode 1 skips them.
					float l1 = Vector2.subtract(gradientState2.size, gradientState1.size).length();
					float l2 = Vector2.subtract(gradientState3.size, gradientState2.size).length();
					float l3 = Vector2.subtract(gradientState1.size, gradientState3.size).length();
					float l4 = Float.MAX_VALUE;
					// Each ratio is pixel length per unit of size-space length along one side. A
					// side with zero size length gives Float.MAX_VALUE, and the largest ratio
					// becomes the brush level.
					float l5 = l1 != 0.0F ? Vector.subtract(pt1Pixel, pt0Pixel).length() / l1 : Float.MAX_VALUE;
					float l6 = l2 != 0.0F ? Vector.subtract(pt2Pixel, pt1Pixel).length() / l2 : Float.MAX_VALUE;

					if (l3 != 0.0F)
					{
						l4 = Vector.subtract(pt0Pixel, pt2Pixel).length() / l3;
					}

					float currentLevel = GeometryHelper.maxOf(l5, l6, l4);
					fill.getBrush().setLevel(currentLevel);
					// The box is clamped to 0 through width-1 and height-1. A triangle wholly
					// off-screen gives a maximum below the minimum, so the loops run zero times.
					float bboxX1 = AngleConverter.max(0.0F, GeometryHelper.minOf(pt0Pixel.getX(), pt1Pixel.getX(), pt2Pixel.getX()));
					float bboxY1 = AngleConverter.max(0.0F, GeometryHelper.minOf(pt0Pixel.getY(), pt1Pixel.getY(), pt2Pixel.getY()));
					Vector2 bboxMin = new Vector2(bboxX1, bboxY1);
					float bboxX2 = AngleConverter.min(this.viewport.getX() - 1, GeometryHelper.maxOf(pt0Pixel.getX(), pt1Pixel.getX(), pt2Pixel.getX()));
					float bboxY2 = AngleConverter.min(this.viewport.getY() - 1, GeometryHelper.maxOf(pt0Pixel.getY(), pt1Pixel.getY(), pt2Pixel.getY()));
					Vector2 bboxMax = new Vector2(bboxX2, bboxY2);
					Vector pixel = new Vector();

					for (pixel.setY(TypeChecks.toInt(bboxMin.getY(), 13)); pixel.getY() <= bboxMax.getY(); pixel.setY(pixel.getY() + 1))
					{
						for (pixel.setX(TypeChecks.toInt(bboxMin.getX(), 13)); pixel.getX() <= bboxMax.getX(); pixel.setX(pixel.getX() + 1))
						{
							Vector3 barycentric = GeometryHelper.barycentric(Vector.toSize(pt0Pixel), Vector.toSize(pt1Pixel), Vector.toSize(pt2Pixel), Vector.toSize(pixel)).copy();

							// Any negative weight puts the pixel outside the triangle; a pixel on
							// an edge has a zero weight and is still drawn.
							if ((barycentric.getX() < 0.0F) || (barycentric.getY() < 0.0F) || (barycentric.getZ() < 0.0F)) {
								continue;
							}

							Vector3 uv = new Vector3();
							// Each weight is divided by its corner's weight and then scaled to sum
							// 1. For example, weights 0.5, 0.5, 0 with corner weights 1 and 3 give
							// 0.5, 0.1667, 0, which become 0.75, 0.25, 0.
							if (flag)
							{
								// Perspective-correct barycentric weights
								float x = barycentric.getX() / gradientState1.color.getWeight();
								float y = barycentric.getY() / gradientState2.color.getWeight();
								float z = barycentric.getZ() / gradientState3.color.getWeight();
								uv = new Vector3(x, y, z);
								Vector3.divide(uv, uv.getX() + uv.getY() + uv.getZ()).copyTo(uv);
							}
							else
							{
								barycentric.copyTo(uv);
							}

							// Depth uses the same uv, so it is perspective-corrected only when
							// flag is set.
							float depth = GeometryHelper.interpolateScalar(gradientState1.color.getWeight(), gradientState2.color.getWeight(), gradientState3.color.getWeight(), uv.copy());
							// Row-major index x plus y times width, four bytes per pixel; pixel
							// (2,1) in a buffer 10 wide is index 12 at byte offset 48.
							int pixelIdx = pixel.getX() + pixel.getY() * this.viewport.getX();
							int pixelOffset = pixelIdx * 4;

							// Only float-depth mode tests depth. A fragment must be strictly
							// nearer than the stored value, so between two equal depths the first
							// one drawn wins.
							if ((!this.useShortDepth) && (depth >= this.depths[pixelIdx]))
							{
								continue;
							}

							Matrix2 blendedColor = GeometryHelper.interpolateColor(gradientState1.color.getData(), gradientState2.color.getData(), gradientState3.color.getData(), uv.copy()).copy();
							Vector3 blendedPos = GeometryHelper.interpolateVector3(gradientState1.position.copy(), gradientState2.position.copy(), gradientState3.position.copy(), uv.copy()).normalized().copy();
							Vector2 blendedSize = GeometryHelper.interpolateVector2(gradientState1.size.copy(), gradientState2.size.copy(), gradientState3.size.copy(), uv.copy()).copy();
							Vector3 blendedDir = GeometryHelper.interpolateVector3(gradientState1.direction.copy(), gradientState2.direction.copy(), gradientState3.direction.copy(), uv.copy()).normalized().copy();
							GradientBase.GradientState blendedState = new GradientBase.GradientState();
							blendedColor.setColor(blendedState.color);
							blendedPos.copyTo(blendedState.position);
							blendedSize.copyTo(blendedState.size);
							blendedDir.copyTo(blendedState.direction);
							// The interpolated state goes back to the fill, which computes the
							// final colour for this pixel.
							Matrix2 finalColor = fill.computeColor(blendedState.copy()).copy();

							if (finalColor.getAlpha() < this.epsilon)
							{
								continue;
							}

							// In float-depth mode the colour overwrites the pixel without
							// blending, and its depth is recorded.
							if (!this.useShortDepth)
							{
								GeometryHelper.writeColor(finalColor.copy(), this.pixels, pixelOffset);
								this.depths[pixelIdx] = depth;
							}
							else
							{
								short owner = this.owners[pixelIdx];
								// The first mesh to reach a pixel writes it directly. A later
								// fragment with the same mesh flags leaves the pixel unchanged.
								if (owner == -1)
								{
									GeometryHelper.writeColor(finalColor.copy(), this.pixels, pixelOffset);
									this.owners[pixelIdx] = mesh.getFlags();
								}
								else if (owner != mesh.getFlags())
								{
									// Blend over the pixel written by another mesh
									float prevR = ArrayHelper.toUnsignedFloat(this.pixels[pixelOffset]) / 255.0F;
									float prevG = ArrayHelper.toUnsignedFloat(this.pixels[pixelOffset + 1]) / 255.0F;
									float prevB = ArrayHelper.toUnsignedFloat(this.pixels[pixelOffset + 2]) / 255.0F;
									float prevA = ArrayHelper.toUnsignedFloat(this.pixels[pixelOffset + 3]) / 255.0F;
									// Source-over blend onto the stored colour. For example, alpha
									// 0.5, new red 1 and stored red 0 give red 0.5, and a stored
									// alpha of 1 gives result alpha 0.5 + 0.5 = 1.
									float alpha = finalColor.getAlpha();
									finalColor.setR(finalColor.getR() * alpha + prevR * (1.0F - alpha));
									finalColor.setG(finalColor.getG() * alpha + prevG * (1.0F - alpha));
									finalColor.setB(finalColor.getB() * alpha + prevB * (1.0F - alpha));
									finalColor.setAlpha(alpha + prevA * (1.0F - alpha));
									GeometryHelper.writeColor(finalColor.copy(), this.pixels, pixelOffset);
									this.owners[pixelIdx] = mesh.getFlags();
								}
							}
						}
					}
				}
			}
		}
		finally
		{
			// Disposes the iterator when it implements IDisposable, even if rasterizing throws.
			if (TypeChecks.isInstance(localIterator, IDisposable.class)) {
				((IDisposable)localIterator).dispose();
			}
		}
	}

	/**
	 * Only the low 32 bits are used, read from the high byte down as alpha, red, green, blue, and
	 * written to every pixel in BGRA order.
	 */
	public final void fillColor(long color)
	{
		long value = color & 0xFFFFFFFFL;
		byte b = (byte)(value & 0xFFL);
		byte g = (byte)((value >> 8) & 0xFFL);
		byte r = (byte)((value >> 16) & 0xFFL);
		byte a = (byte)((value >> 24) & 0xFFL);

		int offset = 0;
		for (int i = this.viewport.getX() * this.viewport.getY(); i-- > 0;)
		{
			this.pixels[offset++] = b;
			this.pixels[offset++] = g;
			this.pixels[offset++] = r;
			this.pixels[offset++] = a;
		}
	}

	/**
	 * Fills are reset before any polygon is drawn and prepared after all polygons; null entries
	 * are skipped in every loop.
	 */
	public final void rasterize(PathMesher mesher, GradientBase... fills)
	{
		for (int i = 0; i < fills.length; i++) {
			if (fills[i] != null) {
				fills[i].reset();
			}
		}
		Iterator localIterator = mesher.iterator();
		try
		{
			while (localIterator.hasNext())
			{
				MeshData polygon = (MeshData)localIterator.next();
				for (int i = 0; i < fills.length; i++) {
					// The first fill whose getLevel shares a set bit with the polygon's
					// getVertexCount draws it. For example, level 6 matches 2 but not 1; a polygon
					// that no fill matches is not drawn.
					if ((fills[i] != null) && ((fills[i].getLevel() & polygon.getVertexCount()) != 0))
					{
						rasterizePolygon(polygon, fills[i]);
						break;
					}
				}
			}
		}
		finally
		{
			if (TypeChecks.isInstance(localIterator, IDisposable.class)) {
				((IDisposable)localIterator).dispose();
			}
		}
		for (int i = 0; i < fills.length; i++) {
			if (fills[i] != null) {
				fills[i].prepare();
			}
		}
	}

	/**
	 * Returns the field itself, so a later rasterize or fillColor call changes the bytes the
	 * caller holds.
	 */
	public final byte[] getPixels()
	{
		return this.pixels;
	}
}
