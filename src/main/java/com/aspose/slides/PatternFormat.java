/*
 * Holds a pattern fill, made of a pattern style plus foreground and background colors, and renders
 * a tile bitmap by blending the two colors through a grayscale intensity grid. The grids are read
 * once from a bundled zip resource. State lives lazily in the inherited data holder: getters fall
 * back to PatternFormatData.EMPTY when no data exists, and setters go through ensureData or
 * ensureDataIfChanged before writing. Color edits, style edits and copyFrom all end in
 * notifyChanged, which fires one static callback shared by every instance unless
 * patternFormatChangedEvent is suppressed. createData passes the two ColorFormat fields built in
 * init into PatternFormatData.
 */
package com.aspose.slides;

import android.graphics.Bitmap;

import com.aspose.slides.Collections.BitArray;
import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.exceptions.EndOfStreamException;
import com.aspose.slides.internal.diagnostics.ExceptionHelper;
import com.aspose.slides.internal.drawing.ArgbColor;
import com.aspose.slides.internal.drawing.Bitmap2;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.resources.ResourceLoader;
import com.aspose.slides.internal.runtime.EventSource;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.internal.zip.ZipArchive;
import com.aspose.slides.internal.zip.ZipEntryStream;
import com.aspose.slides.ms.System.AngleConverter;
import com.aspose.slides.ms.System.ArrayWrapper;

public class PatternFormat extends PVIObject implements IPatternFormat {

    /**
     * Built in init, whose handler makes any change here call notifyChanged. It is read through
     * getForeColor after ensureInitialized.
     */
    private ColorFormat foreColor;

    private ColorFormat backColor;

    /**
     * One decoded pattern: a height-by-width grid of intensity bytes and the number of distinct
     * byte values that appear in it.
     */
    static class PatternData {

        byte[][] pixels;
        /**
         * Counted from a 256-entry bit set of the values seen. A non-empty grid gives 1 to 256,
         * and a 0-by-0 grid gives 0.
         */
        int distinctValueCount;
    }

    PatternFormat(ParentElement parentElement) {
        super(parentElement);
    }
    /**
     * Assigned inside the instance initializer of the anonymous EventSource, so it is set once
     * patternFormatChangedEvent is constructed. Invoking it calls every non-null handler
     * registered on that source.
     */
    private static PatternFormatChangedCallback patternFormatChanged;
    static final EventSource<PatternFormatChangedCallback> patternFormatChangedEvent = new EventSource<PatternFormatChangedCallback>() {
        {
            patternFormatChanged = new PatternFormatChangedCallback() {
                @Override
                public void invoke() {
                    for (PatternFormatChangedCallback handler : handlers) {
                        if (handler != null) {
                            handler.invoke();
                        }
                    }
                }
            };
        }
    };
    /**
     * Filled during class initialization, so an exception thrown by loadPatterns fails the
     * initialization of PatternFormat itself.
     */
    static final Dictionary<Integer, PatternData> patterns = loadPatterns("patterns.bin");

    // Each record: id (int16), width, height, then height rows of width intensity bytes.
    private static Dictionary<Integer, PatternData> loadPatterns(String str) {
        // Records go into the dictionary keyed by their int16 id. The argument names an entry
        // inside the templates.zip resource.
        Dictionary<Integer, PatternData> dictionary = new Dictionary<Integer, PatternData>();
        Stream load = ResourceLoader.openResource("templates.zip");
        ZipArchive archive = null;
        ZipEntryStream entryStream = null;
        try {
            archive = ZipArchive.read(load);
            entryStream = archive.getEntry(str).open();
            BinaryReader reader = new BinaryReader(entryStream);
            try {
                boolean firstRecord = true;
                while (true) {
                    BitArray usedValues;
                    try {
                        usedValues = new BitArray(256, false);
                    } catch (EndOfStreamException e) {
                        ExceptionHelper.handle(e);
                        if (!firstRecord) {
                            throw new PptxException("Internal error: can't initialize pattern data.");
                        }
                        break;
                    }
                    short id;
                    try {
                        // Stops once two or fewer bytes remain, because that is too few for an id
                        // plus dimensions. For example, with length 10 and position 8 the loop
                        // ends.
                        if (entryStream.getPosition() >= entryStream.getLength() - 2L) {
                            break;
                        }
                        id = reader.readInt16();
                    } catch (EndOfStreamException e) {
                        ExceptionHelper.handle(e);
                        break;
                    }
                    try {
                        // Masking with 0xff reads the dimensions as unsigned, 0 to 255. A zero
                        // dimension gives an empty grid and reads no pixel bytes.
                        int width = reader.readByte() & 0xff;
                        int height = reader.readByte() & 0xff;
                        byte[][] pixels = new byte[height][width];
                        for (int i = 0; i < height; i++) {
                            for (int i2 = 0; i2 < width; i2++) {
                                pixels[i][i2] = reader.readByte();
                                // Each intensity is recorded by its unsigned value, so 0x80 marks
                                // bit 128 rather than a negative index.
                                usedValues.set_Item(pixels[i][i2] & 0xff, true);
                            }
                        }
                        PatternData patternData = new PatternData();
                        patternData.pixels = pixels;
                        patternData.distinctValueCount = 0;
                        for (int i3 = 0; i3 < usedValues.size(); i3++) {
                            if (usedValues.get_Item(i3)) {
                                patternData.distinctValueCount++;
                            }
                        }
                        // set_Item replaces any earlier record with the same id, so the last
                        // duplicate in the file wins.
                        dictionary.set_Item((int) id, patternData);
                        firstRecord = false;
                    } catch (EndOfStreamException e) {
                        ExceptionHelper.handle(e);
                        throw new PptxException("Internal error: can't initialize pattern data.");
                    }
                }
            } finally {
                // Disposed in the inner finally, before the entry stream, archive and resource
                // stream are disposed in the outer one. This cleanup runs even when parsing
                // throws.
                reader.dispose();
            }
            return dictionary;
        } finally {
            if (entryStream != null) {
                entryStream.dispose();
            }
            if (archive != null) {
                archive.dispose();
            }
            if (load != null) {
                load.dispose();
            }
        }
    }

    // Blends the two colors per pixel by the pattern's intensity.
    static Bitmap2 buildTile(boolean flag, byte b, ArgbColor argbColor, ArgbColor argbColor2) {
        // A style id that has no loaded pattern falls back to the pattern stored under id 1.
        PatternData[] patternData = new PatternData[]{null};
        if (!patterns.tryGetValue((int) b, patternData)) {
            patternData[0] = patterns.get_Item(1);
        }
        // Chooses the bitmap's pixel format. The first constant is used when either color has
        // alpha below 255, and the second is used otherwise.
        boolean translucent = (argbColor.getAlpha() & 255) < 255 || (argbColor2.getAlpha() & 255) < 255;
        // Width is the column count (upper bound of dimension 1 plus one), and height is the row
        // count (dimension 0).
        Bitmap2 bitmap = new Bitmap2(ArrayWrapper.wrap(patternData[0].pixels, 2).getUpperBound(1) + 1, ArrayWrapper.wrap(patternData[0].pixels, 2).getUpperBound(0) + 1, translucent ? 2498570 : 137224);
        for (int i = 0; i <= ArrayWrapper.wrap(patternData[0].pixels, 2).getUpperBound(0); i++) {
            for (int i2 = 0; i2 <= ArrayWrapper.wrap(patternData[0].pixels, 2).getUpperBound(1); i2++) {
                // Intensity 0 gives pure argbColor and 255 gives pure argbColor2. For example, a
                // byte of 128 gives t of about 0.502, so blending a red of 0 with a red of 255
                // gives 128.0, which rounds to 128.
                float length = (patternData[0].pixels[i][i2] & 255) / 255.0f;
                float length2 = 1 - length;
                float alpha = (length * (argbColor2.getAlpha() & 255)) + (length2 * (argbColor.getAlpha() & 255));
                float red = (length * (argbColor2.getRed() & 255)) + (length2 * (argbColor.getRed() & 255));
                float green = (length * (argbColor2.getGreen() & 255)) + (length2 * (argbColor.getGreen() & 255));
                float blue = (length * (argbColor2.getBlue() & 255)) + (length2 * (argbColor.getBlue() & 255));
                // Each channel is rounded and converted to a byte. The grid is indexed
                // [row][column], so the column is passed as x and the row as y.
                bitmap.setPixel(i2, i, ArgbColor.fromArgb(TypeChecks.toByte(AngleConverter.round(alpha), 14), TypeChecks.toByte(AngleConverter.round(red), 14), TypeChecks.toByte(AngleConverter.round(green), 14), TypeChecks.toByte(AngleConverter.round(blue), 14)).copy());
            }
        }
        // Every tile is tagged at 72 by 72 DPI.
        bitmap.setResolution(72.0f, 72.0f);
        return bitmap;
    }

    Bitmap2 renderTile(ArgbColor argbColor) {
        // Without data, the default style is drawn. The back and fore colors are resolved against
        // the slide with argbColor as the base, and back becomes the intensity-0 color.
        // ensureInitialized makes sure both ColorFormat fields exist before they are resolved.
        if (!getDataHolder().hasData()) {
            getDataHolder().ensureInitialized();
            IBaseSlide slide = getSlide();
            ColorRgba colorRgba = new ColorRgba(argbColor.copy());
            return buildTile(false, PatternFormatData.EMPTY.getPatternStyle(), this.backColor.resolveColor(slide, colorRgba).copy(), this.foreColor.resolveColor(slide, colorRgba).copy());
        }
        return getPatternData().renderTile(argbColor.copy());
    }

    Bitmap2 renderTileFromColors(ArgbColor argbColor, ArgbColor argbColor2) {
        // Same split as renderTile, except the caller's colors are used as given. The first color
        // maps to intensity 0 and the second to intensity 255.
        return !getDataHolder().hasData() ? buildTile(false, PatternFormatData.EMPTY.getPatternStyle(), argbColor.copy(), argbColor2.copy()) : getPatternData().renderTileFromColors(argbColor.copy(), argbColor2.copy());
    }

    @Override
    void init() {
        this.foreColor = new ColorFormat(this, 7);
        this.backColor = new ColorFormat(this, 7);
        this.foreColor.changeNotifier.addHandler(new ChangeHandler() {
            @Override
            public void invoke() {
                PatternFormat.this.notifyChanged();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PatternFormat.OnPatternFormatChanged()";
            }
        });
        this.backColor.changeNotifier.addHandler(new ChangeHandler() {
            @Override
            public void invoke() {
                PatternFormat.this.notifyChanged();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PatternFormat.OnPatternFormatChanged()";
            }
        });
    }

    final void copyFrom(IPatternFormat iPatternFormat) {
        // Does nothing when neither side has data. Otherwise it copies from another
        // PatternFormat's data, or clears its own data when that source has none, or copies from a
        // raw PatternFormatData. The argument must be a PVIObject or the cast throws.
        if (getDataHolder().hasData() || ((PVIObject) iPatternFormat).getDataHolder().hasData()) {
            getDataHolder().ensureData();
            PatternFormat patternFormat = TypeChecks.as(iPatternFormat, PatternFormat.class);
            if (patternFormat != null) {
                if (patternFormat.getDataHolder().hasData()) {
                    getPatternData().copyFrom(patternFormat.getPatternData());
                } else {
                    getDataHolder().setData(null);
                }
            } else if (TypeChecks.isType(iPatternFormat, PatternFormatData.class)) {
                getPatternData().copyFrom(iPatternFormat);
            }
            // Reached in every branch past the guard, including the branch that clears the data.
            notifyChanged();
        }
    }

    final void notifyChanged() {
        // Skipped while the event source is suppressed, so bulk updates can change state without
        // firing handlers.
        if (patternFormatChanged != null && !patternFormatChangedEvent.isSuppressed()) {
            patternFormatChanged.invoke();
        }
    }

    final void setEffectiveData(IPatternFormatEffectiveData iPatternFormatEffectiveData) {
        // Stores effective values without calling notifyChanged.
        getDataHolder().ensureData();
        getPatternData().setEffectiveData(iPatternFormatEffectiveData);
    }

    final PatternFormatData getPatternData() {
        return (PatternFormatData) getDataHolder().getData();
    }

    @Override
    public final IColorFormat getBackColor() {
        getDataHolder().ensureInitialized();
        return this.backColor;
    }

    @Override
    public final IColorFormat getForeColor() {
        getDataHolder().ensureInitialized();
        return this.foreColor;
    }

    @Override
    public final byte getPatternStyle() {
        // Reads from the EMPTY defaults while no data exists, so asking for the style never
        // creates data.
        return (getDataHolder().hasData() ? getPatternData() : PatternFormatData.EMPTY).getPatternStyle();
    }

    @Override
    public final Bitmap getTileImage(Integer num) {
        // Converts the color to ArgbColor, renders the tile, and converts the result to a platform
        // Bitmap.
        return (Bitmap) Bitmap2.toNative(renderTile(ArgbColor.fromColor(num)));
    }

    @Override
    public final Bitmap getTileImage(Integer num, Integer num2) {
        return (Bitmap) Bitmap2.toNative(renderTileFromColors(ArgbColor.fromColor(num), ArgbColor.fromColor(num2)));
    }

    @Override
    Object createData() {
        return new PatternFormatData(getParent_Immediate(), this.foreColor, this.backColor);
    }

    final void assignWithoutNotify(IPatternFormat iPatternFormat) {
        // Follows the same branches as copyFrom but calls assign and never fires notifyChanged.
        if (getDataHolder().hasData() || ((PVIObject) iPatternFormat).getDataHolder().hasData()) {
            getDataHolder().ensureData();
            PatternFormat patternFormat = TypeChecks.as(iPatternFormat, PatternFormat.class);
            if (patternFormat != null) {
                if (patternFormat.getDataHolder().hasData()) {
                    getPatternData().assign(patternFormat.getPatternData());
                } else {
                    getDataHolder().setData(null);
                }
            } else if (TypeChecks.isType(iPatternFormat, PatternFormatData.class)) {
                getPatternData().assign(iPatternFormat);
            }
        }
    }

    @Override
    public final void setPatternStyle(byte b) {
        // Passes the default style and the new one to ensureDataIfChanged. The style is stored and
        // the change announced only if data exists afterwards.
        getDataHolder().ensureDataIfChanged(Byte.valueOf(PatternFormatData.EMPTY.getPatternStyle()), Byte.valueOf(b));
        if (getDataHolder().hasData()) {
            getPatternData().setPatternStyle(b);
            notifyChanged();
        }
    }
}
