package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.Collections.Generic.SortedDictionary;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.internal.text.TextBuilder;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;

import java.util.Iterator;

/**
 *   Utility class for some common used methods of presentations processing.
*/
public class SlideUtil
{
	/**
	 * Aligns shapes in the slide according to the specified parameters.
	 * 
	 * @param aligningType Describes the type of alignment.
	 * @param relativeTo If true, then shapes aligns relative to the slide size; otherwise, relative the shape bounding rectangle.
	 * @param slide Parent slide of the shapes.
	 * @param shapeIndexes Indexes of shapes to be aligned. 
	 * 
	 */
	public static void alignShapes(int aligningType, boolean relativeTo, IBaseSlide slide, int[] shapeIndexes)
	{
		if (slide == null)
		{
			throw new ArgumentNullException("slide");
		}
		if (shapeIndexes == null)
		{
			throw new ArgumentNullException("shapeIndexes");
		}
		if (shapeIndexes.length == 0)
		{
			throw new ArgumentException("Indexes of shapes to be aligned should not be empty", "shapeIndexes");
		}
		
		// The sorted dictionary drops duplicate indexes and keeps the keys in ascending order, so
		// the same shape is never aligned twice.
		SortedDictionary<Integer, Integer> ind = new SortedDictionary<Integer, Integer>();
		for (int i = 0; i < shapeIndexes.length; i++)
		{
			// Negative indexes are rejected; zero is accepted.
			if (shapeIndexes[i] < 0)
			{
				throw new ArgumentException("Indexes of shapes to be aligned should be positive", "shapeIndexes");
			}

			if (!ind.containsKey(shapeIndexes[i]))
			{
				ind.addItem(shapeIndexes[i], shapeIndexes[i]);
			}
		}

		Integer[] keys = new Integer[ind.size()];
		ind.getKeys().copyTo(keys, 0);

		// The keys are sorted ascending, so checking only the last one bounds every index against
		// the slide's shape count.
		if (keys[keys.length - 1] > slide.getShapes().size() - 1)
		{
			throw new ArgumentException("Indexes of shapes to be aligned should correspond to slide shape indexes",
					"shapeIndexes");
		}

		List<IShape> shapes = new List<IShape>(ind.getKeys().size());

		// Shapes reach the aligner in ascending index order, whatever order the caller gave.
		for (int i = 0; i < ind.getKeys().size(); i++)
		{
			shapes.addItem(slide.getShapes().get_Item(keys[i]));
		}

		ShapeAligner.align(aligningType, relativeTo, shapes);
	}

	/**
	 * Aligns shapes in the slide according to the specified parameters. 
	 * 
	 * @param aligningType Describes the type of alignment.
	 * @param relativeTo If true, then shapes aligns relative to the slide size; otherwise, relative the shape bounding rectangle.
	 * @param shapes Shapes to be aligned.
	 * 
	 */
	public static void alignShapes(int aligningType, boolean relativeTo, IShapeCollection shapes)
	{
		if (shapes == null)
		{
			throw new ArgumentNullException("shapes");
		}
		// An empty collection does nothing here, while the index overload throws on an empty
		// array.
		if (shapes.size() == 0)
		{
			return;
		}
		// Every index computed below is resolved against the passed collection itself.
		int[] indexes = new int[shapes.size()];
		List<IShape> shapeList = new List<IShape>(shapes.size());
		for (int i = 0; i < shapes.size(); i++)
		{
			// indexOf gives the position of the first equal entry in this collection.
			indexes[i] = shapes.indexOf(shapes.get_Item(i));
			if (indexes[i] == i)
			{
				shapeList.addItem(shapes.get_Item(i));
			}
		}

		ShapeAligner.align(aligningType, relativeTo, shapeList);
	}

	/**
	 * Depth-first search: a group's own alternative text is tested before its children, and the
	 * first match wins.
	 */
	private static IShape findShapeByAlternativeText(IShapeCollection shapes, String altText)
	{
		for (int i = 0; i < shapes.size(); i++)
		{
			IShape shape = shapes.get_Item(i);
			if (StringHelper.compare(shape.getAlternativeText(), altText) == 0)
			{
				return shape;
			}

			if (shape instanceof GroupShape)
			{
				IShape subshape = findShapeByAlternativeText(((GroupShape)shape).getShapes(), altText);
				if (subshape != null)
				{
					return subshape;
				}
			}
		}

		return null;
	}

	static String extractText(IPresentation presentation, int[] slideNumbers)
	{
		TextBuilder sb = new TextBuilder();

		for (int num : slideNumbers)
		{
			// Slide numbers are 1-based, so number 1 reads slide index 0.
			ITextFrame[] textFrames = getAllTextBoxes(presentation.getSlides().get_Item(num - 1));
			for (ITextFrame textFrame : textFrames)
			{
				sb.append(textFrame.getText());
			}
		}

		return sb.toString();
	}

	/**
	 * Appends frames in shape order. Group contents and chart user shapes are collected in place,
	 * right after the shapes before them.
	 */
	private static void collectTextFrames(IShapeCollection shapes, List<ITextFrame> tfList)
	{
		for (int i = 0; i < shapes.size(); i++)
		{
			IGroupShape subgr = null;
			if (shapes.get_Item(i) instanceof IGroupShape)
			{
				subgr = (IGroupShape)shapes.get_Item(i);
			}
			else
			{
				IShape shape = shapes.get_Item(i);
				IAutoShape autoShape = (null);
				if (shape instanceof IAutoShape)
				{
					autoShape = (IAutoShape)shape;
				}
				if (autoShape != null)
				{
					ITextFrame tf = autoShape.getTextFrame();
					if (tf != null)
					{
						tfList.addItem(tf);
					}
				}
				else
				{
					ITable tbl = (null);
					if (shape instanceof ITable)
					{
						tbl = (ITable)shape;
					}
					if (tbl != null)
					{
						for (int k = 0; k < tbl.getRows().size(); k++)
						{
							for (int j = 0; j < tbl.getColumns().size(); j++)
							{
								// Every row and column position is visited, and cells without a
								// text frame are skipped.
								Cell cell = ((Row)tbl.getRows().get_Item(k)).getCellByIndex(j);
								if (cell.getTextFrame() != null)
								{
									tfList.addItem(cell.getTextFrame());
								}
							}
						}
					}
					else
					{
						IChart ch = (null);
						if (shape instanceof IChart)
						{
							ch = (IChart)shape;
						}
						// A chart without user shapes adds nothing.
						if (ch != null && ch.getUserShapes() != null)
						{
							subgr = ch.getUserShapes();
						}
						else
						{
							ISmartArt smartArt = (null);
							if (shape instanceof ISmartArt)
							{
								smartArt = (ISmartArt)shape;
							}
							if (smartArt != null)
							{
								Iterator iterator = smartArt.getAllNodes().iterator();
								try
								{
									while (iterator.hasNext())
									{
										// One frame per node, in the order getAllNodes returns
										// them.
										tfList.addItem(((ISmartArtNode) iterator.next()).getTextFrame());
									}
								}
								finally
								{
									// The iterator is disposed even if collecting throws.
									if (TypeChecks.isInstanceOf(iterator, IDisposable.class))
									{
										((IDisposable) iterator).dispose();
									}
								}
							}
						}
					}
				}
			}

			// Reached for groups and for chart user shapes, which are both walked as groups.
			if (subgr != null)
			{
				collectTextFrames(subgr.getShapes(), tfList);
			}

		}
	}

	/**
	 * Indexes are 1-based. With selectLayoutSlides, each slide's layout and master are collected
	 * again for every slide that shares them, so their frames can appear more than once.
	 */
	static ITextFrame[] getTextFramesOfSlides(IPresentation presentation, int[] slidesIndexes, boolean selectLayoutSlides)
	{
		List<ITextFrame> tfList = new List<ITextFrame>();

		for (int index : slidesIndexes)
		{
			collectTextFrames(presentation.getSlides().get_Item(index - 1).getShapes(), tfList);
			if (selectLayoutSlides)
			{
				collectTextFrames(presentation.getSlides().get_Item(index - 1).getLayoutSlide().getShapes(), tfList);
				collectTextFrames(presentation.getSlides().get_Item(index - 1).getLayoutSlide().getMasterSlide().getShapes(), tfList);
			}
		}

		return tfList.toArray(new ITextFrame[0]);
	}

	/**
	 * Finds shape in slide by its alternative text.
	 * 
	 * @param slide Slide to find shape in it.
	 * @param shapeTitle Alternative text of the shape.
	 * 
	 * @return Shape with the specified alternative text or null if not exists.
	 */
	public static IShape findShape(IBaseSlide slide, String shapeTitle)
	{
		return findShapeByAlternativeText(slide.getShapes(), shapeTitle);
	}

	/**
	 * Finds shape in presentation slides and masters by its alternative text.
	 * 
	 * @param presentation Presentation to find shape in it.
	 * @param shapeTitle Alternative text of the shape.
	 * 
	 * @return Shape with the specified alternative text or null if not exists.
	 */
	public static IShape findShape(IPresentation presentation, String shapeTitle)
	{
		// Masters are searched before slides, so a match on a master hides one on a slide.
		for (int i = 0; i < presentation.getMasters().size(); i++)
		{
			IShape shape = findShape(presentation.getMasters().get_Item(i), shapeTitle);
			if (shape != null)
			{
				return shape;
			}
		}

		for (int i = 0; i < presentation.getSlides().size(); i++)
		{
			IShape shape = findShape(presentation.getSlides().get_Item(i), shapeTitle);
			if (shape != null)
			{
				return shape;
			}
		}

		return null;
	}

	/**
	 * Gets all text frames of the shapes in slide.
	 * 
	 * @param slide Slide to get text from.
	 * 
	 * @return All text frames in slide.
	 */
	public static ITextFrame[] getAllTextBoxes(IBaseSlide slide)
	{
		List<ITextFrame> tfList = new List<ITextFrame>();

		collectTextFrames(slide.getShapes(), tfList);

		return tfList.toArray(new ITextFrame[0]);
	}

	/**
	 * Gets all text in slides only or also in slides and masters. All slides are handled.
	 * 
	 * @param presentation Presentation to get text from.
	 * @param withMasters If true, masters' shapes are handled as well; otherwise, slides only.
	 * 
	 * @return All text frames in presentation.
	 */
	public static ITextFrame[] getAllTextFrames(IPresentation presentation, boolean withMasters)
	{
		// Master frames come first, then slide frames. Layout slides are not visited.
		List<ITextFrame> tfList = new List<ITextFrame>();

		if (withMasters)
		{
			for (int i = 0; i < presentation.getMasters().size(); i++)
			{
				collectTextFrames(presentation.getMasters().get_Item(i).getShapes(), tfList);
			}
		}

		for (int i = 0; i < presentation.getSlides().size(); i++)
		{
			collectTextFrames(presentation.getSlides().get_Item(i).getShapes(), tfList);
		}

		return tfList.toArray(new ITextFrame[0]);
	}

}
