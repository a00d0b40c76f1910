/*
 * Holds the paragraph-formatting fields of one TextPFException record, with the 32-bit pfMask
 * deciding which fields are present. read, write and getSize walk the mask in one fixed field
 * order, so a change to one of the three has to be mirrored in the other two. The four bullet
 * flags and the three wrap flags are tri-state: a mask bit says whether the flag is present and a
 * bit in bulletFlags or wrapFlags holds its value. overlay fills in properties missing here from
 * another instance, mergeFrom drops those equal to another's, and equalsProps compares only
 * present fields.
 */
package com.aspose.slides.internal.paragraphformat;

import com.aspose.slides.PptReadException;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.internal.text.MessageBuilder;
import com.aspose.slides.internal.typeutil.TypeChecks;
import com.aspose.slides.ms.System.EnumFormatter;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.StringHelper;

/// &lt;summary&gt;
/// Paragraph properties of a TextPFException record. The bits of pfMask
/// tell which of the fields are present.
/// </summary>
public class ParagraphProperties 
{

	/**
	 * Presence mask, read and written as an unsigned 32-bit value; bits 0x1 to 0x8 are presence
	 * bits for the four bullet flags, 0x20000 to 0x80000 for the three wrap flags, and the other
	 * bits used below each stand for one field. Clearing a bit hides that field from write,
	 * getSize and equalsProps without resetting its value.
	 */
	private int pfMask = 0;

	/**
	 * Values of the four bullet flags; a bit here only counts when the same bit is set in pfMask,
	 * so bit 0x1 set here but clear in pfMask reads back as -1.
	 */
	private int bulletFlags = 0;

	protected short bulletChar = 0;

	/**
	 * Starts at 0xFFFF; read stores the unsigned 16-bit value, and equalsProps compares only the
	 * low 16 bits.
	 */
	protected int bulletFontRef = 0xFFFF;

	protected short bulletSize = 0;

	protected ColorRef bulletColor = null;

	protected int textAlignment = 0;

	protected short lineSpacing = 0;

	protected short spaceBefore = 0;

	protected short spaceAfter = 0;

	protected short leftMargin = 0;

	protected short indent = 0;

	protected short defaultTabSize = 0;

	protected TabStopList tabStops = null;

	/// &lt;summary&gt;
	/// Value of the 2.13.31 TextFontAlignmentEnum enumeration.
	/// </summary>
	protected int fontAlign = 0;

	/**
	 * Wrap flag values 1, 2 and 4; flag b is present when pfMask has b << 17, so 2 maps to
	 * 0x40000.
	 */
	protected int wrapFlags = 0;

	protected int textDirection = 0;

	/**
	 * (short)65535 is -1 in Java, so this starts as -1 and is written as a signed 16-bit value
	 * when bit 0x800000 is set.
	 */
	protected short bulletBlip = (short)(65535);

	protected boolean bulletHasScheme = false;

	/**
	 * Created up front so read can fill it in place when bit 0x1000000 is set; overlay replaces it
	 * with the other instance's object.
	 */
	protected ColorScheme bulletScheme = new ColorScheme();

	/**
	 * The single-bit flag values iterated by overlay and mergeFrom; each is both the pfMask
	 * presence bit and the bulletFlags value bit for that flag.
	 */
	protected int[] bulletFlagBits = new int[] { 1, 2, 4, 8 };

	/// &lt;summary&gt;
	/// Returns -1 if the wrap flag is not set, else 1 or 0.
	/// </summary>
	protected final byte getWrapFlag_(int lvl)
	{
		// Throws InvalidOperationException when lvl has none of the bits 1, 2 or 4, so an unknown
		// level fails instead of returning -1.
		int mask = textAlignMask(lvl);
		if (!this.hasMask(mask)) return -1;
		// Tests the level bit itself, so lvl 2 with 0x40000 present returns 1 when wrapFlags has
		// bit 2.
		return (byte)((this.wrapFlags & lvl) != 0 ? 1 : 0);
	}
	protected final void setWrapFlag(int lvl, byte value)
	{
		int mask = textAlignMask(lvl);
		if (value == -1)
		{
			// OR then XOR clears the mask bit whether or not it was set; the value bit in
			// wrapFlags is left behind but no longer counts.
			this.pfMask = (this.pfMask | mask) ^ mask;
		}
		else
		{
			this.pfMask = this.pfMask | mask;
			// Forcing the bit on and toggling it off for 0 sets it to exactly the requested value;
			// setWrapFlag(2, 0) sets 0x40000 in pfMask and leaves bit 2 of wrapFlags clear. Any
			// value other than -1 and 0 sets the flag.
			this.wrapFlags |= lvl;
			if (value == 0) this.wrapFlags = this.wrapFlags ^ lvl;
		}
	}

	/// &lt;summary&gt;
	/// Returns -1 if the bullet flag is not set, else 1 or 0.
	/// </summary>
	protected final byte getBulletFlag(int lvl)
	{
		// Same tri-state scheme as the wrap flags, but presence and value share one bit, so
		// getBulletFlag(4) checks 0x4 in pfMask and then 0x4 in bulletFlags.
		int mask = bulletFlagMask(lvl);
		if (!this.hasMask(mask)) return -1;
		return (byte)((this.bulletFlags & lvl) != 0 ? 1 : 0);
	}

	protected final void setBulletFlag(int lvl, byte value)
	{
		int mask = bulletFlagMask(lvl);
		if (value == -1)
		{
			this.pfMask = (this.pfMask | mask) ^ mask;
		}
		else
		{
			this.pfMask = this.pfMask | mask;
			this.bulletFlags |= lvl;
			if (value == 0) this.bulletFlags = this.bulletFlags ^ lvl;
		}
	}

	private int bulletFlagMask(int lvl)
	{
		// Keeps only bits 0x1 to 0x8 and throws InvalidOperationException if none remain, so lvl
		// 0x10 fails.
		int mask = lvl & 0xf;
		if (mask == 0) throw new InvalidOperationException();
		return mask;
	}

	private int textAlignMask(int lvl)
	{
		// Shifts the wrap level into the pfMask range; lvl 1, 2 and 4 give 0x20000, 0x40000 and
		// 0x80000, while lvl 8 shifts to 0x100000, is masked away and throws.
		int mask = (lvl << 17) & 0xe0000;
		if (mask == 0) throw new InvalidOperationException();
		return mask;
	}

	protected final void setFlag(int index, boolean value)
	{
		// Sets then toggles, so false clears every bit of index whatever its prior state, and true
		// sets them all; field values are untouched.
		this.pfMask |= index;
		if (!value) this.pfMask = this.pfMask ^ index;
	}

	/// &lt;summary&gt;
	/// Copies the properties that are set in the given properties but not in these.
	/// </summary>
	public void overlay(ParagraphProperties properties)
	{
		if (properties == null) return;
		// Bits present in properties but absent here; this 0x1000 and properties 0x3000 give
		// 0x2000, so only spaceBefore is copied and lineSpacing keeps its own value.
		int mask = properties.pfMask ^ (this.pfMask & properties.pfMask);
		if ((mask & 0x3ffdff) != 0)
		{
			if ((mask & 0xf) != 0)
			{
				// A flag is copied only if absent here; copying a -1 from properties keeps it
				// absent, and setBulletFlag sets the pfMask bit of each flag it copies.
				for (int flag : this.bulletFlagBits)
				{
					if (this.getBulletFlag(flag) == -1)
						this.setBulletFlag(flag, properties.getBulletFlag(flag));
				}
			}
			if ((mask & 0x80) != 0) this.bulletChar = properties.bulletChar;
			// Runs after the flag loop, so a bulletHasFont value just copied from properties
			// counts; the font ref is skipped only when that flag is explicitly 0, and both absent
			// (-1) and 1 allow the copy.
			if (this.getBulletFlag(2) != 0 && (mask & 0x10) != 0) this.bulletFontRef = properties.bulletFontRef;
			if ((mask & 0x40) != 0) this.bulletSize = properties.bulletSize;
			// The assignment makes both instances share one ColorRef object; tabStops and
			// bulletScheme below are shared the same way.
			if ((mask & 0x20) != 0) this.bulletColor = properties.bulletColor;
			if ((mask & 0x800) != 0) this.textAlignment = properties.textAlignment;
			if ((mask & 0x1000) != 0) this.lineSpacing = properties.lineSpacing;
			if ((mask & 0x2000) != 0) this.spaceBefore = properties.spaceBefore;
			if ((mask & 0x4000) != 0) this.spaceAfter = properties.spaceAfter;
			if ((mask & 0x100) != 0) this.leftMargin = properties.leftMargin;
			if ((mask & 0x400) != 0) this.indent = properties.indent;
			if ((mask & 0x8000) != 0) this.defaultTabSize = properties.defaultTabSize;
			if ((mask & 0x100000) != 0) this.tabStops = properties.tabStops;
			if ((mask & 0x10000) != 0) this.fontAlign = properties.fontAlign;
			// Shifting the missing wrap bits down by 17 gives their value bits; a missing 0x40000
			// yields 2, so bit 2 comes from properties while bits 1 and 4 keep this instance's
			// values.
			if ((mask & 0xe0000) != 0) this.wrapFlags = (this.wrapFlags & ~((mask & 0xe0000) >> 17)) | (properties.wrapFlags & ((mask & 0xe0000) >> 17));
			if ((mask & 0x200000) != 0) this.textDirection = properties.textDirection;
		}
		// Checked on its own, outside the first group, so blip and scheme fields are copied even
		// when no field of the first group is missing.
		if ((mask & 0x3800000) != 0)
		{
			if ((mask & 0x800000) != 0) this.bulletBlip = properties.bulletBlip;
			if ((mask & 0x2000000) != 0) this.bulletHasScheme = properties.bulletHasScheme;
			if ((mask & 0x1000000) != 0) this.bulletScheme = properties.bulletScheme;
		}
		// Marks every field present in properties as present here; fields already present keep
		// their own values.
		this.pfMask |= properties.pfMask;
	}

	/// &lt;summary&gt;
	/// Clears the properties that are set to the same value in the given properties.
	/// </summary>
	public void mergeFrom(ParagraphProperties properties)
	{
		if (properties == null) return;
		// Only fields present in both instances are compared; a field present on just one side is
		// left alone.
		int mask = (properties.pfMask & this.pfMask);
		if ((mask & 0x3ffdff) != 0)
		{
			if ((mask & 0xf) != 0)
			{
				// If the whole flag words are equal, setFlag(15, false) clears all four presence
				// bits at once, including flags present only here; otherwise a flag is cleared
				// only where both sides have it with the same value, since an absent flag returns
				// -1 and fails the flag != -1 test.
				if (this.bulletFlags != properties.bulletFlags)
				{
					for (int i = 0; i < this.bulletFlagBits.length; i++)
					{
						byte flag = this.getBulletFlag(this.bulletFlagBits[i]);
						byte flag2 = properties.getBulletFlag(this.bulletFlagBits[i]);

						if (flag != -1 && flag == flag2) this.setBulletFlag(this.bulletFlagBits[i], (byte)(-1));
					}
				}
				else
					this.setFlag(15, false); 
			}
			// Each match clears only the presence bit; the field keeps its value, and write and
			// getSize then skip it.
			if ((mask & 0x80) != 0 && this.bulletChar == properties.bulletChar) this.setFlag(128, false);
			if ((mask & 0x10) != 0 && this.bulletFontRef == properties.bulletFontRef) this.setFlag(16, false);
			if ((mask & 0x40) != 0 && this.bulletSize == properties.bulletSize) this.setFlag(64, false);
			// bulletColor and tabStops are compared by reference, so they match when both
			// instances share one object, as overlay leaves them.
			if ((mask & 0x20) != 0 && this.bulletColor == properties.bulletColor) this.setFlag(32, false);
			if ((mask & 0x800) != 0 && this.textAlignment == properties.textAlignment) this.setFlag(2048, false);
			if ((mask & 0x1000) != 0 && this.lineSpacing == properties.lineSpacing) this.setFlag(4096, false);
			if ((mask & 0x2000) != 0 && this.spaceBefore == properties.spaceBefore) this.setFlag(8192, false);
			if ((mask & 0x4000) != 0 && this.spaceAfter == properties.spaceAfter) this.setFlag(16384, false);
			if ((mask & 0x100) != 0 && this.leftMargin == properties.leftMargin) this.setFlag(256, false);
			if ((mask & 0x400) != 0 && this.indent == properties.indent) this.setFlag(1024, false);
			if ((mask & 0x8000) != 0 && this.defaultTabSize == properties.defaultTabSize) this.setFlag(32768, false);
			if ((mask & 0x100000) != 0 && this.tabStops == properties.tabStops) this.setFlag(1048576, false);
			if ((mask & 0x10000) != 0 && this.fontAlign == properties.fontAlign) this.setFlag(65536, false);
			// Needs the whole wrapFlags value to match, and then clears all three presence bits
			// 0x20000 to 0x80000 together.
			if ((mask & 0xe0000) != 0 && this.wrapFlags == properties.wrapFlags) this.setFlag(917504, false);
			if ((mask & 0x200000) != 0 && this.textDirection == properties.textDirection) this.setFlag(2097152, false);
		}
	}

	/// &lt;summary&gt;
	/// Unless preserveTextAlignment is set, clears the left margin, indent,
	/// default tab size and tab stops.
	/// </summary>
	public final void clearBullet(boolean preserveTextAlignment)
	{
		// 1082624 is 0x108500: leftMargin 0x100, indent 0x400, defaultTabSize 0x8000 and tabStops
		// 0x100000, the same bits hasBulletFields tests.
		if (!preserveTextAlignment) this.setFlag(1082624, false);
	}

	/// &lt;summary&gt;
	/// Reads the ParagraphProperties using the specified reader.
	/// </summary>
	/// <param name="reader">The reader to read from.</param>
	public final void read(BinaryReader reader)
	{
		// The unsigned 32-bit value is narrowed to int, which keeps all 32 bits; fields whose bits
		// are clear keep whatever values they held before this call.
		this.pfMask = (int)reader.readUInt32();

		// Fields are read in exactly this order, which is not bit order (leftMargin 0x100 comes
		// after spaceAfter 0x4000); write and getSize follow the same order.
		if (this.hasMask(4193791))
		{
			// If any of the four bullet flag bits is set, one 16-bit word holding all four values
			// follows.
			if (this.hasMask(15)) this.bulletFlags = reader.readUInt16() & 0xffff;
			if (this.hasMask(128)) this.bulletChar = reader.readInt16();
			if (this.hasMask(16)) this.bulletFontRef = reader.readUInt16();
			if (this.hasMask(64)) this.bulletSize = reader.readInt16();
			if (this.hasMask(32)) this.bulletColor = new ColorRef(reader.readUInt32());
			if (this.hasMask(2048))
			{
				int ta = reader.readUInt16() & 0xffff;
				// A value outside the enumeration stops reading with PptReadException; fontAlign
				// and textDirection below are checked the same way.
				if (!EnumHelper.isDefined(TypeChecks.typeOf(TextAlignment.class), ta))
					throw new PptReadException("[ms-ppt] 2.9.20 TextPFException contains wrong value in textAlignment field which is not present in 2.13.27 TextAlignmentEnum enumeration.");
				this.textAlignment = ta; 
			}
			if (this.hasMask(4096)) this.lineSpacing = reader.readInt16(); 
			if (this.hasMask(8192)) this.spaceBefore = reader.readInt16(); 
			if (this.hasMask(16384)) this.spaceAfter = reader.readInt16(); 
			if (this.hasMask(256)) this.leftMargin = reader.readInt16(); 
			if (this.hasMask(1024)) this.indent = reader.readInt16(); 
			if (this.hasMask(32768)) this.defaultTabSize = reader.readInt16();
			// TabStopList reads its own variable-length data from this reader, so the position of
			// the next field depends on what it consumes.
			if (this.hasMask(1048576)) this.tabStops = new TabStopList(reader); 
			if (this.hasMask(65536))
			{
				int ta = reader.readUInt16() & 0xffff;
				if (!EnumHelper.isDefined(TypeChecks.typeOf(FontAlignment.class), ta))
					throw new PptReadException("[ms-ppt] 2.9.20 TextPFException contains wrong value in fontAlign field which is not present in 2.13.31 TextFontAlignmentEnum enumeration.");
				this.fontAlign = ta;
			}
			// One 16-bit word follows if any of the three wrap bits 0x20000, 0x40000 or 0x80000 is
			// set.
			if (this.hasMask(917504)) this.wrapFlags = reader.readUInt16() & 0xffff; 
			if (this.hasMask(2097152))
			{
				int td = reader.readUInt16() & 0xffff;
				if (!EnumHelper.isDefined(TypeChecks.typeOf(TextDirection.class), td))
					throw new PptReadException("[ms-ppt] 2.9.20 TextPFException contains wrong value in textDirection field which is not present in 2.13.30 TextDirectionEnum enumeration.");
				this.textDirection = td;
			}
		}
		// 58720256 is 0x3800000, the bullet blip and scheme fields, which follow the first group
		// in the stream.
		if (this.hasMask(58720256))
		{
			if (this.hasMask(8388608)) this.bulletBlip = reader.readInt16();
			// Any non-zero 16-bit value reads as true; write emits only 1 or 0.
			if (this.hasMask(33554432)) this.bulletHasScheme = reader.readInt16() != 0;
			if (this.hasMask(16777216)) this.bulletScheme.read(reader);
		}
	}

	/// &lt;summary&gt;
	/// Writes the ParagraphProperties using the specified writer.
	/// </summary>
	/// <param name="writer">The writer to write to.</param>
	public final void write(BinaryWriter writer)
	{
		// Widening with 0xffffffffL keeps the value unsigned, so a mask with bit 31 set is not
		// sign-extended.
		writer.writeUInt32(this.pfMask & 0xffffffffL);

		if (this.hasMask(4193791))
		{
			if (this.hasMask(15)) writer.writeUInt16(this.bulletFlags & 0xFFFF);
			if (this.hasMask(128)) writer.writeInt16(this.bulletChar);
			if (this.hasMask(16)) writer.writeUInt16(this.bulletFontRef);
			if (this.hasMask(64)) writer.writeInt16(this.bulletSize);
			// bulletColor must be non-null whenever bit 0x20 is set, as must tabStops when bit
			// 0x100000 is set, or the call fails here.
			if (this.hasMask(32)) writer.writeUInt32(this.bulletColor.getValue());
			if (this.hasMask(2048)) writer.writeUInt16(this.textAlignment & 0xFFFF); 
			if (this.hasMask(4096)) writer.writeInt16(this.lineSpacing);
			if (this.hasMask(8192)) writer.writeInt16(this.spaceBefore);
			if (this.hasMask(16384)) writer.writeInt16(this.spaceAfter);
			if (this.hasMask(256)) writer.writeInt16(this.leftMargin);
			if (this.hasMask(1024)) writer.writeInt16(this.indent);
			if (this.hasMask(32768)) writer.writeInt16(this.defaultTabSize);
			if (this.hasMask(1048576)) tabStops.write(writer);
			if (this.hasMask(65536)) writer.writeUInt16(this.fontAlign & 0xFFFF);
			if (this.hasMask(917504)) writer.writeUInt16(this.wrapFlags & 0xFFFF);
			if (this.hasMask(2097152)) writer.writeUInt16(this.textDirection & 0xFFFF);
		}
		if (this.hasMask(58720256))
		{
			if (this.hasMask(8388608)) writer.writeInt16(bulletBlip);
			if (this.hasMask(33554432)) writer.writeUInt16((this.bulletHasScheme ? 1 : 0) & 0xffff);
			if (this.hasMask(16777216)) this.bulletScheme.write(writer);
		}
	}

	/// &lt;summary&gt;
	/// Gets the size, in bytes, of the ParagraphProperties.
	/// </summary>
	/// 
	/// <returns>
	/// The size, in bytes, of the ParagraphProperties.
	/// </returns>
	public final int getSize()
	{
		// With pfMask 0x1801 (hasBullet, textAlignment, lineSpacing) the size is 4 + 2 + 2 + 2 =
		// 10 bytes; each count matches one write in write.
		int size = 4; // Length of field pfMask
		if (this.hasMask(4193791))
		{
			if (this.hasMask(15)) size += 2;
			if (this.hasMask(128)) size += 2;
			if (this.hasMask(16)) size += 2;
			if (this.hasMask(64)) size += 2;
			if (this.hasMask(32)) size += 4;
			if (this.hasMask(2048)) size += 2;
			if (this.hasMask(4096)) size += 2;
			if (this.hasMask(8192)) size += 2;
			if (this.hasMask(16384)) size += 2;
			if (this.hasMask(256)) size += 2;
			if (this.hasMask(1024)) size += 2;
			if (this.hasMask(32768)) size += 2;
			// Variable-length parts take their size from the TabStopList and ColorScheme objects
			// that also write them.
			if (this.hasMask(1048576)) size += this.tabStops.getSize();
			if (this.hasMask(65536)) size += 2;
			if (this.hasMask(917504)) size += 2;
			if (this.hasMask(2097152)) size += 2;
		}
		if (this.hasMask(58720256))
		{
			if (this.hasMask(8388608)) size += 2;
			if (this.hasMask(33554432)) size += 2;
			if (this.hasMask(16777216)) size += this.bulletScheme.getSize();
		}
		return size;
	}

	/// &lt;summary&gt;
	/// Determine if property exists in TextPFRun.
	/// </summary>
	/// <returns>True if given property exists in TextPFRun.</returns>
	protected final boolean hasMask(int mask)
	{
		// True when any bit of mask is present, not only when all are; hasMask(15) is true with
		// just the bulletHasSize bit set.
		return (mask & this.pfMask) != 0;
	}

	/// &lt;summary&gt;
	/// Whether left margin, indent, default tab size or tab stops are set.
	/// </summary>
	public final boolean hasBulletFields()
	{
		// ParagraphRun.write throws instead of serializing when this returns true.
		return this.hasMask(1082624);
	}

	/// &lt;summary&gt;
	/// Whether the same properties are set with equal values.
	/// </summary>
	final boolean equalsProps(ParagraphProperties properties)
	{
		// The presence masks must be identical, and values of absent fields are never compared;
		// properties must not be null.
		int mask = this.pfMask;
		if (mask != properties.pfMask) return false;
		if (mask == 0) return true;
		if (this.hasMask(15) && this.bulletFlags != properties.bulletFlags) return false;
		if (this.hasMask(128) && this.bulletChar != properties.bulletChar) return false;
		// Compares only the low 16 bits, so 0xFFFF and -1 count as equal.
		if (this.hasMask(16) && (this.bulletFontRef & 0xffff) != (0xffff & properties.bulletFontRef)) return false;
		if (this.hasMask(64) && this.bulletSize != properties.bulletSize) return false;
		// Colors are compared by their unsigned value here, while mergeFrom compares references.
		if (this.hasMask(32) && (this.bulletColor.getValue() & 0xffffffffL) != (0xffffffffL & properties.bulletColor.getValue())) return false;
		if (this.hasMask(2048) && this.textAlignment != properties.textAlignment) return false;
		if (this.hasMask(4096) && this.lineSpacing != properties.lineSpacing) return false;
		if (this.hasMask(8192) && this.spaceBefore != properties.spaceBefore) return false;
		if (this.hasMask(16384) && this.spaceAfter != properties.spaceAfter) return false;
		if (this.hasMask(256) && this.leftMargin != properties.leftMargin) return false;
		if (this.hasMask(1024) && this.indent != properties.indent) return false;
		if (this.hasMask(32768) && this.defaultTabSize != properties.defaultTabSize) return false;
		if (this.hasMask(1048576) && !this.tabStops.isEqual(properties.tabStops)) return false;
		if (this.hasMask(65536) && this.fontAlign != properties.fontAlign) return false;
		if (this.hasMask(917504) && this.wrapFlags != properties.wrapFlags) return false;
		if (this.hasMask(2097152) && this.textDirection != properties.textDirection) return false;
		if (this.hasMask(8388608) && this.bulletBlip != properties.bulletBlip) return false;
		if (this.hasMask(33554432) && this.bulletHasScheme != properties.bulletHasScheme) return false;
		return !this.hasMask(16777216) || this.bulletScheme.isEqual(properties.bulletScheme);
	}

	public final boolean isEmpty()
	{
		// True only when no field or flag is present, whatever values the fields still hold.
		return this.pfMask == 0;
	}

	/// &lt;summary&gt;
	/// Returns a System.String that represents the current ParagraphProperties.
	/// </summary>
	/// 
	/// <returns>
	/// A System.String which represents the current ParagraphProperties.
	/// </returns>
	@Override
	public String toString()
	{
		MessageBuilder sb = new MessageBuilder();
		// The first line shows the raw mask in hex with its ParagraphMask names; the lines after
		// it list only present fields.
		sb.appendLine(StringHelper.format("  PFMask: 0x{0:X}, {1}", this.pfMask & 0xffffffffL, EnumFormatter.format(ParagraphMask.class, this.pfMask)));
		if (this.hasMask(4193791))
		{
			if (this.hasMask(15))
			{
				sb.appendLine(StringHelper.format("  Bulletflags   : 0x{0:X}, {1}", this.bulletFlags & 0xffff, EnumFormatter.format(BulletFlags.class, this.bulletFlags)));
				// The == 1 test turns both 0 and an absent -1 into false, so each flag line is
				// printed only when its own presence bit is set.
				if (this.hasMask(1)) sb.appendLine(StringHelper.format("  HasBullet     : {0}", this.getBulletFlag(1) == 1));
				if (this.hasMask(2)) sb.appendLine(StringHelper.format("  BulletHasFont : {0}", this.getBulletFlag(2) == 1));
				if (this.hasMask(4)) sb.appendLine(StringHelper.format("  BulletHasColor: {0}", this.getBulletFlag(4) == 1));
				if (this.hasMask(8)) sb.appendLine(StringHelper.format("  BulletHasSize : {0}", this.getBulletFlag(8) == 1));
			}
			if (this.hasMask(128)) sb.appendLine(StringHelper.format("  BulletChar: {0}", this.bulletChar));
			if (this.hasMask(16)) sb.appendLine(StringHelper.format("  BulletFontRef: {0}", this.bulletFontRef));
			if (this.hasMask(64)) sb.appendLine(StringHelper.format("  BulletSize: {0}", this.bulletSize));
			if (this.hasMask(32)) sb.appendLine(StringHelper.format("  BulletColor: {0}", this.bulletColor));
			if (this.hasMask(2048)) sb.appendLine(StringHelper.format("  TextAlignment: {0}", EnumFormatter.format(TextAlignment.class, this.textAlignment)));
			if (this.hasMask(4096)) sb.appendLine(StringHelper.format("  LineSpacing: {0}", this.lineSpacing));
			if (this.hasMask(8192)) sb.appendLine(StringHelper.format("  SpaceBefore: {0}", this.spaceBefore));
			if (this.hasMask(16384)) sb.appendLine(StringHelper.format("  SpaceAfter: {0}", this.spaceAfter));
			if (this.hasMask(256)) sb.appendLine(StringHelper.format("  LeftMargin: {0}", this.leftMargin));
			if (this.hasMask(1024)) sb.appendLine(StringHelper.format("  Indent: {0}", this.indent));
			if (this.hasMask(32768)) sb.appendLine(StringHelper.format("  DefaultTabSize: {0}", this.defaultTabSize));
			if (this.hasMask(1048576)) sb.appendLine(StringHelper.format("  TabStops: {0}", this.tabStops));
			if (this.hasMask(65536)) sb.appendLine(StringHelper.format("  FontAlign: {0}", EnumFormatter.format(FontAlignment.class, this.fontAlign)));
			if (this.hasMask(917504))
			{
				sb.appendLine(StringHelper.format("  Wrapflags   : 0x{0:X}, {1}", 0xffff & this.wrapFlags, EnumFormatter.format(WrapFlags.class, this.wrapFlags)));
				// The wrap levels 1, 2 and 4 passed to getWrapFlag_ map to the presence bits
				// 0x20000, 0x40000 and 0x80000 tested on these lines.
				if (this.hasMask(131072)) sb.appendLine(StringHelper.format("  CharWrap: {0}", getWrapFlag_(1) == 1));
				if (this.hasMask(262144)) sb.appendLine(StringHelper.format("  WordWrap: {0}", getWrapFlag_(2) == 1));
				if (this.hasMask(524288)) sb.appendLine(StringHelper.format("  Overfow: {0}", getWrapFlag_(4) == 1));
			}
			if (this.hasMask(2097152)) sb.append(StringHelper.format("  TextDirection: {0}", EnumFormatter.format(TextDirection.class, this.textDirection)));
		}
		if (this.hasMask(58720256))
		{
			if (this.hasMask(8388608)) sb.appendLine(StringHelper.format("  BulletBlip: {0}", this.bulletBlip));
			if (this.hasMask(33554432)) sb.appendLine(StringHelper.format("  BulletHasScheme: {0}", this.bulletHasScheme));
			if (this.hasMask(16777216)) sb.appendLine(StringHelper.format("  BulletScheme: {0}", this.bulletScheme.toString()));
		}
		return sb.toString();
	}

	final void applyLong(long value)
	{
	}
}
