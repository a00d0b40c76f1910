/*
 * Converts text run properties in both directions between TextRunProperties and the odfdraw
 * TextProperties element. The bold byte decides whether the fonts go into a font element or
 * whether the fill color and the italic index go into a font reference. Line color, baseline,
 * kerning and hyperlink are transferred in both directions.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odfdraw.ChildElement;
import com.aspose.slides.internal.odfdraw.FontElement;
import com.aspose.slides.internal.odfdraw.FontReference;
import com.aspose.slides.internal.odfdraw.TextProperties;
import com.aspose.slides.internal.runtime.KeywordTable;
import com.aspose.slides.ms.System.q;

class TextRunPropertiesIO {
    /**
     * The order matters: readFonts maps index 0 to font and index 1 to fontRef.
     */
    private final static KeywordTable FONT_ELEMENTS = new KeywordTable("font", "fontRef");

    public static void writeFonts(TextRunProperties props, TextProperties.Provider odfRunProps) {
        // The method returns before getOrCreate, so a run for which hasProperties is false does
        // not create a text properties element.
        if (!props.hasProperties())
            return;
        TextProperties runProps = odfRunProps.getOrCreate();
        // Bold 0, or any value other than 1 or 2, writes no font child; the line color and the
        // values after it are still written.
        switch (props.getBold()) {
            case 1: {
                FontElement f = (FontElement) runProps.getFontChoice().select("font").getValue();
                FontsConverter.write(props.getFonts(), f);
                break;
            }
            case 2: {
                FontReference fontRef = (FontReference) runProps.getFontChoice().select("fontRef").getValue();

                ColorFormatConverter.write(props.getFillColor(),
                        fontRef.getOrCreateColor());
                fontRef.setIndex(props.getItalic());
                break;
            }

        }

        ColorFormatConverter.write(props.getLineColor(), runProps.getOrCreateLineColor());
        runProps.setBaseline(props.getBaseline());
        runProps.setKerning(props.getKerning());
        runProps.getHyperlinkSlot().assign(props.getHyperlink().get());
    }

    public static void readFonts(TextRunProperties props, TextProperties odfRunProps) {

        if (odfRunProps == null)
            return;
        ChildElement fontElement = odfRunProps.getFontElement();
        if (fontElement == null) {
            // A missing font child resets bold to 0 but leaves fonts, fill color and italic
            // unchanged.
            props.setBold((byte)0);
        } else {
            int elementIndex = FONT_ELEMENTS.indexOf(fontElement.getName());
            switch (elementIndex) {
                case 0: {
                    FontElement f = (FontElement) fontElement.getValue();
                    props.setBold((byte)1);
                    FontsConverter.read(props.getFonts(), f);
                    break;
                }

                case 1: {
                    FontReference fontRef = (FontReference) fontElement.getValue();
                    props.setBold((byte)2);
                    ColorFormatConverter.read(props.getFillColor(),
                            fontRef.getColor());
                    props.setItalic(fontRef.getIndex());
                    break;
                }

                default:
                    throw new com.aspose.slides.exceptions.Exception(q.do__39("Unknown element \"", fontElement.getName(), "\""));
            }
        }

        ColorFormatConverter.read(props.getLineColor(), odfRunProps.getLineColor());
        // Both values are cast to byte, so any result outside -128 to 127 wraps.
        props.setBaseline((byte) odfRunProps.getBaseline());
        props.setKerning((byte) odfRunProps.getKerning());
        props.getHyperlink().set(odfRunProps.getHyperlink());
    }
}
