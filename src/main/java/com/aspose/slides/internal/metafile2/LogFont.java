/*
 * Holds the attributes of a logical font read from a metafile and turns them into a glyph run
 * through the font mapper. toFontRecord copies every attribute into a FontMapper.FontRequest via
 * toFontDescriptor and passes that request to GlyphRunFactory. Equality and hashing cover the same
 * fourteen attributes, with the face name and pitchAndFamily compared by value.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.StringHelper;

/** 
 Defines the attributes of a logical font.
*/
public class LogFont extends MetafileObject
{
	private int height;

	public final int getHeight()
	{
		return height;
	}

	public final void setHeight(int value)
	{
		height = value;
	}

	private int width;

	public final int getWidth()
	{
		return width;
	}

	public final void setWidth(int value)
	{
		width = value;
	}

	private int escapement;

	public final int getEscapement()
	{
		return escapement;
	}

	public final void setEscapement(int value)
	{
		escapement = value;
	}

	private int orientation;

	public final int getOrientation()
	{
		return orientation;
	}

	public final void setOrientation(int value)
	{
		orientation = value;
	}

	private int weight;

	public final int getWeight()
	{
		return weight;
	}

	public final void setWeight(int value)
	{
		weight = value;
	}

	private byte italic;

	public final byte getItalic()
	{
		return italic;
	}

	public final void setItalic(byte value)
	{
		italic = value;
	}

	private byte underline;

	public final byte getUnderline()
	{
		return underline;
	}

	public final void setUnderline(byte value)
	{
		underline = value;
	}

	private byte strikeOut;

	public final byte getStrikeOut()
	{
		return strikeOut;
	}

	public final void setStrikeOut(byte value)
	{
		strikeOut = value;
	}

	private byte charSet;

	public final byte getCharSet()
	{
		return charSet;
	}

	public final void setCharSet(byte value)
	{
		charSet = value;
	}

	private byte outPrecision;

	public final byte getOutPrecision()
	{
		return outPrecision;
	}

	public final void setOutPrecision(byte value)
	{
		outPrecision = value;
	}

	private byte clipPrecision;

	public final byte getClipPrecision()
	{
		return clipPrecision;
	}

	public final void setClipPrecision(byte value)
	{
		clipPrecision = value;
	}

	private byte quality;

	public final byte getQuality()
	{
		return quality;
	}

	public final void setQuality(byte value)
	{
		quality = value;
	}

	private com.aspose.slides.internal.records.PitchAndFamily pitchAndFamily;

	public final com.aspose.slides.internal.records.PitchAndFamily getPitchAndFamily()
	{
		return pitchAndFamily;
	}

	public final void setPitchAndFamily(com.aspose.slides.internal.records.PitchAndFamily value)
	{
		pitchAndFamily = value;
	}

	/**
	 * May be null. hashCode then contributes 0, and toFontDescriptor passes the null on to the
	 * request.
	 */
	private String faceName;

	public final String getFaceName()
	{
		return faceName;
	}

	public final void setFaceName(String value)
	{
		faceName = value;
	}

	/**
	 * Copies the fields of lf one for one but takes the face name from the separate facename
	 * argument rather than from lf. pitchAndFamily must be set, since its raw value is read
	 * without a null check.
	 */
	private static com.aspose.slides.internal.fonts.FontMapper.FontRequest toFontDescriptor(String facename, LogFont lf)
	{
		com.aspose.slides.internal.fonts.FontMapper.FontRequest fr = new com.aspose.slides.internal.fonts.FontMapper.FontRequest();
		fr.height = lf.getHeight();
		fr.width = lf.getWidth();
		fr.escapement = lf.getEscapement();
		fr.orientation = lf.getOrientation();
		fr.weight = lf.getWeight();
		fr.italic = lf.getItalic();
		fr.underline = lf.getUnderline();
		fr.strikeOut = lf.getStrikeOut();
		fr.charSet = lf.getCharSet();
		fr.outPrecision = lf.getOutPrecision();
		fr.clipPrecision = lf.getClipPrecision();
		fr.quality = lf.getQuality();
		fr.pitchAndFamily = lf.getPitchAndFamily().getRawValue();
		fr.faceName = facename;
		return fr;
	}

	public com.aspose.slides.internal.drawing.GlyphRun toFontRecord(com.aspose.slides.internal.rendering.DeviceContext context)
	{
		// toFontDescriptor is static, so this call uses no instance state beyond passing this as
		// lf. The face name also comes from getFaceName, so both sources agree here.
		return com.aspose.slides.internal.typography.GlyphRunFactory.create(this.toFontDescriptor(getFaceName(), (LogFont)LogFont.this));
	}

	/** 
	 Compares the attributes with those of another logical font.
	 
	 @param obj The font to compare with.
	 @return True if all attributes are equal.
	*/
	protected final boolean equalsFont(LogFont obj)
	{
		// Expects obj to be non-null and of the same type, which equals ensures before calling.
		// The primitive fields are checked first, so a mismatch there skips the object
		// comparisons.
		return height == obj.height && width == obj.width && escapement == obj.escapement && orientation == obj.orientation && weight == obj.weight && italic == obj.italic && underline == obj.underline && strikeOut == obj.strikeOut && charSet == obj.charSet && outPrecision == obj.outPrecision && clipPrecision == obj.clipPrecision && quality == obj.quality && ObjectHelper.areEqual(pitchAndFamily, obj.pitchAndFamily) && StringHelper.areEqual(faceName, obj.faceName);
	}

	@Override
	public boolean equals(Object obj)
	{
		if (ObjectHelper.referenceEquals(null, obj))
		{
			return false;
		}

		if (ObjectHelper.referenceEquals(this, obj))
		{
			return true;
		}

		// The exact runtime type must match, so a LogFont subclass is never equal to a plain
		// LogFont, and the instanceof cast below then always succeeds.
		if (ObjectHelper.getType(obj) != ObjectHelper.getType(this))
		{
			return false;
		}

		return equalsFont((LogFont) ((obj instanceof LogFont) ? obj : null));
	}

	@Override
	public int hashCode()
	{
		// Folds h = h * 397 ^ next across the fields in equality order. Because & binds tighter
		// than ^, terms like charSet & 0xFF mix in the unsigned byte value, so a charSet of -1
		// contributes 255. Null references contribute 0.
		return (((((((((((((height * 397 ^ width) * 397 ^ escapement) * 397 ^ orientation) * 397 ^ weight) * 397 ^ com.aspose.slides.ms.System.ByteHelper.getHashCode(italic)) * 397 ^ com.aspose.slides.ms.System.ByteHelper.getHashCode(underline)) * 397 ^ com.aspose.slides.ms.System.ByteHelper.getHashCode(strikeOut)) * 397 ^ charSet & 0xFF) * 397 ^ outPrecision & 0xFF) * 397 ^ clipPrecision & 0xFF) * 397 ^ quality & 0xFF) * 397 ^ (pitchAndFamily != null ? pitchAndFamily.hashCode() : 0)) * 397 ^ (faceName != null ? faceName.hashCode() : 0));
	}

	@Override
	public String toString()
	{
		// The four byte codes are shown by their enum names through EnumHelper, while italic,
		// underline and strikeOut print as raw numbers.
		return StringHelper.format("Height: {0}, Width: {1}, Escapement: {2}, Orientation: {3}, Weight: {4}, Italic: {5}, Underline: {6}, StrikeOut: {7}, CharSet: {8}, OutPrecision: {9}, ClipPrecision: {10}, Quality: {11}, PitchAndFamily: {12}, Facename: {13}", getHeight(), getWidth(), getEscapement(), getOrientation(), getWeight(), getItalic(), getUnderline(), getStrikeOut(), EnumHelper.getName(com.aspose.slides.internal.enums.CharacterSet.class, getCharSet()), EnumHelper.getName(com.aspose.slides.internal.enums.OutputPrecision.class, getOutPrecision()), EnumHelper.getName(com.aspose.slides.internal.enums.ClipPrecision.class, getClipPrecision()), EnumHelper.getName(com.aspose.slides.internal.enums.FontQuality.class, getQuality()), getPitchAndFamily(), getFaceName());
	}
}
