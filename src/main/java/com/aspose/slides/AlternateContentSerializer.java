/*
 * Converts AlternateContent elements to and from shapes. readAlternateShape builds the main shape
 * from the first choice that has content, or from the fallback when no choice has any. When both
 * exist, it builds the fallback shape separately and links it as the main shape's parent shape.
 * readShapeProperties writes a shape back as a new "a14" choice, and writes its parent shape into
 * the content choice. It creates the fallback part first when the shape has none or is detached.
 */
package com.aspose.slides;

import com.aspose.slides.ms.System.StringExtensions;

class AlternateContentSerializer {

    static IShape readAlternateShape(
            com.aspose.slides.internal.odfdraw.AlternateContent alternateContent,
            IGroupShape groupShape,
            ShapeReadContext context)
    {
        Shape shape = null;

        com.aspose.slides.internal.odfdraw.AlternateChoice[] choices = alternateContent.getChoices();
        com.aspose.slides.internal.odfdraw.ChildElement drawing = null;

        // Only the first child of the first non-empty choice is used, and any later choices are
        // ignored.
        for (int i = 0; i < choices.length; i++)
        {
            com.aspose.slides.internal.odfdraw.AlternateChoice choice = choices[i];
            if (choice.getContent().length > 0)
            {
                drawing = choice.getContent()[0];
                break;
            }
        }

        IShape fallbackShape = null;

        if (alternateContent.getFallback() != null) {
            com.aspose.slides.internal.odfdraw.AlternateFallback fallback = alternateContent.getFallback();
            if (fallback.getContent().length > 0) {
                // The in-alternate flag is set whenever the fallback has content, and it is
                // cleared only after a non-null main shape has been created.
                context.setInAlternate(true);
                com.aspose.slides.internal.odfdraw.ChildElement fChilds = fallback.getContent()[0];
                if (drawing == null)
                    drawing = fChilds;
                else {
                    // A fallback "sp" is built directly as an AutoShape from its ShapeElement
                    // payload; any other element kind goes through ShapeFactory instead.
                    if (StringExtensions.areEqual(fChilds.getName(), "sp")){
                        ShapeCollection shapes = (ShapeCollection)groupShape.getShapes();
                        AutoShape autoShape = new AutoShape(shapes);
                        fallbackShape = autoShape;
                        AutoShapeFormatConverter.applyAutoShapeFormat(autoShape, (com.aspose.slides.internal.odfdraw.ShapeElement)fChilds.getPayload(), context);
                    }
                    else{
                        fallbackShape = ShapeFactory.createShape(fChilds, groupShape, context);
                        // ShapeFactory may have added the fallback to the group, so it is removed
                        // to keep it out of the group's visible shapes.
                        if (groupShape.getShapes().indexOf(fallbackShape) >= 0)
                            groupShape.getShapes().remove(fallbackShape);
                    }
                }
            }
        }
        // This throws when neither the choices nor the fallback had any child element.
        if (drawing == null)
            throw new com.aspose.slides.exceptions.Exception("Empty content in the AlternateContent");


        shape =(Shape) ShapeFactory.createShape(drawing, groupShape, context);
        // A null shape from ShapeFactory leaves the context untouched, drops any fallback, and
        // returns null.
        if (shape != null)
        {
            context.setCurrentShape(shape);
            context.setInAlternate(false);
            ((Shape) shape).setParentShape((Shape) fallbackShape);
        }

        return shape;
    }

    static void readShapeProperties(AutoShape autoShape, com.aspose.slides.internal.odfdraw.AlternateContent alternateContent, StyleReadContext context, FormatReader formatReader) {
        com.aspose.slides.internal.odfdraw.AlternateChoice alternateChoice = alternateContent.getChoiceTemplate().addNew();
        alternateChoice.setRequires("a14");
        AutoShapeFormatConverter.exportAutoShapeFormat(autoShape, (com.aspose.slides.internal.odfdraw.SpElement) alternateChoice.getChildren().getByName("sp").getPayload(), context, formatReader);
        com.aspose.slides.internal.odfdraw.SpElement spElement = (com.aspose.slides.internal.odfdraw.SpElement) alternateContent.getContentChoice().getElement().getChildren().getByName("sp").getPayload();
        if(autoShape.getParentShape() == null || autoShape.isDetached())
            autoShape.createFallbackPart();
        // The content choice is filled from the parent shape, which the step above ensures exists.
        AutoShapeFormatConverter.exportAutoShapeFormat((IAutoShape) autoShape.getParentShape(), spElement, context, formatReader);
    }
}
