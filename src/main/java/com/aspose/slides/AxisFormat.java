package com.aspose.slides;

/**
 *  Represents the axis formatting properties.
 * 
*/
public class AxisFormat implements IAxisFormat, ISlidesComponent {
    private IPresentationComponent parentComponent;
    private DirtyState dirtyState = new DirtyState();

    private Axis axis;
    private FillFormat fillFormat;
    private LineFormat lineFormat;
    private EffectFormat effectFormat;

    /**
     * Line color type is set to 0 before any caller can change it.
     */
    AxisFormat(Axis axis) {
        this.axis = axis;
        fillFormat = new FillFormat(this);
        lineFormat = new LineFormat(this);
        lineFormat.getFillFormat().getSolidFillColor().setColorType(0);
        effectFormat = new EffectFormat(this);
    }

    final DirtyState getDirtyState() {
        return dirtyState;
    }

    /**
     *  Gets the effect format.
     * 
     *  @return An object that represents the effect format.
    */
    @Override
    public final IEffectFormat getEffect() {
        return effectFormat;
    }

    /**
     *  Gets the fill format.
     * 
     *  @return An object that represents the fill format.
    */
    @Override
    public final IFillFormat getFill() {
        return fillFormat;
    }

    /**
     *  Gets the line format.
     * 
     *  @return An object that represents the line format.
    */
    @Override
    public final ILineFormat getLine() {
        return lineFormat;
    }

    /**
     * Gets the parent of this slides component.
     * 
     * @return The parent of this component.
    */
    @Override
    public final IPresentationComponent getParent_IPresentationComponent() {
        // Resolved lazily from the axis and cached. A null result is looked up again on the next
        // call.
        if (parentComponent == null) {
            IPresentationComponent[] components = {parentComponent};
            ComponentLoader.load(IPresentationComponent.class, axis, components);
            parentComponent = components[0];
        }
        return parentComponent;
    }

    /**
     * Gets the parent of the object.
    */
    @Override
    public final ParentElement getParent_Immediate() {
        return axis;
    }

    @Override
    public final long getVersion() {
        // Sum of the three child versions, each and the total wrapped to unsigned 32 bits. For
        // example, 0xFFFFFFFF + 1 + 0 gives 0.
        return ((((long) fillFormat.getVersion() & 0xFFFFFFFFL) + ((long) lineFormat.getVersion() & 0xFFFFFFFFL) & 0xFFFFFFFFL) + ((long) effectFormat.getVersion() & 0xFFFFFFFFL) & 0xFFFFFFFFL);
    }
}
