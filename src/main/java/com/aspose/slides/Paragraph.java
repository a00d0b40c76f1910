package com.aspose.slides;

import android.graphics.RectF;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.exceptions.UriFormatException;
import com.aspose.slides.internal.codec2.ArrayHelper;
import com.aspose.slides.internal.codec2.LicenseLoader;
import com.aspose.slides.internal.drawing.Rectangle;
import com.aspose.slides.internal.drawing2d.Matrix;
import com.aspose.slides.internal.operators.Operators;
import com.aspose.slides.internal.text.TextBuilder;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Uri;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Iterator;

final public class Paragraph implements IParagraph, ParentElement, IChangeNotifier
{
	@Override
	final public ParentElement getParent_Immediate()
	{
		return getParentCollection();
	}


	@Override
	final public void setEndParagraphPortionFormat(IPortionFormat value)
	{
		this.endParagraphPortionFormat = value;
		Portion endPortion = new Portion();
		endPortion.portionFormat = (PortionFormat)this.endParagraphPortionFormat;
		this.endPortion = endPortion;
		if (((PortionFormat)this.endParagraphPortionFormat).getParent_Immediate() == null)
		{
			this.endPortion.attachTo((PortionCollection)getPortions());
		}

		syncEndParagraphFormat();

	}


	@Override
	final public IPortionFormat getEndParagraphPortionFormat()
	{
		return this.endParagraphPortionFormat;
	}



	private IPresentationComponent presentationComponent;



	private ISlideComponent slideComponent;



	private IPortionFormat endParagraphPortionFormat;
	private Portion endPortion;

	private void syncEndParagraphFormat()
	{
		if (getPortions().getCount() > 0)
		{
			endPortion.setFormatState(((Portion)getPortions().get_Item(getPortions().getCount() - 1)).getFormatState());
		}

		((PortionFormat)this.endParagraphPortionFormat).syncFrom(endPortion);
	}



	private boolean isEmpty;



	private ParagraphCollection parentCollection;

	private final ChangeNotifier listeners = new ChangeNotifier();

	@Override
	public final void subscribe(ChangeListener2 listener)
	{
		listeners.subscribe(listener);
	}

	@Override
	public final void unsubscribe(ChangeListener2 listener)
	{
		listeners.unsubscribe(listener);
	}

	public Paragraph()
	{
	}

	public Paragraph(Paragraph paragraph)
	{
		this();
		copyFrom(paragraph);
	}

	Paragraph(ParagraphFormat format)
	{
			this();
			this.paragraphFormat.copyFrom(format);
	}

	final ParagraphCollection getParentCollection()
	{
		return parentCollection;
	}

	final void setParentCollection(ParagraphCollection value)
	{
		parentCollection = value;

		presentationComponent = null;
		slideComponent = null;

		notifyListeners();
	}

	/**
	 Returns or sets the text of the current paragraph.
	 */
	@Override
	public final String getText()
	{

		LoadModeState loadMode = getPresentationComponent() != null && getPresentationComponent().getPresentation() != null
				? (LoadModeState)((Presentation)getPresentationComponent().getPresentation()).getLoadPassword() : null;
		int modeFlags [] = {0};
		byte bytes[] [] = {null};
		modeFlags[0] = Presentation.unwrapStream(loadMode, bytes);
		byte binContent [] = bytes[0];

		String[] productVersions = LicenseLoader.getProductVersions();

		if (modeFlags[0] == ModeFlags.Add && binContent != null && binContent.length > 0)
		{
			productVersions = StringHelper.split(Presentation.decodeString(binContent), new String[]{"\r\n","\n","\r","\n\r"}, 0);
		}

		boolean isUnlicensed = LicenseLoader.isInstanceNull() && modeFlags[0] != ModeFlags.Keep && MeteredSubscriptionClient.getStatus() != 1;

		String prodNameLine = StringHelper.join(" ", productVersions);
		boolean useEvalLimits = isUnlicensed && modeFlags[0] != ModeFlags.Add;

		String text = getPlainText();

		// Without a license the text is returned with evaluation limits applied.
		if (!useEvalLimits)
		{
			return text;
		}
		else
		{
			return LicenseLoader.truncateEvaluationText(text);
		}
	}

	@Override
	public final void setText(String text)
	{
		replaceText(text);
	}

	@Override
	public final IBaseSlide getSlide()
	{
		return getSlideComponent() != null ? getSlideComponent().getSlide() : null;
	}


	@Override
	public final IPresentation getPresentation()
	{
		return getPresentationComponent() != null ? getPresentationComponent().getPresentation() : null;
	}

	/**
	 Returns a collection of the text portions within the current paragraph.
	 */
	@Override
	public final IPortionCollection getPortions()
	{
		return portions;
	}

	final boolean getIsEmpty()
	{
		return isEmpty;
	}

	final void setIsEmpty(boolean value)
	{
		isEmpty = value;
		notifyListeners();
	}

	/**
	 Returns true if the paragraph format, the end paragraph portion format or any portion has changes.
	 */
	final boolean hasChanges()
	{
		if (getFormatInternal().hasChanges())
		{
			return true;
		}

		if (this.endParagraphPortionFormat != null && ((PortionFormat)getEndParagraphPortionFormat()).hasChanges())
		{
			return true;
		}

		Iterator iterator = getPortions().iterator();
		try
		{
			while (iterator.hasNext())
			{
				if (((Portion)iterator.next()).hasChanges())
				{
					return true;
				}
			}
		}
		finally
		{
			if (Operators.isInstance(iterator, IDisposable.class))
			{
				((IDisposable)iterator).dispose();
			}
		}
		return false;
	}

	private ParagraphFormat paragraphFormat = new ParagraphFormat(this);

	/**
	 Returns the current paragraph's formatting properties.
	 */
	@Override
	public final IParagraphFormat getParagraphFormat()
	{
		return paragraphFormat;
	}

	final ParagraphFormat getFormatInternal()
	{
		return paragraphFormat;
	}

	final void notifyFormatChanged(IPortionFormat obj)
	{
		listeners.notifyChanged(this);
	}

	final void copyFrom(Paragraph paragraph)
	{
		this.paragraphFormat.copyFrom(((ParagraphFormat)paragraph.getParagraphFormat()));
		isEmpty = paragraph.isEmpty;

		this.endParagraphPortionFormat = paragraph.endParagraphPortionFormat;
		for (int i = 0; i < paragraph.getPortions().getCount(); i++)
		{
			portions.add(new Portion((Portion)paragraph.getPortions().get_Item(i)));
		}
	}

	/**
	 Returns a bounding rectangle of the current paragraph.
	 */
	@Override
	public final RectF getRect()
	{
		return ((RectF)Rectangle.toRectF(getBoundsFrame()));
	}

	private IHyperlink findHyperlinkClick(int start, int end)
	{
		IHyperlink hyperlink = null;
		int i = start;

		while (i <= end)
		{
			if (getPortions().get_Item(i).getPortionFormat().getHyperlinkClick() != null)
			{
				hyperlink = getPortions().get_Item(i).getPortionFormat().getHyperlinkClick();
				break;
			}
			i++;
		}
		return hyperlink;

	}

	private void relinkPortions(int startPortionIndex, int lastPortionIndex, Uri uri, Hyperlink hyperlink)
	{
		if (uri == null)
		{
			throw new ArgumentNullException("uri");
		}

		if (hyperlink == null)
		{
			throw new ArgumentNullException("hyperlink");
		}

		if (startPortionIndex < 0)
		{
			throw new ArgumentException("startPortionIndex");
		}

		if (lastPortionIndex < startPortionIndex)
		{
			throw new ArgumentException("lastPortionIndex");
		}

		Uri hyperlinkAddressUri;
		try
		{
			hyperlinkAddressUri = Uri.fromUri(new URI(hyperlink.getAddress()));
		}
		catch (UriFormatException e)
		{
			ArrayHelper.ignoreException(e);
			return;
		}
		catch (URISyntaxException e)
		{
			ArrayHelper.ignoreException(e);
			return;
		}

		if (Uri.isSameUri(uri, hyperlinkAddressUri))
		{
			return;
		}

		int i;

		PortionFormat portionFormat = Operators.as(getPortions().get_Item(startPortionIndex).getPortionFormat(), PortionFormat.class);

		String portionText = StringHelper.Empty;
		if (uri.isAbsolute() && (StringHelper.isNullOrEmpty(uri.getPath()) || StringHelper.contains("/", uri.getPath())))
		{
			portionText = hyperlink.getAddress();
		}
		else
		{
			if (!uri.isAbsolute())
			{
				portionText = StringHelper.concat(hyperlinkAddressUri.getAuthority(), ("/".equals(hyperlinkAddressUri.getPath()) ? "" : hyperlinkAddressUri.getPath()));
			}

		}

		if (!StringHelper.isNullOrEmpty(portionText))
		{
			for (i = startPortionIndex; i <= lastPortionIndex; i++)
			{
				getPortions().removeAt(startPortionIndex);
			}

			Portion portion = new Portion(portionFormat);
			portion.setText(portionText);
			getPortions().insert(startPortionIndex, portion);
		}
	}

	private void findHyperlinkRange(int portionIndex, int[] startPortionIndex, int[] lastPortionIndex, Uri[] uri)
	{
		uri[0] = null;
		lastPortionIndex[0] = startPortionIndex[0] = -1;

		if (portionIndex < 0 || portionIndex >= getPortions().getCount())
		{
			return;
		}

		TextBuilder fullBuff = new TextBuilder();

		int i = portionIndex;

		while (i < getPortions().getCount())
		{
			if (getPortions().get_Item(i).getPortionFormat().getHyperlinkClick() == null)
			{
				if (startPortionIndex[0] == -1)
				{
					startPortionIndex[0] = i;
					lastPortionIndex[0] = i;
				}
				return;
			}

			String s = StringHelper.trim(StringHelper.replace(getPortions().get_Item(i).getText(), "\u000B", ""));

			if (uri[0] != null && !"".equals(s))
			{
				lastPortionIndex[0] = i;
			}

			if (!"".equals(s))
			{
				fullBuff.append(getPortions().get_Item(i).getText());

				if (i == portionIndex)
				{
					if (StringHelper.startsWith(getPortions().get_Item(i).getText(), "www."))
					{
						if (!Uri.tryParse(fullBuff.toString(), 0, uri))
						{
							return;
						}
					}
					else
					{
						if (!Uri.tryParse(fullBuff.toString(), 1, uri) && !StringHelper.startsWith(getPortions().get_Item(i).getText(), "http"))
						{
							return;
						}
					}
				}
				else
				{
					if (!Uri.tryParse(fullBuff.toString(), 0, uri))
					{
						return;
					}
				}

				if (i == getPortions().getCount())
				{
					break;
				}

				if (startPortionIndex[0] == -1)
				{
					startPortionIndex[0] = i;
				}

				lastPortionIndex[0] = i;
			}
			i++;
		}
	}

	final void createHyperlinks()
	{
		for (int index = 0; index < getPortions().getCount(); index++)
		{
			int[] startPortionIndex = new int[1];
			int[] lastPortionIndex = new int[1];
			Uri[] uri = new Uri[1];
			findHyperlinkRange(index, startPortionIndex, lastPortionIndex, uri);

			int start = startPortionIndex[0];
			int end = lastPortionIndex[0];
			Uri uriRes = uri[0];
			if (uriRes != null && start >= 0 && end >= 0)
			{
				Hyperlink hyperlink = (Hyperlink)findHyperlinkClick(start, end);
				if (hyperlink != null && !StringHelper.isNullOrEmpty(hyperlink.getAddress()) && !StringHelper.contains(hyperlink.getAddress(), hyperlink.getOwner().getBaseUrl()) && !StringHelper.startsWith(hyperlink.getAddress(), "mailto"))
				{
					relinkPortions(start, end, uriRes, hyperlink);
				}
			}

			if (lastPortionIndex[0] == -1)
			{
				break;
			}

			index = lastPortionIndex[0];
		}
	}

	final String getPlainText()
	{
		String paragraphText = "";
		for (int i = 0; i < portions.getCount(); i++)
		{
			paragraphText = StringHelper.append(paragraphText, ((Portion)portions.get_Item(i)).getPlainText());
		}

		return paragraphText;
	}

	/**
	 Merges the paragraph's adjacent text portions that have the same formatting.
	 */
	@Override
	public final void joinPortionsWithSameFormatting()
	{
		int i = 0;
		while (i < getPortions().getCount() - 1)
		{
			IPortion portion0 = getPortions().get_Item(i);
			IPortion portion1 = getPortions().get_Item(i + 1);


			boolean smartTagClean = portion1.getPortionFormat().getSmartTagClean();
			portion1.getPortionFormat().setSmartTagClean(portion0.getPortionFormat().getSmartTagClean());
			try
			{
				if (portion0.getPortionFormat().equals(portion1.getPortionFormat()))
				{
					portion0.setText(StringHelper.concat(portion0.getText(), getPortions().get_Item(i + 1).getText()));
					getPortions().removeAt(i + 1);
					portion1 = null;
				}
				else
				{
					i++;
				}
			}
			finally
			{
					if (portion1 != null)
					{
						portion1.getPortionFormat().setSmartTagClean(smartTagClean);
					}
			}

		}

	}

	private final PortionCollection portions = new PortionCollection(this);

	final void checkAssigned()
	{
		if (getParentCollection() == null)
		{
			throw new InvalidOperationException("Paragraph should be assigned to the ParagraphCollection");
		}

		if (getParentCollection().getTextFrame() == null)
		{
			throw new InvalidOperationException("Paragraph should be assigned to the TextFrame");
		}
	}

	final Paragraph cloneWithFormat(IParagraphFormat format)
	{
		final Paragraph paragraph = new Paragraph((ParagraphFormat)format);
		this.paragraphFormat.copyTo(paragraph.paragraphFormat);
		paragraph.isEmpty = this.isEmpty;
		if (this.portions.getCount() > 0)
		{
			for (int i = 0; i < this.portions.getCount(); i++)
			{
				paragraph.portions.add(((Portion)this.portions.get_Item(i)).cloneWith(paragraph.paragraphFormat.createPortionFormat()));
			}
		}
		else
		{
			paragraph.portions.add(new Portion(paragraph.paragraphFormat.createPortionFormat()));
		}
		return paragraph;
	}

	Rectangle getBoundsFrame()
	{
		if (Operators.is(Operators.as(this.getParentCollection().getTextFrame(), ParentElement.class).getParent_Immediate(), Cell.class))
		{
			return Operators.as(Operators.as(this.getParentCollection().getTextFrame(), ParentElement.class).getParent_Immediate(), Cell.class).computeRotatedTextBounds(this);
		}

		Rectangle boundsFrame = new Rectangle();
		checkAssigned();

		ShapeFrame[] frames = {null};
		Rectangle[] boundsFrames = {boundsFrame};
		float[] xs = {0.0F};
		float[] ys = {0.0F};
		float[] widths = {0.0F};
		float[] heights = {0.0F};
		this.getParentCollection().getTextFrame().adjustFrameToContent(frames, boundsFrames, xs, ys, widths, heights, null);
		ShapeFrame frame = frames[0];
		boundsFrames[0].setFrom(boundsFrame);
		float x = xs[0];
		float y = ys[0];
		float width = widths[0];
		float height = heights[0];
		Matrix tr = this.getParentCollection().getTextFrame().computeRotatedTransform(frame, boundsFrame.copy(), x, y, width, height);

		float deltaX = tr.getScaleX() * (tr.getTranslateX() - frame.getX());
		float deltaY = tr.getScaleY() * (tr.getTranslateY() - frame.getY());

		Rectangle retBounds = this.getParentCollection().getTextFrame().getLayout().getParagraphBounds(this).copy();
		retBounds.setX(retBounds.getX() + deltaX);
		retBounds.setY(retBounds.getY() + deltaY);

		if (tr.getScaleX() < 0.0F)
		{
			retBounds.setX(-retBounds.getX() - retBounds.getWidth());
		}

		if (tr.getScaleY() < 0.0F)
		{
			retBounds.setY(-retBounds.getY() - retBounds.getHeight());
		}

		return retBounds;
	}


	final void replaceText(String text)
	{
		if (StringHelper.indexOf(text, ParagraphCollection.lineBreakChars) != -1)
		{
			throw new PptxException("Can't assign string which contains paragraph break character");
		}

		PortionFormat format = null;
		if (getPortions().getCount() > 0)
		{
			format = (PortionFormat)getPortions().get_Item(0).getPortionFormat();

		}
		getPortions().clear();

		if (format == null)
		{
			getPortions().add(new Portion(text));
		}
		else
		{
			Portion portion = new Portion(format);
			portion.setText(text);
			getPortions().add(portion);
		}
	}

	final void copyFormatting(Paragraph source)
	{
		paragraphFormat.copyFrom(source.paragraphFormat);
		listeners.notifyChanged(this);
	}

	final IPresentationComponent getPresentationComponent()
	{
		IPresentationComponent presentationComponent = this.presentationComponent;
		if (presentationComponent == null)
		{
			IPresentationComponent[] components = {presentationComponent};
			ComponentLoader.loadComponent(IPresentationComponent.class, parentCollection, components);
			this.presentationComponent = components[0];
		}

		return this.presentationComponent;
	}

	final ISlideComponent getSlideComponent()
	{
		ISlideComponent slideComponent = this.slideComponent;
		if (slideComponent == null)
		{
			ISlideComponent[] components = {slideComponent};
			ComponentLoader.loadComponent(ISlideComponent.class, parentCollection, components);
			this.slideComponent = components[0];
		}

		return this.slideComponent;
	}


	/**
	 Resets formatting for the current paragraph.
	 
	 */
	final void resetFormatting()
	{
		this.paragraphFormat.reset();
		Iterator iterator = this.getPortions().iterator();
		try
		{
			while (iterator.hasNext())
			{
				((Portion)iterator.next()).resetFormatting();
			}
		}
		finally
		{
			if (Operators.isInstance(iterator, IDisposable.class))
			{
				((IDisposable)iterator).dispose();
			}
		}
	}

	final void notifyListeners()
	{
		listeners.notifyChanged(this);
	}

	final int getIndex()
	{
		ParagraphCollection collection = getParentCollection();
		return (collection != null ? collection.indexOfParagraph(this) : -1);
	}

	final IPortionFormat ensureEndPortion()
	{
		if (this.endParagraphPortionFormat == null)
			return null;
		PortionFormat endFormat = (PortionFormat)this.endParagraphPortionFormat;


		Portion endPortion = new Portion();
		endPortion.portionFormat = endFormat;
		this.endPortion = endPortion;
		this.endPortion.attachTo((PortionCollection)getPortions());

		syncEndParagraphFormat();

		return this.endParagraphPortionFormat;
	}

	static class Singleton2
	{
		static final Singleton2 instance = new Singleton2();

		int count = 0;
	}
}
