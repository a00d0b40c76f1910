/*
 * Holds four int fields (offset, length, position, count), a head GlyphInfo and a MarkupReader
 * that is created once in the constructor and never replaced.
 */
package com.aspose.slides.internal.font3;

public class CacheBlock
{
    private int offset;
    private int length;
    private int position;
    private int count;
    private GlyphInfo head;
    private final MarkupReader buffer;

    public CacheBlock(int cacheSize)
    {
        // The reader is built from 1024 divided by cacheSize as a float, so a cacheSize of 4 gives
        // 256.0. A cacheSize of 0 gives Infinity rather than an exception.
        buffer = new MarkupReader(1024.0F / cacheSize);
    }

    public final int getOffset()
    {
        return offset;
    }

    public final void setOffset(int value)
    {
        offset = value;
    }

    public final void setHead(GlyphInfo value)
    {
        head = value;
    }

    public final int getLength()
    {
        return length;
    }

    public final void setLength(int value)
    {
        length = value;
    }

    public final int getPosition()
    {
        return position;
    }

    public final GlyphInfo swapHead(GlyphInfo newHead)
    {
        // The previous head is returned in every case. A null newHead leaves head unchanged, while
        // a non-null one becomes the head and is marked visible.
        GlyphInfo oldHead = this.head;
        if (newHead != null)
        {
            this.head = newHead;
            newHead.setVisible(true);
        }
        return oldHead;
    }

    public final void setPosition(int value)
    {
        position = value;
    }

    public final int getCount()
    {
        return count;
    }

    public final void setCount(int value)
    {
        count = value;
    }

    public final MarkupReader getBuffer()
    {
        return buffer;
    }

    public final GlyphInfo getHead()
    {
        return head;
    }
}
