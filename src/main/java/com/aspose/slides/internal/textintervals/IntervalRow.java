/*
 * Joins text from several nodes into one buffer and records, for each piece added, an interval
 * that maps its buffer positions back to the node it came from. Pieces are appended at the buffer
 * end, so the intervals cover consecutive ranges in insertion order. applyRegion looks up a case
 * entry for the first interval's node. If one exists, it gets per-position values for the buffer,
 * splits intervals wherever the value changes, marks related attribute nodes and then pushes each
 * interval's value to its node.
 */
package com.aspose.slides.internal.textintervals;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.builders.MessageBuilder;
import com.aspose.slides.internal.imports.ByteStream;
import com.aspose.slides.internal.casing.CaseEntry;
import com.aspose.slides.internal.casing.CaseMapping;
import com.aspose.slides.internal.casing.CaseMode;
import com.aspose.slides.internal.casing.CaseTable;
import com.aspose.slides.internal.types.TypeChecks;
import com.aspose.slides.internal.nodes.Attributes;
import com.aspose.slides.internal.nodes.CharReader;
import com.aspose.slides.internal.nodes.Node;
import com.aspose.slides.internal.text2.StringEscaper;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;

import java.util.Iterator;

public class IntervalRow
{
    private Node node;
    /**
     * Concatenated text; interval offsets index into it.
     */
    private MessageBuilder buffer;
    /**
     * One entry per addChar or addChars call, until remapIntervals replaces them with the split
     * pieces.
     */
    private List<Interval> intervals;

    public IntervalRow(Node node)
    {
        this.node = node;
        this.buffer = new MessageBuilder();
        this.intervals = new List();
    }

    // Splits an interval into runs of equal values; an interval covering a whole run is reused.
    private static List<Interval> splitByValues(Interval parentInterval, int[] values)
    {
        // Example: interval [2,6) with values 0,0,1,1 at positions 2..5 yields [2,4) with value 0
        // and [4,6) with value 1, both with parentStart 2. If all four values were equal, the
        // original object would be updated in place and returned. A zero-length interval yields an
        // empty list.
        Interval interval = parentInterval;
        List<Interval> intervals = new List();
        Node node = interval.getNode();
        int begin = interval.getStart();
        int limit = interval.getEnd();
        int index = begin;
        while (index < limit)
        {
            int value = values[index];
            int offset = index;
            while (offset < limit && values[offset] == value)
                ++offset;
            if (interval.getStart() == index && interval.getEnd() == offset)
                interval.setValue(value);
            else
                interval = new Interval(node, begin, index, offset, value);
            intervals.addItem(interval);
            index = offset;
        }
        return intervals;
    }

    private void applyCaseMode(CaseMode mode)
    {
        // Enabled mode passes 1 to each node, any other mode passes 0.
        int param = mode == CaseMode.ENABLED ? 1 : 0;
        Iterator<Interval> iterator = intervals.iterator();
        try
        {
            while (iterator.hasNext())
                propagateFlag(iterator.next().getNode(), param);
        }
        finally
        {
            // An iterator that also implements IDisposable is released even when the loop throws;
            // the same pattern recurs below.
            if (TypeChecks.implementsInterface(iterator, IDisposable.class))
                ((IDisposable) iterator).dispose();
        }
    }

    private void applyCaseMapping(CaseMode mode, CaseMapping mapping)
    {
        ByteStream stream = new ByteStream(StringHelper.getBytes(buffer.toString()));
        int[] values = CaseMapper.computeIndices(stream, mode, intervals);
        // A null result leaves the intervals and nodes untouched.
        if (values != null)
        {
            if (mapping == CaseMapping.SHIFTED)
            {
                // Shifted mapping raises every value by one before splitting.
                for (int i = 0; i < values.length; ++i)
                    ++values[i];
            }
            // Splitting has to come before applyAll so that each value reaches the node covering
            // exactly the positions it belongs to.
            remapIntervals(values);
            applyCaseMode(mode);
            applyAll();
        }
    }

    private static void propagateFlag(Node node, int flag)
    {
        // Walks forward through siblings to the first marked Attributes node and stops there. That
        // node is updated only while its flag is still negative, so an earlier assignment wins.
        // Unmarked attribute nodes and other nodes are skipped.
        Node item = node;
        while (item != null)
        {
            if (TypeChecks.isInstance(item, Attributes.class))
            {
                Attributes tag = (Attributes) item;
                if (tag.isMarked())
                {
                    if (tag.getFlag() < 0)
                        tag.setFlag(flag);
                    break;
                }
                else
                {
                    item = item.nextSibling();
                }
            }
            else
            {
                item = item.nextSibling();
            }
        }
    }

    private void remapIntervals(int[] values)
    {
        List<Interval> intervals = new List(this.intervals.size());
        Iterator<Interval> iterator = this.intervals.iterator();
        try
        {
            while (iterator.hasNext())
                intervals.addRange(splitByValues(iterator.next(), values));
        }
        finally
        {
            if (TypeChecks.implementsInterface(iterator, IDisposable.class))
                ((IDisposable) iterator).dispose();
        }
        // The old list is kept when the split list compares equal to it.
        if (!intervals.equals(this.intervals))
            this.intervals = intervals;
    }

    private void applyAll()
    {
        Iterator<Interval> iterator = intervals.iterator();
        try
        {
            while (iterator.hasNext())
                iterator.next().applyToNode();
        }
        finally
        {
            if (TypeChecks.implementsInterface(iterator, IDisposable.class))
                ((IDisposable) iterator).dispose();
        }
    }

    public final Node getNode()
    {
        return node;
    }

    public final void addChar(char ch, Node parent)
    {
        // NUL characters are dropped and add no interval.
        if (ch != (char) 0)
        {
            int start = buffer.length();
            buffer.append(ch);
            intervals.addItem(new Interval(parent, start, start + 1));
        }
    }

    public final void addChars(CharReader text, Node parent)
    {
        if (text != null)
        {
            int start = buffer.length();
            int end = start;
            while (text.hasNext())
            {
                char ch = text.readChar();
                buffer.append(ch);
                ++end;
            }
            // An interval is recorded even when the reader yields nothing. That zero-length span
            // disappears if the row is later remapped.
            intervals.addItem(new Interval(parent, start, end));
        }
    }

    public final void applyRegion()
    {
        // Needs at least one interval. The first interval's node picks the case entry for the
        // whole row.
        CaseEntry value = CaseTable.lookup(intervals.get_Item(0).getNode());
        if (value != null)
            applyCaseMapping(value.getMode(), value.getMapping());
    }

    public final boolean isEmpty()
    {
        return buffer.length() == 0;
    }

    @Override
    public String toString()
    {
        // Output has the form DR: name { <escaped text>, intervals <...> }.
        MessageBuilder stringBuilder = new MessageBuilder(StringHelper.concat("DR: ", node.getName(), " { <", StringEscaper.escape(buffer.toString()), ">"));
        stringBuilder.append(", intervals <");
        // Suppresses the comma before the first interval.
        boolean flag = true;
        Iterator<Interval> iterator = intervals.iterator();
        try
        {
            while (iterator.hasNext())
            {
                Interval i = iterator.next();
                if (flag)
                    flag = false;
                else
                    stringBuilder.append(',');
                stringBuilder.append(i.toString());
            }
        }
        finally
        {
            if (TypeChecks.implementsInterface(iterator, IDisposable.class))
                ((IDisposable) iterator).dispose();
        }
        stringBuilder.append("> }");
        return stringBuilder.toString();
    }
}
