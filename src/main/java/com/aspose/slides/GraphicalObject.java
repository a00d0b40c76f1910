/*
 * A shape whose constructors all finish by calling initialize, which sets a new ShapeBounds frame
 * and a GraphicalObjectLock. The state object and layout algorithm are handed to Shape, and the
 * package accessors cast them back to GraphicalObjectState and DefaultLayoutAlgorithm; those casts
 * hold because those are the types every constructor passes.
 */
package com.aspose.slides;

public class GraphicalObject extends Shape implements IGraphicalObject {
    GraphicalObject(ParentElement parentObj) {
        super(parentObj, new GraphicalObjectState(), new DefaultLayoutAlgorithm());
        this.initialize();
    }

    GraphicalObject(ParentElement parent, GraphicalObjectState graphicalObjectState) {
        super(parent, graphicalObjectState, new DefaultLayoutAlgorithm());
        this.initialize();
    }

    GraphicalObject(ParentElement parent, GraphicalObjectState graphicalObjectState, DefaultLayoutAlgorithm defaultLayoutAlgorithm) {
        super(parent, graphicalObjectState, defaultLayoutAlgorithm);
        this.initialize();
    }

    /**
     * Runs after the Shape constructor has finished, so the base object exists before the frame
     * and lock are set on it.
     */
    private void initialize() {
        this.setFrameData(new ShapeBounds());
        super.setShapeLock(new GraphicalObjectLock());
    }


    @Override
    OdpShapeContext getShapeContext() {
        return this.getLineFormatFactory();
    }

    @Override
    boolean hasFormatting() {
        return true;
    }

    /**
     * Calls the Shape version directly, so it does not loop back through the getShapeContext
     * override above.
     */
    DefaultLayoutAlgorithm getLineFormatFactory() {
        return (DefaultLayoutAlgorithm) super.getShapeContext();
    }

    GraphicalObjectState updateGroupTransforms() {
        return (GraphicalObjectState) super.getShapeIdData();
    }

    @Override
    public final IGraphicalObjectLock getGraphicalObjectLock() {
        return (IGraphicalObjectLock) super.getShapeLock();
    }

    @Override
    ShapeSerializationState getShapeIdData() {
        return this.updateGroupTransforms();
    }
}
