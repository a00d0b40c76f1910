/*
 * Records a span [start, end) of a text buffer, the node that produced it, the buffer position of
 * the span it was split from (parentStart), and a value that stays -1 until one is assigned.
 * Equality and hashing use only the node reference, start and end, so an interval still matches
 * its earlier copy after its value changes. applyToNode writes the value back to the node, and
 * package nodes get the span offsets relative to parentStart.
 */
package com.aspose.slides.internal.textintervals;

import com.aspose.slides.internal.builders.MessageBuilder;
import com.aspose.slides.internal.types.TypeChecks;
import com.aspose.slides.internal.nodes.Node;
import com.aspose.slides.internal.nodes.OpcPackage;
import com.aspose.slides.internal.tags.BlockTag;
import com.aspose.slides.internal.tags.CommentTag;
import com.aspose.slides.internal.tags.GroupTag;
import com.aspose.slides.internal.tags.HashTag;
import com.aspose.slides.internal.tags.LinkTag;
import com.aspose.slides.ms.System.NumberFormatter;
import com.aspose.slides.ms.System.StringHelper;

public class Interval
{
    private Node node;
    /**
     * Start of the span this one was split from; it equals start for an interval that was never
     * split.
     */
    private int parentStart;
    private int start;
    private int end;
    /**
     * -1 means no value has been assigned yet.
     */
    private int value;

    public Interval(Node node, int start, int end)
    {
        // Short form for an unsplit span with no value yet.
        this(node, start, start, end, -1);
    }

    public Interval(Node node, int parentStart, int start, int end, int value)
    {
        this.node = node;
        this.parentStart = parentStart;
        this.start = start;
        this.end = end;
        this.value = value;
    }

    public final Node getNode()
    {
        return node;
    }

    public final void setValue(int value)
    {
        this.value = value;
    }

    @Override
    public boolean equals(Object interval)
    {
        // Nodes are compared by identity, and parentStart and value are ignored.
        if (TypeChecks.isInstance(interval, Interval.class))
        {
            Interval i = (Interval)interval;
            if (i.getNode() != this.node)
                return false;
            if (i.getStart() != this.start)
                return false;
            if (i.getEnd() != this.end)
                return false;
            return true;
        }
        return false;
    }

    public final int getEnd()
    {
        return end;
    }

    @Override
    public int hashCode()
    {
        // A null node hashes as 0. Like equals, the hash leaves out parentStart and value, so
        // equal intervals get equal hashes.
        int h = node != null ? node.hashCode() : 0;
        int h1 = (start ^ h) + (h << 19);
        return (end ^ h1) + (h1 << 11);
    }

    public final int getStart()
    {
        return start;
    }

    public final void applyToNode()
    {
        // Offsets are relative to the parent span: parentStart 10, start 12 and end 15 call
        // applyShift(value, 2, 5). The tag types only receive the value, and a BlockTag or any
        // other node is left unchanged.
        if (TypeChecks.isInstance(node, OpcPackage.class))
        {
            ((OpcPackage)node).applyShift(value, this.start - parentStart, end - parentStart);
        }
        else if (TypeChecks.isInstance(node, CommentTag.class))
        {
            ((CommentTag)node).setValue(value);
        }
        else if (TypeChecks.isInstance(node, HashTag.class))
        {
            ((HashTag)node).setValue(value);
        }
        else if (TypeChecks.isInstance(node, GroupTag.class))
        {
            ((GroupTag)node).setValue(value);
        }
        else if (TypeChecks.isInstance(node, LinkTag.class))
        {
            ((LinkTag)node).setValue(value);
        }
    }

    @Override
    public final String toString()
    {
        MessageBuilder stringBuilder = new MessageBuilder();

        // One-letter kind code, with '?' for an unrecognised node. A comment tag spanning 3..7,
        // split from 3, with value 2 prints as C[3,7][3](2).
        stringBuilder.append(

                TypeChecks.isInstance(node, OpcPackage.class)?'T':
                TypeChecks.isInstance(node, CommentTag.class)?'C':
                TypeChecks.isInstance(node, BlockTag.class)?'B':
                TypeChecks.isInstance(node, HashTag.class)?'#':
                TypeChecks.isInstance(node, GroupTag.class)?'G':
                TypeChecks.isInstance(node, LinkTag.class)?'L':
                '?');

        stringBuilder.append(StringHelper.concat("[", NumberFormatter.format(start), ",", NumberFormatter.format(end), "][", NumberFormatter.format(parentStart), "](", NumberFormatter.format(value), ")"));
        return stringBuilder.toString();
    }
}
