/*
 * Converts between plain Java values and a variant XML element that holds one of five choices:
 * string, int, float, bool or colour. readValue reads whichever choice is selected. writeValue
 * selects the choice that matches the value's runtime type and stores the value in it.
 */
package com.aspose.slides;

class ValueConverter {
    private static final com.aspose.slides.internal.runtime.KeywordTable valueKinds = new com.aspose.slides.internal.runtime.KeywordTable("strVal", "intVal", "fltVal", "boolVal", "clrVal");

    public static Object readValue(com.aspose.slides.internal.odfdraw.VariantElement element) {
        // The selected choice's name is looked up in the table, and its position picks the case; a
        // name outside the five throws.
        switch (valueKinds.indexOf(element.getSelected().getName())) {
            case 0:
                return ((com.aspose.slides.internal.odfdraw.StringValueElement) element.getSelected().getValue()).getValue();
            case 1:
                return ((com.aspose.slides.internal.odfdraw.IntValueElement) element.getSelected().getValue()).getValue();
            case 2:
                return ((com.aspose.slides.internal.odfdraw.FloatValueElement) element.getSelected().getValue()).getValue();
            case 3:
                return ((com.aspose.slides.internal.odfdraw.BoolValueElement) element.getSelected().getValue()).getValue();
            case 4:
                com.aspose.slides.internal.odfdraw.ColorElement colorElement = (com.aspose.slides.internal.odfdraw.ColorElement) element.getSelected().getValue();
                // A colour is returned as a new ColorFormat built with null and filled from the
                // element by readColor.
                ColorFormat colorFormat = new ColorFormat(null);
                ColorFormatConverter.readColor(colorFormat, colorElement);
                return colorFormat;
            default:
                throw new com.aspose.slides.exceptions.Exception();
        }
    }

    public static void writeValue(Object obj, com.aspose.slides.internal.odfdraw.VariantElement element) {
        // Types are tested in the order String, Integer, Float, Boolean, IColorFormat; other boxed
        // types such as Long or Double fall through to the throw.
        if (obj instanceof String) {
            ((com.aspose.slides.internal.odfdraw.StringValueElement) element.getChoices().select("strVal").getValue()).setValue((String) obj);
        } else if (obj instanceof Integer) {
            ((com.aspose.slides.internal.odfdraw.IntValueElement) element.getChoices().select("intVal").getValue()).setValue(Integer.valueOf(((Integer) obj).intValue()));
        } else if (obj instanceof Float) {
            ((com.aspose.slides.internal.odfdraw.FloatValueElement) element.getChoices().select("fltVal").getValue()).setValue(Float.valueOf(((Float) obj).floatValue()));
        } else if (obj instanceof Boolean) {
            ((com.aspose.slides.internal.odfdraw.BoolValueElement) element.getChoices().select("boolVal").getValue()).setValue(Boolean.valueOf(((Boolean) obj).booleanValue()));
        } else if (obj instanceof IColorFormat) {
            // Selecting clrVal yields the colour element that writeColor then fills from the
            // format.
            com.aspose.slides.internal.odfdraw.ColorElement colorElement = (com.aspose.slides.internal.odfdraw.ColorElement) element.getChoices().select("clrVal").getValue();
            ColorFormatConverter.writeColor((IColorFormat) obj, colorElement);
        } else {
            throw new com.aspose.slides.exceptions.Exception();
        }
    }
}
