/*
 * Represents one presentation slide: it keeps the slide's comments, its link to a layout slide,
 * the hidden and show-master-shapes flags, a slide-number override, and the managers for
 * header/footer, notes, theme, timeline and transition. Rendering always goes through
 * renderToDevice, which sets a transform, fills the background and then draws master shapes,
 * layout shapes, slide shapes, master controls, layout controls and slide controls in that order.
 * Thumbnail, canvas and SVG entry points build options and a bitmap or renderer, call into that
 * path and convert the result. Each render call creates its own samples cache and disposes, in
 * finally, the entries that the presentation's shared cache does not also hold. Layout changes
 * unsubscribe the paragraph handler before the switch and resubscribe it afterwards, so it stays
 * tied to whether a layout is set.
 */
package com.aspose.slides;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.Collections.Generic.SortedList;
import com.aspose.slides.android.Size;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.exceptions.OperationCanceledException;
import com.aspose.slides.ms.System.IDisposable;

import java.io.OutputStream;
import java.util.Iterator;

/// <summary>
/// Represents a slide of a presentation.
/// </summary>
public final class Slide extends BaseSlide implements ISlide
{
	/**
	 * Created empty in the constructor; in this class it changes only through addComment and
	 * removeComment, and getSlideComments reads it.
	 */
	private List<IComment> comments;
	/**
	 * May be null; rendering, placeholder lookup and header/footer sync all check for that, but
	 * reset() dereferences it directly, so it needs a layout to be set first.
	 */
	private LayoutSlide layoutSlide;
	/**
	 * Created on first use by getHeaderFooterManagerImpl; read it through that method rather than
	 * the field so it is never null.
	 */
	private SlideHeaderFooterManager headerFooterManager;
	/**
	 * Holds the inverse of the public "hidden" property; it starts true, so a new slide is shown
	 * in a slide show.
	 */
	private boolean visible;

	/// <summary>
	/// Gets the header/footer manager of the slide.
	/// </summary>
	@Override
	public final ISlideHeaderFooterManager getHeaderFooterManager()
	{
		// Goes through the lazy accessor so public and internal callers share one manager
		// instance.
		return getHeaderFooterManagerImpl();
	}

	final SlideHeaderFooterManager getHeaderFooterManagerImpl()
	{
		// The first call creates a manager bound to this slide; every later call returns that same
		// object.
		if (headerFooterManager == null)
		{
			headerFooterManager = new SlideHeaderFooterManager(this);
		}
		return headerFooterManager;
	}

	/**
	 * Draws the slide into the caller's page, fitted to frame (a null frame falls back to the
	 * slide's own frame in renderToDevice), and returns the same page object it was given.
	 */
	final protected_ renderToPage(protected_ page, boolean flag, IShapeFrame frame,
		com.aspose.slides.internal.fh.do_<com.aspose.slides.internal.dt.case_, com.aspose.slides.internal.dt.byte_> samplesCache,
		k1 renderParams, InterruptionToken interruptionToken)
	{
		renderToDevice(page, frame, samplesCache, renderParams, interruptionToken);

		return page;
	}

	final protected_ createPage(boolean flag,
		com.aspose.slides.internal.fh.do_<com.aspose.slides.internal.dt.case_, com.aspose.slides.internal.dt.byte_> samplesCache,
		k1 renderParams, SortedList<Integer, Integer> list, InterruptionToken interruptionToken)
	{
		// The page size is the presentation's slide width and height converted to int by int__3
		// with mode 13, at 72 by 72 resolution; the sorted list is handed to the page unchanged.
		protected_ page = new protected_(com.aspose.slides.internal.l3.for_.int__3(((SlideSize)getPresentation()
				.getSlideSize()).do__6().if__4(), 13),
				com.aspose.slides.internal.l3.for_.int__3(((SlideSize)getPresentation().getSlideSize()).do__6()
				.for__4(), 13), 72.0F, 72.0F, flag, renderParams.this__2, ((Presentation)getPresentation()).goto__2(), list);
		// The slide is drawn without a frame, so its own frame sets the transform.
		renderToDeviceNoFrame(page, samplesCache, renderParams, interruptionToken);
		return page;
	}

	final protected_ createPage(boolean flag,
		com.aspose.slides.internal.fh.do_<com.aspose.slides.internal.dt.case_, com.aspose.slides.internal.dt.byte_> samplesCache,
		k1 renderParams, InterruptionToken interruptionToken)
	{
		// Same page construction as the overload above, except that null is passed where that one
		// passes its sorted list.
		protected_ page = new protected_(com.aspose.slides.internal.l3.for_.int__3(((SlideSize)getPresentation()
				.getSlideSize()).do__6().if__4(), 13),
				com.aspose.slides.internal.l3.for_.int__3(((SlideSize)getPresentation().getSlideSize()).do__6()
				.for__4(), 13), 72.0F, 72.0F, flag, renderParams.this__2, ((Presentation)getPresentation()).goto__2(), null);
		renderToDeviceNoFrame(page, samplesCache, renderParams, interruptionToken);
		return page;
	}

	final int getIndex()
	{
		// Zero-based position in the presentation's slide collection; the rendering calls below
		// add 1 to it to get a page number.
		return this.getPresentation().getSlides().indexOf(this);
	}
	/**
	 * When set, onRender is called after each non-empty shape or control layer has been drawn.
	 */
	private RenderCallback renderCallback;
	/**
	 * A single instance per slide, so the object that is subscribed is also the one unsubscribed;
	 * getDelegateId returns a fixed string for it.
	 */
	private final ParagraphFormat.do_ paragraphChangedHandler = new ParagraphFormat.do_() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PlaceholderCollection.ParentSlideParagraphChanged(Aspose.Slides.ParagraphFormat)";
            }
        };
	/**
	 * Created in the constructor and recreated lazily by its accessors if it is ever null.
	 */
	private alk timelineHolder;
	private ali transitionHolder;
	/**
	 * Final and created once in the constructor, so getThemeManager never returns null.
	 */
	private final SlideThemeManager themeManager;
	private NotesSlideManager notesSlideManager;
	private boolean showMasterShapes;

	/**
	 * Sets up every per-slide object before initSlideShowTransition runs, so that call sees ready
	 * holders and managers.
	 */
	Slide(SlideCollection collection)
	{
		super(collection);
		this.comments = new List<IComment>();
		if (timelineHolder == null)
		{
			timelineHolder = new alk();
		}
		if (transitionHolder == null)
		{
			transitionHolder = new ali();
		}

		// Passes this slide to the new transition holder before the theme and notes managers are
		// built.
		transitionHolder.do__6(this);

		themeManager = new SlideThemeManager(this);
		notesSlideManager = new NotesSlideManager(this);
		// Defaults: master shapes shown, slide visible, and no slide-number override.
		showMasterShapes = true;
		visible = true;
		// -1 is the "no override" value that getEffectiveSlideNumber checks for.
		slideNumberOverride = -1;

		initSlideShowTransition();
	}

	/**
	 * Returns the same lazily created holder as getTimelineHolder, so both paths share one
	 * instance.
	 */
	@Override
	bh do__11()
	{
		if (timelineHolder == null)
		{
			timelineHolder = new alk();
		}
		return timelineHolder;
	}

	/**
	 * Returns the same lazily created holder as getTransitionHolder, so both paths share one
	 * instance.
	 */
	@Override
	bf if__3()
	{
		if (transitionHolder == null)
		{
			transitionHolder = new ali();
		}

		return this.transitionHolder;
	}

	final alk getTimelineHolder()
	{
		if (timelineHolder == null)
		{
			timelineHolder = new alk();
		}
		return timelineHolder;
	}

	final ali getTransitionHolder()
	{
		if (transitionHolder == null)
		{
			transitionHolder = new ali();
		}
		return transitionHolder;
	}

	/// <summary>
	/// Gets a value indicating whether the slide is hidden in a slide show
	/// </summary>
	@Override
	public final boolean getHidden()
	{
		// Hidden is the negation of the stored visible flag.
		return !visible;
	}

	/// <summary>
	/// Sets a value indicating whether the slide is hidden in a slide show
	/// </summary>
	@Override
	public final void setHidden(boolean value)
	{
		// Stored inverted: setHidden(true) leaves visible false.
		visible = !value;
	}

	/// <summary>
	/// Gets layout slide for slide.
	/// </summary>
	@Override
	public final ILayoutSlide getLayoutSlide()
	{
		return this.layoutSlide;
	}

	/**
	 * Order matters: validate, unsubscribe while the old layout is still set, reset header/footer
	 * from the old layout, assign, sync header/footer for the new layout through the
	 * presentation-level manager, then resubscribe. Passing null clears the layout and leaves the
	 * handler unsubscribed.
	 */
	@Override
	public final void setLayoutSlide(ILayoutSlide value)
	{
		checkLayoutSlide(value);

		unsubscribeParagraphChanged();
		resetHeaderFooter();
		this.layoutSlide = (LayoutSlide)value;
		updateHeaderFooter();

		subscribeParagraphChanged();
	}

	/**
	 * Unlike setLayoutSlide, this gives the new layout to the slide's own header/footer manager
	 * (if__3) before assigning it, and skips the reset and the presentation-level sync.
	 */
	final void setLayoutSlideInternal(LayoutSlide value)
	{
		checkLayoutSlide(value);

		unsubscribeParagraphChanged();

		getHeaderFooterManagerImpl().if__3(value);

		layoutSlide = value;

		subscribeParagraphChanged();
	}

	final void applyLayoutSlide(ILayoutSlide value)
	{
		// A value that is not a LayoutSlide fails the cast with ClassCastException.
		setLayoutSlideInternal((LayoutSlide)value);
	}

	/**
	 * Assigns the field only, with no presentation check, handler re-subscription or header/footer
	 * sync.
	 */
	final void setLayoutSlideDirect(LayoutSlide value)
	{
		this.layoutSlide = value;
	}

	final LayoutSlide getLayoutSlideInternal()
	{
		return layoutSlide;
	}

	final IMasterSlide getMasterSlideInternal()
	{
		LayoutSlide layout = layoutSlide;
		// Null when no layout is set; otherwise the layout's master.
		return (layout == null ? null : layout.getMasterSlide());
	}

	private void resetHeaderFooter()
	{
		// With no current layout there is nothing to reset.
		if (layoutSlide == null)
			return;

		getHeaderFooterManagerImpl().new__3();
	}

	private void updateHeaderFooter()
	{
		// Skipped when no layout is set; otherwise the presentation-level manager receives this
		// slide together with its layout.
		if (layoutSlide == null)
			return;

		((PresentationHeaderFooterManager)getPresentation().getHeaderFooterManager()).do__19(this, getLayoutSlideInternal());
	}

	/// <summary>
	/// Returns slide notes slide manager.
	/// </summary>
	@Override
	public final INotesSlideManager getNotesSlideManager()
	{
		return notesSlideManager;
	}

	/// <summary>
	/// Returns the theme manager of the slide.
	/// </summary>
	@Override
	public final IOverrideThemeManager getThemeManager()
	{
		return themeManager;
	}

	/// <summary>
	/// Gets a value indicating whether the master shapes are visible on slide.
	/// </summary>
	@Override
	public boolean getShowMasterShapes()
	{
		return showMasterShapes;
	}

	/// <summary>
	/// Sets a value indicating whether the master shapes are visible on slide.
	/// </summary>
	@Override
	public void setShowMasterShapes(boolean value)
	{
		showMasterShapes = value;
	}

	/// <summary>
	/// Gets all slide comments created by specified author, or all comments if author is null.
	/// </summary>
	@Override
	public final IComment[] getSlideComments(ICommentAuthor author)
	{
		// A null author returns every comment as a new array. Otherwise authors are compared by
		// reference (==), so a distinct object equal to the author matches nothing, and an empty
		// result gives an empty array.
		if (author == null)
		{
			return (IComment[])comments.toArray(new IComment[] { });
		}

		List<IComment> list = new List<IComment>();
		Iterator commentsEnum = comments.iterator();
		try
		{
			while (commentsEnum.hasNext())
			{
				// Each stored comment is cast to Comment; an IComment of any other class would
				// throw ClassCastException here.
				Comment comment = (Comment)commentsEnum.next();
				if (comment.getAuthor() == author)
				{
					list.addItem(comment);
				}
			}
		}
		finally
		{
			// The finally block disposes the iterator when that check passes, even if the loop
			// threw.
			if (com.aspose.slides.internal.l3.for_.do__19(commentsEnum, IDisposable.class))
			{
				((IDisposable)commentsEnum).dispose();
			}
		}

		return (IComment[])list.toArray(new IComment[] { });
	}

	/// <summary>
	/// Adds a comment to the list of comments on the slide.
	/// </summary>
	final void addComment(IComment comment)
	{
		// Duplicates are not checked here.
		comments.addItem(comment);
	}

	/// <summary>
	/// Removes a comment from the list of comments on the slide.
	/// </summary>
	final void removeComment(IComment comment)
	{
		comments.removeItem(comment);
	}

	/// <summary>
	/// Gets the number of the slide.
	/// </summary>
	@Override
	public final int getSlideNumber()
	{
		// Example: with first slide number 1 and this slide at index 2, the result is 3.
		return this.getPresentation().getFirstSlideNumber() + this.getPresentation().getSlides().indexOf(this);
	}

	/// <summary>
	/// Sets the number of the slide.
	/// </summary>
	@Override
	public final void setSlideNumber(int value)
	{
		// A number below the current first slide number lowers the first number to it. The slide
		// is then moved to position value minus the first slide number.
		if (value < this.getPresentation().getFirstSlideNumber())
			this.getPresentation().setFirstSlideNumber(value);
		// Example: with first number 1 and value 4, the slide moves to index 3; with value 0, the
		// first number becomes 0 and the slide moves to index 0.
		this.getPresentation().getSlides().reorder(value - this.getPresentation().getFirstSlideNumber(), this);
	}

	/**
	 * -1 means no override; any other value replaces the computed slide number.
	 */
	private int slideNumberOverride;

	final int getEffectiveSlideNumber()
	{
		int number = slideNumberOverride;
		// Example: an override of 7 returns 7; the default -1 falls back to getSlideNumber().
		return (number == -1) ? getSlideNumber() : number;
	}

	final void setEffectiveSlideNumber(int value)
	{
		this.slideNumberOverride = value;
	}

	/// <summary>
	/// Removes the slide from its presentation.
	/// </summary>
	@Override
	public final void remove()
	{
		// A null this__2() means the slide is already detached; otherwise the slide removes itself
		// from that object's slide collection.
		if (this__2() == null)
		{
			throw new PptxEditException("Slide is already removed from presentation.");
		}

		this__2().getSlides().remove(this);
	}

	/// <summary>
	/// Returns a thumbnail image of the slide.
	/// </summary>
	@Override
	public final Bitmap getThumbnail()
	{
		// Renders at the default 0.2 scale through thumbnailDefault, then converts the internal
		// bitmap to an Android Bitmap with do__13.
		return (Bitmap)com.aspose.slides.internal.fn.do_.do__13(thumbnailDefault());
	}

	/// <summary>
	/// Returns a thumbnail image of the slide.
	/// </summary>
	@Override
	public final Bitmap getThumbnail(float scaleX, float scaleY)
	{
		return (Bitmap)com.aspose.slides.internal.fn.do_.do__13(thumbnailSized(scaleX, scaleY));
	}

	/// <summary>
	/// Returns a thumbnail image of the slide.
	/// </summary>
	@Override
	@Deprecated
	public final Bitmap getThumbnail(INotesCommentsLayoutingOptions notesOptions)
	{
		// Uses the same 0.2 default scale as the parameterless overload, but with notes layout
		// applied.
		return (Bitmap)com.aspose.slides.internal.fn.do_.do__13(thumbnailWithNotes(notesOptions));
	}

	/// <summary>
	/// Returns a thumbnail image of the slide.
	/// </summary>
	@Override
	@Deprecated
	public final Bitmap getThumbnail(INotesCommentsLayoutingOptions notesOptions,
													   float scaleX, float scaleY)
	{
		return (Bitmap)com.aspose.slides.internal.fn.do_.do__13(
				thumbnailWithNotesSize(notesOptions, scaleX, scaleY));
	}

	/// <summary>
	/// Returns a thumbnail image of the slide.
	/// </summary>
	@Override
	@Deprecated
	public final Bitmap getThumbnail(INotesCommentsLayoutingOptions notesOptions, Size imageSize)
	{
		// The Android Size is converted to the internal bounds type before rendering.
		return (Bitmap)com.aspose.slides.internal.fn.do_.do__13(
				thumbnailWithNotesBounds(notesOptions, com.aspose.slides.internal.fn.super_.do__4(imageSize)));
	}

	/// <summary>
	/// Returns a thumbnail image of the slide.
	/// </summary>
	@Override
	public final Bitmap getThumbnail(IRenderingOptions renderingOptions)
	{
		return (Bitmap)com.aspose.slides.internal.fn.do_.do__13(
				thumbnailWithRendering(renderingOptions));
	}

	/// <summary>
	/// Returns a thumbnail image of the slide.
	/// </summary>
	@Override
	public final Bitmap getThumbnail(IRenderingOptions renderingOptions,
													   float scaleX, float scaleY)
	{
		return (Bitmap)com.aspose.slides.internal.fn.do_.do__13(
				thumbnailWithRenderingSize(renderingOptions, scaleX, scaleY));

	}

	/// <summary>
	/// Returns a thumbnail image of the slide.
	/// </summary>
	@Override
	public final Bitmap getThumbnail(IRenderingOptions renderingOptions, Size imageSize)
	{
		return (Bitmap)com.aspose.slides.internal.fn.do_.do__13(
				thumbnailWithRenderingBounds(renderingOptions, com.aspose.slides.internal.fn.super_.do__4(imageSize)));
	}

	/// <summary>
	/// Returns a thumbnail image of the slide.
	/// </summary>
	@Override
	public final Bitmap getThumbnail(ITiffOptions options)
	{
		// Unlike the other thumbnail overloads, this goes through renderTiff with isExporter set
		// to true.
		return (Bitmap)com.aspose.slides.internal.fn.do_.do__13(thumbnailTiff(options));
	}

	/// <summary>
	/// Returns a thumbnail image of the slide.
	/// </summary>
	@Override
	public final Bitmap getThumbnail(Size imageSize)
	{
		// Renders straight to the requested pixel size with no notes layout.
		return (Bitmap)com.aspose.slides.internal.fn.do_.do__13(renderBounds(
				com.aspose.slides.internal.fn.super_.do__4(imageSize)));
	}

	void renderToCanvas(INotesCommentsLayoutingOptions notesOptions, com.aspose.slides.internal.fn.else_ canvas)
	{
		// The notes options are wrapped in a fresh RenderingOptions, so every other rendering
		// setting keeps that object's defaults.
		RenderingOptions renderingOptions = new RenderingOptions();
		renderingOptions.do__4().do__5(notesOptions);
		renderOptionsToCanvas(renderingOptions, canvas);
	}

	void renderToCanvasScaled(INotesCommentsLayoutingOptions notesOptions,
									 com.aspose.slides.internal.fn.else_ canvas, float scale)
	{
		RenderingOptions renderingOptions = new RenderingOptions();
		renderingOptions.do__4().do__5(notesOptions);
		// The single scale is used for both axes; 0.5 gives 0.5 horizontally and vertically.
		renderOptionsToCanvasScaled(renderingOptions, canvas, scale, scale);
	}

	void renderToCanvasSized(INotesCommentsLayoutingOptions notesOptions,
									com.aspose.slides.internal.fn.else_ canvas, int width, int height)
	{
		RenderingOptions renderingOptions = new RenderingOptions();
		renderingOptions.do__4().do__5(notesOptions);
		// Width and height become a bounds object for the bounds variant.
		renderOptionsToCanvasBounds(renderingOptions, canvas,
				new com.aspose.slides.internal.fn.super_(width, height));
	}

	/// <summary>
	/// Renders the slide to the given canvas.
	/// </summary>
	@Override
	@Deprecated
	public final void renderToGraphics(INotesCommentsLayoutingOptions notesOptions,
									   Canvas canvas)
	{
		// The Android Canvas is wrapped in the internal canvas type by else_.do__5 before drawing.
		renderToCanvas(notesOptions, com.aspose.slides.internal.fn.else_.do__5(canvas));
	}

	/// <summary>
	/// Renders the slide to the given canvas with a scale.
	/// </summary>
	@Override
	@Deprecated
	public final void renderToGraphics(INotesCommentsLayoutingOptions notesOptions,
									   Canvas canvas, float scale)
	{
		renderToCanvasScaled(notesOptions, com.aspose.slides.internal.fn.else_.do__5(canvas), scale);
	}

	/// <summary>
	/// Renders the slide to the given canvas with the given size.
	/// </summary>
	@Override
	@Deprecated
	public final void renderToGraphics(INotesCommentsLayoutingOptions notesOptions,
									   Canvas canvas, int width, int height)
	{
		renderToCanvasSized(notesOptions, com.aspose.slides.internal.fn.else_.do__5(canvas), width, height);
	}

	/// <summary>
	/// Renders the slide to the given canvas.
	/// </summary>
	@Override
	public final void renderToGraphics(IRenderingOptions renderingOptions, Canvas canvas)
	{
		renderOptionsToCanvas(renderingOptions, com.aspose.slides.internal.fn.else_.do__5(canvas));
	}

	/// <summary>
	/// Renders the slide to the given canvas with a scale.
	/// </summary>
	@Override
	public final void renderToGraphics(IRenderingOptions renderingOptions, Canvas canvas, float scaleX, float scaleY)
	{
		renderOptionsToCanvasScaled(renderingOptions, com.aspose.slides.internal.fn.else_.do__5(canvas), scaleX, scaleY);
	}

	/// <summary>
	/// Renders the slide to the given canvas with the given size.
	/// </summary>
	@Override
	public final void renderToGraphics(IRenderingOptions renderingOptions,
									   Canvas canvas, Size bounds)
	{
		renderOptionsToCanvasBounds(renderingOptions, com.aspose.slides.internal.fn.else_.do__5(canvas), com.aspose.slides.internal.fn.super_.do__4(bounds));
	}

	@Override
	Shape[] do__19(IPlaceholder placeholder)
	{
		// Without a layout, nothing can be inherited and new__2 is returned.
		if (layoutSlide == null)
		{
			return new__2;
		}

		long index = placeholder.getIndex();
		Shape layoutShp = null;
		Shape masterShp = null;

		// For this index value, the layout and master are searched independently (the master with
		// a null second argument), so either one alone can produce a result; the layout shape
		// always comes first in the returned array.
		if (index == 4294967295L)
		{
			layoutShp = layoutSlide.if__3.if__3((Placeholder)placeholder);
			if (layoutSlide.getMasterSlide() != null)
			{
				masterShp = ((BaseSlide)layoutSlide.getMasterSlide()).if__3.do__5(placeholder, null);
			}

			if (layoutShp == null)
			{
				return masterShp == null ? new__2 : new Shape[] { masterShp };
			}
			else
			{
				return masterShp == null ? new Shape[] { layoutShp } : new Shape[] { layoutShp, masterShp };
			}
		}
		else
		{
			// For any other index, the master is searched only after a layout match, using the
			// layout shape's placeholder together with this slide's placeholder; with no layout
			// match new__2 is returned even if the master has a match.
			Placeholder ph = (Placeholder)placeholder;
			layoutShp = layoutSlide.if__3.do__6(ph);
			if (layoutShp != null && layoutSlide.getMasterSlide() != null)
			{
				masterShp = ((BaseSlide)layoutSlide.getMasterSlide()).if__3.do__5(layoutShp.getPlaceholder(), ph);
			}

			if (layoutShp == null)
			{
				return new__2;
			}
			if (masterShp == null)
			{
				return new Shape[] { layoutShp };
			}
			else
			{
				return new Shape[] { layoutShp, masterShp };
			}
		}
	}

	/// <summary>
	/// Resets this slide's placeholders from layout slide.
	/// </summary>
	@Override
	public final void reset()
	{
		// The first pass calls long__2 on every slide shape that has a placeholder whose index is
		// not 4294967295; the second pass adds missing placeholders from the layout.
		Iterator slideShapesEnum = getShapes().iterator();

		try
		{
			while (slideShapesEnum.hasNext())
			{
				Shape shape = (Shape)slideShapesEnum.next();
				Placeholder ph = (Placeholder)shape.getPlaceholder();

				// Masking keeps the low 32 bits, so an index of -1 becomes 4294967295 and is
				// skipped like that value.
				if (ph != null && (ph.getIndex() & 0xffffffffL) != 4294967295L)
					shape.long__2();
			}
		}
		finally
		{
			if (com.aspose.slides.internal.l3.for_.do__19(slideShapesEnum, IDisposable.class))
			{
				((IDisposable)slideShapesEnum).dispose();
			}
		}

		// Needs a non-null layoutSlide; try__3() supplies the layout shapes to copy from.
		Iterator shapesEnum = layoutSlide.try__3().iterator();

		try
		{
			while (shapesEnum.hasNext())
			{
				Shape shape = (Shape)shapesEnum.next();
				Placeholder ph = (Placeholder)shape.getPlaceholder();

				// A layout placeholder is copied only if it has a usable index, the slide has no
				// shape for that index yet (do__10 returns null), and its type is not 4, 5, 6 or
				// 7.
				if (ph != null && ((ph.getIndex() & 0xffffffffL) != 4294967295L) && do__10(ph.getIndex()) == null
						&& ph.getType() != 6 && ph.getType() != 7 &&
						   ph.getType() != 5 && ph.getType() != 4)
				{
					// addClone returns the new slide shape; it is given the layout's placeholder,
					// auto shapes have their text set to the empty string, and then long__2 is
					// applied as in the first pass.
					Shape sp = (Shape)getShapes().addClone(shape);
					sp.addPlaceholder(ph);

					if (com.aspose.slides.internal.l3.for_.if__7(sp, AutoShape.class))
					{
						((AutoShape)sp).Y_().setText("");
					}

					sp.long__2();
				}
			}
		}
		finally
		{
			if (com.aspose.slides.internal.l3.for_.do__19(shapesEnum, IDisposable.class))
			{
                ((IDisposable)shapesEnum).dispose();
			}
		}
	}

	/// <summary>
	/// Joins portions with the same formatting on this slide and on its notes slide.
	/// </summary>
	@Override
	public void joinPortionsWithSameFormatting()
	{
		// The notes slide, when present, is processed before the slide's own shapes.
		if (getNotesSlideManager().getNotesSlide() != null)
		{
			getNotesSlideManager().getNotesSlide().joinPortionsWithSameFormatting();
		}

		super.joinPortionsWithSameFormatting();
	}

	private RenderCallback getRenderCallback()
	{
		return this.renderCallback;
	}

	final void setRenderCallback(RenderCallback value)
	{
		this.renderCallback = value;
	}

	private void unsubscribeParagraphChanged()
	{
		LayoutSlide layout = this.layoutSlide;
		// Unsubscription happens only when a layout is set, matching subscribeParagraphChanged, so
		// as long as layouts change through the setters the handler is registered exactly while a
		// layout exists.
		if (layout == null)
			return;

		ael.do__4.for__3(paragraphChangedHandler);
	}

	private void subscribeParagraphChanged()
	{
		LayoutSlide layout = this.layoutSlide;
		if (layout == null)
			return;

		// Registers the same handler instance with ael.do__4 that unsubscribeParagraphChanged
		// removes.
		ael.do__4.if__3(paragraphChangedHandler);
	}

	private boolean hasLayoutSlide()
	{
		// Turning off showMasterShapes on the slide also hides the layout layer, not only the
		// master one.
		return (showMasterShapes && layoutSlide != null);
	}

	private boolean hasVisibleMaster()
	{
		// The master layer also needs the layout's own showMasterShapes flag and a non-null
		// master.
		return hasLayoutSlide() && layoutSlide.getShowMasterShapes() && layoutSlide.getMasterSlide() != null;
	}

	// Counts the shape and control layers that are drawn for this slide.
	final int getRenderLayerCount()
	{
		// Example: a visible master with shapes, a layout with no shapes, slide shapes, and no
		// controls anywhere gives 1 + 0 + 1 = 2.
		int count;
		if (hasVisibleMaster() && getMasterSlideInternal().getShapes().size() > 0)
		{
			count = 1;
		}
		else
		{
			count = 0;
		}
		if (hasLayoutSlide() && getLayoutSlide().getShapes().size() > 0)
		{
			count++;
		}
		if (getShapes().size() > 0)
		{
			count++;
		}
		// The control layers follow the same visibility rules as the shape layers above.
		if (hasVisibleMaster() && getMasterSlideInternal().getControls().size() > 0)
		{
			count++;
		}
		if (hasLayoutSlide() && getLayoutSlide().getControls().size() > 0)
		{
			count++;
		}
		return getControls().size() > 0 ? count + 1 : count;
	}

	/// <summary>
	/// Represents callback to be used during slide rendering.
	/// </summary>
	abstract static class RenderCallback extends com.aspose.slides.ms.System.d
	{
		/// <summary>
		/// Represents refresh render process
		/// </summary>
		public abstract void onRender();
	}

	/// <summary>
	/// Saves the slide content as an SVG image.
	/// </summary>
	@Override
	public final void writeAsSvg(final OutputStream stream, final ISVGOptions options)
	{
		// Wraps the output stream in an adapter whose do__5 callback receives the internal stream
		// and writes the slide with the given options.
		com.aspose.slides.internal.lz.if_.do__7(new com.aspose.slides.internal.lz.do_(stream) {
			@Override
			public void do__5(com.aspose.slides.internal.ft.class_ svgStream)
			{
				writeSvgWithOptions(svgStream, options);
			}
		});
	}

	/// <summary>
	/// Saves the slide content as an SVG image.
	/// </summary>
	@Override
	public final void writeAsSvg(final OutputStream stream)
	{
		// Passes null options, which writeSvgWithOptions replaces with a new SVGOptions.
		com.aspose.slides.internal.lz.if_.do__7(new com.aspose.slides.internal.lz.do_(stream) {
			@Override
			public void do__5(com.aspose.slides.internal.ft.class_ svgStream)
			{
				writeSvgToClass(svgStream);
			}
		});
	}

	void writeSvgToClass(com.aspose.slides.internal.ft.class_ stream)
	{
		writeSvgWithOptions(stream, null);
	}

	void writeSvgWithOptions(com.aspose.slides.internal.ft.class_ stream, ISVGOptions options)
	{
		// Null options fall back to a new SVGOptions; any non-null value must be an SVGOptions,
		// because it is cast below.
		if (options == null)
		{
			options = new SVGOptions();
		}

		// The SVG renderer is sized from the slide size converted with int__3 (13), with 72 for
		// each of its three float arguments.
		ajn svgRenderer = new ajn(
				com.aspose.slides.internal.l3.for_.int__3(((SlideSize)getPresentation().getSlideSize()).do__6().if__4(), 13),
				com.aspose.slides.internal.l3.for_.int__3(((SlideSize)getPresentation().getSlideSize()).do__6().for__4(), 13),
				72.0F,
				72.0F,
				72.0F,
				(SVGOptions)options, null);
		// Cache for this call only; its entries are disposed in finally unless the presentation's
		// shared cache also holds them.
		com.aspose.slides.internal.fh.do_<com.aspose.slides.internal.dt.case_, com.aspose.slides.internal.dt.byte_> cachedResources =
				new com.aspose.slides.internal.fh.do_<>(com.aspose.slides.internal.dt.case_.class,
						com.aspose.slides.internal.dt.byte_.class);

		com.aspose.slides.ms.System.private_ util = com.aspose.slides.ms.System.private_.if__3().for__3();

		try
		{
			// The z5 calls bracket the render: do__9 before, do__7 with the stream after success,
			// and if__3 on a runtime failure before rethrowing; renderTiff, renderBounds and
			// renderToBitmapSafe use the same pattern.
			z5.do__9(util.for__3());

			// Render parameters are taken from the options before drawing; the shape formatting
			// controller is wrapped together with the renderer.
			k1 renderParams = new k1();
			renderParams.byte__3 = true;
			renderParams.char__2 = new anw(svgRenderer, options.getShapeFormattingController());
			renderParams.goto__2 = ((SVGOptions)options).for__3().for__3();
			renderParams.long__2 = options.getDeletePicturesCroppedAreas();

			this.renderToDeviceNoFrame(svgRenderer, cachedResources, renderParams,
					(InterruptionToken)((Presentation)getPresentation()).int__5().getInterruptionToken());

			// The renderer writes to the stream only after all layers have been drawn.
			svgRenderer.do__59(stream, true);

			z5.do__7(util.for__3(), stream);

		}
		catch (RuntimeException ex)
		{
			z5.if__3(util.for__3());
			throw ex;
		}
		finally
		{
			// disposing images and other resources that belong to the call-specific cache rather than to the slide
			Iterator samplesCacheEnum = cachedResources.if__4().iterator();

			try
			{
				while (samplesCacheEnum.hasNext())
				{
					KeyValuePair pair = (KeyValuePair)samplesCacheEnum.next();
					if (!((com.aspose.slides.internal.fh.do_)this__2().while__2()).do__6(pair.getKey()))
					{
						((com.aspose.slides.internal.dt.byte_)pair.getValue()).if__3().dispose();
					}
				}
			}
			finally
			{
				if (com.aspose.slides.internal.l3.for_.do__19(samplesCacheEnum, IDisposable.class))
				{
                    ((IDisposable)samplesCacheEnum).dispose();
				}
			}

			// The renderer is disposed last, after the cache entries, on both success and failure.
			svgRenderer.dispose();
		}
	}

	@Override
	void do__14(float xScale, float yScale, float maxFontScale)
	{
		// When do__7 holds for neither factor, the slide and its notes are left untouched.
		if (!do__7(xScale) && !do__7(yScale))
			return;

		super.do__14(xScale, yScale, maxFontScale);

		// The notes slide, if it is a NotesSlide, is scaled by the same factors after the slide
		// itself.
		NotesSlide notes = com.aspose.slides.internal.l3.for_.do__15(getNotesSlideManager().getNotesSlide(), NotesSlide.class);

		if (notes == null)
			return;

		notes.do__14(xScale, yScale, maxFontScale);
	}

	void renderOptionsToCanvas(IRenderingOptions renderingOptions, com.aspose.slides.internal.fn.else_ canvas)
	{
		// The default regular font is installed on this__2().goto__2() unless q.do__42 rejects it,
		// in which case null is installed.
		if (!com.aspose.slides.ms.System.q.do__42(renderingOptions.getDefaultRegularFont()))
			this__2().goto__2().do__12(renderingOptions.getDefaultRegularFont());
		else
			this__2().goto__2().do__12(null);

		try
		{
			// The BottomFull check is inside try, so a rejected call still resets the font in
			// finally.
			if (renderingOptions.getNotesCommentsLayouting().getNotesPosition() == NotesPositions.BottomFull)
				throw new InvalidOperationException("Use NotesPositions.BottomTruncated instead of NotesPositions.BottomFull as result may overflow one page!");

			// Page numbers are one-based: the slide at index 0 is passed as 1.
			my.do__17(this__2(), renderingOptions.getNotesCommentsLayouting(), getIndex() + 1, canvas);
		}
		finally
		{
			this__2().goto__2().do__12(null);
		}
	}

	/**
	 * Same font, check and reset steps as renderOptionsToCanvas, with separate x and y scale
	 * factors.
	 */
	void renderOptionsToCanvasScaled(IRenderingOptions renderingOptions, com.aspose.slides.internal.fn.else_ canvas,
									 float scaleX, float scaleY)
	{
		if (!com.aspose.slides.ms.System.q.do__42(renderingOptions.getDefaultRegularFont()))
			this__2().goto__2().do__12(renderingOptions.getDefaultRegularFont());
		else
			this__2().goto__2().do__12(null);

		try
		{
			if (renderingOptions.getNotesCommentsLayouting().getNotesPosition() == NotesPositions.BottomFull)
				throw new InvalidOperationException("Use NotesPositions.BottomTruncated instead of NotesPositions.BottomFull as result may overflow one page!");

			my.do__18(this__2(), renderingOptions.getNotesCommentsLayouting(), getIndex() + 1, canvas, scaleX, scaleY);
		}
		finally
		{
			this__2().goto__2().do__12(null);
		}
	}

	/**
	 * Same pattern again, with bounds converted by int__4 before drawing.
	 */
	void renderOptionsToCanvasBounds(IRenderingOptions renderingOptions, com.aspose.slides.internal.fn.else_ canvas,
									 com.aspose.slides.internal.fn.super_ bounds)
	{
		if (!com.aspose.slides.ms.System.q.do__42(renderingOptions.getDefaultRegularFont()))
			this__2().goto__2().do__12(renderingOptions.getDefaultRegularFont());
		else
			this__2().goto__2().do__12(null);

		try
		{
			if (renderingOptions.getNotesCommentsLayouting().getNotesPosition() == NotesPositions.BottomFull)
				throw new InvalidOperationException("Use NotesPositions.BottomTruncated instead of NotesPositions.BottomFull as result may overflow one page!");

			my.do__19(this__2(), renderingOptions.getNotesCommentsLayouting(), getIndex() + 1, canvas, bounds.int__4());
		}
		finally
		{
			this__2().goto__2().do__12(null);
		}
	}

	com.aspose.slides.internal.fn.do_ thumbnailWithNotes(INotesCommentsLayoutingOptions notesOptions)
	{
		RenderingOptions renderingOptions = new RenderingOptions();
		renderingOptions.do__4().do__5(notesOptions);
		// Example: a 720 by 540 slide without notes at the 0.2 scale gives bounds of about 144 by
		// 108.
		return thumbnailWithRenderingSize(renderingOptions, 0.2f, 0.2f);
	}

	com.aspose.slides.internal.fn.do_ thumbnailWithNotesSize(INotesCommentsLayoutingOptions notesOptions,
																 float scaleX, float scaleY)
	{
		RenderingOptions renderingOptions = new RenderingOptions();
		renderingOptions.do__4().do__5(notesOptions);
		return thumbnailWithRenderingSize(renderingOptions, scaleX, scaleY);
	}

	com.aspose.slides.internal.fn.do_ thumbnailWithNotesBounds(INotesCommentsLayoutingOptions notesOptions,
																   com.aspose.slides.internal.fn.super_ bounds)
	{
		RenderingOptions renderingOptions = new RenderingOptions();
		renderingOptions.do__4().do__5(notesOptions);
		return thumbnailWithRenderingBounds(renderingOptions, bounds.int__4());
	}

	com.aspose.slides.internal.fn.do_ thumbnailWithRendering(IRenderingOptions renderingOptions)
	{
		return thumbnailWithRenderingSize(renderingOptions, 0.2f, 0.2f);
	}

	/**
	 * Bounds come from the notes size when the notes position is not 0, otherwise from the slide
	 * size, each multiplied by its scale factor; renderingOptions must be a RenderingOptions
	 * because of the cast.
	 */
	com.aspose.slides.internal.fn.do_ thumbnailWithRenderingSize(IRenderingOptions renderingOptions,
																	 float scaleX, float scaleY)
	{
		com.aspose.slides.internal.fn.super_ bounds = new com.aspose.slides.internal.fn.super_();
		com.aspose.slides.internal.fn.throw_ slideSize =
			((SlideSize)this__2().getSlideSize()).do__6().new__2();
		RenderingOptions options = (RenderingOptions)renderingOptions;

		if (options.do__4().getNotesPosition() != 0)
		{
			// The comments area widens the image only when the comments position equals 2.
			// Example: a notes width of 540 plus 200 of comments at scale 0.5 gives 370.
			float commentsWidth = renderingOptions.getNotesCommentsLayouting().getCommentsPosition() == 2 ?
					options.do__4().getCommentsAreaWidth() :
					0.0F;
			bounds.do__7(
					com.aspose.slides.internal.l3.for_.int__3((((NotesSize)this__2().getNotesSize()).do__4().if__4() + commentsWidth) * scaleX, 13));
			bounds.if__6(com.aspose.slides.internal.l3.for_.int__3(((NotesSize)this__2().getNotesSize()).do__4().for__4() * scaleY, 13));

		}
		else
		{
			bounds.do__7(com.aspose.slides.internal.l3.for_.int__3(slideSize.if__4() * scaleX, 13));
			bounds.if__6(com.aspose.slides.internal.l3.for_.int__3(slideSize.for__4() * scaleY, 13));
		}

		return thumbnailWithRenderingBounds(renderingOptions, bounds.int__4());
	}

	com.aspose.slides.internal.fn.do_ thumbnailWithRenderingBounds(IRenderingOptions renderingOptions,
																	   com.aspose.slides.internal.fn.super_ bounds)
	{
		// The request is copied into a new TiffOptions (notes layout, bounds and default font), so
		// the shared renderTiff path can be used in its non-exporter mode.
		TiffOptions tiffOptions = new TiffOptions();
		tiffOptions.if__3().do__5(renderingOptions.getNotesCommentsLayouting());
		tiffOptions.do__5(bounds.int__4());
		tiffOptions.setDefaultRegularFont(renderingOptions.getDefaultRegularFont());

		return renderTiff(tiffOptions, false);
	}

	com.aspose.slides.internal.fn.do_ thumbnailTiff(ITiffOptions options)
	{
		// Exporter mode renders to a memory stream and reads the bitmap back.
		return renderTiff(options, true);
	}

	/**
	 * When isExporter is false the bitmap is rendered directly. When true it is written to a
	 * memory stream first and then read back. In both paths the notes layout options decide
	 * whether notes are included. The default font is always cleared in finally; on a runtime
	 * failure tracking is also ended before rethrowing.
	 */
	private com.aspose.slides.internal.fn.do_ renderTiff(ITiffOptions options, boolean isExporter)
	{
		NotesCommentsLayoutingOptions notesOptions = (NotesCommentsLayoutingOptions)options.getNotesCommentsLayouting();

		com.aspose.slides.ms.System.private_ util = com.aspose.slides.ms.System.private_.if__3().for__3();

		try
		{
			z5.do__9(util.for__3());

			if (!com.aspose.slides.ms.System.q.do__42(options.getDefaultRegularFont()))
				this__2().goto__2().do__12(options.getDefaultRegularFont());
			else
				this__2().goto__2().do__12(null);

			com.aspose.slides.internal.ft.void_ ms = new com.aspose.slides.internal.ft.void_();
			com.aspose.slides.internal.fn.do_ bitmap;

			// The if__3 flag on the notes options chooses the notes-aware path; the BottomFull
			// check applies only on that path.
			if (((NotesCommentsLayoutingOptions)options.getNotesCommentsLayouting()).if__3())
			{
				if (options.getNotesCommentsLayouting().getNotesPosition() == NotesPositions.BottomFull)
					throw new InvalidOperationException("Use NotesPositions.BottomTruncated instead of NotesPositions.BottomFull as result may overflow one page!");

				// The renderer returns an array of pages; only one page number (index + 1) is
				// requested, so element 0 is the result.
				if (!isExporter)
					bitmap = my.do__36(this__2(),
							notesOptions, new int[] { this.getIndex() + 1 }, ((TiffOptions)options).do__4().int__4())[0];
				else
				{
					agj.do__14(this__2(), ms,
							new int[] { this.getIndex() + 1 }, (TiffOptions)options,
							(InterruptionToken)this__2().int__5().getInterruptionToken());
					// The stream filled by agj.do__14 is decoded back into a bitmap.
					bitmap = (com.aspose.slides.internal.fn.do_)com.aspose.slides.internal.fn.do_.do__5(ms);
				}
			}
			else
			{
				if (!isExporter)
					bitmap = this.renderBounds(((TiffOptions)options).do__4().int__4());
				else
				{
					agj.do__17(this, ms, options);
					bitmap = (com.aspose.slides.internal.fn.do_)com.aspose.slides.internal.fn.do_.do__5(ms);
				}
			}

			// Tracking is completed with the finished bitmap before it is returned.
			z5.do__10(util.for__3(), bitmap);

			return bitmap;
		}
		catch (RuntimeException ex)
		{
			this__2().goto__2().do__12(null);
			z5.if__3(util.for__3());
			throw ex;
		}
		finally
		{
			this__2().goto__2().do__12(null);
		}
	}


	/**
	 * Renders at the exact pixel size given. On OperationCanceledException the bitmap is disposed
	 * and null is returned; on any other runtime failure it is disposed and the exception
	 * rethrown.
	 */
	com.aspose.slides.internal.fn.do_ renderBounds(com.aspose.slides.internal.fn.super_ bounds)
	{
		com.aspose.slides.internal.fh.do_<com.aspose.slides.internal.dt.case_, com.aspose.slides.internal.dt.byte_>
			samplesCache = new com.aspose.slides.internal.fh.do_<>(com.aspose.slides.internal.dt.case_.class,
					com.aspose.slides.internal.dt.byte_.class);

		com.aspose.slides.internal.fn.do_ bitmap =
			new com.aspose.slides.internal.fn.do_(bounds.if__5(), bounds.for__3(), 139273);
		bitmap.do__16(96.0F, 96.0F);

		com.aspose.slides.ms.System.private_ util = com.aspose.slides.ms.System.private_.if__3().for__3();

		try
		{
			z5.do__9(util.for__3());
			com.aspose.slides.internal.fn.throw_ slideSize = ((SlideSize)getPresentation().getSlideSize()).do__6().new__2();

			// The object from const__2 is held for the whole render and disposed, when non-null,
			// after the renderer.
			IDisposable fontsAccessor = ((Presentation)getPresentation()).const__2();
			try
			{
				tz renderer = new tz(bitmap, slideSize.if__4(), slideSize.for__4());
				try
				{
					// The fill covers one unit beyond each slide edge. Example: a 720 by 540 slide
					// fills from (-1, -1) with size 722 by 542.
					renderer.do__26(new com.aspose.slides.internal.fn.final_(-1.0F, -1.0F, slideSize.if__4() + 2.0F, slideSize.for__4() + 2.0F),
							null, new ns(com.aspose.slides.internal.fn.new_.cd().ch()));

					k1 renderParams = new k1();
					// goto__2 is derived from one tenth of the bitmap's width and height combined
					// with 96 through af.do__11, then converted by int__3 (13).
					renderParams.goto__2 = com.aspose.slides.internal.l3.for_.int__3(com.aspose.slides.ms.System.af.do__11(
							com.aspose.slides.ms.System.af.do__11(bounds.if__5() / 10.0F, bounds.for__3() / 10.0F), 96.0F), 13);

					this.renderToDeviceNoFrame(renderer, samplesCache, renderParams,
							(InterruptionToken)((Presentation)getPresentation()).int__5().getInterruptionToken());
				}
				finally
				{
					renderer.dispose();
				}
			}
			finally
			{
				if (fontsAccessor != null)
				{
					fontsAccessor.dispose();
				}
			}

			z5.do__10(util.for__3(), bitmap);

			return bitmap;
		}
		catch (OperationCanceledException ex)
		{
			this.disposeRenderResult(bitmap, util.for__3());
			return null;
		}
		catch (RuntimeException ex)
		{
			this.disposeRenderResult(bitmap, util.for__3());
			throw ex;
		}
		finally
		{
			// disposing images and other resources that belong to the call-specific cache rather than to the slide
			Iterator samplesCacheEnum = samplesCache.if__4().iterator();
			try
			{
				while (samplesCacheEnum.hasNext())
				{
					KeyValuePair pair = (KeyValuePair)samplesCacheEnum.next();
					if (!((com.aspose.slides.internal.fh.do_)this__2().while__2()).do__6(pair.getKey()))
					{
						((com.aspose.slides.internal.dt.byte_)pair.getValue()).if__3().dispose();
					}
				}
			}
			finally
			{
				if (com.aspose.slides.internal.l3.for_.do__19(samplesCacheEnum,
																			  IDisposable.class))
				{
                    ((IDisposable)samplesCacheEnum).dispose();
				}
			}
		}
	}

	com.aspose.slides.internal.fn.do_ thumbnailDefault()
	{
		// The default thumbnail scale is 0.2 on both axes.
		return thumbnailSized(0.2f, 0.2f);
	}

	/**
	 * Same steps as renderBounds but with a default k1 and without the font accessor; it returns
	 * null on cancellation.
	 */
	final com.aspose.slides.internal.fn.do_ renderToBitmapSafe(com.aspose.slides.internal.fn.super_ bounds)
	{
		com.aspose.slides.internal.fh.do_<com.aspose.slides.internal.dt.case_, com.aspose.slides.internal.dt.byte_>
			samplesCache = new com.aspose.slides.internal.fh.do_<>(com.aspose.slides.internal.dt.case_.class,
					com.aspose.slides.internal.dt.byte_.class);

		com.aspose.slides.internal.fn.do_ bitmap =
			new com.aspose.slides.internal.fn.do_(bounds.if__5(), bounds.for__3(), 139273);

		bitmap.do__16(96.0F, 96.0F);
		com.aspose.slides.ms.System.private_ util = com.aspose.slides.ms.System.private_.if__3().for__3();

		try
		{
			z5.do__9(util.for__3());
			com.aspose.slides.internal.fn.throw_ slideSize = ((SlideSize)getPresentation().getSlideSize()).do__6().new__2();

			tz renderer = new tz(bitmap, slideSize.if__4(), slideSize.for__4());
			try
			{
				renderer.do__26(new com.aspose.slides.internal.fn.final_(-1.0F, -1.0F, slideSize.if__4() + 2.0F, slideSize.for__4() + 2.0F),
								null, new ns(com.aspose.slides.internal.fn.new_.cd().ch()));

				this.renderToDeviceNoFrame(renderer, samplesCache, new k1(),
						(InterruptionToken)((Presentation)getPresentation()).int__5().getInterruptionToken());
			}
			finally
			{
				renderer.dispose();
			}

			z5.do__10(util.for__3(), bitmap);
		}
		catch (OperationCanceledException ex)
		{
			this.disposeRenderResult(bitmap, util.for__3());
			return null;
		}
		catch (RuntimeException ex)
		{
			this.disposeRenderResult(bitmap, util.for__3());
			throw ex;
		}
		finally
		{
			// disposing images and other resources that belong to the call-specific cache rather than to the slide
			Iterator samplesCacheEnum = samplesCache.if__4().iterator();
			try
			{
				while (samplesCacheEnum.hasNext())
				{
					KeyValuePair pair = (KeyValuePair)samplesCacheEnum.next();
					if (!((com.aspose.slides.internal.fh.do_)this__2().while__2()).do__6(pair.getKey()))
					{
						((com.aspose.slides.internal.dt.byte_)pair.getValue()).if__3().dispose();
					}
				}
			}
			finally
			{
				if (com.aspose.slides.internal.l3.for_.do__19(samplesCacheEnum,
																			  IDisposable.class))
				{
                    ((IDisposable)samplesCacheEnum).dispose();
				}
			}
		}

		return bitmap;
	}

	com.aspose.slides.internal.fn.do_ thumbnailSized(float scaleX, float scaleY)
	{
		com.aspose.slides.internal.fn.throw_ slideSize =
			((SlideSize)getPresentation().getSlideSize()).do__6().new__2();

		// The width is slideWidth times scaleX; the height is first converted with int__3 (13) and
		// then scaled; both pass through af.int__3 and int__3 (14). Example: 720 at 0.2 gives 144.
		return renderBounds(new com.aspose.slides.internal.fn.super_(
				com.aspose.slides.internal.l3.for_.int__3(Double.valueOf(com.aspose.slides.ms.System.af.int__3(slideSize.if__4() * scaleX)), 14),
				com.aspose.slides.internal.l3.for_.int__3(Double.valueOf(com.aspose.slides.ms.System.af.int__3(
						com.aspose.slides.internal.l3.for_.int__3(Float.valueOf(slideSize.for__4()), 13) * scaleY)), 14))
				.int__4());
	}

	final void renderToDevice(db target, IShapeFrame frame,
		com.aspose.slides.internal.fh.do_<com.aspose.slides.internal.dt.case_, com.aspose.slides.internal.dt.byte_> samplesCache,
		k1 renderParams, InterruptionToken interruptionToken)
	{
		ShapeFrame targetFrame = (ShapeFrame)frame;
		ShapeFrame slideFrame = else__2();
		// A null frame uses the slide frame's own transform; otherwise the scale is target over
		// slide size plus the frame offset. Example: a 720 by 540 slide into a 360 by 270 frame at
		// (10, 20) scales by 0.5 and shifts by (10, 20).
		target.for__4(frame == null ? Shape.for__3(slideFrame) :
				new com.aspose.slides.internal.di.byte_(targetFrame.getWidth() / slideFrame.getWidth(), 0.0F, 0.0F,
							targetFrame.getHeight() / slideFrame.getHeight(),
							targetFrame.getX(), targetFrame.getY()));

		aip renderOptions = new aip(this, samplesCache, renderParams);
		target.do__21(renderOptions);
		ns backgroundFill = this.do__12((Background)getBackground(), slideFrame, target, renderOptions);
		// If no background fill is produced, a fallback ns fill is used, so the background
		// rectangle is always drawn.
		if (backgroundFill == null) backgroundFill = new ns(com.aspose.slides.internal.fn.new_.cd().ch());
		// When the fill's final__2() equals 1, do__33 is switched off only while the background is
		// drawn and switched back on afterwards.
		if (backgroundFill.final__2() == 1)
		{
			target.do__33(false);
		}
		target.do__26(slideFrame.do__6().long__2(), null, backgroundFill);
		if (backgroundFill.final__2() == 1)
		{
			target.do__33(true);
		}
		// Layers are drawn in this order, so each later layer is painted after the earlier ones
		// and all controls after all shapes.
		drawMasterShapes(target, renderOptions, interruptionToken);
		drawLayoutShapes(target, renderOptions, interruptionToken);
		drawShapes(target, renderOptions, interruptionToken);
		drawMasterControls(target, renderOptions);
		drawLayoutControls(target, renderOptions);
		drawControls(target, renderOptions);
		// With else__2 set, an extra rectangle is drawn over the slide frame after all layers.
		if (renderParams.else__2)
		{
			target.do__26(slideFrame.do__6().long__2(), new xw(com.aspose.slides.internal.fn.new_.short__2().ch(), 0.2F), null);
		}
		do__17(target);
		// catch__2 ends the drawing on the target once all layers and do__17 are done.
		target.catch__2();
	}

	private void drawMasterControls(db target, aip renderOptions)
	{
		// Master controls follow the same visibility rule as master shapes.
		if (hasVisibleMaster())
		{
			Iterator controlsEnum = layoutSlide.getMasterSlide().getControls().iterator();
			try
			{
				while (controlsEnum.hasNext())
				{
					((Control)controlsEnum.next()).do__6(target, renderOptions);
				}
			}
			finally
			{
				if (com.aspose.slides.internal.l3.for_.do__19(controlsEnum, IDisposable.class))
				{
					((IDisposable)controlsEnum).dispose();
				}
			}
			// The callback fires only if the master actually has controls.
			if (getRenderCallback() != null && getMasterSlideInternal().getControls().size() > 0)
			{
				getRenderCallback().onRender();
			}
		}
	}

	private void drawLayoutControls(db target, aip renderOptions)
	{
		// Layout controls are skipped when showMasterShapes is off or no layout is set.
		if (hasLayoutSlide())
		{
			Iterator controlsEnum = layoutSlide.getControls().iterator();
			try
			{
				while (controlsEnum.hasNext())
				{
					((Control)controlsEnum.next()).do__6(target, renderOptions);
				}
			}
			finally
			{
				if (com.aspose.slides.internal.l3.for_.do__19(controlsEnum, IDisposable.class))
				{
					((IDisposable)controlsEnum).dispose();
				}
			}
			if (getRenderCallback() != null && getLayoutSlide().getControls().size() > 0)
			{
				getRenderCallback().onRender();
			}
		}
	}

	final void renderToDeviceNoFrame(db target, com.aspose.slides.internal.fh.do_<com.aspose.slides.internal.dt.case_, com.aspose.slides.internal.dt.byte_> samplesCache, k1 renderParams, InterruptionToken interruptionToken)
	{
		// Passes a null frame, so renderToDevice uses the slide frame's own transform.
		renderToDevice(target, null, samplesCache, renderParams, interruptionToken);
	}

	private void drawLayoutShapes(db target, aip renderOptions, InterruptionToken interruptionToken)
	{
		// Uses the same gate as drawLayoutControls.
		if (!hasLayoutSlide())
			return;

		layoutSlide.for__3.do__19(target, renderOptions, interruptionToken);

		if (getRenderCallback() != null)
		{
			if (getLayoutSlide().getShapes().size() > 0)
			{
                getRenderCallback().onRender();
			}
		}
	}

	private void drawShapes(db target, aip renderOptions, InterruptionToken interruptionToken)
	{
		// The slide's own shapes are always drawn, whatever the master-shape flags are.
		for__3.do__19(target, renderOptions, interruptionToken);

		if (getRenderCallback() != null)
		{
			if (getShapes().size() > 0)
			{
				getRenderCallback().onRender();
			}
		}
	}

	private void drawMasterShapes(db target, aip renderOptions, InterruptionToken interruptionToken)
	{
		// Requires the slide flag, the layout flag and a non-null master.
		if (hasVisibleMaster())
		{
			MasterSlide masterSlide = (MasterSlide)layoutSlide.getMasterSlide();
			masterSlide.for__3.do__19(target, renderOptions, interruptionToken);

			if (getRenderCallback() != null)
			{
				if (getMasterSlideInternal().getShapes().size() > 0)
				{
					getRenderCallback().onRender();
				}
			}
		}
	}

	private void disposeRenderResult(com.aspose.slides.internal.fn.do_ bitmap,
									 com.aspose.slides.ms.System.private_ recursionState)
	{
		// Tracking is ended before the bitmap is disposed.
		endRenderTracking(recursionState.for__3());
		bitmap.dispose();
	}

	private void endRenderTracking(com.aspose.slides.ms.System.private_ recursionState)
	{
		z5.if__3(recursionState.for__3());
	}

	private void checkLayoutSlide(ILayoutSlide layoutSlide)
	{
		// Null is accepted, so a layout can be cleared.
		if (layoutSlide == null)
			return;

		// Presentations are compared by reference; a layout from any other presentation is
		// rejected with PptxEditException.
		if (layoutSlide.getPresentation() != getPresentation())
		{
			throw new PptxEditException("Layout slide must be from the same presentation.");
		}
	}

	private void drawControls(db target, aip renderOptions)
	{
		// The slide's own controls are always drawn, last of all layers.
		Iterator controlsEnum = getControls().iterator();
		try
		{
			while (controlsEnum.hasNext())
			{
				((Control)controlsEnum.next()).do__6(target, renderOptions);
			}
		}
		finally
		{
			if (com.aspose.slides.internal.l3.for_.do__19(controlsEnum, IDisposable.class))
			{
				((IDisposable)controlsEnum).dispose();
			}
		}
		// The callback fires only if the slide has controls.
		if (getRenderCallback() != null && getControls().size() > 0)
		{
			getRenderCallback().onRender();
		}
	}
}
