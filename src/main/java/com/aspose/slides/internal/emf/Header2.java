package com.aspose.slides.internal.emf;

import com.aspose.slides.internal.drawing.MatrixValues;
import com.aspose.slides.internal.drawing.RectangleF;
import com.aspose.slides.internal.emfenums.RecordType;
import com.aspose.slides.ms.System.AngleConverter;
import com.aspose.slides.ms.System.EnumExtensions;
import com.aspose.slides.ms.System.Int32Extensions;
import com.aspose.slides.ms.System.ObjectExtensions;
import com.aspose.slides.ms.System.StringHelper;

/** 
 The EmfHeader Object contains optional strings followed by a list of typed records 
 that define the pictures that were recorded by the application.
*/
public class Header2 extends EmfObject
{
    /** 
     An EmfRectL object that specifies the dimensions, in logical units, of the smallest 
     rectangle that can be drawn around the picture stored in the metafile. This 
     rectangle includes values specified by EMR_SETWINDOWORGEX, 
     EMR_SETWINDOWEXTEX, EMR_SCALEWINDOWEXTEX, and 
     EMR_SCALEVIEWPORTEXTEX records. The dimensions specified by this member of 
     an EmfRectL object MUST be inclusive before interpretation.
    */
    private com.aspose.slides.internal.emftypes.RectL bounds = new com.aspose.slides.internal.emftypes.RectL();
    
    /** 
     An EmfRectL object that specifies the dimensions, in .01 millimeters, of the 
     smallest rectangle that can be drawn around the picture stored in the metafile. 
     These dimensions SHOULD correspond to the device in which the metafile was 
     created and SHOULD be used as a guide for drawing the image. The dimensions 
     specified by this member of an EmfRectL object MUST be inclusive before 
     interpretation.
    */
    private com.aspose.slides.internal.emftypes.RectL frame = new com.aspose.slides.internal.emftypes.RectL();
    
    /** 
     This is a constant value MUST be 0x464D4520.
    */
    private int signature = (Integer) com.aspose.slides.internal.typeutils.TypeChecks.getDefaultValue(int.class);
    
    /** 
     MUST be 0x00010000.
    */
    private long version = (long)0x00010000;
    
    /** 
     This is the total size of the enhanced metafile, in bytes.
    */
    private long bytes;
    
    /** 
     The number of records in the enhanced metafile.
    */
    private long records;
    
    /** 
     The number of handles in the enhanced-metafile handle table. Index zero in the 
     handle table is reserved.
    */
    private int handles;
    
    /** 
     Reserved; MUST be 0x00000000; ignored.
    */
    private int reserved;
    
    /** 
     This is the number of characters in the array that contains the description of the 
     enhanced metafile and the name of the file that contains the enhanced metafile 
     (if any). Two terminating null characters appear between the strings and at the end 
     of the array. This member MUST be set to 0x00000000 if there is no description 
     string.
    */
    private long descriptionLength;
    
    /** 
     The offset, from the beginning of the EmfHeader Object, of the array of characters 
     that contains the description string of the enhanced metafile and the name of the 
     file that contains the enhanced metafile. This member MUST be set to 
     0x00000000 if there is no description string.
    */
    private long descriptionOffset;
    
    /** 
     This member MUST be set to 0x00000000.
    */
    private long paletteEntries;
    
    /** 
     A SizeL object that specifies dimensions, in pixels, of the display device for 
     which the metafile was originally recorded.
    */
    private com.aspose.slides.internal.emftypes.SizeL device = new com.aspose.slides.internal.emftypes.SizeL();
    
    /** 
     A SizeL object that specifies dimensions, in millimeters, of the display device for 
     which the metafile was originally recorded.
    */
    private com.aspose.slides.internal.emftypes.SizeL millimeters = new com.aspose.slides.internal.emftypes.SizeL();
    
    /** 
     This is a constant value identifying the header. MUST be 0x464D4520.
    */
    public final int getSignature()
    {
        return signature;
    }
    
    /** 
     This is a constant value identifying the header. MUST be 0x464D4520.
    */
    public final void setSignature(int value)
    {
        // Any value is accepted here; isValid reports whether it matches the required signature.
        signature = value;
    }
    
    /** 
     This is a constant value identifying the version. MUST be 0x00010000.
    */
    public final long getVersion()
    {
        return version;
    }
    
    /** 
     This is a constant value identifying the version. MUST be 0x00010000.
    */
    public final void setVersion(long value)
    {
        // Any value is stored without checking it against the required version.
        version = value;
    }
    
    /** 
     This is the total size of the enhanced metafile, in bytes.
    */
    public final long getBytes()
    {
        return bytes;
    }
    
    /** 
     This is the total size of the enhanced metafile, in bytes.
    */
    public final void setBytes(long value)
    {
        bytes = value;
    }
    
    /** 
     The number of records in the enhanced metafile.
    */
    public final long getRecords()
    {
        return records;
    }
    
    /** 
     The number of records in the enhanced metafile.
    */
    public final void setRecords(long value)
    {
        records = value;
    }
    
    /** 
     The number of handles in the enhanced-metafile handle table. Index zero in the 
     handle table is reserved.
    */
    public final int getHandles()
    {
        return handles;
    }
    
    /** 
     The number of handles in the enhanced-metafile handle table. Index zero in the 
     handle table is reserved.
    */
    public final void setHandles(int value)
    {
        handles = value;
    }
    
    /** 
     Reserved; MUST be 0x00000000; ignored.
    */
    public final int getReserved()
    {
        return reserved;
    }
    
    /** 
     Reserved; MUST be 0x00000000; ignored.
    */
    public final void setReserved(int value)
    {
        reserved = value;
    }
    
    /** 
     This is the number of characters in the array that contains the description of the 
     enhanced metafile and the name of the file that contains the enhanced metafile 
     (if any). Two terminating null characters appear between the strings and at the end 
     of the array. This member MUST be set to 0x00000000 if there is no description 
     string.
    */
    public final long getDescriptionLength()
    {
        return descriptionLength;
    }
    
    /** 
     This is the number of characters in the array that contains the description of the 
     enhanced metafile and the name of the file that contains the enhanced metafile 
     (if any). Two terminating null characters appear between the strings and at the end 
     of the array. This member MUST be set to 0x00000000 if there is no description 
     string.
    */
    public final void setDescriptionLength(long value)
    {
        descriptionLength = value;
    }
    
    /** 
     The offset, from the beginning of the EmfHeader Object, of the array of characters 
     that contains the description string of the enhanced metafile and the name of the 
     file that contains the enhanced metafile. This member MUST be set to 
     0x00000000 if there is no description string.
    */
    public final long getDescriptionOffset()
    {
        return descriptionOffset;
    }
    
    /** 
     The offset, from the beginning of the EmfHeader Object, of the array of characters 
     that contains the description string of the enhanced metafile and the name of the 
     file that contains the enhanced metafile. This member MUST be set to 
     0x00000000 if there is no description string.
    */
    public final void setDescriptionOffset(long value)
    {
        descriptionOffset = value;
    }
    
    /** 
     This member MUST be set to 0x00000000.
    */
    public final long getPaletteEntries()
    {
        return paletteEntries;
    }
    
    /** 
     This member MUST be set to 0x00000000.
    */
    public final void setPaletteEntries(long value)
    {
        paletteEntries = value;
    }
    
    /** 
     A SizeL object that specifies dimensions, in pixels, of the display device for 
     which the metafile was originally recorded.
    */
    public final com.aspose.slides.internal.emftypes.SizeL getDevice()
    {
        return device;
    }
    
    /** 
     A SizeL object that specifies dimensions, in pixels, of the display device for 
     which the metafile was originally recorded.
    */
    public final void setDevice(com.aspose.slides.internal.emftypes.SizeL value)
    {
        // A null device makes computeFrameTransform throw, while equals and hashCode accept null.
        device = value;
    }
    
    /** 
     A SizeL object that specifies dimensions, in millimeters, of the display device for 
     which the metafile was originally recorded.
    */
    public final com.aspose.slides.internal.emftypes.SizeL getMillimeters()
    {
        return millimeters;
    }
    
    /** 
     A SizeL object that specifies dimensions, in millimeters, of the display device for 
     which the metafile was originally recorded.
    */
    public final void setMillimeters(com.aspose.slides.internal.emftypes.SizeL value)
    {
        // A null millimeters size makes computeFrameTransform throw, while equals and hashCode
        // accept null.
        millimeters = value;
    }
    
    /** 
     Gets a value indicating whether this instance is valid. This value might be false if this not enhanced metafile
    */
    public final boolean isValid()
    {
        // Only the signature decides validity. Version, sizes and counts are not checked.
        return signature == (int)0x464D4520;
    }
    
    public final void setBounds(com.aspose.slides.internal.emftypes.RectL value)
    {
        bounds = value;
    }
    
    public final void setFrame(com.aspose.slides.internal.emftypes.RectL value)
    {
        // A null frame makes computeFrameTransform throw, while equals and hashCode accept null.
        frame = value;
    }
    
    public final com.aspose.slides.internal.emftypes.RectL getBounds()
    {
        return bounds;
    }
    
    
    public final com.aspose.slides.internal.emftypes.RectL getFrame()
    {
        return frame;
    }
    
    /**
     * Converts the frame, stored in .01 millimeters, into a device-pixel rectangle. The conversion
     * uses the device size in pixels and in millimeters, and the result is wrapped as
     * MatrixValues. Throws NullPointerException if frame, device or millimeters is null.
     */
    public final MatrixValues computeFrameTransform()
    {
        // Takes the frame as stored. The min/max step below orders the edges even when left >
        // right or top > bottom.
        MatrixValues matrix = getFrame().toRectangle().normalize();

        // Normalize the frame so that left <= right and top <= bottom
        matrix = MatrixValues.fromLTRB(
            AngleConverter.min(matrix.getLeft(), matrix.getRight()),
            AngleConverter.min(matrix.getTop(), matrix.getBottom()),
            AngleConverter.max(matrix.getLeft(), matrix.getRight()),
            AngleConverter.max(matrix.getTop(), matrix.getBottom()))
            .normalize();

        // Scale the frame from .01 millimeters to device pixels
        float top = scaleValue((int)device.getHeight(), (int)this.millimeters.getHeight(), matrix.getTop());
        // Each edge uses the pair for its own axis: the height pair for top and bottom, and the
        // width pair for left and right.
        float left = scaleValue((int)device.getWidth(), (int)this.millimeters.getWidth(), matrix.getLeft());
        // Bottom and right come from getMaxY and getMaxX, which are the far edges after the
        // min/max ordering above.
        float bottom = scaleValue((int)device.getHeight(), (int)this.millimeters.getHeight(), matrix.getMaxY());
        float right = scaleValue((int)device.getWidth(), (int)this.millimeters.getWidth(), matrix.getMaxX());
        // Add one to the right and bottom edges
        right++;
        // Frame dimensions are inclusive, so the far edges are pushed out by one pixel to keep the
        // last row and column inside.
        bottom++;
        RectangleF scaledFrame = new RectangleF(left, top, right - left, bottom - top);

        MatrixValues mv = MatrixValues.fromRectangleF(scaledFrame);
        return mv;
    }

    /**
     * Converts a value in .01 millimeters to pixels as pixels * value / (millimeters * 100). For
     * example, 1920 pixels over 508 mm with a value of 2540 gives 1920 * 2540 / 50800 = 96. A
     * millimeters size of 0 yields Infinity or NaN instead of throwing.
     */
    private static float scaleValue(int twips, int mm, int frame)
    {
        // Converting to float before multiplying keeps a large pixel count times a large frame
        // value from overflowing int.
        return ((float)twips * frame) / (mm * 100.0F);
    }

    protected final boolean equalsFields(Header2 other)
    {
        // Reference fields are compared null-safely, matching the null checks in hashCode.
        return ObjectExtensions.areEqual(bounds, other.bounds)
                && ObjectExtensions.areEqual(frame, other.frame)
                && signature == other.signature
                && version == other.version
                && bytes == other.bytes
                && records == other.records
                && handles == other.handles
                && reserved == other.reserved
                && descriptionLength == other.descriptionLength
                && descriptionOffset == other.descriptionOffset
                && paletteEntries == other.paletteEntries
                && ObjectExtensions.areEqual(device, other.device)
                && ObjectExtensions.areEqual(millimeters, other.millimeters);
    }

    /**
     Determines whether the specified object is equal to the current object.

     @param obj An object to compare with this object.

     @return true if the specified object is equal to the current object; otherwise, false.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (ObjectExtensions.referenceEquals(null, obj))
        {
            return false;
        }

        if (ObjectExtensions.referenceEquals(this, obj))
        {
            return true;
        }

        // Requires the exact runtime type, so a Header2 never equals a LongPair or LongTriple,
        // even though both extend this class.
        if (ObjectExtensions.getType(obj) != ObjectExtensions.getType(this))
        {
            return false;
        }

        return equalsFields((Header2)obj);
    }

    /**
     Serves as a hash function for a particular type.

     @return A hash code for the current <see cref="T:System.Object" />.
     */
    @Override
    public int hashCode()
    {
        int hashCode = (bounds != null ? bounds.hashCode() : 0);
        hashCode = (hashCode * 397) ^ (frame != null ? frame.hashCode() : 0);
        hashCode = (hashCode * 397) ^ signature;
        // The long fields contribute only their low 32 bits. Headers that differ only in high bits
        // hash alike, but equals still tells them apart.
        hashCode = (hashCode * 397) ^ (int)version;
        hashCode = (hashCode * 397) ^ (int)bytes;
        hashCode = (hashCode * 397) ^ (int)records;
        hashCode = (hashCode * 397) ^ Int32Extensions.getHashCode(handles);
        hashCode = (hashCode * 397) ^ Int32Extensions.getHashCode(reserved);
        hashCode = (hashCode * 397) ^ (int)descriptionLength;
        hashCode = (hashCode * 397) ^ (int)descriptionOffset;
        hashCode = (hashCode * 397) ^ (int)paletteEntries;
        hashCode = (hashCode * 397) ^ (device != null ? device.hashCode() : 0);
        hashCode = (hashCode * 397) ^ (millimeters != null ? millimeters.hashCode() : (int)0);
        return hashCode;
    }

    /** 
     Returns a <see cref="T:System.String" /> that represents this instance.
     
     @return A <see cref="T:System.String" /> that represents this instance.
    */
    @Override
    public String toString()
    {
        return StringHelper.format("[Bonds: {0}, Frame: {1}, RecordSignature: {2}, Version: {3}, Bytes: {4}, Records: {5}, Handles: {6}, Reserved: {7}, NDesription: {8}, OffDescription: {9}, NPalEntries: {10}, Device: {11}, Millimeters: {12}]", bounds, frame, EnumExtensions.toObject(RecordType.class, signature), version, bytes, records, handles, reserved, descriptionLength, descriptionOffset, paletteEntries, device, millimeters);
    }
}
