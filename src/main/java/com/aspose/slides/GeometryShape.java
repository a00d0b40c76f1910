/*
 * Base for shapes drawn from a ShapeGeometry builder: the constructor creates the builder and line
 * format, and the builder then supplies the shape type, paths, elements, connection sites and
 * sketch points computed from the shape's frame. Rendering starts in renderFrame, which picks a
 * geometry (its own, or a placeholder sibling's when its own path mode is -1), builds elements and
 * either hands them to ShapeRenderer2 or draws them through renderElements: outer effects, then
 * picture fill, then inner effects, then stroke. Fill textures live in a six-slot per-call cache
 * indexed by texture type and are disposed unless RenderOptions holds their brush.
 * setGeometryPaths turns user paths into GeometryConnection data in EMU and angle units.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.internal.brushes.RenderingBrush;
import com.aspose.slides.internal.drawing.Color;
import com.aspose.slides.internal.drawing.PointF2;
import com.aspose.slides.internal.drawing.RectangleF;
import com.aspose.slides.internal.drawing2d.GraphicsPath;
import com.aspose.slides.internal.drawing2d.Matrix2;
import com.aspose.slides.internal.codec2.ArrayHelper;
import com.aspose.slides.internal.codec2.SynchronizedHelper;
import com.aspose.slides.internal.imaging.ImageTileInfo;
import com.aspose.slides.internal.transform.TransformMatrix;
import com.aspose.slides.internal.types.TypeChecks;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.FloatHelper;

public abstract class GeometryShape extends Shape implements IGeometryShape {
    /**
     * Static, so every GeometryShape instance shares it; renderPictureFill holds it while drawing
     * fills, so picture fills of all shapes are drawn one at a time.
     */
    private static Object LOCK_OBJECT = new Object();
    /**
     * Set in the constructor and never reassigned here; setGeometryPaths and setShapeType change
     * its contents, and getShapeType reads its path mode code.
     */
    private ShapeGeometry geometryBuilder;
    /**
     * Stays null until initShapeStyle runs and returns to null after clearShapeStyle;
     * getShapeStyle returns it as is, so callers can receive null.
     */
    ShapeStyle shapeStyle = null;
    /**
     * Starts at the UNSET sentinel; getAdjustments passes that sentinel to getOrCreateComponent
     * and stores whatever comes back here.
     */
    private AdjustValueCollection adjustValues = AdjustValueCollection.UNSET;

    /**
     * initGeometry runs right after the base constructor, so the builder and line format exist
     * before any other method of this class is called.
     */
    GeometryShape(ParentElement parent, GeometryShapeInfo info) {
        super(parent, info);
        initGeometry();
    }

    /**
     * Returns an identity map (each key maps to itself). With exceptListed false it holds just the
     * given types; with true it holds every ShapeType enum value minus the given ones, e.g.
     * buildTypeMap(true, a, b) holds all values except a and b.
     */
    static Dictionary<Integer, Integer> buildTypeMap(boolean exceptListed, int... shapeTypes) {
        if (!exceptListed)
            return toTypeMap(shapeTypes);

        // All shape types except the listed ones
        Dictionary<Integer, Integer> dictionary = toTypeMap(ArrayHelper.toIntArray(EnumHelper.getValues(TypeChecks.toType(ShapeType.class))));

        // Removes each listed type from the full set built above.
        for (int i = 0; i < shapeTypes.length; i++) {
            dictionary.removeItemByKey(shapeTypes[i]);
        }

        return dictionary;
    }

    /**
     * The dictionary is sized to the argument count, and each value is stored as both key and
     * value.
     */
    static Dictionary<Integer, Integer> toTypeMap(int... shapeTypes) {
        Dictionary<Integer, Integer> dictionary = new Dictionary<Integer, Integer>(shapeTypes.length);

        for (int i = 0; i < shapeTypes.length; i++) {
            dictionary.addItem(Integer.valueOf(shapeTypes[i]), Integer.valueOf(shapeTypes[i]));
        }

        return dictionary;
    }

    /**
     * Both objects are bound to this shape; lineFormat is the field inherited from Shape.
     */
    private void initGeometry() {
        this.geometryBuilder = new ShapeGeometry(this);
        this.lineFormat = new LineFormat(this);
    }

    /**
     * Wraps one path command and its points into a GeometryConnection and appends its verbs and
     * coordinates to connection. Each point is shifted by the shape's X and Y first, e.g. point
     * (10, 5) on a shape at (100, 50) becomes (110, 55), then converted by PathGeometryUtils
     * against a copy of the frame rectangle and a new Matrix2.
     */
    private void appendPathCommand(PointF2[] points, byte command, GeometryConnection connection) {
        List<Byte> commands = new List<Byte>();

        List<PointF2> points1 = new List<PointF2>();

        commands.addItem((byte) (command));

        // Segment points are relative to the shape position
        for (int j = 0; j < points.length; j++) {
            points1.addItem((new PointF2(this.getX() + points[j].getX(), this.getY() + points[j].getY()).normalize()));
        }

        List<Long> alpoints = PathGeometryUtils.buildPathCoordinates(points1.toArray(new PointF2[0]), ((ShapeFrame) this.getFrame()).getRectangle().copy(), new Matrix2());
        // A temporary connection holding only this command; only its verbs and points are passed
        // on.
        GeometryConnection sketch = new GeometryConnection(commands, alpoints);

        connection.addData(sketch.getVerbs(), sketch.getPoints());

    }

    @Override
    float[] getConnectionSites() {
        float[] sites = null;

        ShapeFrame frame = this.getAbsoluteFrame();
        float width = frame.getWidth();
        float height = frame.getHeight();

        if (!(FloatHelper.isInvalid(width) || FloatHelper.isInvalid(height))) {
            sites = geometryBuilder.computeHandles(this, width, height);
        }

        if (sites == null) {
            sites = super.getConnectionSites();
        }

        return sites;
    }

    final ShapeGeometry getGeometryBuilder() {
        return this.geometryBuilder;
    }

    /**
     * Replaces any existing style with a new one bound to this shape.
     */
    final void initShapeStyle() {
        this.shapeStyle = new ShapeStyle(this);
    }

    @Override
    public final IShapeElement[] createShapeElements() {
        IShapeElement[] paths = null;

        ShapeFrame frame = this.getAbsoluteFrame();
        float x = frame.getX();
        float y = frame.getY();
        float width = frame.getWidth();
        float height = frame.getHeight();

        if (!(FloatHelper.isInvalid(x) || FloatHelper.isInvalid(y) || FloatHelper.isInvalid(width) || FloatHelper.isInvalid(height))) {
            Shape[] siblings = this.getPlaceholderSiblings();
            ShapeGeometry builder = this.geometryBuilder;

            // Without own geometry take it from the first sibling that has one
            if (builder.getPathModeCode() == -1) {
                // Siblings are scanned in array order and the first GeometryShape whose own path
                // mode is not -1 wins; if none has one, this shape's own builder is still used.
                for (int i = 0; i < siblings.length; i++) {
                    GeometryShape sibling = TypeChecks.castOrNull(siblings[i], GeometryShape.class);
                    if (sibling != null && sibling.geometryBuilder.getPathModeCode() != -1) {
                        builder = sibling.geometryBuilder;
                        break;
                    }
                }
            }
            paths = builder.createElements(this, x, y, width, height);
        }
        return paths;
    }

    /**
     * Returns the texture for one element's fill, reusing textureCache when the slot for
     * textureType is filled. Type 0 gives null. A FillFormat source builds the texture from this
     * shape's own effective fill cache, a PictureFillFormat source from the source itself, and a
     * Background source from its effective fill; any other source type leaves null. The result,
     * even null, is stored back in the cache slot.
     */
    TextureSource createFillNode(RenderTarget target, ShapeFrame frame, GraphicsPath path, TextureSource[] textureCache, byte textureType, IFillParamSource paramSource, Shape[] siblings, RenderOptions options) {
        // The byte is masked to an unsigned index; callers in this file pass six-slot caches, so
        // texture types must stay within 0 to 5.
        TextureSource texture = textureCache[textureType & 0xff];

        if (texture != null)
            return texture;

        if (textureType == 0)
            return null;

        if (TypeChecks.isInstance(paramSource, FillFormat.class)) {
            EffectiveFillFormat fill = fillFormat.getEffectiveCache();
            // True only when options name a target slide other than the shape's own slide, such as
            // when a shape is rendered onto another slide.
            boolean isSlideRender = options != null && options.getTargetSlide() != getSlide();
            Slide slide = isSlideRender ? TypeChecks.castOrNull(options.getTargetSlide(), Slide.class) : null;
            boolean isRendersWithOverrideTheme = (slide != null) && slide.getThemeManager().isOverrideThemeEnabled();

            // The fill context is switched to the target slide only while the TextureSource is
            // built and restored to the shape's own slide afterwards, so the cached fill data must
            // not be used between these two calls for other slides.
            if (isRendersWithOverrideTheme) {
                fill.setContext(slide, SlideRenderContext.DEFAULT);
            }

            // When updateThemeVersion reports true for a grouped shape, the texture is laid out on
            // the parent group's frame with no path instead of this shape's frame and path.
            boolean isShapeOutline = fill.updateThemeVersion() && isGrouped();
            IShapeFrame frameForRendering = isShapeOutline ? getParentGroupShape().getFrame() : frame;
            GraphicsPath pathForRendering = isShapeOutline ? null : path;

            ShapeRenderContext context = new ShapeRenderContext(frameForRendering, target, pathForRendering,
                    getSlide(), getShapeType(), options);

            texture = new TextureSource(context, fill, textureType, (EffectFormat) getEffectFormat());

            if (isRendersWithOverrideTheme) {
                fill.setContext(getSlide(), SlideRenderContext.DEFAULT);
            }

            // Group fill is drawn in the coordinate space of the parent group
            if (fill.getFillType() == 2 && isGrouped() &&
                    TypeChecks.isInstance(getParentGroup().getFillFormat(), FillFormat.class) &&
                    ((FillFormat) getParentGroup().getFillFormat()).getEffective().getFillType() == 2) {

                // The texture transform becomes the inverse of the shape's own transform combined
                // with the group's transform; if the shape's transform cannot be inverted the
                // texture keeps its default transform.
                Matrix2 localTransform = SynchronizedHelper.toMatrix(createTransform(getFrame()));
                if (localTransform.isInvertible()) {
                    Matrix2 groupTransform = SynchronizedHelper.toMatrix(createTransform(getParentGroup().getFrame()));
                    localTransform.invert();
                    localTransform.multiply(groupTransform, 0);

                    texture.setTransform(localTransform);
                }
            }
        } else if (TypeChecks.isInstance(paramSource, PictureFillFormat.class)) {
            // Picture fills use the given frame and path directly with no theme override or group
            // handling.
            ShapeRenderContext context = new ShapeRenderContext(frame, target, path, getSlide(), getShapeType(), options);
            context.setTarget(target);
            texture = new TextureSource(context, (EffectFormat) getEffectFormat(), paramSource);
        } else if (TypeChecks.isInstance(paramSource, Background.class)) {
            // Background fills take their effective fill from the background and pass a copy of
            // the target's current transform instead of the target itself.
            EffectiveFillFormat fill = (EffectiveFillFormat) ((Background) paramSource).getEffective().getFillFormat();

            boolean isShapeOutline = fill.updateThemeVersion() && isGrouped();
            IShapeFrame frameForRendering = isShapeOutline ? getParentGroupShape().getFrame() : frame;
            GraphicsPath pathForRendering = isShapeOutline ? null : path;

            ShapeRenderContext context = new ShapeRenderContext(frameForRendering, target.currentTransformCopy(), pathForRendering, getSlide(), options);
            texture = new TextureSource(context, fill, textureType, (EffectFormat) getEffectFormat());
        }

        // Stored even when null, so later elements with the same type see an empty slot and try
        // again.
        textureCache[textureType & 0xff] = texture;

        return texture;
    }

    /**
     * Builds the stroke effects from this shape's own effective line format. When rendering onto
     * another slide whose theme override is enabled, the line data is switched to that slide while
     * ShapeEffects is created and switched back afterwards.
     */
    final ShapeEffects createStrokeNode(ShapeFrame frame, TransformMatrix transform, GraphicsPath path, Shape[] siblings, RenderOptions options) {
        EffectiveLineFormat strokeEffectiveData = getOwnLineFormat().getEffectiveCache();

        boolean isSlideRender = options != null && options.getTargetSlide() != getSlide();
        final Slide slide = isSlideRender ? TypeChecks.castOrNull(options.getTargetSlide(), Slide.class) : null;
        IBaseSlide ibaseSlide = slide;
        boolean isRendersWithOverrideTheme = (slide != null) && slide.getThemeManager().isOverrideThemeEnabled();
        if (isRendersWithOverrideTheme) {
            strokeEffectiveData.setContext(slide, SlideRenderContext.DEFAULT);
        }

        // The render context uses the target slide when one was resolved, otherwise the shape's
        // own slide.
        ShapeEffects shapeEffects = new ShapeEffects(new ShapeRenderContext(frame, transform, path, ibaseSlide != null ? ibaseSlide : getSlide(), options), strokeEffectiveData);
        if (isRendersWithOverrideTheme)
            strokeEffectiveData.setContext(getSlide(), SlideRenderContext.DEFAULT);

        return shapeEffects;
    }

    @Override
    void checkInterruption(RenderTarget target, RenderOptions options, InterruptionToken interruptionToken) {
        if (this.getHidden()) {
            return;
        }

        renderFrame(target, options, this.getAbsoluteFrame());
    }

    /**
     * Draws the shape into target. The hyperlink is announced before any size checks, so even a
     * zero-size shape reports its link. The transform pushed for element rendering is popped only
     * on the non-direct path.
     */
    final void renderFrame(RenderTarget target, RenderOptions options, ShapeFrame frame) {
        if (this.getHidden()) {
            return;
        }

        if (this.getHyperlinkClick() != null) {
            target.onLink(this.getHyperlinkClick());
        }

        // Both sides must be zero to skip: a horizontal line with width 100 and height 0 is still
        // drawn.
        if (frame.getWidth() == 0 && frame.getHeight() == 0) {
            return;
        }

        float x = frame.getX();
        float y = frame.getY();
        float width = frame.getWidth();
        float height = frame.getHeight();

        if (FloatHelper.isInvalid(x) || FloatHelper.isInvalid(y) || FloatHelper.isInvalid(width) || FloatHelper.isInvalid(height)) {
            return;
        }

        TransformMatrix rendMatrix = createTransform(frame);

        Shape[] siblings = getPlaceholderSiblings();
        ShapeGeometry builder = this.geometryBuilder;

        // Picks sibling geometry when the shape has none. If this shape's line format has sketch
        // type 0, the sibling's sketch data is used and siblings whose sketch data also has mode
        // -1 are skipped; otherwise the sibling's plain geometry is used.
        if (builder.getPathModeCode() == -1) {
            for (int i = 0; i < siblings.length; i++) {
                GeometryShape sibling = TypeChecks.castOrNull(siblings[i], GeometryShape.class);
                if (sibling != null && sibling.geometryBuilder.getPathModeCode() != -1) {
                    // Without a sketch of its own the shape uses the sibling's sketch geometry
                    if (this.getLineFormat() != null && this.getLineFormat().getSketchFormat().getSketchType() == 0) {
                        if (sibling.getLineFormat() != null && ((SketchFormat) sibling.getLineFormat().getSketchFormat()).getSketchData().getPathModeCode() == -1) {
                            continue;
                        }
                        builder = ((SketchFormat) sibling.getLineFormat().getSketchFormat()).getSketchData();
                    } else builder = sibling.geometryBuilder;
                    break;
                }
            }
        }

        ShapeElement[] shapePaths = builder.createElements(this, x, y, width, height);

        // Effect data is read only when there are elements; null is treated by the helpers below
        // as no effects, which also allows direct rendering.
        IEffectFormatEffectiveData effectiveData = shapePaths.length > 0 ? getOrCreateEffectFormat().getEffective() : null;

        boolean directRendering = false;

        // Direct rendering is tried only when no fill overlay and no blur or soft edge with a
        // non-zero radius are present; ShapeRenderer2 reports whether it drew the shape, and false
        // falls back to renderElements.
        if (canRenderFillDirectly(effectiveData)) {
            directRendering = ShapeRenderer2.renderShape(target, options, this, shapePaths, frame, getFillFormat(), siblings);
        }

        if (!directRendering) {
            // Paired with popTransform below; both run only when direct rendering did not happen.
            target.setTransform(rendMatrix);

            renderElements(target, options, shapePaths, frame, effectiveData, siblings);
        }

        if (this.getHyperlinkClick() != null) {
            target.onUpdate();
        }

        if (!directRendering) {
            target.popTransform();
        }
    }

    /**
     * Draws the elements in layers: outer effects first so they lie beneath, then the picture
     * fill, then inner effects, then the stroke. With blur or soft edge present the separate fill
     * and stroke passes are skipped, and those parts reach the target only through the fill and
     * stroke nodes handed to the effect renderers.
     */
    void renderElements(RenderTarget target, RenderOptions options, ShapeElement[] elements, ShapeFrame frame, IEffectFormatEffectiveData effectiveData, Shape[] siblings) {
        if (hasEffects(effectiveData)) {
            renderEffects(target, options, elements, frame, getFillFormat(), effectiveData, siblings, true);
        }

        if (canRenderFillDirectly(effectiveData)) {
            renderPictureFill(target, options, elements, frame, getFillFormat(), siblings);
        }

        if (hasEffects(effectiveData)) {
            renderEffects(target, options, elements, frame, getFillFormat(), effectiveData, siblings, false);
        }

        if (isBlurAndSoftEdgeAbsent(effectiveData)) {
            renderStrokeOnly(target, options, elements, frame, siblings);
        }
    }

    /**
     * Runs either the outer effects (reflection, outer shadow, glow, blur, soft edge, fill
     * overlay) or, with outer false, the inner shadow. Each element gets a fill node only when it
     * has a texture type and a non-zero fill mode, and a stroke node only when it has a stroke
     * source and a non-zero fill mode.
     */
    final void renderEffects(RenderTarget target, RenderOptions options, ShapeElement[] elements, ShapeFrame frame, IFillParamSource source, IEffectFormatEffectiveData effectiveData, Shape[] siblings, boolean outer) {
        if (effectiveData == null || elements.length == 0)
            return;

        // A fresh cache per call, so elements with the same texture type share one texture within
        // this call until it is disposed.
        TextureSource textureCache[] = new TextureSource[6];

        for (int i = 0; i < elements.length; i++) {
            if (elements[i].getStrokeSource() == 0 && elements[i].textureType == 0) {
                continue;
            }

            TextureSource fillNode = elements[i].textureType != 0 && elements[i].path.getFillMode() != 0 ? createFillNode(target, frame, elements[i].path, textureCache, elements[i].textureType, source, siblings, options) : null;

            // The stroke effects are copied so each element gets its own instance.
            ShapeEffects strokeNode = elements[i].getStrokeSource() != 0 && elements[i].path.getFillMode() != 0 ? createStrokeNode(frame, target.currentTransformCopy(), elements[i].path, siblings, options).copy() : null;

            RenderingBrush fillBrush = fillNode != null ? fillNode.getBrush() : null;

            GraphicsPath path = elements[i].path;

            if (effectiveData.getReflectionEffect() != null && outer)
                new ReflectionRenderer(effectiveData.getReflectionEffect()).render(target, path, fillNode, strokeNode, frame);

            if (effectiveData.getInnerShadowEffect() != null && !outer)
                new InnerShadowRenderer(effectiveData.getInnerShadowEffect()).render(target, path, fillNode, strokeNode, frame);

            // The outer shadow receives the shape's own frame rather than the frame argument used
            // by the other renderers.
            if (effectiveData.getOuterShadowEffect() != null && outer)
                new OuterShadowRenderer2(effectiveData.getOuterShadowEffect()).render(target, path, fillNode, strokeNode, this.getFrame());

            if (effectiveData.getGlowEffect() != null && outer)
                new GlowRenderer2(effectiveData.getGlowEffect()).renderGlow(target, path, fillNode, strokeNode, frame);

            // A blur or soft edge with radius 0 is ignored, matching isBlurAndSoftEdgeAbsent.
            if (effectiveData.getBlurEffect() != null && effectiveData.getBlurEffect().getRadius() != 0 && outer)
                new BlurRenderer(effectiveData.getBlurEffect()).render(target, path, fillNode, strokeNode, frame);

            if (effectiveData.getSoftEdgeEffect() != null && effectiveData.getSoftEdgeEffect().getRadius() != 0 && outer)
                new SoftEdgeRenderer(effectiveData.getSoftEdgeEffect()).render(target, path, fillNode, strokeNode, frame);

            if (effectiveData.getFillOverlayEffect() != null && outer)
                new FillOverlayRenderer(effectiveData.getFillOverlayEffect()).render(target, path, fillNode, strokeNode, frame);

            // Release textures that are not kept in the render cache
            if (fillBrush != null && options.getCachedResource(fillBrush.getKey()) == null) {
                fillNode.dispose();
                textureCache[elements[i].textureType & 0xff] = null;
            }
        }
    }

    /**
     * Draws the texture fills of all elements on a frame widened to cover their geometry. The
     * bounds of every element with render order 0 and a fill source are merged into clipRect and
     * then into the frame rectangle. For example, frame (0, 0, 100, 50) and element bounds (-10,
     * 0, 120, 50) give an aligned frame of (-10, 0, 120, 50) that keeps the original flips and
     * rotation.
     */
    final void renderPictureFill(RenderTarget target, RenderOptions options, ShapeElement[] elements, ShapeFrame frame, IFillParamSource source, Shape[] siblings) {
        TextureSource[] textureCache = new TextureSource[6];

        RectangleF alignRect = frame.getRectangle().copy();
        RectangleF clipRect = RectangleF.EMPTY.copy();

        // Bounds of all filled paths that are drawn immediately
        for (int i = 0; i < elements.length; i++) {
            if (elements[i].getRenderOrder() == 0 && elements[i].getFillSource() != 0) {
                // The path is cloned before flattening so the element's own source path keeps its
                // curves; the clone is disposed once its bounds are taken.
                final GraphicsPath cleanPath = (GraphicsPath) elements[i].getSourcePath().deepClone();
                cleanPath.flatten();

                (clipRect.isEmpty() ? cleanPath.getBounds() : RectangleF.union(clipRect.copy(), cleanPath.getBounds().copy())).copyTo(clipRect);

                cleanPath.dispose();
            }
        }

        (!alignRect.matches(clipRect.copy()) ? RectangleF.union(alignRect.copy(), clipRect.copy()) : clipRect).copyTo(alignRect);

        // Non-null only when the render target is a MarkupReader.
        final MarkupReader markupReader = TypeChecks.castOrNull(target, MarkupReader.class);

        ShapeFrame adjustedFrame = new ShapeFrame(alignRect.getX(), alignRect.getY(), alignRect.getWidth(), alignRect.getHeight(), frame.getFlipH(), frame.getFlipV(), frame.getRotation());

        synchronized (LOCK_OBJECT) {
            for (int i = 0; i < elements.length; i++) {
                if (elements[i].textureType == 0 || elements[i].path.getFillMode() == 0) {
                    continue;
                }

                TextureSource tileNode = createFillNode(target, adjustedFrame, elements[i].path, textureCache, elements[i].textureType, source, siblings, options);

                PictureFillFormat pictureFill = TypeChecks.castOrNull(source, PictureFillFormat.class);
                boolean useFixedTile = pictureFill != null && PictureImpl.needsFixedTile(pictureFill.getPicture().getImageTransform());

                // Markup output writes the picture itself instead of drawing it
                if (markupReader != null && !markupReader.isDisabled() && useFixedTile) {
                    ImageTileInfo info = tileNode.getTileInfo();

                    if (tileNode.isImageTexture()) {
                        markupReader.writeImage(pictureFill.getPicture().getImage(), tileNode.getTextureBounds().copy(), new ImageOptions(Color.EMPTY.toArgb(), info));
                        return;
                    }

                    if (pictureFill.getPicture().getImage().getSvgImage() != null) {
                        IPPImage imageCopy = getPresentation().getImages().addImage(pictureFill.getPicture().getImage().getSvgImage());
                        markupReader.writeImage(imageCopy, tileNode.getTextureBounds().copy(), new ImageOptions(Color.EMPTY.toArgb(), info));
                        ((ImageCollection) getPresentation().getImages()).detachImage(imageCopy);
                        return;
                    }
                }

                // Paths of exactly four points switch to render mode 3 unless the texture is an
                // image, fixed tiling applies and the tile is fixed; the earlier mode is restored
                // after the path is drawn.
                int beginToken = target.getGraphics().getRenderMode();

                if (elements[i].path.getPoints().length == 4 && (!tileNode.isImageTexture() || !useFixedTile || !tileNode.getTileInfo().isFixed())) {
                    target.getGraphics().setRenderMode(3);
                }

                // Fill only: no stroke is passed, because strokes are drawn by renderStrokeOnly.
                target.renderPath(elements[i].path, null, tileNode);

                target.getGraphics().setRenderMode(beginToken);

                final RenderingBrush tileBrush = tileNode.getBrush();

                // Same release rule as in renderEffects: brushes not held by the options cache are
                // disposed and their slot cleared.
                if (tileBrush != null && options.getCachedResource(tileBrush.getKey()) == null) {
                    tileNode.dispose();
                    textureCache[elements[i].textureType & 0xff] = null;
                }
            }
        }
    }

    /**
     * One stroke node, built from the first element's path, is reused for every element that has a
     * stroke source and a non-zero fill mode; an empty element array draws nothing.
     */
    final void renderStrokeOnly(RenderTarget target, RenderOptions context, ShapeElement[] elements, ShapeFrame frame, Shape[] siblings) {
        if (elements.length == 0) {
            return;
        }

        ShapeEffects strokeNode = createStrokeNode(frame, target.currentTransformCopy(), elements[0].path,
                siblings, context);

        for (int k = 0; k < elements.length; k++) {
            if (elements[k].getStrokeSource() == 0 || elements[k].path.getFillMode() == 0) {
                continue;
            }
            target.renderPath(elements[k].path, strokeNode, null);
        }
    }

    final boolean hasEffects(IEffectFormatEffectiveData effectiveData) {
        // Null effect data counts as no effects.
        return effectiveData != null && !effectiveData.isNoEffects();
    }

    final boolean hasOuterShadow() {
        IEffectFormatEffectiveData effectiveData = getOrCreateEffectFormat().getEffective();
        return effectiveData != null && !effectiveData.isNoEffects() && (effectiveData.getOuterShadowEffect() != null);
    }

    final boolean hasReflection() {
        IEffectFormatEffectiveData effectiveData = getOrCreateEffectFormat().getEffective();
        return effectiveData != null && !effectiveData.isNoEffects() && (effectiveData.getReflectionEffect() != null);
    }

    final boolean isBlurAndSoftEdgeAbsent(IEffectFormatEffectiveData effectFormatEffectiveData) {
        // Null data counts as absent, and so does a blur or soft edge with radius 0. For example,
        // blur radius 0 with no soft edge returns true, so the stroke pass still runs.
        return effectFormatEffectiveData == null ||
                ((effectFormatEffectiveData.getBlurEffect() == null || effectFormatEffectiveData.getBlurEffect().getRadius() == 0) &&
                        (effectFormatEffectiveData.getSoftEdgeEffect() == null || effectFormatEffectiveData.getSoftEdgeEffect().getRadius() == 0));
    }

    @Override
    public final IAdjustValueCollection getAdjustments() {
        final GeometryShape shape = this;

        return adjustValues = getOrCreateComponent(
                new Shape.Supplier() {
                    public AdjustValueCollection getValue() {
                        return new AdjustValueCollection(shape);
                    }

                    @Override
                    public Object get() {
                        return getValue();
                    }
                }, new Shape.Supplier() {

                    public AdjustValueCollection getValue() {
                        return adjustValues;
                    }

                    @Override
                    public Object get() {
                        return getValue();
                    }

                }, AdjustValueCollection.UNSET);

    }

    @Override
    public final IGeometryPath[] getGeometryPaths() {
        // Paths are built at origin (0, 0) with the shape's width and height, so their coordinates
        // are local to the shape rather than absolute.
        return this.geometryBuilder.createPaths(this, 0, 0, this.getWidth(), this.getHeight());
    }

    @Override
    public final IShapeStyle getShapeStyle() {
        return shapeStyle;
    }

    @Override
    public int getShapeType() {
        return geometryBuilder.getPathModeCode();
    }

    final boolean canRenderFillDirectly(IEffectFormatEffectiveData effectiveData) {
        // Null data allows direct fill. Unlike isBlurAndSoftEdgeAbsent, a fill overlay effect also
        // blocks it, as does any blur or soft edge with a non-zero radius.
        return effectiveData == null ||
                (effectiveData.getFillOverlayEffect() == null && (effectiveData.getBlurEffect() == null || effectiveData.getBlurEffect().getRadius() == 0) && (effectiveData.getSoftEdgeEffect() == null || effectiveData.getSoftEdgeEffect().getRadius() == 0));
    }

    GeometryShapeInfo getGeometryShapeInfo() {
        // Casts the base shape data, so it must actually be a GeometryShapeInfo; the override
        // below calls this method, which reads the base version via super, so there is no
        // recursion.
        return (GeometryShapeInfo) super.getShapeIdData();
    }

    @Override
    BaseShapeInfo getShapeIdData() {
        return getGeometryShapeInfo();
    }

    @Override
    public final void setGeometryPath(IGeometryPath geometryPath) {
        setGeometryPaths(new IGeometryPath[]{
                geometryPath
        });
    }

    @Override
    public final void setGeometryPaths(IGeometryPath[] geometryPaths) {
        if (geometryPaths.length == 0) {
            throw new ArgumentException("No paths found");
        }
        this.geometryBuilder.setPaths(new GeometryConnection[geometryPaths.length]);

        float pathW = 0, pathH = 0;
        for (int i = 0; i < geometryPaths.length; i++) {
            GeometryConnection sketchData = new GeometryConnection();
            IGeometryPath geometryPath = geometryPaths[i];
            // Only GeometryPath instances supply the fill mode and the stroke flag; other
            // implementations keep the GeometryConnection defaults.
            if (TypeChecks.isInstance(geometryPath, GeometryPath.class)) {
                GeometryPath path = (GeometryPath) geometryPath;
                sketchData.setFillRule(path.getFillMode());
                sketchData.setFilled(path.getStroke());
            }

            if (geometryPath.getPathData().length == 0) {
                throw new ArgumentException("Empty path found");
            }

            for (int j = 0; j < geometryPath.getPathData().length; j++) {
                // Command 3 carries four values: two sizes, then two angles. For example, {10, 20,
                // 90, 45} becomes 127000, 254000, 5400000 and 2700000.
                if (geometryPath.getPathData()[j].getPathCommand() == 3) {
                    new List<Float[]>();

                    // Sizes in points become EMU, angles in degrees become 60000ths of a degree
                    float[] arr = geometryPath.getPathData()[j].getSegmentData();
                    List<Long> res = new List<Long>();
                    res.addItem(TypeChecks.castToLong(arr[0] * 12700.0f, 13));
                    res.addItem(TypeChecks.castToLong(arr[1] * 12700.0f, 13));
                    res.addItem(TypeChecks.castToLong(arr[2] * 60000.0f, 13));
                    res.addItem(TypeChecks.castToLong(arr[3] * 60000.0f, 13));

                    sketchData.addData(new byte[]{geometryPath.getPathData()[j].getPathCommand()}, ArrayHelper.toLongArray(res));

                } else if (geometryPath.getPathData()[j].getPathCommand() == 0) {
                    // Command 0 adds its verb with no coordinates.
                    sketchData.addData(new byte[]{0}, null);
                } else {
                    // Any other command treats its segment data as x, y pairs, so its length must
                    // be even; each pair becomes one point that appendPathCommand offsets by the
                    // shape position.
                    List<PointF2> ls = new List<PointF2>();
                    float[] arr = geometryPath.getPathData()[j].getSegmentData();
                    for (int l = 0; l < geometryPath.getPathData()[j].getSegmentData().length; l += 2) {
                        ls.addItem(new PointF2(arr[l], arr[l + 1]));
                    }
                    appendPathCommand(ls.toArray(new PointF2[0]), geometryPath.getPathData()[j].getPathCommand(), sketchData);
                }

            }
            // Every path gets the shape's current size in EMU, e.g. a shape 100 points wide gives
            // a width of 1270000.
            sketchData.setHeight(TypeChecks.castToLong(this.getHeight() * 12700.0f, 13));
            sketchData.setWidth(TypeChecks.castToLong(this.getWidth() * 12700.0f, 13));
            if (sketchData.getWidth() > pathW) {
                pathW = sketchData.getWidth();
            }
            if (sketchData.getHeight() > pathH) {
                pathH = sketchData.getWidth();
            }

            this.geometryBuilder.getPaths()[i] = sketchData;
        }

        // The mode is set only after all paths were converted, so a failing path leaves the
        // previous mode in place.
        this.geometryBuilder.setPathMode(0);
    }

    @Override
    public void setShapeType(int value) {
        // Delegates to the builder, which switches it to the given shape type's geometry.
        this.geometryBuilder.applyPathMode(value);
    }

    @Override
    ILineFormatEffectiveData getEffectiveLineFormatData() {
        return this.getOwnLineFormat().getEffective();
    }

    @Override
    IFillFormatEffectiveData getEffectiveFillFormat() {
        return this.fillFormat.getEffective();
    }

    final void clearShapeStyle() {
        this.shapeStyle = null;
    }

    @Override
    PointF2[] getSketchPoints() {
        PointF2[] points = null;

        ShapeFrame frame = this.getAbsoluteFrame();
        float x = frame.getX();
        float y = frame.getY();
        float width = frame.getWidth();
        float height = frame.getHeight();

        if (!(FloatHelper.isInvalid(x) || FloatHelper.isInvalid(y) || FloatHelper.isInvalid(width) || FloatHelper.isInvalid(height))) {
            points = this.geometryBuilder.createPoints(this, x, y, width, height);
        }

        if (points == null) {
            points = super.getSketchPoints();
        }

        return points;
    }
}
