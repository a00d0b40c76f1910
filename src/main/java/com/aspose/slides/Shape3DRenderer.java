/*
 * Renders a flat shape path, or an auto shape drawn into a bitmap, as an extruded 3-D model and
 * draws the result onto the render target. The public entry points read the chart's 3-D rotation
 * and choose a camera preset and rotation. They look up the preset's orientation values, build
 * shear and rotation matrices and mesh the path with PathMesher into a single RenderElement. They
 * then derive a projection, scale and look-at view from the target size and pass everything to
 * renderScene. renderScene rasterizes the triangles into a pixel buffer and draws that buffer as a
 * bitmap centred on the shape.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.internal.drawing.ArgbColor;
import com.aspose.slides.internal.drawing.Bitmap2;
import com.aspose.slides.internal.drawing.Canvas2;
import com.aspose.slides.internal.drawing.Lane;
import com.aspose.slides.internal.drawing.MatrixValues;
import com.aspose.slides.internal.drawing.RectangleF;
import com.aspose.slides.internal.drawing2d.GraphicsPath;
import com.aspose.slides.internal.drawing2d.Matrix2;
import com.aspose.slides.internal.graphics.AffineMatrix;
import com.aspose.slides.internal.imaging.BitmapData;
import com.aspose.slides.internal.interop.StreamIO;
import com.aspose.slides.internal.geometry.GeometryHelper;
import com.aspose.slides.internal.geometry.GradientBase;
import com.aspose.slides.internal.geometry.Matrix4x4;
import com.aspose.slides.internal.geometry.PathMesher;
import com.aspose.slides.internal.geometry.Transform;
import com.aspose.slides.internal.geometry.Transform2;
import com.aspose.slides.internal.geometry.TriangleRasterizer;
import com.aspose.slides.internal.geometry.Vector;
import com.aspose.slides.internal.geometry.Vector2;
import com.aspose.slides.internal.geometry.Vector3;
import com.aspose.slides.internal.util.Operators;
import com.aspose.slides.ms.System.AngleConverter;
import com.aspose.slides.ms.System.ArrayWrapper;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.Nullable;
import com.aspose.slides.ms.System.SingleHelper;

import java.util.Iterator;

final class Shape3DRenderer extends BaseRenderer {
    /**
     * Multiplier on the raster size of the intermediate bitmap made by renderShapeToBitmap; at 1
     * the bitmap gets one pixel per unit after the graphics transform's axis scale.
     */
    private float bitmapScale = 1.0F;
    private float scalePercent = 100.0F;

    /**
     * parentScale goes to the base class, and keepFlat starts false, so renderShapeElements picks
     * its light direction from the non-flat branches unless setKeepFlat(true) is called later.
     */
    public Shape3DRenderer(float parentScale) {
        super(parentScale);
        setKeepFlat(false);
    }

    /**
     * Turns two angles in degrees into negated tangent factors placed in the first two columns of
     * the third row, leaving the rest as identity. For example, 45 degrees gives tan = 1 and a
     * factor of -1, and createShearMatrix(0, 0) is the identity matrix. Angles near 90 degrees
     * give very large factors.
     */
    protected static Matrix4x4 createShearMatrix(float xShear, float yShear) {
        xShear = -(float) AngleConverter.tan(GeometryHelper.toRadians(xShear));
        yShear = -(float) AngleConverter.tan(GeometryHelper.toRadians(yShear));
        return new Matrix4x4(
                1, 0, 0, 0,
                0, 1, 0, 0,
                xShear, yShear, 1, 0,
                0, 0, 0, 1);
    }

    /**
     * Reads elements 0 to 2 as degrees about X, Y and Z, so the array needs at least three
     * entries. The Y angle is negated, and the product is built as multiply(multiply(Y, X), Z).
     * All-zero angles give three identity rotations.
     */
    protected static Matrix4x4 createAngleRotation(float[] angles) {
        Matrix4x4 matrixX = Matrix4x4.rotationX(GeometryHelper.toRadians(angles[0])).copy();
        Matrix4x4 matrixY = Matrix4x4.rotationY(GeometryHelper.toRadians(-angles[1])).copy();
        Matrix4x4 matrixZ = Matrix4x4.rotationZ(GeometryHelper.toRadians(angles[2])).copy();

        return Matrix4x4.multiply(Matrix4x4.multiply(matrixY, matrixX), matrixZ);
    }

    /**
     * Returns a projection matrix and passes two more results back through single-element arrays:
     * scale[0] and the rounded viewport size in aspectRatio[0]. orientation[3] chooses the case:
     * an orthographic matrix when it is not positive, otherwise a perspective matrix with that
     * many degrees of field of view.
     */
    protected static Matrix4x4 computeSceneTransformAlt(
            float[] orientation,
            Matrix4x4 rotation,
            Vector3 shapeCenter,
            Vector size,
            float[] scale,
            Vector[] aspectRatio) {
        aspectRatio[0] = new Vector();

        // Float.MIN_VALUE is the smallest positive float, so this branch covers zero and negative
        // field-of-view values.
        if (orientation[3] < Float.MIN_VALUE) {
            // The orthographic size comes from the centre plus z times the sine of the shear
            // entries, plus 1, doubled. For example, a centre of (100, 50, 0) gives a width of
            // (100 + 0 + 1) * 2 = 202 and a height of (50 + 1) * 2 = 102.
            aspectRatio[0].setX(Operators.roundToInt((shapeCenter.getX() + shapeCenter.getZ() * AngleConverter.sin(rotation.getM20()) + 1) * 2, 13));
            aspectRatio[0].setY(Operators.roundToInt((shapeCenter.getY() + shapeCenter.getZ() * AngleConverter.sin(rotation.getM21()) + 1) * 2, 13));
            // The scale is twice the target height and the far plane is twice the scale, with the
            // near plane at 1. A height of 300 gives a scale of 600 and a far plane of 1200.
            scale[0] = size.getY() * 2;
            float clipW = scale[0] * 2;
            return Matrix4x4.orthographic(aspectRatio[0].getX(), aspectRatio[0].getY(), 1, clipW);
        }
        // In perspective the viewport is 5/3 of the target size, so a 600 by 400 target becomes
        // roughly 1000 by 667.
        aspectRatio[0].setX(Operators.roundToInt(size.getX() * 1.6666666F, 13));
        aspectRatio[0].setY(Operators.roundToInt(size.getY() * 1.6666666F, 13));
        float radians = GeometryHelper.toRadians(orientation[3] / 2);
        // The scale is half the viewport height divided by the cosine of half the field of view.
        // With a height of 667 and a fov of 90, this is 333.5 / cos(45 degrees), about 471.6, and
        // the far plane is twice that, about 943.
        scale[0] = (aspectRatio[0].getY() * .5f / (float) AngleConverter.cos(radians));
        float clipW = scale[0] * 2;
        return Matrix4x4.perspective(GeometryHelper.toRadians(orientation[3]), (float) aspectRatio[0].getX() / aspectRatio[0].getY(), 1, clipW);
    }

    /**
     * Returns null when presetTable has no entry for presetCamera. Otherwise it returns the
     * entry's values, with the first three replaced by originalOrientation or by zeros. Index 3 is
     * replaced by fov only when the stored value is nonzero and fov is finite.
     */
    protected static float[] lookupPresetValuesCopy(int presetCamera, float[] originalOrientation, float fov) {
        float[][] resultHolder = new float[][]{null};
        boolean failed = !Shape3DRenderer.presetTable.tryGetValue(presetCamera, resultHolder);
        float[] lookupResult = resultHolder[0];
        if (failed) {
            return null;
        }

        // The writes below go to the deepClone result, not to the array held in presetTable.
        float[] orientation = Operators.cast(ArrayWrapper.wrap(lookupResult).deepClone(), float[].class);
        if (originalOrientation != null) {
            // Exactly three elements are copied, so originalOrientation must hold at least three,
            // and index 3 keeps the preset's value.
            System.arraycopy(originalOrientation, 0, orientation, 0, 3);
        } else {
            orientation[0] = 0;
            orientation[1] = 0;
            orientation[2] = 0;
        }
        // A stored value of 0 stays 0, so a preset that projects orthographically keeps doing so.
        // With a nonzero stored value and a fov of 15, index 3 becomes 15; a NaN or infinite fov
        // keeps the stored value.
        if (orientation[3] != 0 && SingleHelper.isFinite(fov)) {
            orientation[3] = fov;
        }
        return orientation;
    }

    /**
     * Computes the same outputs as computeSceneTransformAlt from the same arguments: a projection
     * matrix, scale[0] and the rounded viewport size in aspectRatio[0], orthographic when
     * orientation[3] is not positive.
     */
    protected static Matrix4x4 computeSceneTransform(
            float[] orientation,
            Matrix4x4 nfControls,
            Vector3 shapeCenter,
            Vector size,
            float[] scale,
            Vector[] aspectRatio) {
        aspectRatio[0] = new Vector();

        if (orientation[3] < Float.MIN_VALUE) {
            aspectRatio[0].setX(Operators.roundToInt((shapeCenter.getX() + shapeCenter.getZ() * AngleConverter.sin(nfControls.getM20()) + 1) * 2, 13));
            aspectRatio[0].setY(Operators.roundToInt((shapeCenter.getY() + shapeCenter.getZ() * AngleConverter.sin(nfControls.getM21()) + 1) * 2, 13));
            scale[0] = size.getY() * 2;
            float clipW = scale[0] * 2;
            return Matrix4x4.orthographic(aspectRatio[0].getX(), aspectRatio[0].getY(), 1, clipW);
        }
        aspectRatio[0].setX(Operators.roundToInt(size.getX() * 1.6666666F, 13));
        aspectRatio[0].setY(Operators.roundToInt(size.getY() * 1.6666666F, 13));
        float radians = GeometryHelper.toRadians(orientation[3] / 2);
        scale[0] = (aspectRatio[0].getY() * .5f / (float) AngleConverter.cos(radians));
        float clipW = scale[0] * 2;
        return Matrix4x4.perspective(GeometryHelper.toRadians(orientation[3]), (float) aspectRatio[0].getX() / aspectRatio[0].getY(), 1, clipW);
    }

    /**
     * Returns null for an unknown preset, otherwise the deepClone of the table entry with its
     * first three values taken from existingOrientation, or zeroed when it is null. The fov
     * replaces index 3 only when that entry is nonzero and fov is finite.
     */
    protected static float[] lookupPresetValues(int preset, float[] existingOrientation, float fov) {
        float[][] targetWrapper = new float[][]{null};
        boolean failed = !Shape3DRenderer.presetTable.tryGetValue(preset, targetWrapper);
        float[] result = targetWrapper[0];
        if (failed) {
            return null;
        }

        float[] source = Operators.cast(ArrayWrapper.wrap(result).deepClone(), float[].class);
        if (existingOrientation != null) {
            System.arraycopy(existingOrientation, 0, source, 0, 3);
        } else {
            source[0] = 0;
            source[1] = 0;
            source[2] = 0;
        }
        if (source[3] != 0 && SingleHelper.isFinite(fov)) {
            source[3] = fov;
        }
        return source;
    }

    /**
     * Draws the auto shape into a new bitmap that is cleared first, and stores the shape's frame
     * in outBounds[0] for the caller. The bitmap size is the frame size times the graphics
     * transform's axis scale and bitmapScale.
     */
    private Bitmap2 renderShapeToBitmap(
            ShapeContext context,
            AutoShape shape,
            Vector2 center,
            Vector2 targetSize,
            RectangleF[] outBounds) {
        outBounds[0] = new RectangleF(shape.getX(), shape.getY(), shape.getWidth(), shape.getHeight());
        Canvas2 graphics = context.getContext().getGraphics();
        // The length of each axis vector of the graphics transform is read, so rotation and
        // mirroring do not shrink the bitmap size. With no graphics the scale is 1.
        float[] m = graphics != null ? graphics.getTransform().getElements() : null;
        float scaleX = m != null ? (float) Math.hypot(m[0], m[1]) : 1;
        float scaleY = m != null ? (float) Math.hypot(m[2], m[3]) : 1;
        // For example, a width of 200 with an axis scale of 1.5 and a bitmapScale of 1 gives 200 *
        // 1.5 + .5 = 300.5 before rounding, so about 300 pixels.
        int rasterWidth = Operators.roundToInt(outBounds[0].getWidth() * scaleX * bitmapScale + .5f, 13);
        int rasterHeight = Operators.roundToInt(outBounds[0].getHeight() * scaleY * bitmapScale + .5f, 13);
        // The same pixel format code is passed to lockBits in renderScene, and the resolution is
        // fixed at 96 dpi.
        Bitmap2 bitmap = new Bitmap2(rasterWidth, rasterHeight, 2498570);
        bitmap.setResolution(96, 96);
        Canvas2 canvas2 = Canvas2.createFromBitmap(bitmap);
        try {
            // The clearing canvas is disposed in finally, so it is released before the shape draws
            // into the same bitmap, even if clear throws.
            canvas2.clear(ArgbColor.getDefaultColor().getColor());
        } finally {
            if (canvas2 != null) {
                canvas2.dispose();
            }
        }
        // The sub-target is disposed in finally, so it is released even when shape.render throws.
        TextEffectRenderer subTarget = new TextEffectRenderer(bitmap, outBounds[0].getWidth(), outBounds[0].getHeight());
        try {
            // The translation by minus the frame's x and y moves the shape's top-left corner to
            // the bitmap origin.
            subTarget.setCurrentTransform(new AffineMatrix(1, 0, 0, 1, -outBounds[0].getX(), -outBounds[0].getY()));
            shape.render(subTarget, context.getRenderer(), InterruptionToken.getNone());
        } finally {
            subTarget.dispose();
        }
        return bitmap;
    }

    /**
     * Builds one RenderElement from the fill and line settings, meshes the path, derives camera
     * and projection, and calls renderScene. Returns false for an empty path, a preset missing
     * from presetTable or no usable texture, and true after drawing.
     */
    private boolean renderShapeElements(
            ShapeContext context,
            RectangleF rect,
            FillInfo fillInfo,
            LineInfo autoShapeInfo,
            GraphicsPath useGraphicsPath,
            float fill,
            float extrusion) {
        float xAngle;
        float yAngle;

        if (useGraphicsPath.getPointCount() == 0) {
            return false;
        }
        // frontDepth multiplies the eye distance in the perspective branch further down.
        float frontDepth = context.getFrontWall().getDepth();
        IRotation3D rotation3D = context.getChart().getRotation3D();
        CameraBaseSettings camera = new CameraBaseSettings();
        // The rotation is masked to its low 16 bits; for example -10 & 0xffff is 65526. rY is
        // tested against 180 when the light direction is chosen.
        float rY = rotation3D.getRotationY() & 0xffff;
        float rX = rotation3D.getRotationX();
        // With right-angle axes, the chart rotations become shear angles, and the camera uses
        // preset 46 with zero rotation. Otherwise they become the camera rotation under preset 53,
        // and the shear angles are 0, which gives an identity shear matrix.
        if (rotation3D.getRightAngleAxes()) {
            xAngle = 0xffff & rotation3D.getRotationY();
            yAngle = rotation3D.getRotationX();
            camera.setRotation(new float[]{0, 0, 0});
            camera.setPresetType(46);
        } else {
            rY = rotation3D.getRotationY() & 0xffff;
            camera.setRotation(new float[]{rotation3D.getRotationX(), rY, 0});
            // The fov is half the low byte of the perspective setting, or .05 when that byte is 0.
            // For example, a perspective of 30 gives 15.
            camera.setFov((rotation3D.getPerspective() & 0xff) != 0 ? (rotation3D.getPerspective() & 0xff) / 2.0f : .05f);
            camera.setPresetType(53);
            xAngle = 0;
            yAngle = 0;
        }
        Shape3DBaseSettings shapeSettings = new Shape3DBaseSettings();
        Nullable<ArgbColor> extrusionColor = new Nullable<ArgbColor>();
        // The extrusion colour is the fill colour for fill type 1, otherwise the brush colour of a
        // visible line, and otherwise it holds no value.
        if (fillInfo != null && fillInfo.getType() == 1) {
            extrusionColor = new Nullable<ArgbColor>(fillInfo.getFill().getColor());
        } else if (autoShapeInfo != null && autoShapeInfo.isVisible()) {
            extrusionColor = new Nullable<ArgbColor>(autoShapeInfo.getBrush().getColor());
        }
        // Only right-angle axes keep lookupPresetValues' result; the other case takes
        // lookupPresetValuesCopy's result from the same arguments. Either way a null result ends
        // with false.
        float[] orientation = Shape3DRenderer.lookupPresetValues(camera.getPresetType(), camera.getRotation(), camera.getFov());
        if (!rotation3D.getRightAngleAxes()) {
            orientation = Shape3DRenderer.lookupPresetValuesCopy(camera.getPresetType(), camera.getRotation(), camera.getFov());
        }
        if (orientation == null) {
            return false;
        }
        Matrix4x4 shearMatrix = Shape3DRenderer.createShearMatrix(xAngle, yAngle).copy();
        Matrix4x4 rotation = Shape3DRenderer.createAngleRotation(orientation).copy();
        Nullable.referenceEquals(extrusionColor, null);
        List<RenderElement> elements = new List<RenderElement>();
        Vector2 shiftVector = new Vector2(0, 0);
        Matrix2 empty = new Matrix2(1, 0, 0, 1, 0, 0);
        RenderElement renderElement = new RenderElement();
        boolean buttonRequired = false;
        // Types 0 and -1 give no fill texture. Type 1 gets a single-colour placeholder bitmap, and
        // other types render the path with fillInfo. buttonRequired records that the fill supplied
        // texture1.
        if (fillInfo != null && fillInfo.getType() != 0 && fillInfo.getType() != -1) {
            renderElement.setTexture1(fillInfo.getType() != 1
                    ? renderPath(context.getContext(), useGraphicsPath, fillInfo)
                    : createPlaceholderBitmap(fillInfo.getFill().getColor()));
            buttonRequired = true;
        }
        // Texture2 uses the extrusion colour's placeholder unless Nullable.referenceEquals reports
        // the colour as null. In that case it falls back to texture1, which may still be null.
        renderElement.setTexture2(!Nullable.referenceEquals(extrusionColor, null)
                ? createPlaceholderBitmap(extrusionColor.getValue())
                : renderElement.getTexture1());
        boolean flag = false;
        // A visible line with a fill type other than 0 or -1 sets flag, which feeds the light
        // choice below. Its texture goes to texture2 when an extrusion colour is present, and to
        // texture1 only when the fill gave none.
        if (autoShapeInfo != null && autoShapeInfo.isVisible() && autoShapeInfo.getFillInfo() != null && autoShapeInfo.getFillInfo().getType() != 0 && autoShapeInfo.getFillInfo().getType() != -1) {
            flag = true;
            if (!Nullable.referenceEquals(extrusionColor, null)) {
                if (autoShapeInfo.getFillInfo().getType() != 1) {
                    Lane lane = autoShapeInfo.getLane();
                    lane.setMode(0);
                    // The lane with mode 0 is set on a deepClone of the path, not on
                    // useGraphicsPath, which is cloned again below for the mesh.
                    GraphicsPath clone = (GraphicsPath) useGraphicsPath.deepClone();
                    clone.setLane(lane);
                    renderElement.setTexture2(renderPathWithClip(context.getContext(), clone, autoShapeInfo.getFillInfo(), empty));
                } else {
                    renderElement.setTexture2(createPlaceholderBitmap(autoShapeInfo.getBrush().getColor()));
                }
                // Without a fill texture, the front face reuses the line texture.
                if (renderElement.getTexture1() == null) {
                    renderElement.setTexture1(renderElement.getTexture2());
                }
            } else if (renderElement.getTexture1() == null) {
                if (autoShapeInfo.getFillInfo().getType() != 1) {
                    Lane lane = autoShapeInfo.getLane();
                    lane.setMode(0);
                    GraphicsPath clone = (GraphicsPath) useGraphicsPath.deepClone();
                    clone.setLane(lane);
                    renderElement.setTexture1(renderPathWithClip(context.getContext(), clone, autoShapeInfo.getFillInfo(), empty));
                } else {
                    renderElement.setTexture1(createPlaceholderBitmap(autoShapeInfo.getBrush().getColor()));
                }
            }
        }
        // At least one texture is needed for the rasterizer, so with neither the method returns
        // false before meshing.
        if (renderElement.getTexture1() == null && renderElement.getTexture2() == null) {
            return false;
        }
        // The mesh path is a clone with an identity matrix. It is the first entry in the processed
        // paths, and the mesher reads it from there.
        GraphicsPath squashTarget = (GraphicsPath) useGraphicsPath.deepClone();
        squashTarget.setMatrix(empty);
        renderElement.setProcessedPaths(new List<GraphicsPath>());
        renderElement.getProcessedPaths().addItem(squashTarget);
        // Bit 4 is always set, and bit 2 is added when the fill supplied a texture or later in the
        // line-only branch. So the mask is 6 unless there is no fill texture and autoShapeInfo is
        // null, in which case it is 4.
        int meshType = 4;
        if (buttonRequired) {
            meshType |= 2;
        }
        renderElement.setMeshTypeMask(meshType);
        renderElement.setNormalSmoothingMode(0);
        // In the line-only case, the lane goes on the mesh path, with mode 0 only when fill is
        // nonzero. Path errors are removed, smoothing mode 1 is used, and the start and end bevel
        // offsets, measured against the rect size, give shiftVector.
        if (!buttonRequired && autoShapeInfo != null) {
            Lane lane = autoShapeInfo.getLane();
            if (fill != 0) {
                lane.setMode(0);
            }
            squashTarget.setLane(lane);
            renderElement.setRemovePathErrors(true);
            meshType = renderElement.getMeshTypeMask();
            meshType |= 2;
            renderElement.setMeshTypeMask(meshType);
            renderElement.setNormalSmoothingMode(1);
            Vector2 vector2 = new Vector2(rect.getWidth(), rect.getHeight());
            Vector2 vectorA = Shape3DRenderer.computeBevelOffset(autoShapeInfo.getStartStyle(),
                    autoShapeInfo.getStartSize(), vector2.copy()).copy();
            Vector2 vectorB = Shape3DRenderer.computeBevelOffset(autoShapeInfo.getEndStyle(),
                    autoShapeInfo.getEndSize(), vector2.copy()).copy();
            // shiftVector is end offset minus start offset, and it is added to the mesh centre
            // below.
            Vector2.subtract(vectorB, vectorA).copyTo(shiftVector);
            // When either end size is positive, splitPathSegments' result replaces the single
            // path, and each piece is meshed separately.
            if (autoShapeInfo.getStartSize() > 0 || autoShapeInfo.getEndSize() > 0) {
                List<GraphicsPath> split = splitPathSegments(squashTarget);
                renderElement.setProcessedPaths(split);
            }
        }
        elements.addItem(renderElement);
        if (elements.size() == 0) {
            return true;
        }
        // vector3 starts as half the rect size, with fill as z, and is rewritten from the rotated
        // bounds after meshing.
        Vector3 vector3 = new Vector3(rect.getWidth() / 2, rect.getHeight() / 2, fill);
        Vector2 vector2_2 = new Vector2(rect.getX() + rect.getWidth() / 2, rect.getY() + rect.getHeight() / 2);
        // elements holds the one element added above, so the centre is the rect centre moved by
        // shiftVector.
        if (elements.size() == 1) {
            Vector2.add(vector2_2, shiftVector).copyTo(vector2_2);
        } else {
            Vector2 nullVector2 = new Vector2(0);
        }
        // The first processed path creates the model, and the loop adds each further path with the
        // same extrusion, fill, mask, smoothing, error flag and centre.
        renderElement.setModel(new PathMesher(renderElement.getProcessedPaths().get_Item(0),
                extrusion,
                fill,
                renderElement.getMeshTypeMask(),
                renderElement.getNormalSmoothingMode(),
                false,
                renderElement.getRemovePathErrors(),
                new Nullable<Vector2>(vector2_2.copy())));
        for (int num4 = 1; num4 < renderElement.getProcessedPaths().size(); ++num4) {
            renderElement.getModel().addPath(renderElement.getProcessedPaths().get_Item(num4),
                    extrusion,
                    fill,
                    renderElement.getMeshTypeMask(),
                    renderElement.getNormalSmoothingMode(),
                    false,
                    renderElement.getRemovePathErrors(),
                    new Nullable<Vector2>(vector2_2.copy()));
        }
        // With more than one path, the model's texture range is set to the unit square from (0, 0)
        // to (1, 1).
        if (renderElement.getProcessedPaths().size() > 1) {
            renderElement.getModel().setTextureRange(new Vector2(0, 0), new Vector2(1, 1));
        }
        Vector3 vectorboundingBoxMin = new Vector3();
        Vector3 vectorboundingBoxMax = new Vector3();
        Vector3[] vector3Array1 = new Vector3[]{vectorboundingBoxMin};
        Vector3[] vector3Array2 = new Vector3[]{vectorboundingBoxMax};
        // computeBounds writes the rotated minimum and maximum through the two single-element
        // arrays, which are then copied back into the local vectors.
        renderElement.getModel().computeBounds(rotation.copy(), vector3Array1, vector3Array2);
        vector3Array1[0].copyTo(vectorboundingBoxMin);
        vector3Array2[0].copyTo(vectorboundingBoxMax);
        // Each component of the offset is passed to GeometryHelper.interpolate together with the
        // sines of the matching bound components.
        vector3.setX(GeometryHelper.interpolate(vector3.getX(),
                AngleConverter.sin(vectorboundingBoxMin.getX()),
                AngleConverter.sin(vectorboundingBoxMax.getX())));
        vector3.setY(GeometryHelper.interpolate(vector3.getY(),
                AngleConverter.sin(vectorboundingBoxMin.getY()),
                AngleConverter.sin(vectorboundingBoxMax.getY())));
        vector3.setZ(GeometryHelper.interpolate(vector3.getZ(),
                AngleConverter.sin(vectorboundingBoxMin.getZ()),
                AngleConverter.sin(vectorboundingBoxMax.getZ())));
        // The render target's width and height are the size from which the projection and viewport
        // are derived.
        Vector vector1 = new Vector(context.getContext().getWidth(), context.getContext().getHeight());
        Vector range = new Vector();
        float[] floatArray = new float[]{0};
        Vector[] resultArray = new Vector[]{range};
        // The first call fixes primary, scale and range. Without right-angle axes,
        // computeSceneTransformAlt's matrix is copied over primary and its range over range, and
        // its scale times frontDepth becomes the eye distance.
        Matrix4x4 primary = Shape3DRenderer.computeSceneTransform(orientation,
                shearMatrix.copy(),
                vector3.copy(),
                vector1.copy(),
                floatArray,
                resultArray).copy();
        float scale = floatArray[0];
        resultArray[0].copyTo(range);
        if (rotation3D.getRightAngleAxes()) {
        } else {
            floatArray[0] = scale;
            resultArray[0] = range;
            Shape3DRenderer.computeSceneTransformAlt(orientation,
                    shearMatrix.copy(),
                    vector3.copy(),
                    vector1.copy(),
                    floatArray,
                    resultArray).copyTo(primary);
            float scaleALT = floatArray[0];
            resultArray[0].copyTo(range);
            scale = scaleALT * frontDepth;
        }
        // The camera sits on +z at the computed distance, looks at the origin and has +y as up.
        Vector3 vector3Eye = new Vector3(0, 0, scale);
        Vector3 vector3At = new Vector3(0, 0, 0);
        Vector3 vector3Up = new Vector3(0, 1, 0);
        Matrix4x4 matrix4x4LookAt = Matrix4x4.lookAt(vector3Eye.copy(),
                vector3At.copy(),
                vector3Up.copy()).copy();
        AffineMatrix transform = new AffineMatrix();
        // The default light direction is normalized (-1.5, -2, -3.5). keepFlat reverses it and
        // takes priority. Otherwise a line-only shape with a line fill, nonzero fill and rY at
        // most 180 is lit from (2, 1, 0).
        Vector3 lightDirection = new Vector3(-1.5f, -2, -3.5f).normalized().copy();
        if (isKeepFlat()) {
            new Vector3(1.5f, 2, 3.5f).normalized().copyTo(lightDirection);
        } else if (!buttonRequired && flag && fill != 0 && rY <= 180) {
            new Vector3(2, 1, 0).normalized().copyTo(lightDirection);
        }
        // A mapping mode of 0 leaves the rasterizer's flag false.
        renderScene(context.getContext(),
                elements,
                rotation.copy(),
                shearMatrix.copy(),
                matrix4x4LookAt.copy(),
                primary.copy(),
                lightDirection.copy(),
                vector2_2.copy(),
                vector3.copy(),
                range.copy(),
                0);

        return true;
    }

    /**
     * Sets up a Transform2 with the rotation as tertiary, world times view as primary and the
     * projection as secondary, plus a light transform built from the rotated light direction. Each
     * element's model is rasterized into a pixel buffer that is cleared to 0. The buffer is copied
     * into a bitmap and drawn centred on stageOrigin at vecSizePx.
     */
    protected final void renderScene(
            RenderTarget context,
            List<RenderElement> list,
            Matrix4x4 mRot,
            Matrix4x4 mWorld,
            Matrix4x4 mView,
            Matrix4x4 mPerspective,
            Vector3 lightDir,
            Vector2 stageOrigin,
            Vector3 vecOffset,
            Vector vecSizePx,
            int textureMappingMode) {
        AffineMatrix transforms = new AffineMatrix();
        Transform2 transformer = new Transform2();
        transformer.setTertiary(mRot.copy());
        transformer.setPrimary(Matrix4x4.multiply(mWorld, mView).copy());
        transformer.setSecondary(mPerspective.copy());
        transformer.setMode(1);
        Transform transform = Transform.createDefault();
        transform.setScale(new Vector3(.3f, .3f, .3f));
        // The light direction is normalized here before rotation, so callers may pass an
        // unnormalized vector.
        transform.setTranslation(mRot.transformDirection(lightDir.normalized().copy()).copy());
        transform.setShear(new Vector3(.3f));
        transform.setAngle(5);
        // Only element 0 of the graphics transform is read; with no graphics it is 1.
        float graphicsScale = context.getGraphics() != null ? context.getGraphics().getTransform().getElements()[0] : 1;
        float effectiveScale = scale * graphicsScale;
        // The raster is vecSizePx times the effective scale. For example, a 300 by 200 size with
        // an effective scale of 2 gives a 600 by 400 buffer, which is drawn back at 300 by 200.
        int width = Operators.roundToInt(vecSizePx.getX() * effectiveScale, 13);
        int height = Operators.roundToInt(vecSizePx.getY() * effectiveScale, 13);
        // The rasterizer's flag is true only for mapping modes 2 to 5.
        TriangleRasterizer rasterizer = new TriangleRasterizer(width, height,
                textureMappingMode == 2
                        || textureMappingMode == 3
                        || textureMappingMode == 4
                        || textureMappingMode == 5);
        long colorer = 0;
        rasterizer.fillColor(colorer);
        GradientBase tex1 = null;
        GradientBase tex2 = null;
        Iterator<RenderElement> enumerator = list.iterator();
        try {
            while (enumerator.hasNext()) {
                RenderElement element = enumerator.next();
                // The textures pass through single-element arrays so that createTextureFaces can
                // replace them. Each element starts from the textures left by the previous one.
                GradientBase[] tex1Array = new GradientBase[]{tex1};
                GradientBase[] tex2Array = new GradientBase[]{tex2};
                createTextureFaces(element, textureMappingMode, transformer, transform, tex1Array, tex2Array);
                tex1 = tex1Array[0];
                tex2 = tex2Array[0];
                rasterizer.rasterize(element.getModel(), tex1, tex2);
            }
        } finally {
            // The enumerator is disposed only when it implements IDisposable.
            if (Operators.isInstance(enumerator, IDisposable.class)) {
                ((IDisposable) enumerator).dispose();
            }
        }
        // Copy the rasterized pixels into a bitmap and draw it centred on the stage origin
        Bitmap2 bitmap = new Bitmap2(width, height);
        Canvas2 canvas2 = Canvas2.createFromBitmap(bitmap);
        // The whole bitmap is locked with the same format code used in renderShapeToBitmap, so the
        // raw rasterizer pixels can be copied in.
        BitmapData data = bitmap.lockBits(new MatrixValues(0, 0, bitmap.getWidth(), bitmap.getHeight()), 2, 2498570);
        // The byte count is the absolute stride times the height, since stride can be negative. A
        // stride of 2400 with a height of 400 copies 960000 bytes.
        int size = AngleConverter.abs(data.getStride()) * bitmap.getHeight();
        StreamIO.copyPixels(rasterizer.getPixels(), 0, data.getScan0(), size);
        // The bits are unlocked before the bitmap is drawn.
        bitmap.unlockBits(data);
        // The bitmap is drawn under a fresh identity matrix at stageOrigin minus half the size.
        // For example, an origin of (400, 300) and a size of 300 by 200 put the top-left at (250,
        // 200).
        context.setTransform(transforms);
        context.drawCurve(bitmap,
                Operators.roundToInt(stageOrigin.getX() - vecSizePx.getX() / 2, 13),
                Operators.roundToInt(stageOrigin.getY() - vecSizePx.getY() / 2, 13),
                vecSizePx.getX(),
                vecSizePx.getY());
        context.popTransform();
    }

    /**
     * When true, renderShapeElements uses the light direction (1.5, 2, 3.5), whatever the other
     * conditions; renderShapeBitmap does not read it.
     */
    private boolean keepFlat;

    public final void setKeepFlat(boolean value) {
        keepFlat = value;
    }

    public final boolean isKeepFlat() {
        return keepFlat;
    }

    /**
     * Draws autoShape into a bitmap with renderShapeToBitmap and uses that bitmap for both
     * textures on a rectangle path built from the shape's frame. It meshes this with mask 6,
     * projects it like renderShapeElements and calls renderScene. Returns false only when
     * orientation lookup fails.
     */
    public final boolean renderShapeBitmap(ShapeContext shapeContext, RectangleF bounds, AutoShape autoShape, float fill, float extrusion) {
        IRotation3D rotation3D = shapeContext.getChart().getRotation3D();
        CameraBaseSettings camera = new CameraBaseSettings();
        float xAngle;
        float yAngle;
        // With right-angle axes, the rotations become shear angles under preset 46. Otherwise they
        // become the camera rotation under preset 53, with the fov taken from half the perspective
        // byte, or .05 when it is 0.
        if (rotation3D.getRightAngleAxes()) {
            xAngle = rotation3D.getRotationY() & 0xffff;
            yAngle = rotation3D.getRotationX();
            camera.setRotation(new float[]{0, 0, 0});
            camera.setPresetType(46);
        } else {
            float rY = rotation3D.getRotationY() & 0xffff;
            camera.setRotation(new float[]{rotation3D.getRotationX(), rY, 0});
            camera.setFov((rotation3D.getPerspective() & 0xff) != 0 ? (rotation3D.getPerspective() & 0xff) / 2.0f : .05f);
            camera.setPresetType(53);
            xAngle = 0;
            yAngle = 0;
        }
        Shape3DBaseSettings shapeSettings = new Shape3DBaseSettings();
        Nullable<ArgbColor> argbColor = shapeSettings.getExtrusionColor().getValueOrNull();
        float[] orientation = Shape3DRenderer.lookupPresetValues(camera.getPresetType(), camera.getRotation(), camera.getFov());
        if (!rotation3D.getRightAngleAxes()) {
            orientation = Shape3DRenderer.lookupPresetValuesCopy(camera.getPresetType(), camera.getRotation(), camera.getFov());
        }
        if (orientation == null) {
            return false;
        }
        Matrix4x4 warpTransform = Shape3DRenderer.createShearMatrix(xAngle, yAngle).copy();
        Matrix4x4 mRot = Shape3DRenderer.createAngleRotation(orientation).copy();
        Nullable.referenceEquals(argbColor, null);
        List<RenderElement> elements = new List<RenderElement>();
        Vector2 shiftVector = new Vector2(0, 0);
        Matrix2 empty = new Matrix2(1, 0, 0, 1, 0, 0);
        RenderElement renderElement = new RenderElement();
        RectangleF auxiliaryBounds = new RectangleF();
        Vector2 vecSize = new Vector2(autoShape.getX(), autoShape.getY());
        Vector2 vecScale = new Vector2(autoShape.getWidth(), autoShape.getHeight());
        Vector2 v3scaleOffset = new Vector2(bounds.getX() + bounds.getWidth() / 2,
                bounds.getY() + bounds.getHeight() / 2);
        RectangleF[] auxiliaryBoundsArray = new RectangleF[]{auxiliaryBounds};
        // The frame comes back through auxiliaryBoundsArray and is copied into auxiliaryBounds.
        Bitmap2 shapeBitmap = renderShapeToBitmap(shapeContext, autoShape, vecSize.copy(), vecScale.copy(), auxiliaryBoundsArray);
        auxiliaryBoundsArray[0].copyTo(auxiliaryBounds);
        renderElement.setTexture1(shapeBitmap);
        renderElement.setTexture2(shapeBitmap);
        if (renderElement.getTexture1() == null && renderElement.getTexture2() == null) {
            return false;
        } else {
            // The mesh path is only the shape's frame rectangle set through setBounds, with an
            // identity matrix.
            GraphicsPath graphicsPath = new GraphicsPath();
            graphicsPath.setBounds(new RectangleF(autoShape.getX(), autoShape.getY(), autoShape.getWidth(), autoShape.getHeight()));
            GraphicsPath path = graphicsPath;
            path.setMatrix(empty);
            renderElement.setProcessedPaths(new List<GraphicsPath>());
            GraphicsPath baseSegment = path;
            renderElement.getProcessedPaths().addItem(baseSegment);
            // Both mask bits are set here, unlike renderShapeElements, where bit 2 depends on the
            // fill and line settings.
            int mask = 4 | 2;
            renderElement.setMeshTypeMask(mask);
            renderElement.setNormalSmoothingMode(0);
        }
        elements.addItem(renderElement);
        if (elements.size() == 0) {
            return true;
        }
        // The offset starts as half of bounds with z at 0, and is then rewritten from the rotated
        // model bounds as in renderShapeElements.
        Vector3 vector3 = new Vector3(bounds.getWidth() / 2,
                bounds.getHeight() / 2,
                0);
        Vector2 vector2_2 = new Vector2(bounds.getX() + bounds.getWidth() / 2,
                bounds.getY() + bounds.getHeight() / 2);
        if (elements.size() == 1) {
            Vector2.add(vector2_2, shiftVector).copyTo(vector2_2);
        } else {
            Vector2 nullVector2 = new Vector2(0);
        }
        // auxRef1, auxRef2, auxRef3 and element all refer to the same renderElement.
        RenderElement auxRef1 = renderElement;
        RenderElement element = auxRef1;
        // PathMesher receives fill where renderShapeElements passes extrusion, and 0 where it
        // passes fill.
        element.setModel(new PathMesher(auxRef1.getProcessedPaths().get_Item(0),
                fill,
                0,
                element.getMeshTypeMask(),
                auxRef1.getNormalSmoothingMode(),
                false,
                element.getRemovePathErrors(),
                new Nullable<Vector2>(vector2_2.copy())));
        RenderElement auxRef2 = renderElement;
        element = auxRef2;
        for (int num5 = 1; num5 < auxRef1.getProcessedPaths().size(); ++num5) {
            element.getModel().addPath(auxRef2.getProcessedPaths().get_Item(num5),
                    fill,
                    0,
                    element.getMeshTypeMask(),
                    auxRef1.getNormalSmoothingMode(),
                    false,
                    element.getRemovePathErrors(),
                    new Nullable<Vector2>(vector2_2.copy()));
        }
        RenderElement auxRef3 = renderElement;
        element = auxRef3;
        if (auxRef2.getProcessedPaths().size() > 1) {
            auxRef3.getModel().setTextureRange(new Vector2(0, 0), new Vector2(1, 1));
        }
        Vector3 vector3boundingBoxMin = new Vector3();
        Vector3 vector3boundingBoxMax = new Vector3();
        Vector3[] vector3Array1 = new Vector3[]{vector3boundingBoxMin};
        Vector3[] vector3Array2 = new Vector3[]{vector3boundingBoxMax};
        element = auxRef3;
        element.getModel().computeBounds(mRot.copy(), vector3Array1, vector3Array2);
        vector3Array1[0].copyTo(vector3boundingBoxMin);
        vector3Array2[0].copyTo(vector3boundingBoxMax);
        vector3.setX(GeometryHelper.interpolate(vector3.getX(),
                AngleConverter.sin(vector3boundingBoxMin.getX()),
                AngleConverter.sin(vector3boundingBoxMax.getX())));
        vector3.setY(GeometryHelper.interpolate(vector3.getY(),
                AngleConverter.sin(vector3boundingBoxMin.getY()),
                AngleConverter.sin(vector3boundingBoxMax.getY())));
        vector3.setZ(GeometryHelper.interpolate(vector3.getZ(),
                AngleConverter.sin(vector3boundingBoxMin.getZ()),
                AngleConverter.sin(vector3boundingBoxMax.getZ())));
        Vector vector1 = new Vector(shapeContext.getContext().getWidth(), shapeContext.getContext().getHeight());
        Vector range = new Vector();
        float[] floatArray = new float[]{0};
        Vector[] resultArray = new Vector[]{range};
        // As in renderShapeElements, the first transform fixes primary, scale and range. Without
        // right-angle axes, computeSceneTransformAlt's results replace them.
        Matrix4x4 primary = Shape3DRenderer.computeSceneTransform(orientation,
                warpTransform.copy(),
                vector3.copy(),
                vector1.copy(),
                floatArray,
                resultArray).copy();
        float scale = floatArray[0];
        resultArray[0].copyTo(range);
        if (rotation3D.getRightAngleAxes()) {
        } else {
            floatArray[0] = scale;
            resultArray[0] = range;
            Shape3DRenderer.computeSceneTransformAlt(orientation,
                    warpTransform.copy(),
                    vector3.copy(),
                    vector1.copy(),
                    floatArray,
                    resultArray).copyTo(primary);
            float scaleALT = floatArray[0];
            resultArray[0].copyTo(range);
            // Here extrusion, not the front wall depth, multiplies the eye distance. For example,
            // a scale of 471.6 with an extrusion of 2 puts the eye at about 943.
            scale = scaleALT * extrusion;
        }
        Vector3 vector3Eye = new Vector3(0, 0, scale);
        Vector3 vector3At = new Vector3(0, 0, 0);
        Vector3 vector3Up = new Vector3(0, 1, 0);
        Matrix4x4 matrix4x4LookAt = Matrix4x4.lookAt(vector3Eye.copy(),
                vector3At.copy(),
                vector3Up.copy()).copy();
        // This light direction is not normalized here; renderScene normalizes it before rotating
        // it.
        Vector3 lightDirection = new Vector3(-1.5f, -2, -3.5f);
        renderScene(shapeContext.getContext(),
                elements,
                mRot.copy(),
                warpTransform.copy(),
                matrix4x4LookAt.copy(),
                primary.copy(),
                lightDirection.copy(),
                vector2_2.copy(),
                vector3.copy(),
                range.copy(),
                0);

        return true;
    }

    /**
     * Only right-angle axes are supported; any other chart rotation throws NotImplementedException
     * before anything is drawn. Otherwise the result of renderShapeElements is returned, with a
     * copy of bounds passed in.
     */
    public final boolean renderShape(ShapeContext shapeContext, RectangleF bounds, FillInfo fillInfo, LineInfo autoShapeInfo, GraphicsPath useGraphicsPath, float fill, float extrusion) {
        if (!shapeContext.getChart().getRotation3D().getRightAngleAxes()) {
            throw new NotImplementedException("Perspective projection is not implemented");
        }
        return renderShapeElements(shapeContext, bounds.copy(), fillInfo, autoShapeInfo, useGraphicsPath, fill, extrusion);
    }
}
