/*
 * Holds a picture's image, optional link path and list of image transform operations, and turns
 * that image into a rendered, cached image entry for drawing. renderWithCache is the entry point:
 * it builds cache keys from the image data, the transform description and the render settings,
 * then returns either a native-size render, a four-times vector render, or a render shrunk by a
 * power-of-sqrt(2) factor from computeScale. renderImage does the rasterizing, applies the
 * transforms and encodes the result. Results go into the options' image cache and, for repeated
 * requests, into a mapping kept by the presentation. Every mutator bumps a counter that getVersion
 * adds to the image's and the transforms' versions.
 */
package com.aspose.slides;

import com.aspose.slides.internal.codecs.EncoderLookup;
import com.aspose.slides.internal.drawing.Bitmap;
import com.aspose.slides.internal.drawing.IntSize;
import com.aspose.slides.internal.drawing.MeasureResult;
import com.aspose.slides.internal.drawing.PointF2;
import com.aspose.slides.internal.drawing.RectangleF;
import com.aspose.slides.internal.drawing.Stream;
import com.aspose.slides.internal.imaging4.ImageFormatDetector;
import com.aspose.slides.internal.geometry.Matrix2;
import com.aspose.slides.internal.imagecache.ImageCacheEntry;
import com.aspose.slides.internal.imagecache.ImageCacheKey;
import com.aspose.slides.internal.imagecache.ScaleKey;
import com.aspose.slides.internal.imagecache.SizeKey;
import com.aspose.slides.internal.imagecache.TextKey;
import com.aspose.slides.internal.imageformats.EncoderFormat;
import com.aspose.slides.internal.imageformats.EncoderParameterList;
import com.aspose.slides.internal.metafile.ImageBuffer;
import com.aspose.slides.internal.imageformats.ImageEncoder;
import com.aspose.slides.internal.metafile.ImageFormat;
import com.aspose.slides.internal.metafile.Metafile;
import com.aspose.slides.internal.imageinfo.ImageHeaderReader;
import com.aspose.slides.internal.imaging.EqualityHelper;
import com.aspose.slides.internal.imaging.ImageUtils;
import com.aspose.slides.internal.codec2.SynchronizedHelper;
import com.aspose.slides.internal.fileio.MemoryStream;
import com.aspose.slides.internal.platform.PlatformInfo;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.internal.text.MessageBuilder;
import com.aspose.slides.ms.System.AngleConverter;
import com.aspose.slides.ms.System.BooleanHelper;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.FloatFormatter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.NumberFormatter;
import com.aspose.slides.ms.System.StringHelper;

import java.util.Iterator;

class PictureImpl implements ISlidesPicture, ISlidesComponent {
    /**
     * Lazily resolved ancestor component; filled on the first getParent_IPresentationComponent
     * call that finds one.
     */
    private IPresentationComponent parentComponent;

    /**
     * Shared default instance with null image and link path; init copies its link path, so
     * constructed pictures start with a null link.
     */
    static final PictureImpl EMPTY = new PictureImpl();
    /**
     * One lock for all instances, held around the vector render in renderWithCache so those
     * renders run one at a time.
     */
    private static Object lock = new Object();

    /**
     * Local change counter; getVersion adds the image and transform versions to it.
     */
    private long version;
    private ParentElement parent;
    private PPImage image;
    private String linkPath;
    private ImageTransformOperationCollection imageTransform;
    private PictureBlipState changeTracker;

    private PictureImpl() {
        image = null;
        linkPath = null;
        imageTransform = new ImageTransformOperationCollection(this);
        changeTracker = new PictureBlipState(this);
    }

    PictureImpl(ParentElement parent, ImageTransformOperationCollection imageTransform, PictureBlipState changeTracker) {
        init(parent, imageTransform, changeTracker);
    }

    /**
     * Renders at the image's own pixel size, copying the size so renderImage cannot alter the
     * image's size object.
     */
    private ImageCacheEntry renderDefault(RenderOptions options, ImageCacheEntry original, IBaseSlide slide, ColorRgba targetColorSpace) {
        return renderImage(options, original, slide, targetColorSpace, original.getImage().getSize().copy());
    }

    /**
     * Rasterizes and transforms the cached source at the given size when shouldRasterize says so,
     * caching the result under a key made from its encoded bytes; otherwise returns the source
     * unchanged after caching it under its own data key.
     */
    private ImageCacheEntry renderImage(RenderOptions options, ImageCacheEntry original, IBaseSlide slide, ColorRgba targetColorSpace, IntSize size) {
        float maxPixels;
        if (options != null) {
            maxPixels = options.getMaxPixelCount();
        } else {
            // Pixel budget used when no options are given.
            maxPixels = 3000000;
        }
        if (shouldRasterize(options, original.getImage())) {
            IntSize rasterizedSize = size.copy();
            boolean isVector = ImageUtils.isVector(original.getImage());
            boolean scaled = false;

            // Vector images are shrunk so that their pixel count stays within the limit
            if (isVector) {
                // Example: a 4000x3000 vector target is 12,000,000 pixels, over a 3,000,000 limit,
                // so scale = sqrt(3,000,000 / 4000 / 3000) = 0.5 and the size becomes 2000x1500,
                // keeping the aspect ratio.
                if ((float)rasterizedSize.getWidth() * (float)rasterizedSize.getHeight() > maxPixels) {
                    float scale = (float)AngleConverter.sqrt(maxPixels / (float)rasterizedSize.getWidth() / (float)rasterizedSize.getHeight());
                    rasterizedSize = new IntSize(TypeChecks.toInt(Double.valueOf(AngleConverter.round(rasterizedSize.getWidth() * scale)), 14),
                            TypeChecks.toInt(Double.valueOf(AngleConverter.round(rasterizedSize.getHeight() * scale)), 14));
                    // Rounding can give zero for a very thin image; both sides are clamped to at
                    // least one pixel so a bitmap can still be created.
                    if (rasterizedSize.getWidth() < 1) {
                        rasterizedSize.setWidth(1);
                    }
                    if (rasterizedSize.getHeight() < 1) {
                        rasterizedSize.setHeight(1);
                    }
                    scaled = true;
                }
            }

            Bitmap sourceForConversion;
            // Metafiles are drawn into a rectangle of the target size, from the raw bytes when the
            // entry has them and from the metafile object otherwise; other images are resampled
            // into a new bitmap.
            if (TypeChecks.isInstance(original.getImage(), Metafile.class)) {
                RectangleF rect = new RectangleF(new PointF2(0f, 0f), IntSize.toSizeF(rasterizedSize).copy());
                if (original.hasData()) {
                    sourceForConversion = ImageUtils.renderToBitmap(original.getData(), rect.copy());
                } else {
                    sourceForConversion = ImageUtils.renderMetafile((Metafile)original.getImage(), rect.copy(), null, null);
                }
            } else {
            	sourceForConversion = new Bitmap(original.getImage(), rasterizedSize.getWidth(), rasterizedSize.getHeight());
            }

            // After shrinking, the resolution is scaled by the same ratio so the physical size
            // stays the same; halving a 4000-pixel-wide, 96 dpi image to 2000 pixels gives 48 dpi.
            if (scaled) {
                sourceForConversion.setResolution(PlatformInfo.getHorizontalDpi(original.getImage()) * sourceForConversion.getWidth() / original.getImage().getWidth(), PlatformInfo.getVerticalDpi(original.getImage()) * sourceForConversion.getHeight() / original.getImage().getHeight());
            }

            Stream output = sourceForConversion;

            boolean hasTransform = false;
            // Transforms run only when at least one operation is not neutral, and they produce a
            // new stream instead of editing the bitmap in place.
            if (!isIdentity(imageTransform)) {
                output = imageTransform.renderOperations(slide, targetColorSpace, sourceForConversion);
                hasTransform = true;
            }

            byte[] rendered;
            // Untransformed sources whose data is detected as format 4 are re-encoded with the
            // default encoder and one explicit encoder parameter; everything else goes through the
            // generic byte conversion.
            if (original.hasData() && ImageFormatDetector.detectFormat(original.getData()) == 4 && !hasTransform) {
                MemoryStream memory = new MemoryStream();
            	try {
                    ImageEncoder mo = EncoderLookup.findEncoder(EncoderFormat.getDefault());
                    EncoderParameterList frames = new EncoderParameterList();
                    ImageBuffer frame = new ImageBuffer(ImageFormat.fifthFormat, 100L);
                    frames.getParameters()[0] = frame;
                    output.save(memory, mo, frames);
                    rendered = memory.toArray();
                } finally {
                    memory.dispose();
                }
            } else {
                rendered = ImageUtils.toBytes(output);
            }

            // The returned stream is decoded from the encoded bytes, so the source bitmap can be
            // disposed right after encoding.
            Stream finalStream = ImageUtils.fromBytes(rendered);
            sourceForConversion.dispose();
            ImageCacheKey targetKey = ImageCacheKey.fromData(rendered);
            ImageCacheEntry result = new ImageCacheEntry(finalStream, rendered);
            if (options != null) {
                options.getImageCache().put(targetKey, result);
            }
            return result;
        } else {
            // Without options there is no cache, so the source is returned with nothing stored.
            if (options != null && original.hasData()) {
                ImageCacheKey sourceKey = ImageCacheKey.fromData(original.getData());
                options.getImageCache().put(sourceKey, original);
            }
            return original;
        }
    }

    /**
     * Builds a pipe-separated text of the measured size, the swf flag, shape details and render
     * options. Null parts are skipped, so the same settings always give the same text, while a
     * missing part shortens it rather than leaving an empty field.
     */
    static String buildCacheKey(ShapeRenderContext render, RenderOptions options, MeasureResult measure, boolean swf, Matrix2 matrix) {
        MessageBuilder builder = new MessageBuilder();

        builder.append("|");
        builder.append(measure.toString());
        builder.append("|");
        builder.append(BooleanHelper.toString(swf));
        builder.append("|");

        // Frame, geometry and owner sections are each added only when present.
        if (render != null) {
            builder.append(EnumHelper.getName(ShapeType.class, render.getIndex()));
            builder.append("|");
            if (render.getFrame() != null) {
                builder.append(((ShapeFrame) render.getFrame()).getRectangle().toString());
                builder.append("|");
            }
            if (render.getGeometry() != null) {
                builder.append(render.getGeometry().getClass().getName());
                builder.append("|");
            }
            if (render.getOwner() != null) {
                builder.append(NumberFormatter.format(render.getOwner().getHeight()));
                builder.append("|");
                builder.append(NumberFormatter.format(render.getOwner().getWidth()));
                builder.append("|");
            }
        }

        if (options != null) {
            builder.append(options.getFormat().toString());
            builder.append("|");
            builder.append(BooleanHelper.toString(options.isResampleEnabled()));
            builder.append("|");
            builder.append(BooleanHelper.toString(options.isSmoothing()));
            builder.append("|");
            builder.append(NumberFormatter.format(options.getQuality()));
            builder.append("|");
            builder.append(FloatFormatter.format(options.getMaxPixelCount()));
            builder.append("|");
            builder.append(NumberFormatter.format(options.getCompressionLevel()));
            builder.append("|");
            builder.append(FloatFormatter.format(options.getTargetDpi()));
            builder.append("|");
        }

        // The matrix goes last with no trailing separator; renderWithCache passes null here.
        if (matrix != null) {
            builder.append(matrix.toString());
        }

        return builder.toString();
    }

    /**
     * Picks downscale factors for width and height, returned through the one-element arrays, as
     * powers of sqrt(2) such that the image's pixel size divided by the factor is no larger than
     * about sqrt(2) times the pixel size wanted for the picture at the target dpi.
     */
    private static void computeScale(Stream sizeHint, float dpi, MeasureResult pic, Matrix2 matrix, double[] scaleW, double[] scaleH) {
        // Combines the two image resolutions into one value, their root mean square rounded down.
        float baseDpi = (float)AngleConverter.floor(AngleConverter.hypot(sizeHint.getHorizontalResolution(), sizeHint.getVerticalResolution()) / AngleConverter.sqrt(2));
        // The image's own resolution is used only when it is above 72 and below the requested one
        if (!(baseDpi > 72 && dpi > baseDpi)) {
            baseDpi = dpi;
        }
        float scaledBaseDpi = baseDpi;
        // Lengths of the transformed unit vectors give the matrix's stretch per axis; dividing the
        // dpi by them keeps the output in pixels after the matrix enlarges it.
        if (matrix != null) {
            PointF2[] diagonals = new PointF2[2];
            diagonals[0] = new PointF2(1f, 0f);
            diagonals[1] = new PointF2(0f, 1f);
            SynchronizedHelper.transformVectors(matrix, diagonals);
            scaledBaseDpi = (float)((double)baseDpi / AngleConverter.sqrt((double)(diagonals[0].getX() * diagonals[0].getX() + diagonals[0].getY() * diagonals[0].getY())));
            baseDpi = (float)((double)baseDpi / AngleConverter.sqrt((double)(diagonals[1].getX() * diagonals[1].getX() + diagonals[1].getY() * diagonals[1].getY())));
        }

        double desiredScaleExp = AngleConverter.sqrt(2);
        double desiredSizeW = (double)(pic.getWidth() * scaledBaseDpi / 72f) * desiredScaleExp;
        double desiredSizeH = (double)(pic.getHeight() * baseDpi / 72f) * desiredScaleExp;

        scaleW[0] = 1.0;
        scaleH[0] = 1.0;
        double epsilon = 0.001f;
        double baseWidth = (double)sizeHint.getWidth();
        double baseHeight = (double)sizeHint.getHeight();

        // Example: width 4000, picture width 400 and dpi 72 give a desired width of about 565.7;
        // the factor steps 1, 1.41, 2, 2.83, 4, 5.66, 8 and stops at 8 because 4000 / 8 = 500. An
        // image already below the desired size keeps factor 1.
        while ((double)(baseWidth / scaleW[0]) > desiredSizeW - epsilon) {
            scaleW[0] *= desiredScaleExp;
        }

        while ((double)(baseHeight / scaleH[0]) > desiredSizeH - epsilon) {
            scaleH[0] *= desiredScaleExp;
        }

        // When the two factors differ by exactly one sqrt(2) step, both take the smaller one so
        // the aspect ratio is not distorted by a single step.
        if (scaleW[0] == scaleH[0] * desiredScaleExp) {
            scaleW[0] = scaleH[0];
        } else if (scaleH[0] == desiredScaleExp * scaleW[0]) {
            scaleH[0] = scaleW[0];
        }
    }

    /**
     * Called only from the package constructor; the private constructor builds its own transform
     * collection and change tracker instead.
     */
    private void init(ParentElement parent, ImageTransformOperationCollection imageTransform, PictureBlipState changeTracker) {
        this.parent = parent;
        this.imageTransform = imageTransform;
        this.changeTracker = changeTracker;

        linkPath = EMPTY.getLinkPathLong();
    }

    /**
     * True for a null or empty collection and when every operation is neutral: alpha modulation of
     * exactly 100 or luminance with zero brightness and zero contrast. Any other operation leaves
     * it unmatched and makes the result false.
     */
    static boolean isIdentity(IImageTransformOperationCollection imageTransform) {
        if (imageTransform == null) {
            return true;
        }
        if (imageTransform.size() == 0) {
            return true;
        }

        int matched = 0;
        Iterator iterator = imageTransform.iterator();
        try {
            while (iterator.hasNext()) {
                IImageTransformOperation operation = (IImageTransformOperation) iterator.next();
                if (TypeChecks.isInstance(operation, AlphaModulateFixed.class)) {
                    AlphaModulateFixed alpha = TypeChecks.tryCast(operation, AlphaModulateFixed.class);
                    if (alpha.getAmount() == 100f) {
                        matched++;
                        continue;
                    }
                } else if (TypeChecks.isInstance(operation, Luminance.class)) {
                    Luminance luminance = TypeChecks.tryCast(operation, Luminance.class);
                    if (luminance.getBrightnessValue() == 0f && luminance.getContrastValue() == 0f) {
                        matched++;
                        continue;
                    }
                }
            }
        } finally {
            if (TypeChecks.implementsType(iterator, IDisposable.class)) {
                ((IDisposable)iterator).dispose();
            }
        }

        // The sum is at most the collection size, so this is true only when all operations
        // matched.
        return imageTransform.size() - matched <= 0;
    }

    /**
     * Rasterizing is needed when a transform changes pixels, when the stream's format requires
     * conversion, or when resampling is requested.
     */
    private boolean shouldRasterize(RenderOptions options, Stream stream) {
        boolean aa = false;
        if (options != null) {
            // Resampling counts only when enabled and the format cannot be kept as is; for vector
            // images it also needs vector resampling to be enabled.
            aa = (options.isResampleEnabled() && !(options.isPreserveFormat() && ImageUtils.canPreserveFormat(stream)));
            if (aa && ImageUtils.isVector(stream)) {
                aa &= options.isResampleVectors();
            }
        }
        return !(isIdentity(imageTransform) && !ImageUtils.requiresConversion(stream) && !aa);
    }

    private void incrementVersion() {
        version++;
    }

    /**
     * Returns the image entry to draw for this picture under the given shape, size, options and
     * color space, going through the presentation mapping, the options' image cache and the render
     * paths in that order.
     */
    final ImageCacheEntry renderWithCache(ShapeRenderContext render, MeasureResult originalSizeInInches, RenderOptions options, IBaseSlide slide, ColorRgba targetColorSpace, boolean swf) {
        Matrix2 matrix = render.getStroke();
        ImageCacheKey inputKey = ImageCacheKey.fromData(image.getKeyData());
        // The unique id plus the transform description separates pictures that share image bytes
        // but not transforms.
        String key = StringHelper.format("{0}:{1}", image.getUniqueId().toString(), (imageTransform.describeOperations(slide, targetColorSpace)));

        if (!isIdentity(imageTransform)) {
            inputKey = ImageCacheKey.combine(inputKey, new TextKey(key));
        }

        // Starts at 1 and is replaced by the count the presentation returns for this render key;
        // results are stored in its mapping only when the count is above 1 and looked up there
        // only when it is above 2, so the first request stores nothing, the second stores and
        // later ones can reuse.
        int renderedSoFar = 1;
        String fontKey = buildCacheKey(render, options, originalSizeInInches.copy(), swf, null);
        ImageCacheKey renderKey = ImageCacheKey.combine(inputKey, new TextKey(StringHelper.concat(key, fontKey)));
        if (slide != null) {
            renderedSoFar = ((Presentation)slide.getPresentation()).incrementRefCount(renderKey);
        }
        // Reuse an image already rendered for the same picture and settings
        ImageCacheEntry[] fontImage = {null};
        boolean hasFont = renderedSoFar > 2 ? ((Presentation)slide.getPresentation()).getFontKeyMap().tryGetValue(renderKey, fontImage) : false;
        ImageCacheEntry fontKeyImage = fontImage[0];

        if (hasFont) {
            return fontKeyImage;
        }

        // Loads or decodes the source image entry for this input key.
        ImageCacheEntry bitmap = RenderOptions.getCachedImage(options, inputKey, image);
        // Without options, with a NaN target dpi, or when the format can be preserved, the picture
        // is rendered at native size and no scaling is computed.
        if (options == null || FloatFormatter.isNaN(options.getTargetDpi()) || (options.isPreserveFormat() && ImageUtils.canPreserveFormat(bitmap.getImage()))) {
            ImageCacheEntry result = renderDefault(options, bitmap, slide, targetColorSpace);
            if (renderedSoFar > 1) {
                ((Presentation)slide.getPresentation()).setFontMapping(ImageCacheKey.fromData(result.getData()), renderKey, result);
            }
            return result;
        }

        double[] scaleWidth = {0};
        double[] scaleHeight = {0};
        computeScale(bitmap.getImage(), options.getTargetDpi(), originalSizeInInches.copy(), matrix, scaleWidth, scaleHeight);
        double scaleW = scaleWidth[0];
        double scaleH = scaleHeight[0];

        // When the drawing surface has non-zero scale on both axes and the image will be shrunk,
        // its own stretch is divided out so the surface's enlargement is not lost.
        if (render.getOwner() != null && render.getOwner().getGraphics().getTransform().getElements()[0] != 0 && render.getOwner().getGraphics().getTransform().getElements()[3] != 0) {
            if (scaleW > 1 && scaleH > 1) {
                PointF2[] diagonals = new PointF2[2];
                diagonals[0] = new PointF2(1f, 0f);
                diagonals[1] = new PointF2(0f, 1f);
                render.getOwner().getGraphics().getTransform().transformVectors(diagonals);
                float newScaleW = (float)AngleConverter.sqrt(diagonals[0].getX() * diagonals[0].getX() + diagonals[0].getY() * diagonals[0].getY());
                float newScaleH = (float)AngleConverter.sqrt(diagonals[1].getX() * diagonals[1].getX() + diagonals[1].getY() * diagonals[1].getY());
                scaleW /= newScaleW;
                scaleH /= newScaleH;

                // For non-vector images drawn by a MarkupReader owner, resolutions above 144
                // divide the factor further; 300 dpi gives round(2.08) = 2, halving it.
                if (TypeChecks.isInstance(render.getOwner(), MarkupReader.class) && !ImageUtils.isVector(bitmap.getImage())) {
                    if (bitmap.getImage().getHorizontalResolution() > 144) {
                        scaleW /= AngleConverter.round(bitmap.getImage().getHorizontalResolution() / 144);
                    }
                    if (bitmap.getImage().getVerticalResolution() > 144) {
                        scaleH /= AngleConverter.round(bitmap.getImage().getVerticalResolution() / 144);
                    }
                }
            }
        }

        // Factors within 5% of 1 are treated as no scaling, reusing the cached native render or
        // making one.
        if (AngleConverter.abs(scaleW - 1) < 0.05 && AngleConverter.abs(scaleH - 1) < 0.05) {
            ImageCacheEntry[] defaultImage = {null};
            boolean defaultExists = options.getImageCache().tryGetValue(inputKey, defaultImage);
            ImageCacheEntry defaultRenderImage = defaultImage[0];
            if (!defaultExists) {
                defaultRenderImage = renderDefault(options, bitmap, slide, targetColorSpace);
            }

            // Vector sources drawn for swf or at a size larger than the image's own are
            // re-rendered at four times the picture size instead, cached under a key combining the
            // input key with the size.
            if (ImageUtils.isVector(bitmap.getImage()) && (swf || originalSizeInInches.getWidth() > bitmap.getImage().getWidth() || originalSizeInInches.getHeight() > bitmap.getImage().getHeight())) {
                SizeKey dkey = new SizeKey(originalSizeInInches.getWidth(), originalSizeInInches.getHeight());
                ImageCacheKey sizedKey = ImageCacheKey.combine(inputKey, dkey);

                ImageCacheEntry[] result = {null};
                boolean hasMiddle = options.getImageCache().tryGetValue(sizedKey, result);
                ImageCacheEntry middleImage = result[0];
                if (!hasMiddle) {
                    MeasureResult newWHInInches = new MeasureResult(originalSizeInInches.getWidth() * 4, originalSizeInInches.getHeight() * 4);
                    Stream preRendered = ImageUtils.renderToBitmap(bitmap.getData(), new RectangleF(new PointF2(0, 0), newWHInInches.copy()));
                    Stream postRendered = preRendered;

                    // Transforms are applied to the pre-rendered bitmap only when some operation
                    // is not neutral.
                    if (!isIdentity(imageTransform)) {
                        postRendered = imageTransform.renderOperations(slide, targetColorSpace, (Bitmap)preRendered);
                    }

                    middleImage = new ImageCacheEntry(postRendered);
                    options.getImageCache().put(sizedKey, middleImage);
                }

                if (renderedSoFar > 1) {
                    ((Presentation)slide.getPresentation()).setFontMapping(sizedKey, renderKey, middleImage);
                }
                return middleImage;
            }

            if (renderedSoFar > 1) {
                ((Presentation)slide.getPresentation()).setFontMapping(ImageCacheKey.fromData(defaultRenderImage.getData()), renderKey, defaultRenderImage);
            }
            return defaultRenderImage;
        } else {
            // The scale key ties the text key and both factors to the input key, so different
            // factors get separate lookups.
            ScaleKey scaleList = new ScaleKey(new TextKey(key), scaleW, scaleH);
            ImageCacheKey scaledKey = ImageCacheKey.combine(inputKey, scaleList);

            ImageCacheEntry[] nest = {null};
            boolean exist = options.getImageCache().tryGetValue(scaledKey, nest);
            ImageCacheEntry scaledItem = nest[0];

            if (!exist) {
                // Target pixels are the image size divided by the factors, rounded; a 4000x3000
                // image with factor 8 on both axes gives 500x375.
                IntSize wh = new IntSize(TypeChecks.toInt(Double.valueOf(AngleConverter.round((float)bitmap.getImage().getWidth() / (float)scaleW)), 14),
                        TypeChecks.toInt(Double.valueOf(AngleConverter.round((float)bitmap.getImage().getHeight() / (float)scaleH)), 14));
                ImageCacheEntry padRendered = renderImage(options, bitmap, slide, targetColorSpace, wh.copy());
                Stream padImg = padRendered.getImage();
                // If renderImage produced the requested size, that result is used directly;
                // otherwise it returned the unchanged source and the image is resized below.
                if (padImg.getSize().equals(wh.copy())) {
                    if (renderedSoFar > 1) {
                        ((Presentation)slide.getPresentation()).setFontMapping(ImageCacheKey.fromData(padRendered.getData()), renderKey, padRendered);
                    }
                    return padRendered;
                }
                if (ImageUtils.isVector(padRendered.getImage())) {
                    byte[] data = getImage().getBinaryData();
                    ImageHeaderReader prevent = new ImageHeaderReader(data);
                    boolean skipZip = false;
                    // A header of format type 5 with a header width unlike the reported width,
                    // positive resolutions and a header width under 2000 sets skipZip, which sizes
                    // the output from the drawing surface's scale.
                    if (prevent.getFormatType() == 5 && prevent.getHeader().getWidth() != prevent.getSize().getWidth() && prevent.getHeader().getResolutionX() > 0 && prevent.getHeader().getResolutionY() > 0 && prevent.getHeader().getWidth() < 2000) {
                        skipZip = true;
                    }

                    // With skipZip and a non-zero surface scale, the size is the picture size
                    // times the absolute surface scale per axis; if skipZip is set but the surface
                    // check fails, the earlier size is kept.
                    if (render.getOwner() != null && render.getOwner().getGraphics().getTransform().getElements()[0] != 0 && render.getOwner().getGraphics().getTransform().getElements()[3] != 0 && skipZip) {
                        wh = new IntSize(TypeChecks.toInt(Float.valueOf(originalSizeInInches.getWidth() * AngleConverter.absFloat(render.getOwner().getGraphics().getTransform().getElements()[0])), 13),
                                TypeChecks.toInt(Float.valueOf(originalSizeInInches.getHeight() * AngleConverter.absFloat(render.getOwner().getGraphics().getTransform().getElements()[3])), 13));
                    } else if (!skipZip) {
                        // Four times the picture size when the header width times 96 over the
                        // header dpi is below the picture width, twice otherwise.
                        if (prevent.getHeader().getWidth() * 96.f / prevent.getDpi() / originalSizeInInches.getWidth() < 1) {
                            wh = new IntSize(TypeChecks.toInt(Float.valueOf(originalSizeInInches.getWidth() * 4.0F), 13),
                                    TypeChecks.toInt(Float.valueOf(originalSizeInInches.getHeight() * 4.0F), 13));
                        } else {
                            wh = new IntSize(TypeChecks.toInt(Float.valueOf(originalSizeInInches.getWidth() * 4.0F / 2.0F), 13),
                                    TypeChecks.toInt(Float.valueOf(originalSizeInInches.getHeight() * 4.0F / 2.0F), 13));
                        }
                    }

                    MeasureResult targetSize;
                    if (render.getOwner() != null && TypeChecks.isInstance(render.getOwner(), MarkupReader.class)) {
                        // Example: 800 pixels for a picture width of 400 gives 800 / 400 * 3 / 4 =
                        // 1.5 for a MarkupReader owner; other owners get 1 by 1.
                        targetSize = new MeasureResult(wh.getWidth() / originalSizeInInches.getWidth() * 3f / 4, wh.getHeight() / originalSizeInInches.getHeight() * 3f / 4);
                    } else {
                        targetSize = new MeasureResult(1f, 1f);
                    }
                    targetSize = targetSize.copy();

                    byte[] rendered;
                    synchronized (lock) {
                        // The owner's graphics are passed only for a TextEffectRenderer owner;
                        // otherwise the render uses none.
                        rendered = ImageUtils.toBytes(ImageUtils.renderWithTransform(data, render.getOwner() != null && TypeChecks.isInstance(render.getOwner(), TextEffectRenderer.class) ? render.getOwner().getGraphics() : null, new RectangleF(0, 0, wh.getWidth(), wh.getHeight()), targetSize.copy()));
                    }
                    scaledItem = new ImageCacheEntry(ImageUtils.fromBytes(rendered), rendered);
                    ImageCacheKey entryKey = ImageCacheKey.fromData(scaledItem.getData());
                    options.getImageCache().put(entryKey, scaledItem);
                } else {
                    // Raster sources are resampled to the target size, encoded and decoded back,
                    // and the temporary bitmap is disposed even if encoding throws.
                    Bitmap img = new Bitmap(padImg, wh.copy());
                    try {
                        byte[] result = ImageUtils.toBytes(img);
                        Stream stream = ImageUtils.fromBytes(result);
                        scaledItem = new ImageCacheEntry(stream, result);
                        ImageCacheKey entryKey = ImageCacheKey.fromData(scaledItem.getData());
                        options.getImageCache().put(entryKey, scaledItem);
                    } finally {
                        img.dispose();
                    }
                }
            }
            // Stored in the presentation mapping under the entry's data key so later requests for
            // the same render key can find it.
            if (renderedSoFar > 1) {
                ((Presentation)slide.getPresentation()).setFontMapping(ImageCacheKey.fromData(scaledItem.getData()), renderKey, scaledItem);
            }
            return scaledItem;
        }
    }

    public final String getLinkPath() {
        return linkPath;
    }

    /**
     * Rebuilds this picture from resolved effective data, turning each effect entry into an
     * operation through the factory; a null argument leaves everything unchanged.
     */
    final void copyFromEffectiveData(IPictureEffectiveData pictureED) {
        if (pictureED == null) {
            return;
        }
        linkPath = pictureED.getLinkPathLong();
        image = (PPImage)pictureED.getImage();
        // Clearing first stops the new operations being appended after the old ones.
        imageTransform.clear();
        Iterator iterator = pictureED.getImageTransform().iterator();
        try {
            while (iterator.hasNext()) {
                IEffectEffectiveData opED = (IEffectEffectiveData) iterator.next();
                imageTransform.addOperation(EffectFactory.getImageTransformFactory().createImageTransform(opED));
            }
        } finally {
            if (TypeChecks.implementsType(iterator, IDisposable.class)) {
                ((IDisposable)iterator).dispose();
            }
        }
        incrementVersion();
    }

    /**
     * Copies the link path, image and operations from another picture; an image that is not a
     * PPImage becomes null through the cast helper.
     */
    final void copyFrom(ISlidesPicture picture) {
        linkPath = picture.getLinkPathLong();
        image = TypeChecks.tryCast(picture.getImage(), PPImage.class);
        imageTransform.clear();
        Iterator iterator = picture.getImageTransform().iterator();
        try {
            while (iterator.hasNext()) {
                ImageTransformOperation itop = (ImageTransformOperation) iterator.next();
                imageTransform.addOperation(itop);
            }
        } finally {
            if (TypeChecks.implementsType(iterator, IDisposable.class)) {
                ((IDisposable)iterator).dispose();
            }
        }
        incrementVersion();
    }

    public final void setLinkPath(String value) {
        // An empty string is stored as null, so both mean no link.
        linkPath = (value != null && value.length() == 0) ? null : value;
        incrementVersion();
    }

    @Override
    public boolean equals(Object obj) {
        boolean result=false;
                 // Pictures compare by operation count, then each operation pairwise in order,
                 // then link path and image; non-pictures fall back to the base comparison.
                 ISlidesPicture pic = TypeChecks.tryCast(obj, ISlidesPicture.class);
                 if(pic==null){
                         return super.equals(obj);
                 }

                 if  (this.getImageTransform().size() != pic.getImageTransform().size())
                         return false;
                 for  (int i = 0; i < this.getImageTransform().size(); i++)
                     if (!this.getImageTransform().get_Item(i).equals(pic.getImageTransform().get_Item(i)))
                                 return false;

            result=EqualityHelper.objectEquals(this.getLinkPathLong(), pic.getLinkPathLong())&&
                                    EqualityHelper.objectEquals(this.getImage(), pic.getImage());

        return result;
    }

    @Override
    public final IPPImage getImage() {
        return image;
    }

    @Override
    public final IImageTransformOperationCollection getImageTransform() {
        return imageTransform;
    }

    @Override
    public final String getLinkPathLong() {
        return linkPath;
    }

    @Override
    public final IPresentationComponent getParent_IPresentationComponent() {
        // If no ancestor is found the field stays null and the search runs again on the next call.
        IPresentationComponent parentComponent = this.parentComponent;
        if (parentComponent == null) {
            IPresentationComponent[] hack = new IPresentationComponent[] { parentComponent };
            ComponentLoader.findAncestor(IPresentationComponent.class, parent, hack);
            this.parentComponent = hack[0];
        }
        return this.parentComponent;
    }

    @Override
    public final ParentElement getParent_Immediate() {
        return parent;
    }

    @Override
    public final IPresentation getPresentation() {
        return getParent_IPresentationComponent() != null ? getParent_IPresentationComponent().getPresentation() : null;
    }

    @Override
    public final long getVersion() {
        // Each term and the running sum are masked to 32 bits, so the result wraps; 0xFFFFFFFF
        // plus 1 gives 0.
        return (long)((long)((long)(((version & 0xFFFFFFFFL)
                                                                + ((image != null ? image.getContentVersion() : 0) & 0xFFFFFFFFL)) & 0xFFFFFFFFL)
                                        + ((imageTransform.getVersion() & 0xFFFFFFFFL))) & 0xFFFFFFFFL);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @Override
    public final void setImage(IPPImage image) {
        PPImage newImage = (PPImage)image;

        // An image owned by another presentation is rejected only when this picture is itself
        // attached to one; unowned images are always accepted.
        if (newImage != null && newImage.getOwnerPresentation() != null) {
            if (getPresentation() != null && newImage.getOwnerPresentation() != getPresentation()) {
                throw new PptxEditException("Can't assign an image from the other presentation.");
            }
        }

        // This checks the argument, not the field: passing null clears the linked flag and first
        // folds the image and transform versions into the counter.
        if (image == null) {
            changeTracker.setLinked(false);
            version = getVersion();
        }
        incrementVersion();

        this.image = newImage;
    }

    @Override
    public final void setLinkPathLong(String value) {
        // Changing the link path folds the current versions into the counter before the image may
        // be dropped: an unlinked picture always loses its image, while a linked picture loses it
        // and becomes unlinked only when going from no link to a non-empty one.
        if (!StringHelper.equals(value, linkPath)) {
            version = getVersion();
            if (!changeTracker.isLinked()) {
                image = null;
            } else if (linkPath == null && !StringHelper.isNullOrEmpty(value)) {
                image = null;
                changeTracker.setLinked(false);
            }
        }

        // As in setLinkPath, an empty string is stored as null and the counter is bumped even when
        // the value is unchanged.
        linkPath = (value != null && value.length() == 0) ? null : value;
        incrementVersion();
    }

    @Override
    public String toString() {
        return "Picture";
    }
}
