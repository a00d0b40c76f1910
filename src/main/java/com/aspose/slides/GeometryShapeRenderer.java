/*
 * Draws a geometry shape under a 3D camera. renderShape stops early unless there are elements, a
 * camera and preset angles. It builds fill and stroke nodes for each element to find the widest
 * stroke and an arrowhead offset. renderFilledShape then draws the elements into a transparent
 * bitmap padded on every side. That bitmap becomes both textures of one flat mesh, which
 * renderShape3D draws rotated by the camera angles. The padded rectangle comes back through a
 * one-element array and sizes the mesh.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.conversion.TypeChecks;
import com.aspose.slides.internal.drawing.ArgbColor;
import com.aspose.slides.internal.drawing.Bitmap2;
import com.aspose.slides.internal.drawing.Canvas2;
import com.aspose.slides.internal.drawing.Lane;
import com.aspose.slides.internal.drawing.RectangleF;
import com.aspose.slides.internal.drawing2d.Matrix2;
import com.aspose.slides.internal.geometry.GeometryHelper;
import com.aspose.slides.internal.geometry.Matrix4x4;
import com.aspose.slides.internal.geometry.Vector2;
import com.aspose.slides.internal.geometry.Vector3;
import com.aspose.slides.internal.paths.GraphicsPath;
import com.aspose.slides.ms.System.AngleConverter;

class GeometryShapeRenderer extends BaseRenderer {
    /**
     * Multiplies both the padding and the bitmap pixel size.
     */
    private float strokeScale;
    /**
     * Passed on to buildMeshWithTransform when the mesh is built.
     */
    private float padding;

    public GeometryShapeRenderer(float dpiScale, float strokeScale, float padding) {
        super(dpiScale);
        this.strokeScale = strokeScale;
        this.padding = padding;
    }

    private Bitmap2 renderFilledShape(RenderTarget renderer, RenderOptions options, GeometryShape shape,
                                      ShapeElement[] elements, ShapeFrame geometryFrame, IFillParamSource fillSource,
                                      Shape[] allShapes, float combinedStrokeScale, RectangleF[] contentBounds) {
        float frameWidth = shape.getWidth();
        float frameHeight = shape.getHeight();

        // The padding per side is the larger of the widest stroke and the shape's shorter side,
        // times strokeScale. For a 100x40 shape with stroke 3 and strokeScale 1, it is 40, so the
        // bounds become (x-40, y-40, 180, 120).
        float scaleFactor = AngleConverter.max(combinedStrokeScale, AngleConverter.min(frameWidth, frameHeight));
        scaleFactor *= this.strokeScale;
        float scaledPadding = scaleFactor * 2.0f;

        float originX = shape.getX();
        float originY = shape.getY();
        // This slot is an out-value that the caller reads back to size the mesh.
        contentBounds[0] = new RectangleF(
                originX - scaleFactor,
                originY - scaleFactor,
                frameWidth + scaledPadding,
                frameHeight + scaledPadding);

        Canvas2 graphics = renderer.getGraphics();
        // The length of each axis vector of the current transform is read, so rotation and
        // mirroring do not shrink the bitmap size. Without a graphics object the scale is 1.
        float[] m = graphics != null ? graphics.getTransform().getElements() : null;
        float scaleX = m != null ? (float) Math.hypot(m[0], m[1]) : 1.0f;
        float scaleY = m != null ? (float) Math.hypot(m[2], m[3]) : 1.0f;

        // The pixel size is the padded bounds scaled by the transform's axis lengths and by
        // strokeScale, plus 0.5 for rounding. For example, 180 wide at axis length 2 gives 360.5
        // before conversion.
        int width = TypeChecks.castToInt(contentBounds[0].getWidth() * scaleX * this.strokeScale + 0.5f, 13);
        int height = TypeChecks.castToInt(contentBounds[0].getHeight() * scaleY * this.strokeScale + 0.5f, 13);

        Bitmap2 bmp = new Bitmap2(width, height, 2498570);
        bmp.setResolution(96.0f, 96.0f);

        // A separate canvas clears the bitmap to transparent and is disposed before drawing
        // starts, so pixels outside the shape stay transparent.
        Canvas2 g = Canvas2.fromImage(bmp);
        try {
            g.clear(ArgbColor.getTransparent().copy());
        } finally {
            if (g != null)
                g.dispose();
        }

        TextEffectRenderer canvas = new TextEffectRenderer(bmp, contentBounds[0].getWidth(),
                contentBounds[0].getHeight());
        try {
            // Translating by the negative bounds origin puts the padded top-left corner at the
            // bitmap origin, which places the shape scaleFactor units inside.
            canvas.setTransform(new Matrix2(
                    1, 0, 0, 1,
                    -contentBounds[0].getX(),
                    -contentBounds[0].getY()));

            shape.renderElements(canvas, options, elements, geometryFrame,
                    shape.getOrCreateFormatForRendering().getEffective(), allShapes);
        } finally {
            canvas.dispose();
        }

        return bmp;
    }

    /**
     * Missing 3D settings count as zero. The absolute value is below Float.MIN_VALUE only for
     * zero, so any nonzero height, or NaN, returns false.
     */
    public static boolean hasZeroExtrusion(GeometryShape shape) {
        BaseRenderer.Shape3DBaseSettings settings = getShape3DSettings(shape);
        float extrusionHeight = settings != null ? settings.getExtrusionH() : 0.0f;
        return AngleConverter.abs(extrusionHeight) < Float.MIN_VALUE;
    }

    public boolean renderShape(RenderTarget renderer, RenderOptions options, GeometryShape shape,
                               ShapeElement[] elements, ShapeFrame geometryFrame, IFillParamSource fillSource,
                               Shape[] allShapes) {
        // Returns false, with nothing drawn, when there are no elements, no camera settings, or no
        // angles for the preset.
        if (elements.length == 0)
            return false;

        BaseRenderer.CameraBaseSettings cameraSettings = getCameraSettings(shape);
        if (cameraSettings == null)
            return false;

        float[] angles = getPresetValues(cameraSettings.getPresetType(), cameraSettings.getRotation(),
                cameraSettings.getFov());
        if (angles == null)
            return false;

        BaseRenderer.Shape3DBaseSettings settings = getShape3DSettings(shape);
        float depth = settings != null ? settings.getZ() : 0.0f;

        // The chosen material index is passed unchanged to renderShape3D.
        int pixelSource = selectMaterialIndex(settings, true);

        Matrix4x4 rotation = createRotationFromAngles(angles).copy();
        options.setResources(new RectangleF(0, 0, shape.getWidth(), shape.getHeight()));

        // One six-slot texture array is shared by every fill node built in the loop.
        TextureSource[] textures = new TextureSource[6];

        float combinedStrokeScale = 1.0f;
        Vector2 bevelOffset = new Vector2(0.0f);

        int borders = 0;

        for (ShapeElement element : elements) {
            // Elements with empty paths add nothing to the stroke width, the offset or the count.
            if (element.path.getPointCount() == 0)
                continue;
            boolean hasFill = false;
            if (element.getFillSource() != 0) {
                TextureSource texture = shape.createFillNode(renderer, geometryFrame, element.path, textures,
                        element.getFillSource(), fillSource, allShapes, options);
                // A fill counts only when a texture exists and its handle is neither 0 nor -1.
                if (texture != null && texture.getHandle() != 0) {
                    if (texture.getHandle() != -1) {
                        hasFill = true;
                    }
                }
            }
            if (element.getStrokeSource() != 0) {
                LineFormatSnapshot descriptor = shape.createStrokeNode(geometryFrame, renderer.currentTransformCopy(), element.path,
                        allShapes, options);
                if (descriptor != null && descriptor.hasFill()
                        && descriptor.getFrameSource() != null
                        && (descriptor.getFrameSource().getHandle() != 0) && (descriptor.getFrameSource().getHandle() != -1)) {
                    // The widest qualifying stroke raises combinedStrokeScale, which starts at 1.
                    combinedStrokeScale = AngleConverter.max(combinedStrokeScale, (float) descriptor.getWidth());

                    // Arrowheads on an unfilled outline widen the bounds and shift the centre.
                    if (!hasFill && (descriptor.getBeginArrowheadStyle() > 0 || descriptor.getEndArrowheadStyle() > 0)) {
                        Lane defaultPath = descriptor.buildDefaultPath();
                        // Widening a deep clone leaves the element's own path unchanged for the
                        // later drawing pass.
                        GraphicsPath borderPath = (GraphicsPath) element.path.deepClone();
                        borderPath.widen(defaultPath);
                        RectangleF bounds = borderPath.getBounds().copy();
                        combinedStrokeScale = AngleConverter.max(combinedStrokeScale,
                                AngleConverter.min(bounds.getWidth(), bounds.getHeight()));

                        Vector2 frame = new Vector2(geometryFrame.getWidth(), geometryFrame.getHeight());
                        // The offset is the end arrowhead's offset minus the begin arrowhead's.
                        // Each qualifying element overwrites it, so the last one wins.
                        Vector2 beginOffset = computeBevelOffset(descriptor.getBeginArrowheadLength(),
                                descriptor.getBeginArrowheadStyle(), frame.copy()).copy();
                        Vector2.subtract(computeBevelOffset(descriptor.getEndArrowheadLength(),
                                descriptor.getEndArrowheadStyle(), frame.copy()).copy(), beginOffset)
                                .copyTo(bevelOffset);
                    }
                    // A qualifying stroke also counts as a fill for the border count below.
                    hasFill = true;
                }
                // Counts elements that have a stroke source and end with a fill or a qualifying
                // stroke.
                borders += hasFill ? 1 : 0;
            }
        }

        RectangleF[] bounds = new RectangleF[1];
        bounds[0] = new RectangleF();
        Bitmap2 bmp = renderFilledShape(renderer, options, shape, elements, geometryFrame, fillSource, allShapes,
                combinedStrokeScale, bounds);

        Vector3 translation = new Vector3((geometryFrame.getBounds().getWidth() / 2.0f),
                (geometryFrame.getBounds().getHeight() / 2.0f), 0.0f);
        Vector2 flipTranslation = new Vector2(geometryFrame.getCenterX(), geometryFrame.getCenterY());

        // The arrowhead offset is used only when exactly one element counted. It is mirrored on
        // each flipped axis and shifts the mesh centre. Otherwise it is reset to zero.
        if (borders == 1) {
            if (geometryFrame.getFlipH() == 1)
                bevelOffset.setX(-bevelOffset.getX());
            if (geometryFrame.getFlipV() == 1)
                bevelOffset.setY(-bevelOffset.getY());

            flipTranslation.setX(flipTranslation.getX() + bevelOffset.getX());
            flipTranslation.setY(flipTranslation.getY() + bevelOffset.getY());
        } else {
            bevelOffset = new Vector2(0.0f);
        }

        RenderElement mesh = new RenderElement();
        mesh.setTexture1(bmp);
        mesh.setTexture2(bmp);
        // Each flipped axis is negated and moved by twice the offset, negative on X and positive
        // on Y, so the texture mirrors around the shifted centre.
        Matrix2 flipMat = new Matrix2((geometryFrame.getFlipH() == 1 ? -1.0f : 1.0f), 0, 0,
                (geometryFrame.getFlipV() == 1 ? -1.0f : 1.0f),
                (geometryFrame.getFlipH() == 1 ? -bevelOffset.getX() * 2.0f : 0),
                (geometryFrame.getFlipV() == 1 ? +bevelOffset.getY() * 2.0f : 0));
        mesh.setModel(buildMeshWithTransform(flipTranslation.copy(), depth,
                bounds[0].copy(), this.padding, flipMat));

        Vector3 basisX = new Vector3();
        Vector3 basisY = new Vector3();
        Vector3[] _textBasisX = new Vector3[]{basisX};
        Vector3[] _textBasisY = new Vector3[]{basisY};
        // computeBasis returns the rotated basis vectors through one-element arrays, which are
        // then copied into basisX and basisY.
        mesh.getModel().computeBasis(rotation.copy(), _textBasisX, _textBasisY);
        _textBasisX[0].copyTo(basisX);
        _textBasisY[0].copyTo(basisY);
        // The X extent is the largest of half the frame width and the absolute x parts of both
        // basis vectors. For example, half width 100 and a basis x of 120 give 120. The Y extent
        // below uses the y parts.
        float halfWidth = AngleConverter.abs(basisX.getX());
        float halfHeight = AngleConverter.abs(basisY.getX());
        translation.setX(
                GeometryHelper.max(translation.getX(),
                        halfWidth, halfHeight));

        float halfDepth = AngleConverter.abs(basisX.getY());
        float depthHalf = AngleConverter.abs(basisY.getY());
        translation.setY(
                GeometryHelper.max(translation.getY(),
                        halfDepth, depthHalf));

        List<RenderElement> elementsList = new List<RenderElement>();
        elementsList.addItem(mesh);

        // The single textured mesh is handed to renderShape3D, and true reports that drawing
        // happened.
        renderShape3D(renderer, shape, elementsList, rotation.copy(), flipTranslation.copy(),
                translation.copy(), pixelSource, angles);

        return true;
    }
}
