/*
 * Builds and caches the slide shape object for one ShapeRecord, creating it on first request
 * through the owning shape collection, or through the slide's control collection, according to the
 * record's state code. Style data and the shape index are read lazily from the record's drawing
 * data. The first getStyleData call runs readShapeIndex, which also loads the style, so
 * getShapeIndex reports -1 until that call has happened. The fonts, the children view and the
 * shape itself are each built once and then reused, and fetching fonts creates the shape if it
 * does not exist yet.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.NotImplementedException;

class ShapeLoader
{
    /**
     * Stays null until the first getStyleData call, and also stays null whenever the client data
     * holds none of the three style sources.
     */
    private ShapeStyleData styleData;


    protected ISlideComponent shape;

    private ShapeChildrenView childrenView;
    private IFontData[] fonts;
    /**
     * -1 means no index was read; only readShapeIndex changes it, and only when the index entry
     * reports an index.
     */
    private int shapeIndex = -1;

    protected ShapeRecord record;

    ShapeLoader(ShapeRecord record)
    {
        this.record = record;
    }

    void initialize()
    {
    }

    /**
     * Returns early when there is no data record. Style loading runs before the index checks, so
     * the style is loaded even when the index record is missing or its entry has no index, in
     * which case shapeIndex stays -1.
     */
    private void readShapeIndex()
    {
        com.aspose.slides.internal.paragraphformat.DrawingRecord self = getDataRecord();
        if (self == null)
        {
            return;
        }
        loadStyleData();

        com.aspose.slides.internal.paragraphformat.IndexRecord comp = self.getIndexRecord();
        if (comp == null)
        {
            return;
        }

        if (!comp.getIndexEntry().hasIndex())
        {
            return;
        }
        shapeIndex = comp.getIndexEntry().getIndexValue().getIndex();
    }

    // Later style sources override earlier ones.
    private void loadStyleData()
    {
        com.aspose.slides.internal.paragraphformat.ClientData self = getDataRecord().getClientData();
        if (self == null)
        {
            return;
        }
        if (self.getDefaultStyle() != null)
        {
            styleData = new ShapeStyleData(self.getDefaultStyle());
        }
        if (self.getOverrideStyle() != null)
        {
            styleData = new ShapeStyleData(self.getOverrideStyle());
        }
        if (self.getFinalStyle() != null)
        {
            styleData = new ShapeStyleData(self.getFinalStyle());
        }
    }

    final ShapeCollection getShapeCollection()
    {
        return record.getShapes();
    }

    final ShapeRecord getParent()
    {
        return record.getParent();
    }

    final ShapeRecord getRecord()
    {
        return record;
    }

    /**
     * Triggers readShapeIndex lazily. When no style source exists the field stays null, so every
     * later call reads the record again.
     */
    final ShapeStyleData getStyleData()
    {
        if (styleData == null)
        {
            readShapeIndex();
        }
        return styleData;
    }

    /**
     * Detaches any current shape from the shape collection before storing the new one.
     */
    final void setShape(ISlideComponent value)
    {
        removeShape();
        shape = value;
    }

    /**
     * Picks the factory from the record's state code; for example, state 8 calls
     * addConnectorInternal. State 15 goes through the slide's control collection rather than the
     * shape collection, and a state without a case ends in NotImplementedException.
     */
    final void createShape()
    {
        switch (record.getState())
        {
            case 1:
                shape = getShapeCollection().addGroupShapeInternal();
                break;
            case 2:
                shape = getShapeCollection().addShapeInternal();
                break;
            case 3:
                shape = getShapeCollection().addAutoShapeInternal();
                break;
            case 4:
                shape = getShapeCollection().addCompositeShapeInternal();
                break;
            case 7:
                shape = getShapeCollection().addBlipShapeInternal();
                break;
            case 8:
                shape = getShapeCollection().addConnectorInternal();
                break;
            case 9:
                shape = getShapeCollection().addPictureFrameInternal();
                break;
            case 10:
                shape = getShapeCollection().addBlipObjectInternal(null);
                break;
            case 11:
                shape = getShapeCollection().addObjectInternal("");
                break;
            case 12:
                shape = getShapeCollection().addEmbeddedObjectInternal();
                break;
            case 13:
                shape = getShapeCollection().addTextObjectInternal();
                break;
            case 14:
                shape = getShapeCollection().addGeometryShapeInternal();
                break;
            case 15:
                shape = ((ControlCollection)(getSlideContext().getSlide().getControls())).addControlInternal();
                break;
            default:
                shape = getShapeCollection().addShapeInternal();
                throw new NotImplementedException();
        }
    }

    final ShapeChildrenView getChildrenView()
    {
        if (childrenView == null)
        {
            childrenView = new ShapeChildrenView(this);
        }
        return childrenView;
    }

    /**
     * Creates the shape on first access through createShape; later calls return the stored one.
     */
    ISlideComponent getShape()
    {
        if (shape == null)
        {
            createShape();
        }
        return shape;
    }

    void removeShape()
    {
        if (shape != null)
        {
            getShapeCollection().remove((IShape) shape);
        }
    }

    final com.aspose.slides.internal.paragraphformat.DrawingRecord getDataRecord()
    {
        return (com.aspose.slides.internal.paragraphformat.DrawingRecord)record.getDataRecord();
    }

    final int getShapeIndex()
    {
        return shapeIndex;
    }

    final int getRecordType()
    {
        return record.getState();
    }

    final SlideRecord getSlideContext()
    {
        return record.getSlideContext();
    }

    /**
     * Cached after the first call. Getting it goes through getShape, which creates the shape as a
     * side effect when none exists yet.
     */
    final IFontData[] getFonts2()
    {
        if (fonts == null)
        {
            fonts = getShape().getPresentation().getFontsManager().getFonts();
        }
        return fonts;
    }

    final GroupShapeLoader getContainerRecord()
    {
        return record.getContainerRecord();
    }
}
