/*
 * Holds the fields of a metafile header record: bounds and frame rectangles, signature, version,
 * byte, record and handle counts, description location, palette size and the device and millimeter
 * sizes. isEmf checks the signature, and getPixelBounds scales the frame using the device and
 * millimeter sizes. equals and hashCode cover every stored field.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.ms.System.AngleConverter;
import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;
import com.aspose.slides.ms.System.IntHelper;

public class MetafileHeader extends MetafileObject
{
	/**
	 * Multiplies the value by the page coordinate, then divides by dpi times 100. Example: value
	 * 1080, dpi 300, coordinate 3000 gives 1080 * 3000 / 30000 = 108. The division is in float, so
	 * dpi 0 gives infinity or NaN instead of throwing.
	 */
	private static float scaleValue(int value, int dpi, int pageWidth)
	{
		return (float)value * pageWidth / (dpi * 100.0f);
	}

	private int reserved;

	/**
	 * Starts at 0x00010000 until setVersion replaces it.
	 */
	private long version = 0x00010000L;

	public final long getDescriptionOffset()
	{
		return descriptionOffset;
	}

	private long descriptionCount;
	private long descriptionOffset;

	public final void setDescriptionCount(long value)
	{
		descriptionCount = value;
	}

	/**
	 * Created with the header; getDevice returns this same object, so changes made through it
	 * change the header.
	 */
	private com.aspose.slides.internal.gdi.DoubleValue device = new com.aspose.slides.internal.gdi.DoubleValue();

	public final com.aspose.slides.internal.gdi.DoubleValue getDevice()
	{
		return device;
	}

	public final void setDescriptionOffset(long value)
	{
		descriptionOffset = value;
	}

	/**
	 * Also created with the header and returned directly by getMillimeters.
	 */
	private com.aspose.slides.internal.gdi.DoubleValue millimeters = new com.aspose.slides.internal.gdi.DoubleValue();

	public final com.aspose.slides.internal.gdi.DoubleValue getMillimeters()
	{
		return millimeters;
	}

	public final void setPaletteEntryCount(long value)
	{
		paletteEntryCount = value;
	}

	public final com.aspose.slides.internal.gdi.ShortValue getBounds()
	{
		return bounds;
	}

	private long paletteEntryCount;

	private com.aspose.slides.internal.gdi.ShortValue bounds = new com.aspose.slides.internal.gdi.ShortValue();

	private com.aspose.slides.internal.gdi.ShortValue frame = new com.aspose.slides.internal.gdi.ShortValue();

	public final void setRecordSignature(int value)
	{
		recordSignature = value;
	}

	private int recordSignature = (Integer)com.aspose.slides.internal.runtime.TypeDefaults.getDefault(int.class);

	/**
	 * Compares every stored field, using null-tolerant equality for the rectangles and sizes.
	 */
	protected final boolean equalsHeader(MetafileHeader other)
	{
		return ObjectHelper.areEqual(bounds, other.bounds) && ObjectHelper.areEqual(frame, other.frame) && recordSignature == other.recordSignature && version == other.version && byteCount == other.byteCount && recordCount == other.recordCount && handleCount == other.handleCount && reserved == other.reserved && descriptionCount == other.descriptionCount && descriptionOffset == other.descriptionOffset && paletteEntryCount == other.paletteEntryCount && ObjectHelper.areEqual(device, other.device) && ObjectHelper.areEqual(millimeters, other.millimeters);
	}

	public final boolean isEmf()
	{
		//ENHMETA_SIGNATURE (" EMF")
		return recordSignature == 1179469088;
	}

	public boolean equals(Object obj)
	{
		if (ObjectHelper.referenceEquals(null, obj)) return false;
		if (ObjectHelper.referenceEquals(this, obj)) return true;
		if (ObjectHelper.getType(obj) != ObjectHelper.getType(this)) return false;
		return equalsHeader((MetafileHeader)obj);
	}

	public final long getRecordCount()
	{
		return recordCount;
	}

	public final void setReserved(int value)
	{
		reserved = value;
	}

	/**
	 * Scales the frame into a rectangle built from the device and millimeter sizes.
	 */
	public final com.aspose.slides.internal.drawing.MatrixValues getPixelBounds()
	{
		com.aspose.slides.internal.drawing.MatrixValues temp_Rectangle = getFrame().getRectangle().copy();
		// Puts the smaller coordinate on the left and top, so a frame stored with swapped corners
		// still has non-negative width and height.
		temp_Rectangle = com.aspose.slides.internal.drawing.MatrixValues.fromLTRB(AngleConverter.min(temp_Rectangle.getLeft(), temp_Rectangle.getRight()),
			AngleConverter.min(temp_Rectangle.getTop(),
			temp_Rectangle.getBottom()), AngleConverter.max(temp_Rectangle.getLeft(),
			temp_Rectangle.getRight()), AngleConverter.max(temp_Rectangle.getTop(),
			temp_Rectangle.getBottom())).copy();

		// Vertical values use the height sizes and horizontal values use the width sizes; each is
		// truncated to int first.
		float x = scaleValue((int)(int)device.getHeight(), (int)(int)millimeters.getHeight(), temp_Rectangle.getTop());
		float y = scaleValue((int)(int)device.getWidth(), (int)(int)millimeters.getWidth(), temp_Rectangle.getLeft());
		float x2 = scaleValue((int)(int)device.getHeight(), (int)(int)millimeters.getHeight(), temp_Rectangle.getHeight());
		float y2 = scaleValue((int)(int)device.getWidth(), (int)(int)millimeters.getWidth(), temp_Rectangle.getWidth());

		// Left and top come from the scaled frame edges; width and height each grow by 1.
		return com.aspose.slides.internal.drawing.MatrixValues.fromRectangleF(new com.aspose.slides.internal.drawing.RectangleF(y, x, y2 + 1, x2 + 1));
	}

	/**
	 * Folds in every field equalsHeader compares, with multiplier 397. Long counts contribute only
	 * their low 32 bits.
	 */
	public int hashCode()
	{
		//The ternary operator is necessary here to handle the case where the property itself is a null reference
		int hashCode = (bounds != null) ? bounds.hashCode() : 0;
		hashCode = (hashCode * 397) ^ ((frame != null) ? frame.hashCode() : 0);
		hashCode = (hashCode * 397) ^ recordSignature;
		hashCode = (hashCode * 397) ^ (int)version;
		hashCode = (hashCode * 397) ^ (int)byteCount;
		hashCode = (hashCode * 397) ^ (int)recordCount;
		hashCode = (hashCode * 397) ^ IntHelper.hashCode(handleCount);
		hashCode = (hashCode * 397) ^ IntHelper.hashCode(reserved);
		hashCode = (hashCode * 397) ^ (int)descriptionCount;
		hashCode = (hashCode * 397) ^ (int)descriptionOffset;
		hashCode = (hashCode * 397) ^ (int)paletteEntryCount;
		hashCode = (hashCode * 397) ^ ((device != null) ? device.hashCode() : 0);
		hashCode = (hashCode * 397) ^ ((millimeters != null) ? millimeters.hashCode() : 0);
		return hashCode;
	}

	public final com.aspose.slides.internal.gdi.ShortValue getFrame()
	{
		return frame;
	}

	private int handleCount;

	public final void setHandleCount(int value)
	{
		handleCount = value;
	}

	public final int getHandleCount()
	{
		return handleCount;
	}

	public final void setVersion(long value)
	{
		version = value;
	}

	private long byteCount;

	public final void setByteCount(long value)
	{
		byteCount = value;
	}

	/**
	 * Prints the signature boxed as its enum type, so a known signature shows by name.
	 */
	public String toString()
	{
		return StringHelper.format("[Bonds: {0}, Frame: {1}, RecordSignature: {2}, Version: {3}, Bytes: {4}, Records: {5}, Handles: {6}, Reserved: {7}, NDesription: {8}, OffDescription: {9}, NPalEntries: {10}, Device: {11}, Millimeters: {12}]", bounds, frame, TypeHelper.box(com.aspose.slides.internal.gdi.MetafileSignature.class, recordSignature), version, byteCount, recordCount, handleCount, reserved, descriptionCount, descriptionOffset, paletteEntryCount, device, millimeters);
	}

	public final long getDescriptionCount()
	{
		return descriptionCount;
	}

	public final void setRecordCount(long value)
	{
		recordCount = value;
	}

	private long recordCount;
}
