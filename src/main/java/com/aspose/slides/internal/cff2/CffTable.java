package com.aspose.slides.internal.cff2;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.convert.TypeChecks;
import com.aspose.slides.internal.text.Encoding;

/**
 * Reads the header and then the name, top dict, string and global subroutine indexes, in that
 * order. After them come the private dict, local subroutines, charstrings, charset and encoding.
 * Results go into a dictionary keyed by name; glyph objects go to the sink.
 */
public class CffTable extends FontTable
{
	public CffTable(long offset, long size, long checkSum)
	{
		super("CFF", offset, size, checkSum);
	}

	/** Computes the bias.
	 * @param subroutines The subroutines.
	 * @return The bias value. */
	private long computeBias(List<Object> subroutines)
	{
		// Fewer than 1240 subroutines give 107, fewer than 33900 give 1131, otherwise 32768; an
		// empty index gives 107.
		long bias = 0;
		long nSubrs = subroutines.size();
		if (nSubrs < 1240)
		{
			bias = 107;
		}
		else if (nSubrs < 33900)
		{
			bias = 1131;
		}
		else
		{
			bias = 32768;
		}
		return bias;
	}

	/** Reads a big-endian unsigned value of the given byte length.
	 * @param signature The reader.
	 * @param length    The number of bytes.
	 * @return The value read. */
	private long checksum(CffReader signature, long length)
	{
		// Bytes are accumulated most significant first within 32 bits, e.g. 01 02 gives 258.
		// Lengths above 4 would drop the high bytes.
		long sum = 0;
		for (int i = 0; i < (length & 0xFFFFFFFFL); i++)
		{
			sum = sum << 8 & 0xFFFFFFFFL;
			sum = sum + (signature.readByte() & 0xFF) & 0xFFFFFFFFL;
		}
		return sum;
	}

	/** Reads an index header.
	 * @param reader The reader.
	 * @return The index header. */
	private CffHeader readIndexHeader(CffReader reader)
	{
		CffHeader indexHeader = new CffHeader();
		indexHeader.setStart(reader.getPosition());
		indexHeader.setEnd((indexHeader.getStart() & 0xFFFFFFFFL) + 4 & 0xFFFFFFFFL);
		indexHeader.setMajor(reader.readByte());
		indexHeader.setMinor(reader.readByte());
		indexHeader.setHeaderSize(reader.readByte());
		indexHeader.setOffSize(reader.readByte());
		return indexHeader;
	}

	/** Reads an index data.
	 * @param reader   The reader.
	 * @param position The position.
	 * @param isString True if is string, false if not.
	 * @return The index data. */
	private IndexData readIndexData(CffReader reader, long position, boolean isString)
	{
		reader.seek(position & 0xFFFFFFFFL);
		long offSize = 0;

		// remember where the index starts
		long headerOffset = reader.getPosition();

		List<Object> offsets = new List<Object>();
		List<Object> data = new List<Object>();

		// Layout: a 2-byte count, then only when it is nonzero a 1-byte offset size, count + 1
		// offsets and the item data. A count of 0 yields no items, and the index ends right after
		// the count.
		int count = (int)(reader.readUInt16() & 0xFFFF);

		if (count != 0) // if there is count, we have offSize and offset array, and the length for data array
		{
			offSize = reader.readByte() & 0xFF;
			// Only 1- to 4-byte offsets are accepted, checked before any offset is read.
			if (offSize < 1 || offSize > 4)
				throw new com.aspose.slides.exceptions.Exception("Wrong offset.");

			for (int i = 0; i < (count + 1); i++)
			{
				offsets.addItem(checksum(reader, (int)(offSize)));
			}

			// offsets must ascend and the data must fit into the remaining bytes
			long firstOffset = ((Long)(offsets.get_Item(0))).longValue();
			long previousOffset = firstOffset;
			for (int i = 1; i <= count; i++)
			{
				long currentOffset = ((Long)(offsets.get_Item(i))).longValue();
				if (currentOffset < previousOffset)
					throw new com.aspose.slides.exceptions.Exception("Wrong offset.");
				previousOffset = currentOffset;
			}
			// The span from first to last offset must fit in the bytes left after the offset
			// array. Because the offsets ascend, the item reads below cover exactly that span.
			if (previousOffset - firstOffset > (long)(reader.getLength()) - (long)(reader.getPosition()))
				throw new com.aspose.slides.exceptions.Exception("Wrong offset.");

			if (isString) // if string type, get string from byte[]
			{
				for (int i = 0; i < count; i++) // Loop through how many offsets we have
				{
					// Item i spans offsets i to i + 1, e.g. offsets 1, 4, 4, 9 give items of 3, 0
					// and 5 bytes, read back to back.
					long strLength = (((Long)(offsets.get_Item(i + 1))).longValue() & 0xFFFFFFFFL) - (((Long)(offsets.get_Item(i))).longValue() & 0xFFFFFFFFL) & 0xFFFFFFFFL; // Get length of string (from offset (i+1) to offset(i))
					byte []bytes = reader.readBytes(strLength); // copy bytes at this.position of the length of the string
					String str = Encoding.ascii().getString(bytes); // Get String
					data.addItem(str); // Add string to data array
				}
			}
			else // if not string type, just add byte[] to the array list.
			{
				for (int i = 0; i < count; i++) // Loop through how many offsets we have
				{
					long strLength = (((Long)(offsets.get_Item(i + 1))).longValue() & 0xFFFFFFFFL) - (((Long)(offsets.get_Item(i))).longValue() & 0xFFFFFFFFL) & 0xFFFFFFFFL; // Get length of string (from offset (i+1) to offset(i))
					byte []bytes = reader.readBytes(strLength);
					data.addItem(bytes); // Add string to data array
				}
			}
		}

		// index data holds the data array and the positions where the index starts and ends
		IndexData indexData = new IndexData();
		indexData.setData(data);
		indexData.setStart(headerOffset);
		// The end is where the next structure is read from.
		indexData.setEnd(reader.getPosition());

		return indexData;
	}

	/** Reads an index without decoding its items.
	 * @param reader   The reader.
	 * @param position The position.
	 * @return The index data. */
	private IndexData readIndexPlain(CffReader reader, long position)
	{
		return readIndexData(reader, position, false);
	}


	/**
	 存储数据
	 @param reader 字体文件
	*/
	@Override
	public Dictionary<String, Object> parse(CffReader reader, GlyphSink sink)
	{
		Dictionary<String, Object> tableResults = new Dictionary<String, Object>();

		reader.seek((long)(offset));
		CffHeader header = readIndexHeader(reader);

		// the name index is skipped, the top dict index follows it
		IndexData topDictIndex = readIndexPlain(reader, readIndexData(reader, header.getEnd(), true).getEnd());
		// Each index starts where the previous one ended, so this order cannot change.
		IndexData stringIndex = readIndexData(reader, topDictIndex.getEnd(), true);
		IndexData gsubrIndex = readIndexPlain(reader, stringIndex.getEnd());

		Object []gsubrs = (Object[])gsubrIndex.getData().toArray(new Object[0]);

		long gsubrsBias = computeBias(gsubrIndex.getData());
		tableResults.addItem("head", header);
		tableResults.addItem("gsubrs", gsubrs);
		tableResults.addItem("gsubrsBias", gsubrsBias);

		// Only the first top dict is used.
		CffReader dictReader = new CffReader(TypeChecks.cast(topDictIndex.getData().get_Item(0), byte[].class));
		Dictionary topDict = CffDataParser.parseTopDict(dictReader, 0, (long)(dictReader.getLength()), stringIndex.getData().toArray(new Object[0]));

		Object privateSize = ((Object[])(topDict.get_Item("private")))[0];
		// The private entry holds [size, offset]. A missing size counts as 0, meaning no private
		// dict.
		int privateDictionarySize = TypeChecks.unbox(privateSize == null ? Integer.valueOf(0) : privateSize, int.class).intValue();
		Dictionary privateDict = null;
		int privateDictStart = 0;

		if (privateDictionarySize != 0)
		{
			// The private dict offset is relative to the start of this table.
			privateDictStart = (int)(offset) + TypeChecks.unbox(((Object[])(topDict.get_Item("private")))[1], int.class).intValue();
			privateDict = CffDataParser.parsePrivateDict(reader, privateDictStart & 0xFFFFFFFFL, privateDictionarySize & 0xFFFFFFFFL, stringIndex.getData().toArray(new Object[0]));
			tableResults.addItem("defaultWidthX", ((Object[])(privateDict.get_Item("defaultWidthX")))[0]);
			tableResults.addItem("nominalWidthX", ((Object[])(privateDict.get_Item("nominalWidthX")))[0]);
		}
		else {
			// Without a private dict both widths default to 0.
			tableResults.addItem("defaultWidthX", 0);
			tableResults.addItem("nominalWidthX", 0);
		}

		// Local subroutines are read only when the private dict has a nonzero subrs offset, which
		// is relative to the private dict start.
		if (privateDict != null && privateDict.containsKey("subrs") && ((Object[])(privateDict.get_Item("subrs"))).length > 0 && TypeChecks.unbox(((Object[])(privateDict.get_Item("subrs")))[0], int.class).intValue() != 0)
		{
			// Subroutines offset is relative to the private dict location.
			IndexData subrsIndex =
				readIndexPlain(reader, privateDictStart + TypeChecks.unbox(((Object[])(privateDict.get_Item("subrs")))[0], int.class).intValue() & 0xFFFFFFFFL);

			Object [] subrs = (Object[]) subrsIndex.getData().toArray(new Object[0]);
			long subrsBias = computeBias(subrsIndex.getData());

			tableResults.addItem("subrs", subrs);
			tableResults.addItem("subrsBias", subrsBias);
		}
		else
		{
			// no local subroutines
			tableResults.addItem("subrs", new Object[0]);
			tableResults.addItem("subrsBias", 0);
		}


		// charStrings 是cff中关于连线方式的定义
		IndexData charStringIndex = readIndexPlain(reader, ((long)(offset) & 0xFFFFFFFFL) + (int)(((Object[])(topDict.get_Item("charStrings")))[0])
			& 0xFFFFFFFFL);

		// prepare glyph names from charset
		long nGlyphs = charStringIndex.getData().size();
		String []nameArray = null;

		// Charset values 0, 1 and 2 are predefined ids, not offsets; all three use the standard
		// name list here.
		if (TypeChecks.unbox(((Object[])(topDict.get_Item("charset")))[0], int.class).intValue() < 3)
		{
			nameArray = StandardCharset.getNames();
		}
		else// read names from the charset dictionary
		{
			nameArray = CffDataParser.parseCharset(reader, ((long)(offset) & 0xFFFFFFFFL) + (int)(((Object[])(topDict.get_Item("charset")))[0]) & 0xFFFFFFFFL, (long)(nGlyphs), stringIndex.getData().toArray(new Object[0]));
		}
		tableResults.addItem("charset", nameArray);

		int encodingValue = TypeChecks.unbox(((Object[])(topDict.get_Item("encoding")))[0], int.class).intValue();

		// Encoding 0 and 1 are predefined; any other value is an offset to a custom encoding.
		switch (encodingValue)
		{
		case 0:
			tableResults.addItem("encoding", StandardEncoding.getStandard());
			break;
		case 1:
			tableResults.addItem("encoding", StandardEncoding.getExpert());
			break;
		default:
			tableResults.addItem("encoding", CffDataParser.parseEncoding(reader, ((long)(offset) & 0xFFFFFFFFL) + (int)(((Object[])(topDict.get_Item("encoding")))[0]) & 0xFFFFFFFFL));
			// a custom encoding dictionary

			break;
		}

		// construct array of glyph objects.
		List<Object> glyphCache = new List<Object>();
		for (long i = 0; i < nGlyphs; i++)
		{
			int index = (int)(i);
			TopDictData glyph = GlyphFactory.create(charStringIndex.getData().get_Item(index), tableResults, i);
			// Glyphs past the end of the name list get a null name.
			glyph.setFontName(nameArray != null && index < nameArray.length ? nameArray[index] : null);
			glyphCache.addItem(glyph);
		}

		sink.setGlyphs((TopDictData[])(glyphCache.toArray(new TopDictData[0])));

		return tableResults;
	}
}
