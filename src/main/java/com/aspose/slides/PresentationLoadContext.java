/*
 * Holds the state shared while a presentation is read from a package. It keeps caches that map
 * package parts to the image, audio, video, theme and custom XML objects already created, so that
 * each part yields one object, plus lookup tables for hyperlinks, comment authors and slides by
 * name. The get methods check the cache first; otherwise they create the object in the
 * presentation's collections, cache it and mark the part processed. Hyperlinks are gathered by
 * target name or slide index and are only wired to slides when bindHyperlinks runs, after the
 * slides and the stage are set.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.Collections.Generic.SortedList;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.internal.imaging.CorruptedImageException;
import com.aspose.slides.internal.imaging.UnsupportedImageFormatException;
import com.aspose.slides.internal.packaging.LoadContextBase;
import com.aspose.slides.internal.packaging.PackagePart2;
import com.aspose.slides.internal.codec2.ArrayHelper;
import com.aspose.slides.internal.support.LoadWarning;
import com.aspose.slides.ms.System.private_;
import com.aspose.slides.ms.System.q;

class PresentationLoadContext extends LoadContextBase
{

	/**
	 * Selects how bindHyperlinks resolves named targets: 0 and 3 use slidesByName, 1 and 2 use
	 * ShapePropertiesSerializer.findTargetSlide, and any other value throws.
	 */
	private int stage = 0;
	private byte[] xmlData;
	private final List<IShape> shapes = new List<IShape>();
	private boolean resolved = false;
	private Presentation presentation;
	private final InterruptionToken interruptionToken;
	private final Dictionary<String, IPPImage> imagesByName;
	private final Dictionary<PackagePart2, IPPImage> imagesByPart;
	private final Dictionary<PackagePart2, IAudio> audiosByPart;
	private final Dictionary<PackagePart2, IVideo> videosByPart;
	private final Dictionary<PackagePart2, ITheme> themesByPart;
	private final Dictionary<PackagePart2, ICustomXmlPart> customXmlPartsByPart;

	private final Dictionary<String, List<IHyperlink>> hyperlinksByName;

	private final Dictionary<Integer, List<IHyperlink>> hyperlinksBySlideIndex;

	private final Dictionary<Long, ICommentAuthor> commentAuthorsById;

	private final Dictionary<String, IBaseSlide> slidesByName;

	/**
	 * Nested sorted lists keyed by strings, each inner list mapping a string key to a package
	 * part.
	 */
	private final SortedList<String, SortedList<String, PackagePart2>> slideRelations;
	
	public PresentationLoadContext(IPresentation presentation, InterruptionToken interruptionToken)
	{
		this.presentation = (Presentation)presentation;
		this.interruptionToken = interruptionToken;

		imagesByName = new Dictionary<String, IPPImage>();
		imagesByPart = new Dictionary<PackagePart2, IPPImage>();
		audiosByPart = new Dictionary<PackagePart2, IAudio>();
		themesByPart = new Dictionary<PackagePart2, ITheme>();
		customXmlPartsByPart = new Dictionary<PackagePart2, ICustomXmlPart>();
		videosByPart = new Dictionary<PackagePart2, IVideo>();
		hyperlinksByName = new Dictionary<String, List<IHyperlink>>();
		hyperlinksBySlideIndex = new Dictionary<Integer, List<IHyperlink>>();
		commentAuthorsById = new Dictionary<Long, ICommentAuthor>();
		slidesByName = new Dictionary<String, IBaseSlide>();
		slideRelations = new SortedList<String, SortedList<String, PackagePart2>>();
	}

	private IPPImage loadImage(PackagePart2 imagePart)
	{
		IPPImage image;

		try
		{
			// A part without a stream is read from its byte data; otherwise the image collection
			// reads it from the stream.
			if (imagePart.getStream() == null)
			{
				image = this.getPresentation().getImages().addImage(imagePart.getData());
			}
			else
			{
				image = ((ImageCollection)this.getPresentation().getImages()).addImageFromSource(imagePart.getStream());
			}
		}
		catch (CorruptedImageException e)
		{
			// A corrupted image is marked processed so it is not handled again, but it is not
			// cached.
			imagePart.setProcessed(true);
			warn(q.do__33("Embedded image is corrupted: {0}", imagePart.getName()),
					1);
			return null;
		}
		catch (UnsupportedImageFormatException e)
		{
			// Unlike the corrupted case, the part is left unprocessed here, and null is returned.
			warn(q.do__33("Error occured loading image: {0}", e.getMessage()), 1);
			return null;
		}
		catch (Exception e)
		{
			// Any other failure goes through ArrayHelper.handleException first; if that returns, a
			// GDI warning is sent and null is returned.
			ArrayHelper.handleException(e);

			((ImageCollection)this.getPresentation().getImages()).warnGdiError(imagePart.getName());
			return null;
		}

		// Only successful loads are cached, so a failed part is loaded again on each later
		// getImage call.
		imagesByPart.addItem(imagePart, image);
		imagePart.setProcessed(true);

		return image;
	}

	final byte[] getXmlData()
	{
		return xmlData;
	}

	final Dictionary<Integer, List<IHyperlink>> getHyperlinksBySlideIndex()
	{
		return hyperlinksBySlideIndex;
	}

	final Dictionary<Long, ICommentAuthor> getCommentAuthorsById()
	{
		return commentAuthorsById;
	}

	final boolean isResolved()
	{
		return resolved;
	}

	final Dictionary<String, IBaseSlide> getSlidesByName()
	{
		return slidesByName;
	}

	final void bindHyperlinks()
	{
		for (KeyValuePair<String, List<IHyperlink>> item : getHyperlinksByName())
		{
			String str = item.getKey();

			ISlide hyperlinkTargetSlide;
			// Unknown stage values throw ArgumentOutOfRangeException, so the stage must be set
			// before binding.
			switch (getStage())
			{
				case 0:
				{
					if (getSlidesByName().containsKey(str))
					{
						hyperlinkTargetSlide = (ISlide)getSlidesByName().get_Item(str);
					}
					else
					{
						// A name with no matching slide still overwrites the hyperlinks' slide
						// link with null.
						hyperlinkTargetSlide = null;
					}

					break;
				}

				case 1:
				case 2:
				{
					hyperlinkTargetSlide = ShapePropertiesSerializer.findTargetSlide(str, this);
					break;
				}

				case 3:
				{
					if (getSlidesByName().containsKey(str))
					{
						hyperlinkTargetSlide = (ISlide)getSlidesByName().get_Item(str);
					}
					else
					{
						hyperlinkTargetSlide = null;
					}

					break;
				}
				default:
				{
					throw new ArgumentOutOfRangeException();
				}
			}

			for (IHyperlink hyperlink : item.getValue())
			{
				((Hyperlink)hyperlink).getSlideLink().setSlide(hyperlinkTargetSlide);
			}
		}

		for (KeyValuePair<Integer, List<IHyperlink>> item : getHyperlinksBySlideIndex())
		{
			// Indexes at or beyond the slide count are skipped, so those hyperlinks keep whatever
			// slide link they already had. For example, with 5 slides, key 5 is ignored.
			if ((int)((item.getKey())) < presentation.getSlides().size())
			{
				ISlide hyperlinkTargetSlide = presentation.getSlides().get_Item(item.getKey());
				for (IHyperlink hyperlink : item.getValue())
				{
					((Hyperlink)hyperlink).getSlideLink().setSlide(hyperlinkTargetSlide);
				}
			}
		}

		for (IHyperlinkContainer linkContainer : presentation.getHyperlinkQueries().getHyperlinkClicks())
		{
			IHyperlink clickHyperlink = linkContainer.getHyperlinkClick();

			// Click hyperlinks with action type 8 whose target slide is still null after the
			// binding above are removed from their containers.
			if (clickHyperlink.getActionType() == 8
					&& clickHyperlink.getTargetSlide() == null)
			{
				linkContainer.getHyperlinkManager().removeHyperlinkClick();
			}
		}
	}

	final IPPImage getImage(PackagePart2 imagePart)
	{
		IPPImage result = null;
		if (imagePart == null)
		{
			// A missing part is not an error: it warns with code 1 and returns the collection's
			// placeholder image.
			warn("Empty image part.", 1);
			result = ((ImageCollection)presentation.getImages()).getNoImage();
		}
		else
		{
			// Parts matched against ".pdf" or ".pict" are reported as unsupported and yield null
			// without being loaded or cached.
			if (q.for__7(q.new__3(imagePart.getName()), ".pdf")
					|| q.for__7(q.new__3(imagePart.getName()), ".pict"))
			{
				((ImageCollection)this.getPresentation().getImages()).warnUnsupportedFormat(imagePart.getName());
			}
			else
			{
				if (!imagesByPart.containsKey(imagePart))
				{
					result = loadImage(imagePart);
				}
				else
				{
					result = imagesByPart.get_Item(imagePart);
				}
			}
		}

		return result;
	}

	final IPPImage getImageByName(String name)
	{
		// Name lookups go through the image collection, which uses and updates imagesByName.
		return ((ImageCollection)presentation.getImages()).addImageFromPath(name, imagesByName);
	}

	/**
	 * Fills commentAuthorsById from the presentation's authors, keyed by each author's id widened
	 * to Long.
	 */
	final void indexCommentAuthors()
	{
		for (ICommentAuthor a : this.getPresentation().getCommentAuthors())
		{
			getCommentAuthorsById().addItem(Long.valueOf(((CommentAuthor)a).getAuthorInfo().getId()), a);
		}
	}

	final void setStage(int stage)
	{
		this.stage = stage;
	}

	final void warn(String message, int code)
	{
		// Warnings are dropped silently unless both load options and a warning callback are
		// present.
		if (this.getPresentation().getLoadOptions() != null
				&& this.getPresentation().getLoadOptions().getWarningCallback() != null)
		{
			(new LoadWarning(message, code))
					.sendWarning(this.getPresentation().getLoadOptions().getWarningCallback());
		}
	}

	final void setXmlData(byte[] value)
	{
		xmlData = value;
	}

	final List<IShape> getShapes()
	{
		return shapes;
	}

	final Dictionary<PackagePart2, IAudio> getAudiosByPart()
	{
		return audiosByPart;
	}

	/**
	 * Returns the cached video for the part, or creates one from the part's data or stream, caches
	 * it and marks the part processed.
	 */
	final IVideo getVideo(PackagePart2 videoPart)
	{
		IVideo video;
		if (videosByPart.containsKey(videoPart))
		{
			video = videosByPart.get_Item(videoPart);
		}
		else
		{
			if (videoPart.getStream() == null)
			{
				video = ((VideoCollection)this.getPresentation().getVideos()).addVideoFromData(videoPart.getData(), null,
						null);
			}
			else
			{
				video = ((VideoCollection)this.getPresentation().getVideos()).addVideoFromStream(videoPart.getStream(), null,
						null);
			}

			videosByPart.addItem(videoPart, video);
			videoPart.setProcessed(true);
		}

		return video;
	}

	final SortedList<String, SortedList<String, PackagePart2>> getSlideRelations()
	{
		return slideRelations;
	}

	final Dictionary<PackagePart2, IPPImage> getImagesByPart()
	{
		return imagesByPart;
	}

	final IAudio getAudio(PackagePart2 audioPart)
	{
		IAudio result = null;

		if (audiosByPart.containsKey(audioPart))
		{
			result = audiosByPart.get_Item(audioPart);
		}
		else
		{
			AudioCollection audioCollection = (AudioCollection)this.getPresentation().getAudios();

			Audio audio;
			// When the same part was already loaded as a video, the audio is built from that
			// video's data instead of reading the part again.
			if (videosByPart.containsKey(audioPart))
			{
				IVideo video = videosByPart.get_Item(audioPart);
				audio = (Audio)(audioCollection.addAudioFromVideoData(((Video)video).getVideoData()));
			}
			else
			{
				if (audioPart.getStream() == null)
				{
					audio = (Audio)(audioCollection.addAudio(audioPart.getData()));
				}
				else
				{
					audio = (Audio)(audioCollection.addAudioFromStream(audioPart.getStream()));
				}
			}

			audio.setContentType(audioPart.getContentType().getMediaType());

			// The extension is the part name after the position found for '.', or null when that
			// index is negative.
			int index = q.for__3(audioPart.getName(), '.');

			audio.setExtension((index >= 0) ? q.int__6(audioPart.getName(), index + 1) : null);
			audio.getMediaInfo().setName(q.do__32(audioPart.getName(), "/ppt/media/", ""));

			// Caching keyed by the part makes later calls for the same part return this same audio
			// object.
			audiosByPart.addItem(audioPart, audio);
			audioPart.setProcessed(true);

			result = audio;
		}

		return result;
	}

	final Dictionary<PackagePart2, IVideo> getVideosByPart()
	{
		return videosByPart;
	}

	/**
	 * Creates a custom XML part from the part's bytes on first request; later calls return the
	 * cached instance.
	 */
	final ICustomXmlPart getCustomXmlPart(PackagePart2 customXmlPart)
	{
		ICustomXmlPart result = null;
		if (!customXmlPartsByPart.containsKey(customXmlPart))
		{
			// The part is created with an empty string array as its last argument.
			CustomXmlPart part = new CustomXmlPart(this.getPresentation(), customXmlPart.getData(),
					private_.if__3().for__3(), new String[]{});
			customXmlPartsByPart.addItem(customXmlPart, part);
			customXmlPart.setProcessed(true);
			result = part;
		}
		else
		{
			result = customXmlPartsByPart.get_Item(customXmlPart);
		}

		return result;
	}

	final Dictionary<PackagePart2, ITheme> getThemesByPart()
	{
		return themesByPart;
	}

	final int getStage()
	{
		return this.stage;
	}

	final Presentation getPresentation()
	{
		return this.presentation;
	}

	final Dictionary<String, List<IHyperlink>> getHyperlinksByName()
	{
		return hyperlinksByName;
	}

	final InterruptionToken getInterruptionToken()
	{
		return interruptionToken;
	}
}
