package com.aspose.slides.internal.cff2;

import com.aspose.slides.Collections.Generic.List;

/**
 * Mutable holder for glyph data and font metrics. CffTable receives one instance per charstring
 * from GlyphFactory and sets its font name from the charset. No setter checks its value.
 */
public class TopDictData
{
    private double ascender;
    private double descender;
    private int encodingIndex;
    private List<DictEntry> entries;
    private boolean cidFont;
    private List<Integer> charStringOffsets;
    private String fontName;
    private List<Glyph> glyphs;
    private double matrixA;
    private double scaleY;
    private double lineGap;
    /** 
     Initializes a new instance of the TopDictData class.
    */
    public TopDictData()
    {
        // All three lists start empty, so their getters return a list rather than null unless a
        // setter later stores null.
        this.setEntries(new List<DictEntry>());
        this.setGlyphs(new List<Glyph>());
        this.setCharStringOffsets(new List<Integer>());
    }

    /** 
     Gets the ascender.
     
     @return The ascender.
    */
    public final double getAscender()
    {
        return this.ascender;
    }

    /** 
     Gets the descender.
     
     @return The descender.
    */
    public final double getDescender()
    {
        return this.descender;
    }

    /** 
     Gets the encoding index.
     
     @return The encoding index.
    */
    public final int getEncodingIndex()
    {
        return this.encodingIndex;
    }

    /** 
     Gets the entries.
     
     @return The entries.
    */
    public final List<DictEntry> getEntries()
    {
        // Returns the stored list itself; changes made through it change this object.
        return this.entries;
    }

    /** 
     Sets the matrix a.
     
     @param value The value.
    */
    public final void setMatrixA(double value)
    {
        this.matrixA = value;
    }

    /** 
     Sets the encoding index.
     
     @param value The value.
    */
    public final void setEncodingIndex(int value)
    {
        this.encodingIndex = value;
    }

    /** 
     Sets the entries.
     
     @param value The value.
    */
    public final void setEntries(List<DictEntry> value)
    {
        // Replaces the reference; the list passed in is kept as is, not copied.
        this.entries = value;
    }

    /** 
     Sets the name of the font.
     
     @param value The value.
    */
    public final void setFontName(String value)
    {
        // CffTable passes the charset name for the glyph index, or null when the charset has fewer
        // names than there are glyphs.
        this.fontName = value;
    }

    /** 
     Sets the cid font.
     
     @param value The value.
    */
    public final void setCidFont(boolean value)
    {
        this.cidFont = value;
    }

    /** 
     Query if this object is cid font.
     
     @return True if cid font, false if not.
    */
    public final boolean isCidFont()
    {
        return this.cidFont;
    }

    /** 
     Gets the character string offsets.
     
     @return The character string offsets.
    */
    public final List<Integer> getCharStringOffsets()
    {
        // Returns the stored list itself, like getEntries.
        return this.charStringOffsets;
    }

    /** 
     Sets the line gap.
     
     @param value The value.
    */
    public final void setLineGap(double value)
    {
        this.lineGap = value;
    }

    /** 
     Sets the character string offsets.
     
     @param value The value.
    */
    public final void setCharStringOffsets(List<Integer> value)
    {
        this.charStringOffsets = value;
    }

    /** 
     Gets the name of the font.
     
     @return The name of the font.
    */
    public final String getFontName()
    {
        return this.fontName;
    }

    /** 
     Gets the glyphs.
     
     @return The glyphs.
    */
    public final List<Glyph> getGlyphs()
    {
        return this.glyphs;
    }

    /** 
     Sets the scale y.
     
     @param value The value.
    */
    public final void setScaleY(double value)
    {
        this.scaleY = value;
    }

    /** 
     Sets the glyphs.
     
     @param value The value.
    */
    public final void setGlyphs(List<Glyph> value)
    {
        this.glyphs = value;
    }

    /** 
     Gets the matrix a.
     
     @return The matrix a.
    */
    public final double getMatrixA()
    {
        return this.matrixA;
    }

    /** 
     Sets the ascender.
     
     @param value The value.
    */
    public final void setAscender(double value)
    {
        this.ascender = value;
    }

    /** 
     Gets the scale y.
     
     @return The scale y.
    */
    public final double getScaleY()
    {
        return this.scaleY;
    }

    /** 
     Sets the descender.
     
     @param value The value.
    */
    public final void setDescender(double value)
    {
        this.descender = value;
    }

    /** 
     Gets the line gap.
     
     @return The line gap.
    */
    public final double getLineGap()
    {
        return this.lineGap;
    }
}
