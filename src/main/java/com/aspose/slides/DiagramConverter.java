/*
 * Wraps a legacy diagram as a group converter: on construction it registers with its parent
 * context and marks its data loaded, exposes the diagram as its group shape, and leaves writing to
 * DiagramWriter.
 */
package com.aspose.slides;

class DiagramConverter extends ShapesGroupConverter {
    DiagramConverter(LegacyDiagram pptDiagram, ShapesGroupConverter parentContext) {
        super(parentContext);
        this.shape = pptDiagram;
        this.diagramData = pptDiagram.getContentGroup();
        this.getParentContext().addContext(this);
        this.dataLoaded = true;
    }

    final LegacyDiagram getDiagram() {
        return (LegacyDiagram)this.shape;
    }

    @Override
    Shape getGroupShape() {
        return this.getDiagram();
    }

    @Override
    void writeDiagram() {
        DiagramWriter.write(this);
    }
}
