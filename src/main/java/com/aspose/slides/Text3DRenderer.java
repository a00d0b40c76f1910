/*
 * Renders a text frame's glyph outlines as extruded 3D meshes. renderTextShape takes camera angles
 * from the shape's camera, or from the frame's camera when the shape has none. It turns each text
 * path into a PathMesher model with a front and a side texture. It widens a half-extent box from
 * each model's rotated bounds, then passes every element, the rotation, the center and the extents
 * to renderShape3D in one call. Styles come back in a list parallel to the paths, so path i is
 * textured from style i.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.drawing.ArgbColor;
import com.aspose.slides.internal.drawing.RectangleF;
import com.aspose.slides.internal.geometry.GeometryHelper;
import com.aspose.slides.internal.geometry.Matrix4x4;
import com.aspose.slides.internal.geometry.PathMesher;
import com.aspose.slides.internal.geometry.Vector2;
import com.aspose.slides.internal.geometry.Vector3;
import com.aspose.slides.internal.matrices.Matrix2;
import com.aspose.slides.internal.paths.GraphicsPath;
import com.aspose.slides.ms.System.AngleConverter;
import com.aspose.slides.ms.System.Nullable;
import com.aspose.slides.ms.System.StringHelper;

class Text3DRenderer extends BaseRenderer
{
    public Text3DRenderer(float scale)
    {
        super(scale);
    }

    /**
     * Returns false when the frame has no plain text, when neither shape nor text camera settings
     * exist, when no preset angles are found, or when text rendering yields no paths. Once paths
     * exist it returns true, even if every path is skipped and nothing is drawn.
     */
    public final boolean renderTextShape(TextRenderer textRenderer, RenderOptions options,
                                         GeometryShape shape, TextFrame frame)
    {
        if (StringHelper.isNullOrEmpty(frame.getPlainText()))
            return false;

        CameraBaseSettings camSettings = this.buildCameraSettings(shape);
        CameraBaseSettings textCamSettings = this.buildTextCameraSettings(frame);

        if (textCamSettings == null && camSettings == null)
            return false;

        // Shape camera settings win over the text camera; the null check above guarantees at least
        // one of them is present here.
        float[] angles = camSettings != null
                ? this.getPresetValues(camSettings.getPresetType(), camSettings.getRotation(), camSettings.getFov())
                : this.getPresetValues(textCamSettings.getPresetType(), textCamSettings.getRotation(), textCamSettings.getFov());

        if (angles == null)
            return false;

        Shape3DBaseSettings s3d = this.extractShape3DSettings(shape);
        Shape3DBaseSettings textShape3D = this.extractTextShape3DSettings(frame);

        float s3dDepth = textShape3D != null ? textShape3D.getExtrusionH() : 0f;
        // The depth offset is set only when the shape has 3D settings and a shape camera exists;
        // e.g. shape Z 5 with extrusion height 10 gives z 15, otherwise the text sits at 0.
        float z = 0f;
        if (s3d != null && camSettings != null)
            z = s3d.getZ() + s3dDepth;

        Nullable extrusionColor = (textShape3D != null ? textShape3D.getExtrusionColor() : new Nullable<>()).copy();

        int materialIndex = this.selectMaterialIndex(textShape3D, false);
        // Parallax is allowed only when an extrusion color is set and the selected material index
        // is 2 or 3.
        boolean allowParallaxEffect = Nullable.areNotEqual(extrusionColor, null)
                && (materialIndex == 2 || materialIndex == 3);

        Matrix4x4 meshTransform = this.createRotationFromAngles(angles).copy();

        Matrix2 layoutM = frame.computeLayoutTransform(options);

        RectangleF rect = new RectangleF();
        // Single-element arrays act as out parameters: renderShapeText fills in the style list and
        // the text bounds, which are then copied back into locals.
        List[] styleListOut = {null};
        RectangleF[] rectOut = {rect};
        GraphicsPath[] paths = ShapeRenderer3.renderShapeText(textRenderer, options, shape, frame, layoutM, styleListOut, rectOut);
        List styles = styleListOut[0];
        rectOut[0].copyTo(rect);
        if (paths == null || paths.length == 0)
            return false;

        RectangleF frameRect = new RectangleF();
        ShapeFrame[] frameOut = {null};
        RectangleF[] frameRectOut = {frameRect};
        float[] outLeft = {0f};
        float[] outTop = {0f};
        float[] outRight = {0f};
        float[] outBottom = {0f};
        // adjustFrameToContent reports the frame's edge insets through out arrays; left and top
        // then offset the layout origin below.
        frame.adjustFrameToContent(frameOut, frameRectOut, outLeft, outTop, outRight, outBottom, null);
        ShapeFrame newFrame = frameOut[0];
        frameRectOut[0].copyTo(frameRect);
        float left = outLeft[0];
        float top = outTop[0];
        float right = outRight[0];
        float bottom = outBottom[0];
        Vector2 center = new Vector2();
        RectangleF selBounds = new RectangleF();
        if (!frame.isBulleted())
        {
            // Origin is shape position plus inset plus layout offset; e.g. shape x 100, left 5 and
            // offset 10 give origin x 115, and a width of 100 centers at 165 without a shape
            // camera. With a shape camera the center is the shape's own center instead.
            Vector2 origin = new Vector2(
                    shape.getX() + left + frame.getLayout().getOffsetX(),
                    shape.getY() + top + frame.getLayout().getOffsetY());
            Vector2 size = new Vector2(frame.getLayout().getWidth(), frame.getLayout().getHeight());
            Vector2 selOrigin = camSettings == null
                    ? new Vector2(origin.getX() + size.getX() / 2f, origin.getY() + size.getY() / 2f)
                    : new Vector2(shape.getX() + shape.getWidth() / 2f, shape.getY() + shape.getHeight() / 2f);
            selOrigin.copyTo(center);
            selBounds = new RectangleF(origin.getX(), origin.getY(), size.getX(), size.getY());
        }
        else
        {
            // Bulleted frames use the text rectangle from renderShapeText for both the center and
            // the bounds; the shape center again replaces the center when a shape camera exists.
            Vector2 c = camSettings == null
                    ? new Vector2(
                    rect.getX() + rect.getWidth() / 2f,
                    rect.getY() + rect.getHeight() / 2f)
                    : new Vector2(shape.getX() + shape.getWidth() / 2f, shape.getY() + shape.getHeight() / 2f);
            c.copyTo(center);
            rect.copyTo(selBounds);
        }

        // Starting half extents come from the text rectangle and the extrusion depth, e.g. a
        // 200x100 rect with depth 10 gives (100, 50, 10); the loop below only grows them.
        Vector3 size3d = new Vector3(rect.getWidth() / 2f, rect.getHeight() / 2f, s3dDepth);
        List<RenderElement> pathElements = new List<RenderElement>();
        for (int li = 0; li < paths.length; li++)
        {
            GraphicsPath path = paths[li];
            // styles is indexed in step with paths, so renderShapeText must return one style per
            // path.
            TextRunStyle shapeStyle = (TextRunStyle)styles.get_Item(li);
            if (path.getPointCount() == 0)
                continue;

            RenderElement element = new RenderElement();

            // Fill type 2, on the fill or on the line's sourceFrame, gets the selection bounds
            // before texturing, so every path's fill shares the same bounds.
            if (shapeStyle.getFillFormat().getFillType() == 2)
                shapeStyle.getFillFormat().setFillBounds(selBounds.getBounds());

            if (shapeStyle.getLineFormat().sourceFrame.getFillType() == 2)
                shapeStyle.getLineFormat().sourceFrame.setFillBounds(selBounds.getBounds());

            ColorModel2 fillFormat = shapeStyle.getFillFormat();
            // Fill types 0 and -1 give no front texture; type 1 becomes a bitmap of the fill
            // color, and any other type is rendered from the path itself.
            if (fillFormat != null && fillFormat.getFillType() != 0 && fillFormat.getFillType() != -1)
                element.setTexture1(fillFormat.getFillType() == 1
                        ? this.createPlaceholderBitmap(fillFormat.getColor().copy())
                        : this.renderPath(textRenderer, path, fillFormat));
            // The side texture is a bitmap of the extrusion color when one is set; otherwise it
            // starts as the front texture.
            element.setTexture2(Nullable.areNotEqual(extrusionColor, null)
                    ? this.createPlaceholderBitmap(((ArgbColor)extrusionColor.getValue()).copy())
                    : element.getTexture1());

            // Without an extrusion color the outline fill colors the sides.
            if (Nullable.areEqual(extrusionColor, null))
            {
                LineFormatSnapshot lineFormat = shapeStyle.getLineFormat();
                // An enabled line whose source fill is not type 0 or -1 replaces the side texture,
                // built like the front one: a color bitmap for type 1, a rendered path otherwise.
                if (lineFormat != null && lineFormat.isEnabled()
                        && lineFormat.getFrameSource() != null
                        && lineFormat.getFrameSource().getFillType() != 0
                        && lineFormat.getFrameSource().getFillType() != -1)
                {
                    lineFormat.getBrush().copy();
                    element.setTexture2(lineFormat.getFrameSource().getFillType() == 1
                            ? this.createPlaceholderBitmap(lineFormat.getBrush().copy())
                            : this.renderPath(textRenderer, path, lineFormat.getFrameSource()));
                }

                // A path with only an outline texture then uses the side texture on its front as
                // well.
                if (element.getTexture1() == null)
                    element.setTexture1(element.getTexture2());
            }

            // Paths with neither texture add no element and do not widen size3d.
            if (element.getTexture1() == null && element.getTexture2() == null)
                continue;

            // The mask and the smoothing mode are stored on the element first and then read back
            // into the PathMesher, so the element and its model agree.
            element.setMeshTypeMask(6);
            element.setNormalSmoothingMode(0);
            element.setModel(new PathMesher(path, z, s3dDepth, element.getMeshTypeMask(),
                    element.getNormalSmoothingMode(), allowParallaxEffect, false,
                    new Nullable<Vector2>(center.copy())));
            pathElements.addItem(element);

            Vector3 bboxMin = new Vector3();
            Vector3 bboxMax = new Vector3();
            Vector3[] min3Out = {bboxMin};
            Vector3[] max3Out = {bboxMax};
            // Bounds are computed under the rotation matrix, so the extents reflect the rotated
            // mesh.
            element.getModel().computeBounds(meshTransform.copy(), min3Out, max3Out);
            min3Out[0].copyTo(bboxMin);
            max3Out[0].copyTo(bboxMax);

            // Each axis keeps the largest absolute coordinate seen, so the box stays symmetric
            // about the origin; e.g. x bounds of -120 and 90 against a current 100 give 120.
            size3d.setX(GeometryHelper.max(size3d.getX(),
                    AngleConverter.abs(bboxMin.getX()),
                    AngleConverter.abs(bboxMax.getX())));
            size3d.setY(GeometryHelper.max(size3d.getY(),
                    AngleConverter.abs(bboxMin.getY()),
                    AngleConverter.abs(bboxMax.getY())));
            size3d.setZ(GeometryHelper.max(size3d.getZ(),
                    AngleConverter.abs(bboxMin.getZ()),
                    AngleConverter.abs(bboxMax.getZ())));
        }

        // When every path was skipped the shape still counts as handled: true is returned without
        // drawing.
        if (pathElements.size() == 0)
            return true;

        this.renderShape3D(textRenderer, shape, pathElements, meshTransform.copy(),
                center.copy(), size3d.copy(),
                materialIndex, angles);
        return true;
    }
}
