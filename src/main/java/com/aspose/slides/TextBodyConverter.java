/*
 * Copies text body properties between a text frame and a body-properties data element, in both
 * directions. On load, applyTextBodyProperties reads the element into the frame: spacing, autofit,
 * columns, margins, wrap, anchoring, text style, paragraphs and 3D settings; it then marks the
 * layout as not ready. On save, exportTextBodyProperties writes the frame back into an element.
 * applyAutofit is a null-guarded entry that obtains the element from a provider before exporting.
 * Wrap option 2 corresponds to wrap text 1 in both directions, and autofit scales are divided by
 * 100 on import and multiplied by 100 on export.
 */
package com.aspose.slides;

class TextBodyConverter {

    private static final com.aspose.slides.internal.util.KeywordTable autofitNames = new com.aspose.slides.internal.util.KeywordTable("noAutofit", "normAutofit", "spAutoFit");

    public static void applyAutofit(ITextFrame textFrame, com.aspose.slides.internal.odfdraw.TextBodyData.Provider acquire, PptxSerializationContext context) {
        if (null == textFrame) {
            return;
        }

        // The provider is asked for the body only after the frame is known to be non-null.
        com.aspose.slides.internal.odfdraw.TextBodyData textBody = acquire.get();
        exportTextBodyProperties(textFrame, textBody, context);
    }

    public static void applyTextBodyProperties(ITextFrame textFrame, com.aspose.slides.internal.odfdraw.TextBodyData textBody, PresentationLoadContext context) {
        if (null == textBody) {
            return;
        }

        com.aspose.slides.internal.odfdraw.BodyProperties attr = textBody.getProperties();
        TextFrame textFrameEx = (TextFrame) textFrame;
        textFrameEx.frameFormat.getSpacing().setSpacing(attr.getSpacing());

        ITextFrameFormat textFrameFormat = textFrame.getTextFrameFormat();
        TextFrameFormat formatEx = (TextFrameFormat) textFrameFormat;
        // Reset to -1 first, so a body without an autofit element leaves the mode unset instead of
        // keeping an earlier value.
        formatEx.setBodyMode((byte) -1);

        if (attr.getAutofit() != null) {
            switch (autofitNames.indexOf(attr.getAutofit().getName())) {
                case 0: //noAutofit
                    formatEx.setBodyMode((byte) 0);
                    break;
                case 1: //normAutofit
                    // Scales are stored divided by 100: a font scale of 90 becomes 0.9, and
                    // line-spacing reduction is treated the same way.
                    com.aspose.slides.internal.odfdraw.NormAutofit naf = (com.aspose.slides.internal.odfdraw.NormAutofit) (attr.getAutofit().getValue());
                    formatEx.setBodyMode((byte) 1);
                    formatEx.setRotation(naf.getFontScale() / 100.0f);
                    formatEx.setSpacingValue(naf.getLineSpacingReduction() / 100.0f);
                    break;
                case 2://spAutoFit
                    formatEx.setBodyMode((byte) 2);
                    break;
                default:
                    // Any other autofit name is rejected with an exception that quotes it.
                    throw new com.aspose.slides.exceptions.Exception(com.aspose.slides.ms.System.StringExtensions.concat("Unknown element \"", attr.getAutofit().getName(), "\""));
            }
        }

        formatEx.setColumnCount(attr.getColumnCount());
        formatEx.setColumnSpacing(attr.getColumnSpacing());
        formatEx.setColumnStyle(attr.getColumnStyle());
        formatEx.setRotationAngle(attr.getRotationAngle());
        formatEx.setBodyFlag(attr.getBodyFlag());

        NumberConverter.applyEffects(formatEx.getBodyProperties(), attr.getExtensions());

        formatEx.setRawMode(attr.getRawMode());
        formatEx.setRawFlag(attr.getAnchorMode());
        formatEx.setRawVertical(attr.getRawVertical());
        formatEx.setAnchorBase(attr.getAnchorBase());
        formatEx.setFlag(attr.getFlag());
        formatEx.setAnchorMode(attr.getAutoFitMode());

        textFrameFormat.setTextVerticalType(attr.getVerticalType());
        textFrameFormat.setMarginLeft(attr.getLeftMargin());
        textFrameFormat.setMarginTop(attr.getTopMargin());
        textFrameFormat.setMarginRight(attr.getRightMargin());
        textFrameFormat.setMarginBottom(attr.getBottomMargin());
        // Wrap option 0 leaves the frame's wrapping untouched; 2 turns wrapping on and any other
        // value turns it off.
        if (attr.getWrapOption() != 0) {
            textFrame.getTextFrameFormat().setWrapText(attr.getWrapOption() == 2 ? (byte) 1 : (byte) 0);
        }
        textFrameFormat.setAnchoringType(attr.getAnchorType());
        textFrameFormat.setCenterText(attr.getCenterText());

        TextStyleCopier.applyTextStyle(textFrameFormat.getTextStyle(), textBody.getTextStyle(), context);
        ParagraphImporter.applyParagraphs(textFrame.getParagraphs(), textBody.getParagraphs(), context);
        // The same shape3d element is offered both as a Shape3d and as a FlatText; with no
        // shape3d, both arguments are null.
        ThreeDFormatPPTXSerialization.applyThreeD(
                textFrameFormat.getThreeDFormat(),
                attr.getScene3d(),
                attr.getShape3d() == null ? null : com.aspose.slides.internal.util.TypeChecks.castTo(attr.getShape3d().getElement(), com.aspose.slides.internal.odfdraw.Shape3d.class),
                attr.getShape3d() != null ? com.aspose.slides.internal.util.TypeChecks.castTo( attr.getShape3d().getElement(), com.aspose.slides.internal.odfdraw.FlatText.class) : null);

        // Cleared last, after margins, wrap and paragraphs have all changed, so any earlier layout
        // of the frame is marked as not ready.
        textFrameEx.setLayoutReady(false);
    }

    /**
     * textBody must be non-null; only textFrame is checked.
     */
    public static void exportTextBodyProperties(ITextFrame textFrame, com.aspose.slides.internal.odfdraw.TextBodyData textBody, PptxSerializationContext context) {
        if (null == textFrame) {
            return;
        }

        com.aspose.slides.internal.odfdraw.BodyProperties properties = textBody.getProperties();
        TextFrame frameEx = (TextFrame) textFrame;
        TextFrameSpacing textFrameSpacing = frameEx.frameFormat.getSpacing();

        // -1 writes no autofit element, and any value outside -1 to 2 throws.
        switch (textFrame.getTextFrameFormat().getAutofitType()) {
            case -1:
                break;
            case 0:
                properties.getFactory().createElement("noAutofit");
                break;
            case 1:
                com.aspose.slides.internal.odfdraw.NormAutofit normal = (com.aspose.slides.internal.odfdraw.NormAutofit) properties.getFactory().createElement("normAutofit").getValue();
                // NaN means unset and is left out; otherwise the value is scaled back by 100, so
                // 0.9 becomes 90, the inverse of the import.
                if (!com.aspose.slides.ms.System.SingleExtensions.isNaN(frameEx.frameFormat.getFontScale())) {
                    normal.setFontScale(frameEx.frameFormat.getFontScale() * 100.0f);
                }
                if (!com.aspose.slides.ms.System.SingleExtensions.isNaN(frameEx.frameFormat.getLineReduction())) {
                    normal.setLineSpacingReduction(frameEx.frameFormat.getLineReduction() * 100.0f);
                }
                break;
            case 2:
                properties.getFactory().createElement("spAutoFit");
                break;
            default:
                throw new com.aspose.slides.exceptions.Exception();
        }

        ITextFrameFormat textFrameFormat = textFrame.getTextFrameFormat();
        properties.setVerticalType(textFrameFormat.getTextVerticalType());
        properties.setLeftMargin(textFrameFormat.getMarginLeft());
        properties.setTopMargin(textFrameFormat.getMarginTop());
        properties.setRightMargin(textFrameFormat.getMarginRight());
        properties.setBottomMargin(textFrameFormat.getMarginBottom());
        // -1 means unset and writes no wrap option; wrap text 1 becomes option 2 and anything else
        // option 1.
        if (textFrame.getTextFrameFormat().getWrapText() != -1) {
            properties.setWrapOption(textFrame.getTextFrameFormat().getWrapText() == 1 ? 2 : 1);
        }
        properties.setAnchorType(textFrameFormat.getAnchoringType());
        properties.setCenterText(textFrameFormat.getCenterText());

        TextStyleCopier.exportTextStyle(textFrameFormat.getTextStyle(), textBody.getTextStyleElement(), context);
        ParagraphImporter.exportParagraphs(textFrame.getParagraphs(), textBody.getParagraphElements(), context);

        TextFrameFormat textFrameFormatEx = (TextFrameFormat)textFrameFormat;

        // Columns are written only for a positive count, and the spacing is skipped along with
        // them.
        if (textFrameFormatEx.getColumnCount() > 0) {
            properties.setColumnCount(textFrameFormatEx.getColumnCount());
            properties.setColumnSpacing(textFrameFormatEx.getColumnSpacing());
        }

        properties.setAnchorMode(textFrameFormatEx.getAnchorMode());
        properties.setRotationAngle(textFrameFormatEx.getRotationAngle());
        properties.setAutoFitMode(textFrameFormatEx.getAutoFitMode());
        NumberConverter.exportExtensions(
                textFrameFormatEx.getBodyProperties(),
                properties.getExtensionList(),
                context);
        properties.setRawMode(textFrameFormatEx.getRawMode());
        properties.setRawAnchor(textFrameFormatEx.getRawAnchor());
        properties.setRawVertical(textFrameFormatEx.getRawVertical());
        properties.setAnchorBase(textFrameFormatEx.getAnchorBase());
        properties.setRightToLeft(textFrameFormatEx.isRightToLeft());
        properties.setWrapMode(textFrameFormatEx.getWrapMode());

        IThreeDFormat threeDFormat = textFrameFormatEx.getThreeDFormat();
        ThreeDFormat threeDFormatEx = (ThreeDFormat) threeDFormat;

        // A scene element is written only when the camera or the light rig has a preset other than
        // -1.
        if (threeDFormatEx.getCameraPreset() != -1 || threeDFormatEx.getLightRigPreset() != -1) {
            com.aspose.slides.internal.odfdraw.Scene3dHolder scene3d = new com.aspose.slides.internal.odfdraw.Scene3dHolder();
            CameraConverter.copyCamera(threeDFormat.getCamera(), scene3d.getCamera());
            LightRigConverter.copyLightRig(threeDFormat.getLightRig(), scene3d.getLightRig());
            properties.getScene3dElement().setScene(scene3d);
        }

        // A material of 14 or -1 on its own doesn't cause an sp3d element; one of the other
        // settings must differ from its default.
        if ((threeDFormat.getMaterial() != -1 && threeDFormat.getMaterial() != 14) ||
                threeDFormat.getContourWidth() != 0 ||
                threeDFormat.getExtrusionHeight() != 0 ||
                threeDFormatEx.getBevelPreset() != -1 ||
                threeDFormatEx.getExtrusionPreset() != -1) {

            com.aspose.slides.internal.odfdraw.Shape3d shape3d = new com.aspose.slides.internal.odfdraw.Shape3d();
            shape3d.setContourWidth(threeDFormat.getContourWidth());
            shape3d.setExtrusionHeight(threeDFormat.getExtrusionHeight());
            shape3d.setDepth(threeDFormat.getDepth());
            // An unset material of -1 is written as 14.
            shape3d.setMaterial(threeDFormat.getMaterial() != -1 ? threeDFormat.getMaterial() : 14);
            BevelConverter.copyBevel(threeDFormat.getBevelTop(), shape3d.getBevelTop());
            BevelConverter.copyBevel(threeDFormat.getBevelBottom(), shape3d.getBevelBottom());
            ColorFormatConverter.copyColor(threeDFormat.getExtrusionColor(), shape3d.getExtrusionColor());
            ColorFormatConverter.copyColor(threeDFormat.getContourColor(), shape3d.getContourColor());
            properties.addChild(new com.aspose.slides.internal.odfdraw.ChildElement("sp3d", shape3d));
        }

        // Keep-flat is written as a flatTx child with z 0, added after any sp3d child.
        boolean keepFlat = textFrameFormat.getKeepTextFlat();
        if (keepFlat) {
            com.aspose.slides.internal.odfdraw.FlatText flatText = new com.aspose.slides.internal.odfdraw.FlatText();
            flatText.setZ(0.0);
            properties.addChild(new com.aspose.slides.internal.odfdraw.ChildElement("flatTx", flatText));
        }
        // The frame's spacing value is written on every export, with no unset check.
        properties.getAttributes().setSpacingValue(textFrameSpacing.getSpacingValue());
    }
}
