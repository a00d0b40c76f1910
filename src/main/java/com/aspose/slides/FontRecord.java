/*
 * Record pairing a font's index and name with the SlideResourceMaps format it belongs to; all
 * three are set in the constructor and only read afterwards.
 */
package com.aspose.slides;

class FontRecord {
    public FontRecord(int index, SlideResourceMaps format, String name) {
        this.index = index;
        this.format = format;
        this.name = name;
    }

    private final int index;

    public final int getIndex() {
        return index;
    }

    private final String name;

    public final String getName() {
        return name;
    }

    private final SlideResourceMaps format;

    public final SlideResourceMaps getFormat() {
        return format;
    }
}
