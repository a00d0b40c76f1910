/*
 * Parses a CFF table that starts at the inherited offset into a dictionary of shared data plus one
 * CffFontInfo per charstring. parseFont reads the header and then four INDEX structures, each
 * starting where the previous one ended: a string-decoded INDEX, the INDEX whose first item is
 * parsed as the top dict, the string INDEX and the global subroutine INDEX. The top dict gives
 * offsets from the table start to the private dict, charstrings, charset and encoding; the local
 * subroutine offset counts from the private dict. GlyphFactory receives the payload with every
 * charstring, the glyphs go to the GlyphSink, and the payload is returned.
 */
package com.aspose.slides.internal.cff;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.conversion.Operators;
import com.aspose.slides.internal.text.Encoding;

public class CffFontParser extends CffFont
{
	public CffFontParser(long offset, long length, long checks)
	{
		super("CFF", offset, length, checks);
	}

	/**
	 * Chooses a subroutine bias from the item count: under 1240 items gives 107, under 33900 gives
	 * 1131, and anything larger gives 32768. For example, 500 subroutines yield 107.
	 */
	private long offSizeFor(List<Object> indexData)
	{
		return indexData.size() < 1240 ? 107 : indexData.size() < 33900 ? 1131 : 32768;
	}

	/**
	 * Builds offSize bytes big-endian into an unsigned 32-bit value: offSize 2 with bytes 01 02
	 * gives 258, and offSize 0 returns 0.
	 */
	private long readOffset(MarkupReader reader, long offSize)
	{
		long result = 0;
		for (int i = 0; i < (offSize & 0xFFFFFFFFl); i++)
		{
			result = ((result & 0xFFFFFFFFl) << 8 & 0xFFFFFFFFl & 0xFFFFFFFFl) + (reader.readByte() & 0xFF) & 0xFFFFFFFFl;
		}

		return result;
	}

	private IndexHeader readIndexHeader(MarkupReader reader)
	{
		IndexHeader result = new IndexHeader();
		result.setStart(reader.getPosition());
		// End is always start + 4, covering the four bytes read below, whatever the header size
		// byte says.
		result.setEnd((result.getStart() & 0xFFFFFFFFl) + 4 & 0xFFFFFFFFl);
		result.setMajor(reader.readByte());
		result.setMinor(reader.readByte());
		result.setHeaderSize(reader.readByte());
		result.setOffsetSize(reader.readByte());
		return result;
	}

	private IndexData readIndex(MarkupReader reader, long offset, boolean isstring)
	{
		reader.seek(offset & 0xFFFFFFFFl);

		long dataOffset = reader.getPosition();
		List<Long> offsets = new List<Long>();
		List<Object> data = new List<Object>();

		// A count of 0 has no offset size or offsets, so the INDEX ends two bytes after its start
		// and has no items.
		int count = reader.readUInt16() & 0xFFFF;
		if (count != 0)
		{
			byte offsetSize = reader.readByte();
			int n = count + 1;

			// count + 1 offsets are read, and item i spans offsets i to i + 1; offsets 1, 4 and 9
			// give items of 3 and 5 bytes.
			for (int i = 0; i < n; i++)
			{
				offsets.addItem(readOffset(reader, offsetSize & 0xFF));
			}

			for (int i = 0; i < count; i++)
			{
				long startOffset = (Long)offsets.get_Item(i) & 0xffffffffl;
				long endOffset = (Long)offsets.get_Item(i + 1) & 0xffffffffl;
				// Items are read one after another from the current position, so the offsets only
				// set their sizes. A decreasing pair, or a size larger than the bytes left in the
				// reader, throws.
				if (endOffset < startOffset || endOffset - startOffset > reader.getLength() - reader.getPosition())
				{
					throw new com.aspose.slides.exceptions.Exception("Wrong offset.");
				}

				long size = endOffset - startOffset & 0xffffffffl;
				Object item = reader.readBytes(size);
				// String INDEXes are decoded with Encoding.getStringEncoding(); all others keep
				// their raw byte arrays.
				if (isstring)
				{
					item = Encoding.getStringEncoding().getString((byte[])item);
				}

				data.addItem(item);
			}
		}

		IndexData result = new IndexData();
		result.setItems(data);
		result.setStart(dataOffset);
		// The end is where reading stopped, and the next INDEX read in parseFont starts there.
		result.setEnd(reader.getPosition());

		return result;
	}

	private IndexData readIndexAt(MarkupReader reader, long offset)
	{
		return readIndex(reader, offset, false);
	}

	@Override
	public Dictionary<String, Object> parseFont(MarkupReader reader, GlyphSink glyphSink)
	{
		Dictionary<String, Object> payload = new Dictionary<String, Object>();

		// The INDEX reads below must stay in this order, because each one starts at the end of the
		// one before.
		reader.seek(offset);
		IndexHeader header = readIndexHeader(reader);
		IndexData top = readIndex(reader, header.getEnd(), true);
		IndexData top2 = readIndexAt(reader, top.getEnd());
		IndexData strings = readIndex(reader, top2.getEnd(), true);
		IndexData global = readIndexAt(reader, strings.getEnd());

		List<Object> gsubrsList = global.getItems();
		Object[] gsubrs = gsubrsList.toArray(new Object[0]);
		long gsubrsBias = offSizeFor(global.getItems());

		payload.addItem("head", header);
		payload.addItem("gsubrs", gsubrs);
		payload.addItem("gsubrsBias", gsubrsBias);

		Object[] private_ = null;
		MarkupReader topDictReader = new MarkupReader(Operators.asType(top2.getItems().get_Item(0), byte[].class));
		Dictionary topDict = ElementNode.parseTopDict(topDictReader, 0, topDictReader.getLength(), strings.getItems().toArray(new Object[0]));
		// Index 0 of the private entry is the private dict size and index 1 is its offset from the
		// table start. A null size counts as 0, which skips the private dict and stores 0 for both
		// width defaults.
		Object privateEntry = ((Object[])topDict.get_Item("private"))[0];
		int privateCount = Operators.unboxTo(privateEntry == null ? 0 : privateEntry, int.class).intValue();
		int privateOffset = 0;
		Dictionary privateDict = null;

		if (privateCount != 0)
		{
			privateOffset = ((int)offset) + Operators.unboxTo(((Object[])topDict.get_Item("private"))[1], int.class).intValue();
			privateDict = ElementNode.parsePrivateDict(reader, privateOffset & 0xffffffffl,
					privateCount & 0xffffffffl, strings.getItems().toArray(new Object[0]));
			payload.addItem("defaultWidthX", (((Object[])privateDict.get_Item("defaultWidthX"))[0]));
			payload.addItem("nominalWidthX", (((Object[])privateDict.get_Item("nominalWidthX"))[0]));
		}
		else
		{
			payload.addItem("defaultWidthX", (0));
			payload.addItem("nominalWidthX", (0));
		}

		// Local subroutines are read only when the private dict has a nonzero subrs offset,
		// counted from the private dict start; otherwise an empty array and a bias of 0 are
		// stored.
		if (privateDict != null && privateDict.containsKey("subrs") && ((Object[])privateDict.get_Item("subrs")).length > 0
				&& Operators.unboxTo(((Object[])privateDict.get_Item("subrs"))[0], int.class).intValue() != 0)
		{
			IndexData subrs = readIndexAt(reader, privateOffset + Operators.unboxTo(((Object[])privateDict.get_Item("subrs"))[0], int.class).intValue() & 0xffffffffl);

			private_ = subrs.getItems().toArray(new Object[0]);
			long privateSubrsBias = offSizeFor(subrs.getItems());

			payload.addItem("subrs", private_);
			payload.addItem("subrsBias", privateSubrsBias);
		}
		else
		{
			payload.addItem("subrs", new Object[0]);
			payload.addItem("subrsBias", (0));
		}

		// Holds one charstring per glyph; its item count drives both the charset read and the
		// glyph loop.
		IndexData globals = readIndexAt(reader, ((offset & 0xffffffffl) + (((Integer)((Object[])topDict.get_Item("charStrings"))[0])) & 0xffffffffl) & 0xffffffffl);
		long count = globals.getItems().size() & 0xffffffffl;
		String[] chars;

		// Charset values 0 to 2 select the built-in default charset; larger values are offsets
		// from the table start to a charset read for count glyphs.
		if (Operators.unboxTo(((Object[])topDict.get_Item("charset"))[0], int.class).intValue() < 3)
		{
			chars = StandardStrings.getDefaultCharset();
		}
		else
		{
			chars = ElementNode.parseCharset(reader,
					((offset & 0xffffffffl) + ((Integer)(((Object[])topDict.get_Item("charset"))[0])) & 0xffffffffl & 0xffffffffl),
					count, strings.getItems().toArray(new Object[0]));
		}

		payload.addItem("charset", chars);
		// Encoding 0 selects the standard table and 1 the expert table; any other value is an
		// offset from the table start to an encoding to parse.
		payload.addItem("encoding", (Operators.unboxTo(((Object[])topDict.get_Item("encoding"))[0], int.class).intValue() == 0)
		        ? StandardEncodings.getStandardEncoding()
				: (Operators.unboxTo(((Object[])topDict.get_Item("encoding"))[0], int.class).intValue() == 1)
						? StandardEncodings.getExpertEncoding()
						: ElementNode.parseEncoding(reader,
								((offset & 0xffffffffl) + ((Integer)(((Object[])topDict.get_Item("encoding"))[0])) & 0xffffffffl & 0xffffffffl)));
		List<CffFontInfo> result = new List<CffFontInfo>();

		for (long i = 0; (i & 0xffffffffl) < (count & 0xffffffffl); i++)
		{
			// Each glyph is built from its charstring and the shared payload, so the payload must
			// already hold the subroutines, biases and width defaults, and chars needs at least
			// count entries.
			CffFontInfo info = GlyphFactory.createGlyph(globals.getItems().get_Item((int) i), payload, i);
			info.setName(chars[(int) i]);

			result.addItem(info);
		}

		glyphSink.setGlyphs((CffFontInfo[])result.toArray(new CffFontInfo[0]));

		return payload;
	}
}
