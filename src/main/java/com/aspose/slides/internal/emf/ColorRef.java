package com.aspose.slides.internal.emf;

import com.aspose.slides.ms.System.ByteExtensions;
import com.aspose.slides.ms.System.ObjectExtensions;

/**
 The ColorRef Object defines a color value that is independent of any color 
 technology, such as monitor phosphor, or ink on paper. ColorRef defines a 24-bit 
 RGB value contained in four contiguous byte fields, with an extra byte field that is 
 reserved for future use.
 */
public class ColorRef extends EmfObject
{
    /**
     A byte that MUST be 0x00. This value MUST be ignored on receipt.
     */
    private byte reserved;
    
    /**
     Int32 value of RGBQuad.
     */
    private int packedValue;
    
    /**
     A byte that defines the red intensity. A value of 0x00 represents the absence of 
     red, while 0xFF represents the maximum amount of red that the device supports.
     */
    private byte red;
    
    /**
     A byte that defines the green intensity. A value of 0x00 represents the absence 
     of green, while 0xFF represents the maximum amount of green that the device 
     supports.
     */
    private byte green;
    
    /**
     A byte that defines the blue intensity. A value of 0x00 represents the absence of 
     blue, while 0xFF represents the maximum amount of blue that the device supports.
     */
    private byte blue;
    
    /**
     * All channels, reserved and packedValue start at 0.
     */
    public ColorRef()
    {
    }
    
    /**
     * Unpacks red from bits 0-7, green from 8-15 and blue from 16-23. For example, 0x00332211
     * gives red 0x11, green 0x22 and blue 0x33. The top byte stays in packedValue, but reserved is
     * left at 0.
     */
    public ColorRef(int packedValue)
    {
        this.packedValue = packedValue;
        red = (byte)(packedValue & 0x000000FF);
        green = (byte)((packedValue >> 8) & 0x000000FF);
        blue = (byte)((packedValue >> 16) & 0x000000FF);
    }
    
    /// <summary>
    /// Gets a byte that MUST be 0x00. This value MUST be ignored on receipt.
    /// </summary>
    public final byte getReserved()
    {
        return reserved;
    }
    
    /// <summary>
    /// Sets a byte that MUST be 0x00. This value MUST be ignored on receipt.
    /// </summary>
    public final void setReserved(byte value)
    {
        // This does not touch packedValue, so reserved and the top packed byte can differ.
        // Equality compares both.
        reserved = value;
    }
    
    protected final boolean equalsFields(ColorRef other)
    {
        return reserved == other.reserved && red == other.red && green == other.green && blue == other.blue && packedValue == other.packedValue;
    }
    
    /// <summary>
    /// Indicates whether the current object is equal to another object of the same type.
    /// </summary>
    /// <param name="obj">An object to compare with this object.</param>
    /// <returns>
    /// true if the current object is equal to the other parameter; otherwise, false.
    /// </returns>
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
        
        // Requires the exact runtime type, so a subclass instance never equals a ColorRef and
        // equals stays symmetric.
        if (ObjectExtensions.getType(obj) != ObjectExtensions.getType(this))
        {
            return false;
        }
        
        return equalsFields((ColorRef)obj);
    }
    
    /// <summary>
    /// A byte that defines the green intensity. A value of 0x00 represents the absence 
    /// of green, while 0xFF represents the maximum amount of green that the device 
    /// supports.
    /// </summary>
    public final byte getGreen()
    {
        return green;
    }
    
    /// <summary>
    /// A byte that defines the green intensity. A value of 0x00 represents the absence 
    /// of green, while 0xFF represents the maximum amount of green that the device 
    /// supports.
    /// </summary>
    public final void setGreen(byte value)
    {
        green = value;
        // The 0xFF mask is needed because byte is signed. Without it, (byte)0x80 widens to
        // 0xFFFFFF80, and after the shift it would overwrite blue and the top byte.
        packedValue = (packedValue & 0xFFFF00FF) | ((value & 0xFF) << 8);
    }
    
    /// <summary>
    /// Serves as a hash function for a particular type.
    /// </summary>
    /// <returns>
    /// A hash code for the current <see cref="T:System.Object"/>.
    /// </returns>
    @Override
    public int hashCode()
    {
        int hashCode = ByteExtensions.getHashCode(reserved);
        hashCode = (hashCode * 397) ^ ByteExtensions.getHashCode(red);
        hashCode = (hashCode * 397) ^ ByteExtensions.getHashCode(green);
        hashCode = (hashCode * 397) ^ ByteExtensions.getHashCode(blue);
        // Mixes the same five fields that equals compares, so equal objects always hash equally.
        hashCode = (hashCode * 397) ^ packedValue;
        return hashCode;
    }
    
    /// <summary>
    /// A byte that defines the red intensity. A value of 0x00 represents the absence of 
    /// red, while 0xFF represents the maximum amount of red that the device supports.
    /// </summary>
    public final byte getRed()
    {
        return red;
    }
    
    /// <summary>
    /// A byte that defines the red intensity. A value of 0x00 represents the absence of 
    /// red, while 0xFF represents the maximum amount of red that the device supports.
    /// </summary>
    public final void setRed(byte value)
    {
        red = value;
        // Only bits 0-7 change. For example, packed 0x00332211 with red 0x44 becomes 0x00332244.
        packedValue = (packedValue & 0xFFFFFF00) | (value & 0xFF);
    }
    
    /// <summary>
    /// A byte that defines the blue intensity. A value of 0x00 represents the absence of 
    /// blue, while 0xFF represents the maximum amount of blue that the device supports.
    /// </summary>
    public final byte getBlue()
    {
        return blue;
    }
    
    /// <summary>
    /// A byte that defines the blue intensity. A value of 0x00 represents the absence of 
    /// blue, while 0xFF represents the maximum amount of blue that the device supports.
    /// </summary>
    public final void setBlue(byte value)
    {
        blue = value;
        // Blue occupies bits 16-23, so the mask keeps red, green and the top byte unchanged.
        packedValue = (packedValue & 0xFF00FFFF) | ((value & 0xFF) << 16);
    }
    
    
    public final int getPackedValue()
    {
        return packedValue;
    }
}
