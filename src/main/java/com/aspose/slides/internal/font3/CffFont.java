/*
 * Reads a CFF font by skipping the header bytes and the first locator, then parsing the second
 * locator's bytes as a DICT with CffDictParser. CharStringsData is then built from the resulting
 * operator map.
 */
package com.aspose.slides.internal.font3;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.internal.platform.EndianReader;
import com.aspose.slides.internal.platform.FontDataWriter;

public class CffFont extends OutputBuffer {
    private TableReader reader;
    private final GlyphLocator topDict;
    private final CharStringsData charStrings;

    public CffFont(EndianReader endianReader) {
        this.reader = new TableReader(endianReader);
        readHeader();
        // the first locator is skipped
        reader.readLocator();

        topDict = reader.readLocator();
        CffDictParser parser = new CffDictParser(topDict.getGlyphData());
        Dictionary<Integer, List<Double>> operatorOperands = parser.parse();

        charStrings = new CharStringsData(operatorOperands);
    }

    /**
     * Must run first in the constructor so the reader is past the header before any locator is
     * read.
     */
    private void readHeader() {
        // header values are read and skipped
        reader.readByte();
        reader.readByte();
        reader.readByte();
        reader.readUInt32();
    }

    @Override
    public void writeTo(FontDataWriter w) {
        throw new NotImplementedException("Not supposed to write CFF yet because no subsetting for CFF is implemented.");
    }

    /**
     * True when the CharStringsData built from the DICT operators holds data.
     */
    public final boolean hasCharStrings() {
        return charStrings.getData() != null;
    }
}
