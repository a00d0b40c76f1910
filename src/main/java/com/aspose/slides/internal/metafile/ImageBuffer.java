/*
 * Describes an image buffer by its format, channel count, bytes per pixel and length. The
 * long-length constructor also allocates a native buffer and initialises it through StreamIO. The
 * deprecated int-length one leaves the buffer null and sets bytes per pixel to 1 instead of 4.
 */
package com.aspose.slides.internal.metafile;

public final class ImageBuffer implements com.aspose.slides.ms.System.IDisposable
{
	private ImageFormat format;
	private int channels;
	private int bytesPerPixel;
	private int length;
	private com.aspose.slides.ms.System.NativeBuffer buffer;

	private ImageBuffer()
	{
	}

	@Deprecated
	public ImageBuffer(ImageFormat format, int length)
	{
		this.format = format;
		this.channels = 1;
		this.bytesPerPixel = 1;
		this.length = length;
	}

	/**
	 * The long length is cast to int, so a length above Integer.MAX_VALUE wraps, and that wrapped
	 * value is also what StreamIO.initialize receives.
	 */
	public ImageBuffer(ImageFormat format, long length)
	{
		this.format = format;
		this.channels = 1;
		this.bytesPerPixel = 4;
		this.buffer = com.aspose.slides.internal.io.StreamIO.allocate(4);
		this.length = (int)length;
		com.aspose.slides.internal.io.StreamIO.initialize(this.buffer, this.length);
	}

	private void markDisposed(boolean v)
	{
	}

	@Override
	public void dispose()
	{
		markDisposed(true);
	}

	public ImageFormat getFormat()
	{
		return format;
	}

	public int getChannels()
	{
		return channels;
	}

	@Deprecated
	public int getLength()
	{
		return length;
	}

	public int getBytesPerPixel()
	{
		return bytesPerPixel;
	}
}
