package com.aspose.slides;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;

/// <summary>
/// HTML controller that embeds all fonts into the HTML document.
/// </summary>
public class EmbedAllFontsHtmlController implements IHtmlFormattingController {
    /**
     * All HTML writing is delegated to this internal controller; this class only forwards calls.
     */
    private final EmbeddedFontsHtmlControllerInternal m_controllerInternal;

    /// <summary>
    /// Initializes a new instance of the <see cref="T:Aspose.Slides.Export.EmbedAllFontsHtmlController" /> class.
    /// </summary>
    public EmbedAllFontsHtmlController() {
        // Format 0 selects DefaultFontDataProvider.
        FontDataProvider fontDataProvider = createFontDataProvider(0);
        m_controllerInternal = new EmbeddedFontsHtmlControllerInternal(fontDataProvider,
                EmbeddedFontsHtmlControllerInternal.defaultFontNameExcludeList,
                new EmbeddedFontsHtmlControllerInternal.WriteFontHandler() {
                    @Override
                    public String getDelegateId() {
                        return "Aspose.Slides.Export.EmbedAllFontsHtmlController.WriteFont(Aspose.Slides.Export.IHtmlGenerator,Aspose.Slides.IFontData,Aspose.Slides.IFontData,System.String,System.String,System.Byte[])";
                    }

                    @Override
                    public void invoke(IHtmlGenerator generator, IFontData fontData1, IFontData fontData2, String fontName, String fontExtension, byte[] fontBytes) {
                        EmbedAllFontsHtmlController.this.writeFont(generator, fontData1, fontData2, fontName, fontExtension, fontBytes);
                    }
                });
    }

    /// <summary>
    /// Initializes a new instance of the <see cref="T:Aspose.Slides.Export.EmbedAllFontsHtmlController" /> class.
    /// </summary>
    /// <param name="fontNameExcludeList">List of font names that should be excluded from embedding.</param>
    public EmbedAllFontsHtmlController(String[] fontNameExcludeList) {
        // A null list is rejected. The parameterless constructor supplies the default exclude list
        // instead.
        if (fontNameExcludeList == null) {
            throw new ArgumentNullException("fontNameExcludeList");
        }

        FontDataProvider fontDataProvider = createFontDataProvider(0);
        m_controllerInternal = new EmbeddedFontsHtmlControllerInternal(fontDataProvider, fontNameExcludeList,
                new EmbeddedFontsHtmlControllerInternal.WriteFontHandler() {
                    @Override
                    public String getDelegateId() {
                        return "Aspose.Slides.Export.EmbedAllFontsHtmlController.WriteFont(Aspose.Slides.Export.IHtmlGenerator,Aspose.Slides.IFontData,Aspose.Slides.IFontData,System.String,System.String,System.Byte[])";
                    }

                    @Override
                    public void invoke(IHtmlGenerator generator, IFontData fontData1, IFontData fontData2, String fontName, String fontExtension, byte[] fontBytes) {
                        EmbedAllFontsHtmlController.this.writeFont(generator, fontData1, fontData2, fontName, fontExtension, fontBytes);
                    }
                });
    }

    /// <summary>
    /// Creates the font data provider for the given format.
    /// </summary>
    /// <param name="format">The format.</param>
    private FontDataProvider createFontDataProvider(int format) {
        // 0 selects the default provider and 1 the alternate one. Any other value throws
        // ArgumentOutOfRangeException, reporting the value as a FontDataFormat.
        switch (format) {
            case 0:
                return new DefaultFontDataProvider();
            case 1:
                return new AlternateFontDataProvider();
            default:
                throw new ArgumentOutOfRangeException("format",
                        com.aspose.slides.ms.System.EnumHelper.box(FontDataFormat.class, format), null);
        }
    }

    final EmbeddedFontsHtmlControllerInternal getControllerInternal() {
        return m_controllerInternal;
    }

    /**
     * Called from writeDocumentStart. Which fonts are written depends on the exclude list given at
     * construction.
     */
    public void writeAllFonts(IHtmlGenerator generator, IPresentation presentation) {
        m_controllerInternal.writeEmbeddedFonts(generator, presentation);
    }

    /// <summary>
    /// Writes the document end.
    /// </summary>
    /// <param name="generator">The generator.</param>
    /// <param name="presentation">The presentation.</param>
    @Override
    public void writeDocumentEnd(IHtmlGenerator generator, IPresentation presentation) {
        m_controllerInternal.writeDocumentEnd(generator, presentation);
    }

    /// <summary>
    /// Writes the document start.
    /// </summary>
    /// <param name="generator">The generator.</param>
    /// <param name="presentation">The presentation.</param>
    @Override
    public void writeDocumentStart(IHtmlGenerator generator, IPresentation presentation) {
        m_controllerInternal.writeDocumentStart(generator, presentation);
        // Fonts are written right after the document start output, before any slide or shape
        // callbacks this controller receives.
        writeAllFonts(generator, presentation);
    }

    /// <summary>
    /// Writes the font.
    /// </summary>
    /// <param name="generator">The generator.</param>
    /// <param name="fontData">The font data.</param>
    /// <param name="fontBoldData">The font bold data.</param>
    /// <param name="fontName">Name of the font.</param>
    /// <param name="fontStyleName">Name of the font style.</param>
    /// <param name="fontBytes">The font bytes.</param>
    public void writeFont(IHtmlGenerator generator, IFontData fontData, IFontData fontBoldData, String fontName,
                          String fontStyleName, byte[] fontBytes) {
        // Fonts are embedded as Base64 data rather than referenced as separate files.
        m_controllerInternal.writeAsBase64(generator, fontData, fontBoldData, fontName, fontStyleName, fontBytes);
    }

    /// <summary>
    /// Called when processing shape ends.
    /// </summary>
    /// <param name="generator">The generator.</param>
    /// <param name="shape">The shape.</param>
    @Override
    public void writeShapeEnd(IHtmlGenerator generator, IShape shape) {
        m_controllerInternal.writeShapeEnd(generator, shape);
    }

    /// <summary>
    /// Called when processing shape starts.
    /// </summary>
    /// <param name="generator">The generator.</param>
    /// <param name="shape">The shape.</param>
    @Override
    public void writeShapeStart(IHtmlGenerator generator, IShape shape) {
        m_controllerInternal.writeShapeStart(generator, shape);
    }

    /// <summary>
    /// Called when processing slide ends.
    /// </summary>
    /// <param name="generator">The generator.</param>
    /// <param name="slide">The slide.</param>
    @Override
    public void writeSlideEnd(IHtmlGenerator generator, ISlide slide) {
        m_controllerInternal.writeSlideEnd(generator, slide);
    }

    /// <summary>
    /// Called when processing slide starts.
    /// </summary>
    /// <param name="generator">The generator.</param>
    /// <param name="slide">The slide.</param>
    @Override
    public void writeSlideStart(IHtmlGenerator generator, ISlide slide) {
        m_controllerInternal.writeSlideStart(generator, slide);
    }
}
