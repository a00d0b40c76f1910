/*
 * Collects the resources that SVG output refers to by id: pictures, tiled and image fills, linear
 * and radial gradients, line-end markers, clip path names and font faces. It then writes them out
 * as one defs element. Each add method builds a key string from the resource's parameters, stores
 * the data in one of the dictionaries the first time it sees that key, and returns the key so
 * callers can reference it. buildContent walks the picture, gradient, fill, marker and font
 * collections in a fixed order and appends one element per entry not yet recorded in emittedKeys,
 * so a later call emits only entries added since. Generated names come from per-prefix counters
 * shared by makeUniqueName and getOrCreateName, and the page index set through setPageIndex is
 * written into picture name prefixes.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.Collections.Generic.SortedList;
import com.aspose.slides.exceptions.IOException;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.exceptions.NullReferenceException;
import com.aspose.slides.internal.drawing.Bitmap;
import com.aspose.slides.internal.drawing.Brush;
import com.aspose.slides.internal.drawing.Color;
import com.aspose.slides.internal.drawing.Graphics;
import com.aspose.slides.internal.drawing.Image;
import com.aspose.slides.internal.drawing.PointF;
import com.aspose.slides.internal.drawing.Rectangle;
import com.aspose.slides.internal.drawing.RectangleF;
import com.aspose.slides.internal.drawing.Size;
import com.aspose.slides.internal.drawing.SizeF;
import com.aspose.slides.internal.drawing.TextureBrush;
import com.aspose.slides.internal.drawing2d.GraphicsPath;
import com.aspose.slides.internal.drawing2d.Matrix;
import com.aspose.slides.internal.globalization.CultureInfo;
import com.aspose.slides.internal.imagedata.ImageSource;
import com.aspose.slides.internal.io.File;
import com.aspose.slides.internal.fileio.FileStream;
import com.aspose.slides.internal.fileio.MemoryStream;
import com.aspose.slides.internal.io.Path;
import com.aspose.slides.internal.metafile.EncoderParameters;
import com.aspose.slides.internal.metafile.ImageCodec;
import com.aspose.slides.internal.metafile.ImageEncoder;
import com.aspose.slides.internal.metafile.ImageEncoderParameter;
import com.aspose.slides.internal.metafile.ImageEncoderParameterValue;
import com.aspose.slides.internal.metafile.Metafile;
import com.aspose.slides.internal.rendering.ImageUtils;
import com.aspose.slides.internal.rendering.MatrixUtils;
import com.aspose.slides.internal.rendering.PathWriter;
import com.aspose.slides.internal.rendering.RenderUtils;
import com.aspose.slides.internal.runtime.KeywordTable;
import com.aspose.slides.internal.runtime.Operators;
import com.aspose.slides.internal.svgcontainer.SvgGroup;
import com.aspose.slides.internal.svgdom.SvgElement;
import com.aspose.slides.internal.svgpaint.SvgGradient;
import com.aspose.slides.internal.svgpaint.SvgLinearGradient;
import com.aspose.slides.internal.svgpaint.SvgMarker;
import com.aspose.slides.internal.svgpaint.SvgPattern;
import com.aspose.slides.internal.svgpaint.SvgRadialGradient;
import com.aspose.slides.internal.svgpaint.SvgStop;
import com.aspose.slides.internal.svgpath.SvgPath;
import com.aspose.slides.internal.svgshapes.SvgEllipse;
import com.aspose.slides.internal.svgstructure.SvgDefs;
import com.aspose.slides.internal.svgstructure.SvgImage;
import com.aspose.slides.internal.svgstructure.SvgSymbol;
import com.aspose.slides.internal.svgstructure.SvgUse;
import com.aspose.slides.internal.svgtext.SvgTextContent;
import com.aspose.slides.internal.svgtypes.SvgColor;
import com.aspose.slides.internal.svgtypes.SvgLength;
import com.aspose.slides.internal.svgtypes.SvgPreserveAspectRatio;
import com.aspose.slides.internal.svgtypes.SvgViewBox;
import com.aspose.slides.internal.text.TextBuilder;
import com.aspose.slides.ms.System.Convert;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.Nullable;
import com.aspose.slides.ms.System.Predicate;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.SystemByte;
import com.aspose.slides.ms.System.SystemEnum;
import com.aspose.slides.ms.System.SystemGuid;
import com.aspose.slides.ms.System.SystemInt32;
import com.aspose.slides.ms.System.SystemMath;
import com.aspose.slides.ms.System.SystemSingle;
import com.aspose.slides.ms.System.SystemString;
import com.aspose.slides.ms.System.Xml.XmlConvert;

/**
 * Holds resource state across many shapes and possibly many buildContent calls. The dictionaries
 * are the shared state: add methods fill them, write methods read them and mark what they have
 * emitted.
 */
final class SvgResourceBuilder {
    /**
     * Looked up once for the whole class: the first registered encoder whose MIME type is
     * image/jpeg, or null if none is registered. writePictures uses it together with the quality
     * parameter for its trial JPEG encoding.
     */
    private static final ImageEncoder jpegEncoder = findJpegEncoder();
    /**
     * addPicture picks a codec from the position of the content type in this table: index 0 gives
     * WMF, 1 gives EMF, 2 gives JPEG, and any other result gives PNG.
     */
    private static final KeywordTable imageFormatMap = new KeywordTable(
            "image/x-wmf", "image/x-emf", "image/jpeg");
    /**
     * Picture symbols keyed by their generated name. registerPicture fills it, writePictures emits
     * it as symbol elements, and trimImageCache removes entries from it.
     */
    final Dictionary<String, PictureInfo> pictures;
    /**
     * Line-end marker data keyed by the name that addArrowhead returns; writePatterns turns each
     * entry into a marker element.
     */
    final Dictionary<String, PatternData> patterns;
    /**
     * Maps a clip path string to the clp_ name it was given first, so identical clip paths share
     * one name.
     */
    final Dictionary<String, String> clipPathNames;
    /**
     * Keyed by the full descriptive string built in addLinearGradient, so gradients with equal
     * parameters collapse into one definition.
     */
    final Dictionary<String, LinearGradientInfo> linearGradients;
    /**
     * Keyed by the descriptive string from addRadialGradient; equal parameters share one
     * radialGradient element.
     */
    final Dictionary<String, RadialGradientInfo> radialGradients;
    /**
     * Tiled picture fills from addTextureFill and addTextFill. Each entry becomes a pattern that
     * points, through ImageInfo.fileName, at a picture symbol stored in pictures.
     */
    final Dictionary<String, ImageInfo> rectangles;
    final Dictionary<String, ImageInfo> textShapes;
    /**
     * Image fills from addImageFill. Each becomes a pattern whose use element references the
     * picture symbol named by imageKey.
     */
    final Dictionary<String, ColorFillInfo> colorFills;
    /**
     * Every key already written into some defs element, across all resource kinds and all
     * buildContent calls. Each write method checks and adds to it, so a resource is emitted only
     * once even if buildContent runs again after more resources were added.
     */
    final Dictionary<String, Object> emittedKeys;

    /**
     * Last number issued for each name prefix. makeUniqueName and getOrCreateName both read and
     * write it, so they never issue the same prefix-number pair twice.
     */
    private final Dictionary<String, Integer> nameCounters = new Dictionary<String, Integer>();

    /**
     * Maps a source key, such as an image id, a file name or a descriptive key, to the name
     * generated for it, so getOrCreateName returns a stable name for a repeated key.
     */
    private final Dictionary<String, String> uniqueNames = new Dictionary<String, String>();

    /**
     * Written into picture and image-fill prefixes, so with page 3 the first picture name is
     * page3-pic1.
     */
    private int pageIndex;

    /**
     * Advanced on every addClipPath call, including calls for a clip path that is already known.
     */
    private int clipCounter;

    private final ResourceContext context;

    private String[] fontFamilies = new String[0];

    /**
     * Also checked by tryLoadFont. In writeFontFaces, a non-empty array makes the default handling
     * mode embed TrueType data instead of writing a file name.
     */
    private FontStyleEntry[] installedFonts = new FontStyleEntry[0];

    final List<String> fontNames = new List<String>();

    /**
     * Only the context is supplied; every resource dictionary starts empty and the counters start
     * at zero.
     */
    public SvgResourceBuilder(ResourceContext ctx) {
        context = ctx;
        pictures = new Dictionary<>();
        patterns = new Dictionary<>();
        clipPathNames = new Dictionary<>();
        linearGradients = new Dictionary<>();
        radialGradients = new Dictionary<>();
        rectangles = new Dictionary<>();
        textShapes = new Dictionary<>();
        colorFills = new Dictionary<>();
        emittedKeys = new Dictionary<>();
    }

    private static ImageEncoder findJpegEncoder() {
        for (ImageEncoder e : ImageEncoder.getEncoders()) {
            if ("image/jpeg".equals(e.getMimeType()))
                return e;
        }
        return null;
    }

    /**
     * Projects point (x, y) onto the unit direction at the given angle in degrees, returning x·cos
     * + y·sin. For example, angle 0 returns x and angle 90 returns y. The gradient code uses it to
     * find how far each corner lies along the gradient axis.
     */
    private static float rotateX(float x, float y, float angleDegrees) {
        return (float) ((x * SystemMath.cos(angleDegrees / 180F * 3.141592653589793)
                + y * SystemMath.sin(angleDegrees / 180F * 3.141592653589793)));
    }

    /**
     * Euclidean distance with the vertical difference divided by scaleQ, so a shape whose height
     * is scaleQ times its width measures like a circle. With scaleQ 0.5, two points 10 apart
     * vertically count as 20 apart.
     */
    private static float distance(float x1, float y1, float x2, float y2, float scaleQ) {
        float dx = x1 - x2;
        float dy = (y1 - y2) / scaleQ;
        return (float) SystemMath.sqrt(dx * dx + dy * dy);
    }

    /**
     * Rounds x and y to two decimals and converts width and height to integers. A fractional size
     * is rounded half up only when its integer part divided by 100 exceeds 0.5 under integer
     * division, that is from 100 upward. For example, width 150.7 becomes 151 while width 50.7
     * becomes 50.
     */
    private static RectangleF roundRect(RectangleF rect) {
        float x = (float) SystemMath.roundTo(rect.getX(), 2);
        float y = (float) SystemMath.roundTo(rect.getY(), 2);

        int r = Operators.castToInt32(rect.getWidth(), 13);
        if (r < rect.getWidth() && r / 100 > 0.5f)
            r = Operators.castToInt32(Float.valueOf(rect.getWidth() + 0.5f), 13);

        int b = Operators.castToInt32(rect.getHeight(), 13);
        if (b < rect.getHeight() && b / 100 > 0.5f)
            b = Operators.castToInt32(Float.valueOf(rect.getHeight() + 0.5f), 13);

        RectangleF yRect = new RectangleF(x, y, r, b);
        return yRect;
    }

    /**
     * Turns a size into whole device pixels under the renderer's current transform. The width
     * vector (w, 0) and height vector (0, h) go through MatrixUtils.transformPoints with
     * renderer.getBrush(), and the length of each result is rounded half up. For example, a
     * uniform scale of 2 turns 100 × 50 into 200 × 100, and a pure rotation leaves the lengths
     * unchanged.
     */
    private Size measureLine(SvgRenderer renderer, SizeF size2) {
        PointF[] origin = new PointF[] {
                new PointF(size2.getWidth(), 0.0F),
                new PointF(0.0F, size2.getHeight()) };

        MatrixUtils.transformPoints(renderer.getBrush(), origin);
        PointF widthVector = origin[0].getTransformed();
        int resultWidth = Operators.castToInt32(SystemMath.sqrt((widthVector.getX() * widthVector.getX()
                + widthVector.getY() * widthVector.getY())) + 0.5, 14);

        PointF heightVector = origin[1].getTransformed();
        int parentHeight = Operators.castToInt32(SystemMath.sqrt((heightVector.getX() * heightVector.getX()
                + heightVector.getY() * heightVector.getY())) + 0.5, 14);

        return new Size(resultWidth, parentHeight);
    }

    /**
     * Chooses the pixel size a picture fill is resampled into, using the sizing mode passed as
     * color. Mode 72 keeps the given location size, mode 0 uses the image's own size, and any
     * other mode is resolved by ImageUtils.resolveColor against the size of the fill rectangle.
     */
    private static SizeF resolvePoint(Image metafile, FillData brush, int color, float x, float y) {
        if (color == 72)
            return new SizeF(x, y);
        if (color == 0)
            return Size.fromStream(metafile.getSize());
        else
            return (color == 72 ? new SizeF(x, y)
                    : ImageUtils.resolveColor(color, brush.getFillRectangle().getSize().clone())).clone();
    }

    /**
     * Builds a path element from path data. With no fill color it sets fill to none, and with no
     * stroke color it leaves stroke unset. Opacity attributes are added only when a color's alpha
     * is below 255, so opaque colors produce just the color value.
     */
    private static SvgPath createFillStyle(String cls, Nullable<Color> textColor,
                                           Nullable<Color> highlightColor) {
        SvgPath style = new SvgPath();
        style.setPathData(cls);
        if (textColor.hasValue()) {
            Color color = textColor.getValue().clone();
            style.setFill(new SvgColor(color.clone()).toString());
            if ((color.getA() & 255) < 255)
                style.setFillOpacity(SvgRenderer.opacityFromColor(color.clone()));
        } else {
            style.setFill("none");
        }

        if (highlightColor.hasValue()) {
            Color shadowColor = highlightColor.getValue().clone();
            style.setStroke(new SvgColor(shadowColor.clone()).toString());
            if ((shadowColor.getA() & 255) < 255)
                style.setStrokeOpacity(SvgRenderer.opacityFromColor(shadowColor.clone()));
        }

        return style;
    }

    /**
     * Packs a 0..1 offset into two base-36 digits, with 1296 steps in total. For example, 0.5
     * gives 648, which is 18·36 + 0 and encodes as "I0"; 1.0 gives 1296, which is clamped to 1295
     * and encodes as "ZZ". Negative offsets become "00".
     */
    private static String encodeOffset(float offset) {
        int qOffset = Operators.castToInt32(offset * 1296f, 13);
        if (qOffset < 0)
            qOffset = 0;
        if (qOffset >= 1296)
            qOffset = 1295; // higher value is unreachable

        char[] characters = new char[2];

        // two base-36 digits
        int first = qOffset / 36;
        characters[0] = (char) (first < 10 ? 48 + first : 65 + first - 10);

        int second = qOffset % 36;
        characters[1] = (char) (second < 10 ? 48 + second : 65 + second - 10);

        return SystemString.fromChars(characters);
    }

    /**
     * Builds the key text for a stop list. Each color is written as lowercase hex RGB, preceded by
     * two hex alpha digits only when alpha is not 255, and stops are joined with '_'. Only the
     * middle stops carry an encoded offset. For example, opaque red followed by blue with alpha
     * 0x80 gives "ff0000_800000ff". An empty list gives "", and a single stop gives just its
     * color.
     */
    private static String colorStopsToString(SortedList<Float, Color> stops) {
        int i;
        final int count = stops.size();
        if (count < 1) {
            return "";
        }
        // Capacity assumes about eleven characters per stop; it is only a sizing hint and does not
        // limit the output.
        TextBuilder sb = new TextBuilder(count * 11 - 4);
        // This single Color instance is reused: copyTo overwrites it for each later stop instead
        // of allocating a new one.
        Color color = ((Color) stops.getValues().get_Item(0)).clone();

        if ((color.getA() & 255) != 255)
            sb.append(SystemByte.format(color.getA(), "x2"));

        sb.appendFormat("{0:x2}{1:x2}{2:x2}", color.getR(), color.getG(), color.getB());

        for (i = 1; i < count - 1; i++) {
            sb.append('_');
            ((Color) stops.getValues().get_Item(i)).copyTo(color);
            sb.append(encodeOffset((Float) stops.getKeys().get_Item(i)));

            if ((color.getA() & 255) != 255)
                sb.append(SystemByte.format(color.getA(), "x2"));

            sb.appendFormat("{0:x2}{1:x2}{2:x2}", color.getR(), color.getG(), color.getB());
        }

        if (count > 1) {
            sb.append('_');
            ((Color) stops.getValues().get_Item(count - 1)).copyTo(color);
            if ((color.getA() & 255) != 255)
                sb.append(SystemByte.format(color.getA(), "x2"));

            sb.appendFormat("{0:x2}{1:x2}{2:x2}", color.getR(), color.getG(), color.getB());
        }

        return sb.toString();
    }

    /**
     * Asks tryResolveExternal first and returns the external URL if one was produced. Decision 1
     * gives a data URI built from the content type and the base64 bytes. Any other decision
     * returns the literal text "null", not a null reference.
     */
    private String resolveImageUrl(SVGOptions options, byte[] bytes, String contentType, String ext, int pageIdx) {
        final int[] decision = new int[] { 0 };
        final String[] escaped = new String[] { null };

        boolean resolved = tryResolveExternal(
            options, bytes, contentType, ext, pageIdx, "image", decision, escaped
        );
        int localResolution = decision[0];
        String url = escaped[0];

        if (resolved) {
            return url;
        }

        if (localResolution == 1) {
            return SystemString.concat("data:", contentType, ";base64,", Convert.toBase64String(bytes, 0, bytes.length));
        }

        return "null";
    }

    /**
     * Stores a picture under key, sizing it in device pixels through measureLine. If the key
     * already holds a different image of a different pixel size, the picture is stored under a
     * fresh pageN-picM name and that name is returned. Otherwise the existing entry is kept and
     * its size grows to the larger width and height of the two. The returned key is the id callers
     * must reference.
     */
    private String registerPicture(SvgRenderer renderer, String key, ImageSource image,
                                   ImageSource fallbackImage, SizeF size, RectangleF bounds, ImageCodec fmt) {
        Size size2 = measureLine(renderer, size.clone()).clone();
        PictureInfo[] infoRef = new PictureInfo[] { null };

        boolean found = pictures.tryGetValue(key, infoRef);
        final PictureInfo info = infoRef[0];
        if (found) {
            // The same image object, or a different image with identical pixel dimensions, reuses
            // the entry; only a different image whose dimensions also differ forces a new entry.
            if (info.image.getImage() != image.getImage() && (info.image.getImage().getWidth() != size2.getWidth()
                    || info.image.getImage().getHeight() != size2.getHeight())) {
                PictureInfo newInfo = new PictureInfo(image, fallbackImage, size2.clone(), bounds.clone(), fmt);
                String newKey = makeUniqueName(pictureName());
                pictures.addItem(newKey, newInfo);
                key = newKey;
            } else {
                info.size.setWidth(SystemMath.max(info.size.getWidth(), size2.getWidth()));
                info.size.setHeight(SystemMath.max(info.size.getHeight(), size2.getHeight()));
            }
        } else {
            PictureInfo newInfo = new PictureInfo(image, fallbackImage, size2.clone(), bounds.clone(), fmt);
            pictures.set_Item(key, newInfo);
        }

        return key;
    }

    /**
     * Appends a font source to sb. A URL from the link/embed controller is written as is, decision
     * 1 embeds the data, and decision 2 writes nothing. Any other decision throws
     * InvalidOperationException.
     */
    private void writeFontSource(SVGOptions options, TextBuilder sb
            , byte[] data, String typeCode, String scope) {
        final int[] escapeCode = new int[]{0};
        final String[] escaped = new String[]{null};

        boolean resolved = tryResolveExternal(
                options, data, typeCode, scope, 0, "font",
                escapeCode, escaped);
        int decision = escapeCode[0];
        String url = escaped[0];

        if (resolved) {
            writeRaw(sb, url);
            return;
        }
        if (decision == 1) {
            writeEmbeddedFont(sb, typeCode, data);
            return;
        }
        if (decision != 2) {
            throw new InvalidOperationException("Unknown decision");
        }
    }

    private void writeFontFaceHeader(SvgRenderer renderer, TextBuilder sb, String fontName) {
        String actualFontName = renderer.isKnownFont(fontName) ? RenderUtils.spacesToUnderscores(fontName) : fontName;
        // Generate @font-face header
        sb.append(
            SystemString.concat
            (
                "@font-face { font-family: \"",
                actualFontName,
                "\"; "
            )
        );

        sb.append("src: ");

        // local font, by its name and by its name without spaces
        sb.append(SystemString.concat("local(\"", fontName, "\"),"));

        sb.append(
            SystemString.concat
            (
                "local(\"", SystemString.replace(fontName, " ", ""), "\")"
            )
        );
    }

    /**
     * Emits one symbol per picture not yet emitted. Metafiles are rasterized to PNG, GIFs keep
     * GIF, and everything else is re-encoded to whichever of JPEG or PNG comes out smaller. Each
     * symbol holds an image element with the resolved URL.
     */
    private void writePictures(SvgRenderer renderer, SvgDefs defs) {
        // Carries the configured JPEG quality; it is used only for the trial JPEG encoding of
        // non-GIF raster pictures.
        EncoderParameters params = new EncoderParameters(1);
        params.getParameters()[0] = new ImageEncoderParameter(
            ImageEncoderParameterValue.quality,
            renderer.getOptions().getJpegQuality()
        );

        for (KeyValuePair<String, PictureInfo> pic : pictures) {
            if (emittedKeys.containsKey(pic.getKey()))
                continue;

            // Marked before the null check, so a null entry is also counted as emitted and is
            // skipped on later calls.
            emittedKeys.addItem(pic.getKey(), pic.getValue());

            PictureInfo picInfo = pic.getValue();

            if (picInfo == null)
                continue;

            ImageSource imgData;
            // The cropped image is used when cropped areas are deleted or when no fallback exists.
            // Otherwise the full source image is encoded and later positioned by a transform.
            if (!usesCroppedArea(picInfo, renderer.getOptions())) {
                imgData = picInfo.fallbackImage;
            } else {
                imgData = picInfo.image;
            }

            boolean isVectorBased = ImageUtils.isMetafile(imgData.getImage());

            String convertedMimeType = null;
            String fileExt = "png";
            String fileMimeType = "image/png";
            byte[] buffer;
            String convertedExt;

            // Pixel size is the picture size scaled by rasterization DPI over the canvas DPI. For
            // example, a width of 300 with 192 DPI against a canvas size times DPI scale of 96
            // gives a 600-pixel bitmap.
            if (isVectorBased) {
                RectangleF intSize = new RectangleF(
                    0.0F, 0.0F,
                    (picInfo.size.getWidth() * renderer.getOptions().getMetafileRasterizationDpi()) /
                        (renderer.getCanvasSize() * DisplayMetrics.getDpiScale())
                ,
                    (picInfo.size.getHeight() * renderer.getOptions().getMetafileRasterizationDpi()) /
                        (renderer.getCanvasSize() * DisplayMetrics.getDpiScale())
                );

                // Each side is at least 1 pixel; larger values are rounded half up.
                Bitmap bmp = new Bitmap(
                    intSize.getWidth() < 1.0F ? 1 : Operators.castToInt32(Double.valueOf(intSize.getWidth() + 0.5), 14),
                    intSize.getHeight() < 1.0F ? 1 : Operators.castToInt32(Double.valueOf(intSize.getHeight() + 0.5), 14),
                    2498570
                );
                try {
                    final Graphics g = Graphics.fromImage(bmp);
                    g.setCompositingQuality(2);
                    g.setInterpolationMode(7);
                    g.setSmoothingMode(4);
                    g.setPixelOffsetMode(1);
                    g.drawImage(imgData.getImage(), intSize.clone());
                    g.dispose();

                    // The bitmap is encoded to bytes before the finally block disposes it.
                    buffer = ImageUtils.toBytes(bmp);
                } finally {
                    bmp.dispose();
                }

                convertedExt = "png";
                convertedMimeType = "image/png";
            }
            else if (ImageUtils.isGif(imgData.getImage())) {
                // Stored bytes are used when present, so an animated GIF keeps its original
                // encoding.
                buffer = imgData.hasBytes()
                            ? imgData.getBytes()
                            : ImageUtils.readAllBytes(imgData.getImage(), ImageCodec.getGif());
                convertedExt = "gif";
                convertedMimeType = "image/gif";
            }
            else {
                // Null here tells the code below that the format is still undecided and must go
                // through the JPEG-versus-PNG comparison.
                buffer = null;
                convertedExt = null;
            }

            SvgSymbol imgElem = new SvgSymbol();
            {
                imgElem.setId(pic.getKey());
                // The viewBox equals the picture's pixel size, so a use element can scale the
                // symbol to any size.
                imgElem.setViewBox(new SvgViewBox(0.0F, 0.0F, picInfo.size.getWidth(), picInfo.size.getHeight()));
                imgElem.setPreserveAspectRatio(new SvgPreserveAspectRatio(0));
            }

            if (convertedMimeType == null) {
                if (buffer == null) {
                    buffer =
                    imgData.hasBytes()
                        ? imgData.getBytes()
                        : ImageUtils.toBytes(imgData.getImage())
                    ;
                }

                Image stream = Image.fromStream(new MemoryStream(buffer));

                // A decoded image whose pixel format has alpha is re-encoded as PNG only, without
                // trying JPEG.
                if (isJpegStream(stream)) {
                    MemoryStream pngStream = new MemoryStream();
                    stream.save(pngStream, ImageCodec.getPng());
                    buffer = pngStream.toArray();
                }
                else {
                    // Stays at Long.MAX_VALUE unless the source is already JPEG, which keeps the
                    // original bytes out of the comparison below.
                    long originalShouldBe = Long.MAX_VALUE;

                    // the original bytes compete only when they already are a JPEG
                    if (SystemGuid.areEqual(stream.getRawFormat().getGuid(), ImageCodec.getJpeg().getGuid()))
                        originalShouldBe = buffer.length;

                    MemoryStream jpegStream = new MemoryStream();
                    stream.save(jpegStream, jpegEncoder, params);

                    // The JPEG length is inflated by 5 percent, so PNG wins near-ties. For
                    // example, a 10000-byte JPEG counts as 10500 and loses to a 10400-byte PNG.
                    long jpegLen = Operators.castToInt64(
                        jpegStream.getLength() * 1.05, 14
                    );

                    MemoryStream pngStream = new MemoryStream();
                    stream.save(pngStream, ImageCodec.getPng());
                    stream.dispose();

                    // An original JPEG smaller than the inflated trial JPEG is kept unless PNG is
                    // smaller still. For example, an original of 9000 bytes, a trial JPEG counted
                    // as 10500 and a 12000-byte PNG keep the original bytes with the jpg
                    // extension.
                    if (originalShouldBe < jpegLen) {
                        if (originalShouldBe > pngStream.getLength()) {
                            buffer = pngStream.toArray();
                        }
                        else {
                            fileExt = "jpg";
                            fileMimeType = "image/jpeg";
                        }
                    }
                    else if (jpegLen >= pngStream.getLength()) {
                        buffer = pngStream.toArray();
                    }
                    else {
                        buffer = jpegStream.toArray();
                        fileExt = "jpg";
                        fileMimeType = "image/jpeg";
                    }

                    pngStream.close();
                    jpegStream.close();
                }
            }
            else {
                fileMimeType = convertedMimeType;
                fileExt = convertedExt;
            }

            // The URL is resolved with the renderer's elseCounter as its scope, so externally
            // saved files can be told apart by that value.
            String imgUrl = resolveImageUrl(
                renderer.getOptions(), buffer, fileMimeType, fileExt, renderer.elseCounter
            );

            if (imgUrl != null) {
                // A cropped picture is drawn at its own pixel size; otherwise the full fallback
                // image is drawn at its natural size and the transform below maps the crop into
                // the viewBox.
                int imgWidth = (usesCroppedArea(picInfo, renderer.getOptions()))
                    ? picInfo.size.getWidth()
                    : picInfo.fallbackImage.getImage().getWidth();

                int imgHeight = (usesCroppedArea(picInfo, renderer.getOptions()))
                    ? picInfo.size.getHeight()
                    : picInfo.fallbackImage.getImage().getHeight();

                SvgImage img = new SvgImage();
                {
                    img.setWidth(SvgLength.of(imgWidth));
                    img.setHeight(SvgLength.of(imgHeight));
                    img.setPreserveAspectRatio(new SvgPreserveAspectRatio(0));
                    if (!usesCroppedArea(picInfo, renderer.getOptions())) {
                        // The scale maps the source crop onto the symbol, then the translate
                        // shifts the crop origin to zero. For example, a size of 200×100 and
                        // bounds (10, 20, 400, 200) give scale(0.5, 0.5) translate(-10, -20).
                        float scaleX = (picInfo.size.getWidth() / picInfo.bounds.getWidth()),
                        scaleY = (picInfo.size.getHeight() / picInfo.bounds.getHeight());

                        float dx = -picInfo.bounds.getX(),
                        dy = -picInfo.bounds.getY();

                        img.setTransform(SystemString.format
                        (
                            "scale({0}, {1}) translate({2}, {3})",
                            XmlConvert.toString(scaleX),
                            XmlConvert.toString(scaleY),
                            XmlConvert.toString(dx),
                            XmlConvert.toString(dy)
                        ));
                    }

                    img.setHref(imgUrl);
                }

                imgElem.appendChild(img);
            }

            defs.appendChild(imgElem);
        }
    }

    /**
     * Registers an image whose crop bounds are the full width × height rectangle, truncated to
     * integers, with no fallback, so usesCroppedArea always holds for it.
     */
    private String renderPicture(SvgRenderer renderer, String key, ImageSource image, float width, float height,
                               ImageCodec fmt) {
        SizeF size2 = new SizeF(width, height);
        Rectangle limits2 = new Rectangle(0, 0, Operators.castToInt32(Float.valueOf(size2.getWidth()), 13),
                Operators.castToInt32(Float.valueOf(size2.getHeight()), 13));
        RectangleF bounds2 = RectangleF.fromRectangle(limits2).clone();
        return registerPicture(renderer, key, image, null, new SizeF(width, height), bounds2, fmt);
    }

    private void writeRaw(TextBuilder sb, String text){
        sb.append(text);
    }

    /**
     * The MIME argument callers pass already ends with "base64,", so the encoded data follows it
     * directly and forms a data URI.
     */
    private void writeEmbeddedFont(TextBuilder sb, String mimeType, byte[] data) {
        sb.append(mimeType);

        sb.append(Convert.toBase64String(data));
    }

    /**
     * Writes one stop per entry in key order with offset and color; stop-opacity is added only for
     * colors with alpha below 255.
     */
    private static void writeGradientStops(SvgGradient grad, SortedList<Float, Color> stops) {
        int i = 0;
        for (; i < stops.size(); i++) {
            Color color = ((Color) stops.getValues().get_Item(i)).clone();

            SvgStop stop = new SvgStop();
            {
                stop.setOffset((Float) stops.getKeys().get_Item(i));
                stop.setStopColor(new SvgColor(color.clone()));

                if ((color.getA() & 0xFF) < 255)
                    stop.setStopOpacity(SvgRenderer.opacityFromColor(color.clone()));
            }

            grad.appendChild(stop);
        }
    }

    /**
     * Emits a linearGradient for each new entry. The integer-encoded length and offset from
     * addGradientFill are decoded back into a start point and an end point along the angle, in
     * user-space units.
     */
    private void writeLinearGradients(SvgDefs defs) {
        for (KeyValuePair<String, LinearGradientInfo> kinfo : linearGradients) {
            if (emittedKeys.containsKey(kinfo.getKey()))
                continue;

            emittedKeys.addItem(kinfo.getKey(), kinfo.getValue());

            LinearGradientInfo info =
                kinfo.getValue();

            // Reverses the 4096× scaling applied in addGradientFill; for example, 819200 gives
            // back a length of 200.
            float units = info.length / 4096f;

            // Reverses the min / length × 256 encoding. For example, offset 64 with length 200
            // gives a start of 50 along the axis.
            double startQ = (info.offset * units) / 256f;

            int x = Operators.castToInt32(SystemMath.cos(info.angle / 180f * 3.141592653589793) * startQ, 14);
            int y = Operators.castToInt32(startQ * SystemMath.sin(info.angle / 180f * 3.141592653589793), 14);
            // The end point lies half the stored length past the start. Since the stored length is
            // twice the projected extent, this spans the shape. For example, angle 0, start 50 and
            // length 200 give x1 50 and x2 150.
            double halfQ = units / 2f;
            int x2 = Operators.castToInt32(SystemMath.cos(info.angle / 180f * 3.141592653589793) * halfQ, 14) + x;
            int y2 = Operators.castToInt32(halfQ * SystemMath.sin(info.angle / 180f * 3.141592653589793), 14) + y;

            SvgLinearGradient grad = new SvgLinearGradient();

            grad.setId(kinfo.getKey());
            grad.setX1(SvgLength.of(SvgRenderer.roundCoord(x)));
            grad.setY1(SvgLength.of(SvgRenderer.roundCoord(y)));

            grad.setX2(SvgLength.of(SvgRenderer.roundCoord(x2)));
            grad.setY2(SvgLength.of(SvgRenderer.roundCoord(y2)));

            grad.setSpreadMethod(1);
            grad.setGradientUnits(0);

            writeGradientStops(grad, info.stops);

            defs.appendChild(grad);
        }
    }

    // decision[0] == 0 means the link/embed controller takes the resource as an external file
    private boolean tryResolveExternal(
        SVGOptions options,
        byte[] bytes, String mime, String ext, int scope,
        String kind,
        int[] criteria,
        String[] url
    ){
        // Cleared first, so callers get null whenever the controller hands out no external URL.
        url[0] = null;

        final ILinkEmbedController ctlr = options.getLinkEmbedController();
        // decide writes its verdict into criteria[0]; the returned value identifies the resource
        // for the getUrl and saveExternal calls below.
        final int ctxResolution = getContext().decide(ctlr, bytes, bytes, kind, mime, ext, criteria);

        if (criteria[0] == 0) {
            url[0] = ctlr.getUrl(ctxResolution, scope);

            // Bytes are saved only when a URL was actually produced.
            if (url[0] != null) ctlr.saveExternal(ctxResolution, bytes);

            // After an external hand-off the decision is reported as 2, which writeFontSource
            // treats as nothing more to write.
            criteria[0] = 2;

            return true;
        }

        return false;
    }

    /**
     * True when cropped areas are dropped by option or when there is no fallback to show the full
     * source.
     */
    private boolean usesCroppedArea(PictureInfo info, SVGOptions options) {
        return options.getDeletePicturesCroppedAreas() || info.fallbackImage == null;
    }

    /**
     * Tests only whether the decoded pixel format carries alpha; writePictures then skips the JPEG
     * trial for that image.
     */
    private boolean isJpegStream(Image stream){
        return Image.isAlphaPixelFormat(stream.getPixelFormat());
    }

    /**
     * Succeeds only when the font is neither among the installed fonts nor among the loaded
     * families, and FontsLoader.findFont finds it with non-null data. familyName is reset to empty
     * and data to null first, so a failed lookup never leaves stale values.
     */
    private boolean tryLoadFont(final String font, String[] familyName, byte[][] data){
        familyName[0] = SystemString.EMPTY;
        data[0] = null;

        int idxOfInstalledFont =
            SystemArray.findIndex(getInstalledFonts(), new Predicate(){ public boolean invoke(Object item) {
                return SystemString.areEqual(((FontStyleEntry) item).getFamilyName(), font);
            }});

        int idxOfLoadedFamily =
            SystemArray.findIndex(getFontFamilies(), new Predicate(){ public boolean invoke(Object family) {
                return SystemString.areEqual((String) family, font);
            }});

        if (idxOfInstalledFont == -1
            && idxOfLoadedFamily == -1
            && FontsLoader.findFont(font, familyName, data)
            && data[0] != null
        ){
            return true;
        }

        return false;
    }

    private void writeFontFaces(SvgRenderer renderer, SvgDefs defs) {
        if (renderer.getOptions().getVectorizeText())
            return;

        if (renderer.getOptions().getExternalFontsHandling() == 2) {
            return;
        }

        List<String> fontFamiliesDone = new List<String>(fontNames.size());

        for (String font : fontNames) {
            String[] familyRef = new String[] { null };
            byte[][] dataRef = new byte[][] { null };
            boolean loaded = tryLoadFont(font, familyRef, dataRef);
            String ffamily = familyRef[0];
            byte[] data = dataRef[0];
            if (!loaded)
                continue;
            if (fontFamiliesDone.containsItem(ffamily)){
                continue;
            }

            byte[] ttfData;
            byte[] woffData;
            byte[] eotData;

            try{
                // Only mode 1 fills the three byte arrays. Each falls back to loadFontBytes on the
                // family path with its extension swapped (.ttf to .eot or .woff) when data is
                // null.
                if (renderer.getOptions().getExternalFontsHandling() != 1) {
                    ttfData = woffData = eotData = null;
                }
                else {
                    ttfData = data != null ? data : loadFontBytes(font, ffamily);
                    eotData = data != null ? data : loadFontBytes(font, SystemString.replace(ffamily, ".ttf", ".eot"));
                    woffData = data != null ? data : loadFontBytes(font, SystemString.replace(ffamily, ".ttf", ".woff"));
                }
            }
            catch(IOException iex){
                RenderUtils.ignoreException(iex);
                renderer.getOptions().getWarningCallback();
                break;
            }

            TextBuilder sb = new TextBuilder();

            writeFontFaceHeader(renderer, sb, font);

            // Mode 0 writes one TrueType url(): embedded data when installed fonts are configured,
            // otherwise only the file name of the family path.
            if (renderer.getOptions().getExternalFontsHandling() == 0) {
                sb.append(", ");

                sb.append("url(\"");

                if (getInstalledFonts().length > 0){
                    writeFontSource(
                        renderer.getOptions(), sb
                        , data
                        , "data:application/x-font-ttf;charset=utf-8;base64,"
                        , "ttf"
                    );
                }
                else{
                    writeRaw(sb, Path.getFileName(ffamily));
                }

                sb.append("\") format('truetype')}");
            }
            else{
                // The first available format wins, in the order TrueType, WOFF, EOT, and the MIME
                // prefix and bytes follow the same choice.
                String fontFormat = ttfData != null? "ttf":
                                    woffData != null? "woff":
                                    eotData != null? "eot":
                                    null;
                String fontSourceMime = ttfData != null? "data:application/x-font-ttf;charset=utf-8;base64,":
                                        woffData != null? "data:application/x-font-woff;charset=utf-8;base64,":
                                        eotData != null? "data:application/vnd.ms-fontobject;charset=utf-8;base64,":
                                        null;
                byte[] fontData = ttfData != null? ttfData: woffData != null? woffData: eotData != null? eotData: null;

                writeFontSource(
                    renderer.getOptions(), sb, fontData, fontSourceMime, fontFormat
                );
            }

            fontFamiliesDone.addItem(ffamily);

            // CDATA keeps quotes and braces in the CSS from being escaped as XML text.
            SvgTextContent cdata = new SvgTextContent(SystemString.format("<![CDATA[{0}]]>", sb), true);
            SvgElement styleElement = new SvgElement("style");
            {
                styleElement.attributes.set("type", "text/css");

                styleElement.appendChild(cdata);
            }

            defs.appendChild(styleElement);
        }
    }

    /**
     * Emits a pattern for each image fill. The pattern's position comes from endBounds (the fill
     * location) and its tile size from startBounds (the path bounds or the location). Its use
     * element stretches the referenced picture symbol to the location size.
     */
    private void writeSolidFills(SvgDefs defs) {
        for (KeyValuePair<String, ColorFillInfo> kinfo : colorFills) {
            if (emittedKeys.containsKey(kinfo.getKey()))
                continue;

            emittedKeys.addItem(kinfo.getKey(), kinfo.getValue());

            ColorFillInfo info = kinfo.getValue();

            SvgPattern patternWrapper = new SvgPattern();
            {
                patternWrapper.setId(kinfo.getKey());
                patternWrapper.setX(SvgLength.of(info.endBounds.getX()));
                patternWrapper.setY(SvgLength.of(info.endBounds.getY()));
                patternWrapper.setWidth(SvgLength.of(info.startBounds.getWidth()));
                patternWrapper.setHeight(SvgLength.of(info.startBounds.getHeight()));
                patternWrapper.setPatternUnits(0);

                // A non-null transform string goes into the pattern style; when there is no
                // transform the attribute is left unset.
                String trs = SvgTransform.toSvgString(info.suffix);
                if (trs != null) {
                    patternWrapper.setPatternStyle(trs);
                }

                SvgUse image = new SvgUse();
                image.setWidth(SvgLength.of(info.endBounds.getWidth()));
                image.setHeight(SvgLength.of(info.endBounds.getHeight()));
                image.setHref(SystemString.format("#{0}", info.imageKey));
                image.setPreserveAspectRatio(new SvgPreserveAspectRatio(0));

                patternWrapper.appendChild(image);
            }

            defs.appendChild(patternWrapper);
        }
    }

    /**
     * Returns explicit stops when the fill has them. Otherwise it builds two stops, foreground at
     * 0 and background at 1. For gradient color type 1 the second color is derived from the
     * foreground: degree t below 10 darkens each channel as c·t/9, and degree 10 or more lightens
     * it as c + (255 − c)·(t − 9)/10. For example, channel 200 gives 111 at t 5 and 227 at t 14.
     * Alpha comes from the background color.
     */
    private static SortedList<Float, Color> getGradientStops(FillData texture) {
        SortedList<Float, Color> stops = texture.getGradientStops();
        {
            if (stops == null) {
                Color color1 = texture.getForeColor().clone();
                Color color2 = texture.getBackColor().clone();
                if (texture.getGradientColorType() == 1) {
                    int t = texture.getGradientDegree();
                    int r, g, b;
                    if (t < 10) {
                        r = ((color1.getR() & 255) * t) / 9;
                        g = ((color1.getG() & 255) * t) / 9;
                        b = ((color1.getB() & 255) * t) / 9;
                    } else {
                        r = (color1.getR() & 255) + (255 - (color1.getR() & 255)) * (t - 9) / 10;
                        g = (color1.getG() & 255) + (255 - (color1.getG() & 255)) * (t - 9) / 10;
                        b = (color1.getB() & 255) + (255 - (color1.getB() & 255)) * (t - 9) / 10;
                    }
                    Color.fromArgb(texture.getBackColor().getA() & 255, r, g, b)
                            .copyTo(color2);
                }

                stops = new SortedList<Float, Color>(2);
                stops.set_Item(0f, color1.clone());
                stops.set_Item(1f, color2.clone());
            }
        }
        return stops;
    }

    /**
     * Emits a pattern per tiled fill, sized by the stored tile size times the renderer's point
     * scale; a use element inside points at the picture symbol named by fileName.
     */
    private void writeRectangles(SvgRenderer renderer, SvgDefs defs) {
        for (KeyValuePair<String, ImageInfo> kinfo : rectangles) {
            if (emittedKeys.containsKey(kinfo.getKey()))
                continue;

            emittedKeys.addItem(kinfo.getKey(), kinfo.getValue());

            ImageInfo info = kinfo.getValue();

            SvgPattern patternWrapper = new SvgPattern();
            {
                patternWrapper.setId(kinfo.getKey());
                patternWrapper.setWidth(SvgLength.of(info.width * renderer.getPointScale()));
                patternWrapper.setHeight(SvgLength.of(info.height * renderer.getPointScale()));
                patternWrapper.setPatternUnits(0);

                // Unlike image fills, tiled fills apply their transform through the pattern's
                // transform attribute.
                String trs = SvgTransform.toSvgString(info.suffix);
                if (trs != null) {
                    patternWrapper.setTransform(trs);
                }

                SvgUse image = new SvgUse();
                image.setWidth(SvgLength.of(info.width * renderer.getPointScale()));
                image.setHeight(SvgLength.of(info.height * renderer.getPointScale()));
                image.setHref(SystemString.format("#{0}", info.fileName));

                patternWrapper.appendChild(image);
            }

            defs.appendChild(patternWrapper);
        }
    }

    /**
     * Emits a radialGradient per entry using only radiusX as r. An uneven shape is handled by a
     * vertical scale: focusRatio / 16 becomes a scale(1, s) gradientTransform, and cy is divided
     * by s beforehand so the transform maps it back to centerY. For example, ratio 8 and centerY
     * 40 give cy 80 and scale(1, 0.5). Ratio 16 adds no transform.
     */
    private void writeRadialGradients(SvgDefs defs) {
        for (KeyValuePair<String, RadialGradientInfo> kinfo : radialGradients) {
            if (emittedKeys.containsKey(kinfo.getKey()))
                continue;

            emittedKeys.addItem(kinfo.getKey(), kinfo.getValue());

            RadialGradientInfo info = kinfo.getValue();

            float scaleY = info.focusRatio / 16f;
            float yCor = info.centerY / scaleY;

            SvgRadialGradient grad = new SvgRadialGradient();
            {
                grad.setId(kinfo.getKey());
                grad.setCx(SvgLength.of(SvgRenderer.roundCoord(info.centerX)));
                grad.setCy(SvgLength.of(SvgRenderer.roundCoord(yCor)));
                grad.setR(SvgLength.of(SvgRenderer.roundCoord(info.radiusX)));
                if (info.focusRatio != 16) {
                    grad.setGradientTransform(SystemString.concatObjects("scale(1, ", XmlConvert.toString(scaleY), ')'));
                }
                grad.setSpreadMethod(1);
                grad.setGradientUnits(0);

                writeGradientStops(grad, info.stops);
            }

            defs.appendChild(grad);
        }
    }

    /**
     * Returns null when the file does not exist. Otherwise it reads the whole file into one array
     * and throws IOException naming the extension and font when fewer bytes arrive than the file
     * length. The stream is closed in every case.
     */
    private byte[] loadFontBytes(String fontName, String fontFileName) {
        byte[] array = null;
        FileStream stream = null;
        try
        {
            if (File.exists(fontFileName))
            {
                stream = File.openWrite(fontFileName);
                array = new byte[(int) stream.getLength()];
                int i = stream.read(array, 0, array.length);
                if (i != stream.getLength())
                {
                    throw new IOException(SystemString.concat(SystemString.toUpper(Path.getExtension(fontFileName)), " font file content for '", fontName, "' font wasn't read correctly."));
                }
            }

            return array;
        }
        finally
        {
            if (stream != null)
            {
                stream.close();
                stream.dispose();
            }
        }
    }

    /**
     * Turns each arrowhead entry into a marker element centered on the line end. Types 1, 2, 3 and
     * 5 use an outline path from LineData.createArrowheadPath; type 4 uses an ellipse. Any other
     * type gives an empty marker.
     */
    private void writePatterns(SvgDefs defs) {

        for (KeyValuePair<String, PatternData> kdata : patterns) {
            if (emittedKeys.containsKey(kdata.getKey()))
                continue;

            emittedKeys.addItem(kdata.getKey(), kdata.getValue());

            PatternData data = kdata.getValue();

            // The stored width and length values act as exponents; for example, 2 gives 2² + 1 =
            // 5.
            int width = (1 << data.widthExponent) + 1;
            int height = (1 << data.heightExponent) + 1;

            // The line width scales the marker, but never below 1, so thin lines get a marker of
            // base size.
            float scale = data.scale > 1 ? data.scale : 1;

            SvgElement content = null;

            // Markers are drawn in user space at 12 × 7 times the scale, with a viewBox centered
            // on the origin so the line end sits at the marker's center; orient auto turns them
            // along the line.
            SvgMarker pattern = new SvgMarker();
            {
                pattern.setId(kdata.getKey());
                pattern.setMarkerUnits("userSpaceOnUse");
                pattern.setMarkerWidth(SvgLength.of(12 * scale));
                pattern.setMarkerHeight(SvgLength.of(7 * scale));
                pattern.setViewBox(new SvgViewBox(-6 * scale, -3.5f * scale, 12 * scale, 7 * scale));
                pattern.setOrient("auto");
            }

            // Start markers are mirrored, so their offset points the opposite way along the line.
            float offset = data.mirrored ? -data.offset : data.offset;

            TextBuilder strBuilder = new TextBuilder();

            switch (data.patternType) {
                case 1:
                case 2:
                case 3:
                case 5: {
                    float[] xBounds = new float[] { 0 };

                    GraphicsPath pathData = LineData.createArrowheadPath(data.patternType, data.widthExponent, data.heightExponent, xBounds);

                    Matrix matrix;

                    if (data.mirrored) {
                        // A quarter turn, clockwise or counterclockwise depending on mirrored,
                        // aligns the arrowhead outline with the line direction, and the
                        // translation moves it by the offset.
                        matrix = new Matrix(0, 1, -1, 0, offset, 0);
                    }
                    else {
                        matrix = new Matrix(0, -1, 1, 0, offset, 0);
                    }

                    pathData.transform(matrix);

                    // scale pattern outline points
                    if (pathData.getPointCount() > 0 && scale > 1) {
                        PointF[] pts = new PointF[pathData.getPointCount()];

                        for (int i = 0; i < pathData.getPointCount(); i++) {
                            pts[i] = new PointF(pathData.getPathPoints()[i]
                                .getX() * scale,
                                pathData.getPathPoints()[i].getY() * scale);
                        }

                        // Rebuilt from the scaled points with the original point types and fill
                        // mode, since only the coordinates change.
                        pathData = new GraphicsPath(
                            pts,
                            pathData.getPathTypes(),
                            pathData.getFillMode()
                        );
                    }

                    PathWriter.writePath(pathData, strBuilder, strBuilder);

                    // Type 5 is drawn as an unfilled outline stroked with the line color, with
                    // stroke width equal to the scale; the other types are filled with the color.
                    if (data.patternType == 5) {
                        content = createFillStyle(strBuilder.toString(), new Nullable<Color>(),
                            new Nullable<Color>(data.color.clone()));
                        content.setStrokeWidth(SvgLength.of(scale));
                        content.setStrokeLineJoin(1);
                    }
                    else{
                        content = createFillStyle(strBuilder.toString(), new Nullable<Color>(data.color.clone()), new Nullable<Color>());
                    }

                    break;
                }

                case 4: {
                    SvgEllipse shadow = new SvgEllipse();
                    content = shadow;
                    // cx is written only for offsets beyond 0.1, so tiny offsets keep the default
                    // center.
                    if (SystemMath.abs(offset) > 0.1) {
                        shadow.setCx(SvgLength.of(offset));
                    }
                    // For example, width exponent 2 gives width 5, and with scale 3 the x radius
                    // is 7.5.
                    shadow.setRx(SvgLength.of(width * scale * 0.5f));
                    shadow.setRy(SvgLength.of(height * scale * 0.5f));

                    Color color = data.color.clone();

                    shadow.setFill(new SvgColor(color.clone()).toString());

                    if ((color.getA() & 255) < 255)
                        shadow.setFillOpacity(SvgRenderer.opacityFromColor(color.clone()));

                    break;
                }
            }

            // Draw only if actual content is ready
            if (content != null)
                pattern.appendChild(content);

            defs.appendChild(pattern);
        }

        for (KeyValuePair<String, PatternData> kdata : patterns) {
            if (emittedKeys.containsKey(kdata.getKey()))
                continue;

            emittedKeys.addItem(kdata.getKey(), kdata.getValue());

            PatternData data = kdata.getValue();

            String styleName = data.toString();

            SvgUse shape = new SvgUse();
            shape.setHref(SystemString.format("#{0}", styleName));

            SvgGroup useElement = new SvgGroup();
            useElement.setId(kdata.getKey());

            useElement.appendChild(shape);

            defs.appendChild(useElement);
        }
    }

    /**
     * Prefix for picture names on the current page. getOrCreateName or makeUniqueName appends a
     * counter to it, giving page3-pic1, page3-pic2 and so on.
     */
    private String pictureName() {
        return SystemString.format("page{0}-pic", getPageIndex());
    }

    /**
     * Pictures are written first and fonts last. Each writer skips keys already in emittedKeys, so
     * calling this again after more add calls yields only the new definitions.
     */
    final SvgDefs buildContent(SvgRenderer renderer) {
        SvgDefs defs = new SvgDefs();

        writePictures(renderer, defs);
        writeLinearGradients(defs);
        writeRadialGradients(defs);
        writeRectangles(renderer, defs);
        writeSolidFills(defs);
        writePatterns(defs);
        writeFontFaces(renderer, defs);

        return defs;
    }

    final ResourceContext getContext(){
        return this.context;
    }

    /**
     * Names the picture by its image id, so the same image gets the same key on later calls. The
     * picture is then registered at the requested size with a codec chosen from the content type;
     * the returned key may differ from the first name when registerPicture needs a fresh entry.
     */
    final String addPicture(SvgRenderer renderer, PPImage image,
            float width, float height) {

        String key = getOrCreateName(image.getImageId().toString(), pictureName());

        ImageSource img;

        int format = imageFormatMap.indexOf(image.getContentType());

        ImageCodec fmt =
            format != 0
                ? format != 1
                    ? format != 2 ? ImageCodec.getPng()
                    : ImageCodec.getJpeg()
                : ImageCodec.getEmf()
            : ImageCodec.getWmf();

        img = new ImageSource(image.getImageData());

        key = renderPicture(renderer, key, img, width, height, fmt);

        return key;
    }

    /**
     * Handles only fill type 3 and returns "" for any other type. The key combines the pattern
     * style name, the foreground and background ARGB in hex, and an encoded transform suffix. The
     * pattern image is registered as a picture only the first time a key is seen.
     */
    final String addTextureFill(SvgRenderer renderer
                                , FillData texture) {
        if (texture.getFillType() != 3)
            return "";

        SvgTransform trs = null;
        // A nonzero rotation becomes a rotate transform about the rotation center and takes
        // precedence over the view-bounds matrix below.
        if (texture.getRotationAngle() != 0.0F)
            trs = SvgTransform.create(texture.getRotationAngle(), texture.getRotationCenter().getX(), texture.getRotationCenter().getY());

        if (texture.getFillType() == 3) {
            // The view bounds' x, y, width and height are loaded into the first four matrix
            // elements with no translation. When that matrix is not the identity and can be
            // inverted, its inverse is used as the transform, but only if no rotation was set.
            Matrix moveMatrix =
                new Matrix(renderer.getViewBounds().getX(), renderer.getViewBounds().getY(), renderer.getViewBounds().getWidth(), renderer.getViewBounds().getHeight(), 0.0F, 0.0F);

            if (!moveMatrix.isIdentity() && moveMatrix.isInvertible()) {
                moveMatrix.invert();
                trs =
                    trs != null ? trs : new SvgTransform(moveMatrix, 4);
            }
        }

        String keySuffix = SvgTransform.toKeyString(trs);
        // Characters of the transform text are rewritten so it fits inside an id: '-' becomes 'm',
        // ')' is dropped and '.' becomes "dot". For example, "a-1.5)" becomes "_am1dot5".
        if (keySuffix.length() != 0)
            keySuffix =
                SystemString.concat("_",
                    SystemString.replace(
                        SystemString.replace(
                            SystemString.replace(keySuffix, "-", "m"), ")", SystemString.EMPTY
                        ), ".", "dot"
                    )
                );

        String key =
            SystemString.concatObjects(
                SystemEnum.getName(PatternStyle.class, texture.getPatternStyle()), '_',
                SystemByte.format(texture.getForeColor().getA(), "x2"),
                SystemByte.format(texture.getForeColor().getR(), "x2"),
                SystemByte.format(texture.getForeColor().getG(), "x2"),
                SystemByte.format(texture.getForeColor().getB(), "x2"), '_',
                SystemByte.format(texture.getBackColor().getA(), "x2"),
                SystemByte.format(texture.getBackColor().getR(), "x2"),
                SystemByte.format(texture.getBackColor().getG(), "x2"),
                SystemByte.format(texture.getBackColor().getB(), "x2"),
                keySuffix
            );

        String baseName = pictureName();
        String uniqueFileName = getOrCreateName(key, baseName);

        // The picture size is the pattern image size times the point scale, while ImageInfo stores
        // the unscaled size, which writeRectangles scales again when it emits the pattern.
        if (!rectangles.containsKey(key)) {

            Image stream = texture.getPatternImage();

            uniqueFileName = renderPicture(renderer, uniqueFileName,
                new ImageSource(stream), stream.getWidth() *
                renderer.getPointScale(),
                stream.getHeight() *
                renderer.getPointScale(),
                ImageCodec.getPng());

            rectangles.set_Item(key, new ImageInfo(
                uniqueFileName, stream.getWidth(), stream.getHeight(), trs
            ));
        }

        return key;
    }

    /**
     * Handles only fill type 4 and returns an empty string for any other type. When the fill and
     * source rectangles differ in size, the source is resampled to the target size. A fill overlay
     * effect may then replace the image. The result is registered with the original as fallback,
     * and an image-fill pattern entry keyed by location and rotation is recorded.
     */
    final String addImageFill(SvgRenderer renderer, FillData texture,
                              GraphicsPath path) {
        if (texture.getFillType() != 4)
            return SystemString.EMPTY;

        String filename = texture.getPictureName();

        String uniqueFileName = getOrCreateName(filename, pictureName());

        // Both rectangles go through roundRect, so the location and crop bounds used in keys and
        // patterns are rounded the same way everywhere.
        RectangleF location = roundRect(texture.getFillRectangle().clone()).clone();
        RectangleF size = roundRect(texture.getSourceRectangle().clone()).clone();

        ImageSource sourceImage = texture.getImage();
        Image fmt = sourceImage == null ? null : sourceImage.getImage();
        ImageSource image;

        // Equal sizes mean no resampling is needed and the fill's own image is used directly.
        if (texture.getFillRectangle().getHeight() == texture.getSourceRectangle().getHeight() && texture.getFillRectangle().getWidth() == texture.getSourceRectangle().getWidth()) {
            image = texture.getImage();
        }
        else {
            if (fmt == null)
                throw new NullReferenceException("Image couldn't be empty.");

            // The pixel format is raised to at least the constant used for new bitmaps throughout
            // this class.
            int fill = fmt.getPixelFormat();
            if (fill < 2498570)
                fill = 2498570;

            SizeF defaultRatio =
                resolvePoint(fmt, texture, texture.getPictureFillFormat().getSizingInfo().getSizeMode(),
                             location.getWidth(), location.getHeight()).clone();

            // An image that already fits inside the computed size keeps its own size, so small
            // images are not scaled up.
            if (fmt.getWidth() <= defaultRatio.getWidth() && fmt.getHeight() <= defaultRatio.getHeight()) {
                SizeF sz = Size.fromStream(fmt.getSize());
                sz.copyTo(defaultRatio);
            }

            Bitmap bmp;
            // Metafiles are rendered from their bytes at the target size; raster images have the
            // source rectangle drawn into a new bitmap of that size.
            if (fmt instanceof Metafile) {
                bmp =
                    ImageUtils.createBitmap(sourceImage.getBytes(),
                        new RectangleF(new PointF(0.0F, 0.0F), defaultRatio.clone()));
            }
            else {
                bmp = new Bitmap(Operators.castToInt32(Float.valueOf(defaultRatio.getWidth()), 13), Operators.castToInt32(Float.valueOf(defaultRatio.getHeight()), 13), fill);

                Graphics g = Graphics.fromImage(bmp);
                try {
                    RectangleF rect = new RectangleF(0.0F, 0.0F, Operators.castToInt32(Float.valueOf(defaultRatio.getWidth()), 13), Operators.castToInt32(Float.valueOf(defaultRatio.getHeight()), 13));

                    g.setInterpolationMode(7);
                    g.drawImage(fmt, rect.clone(), texture.getSourceRectangle().clone(), 2);
                }
                finally {
                    if (g != null) {
                        g.dispose();
                    }
                }
            }

            image = new ImageSource(bmp);
        }

        // With an overlay effect and a path, GeometryFactory builds a brush on a scratch bitmap
        // the size of the renderer. When the brush is a TextureBrush, its image replaces the
        // picture. The brush is disposed in every case.
        if (texture.getEffectFormat() != null && texture.getEffectFormat().getFillOverlayEffect() != null && path != null) {
            Brush fillImage = null;

            try
            {
                fillImage = new GeometryFactory(texture, path,
                    new TextEffectRenderer(
                        new Bitmap(
                            renderer.getWidth(),
                            renderer.getHeight(),
                            139273
                        ),
                        renderer.getWidth(),
                        renderer.getHeight()
                    )).create();

                if (fillImage instanceof TextureBrush) {
                    image = new ImageSource(((TextureBrush) fillImage).getImage());
                }
            }
            finally
            {
                if (fillImage != null)
                {
                    fillImage.dispose();
                }
            }
        }

        // The original image is passed as fallback and the rounded source rectangle as its crop
        // bounds, which writePictures uses to position the full image when cropped areas are kept.
        String pictureKey = registerPicture(renderer, uniqueFileName, image, sourceImage, location.getSize().clone(),
                size.clone(), ImageCodec.getPng());

        SvgTransform transform;
        if (texture.getRotationAngle() != 0.0F) {
            transform = SvgTransform.create(texture.getRotationAngle(), texture.getRotationCenter().getX(), texture.getRotationCenter().getY());
        } else {
            transform = null;
        }

        String trs = SvgTransform.format(transform, "_{0}");

        // The key covers file name, location and rotation, so the same picture at another place or
        // angle becomes another pattern.
        String key = getOrCreateName(SystemString.concat("im_", filename, "_",
            XmlConvert.toString(location.getX()), "_", XmlConvert.toString(location.getY()), "_",
            XmlConvert.toString(location.getWidth()), "_", XmlConvert.toString(location.getHeight()), trs),
            SystemString.format("page{0}-im", getPageIndex()));

        if (!colorFills.containsKey(key)) {
            if (path != null) {
                // bounds of the path outline under the current graphics transform
                RectangleF bounds = path.getBounds(renderer.getGraphics().getTransform()).clone();
                // Only bounds larger than the location are rounded half up. For example, width
                // 120.3 against a location width of 120 becomes 120, before roundRect is applied.
                if (bounds.getWidth() > location.getWidth() || bounds.getHeight() > location.getHeight()) {
                    bounds.setWidth((float) SystemMath.floor(bounds.getWidth() + 0.5f));
                    bounds.setHeight((float) SystemMath.floor(bounds.getHeight() + 0.5f));
                }

                colorFills.set_Item(key, new ColorFillInfo(pictureKey, roundRect(bounds.clone()).clone(),
                    location.clone(), transform));
            }
            else{
                colorFills.set_Item(key, new ColorFillInfo(pictureKey, location.clone(), location.clone(), transform));
            }
        }

        return key;
    }

    /**
     * Returns "none" for arrowhead style 0. The key covers start or end, the style name, width ×
     * length, line width and ARGB color, and is mapped to an ah name. refSize receives the
     * distance the line should be shortened by, 0 when cropping is disabled; it is stored with the
     * pattern and handed back from there for a repeated key.
     */
    final String addArrowhead(SvgRenderer renderer,
                              LineData lineFormat, boolean isStart, float[] refSize) {
        refSize[0] = 0;
        byte style = isStart ? lineFormat.getBeginArrowheadStyle() : lineFormat.getEndArrowheadStyle();
        if (style == 0)
            return "none";

        byte width = isStart ? lineFormat.getBeginArrowheadWidth() : lineFormat.getEndArrowheadWidth();
        byte height = isStart ? lineFormat.getBeginArrowheadLength() : lineFormat.getEndArrowheadLength();
        Color color = lineFormat.getColor().clone();

        String key =
            SystemString.concatObjects
            (   isStart ? "ms_" : "me_",
                SystemEnum.getName(LineArrowheadStyle.class, style), '_',
                SystemInt32.toString(width), 'x',
                SystemInt32.toString(height), '_',
                SystemSingle.toString((float) lineFormat.getWidth()), '_',
                SystemByte.format(color.getA(), "x2"),
                SystemByte.format(color.getR(), "x2"),
                SystemByte.format(color.getG(), "x2"),
                SystemByte.format(color.getB(), "x2")
            );

        String finalKey = getOrCreateName(key, "ah");
        if (patterns.containsKey(finalKey)) {
            refSize[0] = patterns.get_Item(finalKey).offset;
            return finalKey;
        }

        if (!renderer.getOptions().getDisableLineEndCropping()) {
            // Only the size output is used here; the path itself is built again in writePatterns.
            LineData.createArrowheadPath(style, width, height, refSize);
        }

        patterns.set_Item(finalKey, new PatternData(style, width, height, isStart, color.clone(), (float) lineFormat.getWidth(), refSize[0]));

        return finalKey;
    }

    /**
     * The key holds the stop text, the angle, and the offset and length in hex, so any differing
     * parameter gives a separate gradient. For an existing key the first stored info is kept.
     */
    final String addLinearGradient(final LinearGradientInfo info) {
        String baseName = "lg_";

        String infoBody =
            SystemString.concatObjects
            (
                baseName, colorStopsToString(info.stops),
                '_', XmlConvert.toString(info.angle),
                '_', SystemInt32.toString(info.offset, "x"),
                '_', SystemInt32.toString(info.length, "x")
            );

        if (!linearGradients.containsKey(infoBody))
            linearGradients.set_Item(infoBody, info);

        return infoBody;
    }

    /**
     * Like addLinearGradient, the key spells out every parameter, including radiusY and the focus
     * ratio in hex, and the first info stored under a key is kept.
     */
    final String addRadialGradient(final RadialGradientInfo info) {
        String baseName = "rg_";

        String key =
            SystemString.concatObjects
            (
                baseName, colorStopsToString(info.stops), '_',
                XmlConvert.toString(info.centerX), '_',
                XmlConvert.toString(info.centerY), '_',
                XmlConvert.toString(info.radiusX), '_',
                XmlConvert.toString(info.radiusY), '_',
                SystemInt32.toString(info.focusRatio, "x")
            );

        if (!radialGradients.containsKey(key))
            radialGradients.set_Item(key, info);

        return key;
    }

    /**
     * Throws InvalidOperationException unless the fill type is 2. Gradient shape 1 produces a
     * linear gradient from the fill rectangle's extent along the angle; every other shape produces
     * a radial gradient centered on a corner or the middle.
     */
    final String addGradientFill(FillData texture) {
        if (texture.getFillType() != 2)
            throw new InvalidOperationException("saving of gradient for nongradient fill called");

        // The gradient angle is shifted by −90 degrees and the fill rotation is added on top.
        float angle = texture.getGradientAngle() - 90 + texture.getRotationAngle();
        SortedList<Float, Color> stops = getGradientStops(texture);

        RectangleF bounds;

        switch (texture.getGradientShape()) {
            case 1: // linear
                angle = angle % 360;
                if (angle < 0)
                    angle += 360;

                // Angles of 180 or more are reduced by 180 with the stops reversed and their keys
                // mirrored to 1 − k, so only angles from 0 up to 180 reach the key. For example,
                // 225 becomes 45 and a stop at 0.25 moves to 0.75.
                if (angle >= 180) {
                    angle -= 180;
                    int i = stops.size();
                    SortedList<Float, Color> _stops = new SortedList<>(i);
                    while (i-- > 0) {
                        _stops.addItem(1f - (Float) stops.getKeys().get_Item(i), ((Color) stops.getValues().get_Item(i)).clone());
                    }

                    stops = _stops;
                }

                // Rounded to a whole degree, so nearly equal angles share a gradient key.
                float angleQ = Operators.castToInt32(angle / 1.0f + 0.5f, 13) * 1.0f;

                bounds = texture.getTransform().transformRect(texture.getFillRectangle().clone()).clone();

                float min, max;

                // With a rotation of more than 0.1 degrees, the corners are first rotated back
                // about the rotation center before being projected.
                if (SystemMath.abs(texture.getRotationAngle()) > 0.1) {
                    PointF[] pts = new PointF[]
                    {
                        new PointF(bounds.getLeft(), bounds.getTop()),
                        new PointF(bounds.getRight(), bounds.getTop()),
                        new PointF(bounds.getRight(), bounds.getBottom()),
                        new PointF(bounds.getLeft(), bounds.getBottom())
                    };

                    Matrix trr3 = new Matrix();
                    trr3.rotateAt(-texture.getRotationAngle(), texture.getRotationCenter().getTransformed());
                    trr3.transformPoints(pts);

                    min = rotateX(pts[0].getX(), pts[0].getY(), angleQ);
                    max = min;
                    for (int i = 1; i < 4; i++) {
                        float xRot = rotateX(pts[i].getX(), pts[i].getY(), angleQ);
                        if (min > xRot)
                            min = xRot;
                        if (max < xRot)
                            max = xRot;
                    }
                }
                else {
                    float xRot1 = rotateX(bounds.getLeft(), bounds.getTop(), angleQ);
                    float xRot2 = rotateX(bounds.getRight(), bounds.getTop(), angleQ);
                    min = (xRot1 > xRot2) ? xRot2 : xRot1;
                    max = (xRot1 < xRot2) ? xRot2 : xRot1;

                    xRot2 = rotateX(bounds.getRight(), bounds.getBottom(), angleQ);
                    if (min > xRot2)
                        min = xRot2;
                    if (max < xRot2)
                        max = xRot2;

                    xRot2 = rotateX(bounds.getLeft(), bounds.getBottom(), angleQ);
                    if (min > xRot2)
                        min = xRot2;
                    if (max < xRot2)
                        max = xRot2;
                }

                // Twice the projected extent; min is then reduced modulo that length. For example,
                // an x-extent from 10 to 110 at angle 0 gives length 200, which is stored as
                // 819200, and an offset of round(10/200 × 256) = 13.
                float length = 2 * (max - min);
                min = min % length;
                if (min < 0)
                    min += length;

                return addLinearGradient(
                    new LinearGradientInfo(
                        Operators.castToInt32(angleQ, 13), stops,
                        Operators.castToInt32(SystemMath.round(4096f * length), 14),
                        Operators.castToInt32(SystemMath.round(min / length * 256F), 14)
                    )
                );
            default:

                // A non-positive width is forced to 1 so the aspect ratio below is finite.
                bounds = texture.getFillRectangle().clone();
                if (bounds.getWidth() <= 0.0f)
                    bounds.setWidth(1f);

                int scale = 1;
                // The aspect ratio in sixteenths, falling back to 1 when it truncates to 0. For
                // example, 100 × 50 gives 8, so scaleQ is 0.5.
                int computedScale = Operators.castToInt32(bounds.getHeight() / bounds.getWidth() * 16.0F, 13);
                if (computedScale != 0)
                    scale = computedScale;
                float scaleQ = scale / 16f;

                float gradientXCenter, gradientYCenter;

                // Shape 2 centers on the top-left corner, 3 on top-right, 4 on bottom-left and 5
                // on bottom-right; any other shape uses the center of the transformed bounds.
                switch (texture.getGradientShape()) {
                    case 5:
                        gradientXCenter = bounds.getRight();
                        gradientYCenter = bounds.getBottom();
                        break;

                    case 2:
                        gradientXCenter = bounds.getLeft();
                        gradientYCenter = bounds.getTop();
                        break;

                    case 3:
                        gradientXCenter = bounds.getRight();
                        gradientYCenter = bounds.getTop();
                        break;

                    case 4:
                        gradientXCenter = bounds.getLeft();
                        gradientYCenter = bounds.getBottom();
                        break;

                    default:
                        RectangleF centerBounds = texture.getTransform().transformRect(bounds.clone()).clone();

                        gradientXCenter = (centerBounds.getLeft() + centerBounds.getRight()) / 2.0F;
                        gradientYCenter = (centerBounds.getTop() + centerBounds.getBottom()) / 2.0F;

                        break;
                }

                float maxLength = 0.0f, avgLength = 0.0f;
                int count;

                // A path with at least three points supplies the distances; otherwise the four
                // corners of the bounds are used. All distances are measured with the vertical
                // axis divided by scaleQ.
                if (texture.getPath() != null && texture.getPath().getPointCount() >= 3) {
                    PointF[] pts = texture.getPath().getPathPoints();
                    for (int i = 0; i < pts.length; i++) {
                        float pointDistance = distance(gradientXCenter, gradientYCenter, pts[i].getX(), pts[i].getY(), scaleQ);
                        if (pointDistance > maxLength)
                            maxLength = pointDistance;
                        avgLength += pointDistance;
                    }

                    count = pts.length;
                }
                else{
                    float _max = distance(gradientXCenter, gradientYCenter, bounds.getLeft(), bounds.getTop(), scaleQ);
                    maxLength = _max;
                    avgLength += _max;
                    _max = distance(gradientXCenter, gradientYCenter, bounds.getRight(), bounds.getTop(), scaleQ);
                    if (_max > maxLength)
                        maxLength = _max;
                    avgLength += _max;
                    _max = distance(gradientXCenter, gradientYCenter, bounds.getRight(), bounds.getBottom(), scaleQ);
                    avgLength += _max;
                    if (_max > maxLength)
                        maxLength = _max;
                    _max = distance(gradientXCenter, gradientYCenter, bounds.getLeft(), bounds.getBottom(), scaleQ);
                    avgLength += _max;
                    if (_max > maxLength)
                        maxLength = _max;

                    count = 4;
                }

                // The center and radii are rounded half up: radiusX is the largest distance and
                // radiusY the mean distance, and scale is kept as the focus ratio.
                return addRadialGradient(
                    new RadialGradientInfo(stops, Operators.castToInt32(gradientXCenter + 0.5, 14),
                        Operators.castToInt32(gradientYCenter + 0.5, 14),
                        Operators.castToInt32(maxLength + 0.5, 14),
                        Operators.castToInt32(avgLength / count + 0.5, 14), scale)
                );
        }
    }

    /**
     * Builds a gradient from the line between start and end as seen from the mouse point. (px, py)
     * is the perpendicular vector from the mouse point to that line, found from the cross product
     * over the squared length. For example, start (0, 0), end (10, 0) and mouse (5, 5) give p =
     * (0, −5), angle −90, projections −5 and 0, length 10 and min 5.
     */
    final String addShadingFill(FillData texture,
                                PointF startPoint, PointF endPoint, PointF mousePoint, RectangleF bounds) {
        final float xDiff = startPoint.getX() - endPoint.getX();
        final float yDiff = startPoint.getY() - endPoint.getY();

        final float dx = ((mousePoint.getX() - endPoint.getX()) * yDiff - (mousePoint.getY() - endPoint.getY()) * xDiff) / (yDiff * yDiff + xDiff * xDiff);

        final float px = -yDiff * dx;
        final float py = xDiff * dx;

        float angle = Operators.castToInt32(SystemMath.round((float) (SystemMath.atan2(py, px) * 180.0 / 3.141592653589793) / 1.0f), 14) * 1.0f;

        float x = rotateX(mousePoint.getX(), mousePoint.getY(), angle);
        float y = rotateX(mousePoint.getX() + px, mousePoint.getY() + py, angle);

        float min = (x > y) ? y : x;
        float max = (x < y) ? y : x;

        float length = 2 * (max - min);

        min %= length;
        if (min < 0)
            min = min + length;

        // Shade type 2 becomes a radial gradient centered on the mouse point, with radius equal to
        // its distance to the start point, measured with the bounds' aspect ratio and clamped at
        // 0. The focus ratio is the height over width in sixteenths.
        switch (texture.getShadeType()) {
            case 2:
                {
                    float radius = distance(mousePoint.getX(), mousePoint.getY(), startPoint.getX(), startPoint.getY(), (bounds.getHeight() / bounds.getWidth()));
                    float rxy = radius > 0 ? radius : 0.0F;

                    SortedList<Float, Color> stops = getGradientStops(texture);

                    return addRadialGradient(
                        new RadialGradientInfo(stops, Operators.castToInt32(mousePoint.getX() + 0.5, 14),
                            Operators.castToInt32(mousePoint.getY() + 0.5, 14),
                            Operators.castToInt32(rxy + 0.5, 14), 0, Operators.castToInt32(bounds.getHeight() / bounds.getWidth() * 16.0F, 13))
                    );
                }

            default:
                {
                    SortedList<Float, Color> stops = getGradientStops(texture);
                    return addLinearGradient(
                        new LinearGradientInfo(
                            Operators.castToInt32(angle, 13), stops,
                            Operators.castToInt32(SystemMath.round(4096f * length), 14),
                            Operators.castToInt32(SystemMath.round(min / length * 256F), 14)
                        )
                    );
                }
        }
    }

    /**
     * Always issues the next number for the prefix, even for a name seen before. For example, the
     * first call with "page1-pic" gives page1-pic1 and the next gives page1-pic2.
     */
    final String makeUniqueName(String prefix) {
        Integer[] found = new Integer[] { 0 };
        nameCounters.tryGetValue(prefix, found);

        int n = found[0] + 1;

        nameCounters.set_Item(prefix, n);

        return SystemString.concat(prefix, SystemInt32.toString(n));
    }

    /**
     * Returns the name already given to key when there is one; otherwise it issues the next number
     * for prefix and remembers it. Distinct keys with prefix "ah" give ah1 and ah2, and repeating
     * the first key gives ah1 again.
     */
    final String getOrCreateName(String key, String prefix) {
        String[] space = new String[] { null };

        if (!uniqueNames.tryGetValue(key, space)) {
            Integer[] found = new Integer[] { 0 };
            nameCounters.tryGetValue(prefix, found);

            int n = found[0] + 1;

            nameCounters.set_Item(prefix, n);

            space[0] = SystemString.concat(prefix, SystemInt32.toString(n));

            uniqueNames.set_Item(key, space[0]);
        }

        return space[0];
    }

    /**
     * Affects only names generated afterwards; names already issued keep their page number.
     */
    public final void setPageIndex(int value) {
        pageIndex = value;
    }

    // drops cached pictures once their accumulated byte size reaches maxSize
    public final void trimImageCache(long maxSize) {
        // Pictures are checked in iteration order. A picture is dropped when adding its bytes
        // would reach maxSize, but later smaller pictures may still fit. For example, with a limit
        // of 100 and sizes 60, 50 and 30, the 50-byte picture is dropped and the others kept.
        // Pictures without stored bytes count as 0.
        List<String> pref = new List<>();
        {
            long current = 0;
            for (KeyValuePair<String, PictureInfo> kpi : pictures){
                PictureInfo info = kpi.getValue();
                long size = (info.image.hasBytes() && info.image.getBytes() != null ? info.image.getBytes().length : 0);
                if (current + size >= maxSize)
                    pref.addItem(kpi.getKey());
                else
                    current += size;
            }
        }

        for (String fl : pref) {
            // The image is disposed before the entry is removed, because nothing refers to it
            // after removal.
            pictures.get_Item(fl).image.getImage().dispose();
            pictures.removeItemByKey(fl);
        }
    }

    /**
     * Replaces the whole array that tryLoadFont checks and that writeFontFaces uses to choose
     * embedding.
     */
    public final void setInstalledFonts(FontStyleEntry[] value) {
        installedFonts = value;
    }

    /**
     * Replaces the array of family names that tryLoadFont skips.
     */
    public final void setFontFamilies(String[] value) {
        fontFamilies = value;
    }

    public final FontStyleEntry[] getInstalledFonts() {
        return installedFonts;
    }

    public final int getPageIndex() {
        return this.pageIndex;
    }

    /**
     * Handles only picture fills of type 4 with fill mode 0 and returns "" otherwise. The tile
     * rectangle is wrapped into the first tile and rounded, the key is made from the file name,
     * tile geometry and rotation, and on first sight the picture is registered at tile size,
     * resampled when needed.
     */
    final String addTextFill(SvgRenderer renderer, FillData texture) {
        if (texture.getFillType() == 4 && texture.getPictureFillMode() == 0) {
            String filename = texture.getPictureName();
            String uniqueFileName = getOrCreateName(filename, pictureName());

            RectangleF bounds = texture.getTileRectangle(renderer.getCanvasSize() * DisplayMetrics.getDpiScale()).clone();

            // The remainder keeps only the phase of the tiling. For example, x 250 with tile width
            // 100 becomes 50.
            bounds.setX(bounds.getX() % bounds.getWidth());
            bounds.setY(bounds.getY() % bounds.getHeight());

            int offsetX = Operators.castToInt32(SystemMath.round(bounds.getX()), 14);
            int offsetY = Operators.castToInt32(SystemMath.round(bounds.getY()), 14);
            int width = Operators.castToInt32(SystemMath.round(bounds.getRight()), 14) - offsetX;
            int height = Operators.castToInt32(SystemMath.round(bounds.getBottom()), 14) - offsetY;
            // Rounding can collapse a tile to 0; each side is kept at least 1 pixel.
            if (height < 1)
                height = 1;
            if (width < 1)
                width = 1;

            SvgTransform trs = texture.getRotationAngle() != 0.0F ? SvgTransform.create(texture.getRotationAngle(), texture.getRotationCenter().getX(), texture.getRotationCenter().getY()) : null;

            String etrs = SvgTransform.toKeyString(trs);

            if (etrs.length() != 0)
                etrs = SystemString.concatObjects(Character.valueOf('_'), etrs);

            String key = getOrCreateName(SystemString.format("tx_{0}_{1}_{2}_{3}_{4}{5}",
                filename,
                XmlConvert.toString(offsetX),
                XmlConvert.toString(offsetY),
                XmlConvert.toString(width),
                XmlConvert.toString(height), etrs), "tx");

            if (!rectangles.containsKey(key)) {
                ImageSource image;

                // resample only unscaled tiles whose source size is not close to a multiple of the tile
                if (texture.getTileScaleX() == 1.0F && texture.getTileScaleY() == 1.0F
                    && (texture.getSourceRectangle().getHeight() % height > height * 0.3F
                    ||
                    texture.getSourceRectangle().getWidth() % width > width * 0.3F)) {

                    ImageSource src = texture.getImage();

                    Image fmt = src == null ? null : src.getImage();
                    if (fmt == null)
                        throw new NullReferenceException("Image couldn't be empty.");

                    int fill = fmt.getPixelFormat();
                    if (fill < 2498570)
                        fill = 2498570;

                    Bitmap bmp = new Bitmap(width, height, fill);

                    if (fmt instanceof Metafile) {
                        // For a metafile, the bitmap created above is replaced by one rendered
                        // from the metafile bytes at tile size.
                        bmp = ImageUtils.createBitmap(src.getBytes(),
                            new RectangleF(0.0F, 0.0F, width, height));
                    }
                    else {
                        Graphics g = Graphics.fromImage(bmp);
                        try {
                            RectangleF rect = new RectangleF(0.0F, 0.0F, width, height);

                            g.setInterpolationMode(7);
                            g.drawImage(fmt, rect.clone(), texture.getSourceRectangle().clone(), 2);
                        }
                        finally {
                            if (g != null) {
                                g.dispose();
                            }
                        }
                    }

                    image = new ImageSource(bmp);
                }
                else{
                    image = texture.getImage();
                }

                uniqueFileName = renderPicture(renderer, uniqueFileName, image, width, height, ImageCodec.getPng());

                // ImageInfo keeps the tile offset and size in pixels, with the same optional
                // rotation used in the key.
                rectangles.set_Item(key, new ImageInfo(uniqueFileName, offsetX, offsetY, width, height, trs));
            }

            return key;
        }
        else {
            return "";
        }
    }

    /**
     * The counter advances even when the path is already known, so numbers can skip. For example,
     * path A gives clp_0, A again gives clp_0, and a new path B then gives clp_2. The number is
     * formatted with the current culture.
     */
    public final String addClipPath(String clipPath) {
        String clipName = SystemString.concat("clp_", SystemInt32.toString(clipCounter++, CultureInfo.getCurrent()));
        if (clipPathNames.containsKey(clipPath))
            clipName = clipPathNames.get_Item(clipPath);
        else{
            clipPathNames.addItem(clipPath, clipName);
        }

        return clipName;
    }

    public final String[] getFontFamilies() {
        return fontFamilies;
    }

    public final void trimCache() {
        // Keeps at most 1 MiB of picture bytes, counted as described in trimImageCache.
        trimImageCache(1024 * 1024);
    }

    /**
     * Arrowhead marker data. The width and height values are used as exponents, scale is the line
     * width, and offset is the line-end distance from addArrowhead. The color is copied in, so
     * later changes to the caller's Color do not reach it.
     */
    static final class PatternData {
        final Color color = new Color();
        final byte patternType;
        final byte widthExponent;
        final byte heightExponent;
        final boolean mirrored;
        final float scale;
        final float offset;

        public PatternData(byte patternKind, byte widthDown, byte heightDown, boolean isReversed,
                           Color color, float scaleQ, float distance) {
            patternType = patternKind;
            widthExponent = widthDown;
            heightExponent = heightDown;
            mirrored = isReversed;
            color.copyTo(this.color);
            scale = scaleQ;
            offset = distance;
        }
    }

    /**
     * Image fill placement: imageKey names the picture symbol, startBounds is the pattern tile
     * size, endBounds is the fill location, and suffix is an optional transform. Both rectangles
     * are copied in.
     */
    static final class ColorFillInfo {
        String imageKey;
        RectangleF startBounds = new RectangleF();
        RectangleF endBounds = new RectangleF();
        SvgTransform suffix;

        public ColorFillInfo(String imageFileName, RectangleF startPoint, RectangleF endPoint,
                             SvgTransform transform) {
            imageKey = imageFileName;
            startPoint.copyTo(startBounds);
            endPoint.copyTo(endBounds);
            suffix = transform;
        }
    }

    /**
     * Tiled fill geometry: fileName names the picture symbol; width and height are the tile size
     * before point scaling; offsets stay 0 for texture patterns.
     */
    static final class ImageInfo {
        String fileName;
        int offsetX;
        int offsetY;
        int width;
        int height;
        SvgTransform suffix;

        public ImageInfo(String name, int parentWidth, int parentHeight, SvgTransform trs) {
            fileName = name;
            offsetY = 0;
            offsetX = 0;
            width = parentWidth;
            height = parentHeight;
            suffix = trs;
        }

        public ImageInfo(String name, int startX, int startY, int parentWidth,
                         int parentHeight, SvgTransform trs) {
            fileName = name;
            offsetX = startX;
            offsetY = startY;
            width = parentWidth;
            height = parentHeight;
            suffix = trs;
        }
    }

    /**
     * Encoded linear gradient: angle in whole degrees from 0 up to 180, length as 4096 times the
     * doubled extent, and offset as the start position in 1/256 of that length.
     */
    static final class LinearGradientInfo {
        int angle;
        SortedList<Float, Color> stops;
        int length;
        int offset;

        public LinearGradientInfo(int tilt, SortedList<Float, Color> colorStops, int extent, int headOffset) {
            angle = tilt;
            stops = colorStops;
            length = extent;
            offset = headOffset;
        }
    }

    /**
     * A picture entry: image is the picture drawn, fallbackImage the full source or null, size the
     * pixel size, and bounds the crop within the fallback. dispose releases only the main image,
     * not the fallback.
     */
    static final class PictureInfo implements IDisposable {
        ImageSource image;
        ImageSource fallbackImage;
        Size size = new Size();
        RectangleF bounds = new RectangleF();
        ImageCodec format;

        public PictureInfo(ImageSource intImage, ImageSource img, Size parentSizeQ,
                           RectangleF clip, ImageCodec fmt) {
            image = intImage;
            fallbackImage = img;
            parentSizeQ.copyTo(size);
            clip.copyTo(bounds);
            format = fmt;
        }

        @Override
        public final void dispose() {
            ImageSource intImage = image;
            if (intImage != null) {
                intImage.getImage().dispose();
            }
        }
    }

    /**
     * Radial gradient in integer units: center, largest and mean distance as radii, and focusRatio
     * as height over width in sixteenths, where 16 means no vertical scaling.
     */
    static final class RadialGradientInfo {
        SortedList<Float, Color> stops;
        int centerX;
        int centerY;
        int radiusX;
        int radiusY;
        int focusRatio;

        public RadialGradientInfo(SortedList<Float, Color> colorStops, int xCorSource, int yCorSource, int rxSource,
                                  int rySource, int fRatioSource) {
            stops = colorStops;
            centerX = xCorSource;
            centerY = yCorSource;
            radiusX = rxSource;
            radiusY = rySource;
            focusRatio = fRatioSource;
        }
    }
}
