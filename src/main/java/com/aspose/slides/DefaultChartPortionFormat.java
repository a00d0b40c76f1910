/*
 * Chart portion format whose font height, kerning minimum, escapement, spacing and language ids
 * are copied from one shared instance, which is built with the private no-argument constructor.
 * The full constructor passes the line, fill, effect and colour formats to the base class and then
 * overwrites those six text values with the shared instance's.
 */
package com.aspose.slides;

class DefaultChartPortionFormat extends PortionFormatBase implements IChartPortionFormat {

    static final DefaultChartPortionFormat empty = new DefaultChartPortionFormat();

    private DefaultChartPortionFormat() {
    }

    DefaultChartPortionFormat(ParentElement parentElement,
                              LineFormat lineFormat, FillFormat mainTextFill,
                              LineFormat underlineStrokePen,
                              FillFormat underlineStrokeColor,
                              EffectFormat defaultEffectFormat, ColorFormat defaultColorFormat,
                              FormatFactory formatFactory) {
        super(parentElement, lineFormat, mainTextFill, underlineStrokePen, underlineStrokeColor, defaultEffectFormat,
                defaultColorFormat, formatFactory);

        // Copies the values the shared instance holds after the base class's no-argument setup.
        DefaultChartPortionFormat defaultFont = empty;
        fontHeight = defaultFont.getFontHeight();
        kerningMinimalSize = defaultFont.getKerningMinimalSize();
        escapement = defaultFont.getEscapement();
        spacing = defaultFont.getSpacing();
        languageId = defaultFont.getLanguageId();
        alternativeLanguageId = defaultFont.getAlternativeLanguageId();
    }

}
