/*
 * Holds a TrueType/OpenType font as parsed tables in a TtfFontData and answers glyph, name and
 * shaping queries over them. A font is either read table by table through addNamedGlyph from a
 * ByteReader, or built empty by the no-argument constructor and then grown through addGlyph;
 * createSubset and subsetToBytes fill such an empty font from an existing one. Edits to the name
 * table flow back into the cached family, style, full-name and localized fields through the
 * nameChanged handler. Glyph lookups go to an embedded CFF program when one is present, which is
 * loaded lazily once, and otherwise to the glyf and post tables. getGlyphs adds GSUB shaping when
 * both GDEF and GSUB tables exist.
 */
package com.aspose.slides.internal.glyphs;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.internal.fileio.MemoryStream;
import com.aspose.slides.internal.lang.KeywordTable;
import com.aspose.slides.internal.lang.TypeChecks;
import com.aspose.slides.ms.System.Action;
import com.aspose.slides.ms.System.ArrayHelper;
import com.aspose.slides.ms.System.EventArgs;
import com.aspose.slides.ms.System.EventHandler;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;

import java.util.Iterator;

public class TtfFont extends FontProgramParser {
    /**
     * Set once ensureFontSubset has checked for a CFF program, whether or not one was found, so
     * the check runs at most once per font.
     */
    private boolean nameReady;
    private String nameValue;
    private String familyName;
    private String styleName;
    private int weightClass;
    /**
     * Lock objects for the double-checked lazy setup in ensureFontSubset, getCmapTable and
     * getHeadTable respectively.
     */
    private Object nameLock = new Object();
    private Object cmapLock = new Object();
    private Object headLock = new Object();
    /**
     * Every tag passed to addNamedGlyph is recorded here, including tags that match no known
     * table.
     */
    private List<String> usedNames = new List<String>();
    private TtfGlyphMap glyphTable = new TtfGlyphMap(this);
    private TtfGlyphSource glyphSource;
    private LocalizedName cmapTable;
    /**
     * Parsed embedded CFF program; when non-null, glyph lookups go through it instead of the glyf
     * table.
     */
    private FontProgramParser fontSubsetBase;
    private LocalizedName headTable;
    private TtfFontData fontData;
    private ByteReader fontFile;
    /**
     * The position of each tag is the case number used in addNamedGlyph, so entries must not be
     * reordered. Index 0, "arab", matches no table case and is used by createTableReader to detect
     * Arabic script.
     */
    private static final KeywordTable tableNames = new KeywordTable("arab", "name", "maxp", "head", "glyf", "loca",
            "cmap", "hhea", "hmtx", "post", "kern", "cff", "cvt", "fpgm", "prep", "os/2", "gdef", "gpos", "gsub");


    /**
     * Maps a style name to a weight code by substring search, case-insensitively: "Italic" gives
     * 4, "Bold" gives 2, "Bold Italic" gives 4|2 = 6, and a null name or one with neither word
     * gives 1.
     */
    private static int parseStyleWeight(String styleName) {
        int weight = 0;
        if (styleName != null) {
            String tmp = StringHelper.toLower(styleName);
            if (StringHelper.indexOf(tmp, "italic") != -1) {
                weight = 4;
            }
            if (StringHelper.indexOf(tmp, "bold") != -1) {
                weight |= 2;
            }
        }
        return weight == 0 ? 1 : weight;
    }

    /**
     * Wraps an existing font whose tables are registered afterwards through addNamedGlyph. The
     * weight class stays 0 until a style name is set.
     */
    public TtfFont(ByteReader from, TtfFontData fontData) {
        this.fontData = fontData;
        this.fontFile = from;
        this.weightClass = 0;
    }

    /**
     * Builds an empty font with every required table, a .notdef glyph at index 0 and a cmap entry
     * mapping code 0xFFFF to that glyph.
     */
    public TtfFont() {
        this.fontData = TtfFontData.create();
        fontData.setHead(new HeadTable(this.fontData, this));
        // Uses loca format 1, which in the TrueType format means 32-bit glyph offsets, so glyphs
        // appended later are not limited by 16-bit offsets.
        fontData.getHead().setLocaFormat((short) 1);
        fontData.setHhea(new HheaTable(this.fontData, this));
        fontData.setHmtx(new HmtxTable(this.fontData, this));
        fontData.setMaxp(new MaxpTable(this.fontData, this));
        fontData.setOs2(new Os2Table(this.fontData, this));
        fontData.setNameTable(new NameTable(this.fontData, this));
        // Subscribing here keeps familyName, styleName, weightClass, nameValue and the localized
        // names in step with later setName calls on this table.
        fontData.getNameTable().nameChanged
                .add(new EventHandler() {
                    @Override
                    public void invoke(Object sender, EventArgs e) {
                        TtfFont.this.onNameChanged(sender, e);
                    }

                    @Override
                    public String getDelegateId() {
                        return "Aspose.Fonts.TTF.TTFFont.NameTableOnNameChanged(System.Object,System.EventArgs)";
                    }
                });
        fontData.setPost(new PostTable(this.fontData, this));
        fontData.setCmap(new CmapTable(this.fontData, this));
        fontData.setLoca(new LocaTable(this.fontData, this));
        fontData.setGlyf(new GlyfTable(this.fontData, this));
        // The .notdef glyph: an outer box with an inner box inset by the border.
        Glyph outer = new Glyph();
        outer.setAdvanceWidth(600.0);
        outer.getOutline().getSegments().add(new MoveToSegment(0.0, 0.0));
        // The units-per-em value is masked to treat it as unsigned, so the outer box spans 600
        // units wide by one em tall.
        outer.getOutline().getSegments().add(new LineToSegment(0.0, fontData.getHead().getUnitsPerEm() & 0xFFFFFFFFL));
        outer.getOutline().getSegments()
                .add(new LineToSegment(outer.getAdvanceWidth(), fontData.getHead().getUnitsPerEm() & 0xFFFFFFFFL));
        outer.getOutline().getSegments().add(new LineToSegment(outer.getAdvanceWidth(), 0.0));
        outer.getOutline().getSegments().add(new ClosePathSegment(0.0, 0.0));
        double border = (double)5;
        outer.getOutline().getSegments().add(new MoveToSegment(border, border));
        outer.getOutline().getSegments().add(new LineToSegment(outer.getAdvanceWidth() - border, border));
        outer.getOutline().getSegments()
                .add(new LineToSegment(outer.getAdvanceWidth() - border, (fontData.getHead().getUnitsPerEm() & 0xFFFFFFFFL) - border));
        outer.getOutline().getSegments()
                .add(new LineToSegment(border, (fontData.getHead().getUnitsPerEm() & 0xFFFFFFFFL) - border));
        outer.getOutline().getSegments().add(new ClosePathSegment(border, border));
        // Added before any other glyph, so the .notdef outline gets index 0.
        addGlyph(outer);
        fontData.getCmap().addMapping(0xFFFF, 0);
    }

    public final void setLocaTable(TableReader locaTable) {
        getFontData().getGlyf().getReader().setParent(locaTable);
    }

    /**
     * Returns a new empty font holding .notdef and selected header data of the source. A source
     * that is not a TtfFont yields the bare empty font. With copyHinting set, the cvt, prep and
     * fpgm programs are copied; the maxp hinting limits, head fields, OS/2 data and name IDs 1 to
     * 6 are copied whenever the source has those tables. Glyphs are not copied here.
     */
    public static FontProgramParser createSubset(FontProgramParser from, FontCopyOptions srcframwork) {
        TtfFont outer = new TtfFont();
        TtfFont outerFrom = TypeChecks.as(from, TtfFont.class);
        if (outerFrom != null) {
            if (srcframwork.copyHinting()) {
                // Points the new glyf table's reader at the source's head table reader.
                outer.setLocaTable(outerFrom.getFontData().getHead().getReader());
                byte[] fGlyf = null;
                CvtTable outerfGlyf = outerFrom.getFontData().getCvt();
                long offsetofGlyf = 0;
                long fLengthfGlyf;
                if (outerfGlyf != null) {
                    outer.getFontData().setCvt(new CvtTable(outer.getFontData(), outer));
                    // One-element arrays act as out parameters: copyData fills in the byte buffer,
                    // offset and length it read.
                    byte[][] fGlyfPtr = { null };
                    long[] offsetofGlyfPtr = { 0 };
                    long[] fLengthfGlyfPtr = { 0 };

                    outerFrom.getFontData().getCvt().copyData(fGlyfPtr, offsetofGlyfPtr, fLengthfGlyfPtr);

                    fGlyf = fGlyfPtr[0];
                    offsetofGlyf = offsetofGlyfPtr[0];
                    fLengthfGlyf = fLengthfGlyfPtr[0];
                    outer.getFontData().getCvt().data = fGlyf;
                }
                else
                    fLengthfGlyf = 0;

                if (outerFrom.getFontData().getPrep() != null) {
                    outer.getFontData().setPrep(new PrepTable(outer.getFontData(), outer));
                    byte[][] fCffPtr = { fGlyf };
                    long[] offsetofCffPtr = { offsetofGlyf };
                    long[] fLengthfCffPtr = { fLengthfGlyf };

                    outerFrom.getFontData().getPrep().copyData(fCffPtr, offsetofCffPtr, fLengthfCffPtr);
                    fGlyf = fCffPtr[0];
                    offsetofGlyf = offsetofCffPtr[0];
                    fLengthfGlyf = fLengthfCffPtr[0];
                    outer.getFontData().getPrep().data = fGlyf;
                }

                if (outerFrom.getFontData().getFpgm() != null) {
                    outer.getFontData().setFpgm(new FpgmTable(outer.getFontData(), outer));
                    byte[][] kernPtr = { fGlyf };
                    long[] offsetofKernPtr = { offsetofGlyf };
                    long[] fLengthKernPtr = { fLengthfGlyf };
                    outerFrom.getFontData().getFpgm().copyData(kernPtr, offsetofKernPtr, fLengthKernPtr);
                    byte[] kern = kernPtr[0];
                    long offsetKern = offsetofKernPtr[0];
                    long fLengthkern = fLengthKernPtr[0];
                    outer.getFontData().getFpgm().data = kern;
                }
            }

            if (outerFrom.getFontData().getMaxp() != null) {
                outer.getFontData().getMaxp().setMaxZones(outerFrom.getFontData().getMaxp().getMaxZones());
                outer.getFontData().getMaxp().setMaxTwilightPoints(outerFrom.getFontData().getMaxp().getMaxTwilightPoints());
                outer.getFontData().getMaxp().setMaxStorage(outerFrom.getFontData().getMaxp().getMaxStorage());
                outer.getFontData().getMaxp().setMaxFunctionDefs(outerFrom.getFontData().getMaxp().getMaxFunctionDefs());
                outer.getFontData().getMaxp().setMaxInstructionDefs(outerFrom.getFontData().getMaxp().getMaxInstructionDefs());
                outer.getFontData().getMaxp().setMaxStackElements(outerFrom.getFontData().getMaxp().getMaxStackElements());
            }
            if (outerFrom.getFontData().getHead() != null) {
                outer.getFontData().getHead().setFontRevision(outerFrom.getFontData().getHead().getFontRevision());
                outer.getFontData().getHead().setFlags(outerFrom.getFontData().getHead().getFlags());
                outer.getFontData().getHead().setCreated(outerFrom.getFontData().getHead().getCreated());
                outer.getFontData().getHead().setModified(outerFrom.getFontData().getHead().getModified());
                outer.getFontData().getHead().setMacStyle(outerFrom.getFontData().getHead().getMacStyle());
                outer.getFontData().getHead().setLowestRecPpem(outerFrom.getFontData().getHead().getLowestRecPpem());
                outer.getFontData().getHead().setFontDirectionHint(outerFrom.getFontData().getHead().getFontDirectionHint());
            }
            if (outerFrom.getFontData().getOs2() != null) {
                outer.getFontData().getOs2().copyFrom(outerFrom.getFontData().getOs2());
                // Overrides the size reported by the OS/2 table just copied from the source.
                outer.getFontData().getOs2().setSize(8);
            }

            // onNameChanged reacts only to IDs 1, 2, 4 and 6, so IDs 3 and 5 are copied into the
            // table without updating any cached field.
            if (outerFrom.getFontData().getNameTable() != null) {
                copyNameRecord(outer, outerFrom, 1);
                copyNameRecord(outer, outerFrom, 2);
                copyNameRecord(outer, outerFrom, 3);
                copyNameRecord(outer, outerFrom, 4);
                copyNameRecord(outer, outerFrom, 5);
                copyNameRecord(outer, outerFrom, 6);
            }
        }
        return outer;
    }

    /**
     * Copies one name record; an ID that the source lacks is skipped and leaves the new font's
     * record as it was.
     */
    private static void copyNameRecord(TtfFont outer, TtfFont from, int id) {
        String st = from.getFontData().getNameTable().getName(id);
        if (st != null)
            outer.getFontData().getNameTable().setName(id, st);
    }

    public int getWeightClass() {
        return weightClass;
    }

    @Override
    public String getNameValue() {
        return nameValue;
    }

    public String getFamilyName() {
        return familyName;
    }

    /**
     * Created lazily from the current full name under double-checked locking. onNameChanged
     * replaces it with the name table's localized record when name ID 4 changes.
     */
    public LocalizedName getCmapTable() {
        if (cmapTable == null) {
            synchronized (cmapLock) {
                if (cmapTable == null) {
                    cmapTable = new LocalizedName(getNameValue());
                }
            }
        }
        return cmapTable;
    }

    /**
     * Lazily built from the full name like getCmapTable, and replaced with the localized record of
     * name ID 6 when that ID changes.
     */
    public LocalizedName getHeadTable() {
        if (headTable == null) {
            synchronized (headLock) {
                if (headTable == null) {
                    headTable = new LocalizedName(getNameValue());
                }
            }
        }
        return headTable;
    }

    /**
     * Runs when the name table reports a change. It rereads the changed record into the matching
     * cached field; for ID 2 it also recomputes the weight class. Other IDs change nothing.
     */
    private void onNameChanged(Object sender, EventArgs e) {
        switch (((NameTable.ChangedEventArgs) e).nameId) {
            case 1:
                this.familyName = getFontData().getNameTable().getName(1);
                break;
            case 2:
                this.styleName = getFontData().getNameTable().getName(2);
                this.weightClass = parseStyleWeight(styleName);

                break;
            case 4:
                this.nameValue = getFontData().getNameTable().getName(4);
                this.cmapTable = getFontData().getNameTable().getLocalizedName(4);
                break;
            case 6:
                this.headTable = getFontData().getNameTable().getLocalizedName(6);
                break;
        }
    }

    @Override
    public GlyphSource getGlyphSource() {
        // Created on first use and reused afterwards.
        if (glyphSource == null)
            glyphSource = new TtfGlyphSource(getFontData());
        return glyphSource;
    }

    public int getMaxpGlyphCount() {
        if (getFontData().getMaxp() == null)
            return 0;
        // numGlyphs is masked as unsigned 16-bit, so a stored short of -1 reads as 65535; a font
        // without maxp reports 0.
        return getFontData().getMaxp().getNumGlyphs() & 0xFFFF;
    }

    /**
     * Appends a glyph and returns its index. Components of a composite glyph are added first,
     * recursively, so they have indices before the composite refers to them. A glyph already in
     * glyf returns its existing index. Otherwise the return value is the glyph count read before
     * the append, which is the new glyph's index.
     */
    public final int addGlyph(Glyph glyph) {
        if (TypeChecks.is(glyph, CompositeGlyph.class)) {
            for (GlyphComponent component : ((CompositeGlyph) glyph).getComponents())
                addGlyph(component.getGlyph());
        }
        if (getFontData().getGlyf().contains(glyph))
            return getFontData().getGlyf().indexOf(glyph);

        if (getFontData().getGlyf() != null) {
            int cnt = getFontData().getMaxp().getNumGlyphs();
            byte[][] buf = { null };
            boolean[] appended = { false };
            getFontData().getGlyf().append(glyph, buf, appended);
            // Seeds loca with the start offset 0 so that the first glyph's end offset has a
            // predecessor to add to.
            if (getFontData().getLoca().getOffsets().getCount() == 0)
                getFontData().getLoca().getOffsets().add(0);
            // The loca, hhea, hmtx and maxp updates happen only when glyf reports that bytes were
            // appended, keeping the four tables' counts in step. For example, a last offset of 40
            // and a 24-byte glyph append offset 64.
            if (appended[0]) {
                long offset = getFontData().getLoca().getOffsets()
                        .get((getFontData().getLoca().getOffsets().getCount()) - 1);
                getFontData().getLoca().getOffsets()
                        .append((offset & 0xFFFFFFFFL) + buf[0].length & 0xFFFFFFFFL);

                getFontData().getHhea().setNumberOfHMetrics((getFontData().getHhea().getNumberOfHMetrics() & 0xFFFF) + 1 & 0xFFFF);
                getFontData().getHmtx().getMetrics().add(
                        new HmtxTable.Metric(TypeChecks.convert(Double.valueOf(glyph.getAdvanceWidth()), 14),
                                TypeChecks.convertSigned(Double.valueOf(glyph.getLeftSideBearing()), 14)));
                getFontData().getMaxp().setNumGlyphs(getFontData().getMaxp().getNumGlyphs() + 1);
            }
            return cnt;
        }

        return 0;
    }

    /**
     * Loads the embedded CFF program on first call; null means the font has no CFF data and glyf
     * is used.
     */
    public FontProgramParser getSubsetBase() {
        ensureFontSubset();
        return fontSubsetBase;
    }

    /**
     * Index ids look up directly and name ids go through getGlyphByName; any other id type yields
     * null.
     */
    @Override
    public Glyph getGlyph(GlyphId glyphId) {
        {
            GlyphIndexId gid = TypeChecks.as(glyphId, GlyphIndexId.class);
            if (gid != null) {
                return getGlyph(gid.getIndex());
            } else {
                GlyphNameId gname = TypeChecks.as(glyphId, GlyphNameId.class);
                return gname != null ? getGlyphByName(gname.getName()) : null;
            }
        }
    }

    /**
     * Delegates to the CFF program when one exists, otherwise reads the glyph from glyf.
     */
    public final Glyph getGlyph(int glyphId) {
        return getSubsetBase() != null ? ((GlyphLookup) getSubsetBase()).getGlyph(glyphId) : getFontData().getGlyf().getGlyph(glyphId);
    }

    /**
     * Returns the index held by an index id, or resolves a name through the post table. Unknown
     * names without a post table, and other id types, give 0, the .notdef index.
     */
    public final int getGlyphIndex(GlyphId glyphId) {
        {
            GlyphIndexId gid = TypeChecks.as(glyphId, GlyphIndexId.class);
            if (gid != null) {
                return gid.getIndex();
            } else {
                if (getFontData().getPost() != null) {
                    GlyphNameId gname = TypeChecks.as(glyphId, GlyphNameId.class);
                    if (gname != null) {
                        return getFontData().getPost().getGlyphIndex(gname.getName());
                    }
                }
            }
        }

        return 0;

    }

    /**
     * Only glyf outlines can be written; a font backed by a CFF program throws.
     */
    public final void writeGlyph(int glyphIndex, OutlineSink dst) {
        if (getSubsetBase() != null)
            throw new NotImplementedException("TTF fonts support with CFF inside is not implemented");
        getFontData().getGlyf().writeGlyph(glyphIndex, dst);
    }

    /**
     * Ids that are neither index nor name ids are ignored and nothing is written.
     */
    public void writeGlyphFor(GlyphId glyphId, OutlineSink dst) {
        GlyphIndexId gid = TypeChecks.as(glyphId, GlyphIndexId.class);
        if (gid != null) {
            this.writeGlyph(gid.getIndex(), dst);
        } else {
            GlyphNameId gname = TypeChecks.as(glyphId, GlyphNameId.class);
            if (gname != null)
                this.writeGlyphByName(gname.getName(), dst);
        }

    }

    public void setCmapTable(LocalizedName value) {
        this.cmapTable = value;
    }

    /**
     * Writes the value to name ID 1 even when it is null, unlike setNameValue.
     */
    public void setFamilyName(String value) {
        this.familyName = value;
        if (getFontData().getNameTable() != null)
            getFontData().getNameTable().setName(1, familyName);
    }

    /**
     * Recomputes the weight class from the new style before storing it as name ID 2.
     */
    public void setStyleName(String value) {
        this.styleName = value;
        this.weightClass = parseStyleWeight(styleName);
        if (getFontData().getNameTable() != null)
            getFontData().getNameTable().setName(2, styleName);
    }

    /**
     * Without a post table the name cannot be resolved and nothing is written.
     */
    public final void writeGlyphByName(String name, OutlineSink dst) {
        if (getSubsetBase() != null)
            throw new NotImplementedException("TTF fonts support with CFF inside is not implemented");
        if (getFontData().getPost() != null)
            writeGlyph(getFontData().getPost().getGlyphIndex(name), dst);
    }

    public void setHeadTable(LocalizedName value) {
        this.headTable = value;
    }

    /**
     * A null value updates the cached field but leaves name ID 4 in the table untouched.
     */
    public void setNameValue(String value) {
        this.nameValue = value;
        if (getFontData().getNameTable() != null && nameValue != null)
            getFontData().getNameTable().setName(4, nameValue);
    }

    /**
     * Registers one table read from the font file under its tag. The tag is lowercased and trimmed
     * before lookup, so "OS/2" matches "os/2" and "cff " matches "cff". Tags not in tableNames,
     * and "arab" at index 0, are ignored.
     */
    public final void addNamedGlyph(String name, TableReader data, long offset, long count, long size) {
        usedNames.addItem(name);
        switch (tableNames.indexOf(StringHelper.trim(StringHelper.toLower(name)))) {
            case (1): {
                // A replaced name table needs its own nameChanged subscription, or later edits to
                // it would not reach the cached name fields.
                fontData
                        .setNameTable(new NameTable(data, offset, count, size));
                fontData.getNameTable().nameChanged
                        .add(new EventHandler() {
                            @Override
                            public void invoke(Object sender, EventArgs e) {
                                TtfFont.this.onNameChanged(sender, e);
                            }

                            @Override
                            public String getDelegateId() {
                                return "Aspose.Fonts.TTF.TTFFont.NameTableOnNameChanged(System.Object,System.EventArgs)";
                            }
                        });
                break;
            }

            case (2): {
                fontData
                        .setMaxp(new MaxpTable(data, offset, count, size));
                break;
            }

            case (3): {
                fontData
                        .setHead(new HeadTable(data, offset, count, size));
                break;
            }

            case (4): {
                fontData
                        .setGlyf(new GlyfTable(data, offset, count, size));
                break;
            }

            case (5): {
                fontData
                        .setLoca(new LocaTable(data, offset, count, size));
                break;
            }

            case (6): {
                fontData
                        .setCmap(new CmapTable(data, offset, count, size));
                break;
            }

            case (7): {
                fontData
                        .setHhea(new HheaTable(data, offset, count, size));
                break;
            }

            case (8): {
                fontData
                        .setHmtx(new HmtxTable(data, offset, count, size));
                break;
            }

            case (9): {
                fontData
                        .setPost(new PostTable(data, offset, count, size));
                break;
            }

            case (10): {
                fontData
                        .setKern(new KernTable(data, offset, count, size));
                break;
            }

            case (11): {
                fontData
                        .setCff(new CffTable(data, offset, count, size));
                break;
            }

            case (12): {
                fontData
                        .setCvt(new CvtTable(data, offset, count, size));
                break;
            }

            case (13): {
                fontData
                        .setFpgm(new FpgmTable(data, offset, count, size));
                break;
            }

            case (14): {
                fontData
                        .setPrep(new PrepTable(data, offset, count, size));
                break;
            }

            case (15): {
                fontData
                        .setOs2(new Os2Table(data, offset, count, size));
                break;
            }

            case (16): {
                fontData
                        .setGdef(new ThemeCopier(data, offset, count, size));
                break;
            }

            case (17): {
                fontData
                        .setGpos(new GposTable(data, offset, count, size));
                break;
            }

            case (18): {
                fontData
                        .setGsub(new GsubTable(data, offset, count, size));
                break;
            }

            default:
                break;
        }
    }

    /**
     * Tries the CFF program first, then resolves the name through post; null if neither is
     * available.
     */
    public final Glyph getGlyphByName(String name) {
        return getSubsetBase() != null ? ((GlyphLookup) getSubsetBase()).getGlyphByName(name) : getFontData().getPost() != null ? getGlyph(getFontData().getPost().getGlyphIndex(name)) : null;
    }

    // Recognizes fonts by a known fpgm program, by family name, or by "+___" names from the DYNA vendor.
    public final boolean isSpecialFont() {
        // The three tests run in order and the first match decides; the fpgm test applies only
        // when the font has no name table.
        boolean result;

        if (getFontData().getNameTable() == null
                && getFontData().getFpgm() != null
                && getFontData().getFpgm().getInstructions().size() == 441
                && getFontData().getFpgm().getData().length == 36963) {
            result = true;
        } else {
            if (getFamilyName() != null
                    && (StringHelper.indexOf(getFamilyName(), "MingLi") > -1 || StringHelper
                    .indexOf(getFamilyName(), "DFKai") > -1)) {
                result = true;
            } else {
                if (getFamilyName() != null
                        && StringHelper.indexOf(getFamilyName(), "+___") > -1
                        && (getFontData().getOs2().getVendorId()[0] & 0xFF) == 68
                        && (getFontData().getOs2().getVendorId()[1] & 0xFF) == 89
                        && (getFontData().getOs2().getVendorId()[2] & 0xFF) == 78
                        && (getFontData().getOs2().getVendorId()[3] & 0xFF) == 65) {
                    result = true;
                } else {
                    result = false;
                }
            }
        }

        return result;
    }

    @Override
    public int getLegacyFlag() {
        return 0;
    }

    @Override
    public GlyphMap getGlyphMap() {
        return glyphTable;
    }

    @Override
    public FontSubset createGlyphSet() {
        return new TtfFontSubset(this);
    }

    /**
     * Double-checked on nameReady under nameLock, so the CFF data is parsed at most once even with
     * concurrent callers.
     */
    private void ensureFontSubset() {
        if (!nameReady) {
            synchronized (nameLock) {
                if (!nameReady) {
                    if (getFontData().getCff() != null && getFontData().getCff().getData() != null)
                        this.fontSubsetBase = loadFont(2, getFontData().getCff().getData());
                    nameReady = true;
                }
            }
        }
    }

    @Override
    public ByteReader getFontFile() {
        return fontFile;
    }

    public TtfFontData getFontData() {
        return fontData;
    }

    /**
     * Falls back to the base mapping when GDEF or GSUB is missing or no script is detected.
     * Otherwise it splits the text, applies GSUB features for the detected script and returns the
     * resulting glyph ids in buffer order.
     */
    @Override
    public GlyphId[] getGlyphs(String text) {
        if (fontData.getGdef() == null || fontData.getGsub() == null)
            return super.getGlyphs(text);

        String script = ScriptDetector.detectScript(this, 1, text);

        if (script == null)
            return super.getGlyphs(text);

        ShapingBuffer glyphs = createTableReader(text, script);
        mapScriptGlyphs(this, 1, glyphs, script);

        List<GlyphId> result = new List<GlyphId>();
        Iterator iterator = glyphs.getItems().iterator();
        try {
            while (iterator.hasNext()) {
                result.addItem(((ShapingItem) iterator.next()).getGlyphId());
            }
        } finally {
            // Disposes the iterator only if it implements IDisposable.
            if (TypeChecks.canCast(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
        return result.toArray(new GlyphId[0]);
    }

    /**
     * tableType 1 selects GSUB script data, and any other value selects GPOS. Throws
     * OpenTypeException when the script is absent. Only the default language system is used: if it
     * names a required feature, only that feature is applied; otherwise each supported feature it
     * lists is applied. A LookupException ends processing and keeps whatever changes were already
     * made to the buffer.
     */
    private static void mapScriptGlyphs(TtfFont font, int tableType, ShapingBuffer glyphs, String script) {
        TtfFontData fontData = font.getFontData();
        ScriptRecord s = (tableType == 1 ? fontData.getGsub().getScriptList() : fontData.getGpos().getScriptList())
                .findScript(script);
        if (s == null)
            throw new OpenTypeException(StringHelper.format("Can't find \"{0}\" script", script));
        try {
            FeatureProcessor substitution = new FeatureProcessor(font);
            LangSysRecord lang = s.getDefaultLangSys();
            // 0xFFFF is the OpenType value meaning the language system has no required feature.
            if ((lang.getRequiredFeatureIndex() & 0xFFFF) != 0xFFFF) {
                substitution.getApplier(tableType).apply((lang.getRequiredFeatureIndex() & 0xFFFF), glyphs);
            } else {
                FeatureApplier mapper = ((substitution).getApplier(tableType));
                Integer[] iglyphs = filterGlyphCodes(font, lang.getFeatureIndices());
                for (Integer g : iglyphs)
                    mapper.apply(g & 0xFFFF, glyphs);
            }
        } catch (LookupException e) {
        }
    }

    /**
     * Keeps the feature indices whose GSUB feature tag is in FeatureTags.SUPPORTED. The outer loop
     * runs over the supported tags, so output follows their order: with indices [3, 7], supported
     * tags [A, B], index 7 tagged A and index 3 tagged B, the result is [7, 3].
     */
    private static Integer[] filterGlyphCodes(TtfFont font, Integer[] glyphCodes) {
        List<Integer> result = new List<Integer>();

        FeatureList cmap = font.getFontData().getGsub().getFeatureList();
        for (FeatureTag range : FeatureTags.SUPPORTED) {
            for (int code : glyphCodes) {
                if (StringHelper.areEqual(cmap.getFeature(code & 0xFFFF).getTag(), range.getTag()))
                    result.addItem(code);
            }
        }

        return result.toArray(new Integer[0]);
    }

    /**
     * tableNames.indexOf returns 0 only for "arab", so Arabic text gets the Arabic splitter with
     * ignoreFlags set and every other script uses the general splitter.
     */
    private ShapingBuffer createTableReader(String text, String script) {
        TextUnits reader;
        boolean ignoreFlags;
        if (tableNames.indexOf(script) != 0) {
            reader = new TextSplitter().split(text, 10);
            ignoreFlags = false;
        } else {
            reader = new ArabicTextSplitter().split(text);
            ignoreFlags = true;
        }
        return new ShapingBuffer(reader, this, ignoreFlags);
    }

    /**
     * Builds a subset holding each glyph id produced for the text once, saves it to memory and
     * returns the bytes. The one-element array lets the anonymous action reach the subset.
     */
    public final byte[] subsetToBytes(String parameter) {
        final FontSubset[] newFont = new FontSubset[] { createGlyphSet() };
        ArrayHelper.forEach(this.getGlyphs(parameter), new Action<GlyphId>() {
            @Override
            public void invoke(GlyphId glyphId){
                if (!newFont[0].getGlyphIds().contains(glyphId))
                    newFont[0].getGlyphIds().add(glyphId);
            }
        });
        TtfFont font = TypeChecks.as(newFont[0], TtfFont.class);
        // Saving needs a TtfFont; any other subset type is rejected.
        if (font == null)
            throw new InvalidOperationException("Failed to create a font subset");
        MemoryStream ms = new MemoryStream();
        try {
            font.save(ms);
            return ms.toArray();
        } finally {
            ms.dispose();
        }
    }
}
