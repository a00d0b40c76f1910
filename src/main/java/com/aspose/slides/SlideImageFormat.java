package com.aspose.slides;

import com.aspose.slides.internal.metafile.ImageFormat;

/**
 * Determines the format of the generated image.
*/
public class SlideImageFormat implements ISlideImageFormat
{
	private int imageType;
	private float scale;
	private SVGOptions svgOptions;
	private ImageFormat format;

	/**
	 * Chooses bitmap format to export.
	 * @param scale Scale factor. For example, if you want to render the image
	 * with dimensions 1920x1080 px but in point coordinates
	 * the sizes are 720x405, so the scale is 1920/720 = 2.667
	 * @param format Should be one of BMP, EMF, EXIF, GIF, ICON, JPEG, JPG, MEMORYBMP, PNG, TIFF, WMF text strings
	 * @return ImageFormat object
	 */
	public static SlideImageFormat bitmap(float scale, String format)
	{
		SlideImageFormat fmt = new SlideImageFormat();
		// imageType 1 marks bitmap output and svg uses 0. A bitmap format leaves svgOptions null.
		fmt.imageType = 1;
		fmt.scale = scale;
		fmt.format = parseFormat(format);
		return fmt;
	}

	private static ImageFormat parseFormat(String format)
	{
		ImageFormat imgFormat;
				// Matching ignores case, so "png" and "Png" both work. A null format throws
				// NullPointerException.
				if (format.toUpperCase().equals("BMP"))
				{
					imgFormat = ImageFormat.getBmp();
				}
				else if (format.toUpperCase().equals("EMF"))
				{
					imgFormat = ImageFormat.getEmf();
				}
				else if (format.toUpperCase().equals("EXIF"))
				{
					imgFormat = ImageFormat.getExif();
				}
				else if (format.toUpperCase().equals("GIF"))
				{
					imgFormat = ImageFormat.getGif();
				}
				else if (format.toUpperCase().equals("ICON"))
				{
					imgFormat = ImageFormat.getIcon();
				}
				else if (format.toUpperCase().equals("JPEG"))
				{
					imgFormat = ImageFormat.getJpeg();
				}
				else if (format.toUpperCase().equals("JPG"))
				{
					// JPG is accepted as an alias for JPEG.
					imgFormat = ImageFormat.getJpeg();
				}
				else if (format.toUpperCase().equals("MEMORYBMP"))
				{
					imgFormat = ImageFormat.getMemoryBmp();
				}
				else if (format.toUpperCase().equals("PNG"))
				{
					imgFormat = ImageFormat.getPng();
				}
				else if (format.toUpperCase().equals("TIFF"))
				{
					imgFormat = ImageFormat.getTiff();
				}
				else if (format.toUpperCase().equals("WMF"))
				{
					imgFormat = ImageFormat.getWmf();
				}
				else
				{
					// Any unrecognized name falls back to PNG without an error.
					imgFormat = ImageFormat.getPng();
				}
			return imgFormat;
	}

	/**
	 * Chooses SVG format to export.
	 * @param options Rendering options
	 * @return SlideImageFormat object
	 */
	public static SlideImageFormat svg(SVGOptions options)
	{
		SlideImageFormat fmt = new SlideImageFormat();
		// SVG output sets no ImageFormat and leaves scale at 0.
		fmt.imageType = 0;
		fmt.svgOptions = options;
		return fmt;
	}

	int getImageType()
	{
		return imageType;
	}

	final SVGOptions getSvgOptions()
	{
		return svgOptions;
	}

	final ImageFormat getFormat()
	{
		return format;
	}

	final float getScale()
	{
		return scale;
	}
}
