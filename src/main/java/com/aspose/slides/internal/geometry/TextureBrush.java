package com.aspose.slides.internal.geometry;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.NullReferenceException;
import com.aspose.slides.internal.interop.StreamIO;
import com.aspose.slides.internal.runtime.ByteExtensions;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.MathHelper;

import java.util.Iterator;

/**
*	<summary>Creates a Brush that paints an area with a texture sampled from an image.</summary>
*/
public final class TextureBrush implements Renderer
{
	/**
	 * Uses level 32. Any level above zero builds the pyramid.
	 */
	public TextureBrush(com.aspose.slides.internal.fn.Bitmap2 grid, int colMap)
	{
		this(grid, colMap, 32);
	}

	/**
	 * level is not stored; only whether it is above zero matters. A null grid throws
	 * ArgumentNullException.
	 */
	public TextureBrush(com.aspose.slides.internal.fn.Bitmap2 grid, int colMap, int level)
	{
		if (grid == null)
		{
			throw new ArgumentNullException("texture");
		}

		mode = colMap;
		TextureTile tile = new TextureTile(grid);
		tiles.addItem(tile);
		current = tile;

		/** Create a bitmap pyramid for mipmapped texture
		*/
		if (level > 0)
		{
			buildMipLevels();
		}
	}

	/**
	 * Halves the size while both sides exceed 64, drawing each level from the original image
	 * rather than the previous level. Integer halving truncates. For 300×200 the tiles are
	 * 300×200, 150×100 and 75×50, so the list runs from largest to smallest.
	 */
	private void buildMipLevels()
	{
		if (tiles == null || tiles.size() == 0)
		{
			throw new NullReferenceException("texture");
		}

		TextureTile tile = tiles.get_Item(0);
		com.aspose.slides.internal.fn.Bitmap2 bmp = tile.getImage();
		while (true)
		{
			if (!(tile.getImage().getWidth() > 64 && tile.getImage().getHeight() > 64))
			{
				break;
			}

			/** Calculate sub-image dimensions
			*/
			int width = tile.getImage().getWidth() / 2;
			int height = tile.getImage().getHeight() / 2;

			/** New pyramid level, drawn from the original image
			*/
			com.aspose.slides.internal.fn.Bitmap2 newLevel = new com.aspose.slides.internal.fn.Bitmap2(width, height, 2498570);
			com.aspose.slides.internal.fn.Canvas2 canvas = com.aspose.slides.internal.fn.Canvas2.create(newLevel);
			try
			{
				canvas.setInterpolationMode(2);
				canvas.setSmoothingMode(7);
				canvas.setPixelOffsetMode(4);
				canvas.setCompositingMode(1);
				canvas.drawImage(bmp, new com.aspose.slides.internal.fn.MatrixValues(0, 0, width, height));
			}
			finally
			{
				if (canvas != null)
				{
					canvas.dispose();
				}
			}

			/** Create new tile
			*/
			tile = new TextureTile(newLevel);
			tiles.addItem(tile);
		}
	}

	/**
	*	Loads the pixel data of all texture levels.
	*	
	*/
	@Override
	public final void reset()
	{
		// Must run before draw, which reads the pixel arrays. An empty tile list throws.
		if (tiles == null || tiles.size() == 0)
		{
			throw new NullReferenceException("texture");
		}

		Iterator iterator = tiles.iterator();
		try
		{
			while (iterator.hasNext())
			{
				TextureTile t = (TextureTile)iterator.next();
				t.fillPixels();
			}
		}
		finally
		{
			if (ByteExtensions.isInstance(iterator, IDisposable.class))
			{
				((IDisposable)iterator).dispose();
			}
		}
	}

	/**
	*	Acquires the best tile according to given zoom.
	*	
	*/
	@Override
	public final void setZoom(float zoom)
	{
		// Picks the first, largest tile whose position is at most zoom. If none qualifies, current
		// ends on the smallest tile. A 300×200 image has a position of about 255, so a zoom of 255
		// or more selects the full image.
		current = null;
		Iterator iterator = tiles.iterator();
		try
		{
			while (iterator.hasNext())
			{
				current = (TextureTile)iterator.next();
				if (zoom >= current.getPosition())
				{
					break;
				}
			}
		}
		finally
		{
			if (ByteExtensions.isInstance(iterator, IDisposable.class))
			{
				((IDisposable)iterator).dispose();
			}
		}
	}

	/**
	*	The function gets a pixel color at the given coordinates of the texture.
	*	(0, 0) is the upper-left corner of the texture, (1, 1) is the bottom-right corner.
	*	
	*/
	@Override
	public final void draw(float u, float v, Matrix2[] dst)
	{
		int width = current.getImage().getWidth();
		int height = current.getImage().getHeight();

		/** Parse UV coordinates
		*/
		switch (mode)
		{
			case 1 :
			{
				if (u < 0.0f)
				{
					/** Mirror for negative coordinates
					*/
					u = ByteExtensions.toInt(Float.valueOf(u), 13) % 2 == 0 ? (-u) % 1.0f : 1.0f + u % 1.0f;
				}
				else
				{
					/** Mirror for +ve coordinates
					*/
					int signU = ByteExtensions.toInt(u, 13) % 2;
					u = u % 1.0f;
					if (signU != 0)
					{
						u = 1.0f - u;
					}
				}

				if (v < 0.0f)
				{
					/** Mirror for negative coordinates
					*/
					v = ByteExtensions.toInt(Float.valueOf(v), 13) % 2 == 0 ? (-v) % 1.0f : 1.0f + v % 1.0f;
				}
				else
				{
					/** Mirror for +ve coordinates
					*/
					v = ByteExtensions.toInt(Float.valueOf(v), 13) % 2 == 0 ? v % 1.0f : 1.0f - v % 1.0f;
				}

				break;
			}
			case 2 :
			{
				/** Clamp
				*/
				u = u < 0 ? 0 : u > 1 ? 1 : u;
				v = v < 0 ? 0 : v > 1 ? 1 : v;
				break;
			}
			default:
			{
				/** Repeat
				*/
				float original = u;
				// Java's % keeps the sign of the dividend, hence the +1 for negatives: -0.25
				// becomes 0.75.
				u = u % 1.0f;
				if (original < 0.0f)
				{
					/** For negative We need to adjust by adding 1.0f
					*/
					u += 1.0f ;
				}

				if (v < 0.0f)
				{
					/** For negative We need to adjust by adding 1.0f
					*/
					v = v % 1.0f + 1.0f ;
				}
				else
				{
					v = v % 1.0f ;
				}

				break;
			}
		}

		/** Acquire the pixel color
		*/
		int i = (ByteExtensions.toInt(MathHelper.floor(u * (width - 1)), 14)
			+ ByteExtensions.toInt(MathHelper.floor(v * (height - 1)), 14) * width) * 4;
		// i counts 4 bytes per pixel and width × 4 bytes per row. For width 4, height 3, u 1 and v
		// 0.5 it gives (3 + 1 × 4) × 4 = 28. The & 255 maps signed bytes to 0..255 before dividing
		// by 255.
		dst[0] = new Matrix2((current.getPixels()[i] & 255) / 255f, (current.getPixels()[i + 1] & 255)
			/ 255f, (current.getPixels()[i + 2] & 255) / 255f
		, (current.getPixels()[i + 3] & 255) / 255f);
	}

	/**
	*	Releases the pixel data of all texture levels.
	*	
	*/
	@Override
	public final void flush()
	{
		// Drops every pixel array. reset() must run again before draw, or draw reads a null array.
		if (tiles == null || tiles.size() == 0)
		{
			throw new NullReferenceException("texture");
		}

		Iterator iterator = tiles.iterator();
		try
		{
			while (iterator.hasNext())
			{
				TextureTile t = (TextureTile)iterator.next();
				t.setPixels(null);
			}
		}
		finally
		{
			if (ByteExtensions.isInstance(iterator, IDisposable.class))
			{
				((IDisposable)iterator).dispose();
			}
		}
	}

	private static class TextureTile
	{
		public TextureTile(com.aspose.slides.internal.fn.Bitmap2 content)
		{
			if (content == null)
			{
				throw new ArgumentNullException("texture");
			}

			setImage(content);
			// Position is the diagonal divided by √2, which equals the side length for a square:
			// 256×256 gives 256.
			setPosition(new Vector2(content.getWidth(), content.getHeight()).length()
				/ (float)MathHelper.sqrt(2.0));
		}

		/** Grabs the bitmap data from the image texture
		*/
		public final void fillPixels()
		{
			com.aspose.slides.internal.fn.MatrixValues rc = new com.aspose.slides.internal.fn.MatrixValues(0, 0, getImage().getWidth(), getImage().getHeight());
			com.aspose.slides.internal.metafile.BitmapData data = getImage().lockBits(rc.toRectangle(), 1, 2498570);
			// The buffer size uses the absolute stride, so the copy covers every row, including
			// any row padding.
			int len = MathHelper.abs(data.getStride()) * getImage().getHeight();
			setPixels(new byte[len]);
			StreamIO.copy(data.getScan0(), getPixels(), 0, len);
			// The bits are unlocked only after the copy has finished.
			getImage().unlockBits(data);
		}

		public final void setPosition(float value)
		{
			position = value;
		}

		public final void setImage(com.aspose.slides.internal.fn.Bitmap2 value)
		{
			image = value;
		}

		public final void setPixels(byte[] value)
		{
			pixels = value;
		}

		public final byte[] getPixels()
		{
			return pixels;
		}

		public final com.aspose.slides.internal.fn.Bitmap2 getImage()
		{
			return image;
		}

		public final float getPosition()
		{
			return position;
		}

		private com.aspose.slides.internal.fn.Bitmap2 image;
		private float position;
		private byte[] pixels;
	}

	/**
	 * Index 0 holds the original image; later entries are the smaller levels.
	 */
	private List<TextureTile> tiles = new List<TextureTile>();
	private int mode;
	private TextureTile current;
}
