/*
 * Draws a text frame's text as a textured flat mesh under a 3D camera. renderTextShape needs
 * non-empty text and a camera on either the shape or the text, and takes its angles from the shape
 * camera first. It asks the frame to fit its content, then draws the text to a bitmap.
 * Non-bulleted text uses renderTextBitmap and bulleted text uses LayoutRenderer3. The mesh is
 * centred on the text, or on the shape when the shape has a camera, and passed to renderShape3D.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.conversion.TypeChecks;
import com.aspose.slides.internal.drawing.ArgbColor;
import com.aspose.slides.internal.drawing.Bitmap2;
import com.aspose.slides.internal.drawing.Canvas2;
import com.aspose.slides.internal.drawing.RectangleF;
import com.aspose.slides.internal.drawing2d.Matrix2;
import com.aspose.slides.internal.geometry.GeometryHelper;
import com.aspose.slides.internal.geometry.Matrix4x4;
import com.aspose.slides.internal.geometry.Vector2;
import com.aspose.slides.internal.geometry.Vector3;
import com.aspose.slides.ms.System.AngleConverter;
import com.aspose.slides.ms.System.StringHelper;

final class TextFrameRenderer extends BaseRenderer {
    /**
     * Multiplies the padding and the bitmap pixel size, and is also given to LayoutRenderer3 for
     * bulleted text.
     */
    private float strokeScale;
    private float padding;

    public TextFrameRenderer(float dpiScale, float strokeScale, float padding) {
        super(dpiScale);
        this.strokeScale = strokeScale;
        this.padding = padding;
    }

    private Bitmap2 renderTextBitmap(RenderTarget renderer, RenderOptions options, GeometryShape shape,
                                     TextFrame textFrame, Vector2 framePosition, Vector2 contentSize,
                                     RectangleF[] contentBounds) {
        float frameWidth = contentSize.getX();
        float frameHeight = contentSize.getY();

        // The padding per side is the shorter of the layout width and the content height, times
        // strokeScale. A 300-wide layout with 50 of content at strokeScale 1 pads by 50, giving
        // bounds (x-50, y-50, w+100, h+100).
        float scaleFactor = AngleConverter.min(textFrame.layout().getWidth(), textFrame.layout().getContentHeight());
        scaleFactor *= this.strokeScale;
        float scaledPadding = scaleFactor * 2.0f;

        float originX = framePosition.getX();
        float originY = framePosition.getY();
        contentBounds[0] = new RectangleF(
                originX - scaleFactor,
                originY - scaleFactor,
                frameWidth + scaledPadding,
                frameHeight + scaledPadding);

        // The scale comes from the axis lengths of the transform, as in the geometry renderer, so
        // rotated or mirrored targets keep full resolution.
        Canvas2 graphics = renderer.getGraphics();
        // The length of each axis vector of the current transform is used, so rotation and
        // mirroring do not shrink the bitmap size. Without graphics the scale is 1.
        float[] m = graphics != null ? graphics.getTransform().getElements() : null;
        float scaleX = m != null ? (float) Math.hypot(m[0], m[1]) : 1.0f;
        float scaleY = m != null ? (float) Math.hypot(m[2], m[3]) : 1.0f;

        // The pixel size is the padded bounds times the axis scale and strokeScale, plus 0.5 for
        // rounding.
        int width = TypeChecks.castToInt(contentBounds[0].getWidth() * scaleX * this.strokeScale + 0.5f, 13);
        int height = TypeChecks.castToInt(contentBounds[0].getHeight() * scaleY * this.strokeScale + 0.5f, 13);

        Bitmap2 bmp = new Bitmap2(width, height, 2498570);
        bmp.setResolution(96.0f, 96.0f);

        // The bitmap is cleared to transparent on its own canvas, which is disposed before the
        // text is drawn.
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
            // The layout's left and top are moved to scaleFactor inside the bitmap, matching the
            // padding added to the bounds.
            canvas.setTransform(new Matrix2(
                    1, 0, 0, 1,
                    -textFrame.layout().getLeft() + scaleFactor,
                    -textFrame.layout().getTop() + scaleFactor));

            textFrame.renderContent(canvas, options);
        } finally {
            canvas.dispose();
        }

        return bmp;
    }

    /**
     * Uses the text's own 3D settings. The result is true only for zero or missing extrusion, not
     * for NaN.
     */
    public static boolean hasZeroExtrusion(TextFrame textFrame) {
        BaseRenderer.Shape3DBaseSettings settings = getTextShape3DSettings(textFrame);
        float extrusionHeight = settings != null ? settings.getExtrusionH() : 0.0f;
        return AngleConverter.abs(extrusionHeight) < Float.MIN_VALUE;
    }

    public boolean renderTextShape(RenderTarget renderer, RenderOptions options, GeometryShape shape,
                                   TextFrame textFrame) {
        // Null or empty plain text returns false with nothing drawn.
        if (StringHelper.isNullOrEmpty(textFrame.getPlainText()))
            return false;

        BaseRenderer.CameraBaseSettings cameraSettings = getCameraSettings(shape);

        BaseRenderer.CameraBaseSettings textCameraSettings = getTextCameraSettings(textFrame);

        if (textCameraSettings == null && cameraSettings == null)
            return false;

        // The shape camera takes priority, and the text camera is used only when the shape has
        // none.
        float[] angles = cameraSettings != null
                ? getPresetValues(cameraSettings.getPresetType(), cameraSettings.getRotation(),
                cameraSettings.getFov())
                : getPresetValues(textCameraSettings.getPresetType(), textCameraSettings.getRotation(),
                textCameraSettings.getFov());
        if (angles == null)
            return false;

        BaseRenderer.Shape3DBaseSettings geoSettings = getShape3DSettings(shape);

        getTextShape3DSettings(textFrame);

        // Depth comes from the shape's 3D settings only when the shape also has its own camera;
        // otherwise the mesh sits at 0.
        float depth = (geoSettings != null && cameraSettings != null) ? geoSettings.getZ() : 0.0f;

        Matrix4x4 rotation = createRotationFromAngles(angles).copy();

        float offsetX = 0;
        float offsetY = 0;
        float contentWidth = 0;
        float contentHeight = 0;

        RectangleF textBounds = new RectangleF();
        RectangleF layoutBounds = new RectangleF();
        Vector2 localCenter = new Vector2();
        Bitmap2 bmp;
        ShapeFrame[] geometryFrameArr = new ShapeFrame[1];
        RectangleF[] bounds = new RectangleF[1];
        bounds[0] = textBounds;
        float[] offsetXArr = new float[1];
        float[] offsetYArr = new float[1];
        float[] widthArr = new float[1];
        float[] heightArr = new float[1];
        // The frame reports its fitted geometry, content bounds, offsets and size through
        // one-element arrays, which are copied into locals next.
        textFrame.adjustFrameToContent(geometryFrameArr, bounds, offsetXArr, offsetYArr, widthArr, heightArr,
                null);
        ShapeFrame geometryFrame = geometryFrameArr[0];

        bounds[0].copyTo(textBounds);
        offsetX = offsetXArr[0];
        offsetY = offsetYArr[0];
        contentWidth = widthArr[0];
        contentHeight = heightArr[0];
        options.setResources(new RectangleF(0, 0, shape.getWidth(), shape.getHeight()));
        // Non-bulleted text is placed at the shape position plus the fit offset plus the layout's
        // left and top, and sized by the layout.
        if (!textFrame.isBulleted()) {
            Vector2 framePosition = new Vector2((shape.getX() + offsetX + textFrame.layout().getLeft()),
                    (shape.getY() + offsetY + textFrame.layout().getTop()));
            Vector2 contentSize = new Vector2(textFrame.layout().getWidth(),
                    textFrame.layout().getHeight());

            // Without a shape camera, the mesh centres on the text, for example a frame at (10,
            // 20) sized 100x40 centres at (60, 40). With a shape camera, it centres on the shape.
            localCenter = cameraSettings == null
                    ? new Vector2(framePosition.getX() + (contentSize.getX() / 2.0f),
                    framePosition.getY() + (contentSize.getY() / 2.0f))
                    : new Vector2(shape.getX() + (shape.getWidth() / 2.0f),
                    shape.getY() + (shape.getHeight() / 2.0f));

            RectangleF[] bounds1 = new RectangleF[1];
            bounds1[0] = layoutBounds;
            // layoutBounds receives the padded rectangle, which sizes the mesh below.
            bmp = renderTextBitmap(renderer, options, shape, textFrame, framePosition.copy(), contentSize.copy(),
                    bounds1);
            bounds1[0].copyTo(layoutBounds);
        } else {

            // Bulleted text is drawn by LayoutRenderer3, which is disposed even when drawing
            // fails. The centre then comes from the bounds it returns.
            LayoutRenderer3 textRenderer = new LayoutRenderer3(null);
            try {
                RectangleF[] bitmapBounds = new RectangleF[1];
                bitmapBounds[0] = layoutBounds;
                bmp = textRenderer.renderShapeToBitmap(options, shape, textFrame, this.strokeScale, bitmapBounds);
                bitmapBounds[0].copyTo(layoutBounds);
            } finally {
                textRenderer.dispose();
            }
            localCenter = cameraSettings == null
                    ? new Vector2(
                    layoutBounds.getX() + (layoutBounds.getWidth() / 2.0f),
                    layoutBounds.getY() + (layoutBounds.getHeight() / 2.0f))
                    : new Vector2(shape.getX() + (shape.getWidth() / 2.0f),
                    shape.getY() + (shape.getHeight() / 2.0f));
        }

        RenderElement mesh = new RenderElement();
        mesh.setTexture1(bmp);
        mesh.setTexture2(bmp);
        // buildMesh takes no flip matrix, so the text texture is never mirrored here.
        mesh.setModel(
                buildMesh(localCenter.copy(), depth, layoutBounds.copy(), this.padding));

        // The extents start at half the layout size and grow to the largest absolute x or y part
        // of the rotated basis vectors.
        Vector3 baseVector = new Vector3((layoutBounds.getWidth() / 2.0f),
                (layoutBounds.getHeight() / 2.0f), 0.0f);

        Vector3 basisX = new Vector3();
        Vector3 basisY = new Vector3();
        Vector3[] _basisX = new Vector3[]{basisX};
        Vector3[] _basisY = new Vector3[]{basisY};
        mesh.getModel().computeBasis(rotation.copy(), _basisX, _basisY);
        _basisX[0].copyTo(basisX);
        _basisY[0].copyTo(basisY);
        float scaleX = AngleConverter.abs(basisX.getX());
        float scaleY = AngleConverter.abs(basisY.getX());
        baseVector.setX(GeometryHelper.max(baseVector.getX(), scaleX, scaleY));

        float zScaleX = AngleConverter.abs(basisX.getY());
        float zScaleY = AngleConverter.abs(basisY.getY());
        baseVector.setY(GeometryHelper.max(baseVector.getY(), zScaleX, zScaleY));

        List<RenderElement> elements = new List<RenderElement>();
        elements.addItem(mesh);

        // Passes 1 as the material index, where the geometry renderer uses selectMaterialIndex.
        renderShape3D(renderer, shape, elements, rotation.copy(), localCenter.copy(), baseVector.copy(), 1,
                angles);

        return true;
    }
}
