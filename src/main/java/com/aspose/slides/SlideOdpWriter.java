/*
 * Turns one slide into ODP page data. exportSlide first fills the page name, title, layout name
 * and a page style carrying the background fill. It then writes each shape through OdpShapeWriter
 * into the page content, and may finally append a centered text frame holding evaluation watermark
 * lines. addShapes runs the same shape loop for any collection, writing into a caller-given
 * element factory. Each shape loop checks the render context's interruption token before every
 * shape, and each style builder registers a fresh style in the OdpStyleContext on every call.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.drawing.FloatSize;
import com.aspose.slides.internal.evaluation.EvaluationInfo;
import com.aspose.slides.internal.odf.DrawingPagePropertiesElement;
import com.aspose.slides.internal.odf.ElementNodes;
import com.aspose.slides.internal.odf.FrameElement;
import com.aspose.slides.internal.odf.GraphicPropertiesElement;
import com.aspose.slides.internal.odf.PageElementData;
import com.aspose.slides.internal.odfdraw.ParagraphElement;
import com.aspose.slides.internal.odf.ParagraphPropertiesElement;
import com.aspose.slides.internal.odf.SpanElement;
import com.aspose.slides.internal.odf.StyleElement;
import com.aspose.slides.internal.odf.TextBoxElement;
import com.aspose.slides.internal.odf.TextPropertiesElement;
import com.aspose.slides.internal.operators.Operators;
import com.aspose.slides.ms.System.ConvertHelper;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;

import java.util.Iterator;

/**
 * Helper class that writes a slide's page data and shapes to ODP elements.
 */
class SlideOdpWriter {

    private static StyleElement buildGraphicStyle(OdpStyleContext ctx) {
        // Each call registers a new style in the context, so each watermark frame gets its own
        // graphic style.
        StyleElement style = ctx.createStyle("gr", 9);

        // PARAGRAPH-PROPERTIES
        ParagraphPropertiesElement pp = (ParagraphPropertiesElement) style.getContent()
                .get("paragraph-properties").create();
        pp.setAlignment((byte) 1);
        pp.setIndent(1);

        // GRAPHIC-PROPERTIES
        GraphicPropertiesElement gp = (GraphicPropertiesElement) style.getContent()
                .get("graphic-properties").create();
        gp.setFillMode(1);
        // Paddings are fixed strings in inches, independent of slide size.
        gp.setPaddingTop("0.05in");
        gp.setPaddingBottom("0.05in");
        gp.setPaddingLeft("0.1in");
        gp.setPaddingRight("0.1in");
        gp.setWrapMode(2);
        gp.setVerticalAlign(2);
        gp.setAutoFit(1);
        gp.setClip(1);
        gp.setOverflow((byte) 1);
        gp.setLocked((byte) 1);
        gp.setCapabilities("position size");
        gp.setCaptionMode((byte) 0);

        return style;
    }

    public static void addShapes(IShapeCollection shapeCollection, ElementNodes.ElementFactory addShapeDelegate, OdpStyleContext styleContext) {
        // Both arguments are checked before any iteration, so a null fails with nothing written.
        if (shapeCollection == null) {
            throw new ArgumentNullException("shapeCollection");
        }

        if (addShapeDelegate == null) {
            throw new ArgumentNullException("addShapeDelegate");
        }

        Iterator iterator = shapeCollection.iterator();
        try {
            while (iterator.hasNext()) {
                IShape sh = (IShape) iterator.next();
                // The interruption check comes before each shape, so a cancelled render stops
                // between shapes, with the earlier ones already written.
                styleContext.getRenderContext().getInterruptionToken().throwIfInterruptionRequested();
                OdpShapeWriter.writeShape(sh, addShapeDelegate, styleContext);
            }
        } finally {
            // Disposal runs in finally, whether the loop completes, is interrupted, or a shape
            // write throws.
            if (Operators.is(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
    }

    public static void exportSlide(Slide slide, PageElementData pageElementData, OdpStyleContext styleContext) {
        if (slide == null) {
            throw new ArgumentNullException("slide");
        }

        if (pageElementData == null) {
            throw new ArgumentNullException("pageElementData");
        }

        // set all properties and style at first
        fillPageProperties(slide, pageElementData, styleContext);

        // write out shapes of slide
        Iterator iterator = slide.getShapes().iterator();
        try {
            while (iterator.hasNext()) {
                IShape shape = (IShape) iterator.next();
                // Same per-shape interruption check as addShapes; here shapes go straight into the
                // page element's content.
                styleContext.getRenderContext().getInterruptionToken().throwIfInterruptionRequested();
                OdpShapeWriter.writeShape(shape, pageElementData.getContent(), styleContext);
            }
        } finally {
            if (Operators.is(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }

        // write out textframe of slide
        writeTextFrames(slide, pageElementData, styleContext);
    }

    private static StyleElement buildTextStyle(OdpStyleContext ctx) {
        // Registers a text style whose values are fixed and do not depend on the slide's own text.
        StyleElement style = ctx.createStyle("P", 1);

        TextPropertiesElement tp = (TextPropertiesElement) style.getContent()
                .get("text-properties").create();
        tp.setFontWeight(1);
        tp.setFontStyle(1);
        tp.setColor("#ff9999");
        tp.setTextDecoration("none");
        tp.setUnderline(1);
        tp.setTextTransform("auto");
        tp.setFontName("font-color");
        tp.setTextShadow("0% 100");
        tp.setFontFamily("Calibri");
        tp.setFontSize("0.4in");
        tp.setLetterSpacing("0in");
        tp.setLanguage("en");
        tp.setCountry("US");
        tp.setKerning(1);
        tp.setTextOutline("0.04in 0in 0pc #000000");
        tp.setUnderlineWidth(1);
        tp.setBold(1);
        tp.setItalic(2);
        tp.setSuperscript((byte) 1);

        return style;
    }

    private static void writeTextFrames(Slide slide, PageElementData pageElementData, OdpStyleContext ctx) {
        Presentation presentation = (Presentation) slide.getPresentation();
        // One-element array used as an output slot, which readWatermarkText fills with the custom
        // text bytes.
        byte[][] customText = {null};
        int status = Presentation.readWatermarkText((EvaluationContext) presentation.getEvaluationContext(), customText);
        byte[] customTextBytes = customText[0];
        // Default lines are used unless the status reports custom text with a non-empty byte
        // array. That array is then decoded and split on any of the four line-break forms.
        String[] lines = EvaluationInfo.getDefaultWatermarkLines();
        if (status == WatermarkStatus.CUSTOM_TEXT && customTextBytes != null && customTextBytes.length > 0) {
            lines = StringHelper.split(Presentation.decodeWatermarkText(customTextBytes),
                    new String[]{"\r\n", "\n", "\r", "\n\r"}, 0);
        }
        // the text frame is only written when all of these conditions hold
        if (!(EvaluationInfo.isEvaluationMode() && status != WatermarkStatus.DISABLED && WatermarkSettings.getMode() != 1)) {
            // Lines are resolved before this check, but nothing is added to the page when it
            // fails.
            return;
        }

        FloatSize slideSize = ((SlideSize) slide.getPresentation().getSlideSize()).getSizeData().toFloatSize();
        // Centers a fixed-size box on the slide: a 720 by 540 slide gives left (720 - 504.8) / 2 =
        // 107.6 and top (540 - 123.6) / 2 = 208.2, before conversion to ODP units.
        double left = (slideSize.getWidth() - 504.8F) / 2.0;
        double top = (slideSize.getHeight() - 123.6F) / 2.0;

        // The frame is created directly in the page content, after all shapes written by
        // exportSlide.
        FrameElement frame = (FrameElement) pageElementData.getContent().get("frame").create();
        frame.setStyle(buildGraphicStyle(ctx).getStyleRef());
        frame.setX(OdpHelpers.toOdpUnit(left));
        frame.setY(OdpHelpers.toOdpUnit(top));
        frame.setWidth("7in"); // fixed width
        frame.setHeight("1.7in"); // fixed height

        TextBoxElement textBox = (TextBoxElement) frame.getContent().get("text-box").create();

        // Both styles are built once per frame and shared by every paragraph and span below.
        StyleElement pStyle = buildParagraphStyle(ctx);
        StyleElement spanStyle = buildTextStyle(ctx);

        // out text
        for (int i = 0; i < lines.length; i++) {
            String item = lines[i];

            // Each line becomes its own paragraph holding a single span; an empty array leaves the
            // text box empty.
            ParagraphElement p = (ParagraphElement) textBox.getContent().get("p").create();
            p.setStyle(pStyle.getStyleRef());
            SpanElement span = (SpanElement) p.getContent().get(StringHelper.concat("text:", "span")).create();
            span.setStyle(spanStyle.getStyleRef());
            span.getContent().get("_TEXT").setText(item);
        }
    }

    private static StyleElement buildParagraphStyle(OdpStyleContext ctx) {
        // Shares the P prefix with the text style but passes a different second argument.
        StyleElement style = ctx.createStyle("P", 2);

        ParagraphPropertiesElement pp = (ParagraphPropertiesElement) style.getContent()
                .get("paragraph-properties").create();
        pp.setLineHeight("150%");
        pp.setLineCount(5);
        pp.setMarginLeft("1in");
        pp.setPadding("0in");
        pp.setPadding("0in");
        pp.setBorderWidth("0in");
        pp.setSpacingAfter("0in");
        pp.setKeepTogether(2);
        pp.setVerticalAlign(4);
        pp.setIndent(1);

        return style;
    }

    private static void fillPageProperties(Slide slide, PageElementData pageElementData, OdpStyleContext styleContext) {
        // Unnamed slides are given a name on the slide itself, so the change outlives the export;
        // for example, timeline index 3 yields Slide_3.
        if (StringHelper.isNullOrEmpty(slide.getName())) {
            slide.setName(StringHelper.concat("Slide_", ConvertHelper.toStringInvariant(slide.getTimelineHolder().getIndex())));
        }

        pageElementData.setName(slide.getName());
        // The title uses the slide id; for example, id 256 gives Slide-256.
        pageElementData.setTitle(StringHelper.format("Slide-{0}", slide.getSlideId()));
        // The master name and layout name are joined with a hyphen, so master M and layout L give
        // M-L.
        pageElementData.setLayoutName(StringHelper.concat(slide.getMasterSlideInternal().getName(), "-", slide.getLayoutSlideInternal().getName()));
        // A fresh page style per slide carries the drawing-page properties and, when needed, the
        // background fill.
        StyleElement pageStyle = styleContext.createStyle("gp", 11);
        pageElementData.setPageStyle(pageStyle.getStyleRef());

        DrawingPagePropertiesElement props = (DrawingPagePropertiesElement) pageStyle.getContent()
                .get("drawing-page-properties").create();
        props.setBackgroundType((byte) 0);
        props.setBackgroundFlag((byte) 0);
        props.setFitMode((byte) 0);
        props.setPresentation((byte) 0);
        props.setMasterShapesVisible(OdpHelpers.toOdpBoolean(slide.getShowMasterShapes()));
        // Hidden slides get visibility value 2; shown slides leave visibility unset.
        if (slide.getHidden()) {
            props.setVisibility(2);
        }

        // fall back to the layout and then the master background when none is defined
        Background bckgrnd = (Background) slide.getBackground();
        // Type -1 is treated as undefined at each level. A missing layout or master stops the
        // fallback and keeps the last background found.
        if (bckgrnd.getType() == -1 && slide.getLayoutSlide() != null) {
            bckgrnd = (Background) slide.getLayoutSlide().getBackground();
            if (bckgrnd.getType() == -1 && slide.getLayoutSlide().getMasterSlide() != null) {
                bckgrnd = (Background) slide.getLayoutSlide().getMasterSlide().getBackground();
            }
        }

        // A background of type 1 whose fill type is 0 writes fill kind 3 with an empty value and
        // creates no graphic-properties element.
        if (bckgrnd.getType() == 1 && (bckgrnd.getFillFormat().getFillType() == 0)) {
            // do not write any style
            props.setFillKind(3);
            props.setFillValue(StringHelper.EMPTY);
        } else {
            // Any other background exports its effective fill format, not the raw one, into a new
            // graphic-properties element of the page style.
            GraphicPropertiesElement gp = (GraphicPropertiesElement) pageStyle.getContent()
                    .get("graphic-properties").create();
            FillFormatExporter.exportTo(bckgrnd.getEffective().getFillFormat(), new OdpGraphicTarget(gp), styleContext.getRenderContext());
        }
    }
}
