/*
 * Wraps a dictionary and reads its base font entry as text.
 */
package com.aspose.slides.internal.cos;

import com.aspose.slides.internal.lang.TypeChecks;
import com.aspose.slides.internal.pdfname.Operand;
import com.aspose.slides.internal.pdfname.PdfName;
import com.aspose.slides.internal.pdfname.StringOperand;
import com.aspose.slides.internal.pdfname.VariantMap;
import com.aspose.slides.internal.text.Encoding;

public class CosFontInfo {

    private final VariantMap dict;

    public CosFontInfo(VariantMap dict) {
        this.dict = dict;
    }

    // Decodes the string entry with the default encoding; null when it is missing or not a string.
    public final String getBaseFont() {
        Operand fontOperand = dict.getRaw(PdfName.baseFont());
        if (TypeChecks.isInstanceOf(fontOperand, StringOperand.class)) {
            StringOperand nameStr = TypeChecks.tryCast(fontOperand, StringOperand.class);
            // The text depends on whatever Encoding.getDefault returns, so the same bytes can
            // decode differently under different defaults.
            return Encoding.getDefault().getString(nameStr.getBytes());
        }
        return null;
    }
}
