/*
 * Converts bar math elements between parsed element data and MathBar objects. Reading builds the
 * base element through the factory, then copies the optional position and control properties.
 * Saving creates a properties block holding a position and the control attributes, appends it to
 * the element data, and then writes the base. A null argument throws ArgumentNullException.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.ArgumentNullException;

class MathBarConverter {
    public static MathBar createBar(com.aspose.slides.internal.odfdraw.BarParser t, com.aspose.slides.PresentationLoadContext context) {
        if (t == null) {
            throw new ArgumentNullException("elementData");
        } else {
            IMathElement base = MathElementFactory.createElement(t.getElement(), context);
            MathBar result = new MathBar(base);
            // Without properties, the bar keeps its constructor defaults, and the position is set
            // only when one is present.
            if (t.getProperties() != null) {
                if (t.getProperties().getPosition() != null) {
                    result.setPosition(MathPositionConverter.toPosition(t.getProperties().getPosition().getValue()));
                }

                MathAttributeConverter.readAttributes(result.getProperties(), t.getProperties().getControlProperties(), context);
            }

            return result;
        }
    }

    public static void saveBar(MathBar bar, com.aspose.slides.internal.odfdraw.BarParser t, com.aspose.slides.PptxSerializationContext context) {
        if (bar == null) {
            throw new ArgumentNullException("domObject");
        } else if (t == null) {
            throw new ArgumentNullException("elementData");
        } else {
            com.aspose.slides.internal.odfdraw.BarProperties properties = new com.aspose.slides.internal.odfdraw.BarProperties();
            com.aspose.slides.internal.odfdraw.BarPositionElement element = new com.aspose.slides.internal.odfdraw.BarPositionElement();
            // Saving writes a position in every case, even though reading treats it as optional.
            element.setValue(MathPositionConverter.fromPosition(bar.getPosition()));
            properties.getPositionItems().add(element);
            MathAttributeConverter.writeAttributes(bar.getProperties(), properties.getControlPropertiesItems(), context);
            // The properties block is added to the items before the base element is written.
            t.getItems().add(properties);
            MathElementFactory.writeElement(t.getElement(), bar.getBase(), context);
        }
    }
}
