/*
 * Picks the metrics class for a font dictionary by its Subtype entry.
 */
package com.aspose.slides.internal.fonts2;

import com.aspose.slides.exceptions.IOException;
import com.aspose.slides.internal.pdfname.PdfName;
import com.aspose.slides.internal.pdfname.VariantMap;

public class FontFactory {
    /**
     * Standard metrics built from a fixed font name, for use when no font dictionary is at hand.
     */
    public static ColorResource createDefaultFont() {
        return new StandardFontMetrics("Helvetica");
    }

    /**
     * A Type entry, when present, must be Font, and a Subtype must exist, else IOException.
     * Subtypes are tested in order against standard, TrueType, Type1, Type3, Type0 and the two CID
     * kinds; any other subtype falls back to StandardFontMetrics.
     */
    public static ColorResource createFont(VariantMap dict) {
        PdfName type = (PdfName) dict.getValueOrNull(PdfName.type());
        if (type != null && !PdfName.font().equals(type)) {
            throw new IOException("Unknown font type is encountered: " + type);
        }

        PdfName subType = (PdfName) dict.getValueOrNull(PdfName.subtype());
        if (subType == null) {
            throw new IOException("A SubType entry is not found in font data.");
        }

        return subType.equals(PdfName.standardSubtype())
                ? new StandardFontMetrics(dict)
                : subType.equals(PdfName.trueType())
                ? new TrueTypeFontMetrics(dict)
                : subType.equals(PdfName.type1())
                ? new Type1FontMetrics(dict)
                : subType.equals(PdfName.type3())
                ? new Type3FontMetrics(dict)
                : subType.equals(PdfName.type0())
                ? new Type0FontMetrics(dict)
                : subType.equals(PdfName.cidFontType2())
                ? new CidTrueTypeFontMetrics(dict)
                : subType.equals(PdfName.cidFontType0())
                ? new CidType0FontMetrics(dict)
                : new StandardFontMetrics(dict);
    }
}
