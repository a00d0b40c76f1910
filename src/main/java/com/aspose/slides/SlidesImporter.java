/*
 * Builds slides from a COS document, one per root object, after sizing the presentation from the
 * first object's case dimensions. Each object is parsed into a content block, and a blank slide is
 * filled first with its positions and commands interleaved, then with its stop collections,
 * through SlideContentBuilder. The slides are returned in the order of the source objects.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.content.ContentBlock;
import com.aspose.slides.internal.content.ContentParser;
import com.aspose.slides.internal.cos.CosDocument;
import com.aspose.slides.internal.cos.CosWrapper;
import com.aspose.slides.internal.gradient.CommandEntry;
import com.aspose.slides.internal.gradient.PositionEntry;
import com.aspose.slides.internal.gradient.StopCollection;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

class SlidesImporter 
{
	private static ISlide addBlankSlide(IPresentation presentation)
	{
		// The layout is looked up by type code 11; the new slide is appended to the presentation's
		// slides.
		ILayoutSlide layout = presentation.getLayoutSlides().getByType((byte)11);
		return presentation.getSlides().addEmptySlide(layout);
	}

	public static ISlide[] importSlides(IPresentation presentation, CosDocument cosDoc)
	{
		List<ISlide> slides = new List<ISlide>();
		int count = cosDoc.getCount();
		// The size is taken only when the first object is a CosWrapper, and the third setSize
		// argument is passed as 0.
		if (count > 0 && TypeChecks.isInstanceOf(cosDoc.getRoot().getObjects().get_Item(0), CosWrapper.class))
		{
			CosWrapper backDict = (CosWrapper)cosDoc.getRoot().getObjects().get_Item(0);
			presentation.getSlideSize().setSize((float)backDict.getCase().getWidth(), (float)backDict.getCase().getHeight(), 0);
		}
		
		ContentParser parser = new ContentParser();

		for (int i = 0; i < count; i++)
		{
			// Every object is cast to CosWrapper here, so an object of another type throws a
			// ClassCastException.
			ContentBlock cont = parser.parseContent((CosWrapper)cosDoc.getRoot().getObjects().get_Item(i));
			ISlide slide = addBlankSlide(presentation);
			int fPos = 0, ctxPos = 0;
			// both lists are merged in the order given by their entries' indices
			for (int pos = 0; pos < cont.getCommands().size() + cont.getPositions().size(); pos++)
			{
				// An entry is used only when its index equals pos, and on a tie the position goes
				// first; for example positions at 0 and 2 with a command at 1 give position,
				// command, position.
				if (fPos < cont.getPositions().size() && ((PositionEntry)cont.getPositions().get_Item(fPos)).getIndex() == pos)
				{
					SlideContentBuilder.addPosition(slide, (PositionEntry)cont.getPositions().get_Item(fPos));
					fPos++;
				}
				else if (ctxPos < cont.getCommands().size() && ((CommandEntry)cont.getCommands().get_Item(ctxPos)).getIndex() == pos)
				{
					SlideContentBuilder.addCommand(slide, (CommandEntry)cont.getCommands().get_Item(ctxPos));
					ctxPos++;
				}
			}
			Iterator iterator = cont.getSubBlocks().iterator();
			try
			{
				while (iterator.hasNext())
				{
					SlideContentBuilder.addStops(slide, (StopCollection)iterator.next());
				}
			}
			finally
			{
				// The iterator is disposed in finally so it is released even when adding stops
				// throws.
				if (TypeChecks.isAssignable(iterator, IDisposable.class))
					((IDisposable)iterator).dispose();
			}
			slides.addItem(slide);
		}
		return (ISlide[])slides.toArray(new ISlide[]{});
	}
}
