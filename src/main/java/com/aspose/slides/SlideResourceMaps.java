/*
 * Collects per-slide data keyed by integer id: shape, table, text and picture records, plus style
 * text and text contexts for shapes, groups, pictures, paragraphs and text. The add methods for
 * style and paragraph data insert on the first id and append to the stored entry on repeats, so
 * content for one id builds up in call order. Getters hand out the maps themselves rather than
 * copies, so changes made through them show up here.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.text.MessageBuilder;

class SlideResourceMaps
{
	private Dictionary<Integer, ShapeData> shapeMap = new Dictionary<Integer, ShapeData>();

	private final Dictionary<Integer, MessageBuilder> shapeStyleMap = new Dictionary<Integer, MessageBuilder>();

	private Dictionary<Integer, ShapeData> groupMap = new Dictionary<Integer, ShapeData>();

	private final Dictionary<Integer, MessageBuilder> groupStyleMap = new Dictionary<Integer, MessageBuilder>();

	private Dictionary<Integer, ShapeData> tableMap = new Dictionary<Integer, ShapeData>();

	private final Dictionary<Integer, TextContext> paragraphMap = new Dictionary<Integer, TextContext>();

	private Dictionary<Integer, ShapeData> textMap = new Dictionary<Integer, ShapeData>();

	private final Dictionary<Integer, TextContext> textStyleMap = new Dictionary<Integer, TextContext>();

	private Dictionary<Integer, ShapeData> pictureMap = new Dictionary<Integer, ShapeData>();

	private final Dictionary<Integer, MessageBuilder> pictureStyleMap = new Dictionary<Integer, MessageBuilder>();

	public final Dictionary<Integer, ShapeData> getPictureMap()
	{
		return pictureMap;
	}

	public final Dictionary<Integer, MessageBuilder> getPictureStyleMap()
	{
		return pictureStyleMap;
	}

	public final Dictionary<Integer, ShapeData> getShapeMap()
	{
		return shapeMap;
	}

	/**
	 * Replaces the run list of the context already stored under shapeId, which addTextStyle must
	 * have added earlier.
	 */
	public final void addTextStyleRuns(int shapeId, List<TextRunData> textRunData)
	{
		textStyleMap.get_Item(shapeId).setItems(textRunData);
	}

	/**
	 * On a repeated id only the new context's text builder is appended; the stored context object
	 * stays in the map and the new one's other data is dropped.
	 */
	public final void addParagraph(int paragraphId, TextContext itemsToAdd)
	{
		if (paragraphMap.containsKey(paragraphId) == false)
		{
			paragraphMap.addItem(paragraphId, itemsToAdd);
		}
		else
		{
			paragraphMap.get_Item(paragraphId).getTextResult().getBuilder().append(itemsToAdd.getTextResult().getBuilder());
		}
	}

	/**
	 * For example, adding "A" then "B" for shape 7 leaves one builder for 7 holding "AB"; the
	 * second builder is not stored itself.
	 */
	public final void addShapeStyle(int shapeId, MessageBuilder argbStr)
	{
		if (shapeStyleMap.containsKey(shapeId) == false)
		{
			shapeStyleMap.addItem(shapeId, argbStr);
		}
		else
		{
			shapeStyleMap.get_Item(shapeId).append(argbStr);
		}
	}

	public final Dictionary<Integer, ShapeData> getTableMap()
	{
		return tableMap;
	}

	public final void addPictureStyle(int shapeId, MessageBuilder argbStr)
	{
		if (pictureStyleMap.containsKey(shapeId) == false)
		{
			pictureStyleMap.addItem(shapeId, argbStr);
		}
		else
		{
			pictureStyleMap.get_Item(shapeId).append(argbStr);
		}
	}

	public final Dictionary<Integer, MessageBuilder> getShapeStyleMap()
	{
		return shapeStyleMap;
	}

	/**
	 * Replaces the runs of the context that addParagraph stored earlier under paragraphId.
	 */
	public final void addParagraphRuns(int paragraphId, List<TextRunData> paragraphRuns)
	{
		paragraphMap.get_Item(paragraphId).setItems(paragraphRuns);
	}

	/**
	 * Merges the same way as addParagraph: the first context is kept, and later ones contribute
	 * only their text builder.
	 */
	public final void addTextStyle(int shapeId, TextContext itemsToAdd)
	{
		if (textStyleMap.containsKey(shapeId) == false)
		{
			textStyleMap.addItem(shapeId, itemsToAdd);
		}
		else
		{
			textStyleMap.get_Item(shapeId).getTextResult().getBuilder().append(itemsToAdd.getTextResult().getBuilder());
		}
	}

	/**
	 * Group style text for one id accumulates in call order, the same as for shapes and pictures.
	 */
	public final void addGroupStyle(int groupId, MessageBuilder stringToAdd)
	{
		if (groupStyleMap.containsKey(groupId) == false)
		{
			groupStyleMap.addItem(groupId, stringToAdd);
		}
		else
		{
			groupStyleMap.get_Item(groupId).append(stringToAdd);
		}
	}

	public final Dictionary<Integer, TextContext> getParagraphMap()
	{
		return paragraphMap;
	}

	public final Dictionary<Integer, ShapeData> getTextMap()
	{
		return textMap;
	}

	public final Dictionary<Integer, TextContext> getTextStyleMap()
	{
		return textStyleMap;
	}
}
