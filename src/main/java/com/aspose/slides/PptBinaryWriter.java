/*
 * Holds the state for writing a presentation in the binary slide format. It keeps slide holders
 * registered by kind, counters for slide, shape, record and sequence numbers, and shape and
 * drawing id allocation kept in step with the drawing group header and its id clusters. It also
 * matches the placeholder layout of a slide atom against a packed table of layout entries,
 * resolves theme font references per language, and reads header and footer settings from the
 * master slide. A nested PptxSerializationContext in embedded mode is created once in the
 * constructor and exposed through getWriter.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.IGenericList;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringExtensions;

import java.util.Iterator;

final class PptBinaryWriter extends ChartRenderContext {
    static boolean initialized;
    // Entries of: geom type, a byte with flag bit 0x10 and the placeholder count in its low nibble,
    // then that many placeholder types.
    private static byte[] geometryData = new byte[]{0, 2, 15, 16, 0, 2, 13, 14, 1, 21, 1, 2, 7, 9, 8, 1, 2, 13, 19, 1, 2, 13, 14, 1, 2, 13, 21, 1, 2, 13, 23, 1, 2, 13, 20, 1, 2, 13, 18, 2, 21, 3, 4, 7, 9, 8, 2, 18, 3, 4, 7, 1, 13, 8, 3, 13, 14, 14, 8, 3, 13, 14, 20, 8, 3, 13, 20, 14, 8, 3, 13, 14, 22, 8, 3, 13, 22, 14, 8, 3, 13, 14, 19, 8, 3, 13, 19, 14, 8, 3, 13, 14, 24, 8, 3, 13, 24, 14, 8, 3, 13, 22, 18, 8, 3, 13, 19, 19, 9, 3, 13, 14, 19, 9, 3, 13, 19, 14, 10, 4, 13, 14, 19, 19, 10, 4, 13, 19, 19, 19, 11, 4, 13, 19, 19, 19, 11, 4, 13, 19, 19, 14, 13, 4, 13, 19, 19, 14, 14, 5, 13, 19, 19, 19, 19, 15, 1, 19, 16, 2, 13, 14, 16, 5, 13, 14, 19, 14, 19, 16, 3, 13, 19, 14, 17, 2, 17, 18, 18, 3, 17, 18, 20};
    private IThemeEffectiveData themeEffectiveData;
    private com.aspose.slides.internal.paragraphformat.DrawingRecord documentStyle;
    private com.aspose.slides.internal.paragraphformat.NativeContext nativeContext;
    private ISaveOptions saveOptions;
    private IGenericList<IFontData> fontList;
    private byte[] extraData;
    private long baseOffset = 0L;
    private long sequence = 0L;
    /**
     * Next index within the current id block. It starts at 1, so the first id handed out is 1;
     * resetOffsets sets it to 0, so each later block begins exactly at its base.
     */
    private long shapeIndex = 1L;
    /**
     * Base of the current shape id block, always a multiple of 1024; allocateShapeId adds
     * shapeIndex to it.
     */
    private long alignedOffset = 0L;
    private int slideCounter = 0;
    private final Dictionary<BaseSlide, SlideHolder> slideContainers = new Dictionary();
    private final Dictionary<ILayoutSlide, Long> layoutOffsets = new Dictionary();
    private Dictionary<com.aspose.slides.internal.paragraphformat.SlideRecord, ISlide> slideMap = new Dictionary();
    private SlideHolder masterContainer = null;
    private SlideHolder notesContainer = null;
    private List<SlideHolder> slideList = new List();
    private List<SlideHolder> handoutList = new List();
    private List<SlideHolder> notesList = new List();
    private com.aspose.slides.internal.paragraphformat.DrawingEntry[] drawingGroups = null;
    private boolean recordFlag = false;
    private int recordCounter = 0;
    private final Dictionary<Long, ShapeSerializationContext> shapeMap = new Dictionary();
    private int shapeCounter = 0;
    private PptxSerializationContext writer;
    /**
     * Flat pairs from buildGeometryTable: even slots hold placeholder masks, and odd slots hold
     * the geom type plus the entry number.
     */
    private long[] shapeIdPairs;
    int[] shapeIds;

    PptBinaryWriter(com.aspose.slides.internal.paragraphformat.BinaryImporter binImporter, Presentation originalPresentation, int[] shapeIds, InterruptionToken token) {
        super(binImporter, originalPresentation, token);
        if (this.getPresentation() == null) {
            throw new ArgumentNullException();
        } else {
            com.aspose.slides.internal.storage.PackageStorage compoundFile = new com.aspose.slides.internal.storage.PackageStorage();
            this.writer = new PptxSerializationContext(compoundFile, this.getPresentation(), shapeIds, new PptxOptions(), token);
            this.writer.setEmbeddedMode(true);
            this.shapeIdPairs = buildGeometryTable();
            this.shapeIds = shapeIds;
        }
    }

    /**
     * Maps a placeholder type to a single bit, where type n sets bit n-1: type 1 gives 1 and type
     * 5 gives 16. Zero marks an empty slot and gives no bit, and only the low byte of the key is
     * used.
     */
    private static long toBitMask(int key) {
        if (key == 0) {
            return 0L;
        } else {
            int shift = ((byte)key & 255) - 1;
            return shift > 0 ? 1 << shift & 0xffffffffL : 1L;
        }
    }

    /**
     * Copies the types of the entry that starts at orderIndex into the first slots of the atom;
     * the count is the low nibble of the entry's second byte. Slots past that count are not
     * cleared.
     */
    private void copyGeometryParams(com.aspose.slides.internal.paragraphformat.SlideAtom style, int orderIndex) {
        int count = (int)(geometryData[orderIndex + 1] & 255L & 15L);

        for(int i = 0; i < count; ++i) {
            style.getPlaceholderTypes()[i] = geometryData[orderIndex + 2 + i] & 255;
        }

    }

    /**
     * ORs the bits of all eight slots into one mask; empty slots add nothing and repeated types
     * collapse to one bit.
     */
    private long readGeometryMask(com.aspose.slides.internal.paragraphformat.SlideAtom style) {
        long numerator = 0L;

        for(int i = 0; i < 8; ++i) {
            numerator |= toBitMask(style.getPlaceholderTypes()[i]);
        }

        return numerator;
    }

    // Builds pairs of (placeholder mask with the flag in bit 31, geom type plus entry number << 16).
    private static long[] buildGeometryTable() {
        List<Long> result = new List();
        int length = geometryData.length;
        int entryIndex = 0;
        int step;

        for(int i = 0; i < length; i += step) {
            // Bit 0x10 of the flag byte, shifted left by 27, lands on bit 31 and so keeps flagged
            // and unflagged entries apart.
            long key = (geometryData[i + 1] & 255 & 16 & 0xffffffffL) << 27 & 0xffffffffL;
            // The low nibble is the number of types in the entry; two is added after the inner
            // loop to step over the geom and flag bytes.
            step = geometryData[i + 1] & 255 & 15;

            for(int q = 0; q < step; ++q) {
                key = (key | toBitMask(geometryData[i + 2 + q] & 255)) & 0xffffffffL;
            }

            result.addItem(key);
            // For example, the entry at index 3 whose geom byte is 7 stores 7 + (3 << 16) =
            // 196615.
            result.addItem((geometryData[i] & 255) + (entryIndex << 16) & 0xffffffffL);
            ++entryIndex;
            step += 2;
        }

        return com.aspose.slides.internal.codec2.ArrayHelper.toLongArray(result);
    }

    /**
     * The master is taken from the first holder in the slide list, and only when that holder's
     * slide is a MasterSlide. Otherwise this returns null, and the header and footer queries below
     * then return false or the empty string.
     */
    private MasterSlide getMasterSlide() {
        return this.getSlideList().size() > 0 && TypeChecks.isInstanceOf(((SlideHolder)this.getSlideList().get_Item(0)).getSlide(), MasterSlide.class) ? (MasterSlide)((SlideHolder)this.getSlideList().get_Item(0)).getSlide() : null;
    }

    final SlideHolder getMasterContainer() {
        return this.masterContainer;
    }

    /**
     * True only when both the visibility info and the header-footer manager of the master report
     * the date-time as visible.
     */
    final boolean isDateTimeVisible2() {
        return this.getMasterSlide() != null && this.getMasterSlide().getHeaderFooterInfo().getVisibility().isDateTimeVisible() && this.getMasterSlide().getHeaderFooterManager().isDateTimeVisible();
    }

    public final PptxSerializationContext getWriter() {
        return this.writer;
    }

    public final Dictionary<BaseSlide, SlideHolder> getSlideContainers() {
        return this.slideContainers;
    }

    public final Dictionary<ILayoutSlide, Long> getLayoutOffsets() {
        return this.layoutOffsets;
    }

    public final ISaveOptions getSaveOptions() {
        return this.saveOptions;
    }

    final SlideHolder getNotesContainer() {
        return this.notesContainer;
    }

    /**
     * Unlike the other visibility checks, this one reads only the header-footer settings.
     */
    final boolean isHeaderVisible() {
        return this.getMasterSlide() != null ? this.getMasterSlide().getHeaderFooterSettings().isHeaderVisible() : false;
    }

    /**
     * Returns the input unchanged until initThemeEffective has set theme data. With theme data and
     * a non-empty lang, a name starting with "+mn" or "+mj" is looked up in the minor or major
     * font scheme for that language. Any other name, or a lookup that yields null, falls back to
     * resolveWithTheme, and if that also gives null the original is returned.
     */
    final IFontData resolveFontData(IFontData originalFontData, String lang) {
        if (this.themeEffectiveData == null) {
            return originalFontData;
        } else {
            FontData fontData = null;
            if (originalFontData == null) {
                return null;
            } else {
                String fontName = null;
                if (!StringExtensions.isNullOrEmpty(lang) && StringExtensions.startsWith(originalFontData.getFontName(), "+")) {
                    if (StringExtensions.startsWith(originalFontData.getFontName(), "+mn")) {
                        fontName = ((EffectiveFontData)this.themeEffectiveData.getFontScheme().getMinor()).getFontNameForLanguage(lang);
                    }

                    if (StringExtensions.startsWith(originalFontData.getFontName(), "+mj")) {
                        fontName = ((EffectiveFontData)this.themeEffectiveData.getFontScheme().getMajor()).getFontNameForLanguage(lang);
                    }

                    if (fontName != null) {
                        fontData = new FontData(fontName);
                    }
                }

                if (fontData == null) {
                    // The input must be a FontData for this cast to succeed.
                    fontData = ((FontData)originalFontData).resolveWithTheme(this.themeEffectiveData);
                }

                if (fontData == null) {
                    return originalFontData;
                }

                return fontData;
            }
        }
    }

    /**
     * Searches the drawing group header's id clusters one by one for the drawing id and disposes
     * the iterator when it supports that. A missing cluster raises ArgumentException instead of
     * returning null.
     */
    public final com.aspose.slides.internal.paragraphformat.IdClusterRecord findOfficeArtRecord(long drawingId) {
        Iterator iterator = this.getDrawingDatabase().getHeader().getIdClusters().iterator();

        com.aspose.slides.internal.paragraphformat.IdClusterRecord tag;
        try {
            while(true) {
                if (iterator.hasNext()) {
                    com.aspose.slides.internal.paragraphformat.IdClusterRecord header = (com.aspose.slides.internal.paragraphformat.IdClusterRecord)iterator.next();
                    if (header.getDrawingId() != drawingId) {
                        continue;
                    }

                    tag = header;
                    break;
                }

                tag = null;
                break;
            }
        } finally {
            if (TypeChecks.implementsInterface(iterator, IDisposable.class)) {
                ((IDisposable)iterator).dispose();
            }
        }

        if (tag == null) {
            throw new ArgumentException("There is no OfficeArtIDCL record for specified drawing ID.");
        } else {
            return tag;
        }
    }

    /**
     * Must run before resolveFontData can resolve theme fonts; the theme data comes from the given
     * slide.
     */
    final void initThemeEffective(BaseSlide slide) {
        this.themeEffectiveData = slide.createThemeEffective();
    }

    public final void setSaveOptions(ISaveOptions value) {
        this.saveOptions = value;
    }

    /**
     * Every holder is keyed by its slide, then filed by holder type: 0 goes to the slide list, 4
     * to the handout list and 6 to the notes list, while 5 and 7 replace the single master and
     * notes holders. Types 1 to 3 and any other value are only keyed.
     */
    final void addContainer(SlideHolder container) {
        this.getSlideContainers().addItem(container.getSlide(), container);
        switch(container.getHolderType()) {
            case 0:
                // The first holder added here is the one getMasterSlide inspects.
                this.getSlideList().addItem(container);
                break;
            case 1:
            case 2:
            case 3:
            default:
                break;
            case 4:
                this.getHandoutList().addItem(container);
                break;
            case 5:
                this.masterContainer = container;
                break;
            case 6:
                this.getNotesList().addItem(container);
                break;
            case 7:
                this.notesContainer = container;
        }

    }

    public final void setDocumentStyle(com.aspose.slides.internal.paragraphformat.DrawingRecord value) {
        this.documentStyle = value;
    }

    // Fills the geom type or the placeholder types of the slide atom from the layout table,
    // picking the entry whose placeholder set is the closest superset of the present one.
    final void writeGeometry(com.aspose.slides.internal.paragraphformat.SlideAtom style, boolean flag152) {
        // An atom with no placeholder types is filled in from its geom, while an atom with types
        // gets its geom chosen from them. Geom 16 with no types is left untouched.
        boolean hasGeom = this.hasGeometryData(style);
        if (hasGeom || style.getGeom() != 16) {
            int orderIndex = 0;
            if (!hasGeom) {
                int schemeLength = geometryData.length;
                int i;

                // Entries are walked by skipping the count plus the two header bytes; the first
                // entry with the same geom and the same flag wins.
                for(i = 0; i < schemeLength; i += (geometryData[i + 1] & 255) + 2 & 15) {
                    if ((geometryData[i] & 255) == style.getGeom() && flag152 == ((geometryData[i + 1] & 255 & 16) != 0)) {
                        this.copyGeometryParams(style, i);
                        break;
                    }
                }

                // Reaching the end of the table means no entry fits, and this is reported as
                // NotImplementedException.
                if (i >= schemeLength) {
                    throw new NotImplementedException("Have no matched Geom type for SlideAtom!");
                }
            } else {
                // When flag152 is set, only flagged entries can qualify. An unflagged atom can
                // still match a flagged entry, at one point of extra score.
                long mask = ((flag152 ? 2147483648L : 0L) | this.readGeometryMask(style)) & 0xffffffffL;
                int countLimit = this.shapeIdPairs.length >> 1;
                List<Long> matchingStyles = new List();
                // The atom mask has at least one bit, so a score is at most 31 and the first
                // candidate always replaces this start value.
                long bestScore = 32L;

                int uq;
                for(int styleIdx = 0; styleIdx < countLimit; ++styleIdx) {
                    uq = styleIdx * 2;
                    long stored = this.shapeIdPairs[uq];
                    // An entry is a candidate only if its mask contains every bit of the atom's
                    // mask, and its score is the number of extra bits. For example, types 2 and 3
                    // give mask 0x6: an entry with types 2, 3 and 5 has 0x16 and scores 1, while
                    // an entry with exactly 2 and 3 scores 0 and wins.
                    if (((stored ^ 0xffffffffL) & mask & 0xffffffffL) == 0L) {
                        long score = com.aspose.slides.internal.codec2.ArrayHelper.bitCount((mask ^ stored) & 0xffffffffL);
                        long unsignedScore = score & 0xffffffffL;
                        // A lower score restarts the list and equal scores accumulate, so ties are
                        // kept for the geom check below.
                        if ((bestScore & 0xffffffffL) > unsignedScore) {
                            matchingStyles = new List();
                            bestScore = score;
                        }

                        if (unsignedScore <= (bestScore & 0xffffffffL)) {
                            matchingStyles.addItem(this.shapeIdPairs[uq + 1]);
                        }
                    }
                }

                long selectedPath;
                // A single best match supplies both its entry number and its geom. With no match
                // the value stays 65535, so nothing is copied and the atom keeps its geom.
                if (matchingStyles.size() == 1) {
                    selectedPath = ((Long)matchingStyles.get_Item(0) & 0xffffffffL) >> 16 & 0xffffffffL & 65535L & 0xffffffffL;
                    style.setGeom((int)((Long)matchingStyles.get_Item(0) & 0xffffffffL & 65535L));
                } else {
                    selectedPath = 65535L;
                }

                // Among tied entries, the one whose geom equals the atom's current geom is chosen.
                // If none does, the atom is reset to geom 16 with all eight slots cleared.
                if (matchingStyles.size() > 1) {
                    for(uq = 0; uq < matchingStyles.size(); ++uq) {
                        if (((Long)matchingStyles.get_Item(uq) & 0xffffffffL & 65535L & 0xffffffffL) == (style.getGeom() & 0xffffffffL)) {
                            selectedPath = ((Long)matchingStyles.get_Item(uq) & 0xffffffffL) >> 16 & 0xffffffffL & 65535L & 0xffffffffL;
                            break;
                        }
                    }

                    if ((selectedPath & 0xffffffffL) == 65535L) {
                        style.setGeom(16);

                        for(int j = 0; j < 8; ++j) {
                            style.getPlaceholderTypes()[j] = 0;
                        }

                        return;
                    }

                    orderIndex = 0;
                }

                // Steps over selectedPath entries from the start of the byte table to reach the
                // chosen entry's offset, then copies that entry's types.
                if ((selectedPath & 0xffffffffL) < 65535L) {
                    while((selectedPath & 0xffffffffL) > 0L) {
                        orderIndex += (geometryData[orderIndex + 1] & 255) + 2 & 15;
                        --selectedPath;
                    }

                    this.copyGeometryParams(style, orderIndex);
                }

            }
        }
    }

    public final void setNativeContext(com.aspose.slides.internal.paragraphformat.NativeContext value) {
        this.nativeContext = value;
    }

    /**
     * Warnings are dropped unless both the save options and a warning callback are set.
     */
    final void sendWarning3(String text, int code) {
        if (this.getSaveOptions() != null && this.getSaveOptions().getWarningCallback() != null) {
            com.aspose.slides.internal.codec2.SaveWarning warning = new com.aspose.slides.internal.codec2.SaveWarning(text, code);
            warning.sendWarning(this.getSaveOptions().getWarningCallback());
        }

    }

    public final void setRecordFlag(boolean value) {
        this.recordFlag = value;
    }

    final void setExtraData(byte[] value) {
        this.extraData = value;
    }

    public final void setDrawingGroups(com.aspose.slides.internal.paragraphformat.DrawingEntry[] value) {
        this.drawingGroups = value;
    }

    final boolean hasGeometryData(com.aspose.slides.internal.paragraphformat.SlideAtom style) {
        for(int i = 0; i < 8; ++i) {
            if (style.getPlaceholderTypes()[i] != 0) {
                return true;
            }
        }

        return false;
    }

    /**
     * Pre-increments, so the first id returned is 1; the other next* counters below work the same
     * way.
     */
    public final int nextSlideId() {
        return ++this.slideCounter;
    }

    final String getMasterName() {
        return this.getMasterSlide() != null ? this.getMasterSlide().getHeaderFooterSettings().getHeaderText() : StringExtensions.Empty;
    }

    public final com.aspose.slides.internal.paragraphformat.DrawingEntry[] getDrawingGroups() {
        return this.drawingGroups;
    }

    final boolean isFooterVisible2() {
        return this.getMasterSlide() != null && this.getMasterSlide().getHeaderFooterInfo().getVisibility().isFooterVisible() && this.getMasterSlide().getHeaderFooterManager().isFooterVisible();
    }

    public final com.aspose.slides.internal.paragraphformat.DrawingRecord getDocumentStyle() {
        return this.documentStyle;
    }

    /**
     * Requires setDocumentStyle to have been called and an id cluster to exist for the style's
     * drawing id; allocateDrawingId creates such a cluster. For example, base 1024 and index 3
     * give id 1027, leaving index 4 and a header max id of 1028. Only chapter allocations raise
     * the style's and the header's shape counts.
     */
    final long allocateShapeId(boolean isChapter) {
        long idx = this.shapeIndex;
        long shapeId = (idx & 0xffffffffL) + (this.alignedOffset & 0xffffffffL) & 0xffffffffL;
        this.shapeIndex = idx + 1L;
        if (isChapter) {
            long count = this.getDocumentStyle().getShapeCount();
            this.getDocumentStyle().setShapeCount(count + 1L);
            count = this.getDrawingDatabase().getHeader().getSavedShapeCount();
            this.getDrawingDatabase().getHeader().setSavedShapeCount(count + 1L);
        }

        this.getDocumentStyle().setLastShapeId(shapeId);
        this.getDrawingDatabase().getHeader().setMaxShapeId((shapeId & 0xffffffffL) + 1L & 0xffffffffL);
        // Only the low 16 bits of the drawing id are used for the lookup, and the cluster records
        // the index of the next id in this block.
        com.aspose.slides.internal.paragraphformat.IdClusterRecord drawingId = this.findOfficeArtRecord(this.getDocumentStyle().getDrawingId() & '\uffff');
        drawingId.setCurrentShapeId(this.shapeIndex);
        return shapeId;
    }

    final byte[] getExtraData() {
        return this.extraData;
    }

    public final Dictionary<Long, ShapeSerializationContext> getShapeMap() {
        return this.shapeMap;
    }

    final List<SlideHolder> getNotesList() {
        return this.notesList;
    }

    public final com.aspose.slides.internal.paragraphformat.NativeContext getNativeContext() {
        return this.nativeContext;
    }

    final String getMasterText() {
        return this.getMasterSlide() != null ? this.getMasterSlide().getHeaderFooterSettings().getFooterText() : StringExtensions.Empty;
    }

    final boolean isSlideNumberVisible2() {
        return this.getMasterSlide() != null && this.getMasterSlide().getHeaderFooterInfo().getVisibility().isSlideNumberVisible() && this.getMasterSlide().getHeaderFooterManager().isSlideNumberVisible();
    }

    final boolean isCompatible() {
        return true;
    }

    // Moves the id base to the next multiple-of-1024 step past the ids used so far.
    final void resetOffsets() {
        // For example, base 1024 with index 1100 gives 2124; the loop then steps the base to 2048
        // and then 3072, stopping at the first value above 2124.
        long max = (this.alignedOffset & 0xffffffffL) + (this.shapeIndex & 0xffffffffL) & 0xffffffffL;

        this.shapeIndex = 0L;

        do {
            alignedOffset = (alignedOffset & 0xffffffffL) + 1024L & 0xffffffffL;
        } while (alignedOffset <= max);

    }

    /**
     * The new drawing id is one more than the number of clusters, so two clusters give 3. A
     * cluster with that id is appended so that findOfficeArtRecord can find it, and the saved
     * drawing count goes up by one.
     */
    final long allocateDrawingId() {
        long count = this.getDrawingDatabase().getHeader().getIdClusters().size();
        long drawingId = (count & 0xffffffffL) + 1L & 0xffffffffL;
        this.getDrawingDatabase().getHeader().setSavedDrawingCount(this.getDrawingDatabase().getHeader().getSavedDrawingCount() + 1L);
        com.aspose.slides.internal.paragraphformat.IdClusterRecord header = new com.aspose.slides.internal.paragraphformat.IdClusterRecord(drawingId, 0L);
        this.getDrawingDatabase().getHeader().getIdClusters().addItem(header);
        return drawingId;
    }

    public final com.aspose.slides.internal.paragraphformat.DrawingGroupContainer getDrawingDatabase() {
        return this.getSourceDocument().getDocumentContainer().getDrawingGroupContainer();
    }

    final long nextSequence() {
        return ++this.sequence;
    }

    final List<SlideHolder> getSlideList() {
        return this.slideList;
    }

    public final Dictionary<com.aspose.slides.internal.paragraphformat.SlideRecord, ISlide> getSlideMap() {
        return this.slideMap;
    }

    final int getFormatVersion() {
        return 1;
    }

    public final boolean getRecordFlag() {
        return this.recordFlag;
    }

    final int nextShapeNumber() {
        return ++this.shapeCounter;
    }

    /**
     * The list is rebuilt on every call, but the cached instance is replaced only when it is unset
     * or its size differs, so a rebuild of the same size returns the earlier list.
     */
    final IGenericList<IFontData> loadFonts() {
        FontList importer = FontListBuilder.build(this);
        int currentSize = importer.getCount();
        if (this.fontList == null || currentSize != this.fontList.size()) {
            this.fontList = importer.getFonts();
        }

        return this.fontList;
    }

    final List<SlideHolder> getHandoutList() {
        return this.handoutList;
    }

    public final int nextRecordNumber() {
        return ++this.recordCounter;
    }
}
