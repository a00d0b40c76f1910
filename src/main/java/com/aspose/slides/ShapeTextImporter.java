/*
 * Imports a shape's binary text data into an AutoShape, then applies inline CSS text settings from
 * the shape's style. applyShapeTextData resolves the text data through a package relationship and
 * decodes it with a binary text reader. It builds a text frame from the result, using a default
 * font list from createDefaultTextLayout. Finally it runs applyCssTextStyle on the shape's frame.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.internal.odfdraw.ShapeStyleHolder;
import com.aspose.slides.internal.odfdraw.TextDataElement;

class ShapeTextImporter {

    private static final com.aspose.slides.internal.util.KeywordTable anchorNames = new com.aspose.slides.internal.util.KeywordTable("bottom", "middle");

    /**
     * Builds a font list holder tied to the presentation with no interruption. It wraps the holder
     * in a paragraph level node set to the presentation's default text style, and returns only the
     * holder.
     */
    private static FontListHolder createDefaultTextLayout(Presentation presentation) {
        FontListHolder textLayout = new FontListHolder(new com.aspose.slides.internal.binary.FontListSource(), presentation, InterruptionToken.getNone());
        com.aspose.slides.internal.binary.TextStyleLevels levels = new com.aspose.slides.internal.binary.TextStyleLevels();
        TextStyle style = (TextStyle) ((presentation.getDefaultTextStyle()));
        ParagraphLevelNode node = new ParagraphLevelNode(levels, textLayout);
        node.setStyle(style);
        return textLayout;
    }

    public static void applyShapeTextData(AutoShape shape, ShapeStyleHolder geometry, PresentationLoadContext context) {
        TextDataElement textData = (TextDataElement) geometry.getData("textdata");
        // Missing text data or an unresolved relationship leaves the shape unchanged without
        // error.
        if (null == textData) {
            return;
        }
        com.aspose.slides.internal.packaging.PackageRelationship rel = context.getRelationships().getRelationship(textData.getRelationId());
        if (null == rel) {
            return;
        }
        com.aspose.slides.internal.fileio.MemoryStream stm = new com.aspose.slides.internal.fileio.MemoryStream(rel.resolveTargetPart().getContentBytes());
        try {
            com.aspose.slides.internal.fileio.BinaryReader reader = new com.aspose.slides.internal.fileio.BinaryReader(stm);

            com.aspose.slides.internal.binary.BinaryTextReader textReader = new com.aspose.slides.internal.binary.BinaryTextReader();
            textReader.getOptions().setFlags(4130);
            textReader.readFrom(reader);

            // An invalid read result applies nothing; the stream is still disposed in the finally
            // block.
            if (textReader.getResult().isValid()) {
                TextFrameLoader textFrameLoader = new TextFrameLoader(new TextFrame(shape), textReader);
                textFrameLoader.setFontList(createDefaultTextLayout((Presentation)shape.getPresentation()));
                TextFrameConverter.buildTextFrame(textFrameLoader);
                textFrameLoader.applyTo(shape);
                // CSS settings run after the loaded frame is applied, so they override any
                // matching values the loaded frame set.
                applyCssTextStyle(shape.getTextFrameImpl(), geometry);
            }
        } finally {
            stm.dispose();
        }
    }

    private static void applyCssTextStyle(TextFrame textFrame, ShapeStyleHolder geometr) {
        Dictionary<String, String> style = CssStyleParser.parse(geometr.getStyleText());
        ITextFrameFormat format = textFrame.getTextFrameFormat();

        if (style.containsKey("mso-wrap-style")) {
            // Only the value none turns wrapping off; any other value turns it on.
            format.setWrapText("none".equals(style.get_Item("mso-wrap-style")) ? (byte) 0 : (byte) 1);
        }

        if (style.containsKey("mso-rotate")) {
            format.setRotationAngle(com.aspose.slides.ms.System.FloatParser.parse(style.get_Item("mso-rotate")));
        }


        if (style.containsKey("v-text-anchor")) {
            // bottom maps to anchoring 2 and middle to 1; any other value, top included, maps to
            // 0.
            switch (anchorNames.indexOf(style.get_Item("v-text-anchor"))) {
                case 0: //bottom
                    format.setAnchoringType((byte) 2);
                    break;
                case 1: //middle
                    format.setAnchoringType((byte) 1);
                    break;
                default:
                    format.setAnchoringType((byte) 0);
                    break;
            }
        }
    }

}
