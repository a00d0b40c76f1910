/*
 * Converts a line's fill between its in-memory form and a child element of an ODF drawing element.
 * writeFill picks the child name from the fill type code: 0 gives noFill, 1 solidFill, 2 gradFill
 * and 3 pattFill. readFill maps the child's name back to a code through fillTypeNames. In both
 * directions, colour, gradient and pattern details go to ColorFormatConverter,
 * GradientFillFormatConverter and PatternFormatSerializer.
 */
package com.aspose.slides;

class LineFillFormatConverter {

    /**
     * Each name's position is the fill type code readFill assigns, so the order must stay noFill,
     * solidFill, gradFill, pattFill; any index other than 0 to 3 reaches the exception in
     * readFill.
     */
    private static final com.aspose.slides.internal.runtime.KeywordTable fillTypeNames = new com.aspose.slides.internal.runtime.KeywordTable("noFill", "solidFill", "gradFill", "pattFill");

    public static void writeFill(ILineFillFormat fillFormat, com.aspose.slides.internal.odfdraw.ChildElement.ElementFactory dest) {
        // A fill type of -1 writes nothing, so dest gets no fill child at all; any other code
        // outside 0 to 3 throws in the default branch.
        if (fillFormat.getFillType() == -1) {
            return;
        }

        switch (fillFormat.getFillType()) {
            case 0:
                dest.add("noFill");
                break;
            case 1:
                com.aspose.slides.internal.odfdraw.SolidFillElement solidFill =
                        (com.aspose.slides.internal.odfdraw.SolidFillElement) dest.add("solidFill").getValue();
                ColorFormatConverter.writeColor(fillFormat.getSolidFillColor(), solidFill.getColorElement());
                break;
            case 2:
                com.aspose.slides.internal.odfdraw.GradientFillElement gradient =
                        (com.aspose.slides.internal.odfdraw.GradientFillElement) dest.add("gradFill").getValue();
                GradientFillFormatConverter.writeGradientFormat(fillFormat.getGradientFormat(), gradient);
                // Rotate-with-shape is written only for gradient fills; the solid and pattern
                // branches do not write it.
                gradient.setRotateWithShape(fillFormat.getRotateWithShape());
                break;
            case 3:
                com.aspose.slides.internal.odfdraw.PatternFillElement pattern =
                        (com.aspose.slides.internal.odfdraw.PatternFillElement) dest.add("pattFill").getValue();
                PatternFormatSerializer.writePatternFormat(fillFormat.getPatternFormat(), pattern);
                break;
            default:
                throw new com.aspose.slides.exceptions.Exception();
        }
    }

    public static void readFill(ILineFillFormat w, com.aspose.slides.internal.odfdraw.ChildElement elem) {
        // A null element leaves the format untouched, including its current fill type.
        if (elem == null) {
            return;
        }

        // The type is cleared to -1 before the name is looked up, so if the default branch throws
        // on an unknown name, the format is left with fill type -1 rather than its earlier type.
        w.setFillType((byte) -1);
        switch (fillTypeNames.indexOf(elem.getName())) {
            case 0:
                w.setFillType((byte) 0);
                break;
            case 1:
                com.aspose.slides.internal.odfdraw.SolidFillElement solidFill =
                        (com.aspose.slides.internal.odfdraw.SolidFillElement) elem.getValue();
                w.setFillType((byte) 1);
                ColorFormatConverter.readColor(w.getSolidFillColor(), solidFill.getColorValue());
                break;
            case 2:
                com.aspose.slides.internal.odfdraw.GradientFillElement gradient =
                        (com.aspose.slides.internal.odfdraw.GradientFillElement) elem.getValue();
                w.setFillType((byte) 2);
                w.setRotateWithShape(gradient.getRotateWithShape());
                GradientFillFormatConverter.readGradientFormat(w.getGradientFormat(), gradient);
                break;
            case 3:
                com.aspose.slides.internal.odfdraw.PatternFillElement pattern =
                        (com.aspose.slides.internal.odfdraw.PatternFillElement) elem.getValue();
                w.setFillType((byte) 3);
                PatternFormatSerializer.readPatternFormat(w.getPatternFormat(), pattern);
                break;
            default:
                throw new com.aspose.slides.exceptions.Exception(
                        com.aspose.slides.ms.System.StringHelper.concat("Unknown element \"", elem.getName(), "\""));
        }
    }
}
