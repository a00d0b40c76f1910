/*
 * Reads and writes the header of a property-set stream that holds one or two PropertySet sections.
 * The constructor reads the fixed fields and the section count kept in layoutType, then each
 * section's identifier and offset, and has PropertySet parse the sections. serialize writes that
 * layout back and works out the section offsets from the bytes it has already written.
 * getOrCreateSectionTwo moves an instance to the two-section layout, and encode builds a separate
 * one-section stream from scratch.
 */
package com.aspose.slides.internal.codec2;

import com.aspose.slides.PptReadException;
import com.aspose.slides.internal.conversion.TypeChecks;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.internal.fileio.MemoryStream;
import com.aspose.slides.internal.fileio.SeekableStream;
import com.aspose.slides.ms.System.Guid;

public class StreamHeader {
	/**
	 * Summary information format identifier
	 */
	public static final Guid formatIdPrimary = new Guid("F29F85E0-4FF9-1068-AB91-08002B27B3D9");

	/**
	 * Document summary information format id
	 */
	public static final Guid formatIdSecondary = new Guid("D5CDD502-2E9C-101B-9397-08002B2CF9AE");

	/**
	 * Byte order of data in stream
	 */
	private int byteOrder = 0xFFFE;

	/**
	 * Format version number
	 */
	private int formatVersion;

	/**
	 * Offset within the stream where first property section begins
	 */
	private long sectionOffset;

	/**
	 * CLSID containing application that created this property set.
	 */
	private Guid classId = new Guid();

	/**
	 * Format identifier for section set by stream ID.
	 */
	private Guid streamId = new Guid();

	/**
	 * Layout type
	 */
	private long layoutType;

	/**
	 * Format identifier for section set by extra ID.
	 */
	private Guid extraId = new Guid();

	private PropertySet sectionOne;

	private PropertySet sectionTwo;

	public StreamHeader(SeekableStream inputStream) {
		BinaryReader br = new BinaryReader(inputStream);
		byteOrder = br.readUnsignedShort();
		formatVersion = br.readUnsignedShort();
		sectionOffset = br.readUnsignedInt();
		classId = new Guid(br.readBytes(16));

		layoutType = br.readUnsignedInt();

		// A count of zero is stored as 1 with an empty first section, so serialize later writes
		// one section.
		if (TypeChecks.toUInt32(layoutType, 10) == 0) {
			layoutType = 1;
			sectionOne = new PropertySet();
		} else {
			streamId = new Guid(br.readBytes(16));

			long offset1 = br.readUnsignedInt();
			long offset2 = 0;

			// A count of 1 still reads a second identifier and offset, but only the first section
			// is parsed.
			if (TypeChecks.toUInt32(Long.valueOf(layoutType), 10) == 1) {
				extraId = new Guid(br.readBytes(16));
				offset2 = br.readUnsignedInt();
				sectionOne = new PropertySet(inputStream, offset1, 0);
			} else {
				// Counts other than 1 and 2 read no second identifier and parse only the first
				// section.
				if (TypeChecks.toUInt32(Long.valueOf(layoutType), 10) == 2) {
					extraId = new Guid(br.readBytes(16));
					offset2 = br.readUnsignedInt();
				}

				sectionOne = new PropertySet(inputStream, offset1, 0);

				// If the second section fails to parse, the header falls back to one section, so
				// serialize never reaches for a missing sectionTwo.
				if (TypeChecks.toUInt32(Long.valueOf(layoutType), 10) == 2) {
					try {
						sectionTwo = new PropertySet(inputStream, offset2, 1);
					} catch (PptReadException ex) {
						/* this variation of layout not correct */
						ArrayHelper.ignoreException(ex);
						sectionTwo = null;
						layoutType = 1;
					}
				}
			}
		}
	}

	public static byte[] encode(Guid aId) {
		MemoryStream omsection = new MemoryStream();
		BinaryWriter bw = new BinaryWriter(omsection);
		bw.writeUnsignedShort(TypeChecks.toUInt16(0xFFFE, 9)); /* order */
		bw.writeUnsignedShort(TypeChecks.toUInt16(0, 9)); /* version */
		bw.writeUnsignedInt(TypeChecks.toUInt32(0x20106, 9)); /* system */
		byte[] bz = Guid.formatId.toBytes(); /* this guid */
		bw.writeBytes(bz);

		bw.writeUnsignedInt(TypeChecks.toUInt32(1, 9)); /* 1 section */
		bz = aId.toBytes();
		bw.writeBytes(bz); /* guid of client app */
		// By this point 2+2+4+16+4+16 = 44 bytes are written, so the offset stored is 48, the
		// position right after this field, where the section begins.
		bw.writeUnsignedInt(TypeChecks.toUInt32(omsection.getPosition() + 4L, 11)); /* offset */

		PropertySet ps = new PropertySet();
		// Index 2 is removed before index 0 so that the first removal does not shift the entry at
		// index 2.
		ps.getEntries().removeAt(2);
		ps.getEntries().removeAt(0);

		byte[] bf = ps.toByteArray();
		bw.writeBytes(bf);

		bw.flush();
		return omsection.toArray();
	}

	public final byte[] serialize() {
		MemoryStream ms = new MemoryStream();
		BinaryWriter bw = new BinaryWriter(ms);

		bw.writeUnsignedShort(byteOrder);
		bw.writeUnsignedShort(formatVersion);
		bw.writeUnsignedInt(sectionOffset);
		bw.writeBytes(classId.toBytes());
		bw.writeUnsignedInt(layoutType);
		bw.writeBytes(streamId.toBytes());

		// The same 44-byte prefix puts the first section at 48; with two sections a 16-byte
		// identifier and a 4-byte offset come first, giving 68.
		long offset = TypeChecks.toUInt32(TypeChecks.toUInt32(TypeChecks.toUInt32(ms.getPosition(), 11), 10) + 4L, 10);

		if (TypeChecks.toUInt32(Long.valueOf(layoutType), 10) == 2) {
			offset = TypeChecks.toUInt32(TypeChecks.toUInt32(offset, 10) + 20L, 10);
		}

		bw.writeUnsignedInt(offset);

		byte[] bytes = sectionOne.toByteArray();

		if (TypeChecks.toUInt32(Long.valueOf(layoutType), 10) == 2) {
			bw.writeBytes(extraId.toBytes());
			// The second section starts right after the first, at the first section's offset plus
			// its length.
			bw.writeUnsignedInt(TypeChecks.toUInt32(TypeChecks.toUInt32(offset, 10)
					+ TypeChecks.toUInt32(TypeChecks.toUInt32(bytes.length, 9), 10), 10));
		}

		bw.writeBytes(bytes);

		if (TypeChecks.toUInt32(Long.valueOf(layoutType), 10) == 2) {
			bytes = sectionTwo.toByteArray();
			bw.writeBytes(bytes);
		}

		bw.flush();

		return ms.toArray();
	}

	/**
	 * Layout type
	 */
	public final long getLayoutType() {
		return layoutType;
	}

	public final PropertySet getOrCreateSectionTwo() {
		if (sectionTwo != null) {
			return sectionTwo;
		}

		// Setting layout 2 here is what makes serialize write the new section and its identifier.
		this.layoutType = 2;
		this.extraId = new Guid("{d5cdd505-2e9c-101b-9397-08002b2cf9ae}");
		return sectionTwo = new PropertySet();
	}

	public final PropertySet getSectionOne() {
		return sectionOne;
	}

	public final PropertySet getSectionTwo() {
		return sectionTwo;
	}
}
