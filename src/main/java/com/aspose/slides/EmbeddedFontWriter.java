/*
 * Moves embedded fonts between an EmbeddedFontCollection and a font table. On save, embedFonts
 * adds one font face per collection entry and turns each entry's style variants into byte data.
 * Each variant goes into its own package part, and the part's relationship id is recorded on the
 * matching regular, bold, italic or bold-italic embed. On load, processFontFaces walks the table's
 * faces, resolves each variant reference through the relationships and installs it through
 * installFont. installFont turns any runtime failure into a load warning, so one bad font does not
 * stop loading.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.IGenericDictionary;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.internal.drawing.FontVariant;
import com.aspose.slides.internal.packaging.FontPart;
import com.aspose.slides.internal.packaging.PackagePart2;
import com.aspose.slides.internal.packaging.PackageRelationship;
import com.aspose.slides.internal.opc.PartNames;
import com.aspose.slides.internal.packaging.RelationshipCollection;
import com.aspose.slides.internal.pptx.FontFace;
import com.aspose.slides.internal.pptx.FontFaceEmbed;
import com.aspose.slides.internal.pptx.FontTable;
import com.aspose.slides.internal.util.TypeChecks;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;

import java.util.Iterator;

class EmbeddedFontWriter
{
    /**
     * Callback that turns a byte array into a new package part; writeFontEntries calls it once for
     * each style variant it writes.
     */
    private abstract static class FontPartFactory extends DelegateBase
    {
        public abstract PackagePart2 createPart(PptxSerializationContext ctx, byte[] data);
    }

    private static void installFont(EmbeddedFontCollection embeddedFonts, PackagePart2 part, String fontName,
        byte charset, byte[] fontData, int flags, int index, PresentationLoadContext context)
    {
        // The part is marked loaded before the font is created, so the flag is set even when
        // creation fails.
        part.setContentLoaded(true);
        try
        {
            embeddedFonts.createEmbeddedFont(fontName, charset, fontData, flags, index, part.getContent(), false,
                context.getPresentation().getLoadOptions());
        }
        catch (RuntimeException ex)
        {
            // A runtime failure becomes a level-1 warning that names the family and the
            // FontVariant for index, and loading goes on.
            context.warn(StringHelper.concat("Embedded font \"", fontName, " ", EnumHelper.nameOf(
                FontVariant.class, index), "\" cannot be installed: General failure"), 1);
        }

    }

    /**
     * Save entry point: it gathers the root relationships and the font table, builds the part
     * factory and hands everything to writeFontEntries.
     */
    public static void embedFonts(EmbeddedFontCollection fontCollection, FontTable.FontTableProvider document,
        PptxSerializationContext context)
    {
        final RelationshipCollection relationships = context.getRootRelationships();
        // A one-element array, so the anonymous generator can move on a counter shared by every
        // part this call creates: 1, 2, 3 in order of creation.
        final int[] partCounter = new int[] { 1 };

        FontTable fontTable = document.getFontTable();

        FontPartFactory factory = new FontPartFactory() {
            @Override
            public PackagePart2 createPart(PptxSerializationContext ctx, byte[] data)
            {
                // Uses the storage of the captured context, not the ctx argument.
                return context.getStorage().createPart("/ppt/fonts/font{0}.fntdata",
                    new PartNames.PartNameGenerator() {
                        @Override
                        public int nextIndex()
                        {
                            return partCounter[0]++;
                        }
                    }, new FontPart(), data);
            }

        };
        writeFontEntries(fontCollection, factory, fontTable, relationships, context);
    }

    private static void writeFontEntries(EmbeddedFontCollection fontCollection, FontPartFactory factory,
        FontTable fontTable, RelationshipCollection relationships, PptxSerializationContext context)
    {
        // Entries are written in the collection's iteration order, each getting a new face.
        Iterator<KeyValuePair<String, FontEntry>> source = fontCollection.iterator();

        try
        {
            // Maps style key to font bytes for the current entry and is reassigned on every pass
            // of the outer loop.
            IGenericDictionary<Integer, byte[]> members;
            for (; source.hasNext();)
            {
                KeyValuePair<String, FontEntry> pair = source.next();
                FontFace face = fontTable.getFaceCollection().addFace();

                face.getFontInfo().setFontData(pair.getValue().getData());
                face.getFontInfo().setFontStyle(FontUtil.toStyleFlags(pair.getValue().getStyleFlags()));
                face.getFontInfo().setCharset((byte)pair.getValue().getCharset());
                face.getFontInfo().setFamilyName(pair.getValue().getFontName());

                // Entries that need conversion get their variants from the fonts manager, limited
                // to the slides being saved.
                if (pair.getValue().isConversionNeeded())
                {
                    IGenericDictionary<Integer, byte[]> variations =
                        ((FontsManager)context.getPresentation().getFontsManager()).getConvertedFonts(pair.getValue(),
                            context.getSlideIndexes());

                    members = new Dictionary<Integer, byte[]>();

                    Iterator<KeyValuePair<Integer, byte[]>> enumerator = variations.iterator();

                    try
                    {
                        while (enumerator.hasNext())
                        {
                            KeyValuePair<Integer, byte[]> cachedFont = enumerator.next();

                            // A failed conversion falls back for that variant alone, so the other
                            // variants are still converted.
                            try
                            {
                                FontData[] fontData = new FontData[] { null };
                                members.addItem(cachedFont.getKey(),
                                    FontsManager.convertFontData(cachedFont.getValue(), fontData));
                            }
                            catch (RuntimeException ex)
                            {
                                // Fall back to the unconverted font data
                                members.addItem(cachedFont.getKey(), cachedFont.getValue());
                            }
                        }
                    }
                    finally
                    {
                        if (TypeChecks.isInstanceOf(enumerator, IDisposable.class))
                        {
                            ((IDisposable)enumerator).dispose();
                        }
                    }
                }
                else
                {
                    // Cached data is used as it is. Only when the cache is empty is the raw data
                    // converted, and here a conversion failure is not caught and ends the whole
                    // write.
                    members = pair.getValue().getCachedFontData();

                    if (members.size() == 0)
                    {
                        members = new Dictionary<Integer, byte[]>(pair.getValue().getRawFontData().size());
                        Iterator<KeyValuePair<Integer, byte[]>> enumerator = pair.getValue().getRawFontData().iterator();

                        try
                        {
                            while (enumerator.hasNext())
                            {
                                KeyValuePair<Integer, byte[]> cachedFont = enumerator.next();
                                FontData[] fontData = new FontData[] { null };

                                byte[] convertedFont = FontsManager.convertFontData(cachedFont.getValue(), fontData);
                                members.addItem(cachedFont.getKey(), convertedFont);
                            }
                        }
                        finally
                        {
                            if (TypeChecks.isInstanceOf(enumerator, IDisposable.class))
                            {
                                ((IDisposable)enumerator).dispose();
                            }
                        }
                    }
                }

                Iterator<KeyValuePair<Integer, byte[]>> enumerator = members.iterator();

                try
                {
                    while (enumerator.hasNext())
                    {
                        KeyValuePair<Integer, byte[]> cachedFont = enumerator.next();
                        // The part is created before its key is classified, so every branch can
                        // look up its relationship id; a key skipped below has still had a part
                        // created.
                        PackagePart2 part = factory.createPart(context, cachedFont.getValue());
                        FontFaceEmbed fontSpecificWriter;

                        // Key bits: 1 = bold, 2 = italic
                        String id;
                        // Both bits are tested before either one alone, so key 3 goes to
                        // bold-italic rather than bold, and key 5 goes to bold.
                        if (cachedFont.getKey() == 0)
                        {
                            fontSpecificWriter = face.getRegularWriter().addEmbed();
                            id = relationships.findRelationshipFor(part).getRelationshipId();
                        }
                        else if ((cachedFont.getKey() & 1) == 1 && (cachedFont.getKey() & 2) == 2)
                        {
                            fontSpecificWriter = face.getBoldItalicWriter().addEmbed();
                            id = relationships.findRelationshipFor(part).getRelationshipId();
                        }
                        else if ((cachedFont.getKey() & 1) == 1)
                        {
                            fontSpecificWriter = face.getBoldWriter().addEmbed();
                            id = relationships.findRelationshipFor(part).getRelationshipId();
                        }
                        else
                        {
                            // A nonzero key with neither bit set, such as 4, gets no embed entry.
                            if ((cachedFont.getKey() & 2) != 2)
                            {
                                continue;
                            }

                            fontSpecificWriter = face.getItalicWriter().addEmbed();
                            id = relationships.findRelationshipFor(part).getRelationshipId();
                        }

                        fontSpecificWriter.setRelationshipId(id);
                    }
                }
                finally
                {
                    if (TypeChecks.isInstanceOf(enumerator, IDisposable.class))
                    {
                        ((IDisposable)enumerator).dispose();
                    }
                }
            }
        }
        finally
        {
            // Iterators are disposed only when they implement IDisposable, the same pattern every
            // inner loop here follows.
            if (TypeChecks.isInstanceOf(source, IDisposable.class))
            {
                ((IDisposable)source).dispose();
            }
        }
    }

    /**
     * A null table means there is nothing to load.
     */
    public static void processFontFaces(MetricsProvider embeddedFonts, FontTable fontTable,
        PresentationLoadContext target)
    {
        if (fontTable == null)
        {
            return;
        }

        int i;
        PackageRelationship rel;
        i = 0;

        RelationshipCollection relationships = target.getRelationships();
        FontFace[] fonts = fontTable.getFaces();

        if (fonts != null && fonts.length > 0)
        {
            for (int count = fonts.length; i < count; i++)
            {
                // Checked once per face, so a requested interruption can stop loading between
                // fonts.
                target.getInterruptionToken().throwIfInterruptionRequested();

                String fontFamily = fonts[i].getFontInfo().getFamilyName();
                // Only families not yet installed are processed, and for those all four variants
                // are tried.
                if (embeddedFonts.getEmbeddedFonts().findByFontName(fontFamily) == null)
                {
                    if (fonts[i].getRegularRef() != null)
                    {
                        rel = relationships.findById(fonts[i].getRegularRef().getRelationshipId());
                        // A variant whose relationship target part does not resolve is skipped.
                        if (rel.resolveTargetPart() != null)
                        {

                            // The last argument is the variant index: 0 regular, 1 bold, 2 italic,
                            // 3 bold-italic, which matches the key bits used when writing. The
                            // font data is decoded again for each variant.
                            installFont(embeddedFonts.getEmbeddedFonts(), rel.resolveTargetPart(), fontFamily, fonts[i]
                                .getFontInfo().getCharset(), FontUtil.decodeFontData(fonts[i].getFontInfo().getFontData()),
                                fonts[i].getFontInfo().getFontStyle(), 0, target);
                        }
                    }

                    if (fonts[i].getBoldRef() != null)
                    {
                        rel = relationships.findById(fonts[i].getBoldRef().getRelationshipId());
                        if (rel.resolveTargetPart() != null)
                        {

                            installFont(embeddedFonts.getEmbeddedFonts(), rel.resolveTargetPart(), fontFamily, fonts[i]
                                .getFontInfo().getCharset(), FontUtil.decodeFontData(fonts[i].getFontInfo().getFontData()),
                                fonts[i].getFontInfo().getFontStyle(), 1, target);
                        }
                    }

                    if (fonts[i].getItalicRef() != null)
                    {
                        rel = relationships.findById(fonts[i].getItalicRef().getRelationshipId());
                        if (rel.resolveTargetPart() != null)
                        {

                            installFont(embeddedFonts.getEmbeddedFonts(), rel.resolveTargetPart(), fontFamily, fonts[i]
                                .getFontInfo().getCharset(), FontUtil.decodeFontData(fonts[i].getFontInfo().getFontData()),
                                fonts[i].getFontInfo().getFontStyle(), 2, target);
                        }
                    }

                    if (fonts[i].getBoldItalicRef() != null)
                    {
                        rel = relationships.findById(fonts[i].getBoldItalicRef().getRelationshipId());
                        if (rel.resolveTargetPart() != null)
                        {

                            installFont(embeddedFonts.getEmbeddedFonts(), rel.resolveTargetPart(), fontFamily, fonts[i]
                                .getFontInfo().getCharset(), FontUtil.decodeFontData(fonts[i].getFontInfo().getFontData()),
                                fonts[i].getFontInfo().getFontStyle(), 3, target);
                        }
                    }
                }
            }
        }
    }
}
