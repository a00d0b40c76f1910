/*
 * Converts math accents between the MathAccent model and parsed AccentParser element data. Import
 * first builds the base element through MathElementFactory and wraps it in a new MathAccent. It
 * then copies the accent character and control properties when they are present. Export appends an
 * accent-properties child holding a character child and control properties, then writes the
 * accent's base through the factory.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.ArgumentNullException;

class MathAccentConverter {
    public static MathAccent importAccent(com.aspose.slides.internal.odfdraw.AccentParser accElementData, PresentationLoadContext plctx) {
        if (accElementData == null) {
            throw new ArgumentNullException("accElementData");
        }

        IMathElement base = MathElementFactory.importElement(accElementData.getBaseElement(), plctx);
        MathAccent mathAccent = new MathAccent(base);

        // Without accent properties, the character and layout data stay as the MathAccent
        // constructor set them.
        if (accElementData.getAccentProperties() != null) {
            if (accElementData.getAccentProperties().getAccentChar() != null) {
                mathAccent.setCharacter(accElementData.getAccentProperties().getAccentChar().getCharValue());
            }

            MathAttributeConverter.importControlProperties(mathAccent.getLayoutData(), accElementData.getAccentProperties().getControlProps(), plctx);
        }

        return mathAccent;
    }

    public static void exportAccent(MathAccent domObject, com.aspose.slides.internal.odfdraw.AccentParser accElementData, PptxSerializationContext pxsctx) {
        if (domObject == null) {
            throw new ArgumentNullException("domObject");
        }

        if (accElementData == null) {
            throw new ArgumentNullException("accElementData");
        }

        com.aspose.slides.internal.odfdraw.AccentPropertiesData accXMLData = new com.aspose.slides.internal.odfdraw.AccentPropertiesData();
        com.aspose.slides.internal.odfdraw.AccentCharData accChar = new com.aspose.slides.internal.odfdraw.AccentCharData();
        // Export always writes a character child, even though import treats that child as
        // optional.
        accChar.setCharValue(domObject.getCharacter());
        accXMLData.getChildren().add(accChar);

        MathAttributeConverter.exportControlProperties(domObject.getLayoutData(), accXMLData.getControlProperties(), pxsctx);
        accElementData.getChildren().add(accXMLData);

        // The base element is written through MathElementFactory after the properties child has
        // been added.
        MathElementFactory.exportElement(accElementData.getBaseElement(), domObject.getBase(), pxsctx);
    }

}
