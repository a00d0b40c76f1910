/*
 * Converts border-box math elements between parsed element data and MathBorderBox objects. Reading
 * builds the base, then sets the four hide flags and four strikethrough flags through
 * BooleanConverter and reads control properties into the box's state; all of this happens only
 * when properties exist. Saving emits only the flags that are true, writes the control attributes,
 * appends the properties block, and then writes the base. A null argument throws
 * ArgumentNullException.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.ArgumentNullException;

class MathBorderBoxConverter {
    public static MathBorderBox createBorderBox(com.aspose.slides.internal.odfdraw.BorderBoxParser t, com.aspose.slides.PresentationLoadContext context) {
        if (t == null) {
            throw new ArgumentNullException("elementData");
        } else {
            IMathElement base = MathElementFactory.createElement(t.getElement(), context);
            MathBorderBox result = new MathBorderBox(base);
            // With no properties, all eight flags keep the constructor defaults and no control
            // attributes are read.
            if (t.getProperties() != null) {
                result.setHideTop(BooleanConverter.readBoolean(t.getProperties().getHideTop()));
                result.setHideBottom(BooleanConverter.readBoolean(t.getProperties().getHideBottom()));
                result.setHideLeft(BooleanConverter.readBoolean(t.getProperties().getHideLeft()));
                result.setHideRight(BooleanConverter.readBoolean(t.getProperties().getHideRight()));
                result.setStrikethroughHorizontal(BooleanConverter.readBoolean(t.getProperties().getStrikeHorizontal()));
                result.setStrikethroughVertical(BooleanConverter.readBoolean(t.getProperties().getStrikeVertical()));
                result.setStrikethroughBottomLeftToTopRight(BooleanConverter.readBoolean(t.getProperties().getStrikeBottomLeftToTopRight()));
                result.setStrikethroughTopLeftToBottomRight(BooleanConverter.readBoolean(t.getProperties().getStrikeTopLeftToBottomRight()));
                // Control properties go into getState(), the same object that saving reads from.
                MathAttributeConverter.readAttributes(result.getState(), t.getProperties().getControlProperties(), context);
            }

            return result;
        }
    }

    public static void saveBorderBox(MathBorderBox borderBox, com.aspose.slides.internal.odfdraw.BorderBoxParser t, com.aspose.slides.PptxSerializationContext context) {
        if (borderBox == null) {
            throw new ArgumentNullException("borderBox");
        } else if (t == null) {
            throw new ArgumentNullException("elementData");
        } else {
            // Each flag is written only when true. A false flag leaves its item list empty, so a
            // box with no flags set produces a properties block holding only control attributes.
            com.aspose.slides.internal.odfdraw.BorderBoxProperties properties = new com.aspose.slides.internal.odfdraw.BorderBoxProperties();
            if (borderBox.getHideTop()) {
                properties.getHideTopItems().add(BooleanConverter.writeBoolean(borderBox.getHideTop()));
            }

            if (borderBox.getHideBottom()) {
                properties.getHideBottomItems().add(BooleanConverter.writeBoolean(borderBox.getHideBottom()));
            }

            if (borderBox.getHideLeft()) {
                properties.getHideLeftItems().add(BooleanConverter.writeBoolean(borderBox.getHideLeft()));
            }

            if (borderBox.getHideRight()) {
                properties.getHideRightItems().add(BooleanConverter.writeBoolean(borderBox.getHideRight()));
            }

            if (borderBox.getStrikethroughHorizontal()) {
                properties.getStrikeHorizontalItems().add(BooleanConverter.writeBoolean(borderBox.getStrikethroughHorizontal()));
            }

            if (borderBox.getStrikethroughVertical()) {
                properties.getStrikeVerticalItems().add(BooleanConverter.writeBoolean(borderBox.getStrikethroughVertical()));
            }

            if (borderBox.getStrikethroughBottomLeftToTopRight()) {
                properties.getStrikeBottomLeftToTopRightItems().add(BooleanConverter.writeBoolean(borderBox.getStrikethroughBottomLeftToTopRight()));
            }

            if (borderBox.getStrikethroughTopLeftToBottomRight()) {
                properties.getStrikeTopLeftToBottomRightItems().add(BooleanConverter.writeBoolean(borderBox.getStrikethroughTopLeftToBottomRight()));
            }

            // The same order as for bars applies: control attributes, then the properties block,
            // then the base element.
            MathAttributeConverter.writeAttributes(borderBox.getState(), properties.getControlPropertiesItems(), context);
            t.getItems().add(properties);
            MathElementFactory.writeElement(t.getElement(), borderBox.getBase(), context);
        }
    }
}
