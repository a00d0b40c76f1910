/*
 * Holds the pieces of one SmartArt: its group shape, the data, layout, colors, style, quick-style
 * and drawing definitions, and a relationship collection. The loaders fill these fields one at a
 * time, the SmartArt reader and writer read them, and the template code sets single fields to null
 * before loading a replacement. No accessor checks its value, so any field may be null.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odfdraw.ColorsDefElement;
import com.aspose.slides.internal.odfdraw.ColorsDefinition;
import com.aspose.slides.internal.odfdraw.DataDefinition;
import com.aspose.slides.internal.odfdraw.DrawingDefinition;
import com.aspose.slides.internal.odfdraw.QuickStyleDefinition;
import com.aspose.slides.internal.odfdraw.StyleDefinition;

class SmartArtParts extends GraphicalObjectState {

	/**
	 * In SmartArtReader.read, this is cast to GroupShape, and its group properties are copied onto
	 * the SmartArt when a dataModelExt extension is found.
	 */
	private IGroupShape groupShape;
	private DataDefinition dataPart;
	private ColorsDefElement layoutPart;
	/**
	 * Relationship collection tied to these parts; SmartArtReader.write hands it to a new load
	 * context.
	 */
	private com.aspose.slides.internal.packaging.RelationshipCollection context;
	/**
	 * SmartArtReader.read takes the extension document, the fill and effect style data and the
	 * line style all from this part.
	 */
	private ColorsDefinition colorsPart;
	private StyleDefinition stylePart;
	/**
	 * QuickStyleLoader.read sets this field and QuickStyleLoader.write serializes it.
	 */
	private QuickStyleDefinition quickStylePart;
	private DrawingDefinition drawingPart;

	public IGroupShape getGroupShape() { return groupShape; }
	public DataDefinition getDataPart() { return dataPart; }
	public ColorsDefElement getLayoutPart() { return layoutPart; }


	public void setGroupShape(IGroupShape value) { groupShape = value; }
	public void setContext(com.aspose.slides.internal.packaging.RelationshipCollection value) { context = value; }
	public void setStylePart(StyleDefinition value) { stylePart = value; }
	public void setColorsPart(ColorsDefinition value) { colorsPart = value; }
	public void setQuickStylePart(QuickStyleDefinition value) { quickStylePart = value; }
	public void setDrawingPart(DrawingDefinition value) { drawingPart = value; }
	public void setLayoutPart(ColorsDefElement value) { layoutPart = value; }
	public void setDataPart(DataDefinition value) { dataPart = value; }
	public com.aspose.slides.internal.packaging.RelationshipCollection getContext() { return context; }
	public ColorsDefinition getColorsPart() { return colorsPart; }
	public StyleDefinition getStylePart() { return stylePart; }
	public QuickStyleDefinition getQuickStylePart() { return quickStylePart; }
	public DrawingDefinition getDrawingPart() { return drawingPart; }
}
