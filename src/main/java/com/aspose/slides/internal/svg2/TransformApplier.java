/*
 * Parses a node's SVG transform attribute into a Matrix2 and stores it on a layout node. A TextRun
 * receives the matrix on its format, or as its format when it has none. Any other Transformable
 * receives it through setMatrix. Other node types are left unchanged. The matrix replaces any
 * existing transform rather than being combined with it.
 */
package com.aspose.slides.internal.svg2;

import com.aspose.slides.internal.drawing.MeasureResult;
import com.aspose.slides.internal.graphics.Matrix2;
import com.aspose.slides.internal.layout2.LayoutNode;
import com.aspose.slides.internal.layout2.TextRun;
import com.aspose.slides.internal.layout2.Transformable;
import com.aspose.slides.internal.matrixutil.MatrixConverter;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.internal.svg.ElementNode;
import com.aspose.slides.internal.svgdom.SvgNode;

public class TransformApplier extends Object
{
    public final ElementNode getTransformParser()
    {
        return transformParser;
    }

    private final ElementNode transformParser;

    public TransformApplier(ElementNode transformParser)
    {
        this.transformParser = transformParser;
    }

    public final void applyTransform(SvgNode node, LayoutNode targetNode, MeasureResult measureResult)
    {
        Matrix2 matrix = MatrixConverter.convert(transformParser.parseTransform(node.attributes.getAttribute("transform"),
                measureResult.getContext()));

        // The null checks that follow treat a null result as "not this type", so the method tries
        // TextRun first and then Transformable.
        TextRun textRun = (TextRun)TypeChecks.<TextRun>castTo(targetNode, TextRun.class);

        if (textRun != null)
        {
            if (textRun.getFormat() != null)
            {
                textRun.getFormat().setTransform(matrix);
            }
            else
            {
                textRun.setFormat(matrix);
            }
            // Returning here means a TextRun never also goes through the Transformable branch.
            return;
        }

        Transformable transformable = (Transformable)TypeChecks.<Transformable>castTo(targetNode, Transformable.class);

        if (transformable != null) transformable.setMatrix(matrix);
    }
}
