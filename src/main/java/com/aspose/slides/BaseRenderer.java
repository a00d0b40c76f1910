/*
 * Draws shapes and text frames with 3D camera and extrusion settings. A static table supplies six
 * values per camera preset, which are turned into tilt, rotation and projection matrices. Settings
 * objects are built from a shape's or text frame's three-dimensional format, and those builders
 * return null when there is no camera type or internal data. Other helpers tessellate rectangles
 * into two-sided meshes, split paths into figures, and render texture-filled paths into bitmaps
 * whose transparent edges are padded with neighbour colours. renderShape3D combines these: it
 * derives the view from the preset values, builds face brushes for each element, rasterizes every
 * element into one buffer, and draws the result centred on a depth point under the shape's
 * rotation.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.codec2.ArrayHelper;
import com.aspose.slides.internal.drawing.ArgbColor;
import com.aspose.slides.internal.drawing.Bitmap2;
import com.aspose.slides.internal.drawing.Brush;
import com.aspose.slides.internal.drawing.Canvas2;
import com.aspose.slides.internal.drawing.MatrixValues;
import com.aspose.slides.internal.drawing.PointF;
import com.aspose.slides.internal.drawing.RectangleF;
import com.aspose.slides.internal.drawing.ScalableBrush;
import com.aspose.slides.internal.drawing2d.AffineMatrix;
import com.aspose.slides.internal.drawing2d.GeometryPath;
import com.aspose.slides.internal.geometry.BlendNode;
import com.aspose.slides.internal.geometry.GeometryHelper;
import com.aspose.slides.internal.geometry.GradientBase;
import com.aspose.slides.internal.geometry.LinearGradientBrush;
import com.aspose.slides.internal.geometry.Matrix4x4;
import com.aspose.slides.internal.geometry.MeshData;
import com.aspose.slides.internal.geometry.MeshPart;
import com.aspose.slides.internal.geometry.NativeRasterizer;
import com.aspose.slides.internal.geometry.ScaleStep;
import com.aspose.slides.internal.geometry.SubdivisionStep;
import com.aspose.slides.internal.geometry.TextureBrush;
import com.aspose.slides.internal.geometry.Transform;
import com.aspose.slides.internal.geometry.Transform2;
import com.aspose.slides.internal.geometry.Vector;
import com.aspose.slides.internal.geometry.Vector2;
import com.aspose.slides.internal.geometry.Vector3;
import com.aspose.slides.internal.imaging.MetafileImage;
import com.aspose.slides.internal.interop.StreamIO;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.internal.transforms.Matrix2;
import com.aspose.slides.ms.System.AngleConverter;
import com.aspose.slides.ms.System.ArrayOps;
import com.aspose.slides.ms.System.FloatFormatter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.NativeBuffer;
import com.aspose.slides.ms.System.Optional;

import java.util.Iterator;

/**
 * Subclasses inherit only the scale field; the other helpers are static and share no state except
 * presetTable, which is filled once in the static initializer.
 */
abstract class BaseRenderer {
    /**
     * Multiplied by the canvas x scale in renderShape3D to give the rasterizer's pixel size, so a
     * value of 2 doubles the raster resolution before it is drawn back at view size.
     */
    protected float scale;
    // Per camera preset: rotation angles (0-2), field of view (3), oblique angle (4) and oblique scale (5).
    protected static final Dictionary<Integer, float[]> presetTable;

    public BaseRenderer(float scale) {
        this.scale = scale;
    }

    /**
     * Maps the material preset and a flag to one of six indices: preset 0 gives 2 or 4, preset 13
     * gives 3 or 5, and any other preset or null settings gives 0 or 1. In each pair the flag
     * picks the higher value.
     */
    protected static int selectMaterialIndex(BaseRenderer.Shape3DBaseSettings settings, boolean flag) {
        if (settings != null) {
            switch (settings.getMaterialPresetType()) {
                case 0:
                    return flag ? 4 : 2;
                case 13:
                    return flag ? 5 : 3;
            }
        }

        return flag ? 1 : 0;
    }

    protected static BaseRenderer.CameraBaseSettings buildCameraSettings(GeometryShape shape) {
        return buildCameraSettingsFromFormat(shape.getOrCreateThreeDFormat());
    }

    protected static BaseRenderer.CameraBaseSettings buildCameraSettingsFromFormat(IThreeDFormat format) {
        // A camera type of -1 yields null, so callers must handle a missing camera. Otherwise
        // rotation, field of view and preset type are copied, and the rotation array is stored
        // exactly as the camera returns it.
        if (format.getCamera().getCameraType() != -1) {
            BaseRenderer.CameraBaseSettings cameraSettings = new BaseRenderer.CameraBaseSettings();
            cameraSettings.setRotation(format.getCamera().getRotation());
            cameraSettings.setFov(format.getCamera().getFieldOfViewAngle());
            cameraSettings.setPresetType(format.getCamera().getCameraType());
            return cameraSettings;
        } else {
            return null;
        }
    }

    protected static BaseRenderer.CameraBaseSettings buildTextCameraSettings(TextFrame frame) {
        return buildCameraSettingsFromFormat(frame.getFrameFormat().getThreeDFormat());
    }

    /**
     * Builds a shear matrix from preset entry 4 (an angle in degrees) and entry 5 (a magnitude),
     * placing cos(angle)*magnitude and sin(angle)*magnitude in the third row. For example, angle
     * 90 with magnitude 0.5 gives tiltX close to 0 and tiltY 0.5, and magnitude 0 gives the
     * identity.
     */
    protected static Matrix4x4 createTiltMatrix(float[] rotations) {
        float angle = rotations[4];
        float magnitude = rotations[5];
        double angleRad = GeometryHelper.toRadiansDouble(angle);

        float tiltX = (float) AngleConverter.cos(angleRad) * magnitude;
        float tiltY = (float) AngleConverter.sin(angleRad) * magnitude;

        return new Matrix4x4(1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, tiltX, tiltY, 1f, 0f, 0f, 0f, 0f, 1f);
    }

    /**
     * Returns the projection matrix and fills two out-arrays: renderSize[0] receives the raster
     * size and rotationSynced[0] the camera distance. A field of view (entry 3) that is zero or
     * negative, meaning below Float.MIN_VALUE, selects orthographic; any other value selects
     * perspective.
     */
    protected static Matrix4x4 computeViewTransform(float[] cameraSettings, Matrix4x4 tiltMatrix, Vector3 settingsSynced, Vector size, float[] rotationSynced, Vector[] renderSize) {
        renderSize[0] = new Vector();
        if (cameraSettings[3] < Float.MIN_VALUE) {
            // The orthographic width is twice (x + z*|m00| + 1). For example, x 100, z 20 and m00
            // 1 give (100 + 20 + 1) * 2 = 242 before conversion.
            renderSize[0].setX(TypeChecks.convertInt((settingsSynced.getX() + settingsSynced.getZ() * AngleConverter.abs(tiltMatrix.getM00()) + 1f) * 2f, 13));
            renderSize[0].setY(TypeChecks.convertInt((settingsSynced.getY() + settingsSynced.getZ() * AngleConverter.abs(tiltMatrix.getM10()) + 1f) * 2f, 13));
            // The camera distance is twice the viewport height, and the far plane is twice that
            // again: a height of 300 gives a distance of 600 and a far clip of 1200.
            rotationSynced[0] = size.getY() * 2f;
            float farClip = rotationSynced[0] * 2f;
            return Matrix4x4.orthographic(renderSize[0].getX(), renderSize[0].getY(), 1f, farClip);
        } else {
            // Perspective renders at 5/3 of the viewport, so a height of 300 becomes about 500.
            renderSize[0].setX(TypeChecks.convertInt(size.getX() * 1.6666666F, 13));
            renderSize[0].setY(TypeChecks.convertInt(size.getY() * 1.6666666F, 13));
            float angle = GeometryHelper.toRadians(cameraSettings[3] / 2f);
            // This is the distance at which half the render height subtends half the field of
            // view. For example, height 500 with fov 45 gives 250 / tan(22.5°) ≈ 603.6.
            rotationSynced[0] = renderSize[0].getY() * 0.5f / (float) AngleConverter.tan(angle);
            float farClip = rotationSynced[0] * 2f;
            // The aspect ratio is render width over render height, and the near plane is fixed at
            // 1.
            return Matrix4x4.perspective(GeometryHelper.toRadians(cameraSettings[3]), (float) renderSize[0].getX() / renderSize[0].getY(), 1f, farClip);
        }
    }

    /**
     * Calls buildMeshWithTransform with no 2D transform.
     */
    protected static MeshData buildMesh(Vector2 bounds, float zOffset, RectangleF shapeRect, float tesselationStep) {
        return buildMeshWithTransform(bounds, zOffset, shapeRect, tesselationStep, (Matrix2) null);
    }

    /**
     * Tessellates shapeRect into a grid of tiles about tesselationStep wide and returns front and
     * back parts. The two parts share vertex and UV arrays and differ in normals and triangle
     * order. Each axis gets at least one tile, even when the rectangle is narrower than the step.
     * For example, 3 by 2 tiles give 4 by 3 = 12 vertices and 3*2*6 = 36 indices per face.
     */
    protected static MeshData buildMeshWithTransform(Vector2 bounds, float zOffset, RectangleF shapeRect, float tesselationStep, Matrix2 transform) {
        Vector3 normalFront = new Vector3(0.0F, 0.0F, 1.0F);
        Vector3 normalBack = new Vector3(0.0F, 0.0F, -1.0F);
        // Positions are relative to bounds, with y flipped upwards. For example, bounds (50, 200)
        // and a rect at (60, 20) sized 100x40 give left 10, top 180, right 110 and bottom 140.
        float left = shapeRect.getLeft() - bounds.getX();
        float top = bounds.getY() - shapeRect.getTop();
        float right = shapeRect.getWidth() + left;
        float bottom = top - shapeRect.getHeight();
        int tilesX = AngleConverter.max(1, TypeChecks.convertInt(shapeRect.getWidth() / tesselationStep + 0.5F, 13));
        int tilesY = AngleConverter.max(1, TypeChecks.convertInt(shapeRect.getHeight() / tesselationStep + 0.5F, 13));
        int vertXCount = tilesX + 1;
        int vertYCount = tilesY + 1;
        Vector3[] vertices = (Vector3[]) ArrayOps.toNativeArray(ArrayOps.newArray(TypeChecks.typeOf(Vector3.class), vertXCount * vertYCount));
        Vector3[] normalsFront = (Vector3[]) ArrayOps.toNativeArray(ArrayOps.newArray(TypeChecks.typeOf(Vector3.class), vertXCount * vertYCount));
        Vector3[] normalsBack = (Vector3[]) ArrayOps.toNativeArray(ArrayOps.newArray(TypeChecks.typeOf(Vector3.class), vertXCount * vertYCount));
        Vector2[] uvs = (Vector2[]) ArrayOps.toNativeArray(ArrayOps.newArray(TypeChecks.typeOf(Vector2.class), vertXCount * vertYCount));
        int[] indicesFront = new int[tilesX * tilesY * 6];
        int[] indicesBack = new int[tilesX * tilesY * 6];
        PointF v = new PointF();
        int idx = 0;

        for (int y = 0; y < vertYCount; ++y) {
            // ty runs from 0 on the top row to 1 on the bottom row. The division never divides by
            // zero because there are at least two rows and columns.
            float ty = (float) y / (vertYCount - 1);
            v.setY((bottom - top) * ty + top);

            for (int x = 0; x < vertXCount; ++x) {
                float tx = (float) x / (vertXCount - 1);
                v.setX((right - left) * tx + left);
                // The optional 2D transform moves positions only. UVs still come from the
                // untransformed grid fractions, so the texture follows the transformed grid.
                if (transform != null) {
                    PointF transformed = transform.transformPoint(v.copy()).copy();
                    vertices[idx] = new Vector3(transformed.getX(), transformed.getY(), zOffset);
                } else {
                    vertices[idx] = new Vector3(v.getX(), v.getY(), zOffset);
                }

                uvs[idx] = new Vector2(tx, ty);
                normalFront.accumulate(normalsFront[idx]);
                normalBack.accumulate(normalsBack[idx]);
                ++idx;
            }
        }

        idx = 0;

        // Two triangles per tile; the back face uses the reversed winding order.
        for (int y = 0; y < tilesY; ++y) {
            for (int x = 0; x < tilesX; ++x) {
                // index is the tile's top-left vertex. With w = vertXCount, the front triangles
                // are (i, i+w, i+w+1) and (i+w+1, i+1, i). For tile (0,0) on a 4-wide grid, the
                // front gets 0,4,5,5,1,0 and the back the reverse, 0,1,5,5,4,0.
                int index = y * vertXCount + x;
                indicesFront[idx + 0] = index;
                indicesBack[idx + 5] = index;
                indicesFront[idx + 1] = index + vertXCount;
                indicesBack[idx + 4] = index + vertXCount;
                indicesFront[idx + 2] = index + vertXCount + 1;
                indicesBack[idx + 3] = index + vertXCount + 1;
                indicesFront[idx + 3] = index + vertXCount + 1;
                indicesBack[idx + 2] = index + vertXCount + 1;
                indicesFront[idx + 4] = index + 1;
                indicesBack[idx + 1] = index + 1;
                indicesFront[idx + 5] = index;
                indicesBack[idx + 0] = index;
                idx += 6;
            }
        }

        // The front part is added first and the back second, and both receive the same vertices
        // and uvs arrays.
        MeshData mesh = new MeshData();
        MeshPart meshFront = new MeshPart(2);
        meshFront.setVertices(vertices);
        meshFront.setNormals(normalsFront);
        meshFront.setUvs(uvs);
        meshFront.setTriangles(indicesFront);
        mesh.addMesh(meshFront);
        MeshPart meshBack = new MeshPart(2);
        meshBack.setVertices(vertices);
        meshBack.setNormals(normalsBack);
        meshBack.setUvs(uvs);
        meshBack.setTriangles(indicesBack);
        mesh.addMesh(meshBack);
        return mesh;
    }

    /**
     * Returns a zero vector for a null path. Otherwise it picks an offset from the path bounds by
     * bevel type and passes each component through AngleConverter.average with depthSynced. With
     * bounds 100 wide and 40 high, types 1-2 give 0.4*40 + 0.1*100 = 26, types 3-4 give
     * min(100,40)*0.25 = 10, type 5 gives 20, and any other type leaves 0 before the average.
     */
    protected static Vector2 computeBevelOffset(GeometryPath path, byte bevelType, Vector2 depthSynced) {
        Vector2 vec = new Vector2();
        if (path == null) {
            return vec;
        } else {
            depthSynced.normalized().copy();
            RectangleF pathBounds = path.getFrame().getBounds();
            switch (bevelType) {
                case 1:
                case 2:
                    vec.setX(pathBounds.getHeight() * 0.4F + pathBounds.getWidth() * 0.1F);
                    vec.setY(pathBounds.getHeight() * 0.4F + pathBounds.getWidth() * 0.1F);
                    break;
                case 3:
                case 4:
                    vec.setX(AngleConverter.min(pathBounds.getWidth(), pathBounds.getHeight()) * 0.25F);
                    vec.setY(AngleConverter.min(pathBounds.getWidth(), pathBounds.getHeight()) * 0.25F);
                    break;
                case 5:
                    vec.setX(pathBounds.getHeight() * 0.5F);
                    vec.setY(pathBounds.getHeight() * 0.5F);
            }

            vec.setX(AngleConverter.average(vec.getX(), depthSynced.getX()));
            vec.setY(AngleConverter.average(vec.getY(), depthSynced.getY()));
            return vec;
        }
    }

    /**
     * Renders with no extra transform.
     */
    protected static Bitmap2 renderPath(TextRenderer image, GeometryPath geomPath, TextureSource texture) {
        return renderPathWithClip(image, geomPath, texture, (AffineMatrix) null);
    }

    /**
     * Fills the path with the texture brush into a new bitmap sized to the flattened, optionally
     * transformed bounds at the target canvas's device scale. It then pads the transparent edges
     * of that bitmap.
     */
    protected static Bitmap2 renderPathWithClip(TextRenderer image, GeometryPath geomPath, TextureSource texture, AffineMatrix matrix) {
        // Transform and flatten act on a deep clone, so the caller's path keeps its geometry.
        GeometryPath path = (GeometryPath) geomPath.deepClone();
        if (matrix != null) {
            path.transform(matrix);
        }

        path.flatten();
        RectangleF pathBounds = path.getFrame().getBounds();
        Canvas2 g0 = image.getGraphics();
        // Takes the diagonal scale entries 0 and 3 from the target canvas, or 1 when the renderer
        // has no canvas.
        float scaleX = g0 != null ? g0.getTransformState().getScale()[0] : 1.0F;
        float scaleY = g0 != null ? g0.getTransformState().getScale()[3] : 1.0F;
        // The pixel size is bounds times scale plus 0.5 before conversion. For example, 100x50
        // bounds at scale 1.5 give 150.5 and 75.5.
        int width = TypeChecks.convertInt(pathBounds.getWidth() * scaleX + 0.5F, 13);
        int height = TypeChecks.convertInt(pathBounds.getHeight() * scaleY + 0.5F, 13);
        Bitmap2 image2 = new Bitmap2(width, height, 2498570);
        image2.setResolution(96.0F, 96.0F);
        Canvas2 g = Canvas2.createCanvas(image2);
        // Scale comes first and then a shift that puts the bounds' top-left at the origin.
        // Appending the matrix afterwards lets the fill use the space in which the bounds were
        // measured.
        g.setTransform(new AffineMatrix(scaleX, 0.0F, 0.0F, scaleY, 0.0F, 0.0F));
        g.translate(-pathBounds.getLeft(), -pathBounds.getTop());
        if (matrix != null) {
            g.applyTransform(matrix, 0);
        }

        Brush brush = (new GeometryFactory(texture)).createBrush();
        // A scalable brush is scaled by 1/scale on each axis unless the texture mode is -1. For
        // example, scale 2 gives a brush factor of 0.5.
        if (TypeChecks.isInstanceOf(brush, ScalableBrush.class) && texture.getMode() != -1) {
            ((ScalableBrush) brush).scale(1.0F / scaleX, 1.0F / scaleY);
        }

        g.fillPath(brush, geomPath);
        // Four passes carry colour and alpha up to four pixels beyond the filled area.
        smoothAlphaEdges(image2, 4);
        return image2;
    }

    /**
     * Returns a 1x1 bitmap whose single pixel holds the colour's ARGB value.
     */
    protected static Bitmap2 createPlaceholderBitmap(ArgbColor color) {
        Bitmap2 image = new Bitmap2(1, 1, 2498570);
        image.drawImage(0, 0, color.toArgb());
        return image;
    }

    // Spreads colour from opaque pixels into neighbouring transparent ones so that filtered edges do not darken.
    protected static void smoothAlphaEdges(Bitmap2 image, int passes) {
        // Each pass sweeps horizontal pairs and then vertical pairs. When exactly one pixel of a
        // pair has zero alpha, its three colour bytes are copied from the other pixel, and the
        // other pixel's alpha is recorded in planeA. Alpha is written back only at the end of the
        // pass, so every test within a pass sees the old alpha and the covered area grows by one
        // pixel per pass in the four axis directions.
        int width = image.getWidth();
        int height = image.getHeight();
        MetafileImage data = image.lockBits((new MatrixValues(0, 0, width, height)).toRectangle(), 3, 2498570);
        NativeBuffer ptr = data.getScan0();
        // This is the row pitch of the locked data, which can exceed width*4. Every row offset
        // below is y*stride.
        int stride = AngleConverter.computeStride(data.getStride());
        byte[] bits = new byte[stride * height];
        // The pixels are copied into a Java array, edited there, and written back before
        // unlockBits. The lock must stay open until that write.
        StreamIO.read(ptr, bits, 0, bits.length);
        // Holds one alpha byte per four pixel bytes, indexed by byte offset >> 2. A zero entry
        // leaves that pixel's alpha unchanged.
        byte[] planeA = new byte[bits.length >> 2];

        for (int pass = 0; pass < passes; ++pass) {
            int x1;
            int y1;
            byte a2;
            int i2;
            byte a1;
            int i1;
            int x2;
            for (y1 = 0; y1 < height; ++y1) {
                i1 = y1 * stride;

                // Compares each pixel with its right neighbour, giving width - 1 pairs per row.
                // Byte 3 of each four-byte pixel is tested as alpha.
                for (x1 = 0; x1 < width - 1; ++x1) {
                    i2 = i1 + 4;
                    a1 = bits[i1 + 3];
                    a2 = bits[i2 + 3];
                    if ((a1 & 255) == 0 && (a2 & 255) != 0) {
                        bits[i1 + 0] = bits[i2 + 0];
                        bits[i1 + 1] = bits[i2 + 1];
                        bits[i1 + 2] = bits[i2 + 2];
                        planeA[i1 >> 2] = a2;
                    }

                    if ((a2 & 255) == 0 && (a1 & 255) != 0) {
                        bits[i2 + 0] = bits[i1 + 0];
                        bits[i2 + 1] = bits[i1 + 1];
                        bits[i2 + 2] = bits[i1 + 2];
                        planeA[i2 >> 2] = a1;
                    }

                    i1 = i2;
                }
            }

            // Compares each pixel with the one directly below, one stride further on, giving
            // height - 1 row pairs.
            for (y1 = 0; y1 < height - 1; ++y1) {
                i1 = y1 * stride;

                for (x1 = 0; x1 < width; ++x1) {
                    x2 = i1 + stride;
                    a1 = bits[i1 + 3];
                    a2 = bits[x2 + 3];
                    if ((a1 & 255) == 0 && (a2 & 255) != 0) {
                        bits[i1 + 0] = bits[x2 + 0];
                        bits[i1 + 1] = bits[x2 + 1];
                        bits[i1 + 2] = bits[x2 + 2];
                        planeA[i1 >> 2] = a2;
                    }

                    if ((a2 & 255) == 0 && (a1 & 255) != 0) {
                        bits[x2 + 0] = bits[i1 + 0];
                        bits[x2 + 1] = bits[i1 + 1];
                        bits[x2 + 2] = bits[i1 + 2];
                        planeA[x2 >> 2] = a1;
                    }

                    i1 += 4;
                }
            }

            // Commits the recorded alphas. Pixels never marked in planeA keep their current alpha.
            for (y1 = 0; y1 < height; ++y1) {
                i1 = y1 * stride;

                for (x1 = 0; x1 < width; ++x1) {
                    x2 = i1 >> 2;
                    if ((planeA[x2] & 255) != 0) {
                        bits[i1 + 3] = planeA[x2];
                    }

                    i1 += 4;
                }
            }
        }

        StreamIO.write(bits, 0, ptr, bits.length);
        image.unlockBits(data);
    }

    /**
     * Returns true at the first point type with bit 0x80 set, and false for a path with no point
     * types.
     */
    protected static boolean hasHighBitSet(GeometryPath path) {
        byte[] types = path.getPointTypes();

        for (byte type : types) {
            if ((type & 255 & 128) == 128) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns a six-value array for the preset, or null when the key is missing (16 has no entry)
     * or when entries 0-3 and 5 are all zero. Presets 23 and 46 with no rotation are examples of
     * the second case. Entry 4 is not part of that test, so an oblique angle with zero scale still
     * gives null.
     */
    protected static float[] getPresetValues(int presetType, float[] rotation, float fov) {
        float[] p = null;
        // This single-slot array receives the value found by tryGetValue.
        float[][] holder = new float[][]{p};
        boolean missing = !presetTable.tryGetValue(presetType, holder);
        p = holder[0];
        if (missing) {
            return null;
        } else {
            float[] values = TypeChecks.castTo(ArrayOps.copyOf(p).deepClone(), float[].class);
            // A non-null rotation replaces all three table angles. Its length must therefore be at
            // least 3.
            if (rotation != null) {
                values[0] = rotation[0];
                values[1] = rotation[1];
                values[2] = rotation[2];
            }

            // A table fov of 0 stays 0, so every preset that starts orthographic (all listed keys
            // below 29, and 38-46) remains orthographic. Presets 29-37 (65) and 47-61 (45) take
            // the caller's fov unless it is NaN.
            if (values[3] != 0.0F && !FloatFormatter.isNaN(fov)) {
                values[3] = fov;
            }

            return AngleConverter.abs(values[0]) < Float.MIN_VALUE && AngleConverter.abs(values[1]) < Float.MIN_VALUE && AngleConverter.abs(values[2]) < Float.MIN_VALUE && AngleConverter.abs(values[3]) < Float.MIN_VALUE && AngleConverter.abs(values[5]) < Float.MIN_VALUE ? null : values;
        }
    }

    public static boolean isKeepTextFlat(TextFrame tf) {
        return tf.getFrameFormat().getKeepTextFlat();
    }

    protected static BaseRenderer.Shape3DBaseSettings extractShape3DSettings(GeometryShape shape) {
        return extractShape3DSettingsFromFormat(shape.getOrCreateThreeDFormat());
    }

    /**
     * Returns null when the format has no internal data. Otherwise it copies extrusion height,
     * depth and material. The extrusion colour is set only when its colour type is not -1, and the
     * default empty Optional is kept otherwise. The format must be a ThreeDFormat and its
     * extrusion colour a ColorFormat, or the casts throw ClassCastException.
     */
    protected static BaseRenderer.Shape3DBaseSettings extractShape3DSettingsFromFormat(IThreeDFormat format) {
        if (((ThreeDFormat) format).getInternalData() != null) {
            BaseRenderer.Shape3DBaseSettings settings = new BaseRenderer.Shape3DBaseSettings();
            settings.setExtrusionH((float) format.getExtrusionHeight());
            settings.setZ((float) format.getDepth());
            settings.setMaterialPresetType(format.getMaterial());
            if (format.getExtrusionColor().getColorType() != -1) {
                settings.setExtrusionColor(new Optional<>(((ColorFormat) format.getExtrusionColor()).getColorValueData()));
            }

            return settings;
        } else {
            return null;
        }
    }

    protected static BaseRenderer.Shape3DBaseSettings extractTextShape3DSettings(TextFrame frame) {
        return extractShape3DSettingsFromFormat(frame.getFrameFormat().getThreeDFormat());
    }

    /**
     * Splits a path at every point whose type has the low three bits clear. The first point never
     * causes a split, because the running count is still zero. For example, types 0,1,1,0,1 give
     * two figures of 3 and 2 points. With fewer than two figures, including an empty path, the
     * original path object is returned as the only item.
     */
    protected static List<GeometryPath> splitPathSegments(GeometryPath path) {
        byte[] types = path.getPointTypes();
        int cnt = 0;
        int curSegCnt = 0;

        // A point type with no flags in the low bits starts a new figure.
        for (byte pType : types) {
            if ((pType & 255 & 7) == 0 && curSegCnt > 0) {
                ++cnt;
                curSegCnt = 0;
            }

            ++curSegCnt;
        }

        if (curSegCnt > 0) {
            ++cnt;
        }

        // cnt gives the list its initial capacity and decides whether a split is needed.
        List<GeometryPath> arr = new List<>(cnt);
        if (cnt < 2) {
            arr.addItem(path);
            return arr;
        } else {
            PointF[] points = path.getPoints();
            List<PointF> curPoints = new List<>();
            List<Byte> curTypes = new List<>();

            // In the second pass, each start type flushes the figure collected so far. Every new
            // path reuses the source's closed flag, and the points are passed through copy() as
            // they are collected.
            for (int i = 0; i < path.getPointCount(); ++i) {
                if ((types[i] & 255 & 7) == 0 && curPoints.size() > 0) {
                    arr.addItem(new GeometryPath((PointF[]) curPoints.toArray(new PointF[0]), ArrayHelper.toByteArray(curTypes), path.isClosed()));
                    curPoints.clear();
                    curTypes.clear();
                }

                curPoints.addItem(points[i].copy());
                curTypes.addItem(types[i]);
            }

            if (curPoints.size() > 0) {
                arr.addItem(new GeometryPath((PointF[]) curPoints.toArray(new PointF[0]), ArrayHelper.toByteArray(curTypes), path.isClosed()));
            }

            return arr;
        }
    }

    /**
     * Converts entries 0, 1 and 2 from degrees into Y, X and Z rotations, negating entry 1, and
     * multiplies them as (X*Y)*Z. Because matrix products do not commute, changing this order
     * changes the final orientation.
     */
    protected static Matrix4x4 createRotationFromAngles(float[] rotations) {
        Matrix4x4 yMatrix = Matrix4x4.rotationY(GeometryHelper.toRadians(rotations[0])).copy();
        Matrix4x4 xMatrix = Matrix4x4.rotationX(GeometryHelper.toRadians(-rotations[1])).copy();
        Matrix4x4 zMatrix = Matrix4x4.rotationZ(GeometryHelper.toRadians(rotations[2])).copy();
        return Matrix4x4.multiply(Matrix4x4.multiply(xMatrix, yMatrix), zMatrix);
    }

    /**
     * Chooses the brush type for both faces by preset and returns them through the single-slot
     * arrays. Preset 1 gives a SubdivisionStep for the first face and null for the second. Presets
     * 2-3 use LinearGradientBrush and 4-5 use ScaleStep, with parameters 0.9/0.1 for 2 and 4 and
     * 0.05/0.5 for 3 and 5. Any other preset uses BlendNode. The first face always gets argument 2
     * and the second gets 4.
     */
    protected final void createTextureFaces(BaseRenderer.RenderElement element, int presetType, Transform2 cameraTransform, Transform cubeTransform, GradientBase[] faceTexture1Ref, GradientBase[] faceTexture2Ref) {
        switch (presetType) {
            case 1:
                faceTexture1Ref[0] = new SubdivisionStep(new TextureBrush(element.getTexture1(), 2, 0), cameraTransform, cubeTransform, 2);
                faceTexture2Ref[0] = null;
                break;
            case 2:
                faceTexture1Ref[0] = new LinearGradientBrush(new TextureBrush(element.getTexture1(), 2), cameraTransform, cubeTransform, 2, 0.9F, 0.1F);
                faceTexture2Ref[0] = new LinearGradientBrush(new TextureBrush(element.getTexture2(), 2), cameraTransform, cubeTransform, 4, 0.9F, 0.1F);
                break;
            case 3:
                faceTexture1Ref[0] = new LinearGradientBrush(new TextureBrush(element.getTexture1(), 2), cameraTransform, cubeTransform, 2, 0.05F, 0.5F);
                faceTexture2Ref[0] = new LinearGradientBrush(new TextureBrush(element.getTexture2(), 2), cameraTransform, cubeTransform, 4, 0.05F, 0.5F);
                break;
            case 4:
                faceTexture1Ref[0] = new ScaleStep(new TextureBrush(element.getTexture1(), 2), cameraTransform, cubeTransform, 2, 0.9F, 0.1F);
                faceTexture2Ref[0] = new ScaleStep(new TextureBrush(element.getTexture2(), 2), cameraTransform, cubeTransform, 4, 0.9F, 0.1F);
                break;
            case 5:
                faceTexture1Ref[0] = new ScaleStep(new TextureBrush(element.getTexture1(), 2), cameraTransform, cubeTransform, 2, 0.05F, 0.5F);
                faceTexture2Ref[0] = new ScaleStep(new TextureBrush(element.getTexture2(), 2), cameraTransform, cubeTransform, 4, 0.05F, 0.5F);
                break;
            default:
                faceTexture1Ref[0] = new BlendNode(new TextureBrush(element.getTexture1(), 2), cameraTransform, cubeTransform, 2);
                faceTexture2Ref[0] = new BlendNode(new TextureBrush(element.getTexture2(), 2), cameraTransform, cubeTransform, 4);
        }

    }

    /**
     * Rasterizes all elements with one camera and draws the resulting bitmap onto image. rotations
     * is the six-value preset array. Entries 3-5 drive projection and tilt; entries 0-2 are not
     * read here, so any rotation must already be in matrix.
     */
    protected final void renderShape3D(TextRenderer image, GeometryShape shape, List<BaseRenderer.RenderElement> elements, Matrix4x4 matrix, Vector2 depth, Vector3 wallSize, int presetType, float[] rotations) {
        Vector size = new Vector();
        Matrix4x4 tiltMatrix = createTiltMatrix(rotations).copy();
        float[] fov = new float[]{0.0F};
        Vector[] renderSizeRef = new Vector[]{size};
        // The returned matrix is the projection, kept as proj, and view is reassigned to a look-at
        // below. fov[0] receives the camera distance and renderSizeRef[0] the raster size.
        Matrix4x4 view = computeViewTransform(rotations, tiltMatrix.copy(), wallSize.getPosition(), new Vector(image.getWidth(), image.getHeight()), fov, renderSizeRef);
        Matrix4x4 proj = view.copy();
        float cameraDistance = fov[0];
        renderSizeRef[0].copyTo(size);
        // The eye sits on the positive z axis at the computed distance, looking at the origin with
        // y up.
        Vector3 camera = new Vector3(0.0F, 0.0F, cameraDistance);
        Vector3 zero = new Vector3(0.0F);
        Vector3 up = new Vector3(0.0F, 1.0F, 0.0F);
        view = Matrix4x4.lookAt(camera, zero, up).copy();
        Matrix2 rotationMatrix2d = new Matrix2();
        // The shape's rotation is applied about its centre when the bitmap is drawn. For example,
        // a shape at (100, 50) sized 200x80 turns about (200, 90).
        rotationMatrix2d.setRotation(shape.getRotation(), new PointF(shape.getX() + shape.getWidth() / 2.0F, shape.getY() + shape.getHeight() / 2.0F));
        Transform2 cameraTransform = new Transform2();
        cameraTransform.setPrimary(matrix.copy());
        // The secondary transform is the product of tilt and the look-at view, so the preset's
        // oblique shear acts together with the camera.
        cameraTransform.setSecondary(Matrix4x4.multiply(tiltMatrix, view).copy());
        cameraTransform.setTertiary(proj.copy());
        cameraTransform.setMode(1);
        Transform cubeTransform = Transform.createDefault();
        cubeTransform.setScale(new Vector3(0.3F, 0.3F, 0.3F));
        // The fixed vector (1.5, -1, -2) is normalised, taken through matrix as a direction, and
        // used as the cube translation.
        Vector3 lightDirRaw = new Vector3(1.5F, -1.0F, -2.0F).normalized().getPosition();
        Vector3 lightDir = matrix.transformDirection(lightDirRaw).getPosition();
        cubeTransform.setTranslation(lightDir);
        cubeTransform.setShear(new Vector3(0.3F));
        cubeTransform.setDistance(5.0F);
        // The raster is the view size times scale times the canvas x scale. For example, 500x300
        // with scale 2 and canvas scale 1.5 gives about 1500x900 pixels.
        float scaleX = image.getGraphics() != null ? image.getGraphics().getTransformState().getScale()[0] : 1.0F;
        float totalScale = this.scale * scaleX;
        int renderWidth = TypeChecks.convertInt(size.getX() * totalScale, 13);
        int renderHeight = TypeChecks.convertInt(size.getY() * totalScale, 13);
        // The last flag is true only for presets 2 to 5, the ones that get gradient or scale-step
        // brushes.
        NativeRasterizer r = new NativeRasterizer(renderWidth, renderHeight, presetType == 2 || presetType == 3 || presetType == 4 || presetType == 5);
        // Clears every pixel to 0, so areas that no element covers stay fully transparent.
        r.fillColor(0L);
        Iterator iterator = elements.iterator();
        GradientBase faceTexture1 = null;
        GradientBase faceTexture2 = null;

        // Elements are rasterized in list order into the same buffer, so later elements are drawn
        // over earlier ones. The finally block disposes the iterator if it is an IDisposable, even
        // when rasterizing throws.
        try {
            while (iterator.hasNext()) {
                BaseRenderer.RenderElement element = (BaseRenderer.RenderElement) iterator.next();
                GradientBase[] faceTexture1Ref = new GradientBase[]{faceTexture1};
                GradientBase[] faceTexture2Ref = new GradientBase[]{faceTexture2};
                this.createTextureFaces(element, presetType, cameraTransform, cubeTransform, faceTexture1Ref, faceTexture2Ref);
                faceTexture1 = faceTexture1Ref[0];
                faceTexture2 = faceTexture2Ref[0];
                r.rasterize(element.getModel(), faceTexture1, faceTexture2);
            }
        } finally {
            if (TypeChecks.isAssignable(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }

        }

        // The rasterizer's pixels are written straight into the locked bitmap. The write covers
        // stride times height bytes, so the pixel buffer must hold at least that many.
        Bitmap2 bmp = new Bitmap2(renderWidth, renderHeight);
        Canvas2.createCanvas(bmp);
        MetafileImage data = bmp.lockBits(new MatrixValues(0, 0, bmp.getWidth(), bmp.getHeight()), 2, 2498570);
        int stride = AngleConverter.computeStride(data.getStride());
        int byteCount = stride * bmp.getHeight();
        byte[] pixels = r.getPixels();
        StreamIO.write(pixels, 0, data.getScan0(), byteCount);
        bmp.unlockBits(data);
        // The rotation is pushed, and the bitmap is drawn at view size centred on depth, so a
        // raster enlarged by scale is drawn back at view size. For example, depth (300, 200) with
        // size 500x300 puts the top-left at (50, 50). popTransform then restores the previous
        // transform.
        image.setTransform(rotationMatrix2d);
        image.drawCurve(bmp, TypeChecks.convertInt(depth.getX() - size.getX() / 2.0F, 13), TypeChecks.convertInt(depth.getY() - size.getY() / 2.0F, 13), size.getX(), size.getY());
        image.popTransform();
    }

    static {
        // Presets 20-22 and 24-28 set only an oblique angle with scale 0.5, and 38-45 the same
        // with scale 0.3. Rows 29-37 use a 65-degree and 47-61 a 45-degree field of view, and 23
        // and 46 are all zeros. Key 16 is absent.
        presetTable = new Dictionary<>();
        presetTable.addItem(0, new float[]{35.4F, 314.7F, 299.8F, 0.0F, 0.0F, 0.0F});
        presetTable.addItem(1, new float[]{35.4F, 45.3F, 60.2F, 0.0F, 0.0F, 0.0F});
        presetTable.addItem(2, new float[]{35.0F, 45.0F, 0.0F, 0.0F, 0.0F, 0.0F});
        presetTable.addItem(3, new float[]{35.0F, 45.0F, 0.0F, 0.0F, 0.0F, 0.0F});
        presetTable.addItem(4, new float[]{18.0F, 64.0F, 0.0F, 0.0F, 0.0F, 0.0F});
        presetTable.addItem(5, new float[]{18.0F, 334.0F, 0.0F, 0.0F, 0.0F, 0.0F});
        presetTable.addItem(6, new float[]{301.3F, 306.5F, 57.6F, 0.0F, 0.0F, 0.0F});
        presetTable.addItem(7, new float[]{18.0F, 26.0F, 0.0F, 0.0F, 0.0F, 0.0F});
        presetTable.addItem(8, new float[]{18.0F, 296.0F, 0.0F, 0.0F, 0.0F, 0.0F});
        presetTable.addItem(9, new float[]{301.3F, 53.5F, 302.4F, 0.0F, 0.0F, 0.0F});
        presetTable.addItem(10, new float[]{58.7F, 306.5F, 302.4F, 0.0F, 0.0F, 0.0F});
        presetTable.addItem(11, new float[]{342.0F, 64.0F, 0.0F, 0.0F, 0.0F, 0.0F});
        presetTable.addItem(12, new float[]{342.0F, 334.0F, 0.0F, 0.0F, 0.0F, 0.0F});
        presetTable.addItem(13, new float[]{58.7F, 53.5F, 57.6F, 0.0F, 0.0F, 0.0F});
        presetTable.addItem(14, new float[]{342.0F, 26.0F, 0.0F, 0.0F, 0.0F, 0.0F});
        presetTable.addItem(15, new float[]{325.0F, 315.0F, 0.0F, 0.0F, 0.0F, 0.0F});
        presetTable.addItem(17, new float[]{35.0F, 315.0F, 0.0F, 0.0F, 0.0F, 0.0F});
        presetTable.addItem(18, new float[]{324.6F, 45.3F, 299.8F, 0.0F, 0.0F, 0.0F});
        presetTable.addItem(19, new float[]{324.6F, 314.7F, 60.2F, 0.0F, 0.0F, 0.0F});
        presetTable.addItem(20, new float[]{0.0F, 0.0F, 0.0F, 0.0F, 90.0F, 0.5F});
        presetTable.addItem(21, new float[]{0.0F, 0.0F, 0.0F, 0.0F, 45.0F, 0.5F});
        presetTable.addItem(22, new float[]{0.0F, 0.0F, 0.0F, 0.0F, 135.0F, 0.5F});
        presetTable.addItem(23, new float[]{0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F});
        presetTable.addItem(24, new float[]{0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.5F});
        presetTable.addItem(25, new float[]{0.0F, 0.0F, 0.0F, 0.0F, 180.0F, 0.5F});
        presetTable.addItem(26, new float[]{0.0F, 0.0F, 0.0F, 0.0F, 270.0F, 0.5F});
        presetTable.addItem(27, new float[]{0.0F, 0.0F, 0.0F, 0.0F, 315.0F, 0.5F});
        presetTable.addItem(28, new float[]{0.0F, 0.0F, 0.0F, 0.0F, 225.0F, 0.5F});
        presetTable.addItem(29, new float[]{0.0F, 0.0F, 0.0F, 65.0F, 0.0F, 0.0F});
        presetTable.addItem(30, new float[]{0.0F, 0.0F, 0.0F, 65.0F, 0.0F, 0.0F});
        presetTable.addItem(31, new float[]{0.0F, 0.0F, 0.0F, 65.0F, 0.0F, 0.0F});
        presetTable.addItem(32, new float[]{0.0F, 0.0F, 0.0F, 65.0F, 0.0F, 0.0F});
        presetTable.addItem(33, new float[]{0.0F, 0.0F, 0.0F, 65.0F, 0.0F, 0.0F});
        presetTable.addItem(34, new float[]{0.0F, 0.0F, 0.0F, 65.0F, 0.0F, 0.0F});
        presetTable.addItem(35, new float[]{0.0F, 0.0F, 0.0F, 65.0F, 0.0F, 0.0F});
        presetTable.addItem(36, new float[]{0.0F, 0.0F, 0.0F, 65.0F, 0.0F, 0.0F});
        presetTable.addItem(37, new float[]{0.0F, 0.0F, 0.0F, 65.0F, 0.0F, 0.0F});
        presetTable.addItem(38, new float[]{0.0F, 0.0F, 0.0F, 0.0F, 90.0F, 0.3F});
        presetTable.addItem(39, new float[]{0.0F, 0.0F, 0.0F, 0.0F, 45.0F, 0.3F});
        presetTable.addItem(40, new float[]{0.0F, 0.0F, 0.0F, 0.0F, 135.0F, 0.3F});
        presetTable.addItem(41, new float[]{0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.3F});
        presetTable.addItem(42, new float[]{0.0F, 0.0F, 0.0F, 0.0F, 180.0F, 0.3F});
        presetTable.addItem(43, new float[]{0.0F, 0.0F, 0.0F, 0.0F, 270.0F, 0.3F});
        presetTable.addItem(44, new float[]{0.0F, 0.0F, 0.0F, 0.0F, 315.0F, 0.3F});
        presetTable.addItem(45, new float[]{0.0F, 0.0F, 0.0F, 0.0F, 225.0F, 0.3F});
        presetTable.addItem(46, new float[]{0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F});
        presetTable.addItem(47, new float[]{340.0F, 0.0F, 0.0F, 45.0F, 0.0F, 0.0F});
        presetTable.addItem(48, new float[]{39.3F, 14.3F, 341.1F, 45.0F, 0.0F, 0.0F});
        presetTable.addItem(49, new float[]{39.3F, 345.7F, 18.9F, 45.0F, 0.0F, 0.0F});
        presetTable.addItem(50, new float[]{20.0F, 0.0F, 0.0F, 45.0F, 0.0F, 0.0F});
        presetTable.addItem(51, new float[]{10.4F, 43.9F, 356.4F, 45.0F, 0.0F, 0.0F});
        presetTable.addItem(52, new float[]{10.4F, 316.1F, 3.6F, 45.0F, 0.0F, 0.0F});
        presetTable.addItem(53, new float[]{0.0F, 0.0F, 0.0F, 45.0F, 0.0F, 0.0F});
        presetTable.addItem(54, new float[]{8.1F, 34.5F, 357.1F, 45.0F, 0.0F, 0.0F});
        presetTable.addItem(55, new float[]{8.1F, 325.5F, 2.9F, 45.0F, 0.0F, 0.0F});
        presetTable.addItem(56, new float[]{349.0F, 14.3F, 2.6F, 45.0F, 0.0F, 0.0F});
        presetTable.addItem(57, new float[]{349.0F, 345.7F, 357.4F, 45.0F, 0.0F, 0.0F});
        presetTable.addItem(58, new float[]{0.0F, 20.0F, 0.0F, 45.0F, 0.0F, 0.0F});
        presetTable.addItem(59, new float[]{309.6F, 0.0F, 0.0F, 45.0F, 0.0F, 0.0F});
        presetTable.addItem(60, new float[]{324.8F, 0.0F, 0.0F, 45.0F, 0.0F, 0.0F});
        presetTable.addItem(61, new float[]{0.0F, 340.0F, 0.0F, 45.0F, 0.0F, 0.0F});
    }

    /**
     * A plain holder that buildCameraSettingsFromFormat fills. getPresetValues accepts a null
     * rotation and then keeps the table angles.
     */
    protected static class CameraBaseSettings {
        private float[] rotation;
        private float fov;
        private int presetType;

        public final float getFov() {
            return this.fov;
        }

        public final int getPresetType() {
            return this.presetType;
        }

        public final float[] getRotation() {
            return this.rotation;
        }

        public final void setFov(float value) {
            this.fov = value;
        }

        public final void setPresetType(int value) {
            this.presetType = value;
        }

        public final void setRotation(float[] value) {
            this.rotation = value;
        }
    }

    /**
     * Per-element input for renderShape3D. In this class only the model and the two textures are
     * read, and texture2 goes unused for preset 1.
     */
    protected static class RenderElement {
        private MeshData model;
        private int meshTypeMask;
        private boolean removePathErrors;
        private int normalSmoothingMode;
        private List<GeometryPath> processedPaths;
        private Bitmap2 texture1;
        private Bitmap2 texture2;

        public final int getMeshTypeMask() {
            return this.meshTypeMask;
        }

        public final MeshData getModel() {
            return this.model;
        }

        public final int getNormalSmoothingMode() {
            return this.normalSmoothingMode;
        }

        public final List<GeometryPath> getProcessedPaths() {
            return this.processedPaths;
        }

        public final boolean getRemovePathErrors() {
            return this.removePathErrors;
        }

        public final Bitmap2 getTexture1() {
            return this.texture1;
        }

        public final Bitmap2 getTexture2() {
            return this.texture2;
        }

        public final void setMeshTypeMask(int value) {
            this.meshTypeMask = value;
        }

        public final void setModel(MeshData value) {
            this.model = value;
        }

        public final void setNormalSmoothingMode(int value) {
            this.normalSmoothingMode = value;
        }

        public final void setProcessedPaths(List<GeometryPath> value) {
            this.processedPaths = value;
        }

        public final void setRemovePathErrors(boolean value) {
            this.removePathErrors = value;
        }

        public final void setTexture1(Bitmap2 value) {
            this.texture1 = value;
        }

        public final void setTexture2(Bitmap2 value) {
            this.texture2 = value;
        }
    }

    /**
     * Extrusion values read from a 3D format. extrusionColor starts as an empty Optional and
     * passes through copy() on both get and set.
     */
    protected static class Shape3DBaseSettings {
        private float extrusionHeight;
        private float depth;
        private int materialPresetType;
        private Optional<ArgbColor> extrusionColor = new Optional<>();

        public final Optional<ArgbColor> getExtrusionColor() {
            return this.extrusionColor.copy();
        }

        public final float getExtrusionH() {
            return this.extrusionHeight;
        }

        public final int getMaterialPresetType() {
            return this.materialPresetType;
        }

        public final float getZ() {
            return this.depth;
        }

        public final void setExtrusionColor(Optional<ArgbColor> value) {
            this.extrusionColor = value.copy();
        }

        public final void setExtrusionH(float value) {
            this.extrusionHeight = value;
        }

        public final void setMaterialPresetType(int value) {
            this.materialPresetType = value;
        }

        public final void setZ(float value) {
            this.depth = value;
        }
    }
}
