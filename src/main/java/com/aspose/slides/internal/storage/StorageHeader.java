/*
 * Holds and serializes the fixed header of a compound (structured storage) file. The reading
 * constructor parses the fields in on-disk order, and writeTo emits them in that same order. The
 * default constructor supplies values for a new file. Fields that the reader discards are written
 * back as fixed constants or zeros, so reading a header and writing it again does not keep them.
 */
package com.aspose.slides.internal.storage;

import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.exceptions.NotSupportedException;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

public class StorageHeader
{
	public StorageHeader() 
	{
		// A sector shift of 9 gives 2^9 = 512-byte sectors, and a mini sector shift of 6 gives
		// 64-byte mini sectors.
		minorVersion = 33;
		majorVersion = 3;
		sectorShift = 9;
		miniSectorShift = 6;
		miniStreamCutoff = 4096;
	}
	
	public StorageHeader(BinaryReader reader) 
	{
		// Compound file signature
		if (reader.readInt64() != 0xE11AB1A1E011CFD0L)
			throw new InvalidOperationException("This is not a structured storage file.");

		// Skips the 16-byte class ID, which writeTo writes as zeros.
		reader.skip(16);
		minorVersion = reader.readUInt16();
		majorVersion = reader.readUInt16();
		// Only the low 16 bits count, so version 4 or higher is rejected while 3 and below are
		// accepted.
		if ((majorVersion & 0xFFFF) > 3)
			throw new NotSupportedException("This structured storage version is not supported.");

		// Discards the field that writeTo fills with the constant 0xFFFE.
		reader.readUInt16();
		sectorShift = reader.readUInt16();
		miniSectorShift = reader.readUInt16();
		// Discards reserved fields that writeTo writes back as zeros.
		reader.readUInt16();
		reader.readUInt32();
		directorySectorCount = reader.readInt32();
		fatSectorCount = reader.readInt32();
		firstDirectorySector = reader.readUInt32();
		// Discarded; writeTo writes zero in its place.
		reader.readUInt32();
		miniStreamCutoff = reader.readUInt32();
		firstMiniFatSector = reader.readUInt32();
		miniFatSectorCount = reader.readInt32();
		firstDifatSector = reader.readUInt32();
		difatSectorCount = reader.readInt32();
	}
	
        public final int getMiniFatSizeInBytes()
		{
			// Counts each mini FAT sector as 512 bytes whatever sectorShift holds; for example, 3
			// sectors give 1536.
			return (int)miniFatSectorCount * 512;
		}

        public final void writeTo(BinaryWriter writer) 
        {
            writer.writeInt64(0xE11AB1A1E011CFD0L);
            writer.writeBytes(new byte[16]);
            writer.writeUInt16(minorVersion & 0xFFFF);
            writer.writeUInt16(majorVersion & 0xFFFF);
            writer.writeUInt16(0xFFFE);
            writer.writeUInt16(sectorShift & 0xFFFF);
            writer.writeUInt16(miniSectorShift & 0xFFFF);
            writer.writeInt16((short)0);
            writer.writeInt32(0);
            writer.writeInt32(directorySectorCount);
            writer.writeInt32(fatSectorCount);
            writer.writeUInt32(firstDirectorySector & 0xFFFFFFFFL);
            writer.writeInt32(0);
            writer.writeUInt32(miniStreamCutoff & 0xFFFFFFFFL);
            writer.writeUInt32(firstMiniFatSector & 0xFFFFFFFFL);
            writer.writeInt32(miniFatSectorCount);
            writer.writeUInt32(firstDifatSector & 0xFFFFFFFFL);
            writer.writeInt32(difatSectorCount);
        }
        
        public final boolean isStandardStream(long sizeInBytes)
		{
			// With the default cutoff of 4096, a 4096-byte stream counts as standard and a
			// 4095-byte one does not.
			return sizeInBytes >= (miniStreamCutoff & 0xFFFFFFFFL);
		}
        
        public int minorVersion;
        public int majorVersion;
        public int sectorShift;
        public int miniSectorShift;
        public long miniStreamCutoff;
        public int directorySectorCount;
        public int fatSectorCount;
        public long firstDirectorySector;
        public long firstMiniFatSector;
        public int miniFatSectorCount;
        public long firstDifatSector;
        public int difatSectorCount;
}
