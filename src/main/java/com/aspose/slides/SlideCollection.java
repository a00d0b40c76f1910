package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.internal.codec2.ArrayHelper;
import com.aspose.slides.internal.cos.CosDocument;
import com.aspose.slides.internal.fileio.FileStream;
import com.aspose.slides.internal.fileio.SeekableStream;
import com.aspose.slides.internal.fileio.StreamReader;
import com.aspose.slides.internal.geometry.MeasureResult;
import com.aspose.slides.internal.typing.TypeChecks;
import com.aspose.slides.ms.System.BoxingHelper;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.SystemArray;

import java.io.InputStream;
import java.util.Iterator;

/**
 * Represents a collection of slides in presentation.
*/
public final class SlideCollection implements ISlideCollection, ParentElement
{
    /**
     * Zero-length arrays cannot be changed, so one instance can be shared by every caller that
     * needs an empty slide array.
     */
    static Slide[] emptySlides = new Slide[0];

	/**
	 * Appends a slide to this slide collection.
	 * The slide layout will be the given layout,
	 * and slide properties will be inherited from the layout and the master.
	 * @param layout 
	 */
	public ISlide addEmptySlide(ILayoutSlide layout) {
		// createSlide rejects a null layout or a layout from another presentation before anything
		// is added.
		Slide slide = createSlide(layout);
		addSlideInternal(slide);
		return slide;
	}

	/**
	 * Inserts a slide into this slide collection.
	 * The slide layout will be the given layout,
	 * and slide properties will be inherited from the layout and the master.
	 * It is created and added to presentation
	 * @param position Slide position. 0 is first position.
	 * @param layout Layout slide
	 * @return New inserted slide.
	 */
	public ISlide insertEmptySlide(int position, ILayoutSlide layout){
		Slide slide = createSlide(layout);
		insertSlideInternal(position, slide);
		return slide;
	}
	
	/**
	 * Inserts a slide into this slide collection.
	 * It is created and added to presentation
	 * From specified existing slide
	 * @param position Slide position. 0 is first position.
	 * @param sourceSlide 
	 * @return 
	 */
	public ISlide insertClone(int position, ISlide sourceSlide) {
		// reorder throws for a slide that is not in this list, so the clone must be added first
		// and then moved. Position is checked against the count that already includes the clone.
		ISlide slide = addClone(sourceSlide);
		reorder(position, slide);
		return slide;
	}

	/**
	 * Inserts a slide into this slide collection.
	 * It is created and added to presentation
	 * From specified existing slide
	 * The slide will be added into specified
	 * @param position Slide position. 0 is first position.
	 * @param layout 
	 * @param sourceSlide Cloned slide
	 * @return 
	 */
	public ISlide insertClone(int position, ISlide sourceSlide, ILayoutSlide layout) {
		// Same order as the single-argument overload: add the clone, then move it.
		ISlide slide = addClone(sourceSlide, layout);
		reorder(position, slide);
		return slide;
	}

	/**
	 * Inserts a slide into this slide collection.
	 * It is created and added to presentation
	 * @param position Slide position. 0 is first position.
	 * @param sourceSlide Cloned slide
	 * @param sourceMaster The presentation must contains this master slide or its clone
	 * @param addMissingLayouts If <b>false</b> - slide-layout must already present in the same order as in slide of source presentation, or cloning fails. If <b>true</b> - slide-layout will be added if needed.
	 * @return Resulting Slide
	 */
	public ISlide insertClone(int position, ISlide sourceSlide, IMasterSlide sourceMaster, boolean addMissingLayouts) {
		// Same order as the single-argument overload: add the clone, then move it.
		ISlide slide = addClone(sourceSlide, sourceMaster, addMissingLayouts);
		reorder(position, slide);
		return slide;
	}

	/**
	 * Updates Slide position. All slides following are moved.
	 * @param position Slide position. 0 is first position.
	 * @param slide 
	 */
	public void reorder(int position, ISlide slide) {
		// Unlike insertion, position must name an existing slot, [0, size-1]. Moving a slide to
		// the end means position size-1.
		if (position < 0 || position >= size())
		{
			throw new PptxEditException("Index must lay within [0..Count-1] range.");
		}
		// This is a reference comparison, so a slide owned by another Presentation instance is
		// rejected.
		if (slide.getPresentation() != presentation)
		{
			throw new PptxEditException("Trying to move slide from other presentation.");
		}
		int oldPos = slides.indexOf(slide);
		if (oldPos < 0)
		{
			throw new PptxEditException("Trying to move removed slide.");
		}
		// Returning here leaves sections untouched when the slide is already in place.
		if (position == oldPos)
		{
			return;
		}

		// remove slide from any section
		((SectionCollection)slide.getPresentation().getSections()).removeSlide(slide);
		// if changing to the first position the slide should become the start of first section
		if (position == 0 && slide.getPresentation().getSections().size() > 0)
		{
			((Section)slide.getPresentation().getSections().get_Item(0)).setStartSlide(slide);
		}
		// Section membership is settled before the list changes; moveSlide itself does not touch
		// sections.
		moveSlide(position, slide);
	}
	
	/**
	 * Updates Slides position. All slides following are moved.
	 * @param position Slide position. 0 is first position.
	 * @param slides Consecutive Slides
	 */
	public void reorder(int position, ISlide ... slides) {
		// The whole block must fit. With 10 slides and 3 to move, position may be 0..7. This check
		// runs before the empty test, so with no slides any position up to size passes.
		if (position < 0 || position > this.size() - slides.length)
		{
			throw new PptxEditException("Index must lay within [0..Count - slides.Length] range.");
		}
		if (slides.length == 0)
		{
			return;
		}

		// Unlike the single-slide overload, this one leaves section start slides as they are.
		Dictionary<ISlide, ISlide> slidesForPosition = new Dictionary<ISlide, ISlide>(slides.length);
		for (int i = 0; i < slides.length; ++i)
		{
			ISlide slide = slides[i];
			// All arguments are validated before any slot is written, so a bad argument leaves the
			// order unchanged.
			if (slide.getPresentation() != presentation)
                    throw new PptxEditException("Trying to move slide from other presentation.");

			// Rejecting duplicates here is what lets the count test below detect a slide that is
			// no longer in the list.
			if (slidesForPosition.containsKey(slide))
                    throw new PptxEditException(StringHelper.concat("Trying to move the same slide twice. Slide number: ", BoxingHelper.boxing(slide.getSlideNumber())));

			slidesForPosition.set_Item(slides[i], slides[i]);
		}

		int thisSize = this.slides.size();
		int slidesLen = slides.length;
		int[] positionsOfSlidesForMoving = new int[slidesLen];
		int positionNumber = 0;
		// Indices are collected in collection order, ascending, not in argument order. For
		// example, arguments (D, B) in [A,B,C,D] give {1, 3}.
		for (int i = 0; i < thisSize; ++i)
		{
			if (slidesForPosition.containsKey(this.slides.get_Item(i)))
			{
				positionsOfSlidesForMoving[positionNumber++] = i;
			}
		}

		// Duplicates are excluded and every slide belongs to this presentation, so fewer matches
		// than arguments means one of them is not in the list.
		if (positionNumber < slides.length) // If positionNumber is less then slides.Length one of slides is removed
		{
			throw new PptxEditException("Trying to move removed slide.");
		}

		// Exchange the position of slides
		synchronized (this.slides.getSyncRoot())
		{
			for (int i = 0; i < slidesLen; ++i)
			{
				int currentLastSlide = positionsOfSlidesForMoving[i] - i;
				int nextLastSlide = (i + 1 < slidesLen ? positionsOfSlidesForMoving[i + 1] : thisSize) - i - 2;
				int lastSlide = nextLastSlide < position ? nextLastSlide : position - 1; // The slide in position that is less than start position do not need to be moved

				while (currentLastSlide <= lastSlide)
				{
					this.slides.set_Item(currentLastSlide, this.slides.get_Item(currentLastSlide + i + 1));
					++currentLastSlide;
				}

				if (lastSlide == position - 1) // No more slide to move
					break;
			}

			int lastTargetPos = slides.length + position - 1;

			int i = slidesLen - 1;
			for (int currentPos = 0; currentPos < slidesLen; ++currentPos)
			{
				int currentLastSlide = positionsOfSlidesForMoving[i] + currentPos;
				int nextLastSlide = (i > 0 ? positionsOfSlidesForMoving[i - 1] : -1) + currentPos + 2;
				int lastSlide = nextLastSlide > lastTargetPos ? nextLastSlide : lastTargetPos + 1; // The slide in position that is inside the target range do not need to be moved
				while (currentLastSlide >= lastSlide)
				{
					this.slides.set_Item(currentLastSlide, this.slides.get_Item(currentLastSlide - (currentPos + 1)));
					--currentLastSlide;
				}

				if (lastSlide == lastTargetPos + 1) // No more slide to move
					break;

				--i;
			}

			// The moved slides end up in argument order at position..position+n-1. For example,
			// arguments (D, B) at position 0 put D first, then B.
			for (int j = 0; j < slides.length; ++j)
			{
				this.slides.set_Item(position + j, slides[j]);
			}
		}

		// Update header and footer
		updateHeaderFooter();
	}

	/**
	 * Moves slide to the given position (it should be in that slide collection)
	 * @param indexTo Target position of slide. 0 is first position.
	 * @param slide 
	 */
	final void moveSlide(int indexTo, ISlide slide)
	{
		// Precondition: the slide is in this list. Callers check this before calling.
		int indexFrom = slides.indexOf(slide);
		if (indexTo == indexFrom)
		{
			return;
		}

		// not changing count, just updating
		synchronized (this.slides.getSyncRoot())
		{
			// Example: in [A,B,C,D], moving D to index 1 shifts C and B right by one, then writes
			// D, giving [A,D,B,C]. Moving forward shifts the slots in between left instead.
			if (indexTo < indexFrom)
			{
				for (int i = indexFrom; i > indexTo; --i)
				{
					this.slides.set_Item(i, this.slides.get_Item(i - 1));
				}
			}
			else
			{
				for (int i = indexFrom; i < indexTo; ++i)
				{
					this.slides.set_Item(i, this.slides.get_Item(i + 1));
				}
			}
			// The count never changes; only the slots between the two indices are rewritten.
			this.slides.set_Item(indexTo, slide);
		}

		updateHeaderFooter();

	}

	/**
	 * Removes a slide at the specified position from this slide collection.
	 * @param index Slide position. 0 is first position.
	 */
	public void removeAt(int index) {
		// The valid range is [0, size-1], so an empty collection rejects every index.
		if ((index < 0) || (index > (slides.size() - 1)))
		{
			throw new ArgumentOutOfRangeException("index");
		}
		remove(slides.get_Item(index));
	}

	/**
	 * Removes a specified slide from this slide collection.
	 * @param slide Slide to be removed.
	 */
	public void remove(ISlide slide) {
		// A slide that is not in this collection is ignored without error.
		if (slides.containsItem(slide))
		{
			// if removing, shall be removed from section
			((SectionCollection)presentation.getSections()).removeSlide(slide);
			// The index is taken before removal. Afterwards the same index names the slide that
			// followed, and that slide becomes the new hyperlink target.
			int index = slides.indexOf(slide);
			synchronized (slides.getSyncRoot())
			{
				slides.removeItem(slide);

				updateHeaderFooter();
				((Slide)slide).setParent(null);
			}
			// Hyperlinks are updated outside the lock, once the list no longer contains the slide.
			updateHyperlinksForSlide(slide, index);
		}
	}

	/**
	 * Inserts a clone slide 
	 * @param sourceSlide Cloned Slide
	 * @param sourceMaster The presentation must contains this master slide or its clone
	 * @param addMissingLayouts If actual layout slide missing it will be created
	 * @return The slide that was added to this collection.
	 */
	public ISlide addClone(ISlide sourceSlide, IMasterSlide sourceMaster, boolean addMissingLayouts) {
		// Both casts require the library's own classes; any other ISlide or IMasterSlide
		// implementation fails with ClassCastException.
		Slide s = (Slide)sourceSlide;
		MasterSlide m = (MasterSlide)sourceMaster;
		// Only the master must belong to the target presentation; the source slide may come from
		// any presentation.
		if (m.getPresentation() != presentation)
		{
			throw new PptxEditException("Master must belong to target presentation.");
		}

		MasterSlide sourceMasterOfClonedSlide = (MasterSlide)s.getLayoutSlideInternal().getMasterSlide();
		// pos ends at the source layout's index within its own master, or at the layout count if
		// the layout is not found there.
		int pos = 0;
		while (pos < sourceMasterOfClonedSlide.layoutSlides.size())
		{
			if (s.getLayoutSlideInternal() == sourceMasterOfClonedSlide.layoutSlides.get_Item(pos))
			{
				break;
			}
			++pos;
		}

		LayoutSlide layout = null;
		// The preferred match is the layout at the same index in the target master, but only if
		// its layout type agrees.
		if (pos < sourceMasterOfClonedSlide.layoutSlides.size() && pos < m.layoutSlides.size() && m.layoutSlides.get_Item(pos).getLayoutType() == s.getLayoutSlideInternal().getLayoutType())
		{
			layout = (LayoutSlide)m.layoutSlides.get_Item(pos);
		}
		else
		{
			// The fallback is the first layout, in master order, whose type or name matches.
			for (int i = 0; i < m.layoutSlides.size(); ++i)
			{
				// we use any matched layout slide
				if (s.getLayoutSlideInternal().getLayoutType() == m.layoutSlides.get_Item(i).getLayoutType() || StringHelper.areEqual(s.getLayoutSlideInternal().getName(), m.layoutSlides.get_Item(i).getName()))
				{
					layout = (LayoutSlide)m.layoutSlides.get_Item(i);
					break;
				}
			}
		}

		if (layout == null)
		{
			if (!addMissingLayouts)
			{
				throw new PptxEditException(StringHelper.format("Layout slide with \"{0}\" layout type or name \"{1}\" not found for specified Master slide. ", EnumHelper.getName(SlideLayoutType.class, s.getLayoutSlideInternal().getLayoutType()), s.getLayoutSlideInternal().getName()));
			}
			// With no match and addMissingLayouts false, the method throws. With it true, the
			// source layout is cloned into the target master.
			layout = (LayoutSlide)presentation.getLayoutSlides().addClone(s.getLayoutSlideInternal(), m);
		}

		return addClone(s, layout);
	}

	/**
	 * Appends a clone of the specified slide to this slide collection.
	 * @param sourceSlide Slide to be cloned.
	 * @return The slide that was added to this collection.
	 */
	public ISlide addClone(ISlide sourceSlide) {
		Slide slide = (Slide)sourceSlide;
		// The presentation stays locked for the whole clone, including master and layout
		// resolution for a foreign slide.
		synchronized (presentation)
		{
			// Within one presentation the source slide's own layout is reused, so no master or
			// layout lookup happens.
			if (slide.getPresentation() == presentation)
			{
				Slide newSlide = (Slide)SlideCloner.cloneSlide(presentation, slide.getLayoutSlide(), slide);
				return newSlide;
			}
			else
			{
				MeasureResult thisSz = ((SlideSize)presentation.getSlideSize()).getSizeInternal().toMeasureResult();
				MeasureResult from = ((SlideSize)slide.getPresentation().getSlideSize()).getSizeInternal().toMeasureResult();
				// A size mismatch only raises a warning. The clone still proceeds, and the layout
				// overload rescales its shapes.
				if (thisSz.getWidth() != from.getWidth() || thisSz.getHeight() != from.getHeight())
				{
					presentation.getWarningManager().warn("The slide-size of source and of target presentation is different!", 99);
				}

				// The master is found or cloned first; passing false then requires its layouts to
				// be matched rather than added.
				return addClone(slide, ((MasterSlideCollection)presentation.getMasters()).getOrCloneSlide(slide.getLayoutSlideInternal().getMasterSlide(), true), false);
			}
		}
	}

	/**
	 * Appends a clone of the specified slide using the given layout slide of this presentation.
	 * @param sourceSlide Slide to be cloned.
	 * @param destLayout Layout slide of the target presentation.
	 * @return The slide that was added to this collection.
	 */
	public ISlide addClone(ISlide sourceSlide, ILayoutSlide destLayout) {
		// destLayout must belong to this presentation; the source slide may come from anywhere.
		if (destLayout.getPresentation() != presentation)
		{
			throw new PptxEditException("Layout must belong to the target presentation.");
		}
		Slide slide;
		if (sourceSlide.getPresentation() == presentation)
		{
			slide = (Slide)SlideCloner.cloneSlide(presentation, destLayout, sourceSlide);
		}
		else
		{
			slide = (Slide)SlideCloner.cloneSlide(presentation, destLayout, sourceSlide);
			// For a foreign slide, the source's default text style is applied and text is
			// reformatted before scaling. Shapes are then scaled per axis by target size / source
			// size: a target width of 960 against a source width of 720 scales x by 1.333.
			slide.applySourceTextStyle(sourceSlide.getPresentation().getDefaultTextStyle());
			updateAutoShapes(slide.getShapes());
			// scale the content from the source slide size to the target slide size
			slide.scaleShapes(((SlideSize)presentation.getSlideSize()).getSizeInternal().getWidth()
					/ ((SlideSize)sourceSlide.getPresentation().getSlideSize()).getSizeInternal().getWidth(),
					((SlideSize)presentation.getSlideSize()).getSizeInternal().getHeight()
					/ ((SlideSize)sourceSlide.getPresentation().getSlideSize()).getSizeInternal().getHeight());
		}
		return slide;
	}

	/**
	 * Inserts a cloned slides to specified presentation section.
	 * If specified section already contains slides new slides will be added as last slides of section.
	 * @param sourceSlide Cloned Slide
	 * @param section Exist presentation section slides will be added to. 
	 * @return The slide that was added to this collection.
	 */
	public ISlide addClone(ISlide sourceSlide, ISection section) {
		// Null checks come first, so nothing is cloned for bad arguments.
		if (sourceSlide == null)
		{
			throw new ArgumentNullException("sourceSlide");
		}
		if (section == null)
		{
			throw new ArgumentNullException("section");
		}

		// A section not in this presentation's section collection gives -1.
		int sectionIndex = presentation.getSections().indexOf(section);
		if (sectionIndex == -1)
		{
			throw new PptxEditException("The presentation doesn't contain the specified section.");
		}
		// an empty section has to start from the new slide
		boolean isNeedToChangeSection = section.getStartedFromSlide() == null;
		// Last section
		if (sectionIndex == presentation.getSections().size() - 1)
		{
			// The last section runs to the end of the presentation, so appending puts the slide at
			// its end.
			ISlide slide = addClone(sourceSlide);
			if (isNeedToChangeSection)
			{
				((Section)section).setStartSlide(slide);
			}
			return slide;
		}

		// Not last section: inserting slide after the last slide in section
		ISection nextSection = null;
		// the next non-empty section
		for (int i = sectionIndex + 1; i < presentation.getSections().size(); i++)
		{
			// Empty sections are skipped because they have no start slide to insert before.
			ISection s = (ISection)presentation.getSections().get_Item(i);
			if (s.getStartedFromSlide() != null)
			{
				nextSection = (ISection)presentation.getSections().get_Item(i);
				break;
			}
		}

		// All later sections are empty, so this section extends to the end and appending is
		// enough.
		if (nextSection == null)
		{
			ISlide slide = addClone(sourceSlide);
			if (isNeedToChangeSection)
			{
				((Section)section).setStartSlide(slide);
			}
			return slide;
		}
		// Inserting at the index of the next section's start slide makes the clone the last slide
		// of this section. If that start slide is at index 5, the clone lands at 5 and the start
		// slide moves to 6.
		ISlide slide = insertClone(slides.indexOf(nextSection.getStartedFromSlide()), sourceSlide);
		if (isNeedToChangeSection)
		{
			((Section)section).setStartSlide(slide);
		}
		return slide;
	}

	/**
	 * Adds slides from the html stream to the end of collection.
	 * @param htmlStream Html stream
	 * @return Added slides
	 */
	public ISlide[] addFromHtml(InputStream htmlStream)
	{
		// The whole stream is read into a string before parsing.
		return addFromHtmlStream(SeekableStream.fromJava(htmlStream));
	}

	/**
	 * Adds slides from the html stream to the end of collection.
	 * @param htmlStream Html stream
	 * @param resolver Resolver of external resources
	 * @param uri Base URI
	 * @return Added slides
	 */
	public ISlide[] addFromHtml(InputStream htmlStream, IExternalResourceResolver resolver, String uri)
	{
		return addFromHtmlStreamWithResolver(SeekableStream.fromJava(htmlStream), resolver, uri);
	}

	/**
	 * Adds slides from the html text to the end of collection.
	 * @param htmlText Html text
	 * @return Added slides
	 */
	public ISlide[] addFromHtml(String htmlText)
	{
		// A start index of size() means append.
		return importFromHtml(size(), htmlText, null, "");
	}

	/**
	 * Adds slides from the html text to the end of collection.
	 * @param htmlText Html text
	 * @param resolver Resolver of external resources
	 * @param uri Base URI
	 * @return Added slides
	 */
	public ISlide[] addFromHtml(String htmlText, IExternalResourceResolver resolver, String uri)
	{
		return importFromHtml(size(), htmlText, resolver, uri);
	}

	/**
	 * Adds slides from the pdf stream.
	 * @param pdfStream Pdf stream
	 * @return Added slides
	 */
	public ISlide[] addFromPdf(InputStream pdfStream)
	{
		return importFromPdfStream(SeekableStream.fromJava(pdfStream));
	}

	/**
	 * Adds slides from the pdf file.
	 * @param pdfPath Path to the pdf file
	 * @return Added slides
	 */
	public ISlide[] addFromPdf(String pdfPath)
	{
		// The file is opened here and disposed in the finally block, whether or not the import
		// succeeds.
		FileStream stream = new FileStream(pdfPath, 3, 1, 1);
		try
		{
			return importFromPdfStream(stream);
		}
		finally
		{
			stream.dispose();
		}
	}

	/**
	 * Inserts slides from the html stream at the specified position.
	 * @param index Position of the first inserted slide
	 * @param htmlStream Html stream
	 * @return Inserted slides
	 */
	public ISlide[] insertFromHtml(int index, InputStream htmlStream)
	{
		return insertFromHtmlStream(index, SeekableStream.fromJava(htmlStream));
	}

	/**
	 * Inserts slides from the html stream at the specified position.
	 * @param index Position of the first inserted slide
	 * @param htmlStream Html stream
	 * @param resolver Resolver of external resources
	 * @param uri Base URI
	 * @return Inserted slides
	 */
	public ISlide[] insertFromHtml(int index, InputStream htmlStream, IExternalResourceResolver resolver, String uri)
	{
		return insertFromHtmlStreamWithResolver(index, SeekableStream.fromJava(htmlStream), resolver, uri);
	}

	/**
	 * Inserts slides from the html text at the specified position.
	 * @param index Position of the first inserted slide
	 * @param htmlText Html text
	 * @return Inserted slides
	 */
	public ISlide[] insertFromHtml(int index, String htmlText)
	{
		return importFromHtml(index, htmlText, null, "");
	}

	/**
	 * Inserts slides from the html text at the specified position.
	 * @param index Position of the first inserted slide
	 * @param htmlText Html text
	 * @param resolver Resolver of external resources
	 * @param uri Base URI
	 * @return Inserted slides
	 */
	public ISlide[] insertFromHtml(int index, String htmlText, IExternalResourceResolver resolver, String uri)
	{
		return importFromHtml(index, htmlText, resolver, uri);
	}

	/**
	 * Provides thread safe {@link Slide} collection reading and writing
	 */
	public Object getSyncRoot()
	{ 
		return this;
	}

    public void copyTo(SystemArray arr, int index)
	{
		slides.copyTo(arr, index);
	}

	/**
	 * Gets a value indicating whether access to this {@link Slide} collection is synchronized (thread safe)
	 */
	public boolean isSynchronized()
	{
		return false;
	}

	/** Gets the number of elements contained in the {@link Slide} collection.*/
	public int size()
	{
		return slides.size();
	}

	/**
	 * Gets {@link Slide} at specified index
	 * @param index Index of source
	 * @return {@link Slide}.
	 */
	public ISlide get_Item(int index)
	{
		return slides.get_Item(index);
	}

	/**
	 * Gets the index of the specified slide in the collection.
	 * @param slide Slide to find
	 * @return Index of the slide or -1 if it is not found.
	 */
	public int indexOf(ISlide slide)
	{
		return slides.indexOf(slide);
	}

	/**
	 * Gets {@link Slide}<b>[]</b> which corresponds to the data on a slide collection.
	 * @return The array of slides.
	 */
	public ISlide[] toArray()
	{
		return slides.toArray(new ISlide[0]);
	}

	/**
	 * Gets {@link Slide}<b>[]</b> which corresponds to the data on a slide collection.
	 * @param fromIndex Initial slide index
	 * @param slidesCount Slides count
	 * @return The array of slides.
	 */
	public ISlide[] toArray(int fromIndex, int slidesCount)
	{
				// Valid when fromIndex >= 0 and fromIndex + slidesCount <= size. Taking 3 slides
				// from index 2 needs at least 5 slides, and a count of 0 yields an empty array.
				if (fromIndex < 0 || slidesCount < 0 || fromIndex + slidesCount > size())
				{
					throw new ArgumentOutOfRangeException("startIndex", "Wrong index or slides count.");
				}
				Slide[] slidesArray = new Slide[slidesCount];
				for (int slideIndex = 0; slideIndex < slidesCount; slideIndex++)
				{
					// Every element must be a Slide for this cast to succeed.
					slidesArray[slideIndex] = (Slide)slides.get_Item(slideIndex + fromIndex);
				}
				return slidesArray;
	}

	/**
	 * Gets iterator object that can be used to iterate through the <b>Slide </b>collection.
	 * @return Iterator object that can be used to iterate through the <b>Slide </b>collection.
	 */
	public IGenericEnumerator<ISlide> iterator()
	{
		return slides.iterator();
	}

	/**
	 * Returns an iterator over this object.
	 * @return The iterator object
	 */
	public IGenericEnumerator<ISlide> iteratorJava()
	{
		return slides.iteratorJava();
	}

	private Slide createSlide(ILayoutSlide layout)
	{
		if (layout == null)
		{
			throw new ArgumentNullException("layout");
		}
		if (layout.getPresentation() != presentation)
		{
			throw new PptxEditException("Layout from other presentation specified.");
		}
		Slide slide = presentation.addSlide();
		slide.setLayoutSlide(layout);
		return slide;

	}

	/**
	 * Retargets hyperlinks that pointed at a removed slide to the slide now at its old index. If
	 * the removed slide was the last one, those hyperlinks are dropped instead.
	 */
	private void updateHyperlinksForSlide(ISlide slide, int removedSlideIndex)
	{
		// Containers from the presentation-level query are combined with those of every master,
		// layout and notes slide.
		List<IHyperlinkContainer> hyperlinks = (List<IHyperlinkContainer>)presentation.getHyperlinkQueries().getAnyHyperlinks();

		// Process Masters
		Iterator masters = presentation.getMasters().iterator();
		try
		{
			while (masters.hasNext())
			{
				IMasterSlide master = (IMasterSlide)masters.next();
				hyperlinks.addRange(master.getHyperlinkQueries().getAnyHyperlinks());
				// Process Layouts
				Iterator layouts = master.getLayoutSlides().iterator();
				try
				{
					while (layouts.hasNext())
					{
						hyperlinks.addRange(((ILayoutSlide)layouts.next()).getHyperlinkQueries().getAnyHyperlinks());
					}
				}
				finally
				{
					// Iterators that implement IDisposable are disposed even if processing throws.
					if (TypeChecks.canCast(layouts, IDisposable.class))
					{
						((IDisposable)layouts).dispose();
					}
				}
			}
		}
		finally
		{
			if (TypeChecks.canCast(masters, IDisposable.class))
			{
				((IDisposable)masters).dispose();
			}
		}

		// Process Slides
		Iterator presentationSlides = presentation.getSlides().iterator();
		try
		{
			while (presentationSlides.hasNext())
			{
				ISlide sld = (ISlide)presentationSlides.next();
				if (sld.getNotesSlideManager().getNotesSlide() != null)
				{
					hyperlinks.addRange(sld.getNotesSlideManager().getNotesSlide().getHyperlinkQueries().getAnyHyperlinks());
				}
			}
		}
		finally
		{
			if (TypeChecks.canCast(presentationSlides, IDisposable.class))
			{
				((IDisposable)presentationSlides).dispose();
			}
		}

		// Update Hyperlinks to slide
		Iterator containers = hyperlinks.iterator();
		try
		{
			while (containers.hasNext())
			{
				IHyperlinkContainer hlc = (IHyperlinkContainer)containers.next();
				// Process HlinkClick
				Hyperlink hlinkClick = (Hyperlink)hlc.getHyperlinkClick();
				// Only hyperlinks with action type 8 that target the removed slide change. Click
				// and mouse-over hyperlinks are handled the same way, each on its own.
				if (hlinkClick != null && hlinkClick.getActionType() == 8 && hlinkClick.getTargetSlide() == slide)
				{
					// The old index now holds the successor: after removing index 2 of 5 slides,
					// links point to the former index 3.
					if (removedSlideIndex < presentation.getSlides().size())
					{
						hlinkClick.getTargetSlideReference().setSlide(get_Item(removedSlideIndex));
					}
					else
					{
						hlc.getHyperlinkManager().removeHyperlinkClick();
					}
				}

				// Process HlinkOvr 
				Hyperlink hlinkOvr = (Hyperlink)hlc.getHyperlinkMouseOver();

				if (hlinkOvr != null && hlinkOvr.getActionType() == 8 && hlinkOvr.getTargetSlide() == slide)
				{
					if (removedSlideIndex < presentation.getSlides().size())
					{
						hlinkOvr.getTargetSlideReference().setSlide(get_Item(removedSlideIndex));
					}
					else
					{
						hlc.getHyperlinkManager().removeHyperlinkMouseOver();
					}
				}
			}
		}
		finally
		{
			if (TypeChecks.canCast(containers, IDisposable.class))
			{
				((IDisposable)containers).dispose();
			}
		}
	}

	/**
	 * Constructor of {@link SlideCollection} class
	 */
	
	SlideCollection(Presentation pres)
	{
		this.presentation = pres;
		slides = new List<ISlide>();
	}


	/**
	 * Helper method for internal usage. This clears the list contained in collection.
	 */
	final void clearItems()
	{
		// Only empties the list. There is no header/footer refresh, no section or hyperlink
		// update, and parents are not reset.
		slides.clear();
	}

	private ISlide[] importFromHtml(int startIndex, String htmlContent, IExternalResourceResolver resolver, String baseUri)
	{
		// startIndex may equal size(), meaning append. Anything beyond that throws before any
		// parsing.
		if (startIndex < 0 || startIndex > size())
		{
			throw new ArgumentOutOfRangeException("index"); 
		}

		try
		{
			return SlideBuilder.createSlides(presentation, startIndex, new ResourceResolverWrapper(resolver), htmlContent,
					baseUri);
		}
		catch (RuntimeException ex)
		{
			// A RuntimeException during slide creation is not rethrown; the method then returns
			// null, so callers must handle a null result.
			ArrayHelper.ignoreException(ex);
		}

		return null;
	}

	/**
	 * Inserts slides from a html stream at the specified position.
	 * @param index Position of the first inserted slide
	 * @param stream The stream of html text
	 */
	ISlide[] insertFromHtmlStream(int index, SeekableStream stream)
	{
		return importFromHtml(index, new StreamReader(stream).readToEnd(), null, "");
	}

	/**
	 * Inserts slides from a html stream at the specified position.
	 * @param index Position of the first inserted slide
	 * @param stream The stream of html text
	 */
	ISlide[] insertFromHtmlStreamWithResolver(int index, SeekableStream stream, IExternalResourceResolver resolver, String baseUri)
	{
		return importFromHtml(index, new StreamReader(stream).readToEnd(), resolver, baseUri);
	}

	ISlide[] importFromPdfStream(SeekableStream stream)
	{
		// The document is disposed in finally whether or not the import throws.
		CosDocument doc = CosDocument.open(stream);
		try
		{
			return SlidesImporter.importSlides(presentation, doc);
		}
		finally
		{
			if (doc != null)
				doc.dispose();
		}
	}

	/**
	 * Adds slides from a html stream to the end of collection.
	 * @param stream The stream of html text
	 */
	ISlide[] addFromHtmlStream(SeekableStream stream)
	{
		return importFromHtml(size(), new StreamReader(stream).readToEnd(), null, "");
	}

	/**
	 * Adds slides from a html stream to the end of collection.
	 * @param stream The stream of html text
	 */
	ISlide[] addFromHtmlStreamWithResolver(SeekableStream stream, IExternalResourceResolver resolver, String baseUri)
	{
		return importFromHtml(size(), new StreamReader(stream).readToEnd(), resolver, baseUri);
	}

	/**
	 * Inserts an existing {@link Slide} object to the specified position in a collection.
	 * It is added to presentation
	 * @param position Slide position. 0 is first position. The new slide is inserted before the slide currently at that position
	 * @param newSlide 
	 */

	final void insertSlideInternal(int position, ISlide newSlide)
	{
		// position may be 0..size; the new slide goes before the one currently at that index.
		slides.insertItem(position, newSlide);
		updateHeaderFooter();
	}



	final void updateAutoShapes(IShapeCollection shapes)
	{
		// Recurses into group shapes so that nested auto shapes are refreshed too.
		Iterator iterator = shapes.iterator();
		try
		{
			while (iterator.hasNext())
			{
				IShape sp = (IShape)iterator.next();
				if (TypeChecks.isInstanceOf(sp, IAutoShape.class))
				{
					((AutoShape)sp).refreshTextFormatting();
				}

				if (TypeChecks.isInstanceOf(sp, IGroupShape.class))
				{
					updateAutoShapes(((IGroupShape)sp).getShapes());
				}
			}
		}
		finally
		{
			if (TypeChecks.canCast(iterator, IDisposable.class))
			{
				((IDisposable)iterator).dispose();
			}
		}
	}

	final void addSlideInternal(ISlide slide)
	{	
        slides.addItem(slide);
        
        // The header/footer refresh follows every add, insert, move and remove, keeping it in step
        // with slide order.
        updateHeaderFooter();
	}

	/**
	 * The presentation this collection belongs to
	 */
    private Presentation presentation;
    /**
     * Instance that holds the slides of presentation
     */


    List<ISlide> slides;

	final Slide createBlankSlide()
	{
		
		// Unlike createSlide, no layout is assigned here.
		return presentation.addSlide();
    }
    
    /**
	 * Update according to new slide added to presentation
	 */
	final void updateHeaderFooter()
    {
        // The refresh is skipped while the presentation is loading and when no presentation is
        // set.
        if (presentation != null && !presentation.isLoading())
        {
            ((PresentationHeaderFooterManager)presentation.getHeaderFooterManager()).refresh();
        }
    }



    /**
	 * @return The parent this element belongs to.
	 */
	public ParentElement getParent_Immediate()
    {
        return presentation;
	}
	
}
