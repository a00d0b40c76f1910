/*
 * Holds an immutable integer width and height, compares instances by both values and prints them
 * as width x height, for example "640x480".
 */
package com.aspose.slides.android;

public class Size {

	private final int width;
	private final int height;

	public Size(int width, int height)
	{
		this.width = width;
		this.height = height;
	}

	@Override
	public boolean equals(Object object) {
		if (object == null)
			return false;
		if (this == object)
			return true;
		if (object instanceof Size) {
			Size that = (Size) object;
			return (this.width == that.width && this.height == that.height);
		}
		return false;
	}

	public int getHeight() {
		return height;
	}

	public int getWidth() {
		return width;
	}

	@Override
	public int hashCode() {
		// Rotating width by 16 bits keeps swapped pairs apart: Size(1,2) hashes to 65538, while
		// Size(2,1) hashes to 131073.
		return height ^ ((width << 16) | (width >>> 16));
	}

	@Override
	public String toString() {
		return width+"x"+height;
	}
}
