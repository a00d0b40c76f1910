/*
 * Wraps an image source loaded from a stream or a file and answers size, depth and data-size
 * queries by forwarding them to it. Load failures surface as ExternalException carrying the
 * original cause. The source bitmap is fetched once and cached. The render context built on that
 * bitmap's canvas is also created once, using an OPC package chosen from the source kind.
 */
package com.aspose.slides.internal.metafile;

import com.aspose.slides.internal.drawing.RectangleF;

//JAVA:internal
public final class Metafile extends com.aspose.slides.internal.drawing.Stream
{
	private com.aspose.slides.internal.drawing.Bitmap2 cachedImage;
	private com.aspose.slides.internal.rendering.RenderContext cachedGraphics = null;
	private com.aspose.slides.internal.imaging.ImageSource source;

	/*
	 * Initializes a new instance of the <see cref="@Namespace.Metafile"/> class from the specified data stream.
	 * 
	 * @param stream A <see cref="@Namespace.IO.SeekableStream"/> that contains the metafile data.
	 *  
	 */
	public Metafile(com.aspose.slides.internal.fileio.SeekableStream stream)
	{
		// A null stream is an argument error, while a zero-length one is reported as an external
		// failure before any parsing is tried.
		if (stream == null)
			throw new com.aspose.slides.exceptions.ArgumentException("stream");

		if (stream.getLength() == 0)
			throw new com.aspose.slides.exceptions.ExternalException("stream");

		// Any throwable from parsing, errors included, is rewrapped, so callers only need to
		// handle ExternalException.
		try
		{
			this.source = com.aspose.slides.internal.imaging.ImageSource.fromStream(stream);
		}
		catch (Throwable e)
		{
			throw new com.aspose.slides.exceptions.ExternalException(e.getMessage(), e);
		}
	}

	/**
	 * Used by deepClone to wrap an already copied source without reading any data again.
	 */
	private Metafile(com.aspose.slides.internal.imaging.ImageSource source)
	{
		this.source = source;
	}

	/// <summary>
	/// Initializes a new instance of the <see cref="@Namespace.Metafile"/> class from the specified file.
	/// </summary>
	/// <param name="filename">A string that contains the name of the metafile to load.</param>
	public Metafile(String filename)
	{
		if (filename == null)
			throw new com.aspose.slides.exceptions.ArgumentException("filename");

		try
		{
			this.source = com.aspose.slides.internal.imaging.ImageSource.fromFile(filename);
		}
		catch (Throwable e)
		{
			throw new com.aspose.slides.exceptions.ExternalException(e.getMessage(), e);
		}
	}

	/**
	 * Kinds 1, 3, 4 and 5 map to the default package and kind 2 to the extended one. Kind 0 and
	 * any other value throw ArgumentException, which then also reaches getRenderContext and
	 * toPackage.
	 */
	private OpcPackage resolveMetafileType(int metafileType)
	{
		switch (metafileType)
		{
			case 1:
				return OpcPackage.createDefault();
			case 2:
				return OpcPackage.createExtended();
			case 3:
			case 4:
			case 5:
				return OpcPackage.createDefault();
			case 0:
			default:
				throw new com.aspose.slides.exceptions.ArgumentException("metafileType");
		}
	}

	@Override
	public float getHeight()
	{
		return source.getHeight();
	}

	@Override
	public int getBitDepth()
	{
		return source.getBitDepth();
	}

	@Override
	public float getWidth()
	{
		return source.getWidth();
	}

	@Override
	public int getDataSize()
	{
		return source.getDataSize();
	}

	// Metafiles have no color palette.
	@Override
	public ColorPalette getPalette()
	{
		throw new com.aspose.slides.exceptions.ExternalException();
	}

	@Override
	public Object deepClone()
	{
		try
		{
			return new Metafile((com.aspose.slides.internal.imaging.ImageSource)source.copy());
		}
		catch (CloneNotSupportedException e)
		{
			throw new com.aspose.slides.exceptions.NotSupportedException("Can't clone AsposeMetafile", new com.aspose.slides.exceptions.Exception(e));
		}
	}

	/**
	 * The palette argument is not read; the rectangle comes from the header size, the ascent, the
	 * data size and the bit depth, in that order.
	 */
	@Override
	public RectangleF getBounds(int[] palette)
	{
		return new RectangleF(source.getHeader().getSize(), source.getAscent(), getDataSize(), getBitDepth());
	}

	public MetafileDescriptor getDescriptor()
	{
		return new MetafileDescriptor(source);
	}

	@Override
	protected void render(com.aspose.slides.internal.fileio.SeekableStream metafile, com.aspose.slides.internal.rendering.RenderRecord record, RenderFlags flags)
	{
		// A read-only package is refused before any drawing. Otherwise the source bitmap is
		// fetched directly, not from the cache, and rendered into the given stream.
		OpcPackage package_ = record.getPackage();
		if (package_.isReadOnly())
			throw new com.aspose.slides.exceptions.NotImplementedException();

		source.getBitmap().render(metafile, package_);
	}

	@Override
	public int getFormatId()
	{
		return 0x00022009;
	}

	/**
	 * Synchronized so that concurrent first calls fetch the bitmap only once and every caller gets
	 * the same instance.
	 */
	public synchronized com.aspose.slides.internal.drawing.Bitmap2 getCachedImage()
	{
		if (cachedImage == null)
			cachedImage = source.getBitmap();

		return cachedImage;
	}

	@Override
	public com.aspose.slides.internal.rendering.RenderContext getRenderContext()
	{
		// Built on the first call and then reused; it draws on the canvas of the cached image,
		// which this call creates if needed.
		if (cachedGraphics == null)
		{
			RenderOptions options = RenderOptions.createDefault();
			OpcPackage pak = resolveMetafileType(source.getKind());
			cachedGraphics = new com.aspose.slides.internal.rendering.RenderContext(getCachedImage().getCanvas(),
				null, pak, source.getWidth(), source.getHeight(), options);
		}

		return cachedGraphics;
	}

	@Override
	public OpcPackage toPackage()
	{
		OpcPackage pak = resolveMetafileType(source.getKind());
		return new OpcPackage(pak.getPart());
	}
}
