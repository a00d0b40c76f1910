/*
 * Keeps font fallback rules in a linked list ordered by unsigned 32-bit character-code ranges and
 * finds the rule covering a given code. findRule and addRule share one cursor node, currentNode,
 * and each walks from it to the target and leaves it there. A sorted index keyed by the code
 * shifted right 8 bits, so one key per block of 256 codes, holds nodes that earlier lookups found,
 * and lookups use these as starting hints. addRule first registers the rule's font families with
 * FontRegistry, then splits existing ranges and merges the source into overlaps, inserting new
 * rules for the uncovered gaps.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.LinkedList;
import com.aspose.slides.Collections.Generic.LinkedListNode;
import com.aspose.slides.Collections.Generic.SortedList;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.types.TypeUtils;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

class FallbackRuleIndex {
    /**
     * The registry is used by addRule to share font families between rules; the dirty flag starts
     * true and is passed to every merge.
     */
    FallbackRuleIndex(FontRegistry fontRegistry) {
        this.fontRegistry = fontRegistry;

        setDirty(true);
        nodeIndex = new SortedList<Long, LinkedListNode<FontFallBackRule>>();
        rules = new LinkedList<FontFallBackRule>();
    }

    private FontRegistry fontRegistry = null;

    private LinkedList<FontFallBackRule> rules = null;
    /**
     * Shared cursor; it is null only while the list is empty, so findRule and addRule check the
     * rule count before touching it.
     */
    private LinkedListNode<FontFallBackRule> currentNode = null;
    /**
     * Hint table from a block number (code >> 8) to a node that covered a code in that block;
     * entries can be stale, and the list walks in findRule correct for that.
     */
    private SortedList<Long, LinkedListNode<FontFallBackRule>> nodeIndex = null;
    /**
     * Compared with each rule's index version; a hint whose version differs from this one is
     * rewritten on the next successful lookup.
     */
    private long version = 0;

    /**
     * With a shift of 8, codes 0x1234 and 0x12FF both fall in block 0x12.
     */
    private final int indexShift = 8;
    private final int searchLimit = 4;

    private boolean dirty;

    public final void setDirty(boolean value) {
        dirty = value;
    }

    public final boolean isDirty() {
        return dirty;
    }

    /**
     * Cuts the node in two when splitIndex lies in (start, end]: the node keeps [start, splitIndex
     * - 1] and a new rule built from it covers [splitIndex, end] right after it. Example: [0x100,
     * 0x1FF] split at 0x180 gives [0x100, 0x17F] and [0x180, 0x1FF]. A split at the start itself
     * returns false, because there would be nothing to the left.
     */
    private boolean splitNodeAt(LinkedListNode<FontFallBackRule> node, long splitIndex) {
        long splitIndexU = splitIndex & 0xffffffffL;
        if (splitIndexU > (node.getValue().getRangeStartIndex() & 0xffffffffL)
                && splitIndexU <= (node.getValue().getRangeEndIndex() & 0xffffffffL)) {
            FontFallBackRule rule_ = new FontFallBackRule(splitIndex, node.getValue().getRangeEndIndex(), node.getValue());
            node.getValue().setRangeEndIndex(0xffffffffL & splitIndexU - 1L);
            rules.addAfter(node, rule_);
            return true;
        }
        return false;
    }

    /**
     * Returns null when there are no rules or when the code falls in a gap between ranges.
     */
    public final IFontFallBackRule findRule(long charCode) {
        if (getRuleCount() == 0)
            return null;

        // Indexes are treated as unsigned 32-bit values
        charCode &= 0xffffffffL;
        // Example: charCode 0x0416 gives block 0x04.
        long hashedIndex = charCode >> indexShift & 0xffffffffL;

        LinkedListNode<FontFallBackRule> tmpRule = null;
        if (nodeIndex.containsKey(hashedIndex)) {
            tmpRule = nodeIndex.get_Item(hashedIndex);
        }

        // Block numbers of the cursor's start and end, used to tell whether the cursor is already
        // near the code.
        long sI = (currentNode.getValue().getRangeStartIndex() & 0xffffffffL) >> indexShift & 0xffffffffL;
        long eI = (currentNode.getValue().getRangeEndIndex() & 0xffffffffL) >> indexShift & 0xffffffffL;

        // A hint must be written when the block has none or when its rule carries another index
        // version.
        boolean indexing = tmpRule != null ? (tmpRule.getValue().getIndexVersion() & 0xffffffffL) != (version & 0xffffffffL) : true;

        // Check for high speed
        if (sI == hashedIndex || eI == hashedIndex) {
            // Fast path: if the cursor's range starts or ends in the code's block, the cursor
            // becomes that block's hint and indexing is cleared so it is not written again below;
            // it is returned at once if it covers the code.
            if (indexing) {
                currentNode.getValue().setIndexVersion(version);
                if (tmpRule == null)
                    nodeIndex.addItem(hashedIndex, currentNode);
                else
                    nodeIndex.set_Item(hashedIndex, currentNode);
                indexing = false;
            }
            if ((currentNode.getValue().getRangeStartIndex() & 0xffffffffL) <= charCode
                    && charCode <= (currentNode.getValue().getRangeEndIndex() & 0xffffffffL))
                return currentNode.getValue();
        } else {
            // Lets find near tmpRule for hints...
            int ii = 0;
            int positive = 0;
            // Probe offsets for ii = 1..4 are 0, 0, -1 and 0; negative offsets are skipped, so the
            // loop only looks at keys at or above the block and stops once a hint is found, which
            // then replaces the cursor.
            while (tmpRule == null && ii < searchLimit) {
                ii++;
                positive = ii & 1;
                positive = (ii >> 1) * -positive;
                if (positive < 0)
                    continue;
                long nearIndex = (hashedIndex & 0xffffffffL) + (positive & 0xffffffffL) & 0xffffffffL;
                if (nodeIndex.containsKey(nearIndex))
                    tmpRule = nodeIndex.get_Item(nearIndex);
            }
            // We will use hints only.
            if (tmpRule != null)
                currentNode = tmpRule;
        }

        // Step back while the previous rule still ends at or after the code.
        while (currentNode.getPrevious() != null
                && (currentNode.getPrevious().getValue().getRangeEndIndex() & 0xffffffffL) >= charCode)
            currentNode = currentNode.getPrevious();

        // Step forward while the next rule starts at or before the code, so the cursor ends on the
        // last rule starting at or before it.
        while (currentNode.getNext() != null
                && (currentNode.getNext().getValue().getRangeStartIndex() & 0xffffffffL) <= charCode)
            currentNode = currentNode.getNext();

        if ((currentNode.getValue().getRangeStartIndex() & 0xffffffffL) <= charCode
                && charCode <= (currentNode.getValue().getRangeEndIndex() & 0xffffffffL)) {
            // Update the hint
            if (indexing) {
                // The covering rule becomes the block's hint and is stamped with the current
                // version.
                currentNode.getValue().setIndexVersion(version);
                if (tmpRule == null)
                    nodeIndex.addItem(hashedIndex, currentNode);
                else
                    nodeIndex.set_Item(hashedIndex, currentNode);
            }
            return currentNode.getValue();
        } else {
            // The nearest rule does not reach the code, so no fallback applies.
            return null;
        }
    }

    /**
     * Releases every rule before emptying the list, the hint table and the cursor; afterwards the
     * count is 0, so findRule returns null and the next addRule starts a fresh list.
     */
    public final void clearRules() {
        // The iterator is disposed in finally when it is disposable, even if a release throws.
        Iterator iterator = rules.iterator();
        try {
            while (iterator.hasNext()) {
                ((FontFallBackRule) iterator.next()).release();
            }
        } finally {
            if (TypeUtils.isInstanceOf(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
        rules.clear();
        nodeIndex.clear();
        currentNode = null;
    }

    /**
     * Throws ArgumentNullException for a null source.
     */
    final void addRule(FontFallBackRule source) {
        if (source == null)
            throw new ArgumentNullException("sourceFallBackRule", "The source rule for adding doesn't specified!");

        // Families are merged into the registry before any range handling, so even a source that
        // is fully absorbed by existing rules has its families shared.
        fontRegistry.addFallbackRule(source);

        // The first rule simply becomes the list and the cursor.
        if (getRuleCount() == 0) {
            currentNode = rules.addFirst(source);
            return;
        }

        long startRangeIndex = source.getRangeStartIndex();
        long endRangeIndex = source.getRangeEndIndex();

        // Free space before all
        long endIndexU = endRangeIndex & 0xffffffffL;
        // The source ends before the first rule starts, so it goes in front unchanged.
        if (endIndexU < (rules.getFirst().getValue().getRangeStartIndex() & 0xffffffffL)) {
            currentNode = rules.addFirst(source);
            return;
        }

        // Free space after all
        long startIndexU = startRangeIndex & 0xffffffffL;
        // The source starts after the last rule ends, so it goes at the end unchanged.
        if (startIndexU > (rules.getLast().getValue().getRangeEndIndex() & 0xffffffffL)) {
            currentNode = rules.addLast(source);
            return;
        }

        // These two walks put the cursor on the first rule whose end is at or after the source's
        // start.
        while (currentNode.getPrevious() != null
                && (currentNode.getPrevious().getValue().getRangeEndIndex() & 0xffffffffL) >= startIndexU)
            currentNode = currentNode.getPrevious();

        while (currentNode.getNext() != null
                && (currentNode.getNext().getValue().getRangeEndIndex() & 0xffffffffL) < startIndexU)
            currentNode = currentNode.getNext();

        // Each pass handles part of [startRangeIndex, endRangeIndex] and moves startRangeIndex
        // past it; the loop ends when the start passes the end.
        do {
            // The remaining range lies wholly before the cursor, so a new rule for it is inserted
            // there.
            if (endIndexU < (currentNode.getValue().getRangeStartIndex() & 0xffffffffL)) {
                // Free space to the before 'currentNode'.
                currentNode = rules.addBefore(currentNode, new FontFallBackRule(startRangeIndex, endRangeIndex, source));
                return;
            } else {
                // A gap before the cursor gets its own new rule, e.g. source [0x50, 0x1FF] against
                // cursor [0x100, 0x17F] adds [0x50, 0xFF] and continues from 0x100; then, if the
                // start lies inside the cursor, the cursor is split there and moves to the right
                // piece, so the left piece stays untouched.
                if ((startRangeIndex & 0xffffffffL) < (currentNode.getValue().getRangeStartIndex() & 0xffffffffL)) {
                    // Free space to the before 'currentNode'.
                    rules.addBefore(currentNode, new FontFallBackRule(startRangeIndex,
                            (currentNode.getValue().getRangeStartIndex() & 0xffffffffL) - 1L & 0xffffffffL, source));
                    startRangeIndex = currentNode.getValue().getRangeStartIndex();
                }
                // Range split logic
                // 1. Only substitute of alternative for range
                if (splitNodeAt(currentNode, startRangeIndex))
                    currentNode = currentNode.getNext();

                // Keeps the unsigned start in step with startRangeIndex after the steps above.
                startIndexU = startRangeIndex & 0xffffffffL;

                if ((startRangeIndex & 0xffffffffL) > endIndexU)
                    break;

                // 2. Adding right part of the sample range
                if (splitNodeAt(currentNode, endIndexU + 1L & 0xffffffffL)) {
                    currentNode.getValue().merge(source, isDirty());
                    return;
                }

                // 3. Perhaps match without a split
                // 4. Adding left part of the sample range
                if (endIndexU >= (currentNode.getValue().getRangeEndIndex() & 0xffffffffL)) {
                    // The source reaches past the cursor's end: merge into the whole cursor and
                    // move the start just past it.
                    if (startIndexU <= (currentNode.getValue().getRangeEndIndex() & 0xffffffffL)) {
                        currentNode.getValue().merge(source, isDirty());
                        startRangeIndex = (currentNode.getValue().getRangeEndIndex() & 0xffffffffL) + 1L & 0xffffffffL;
                    }
                    // No rule follows, so whatever is left of the source is appended as a new
                    // rule.
                    if (currentNode.getNext() == null) {
                        // Free space after currentNode.
                        if ((startRangeIndex & 0xffffffffL) > endIndexU)
                            break;

                        currentNode = rules.addAfter(currentNode, new FontFallBackRule(startRangeIndex, endRangeIndex, source));
                        return;
                    }

                    // Continue with the next rule for the rest of the source.
                    currentNode = currentNode.getNext();
                }
            }
        } while ((startRangeIndex & 0xffffffffL) <= endIndexU);
    }

    public final int getRuleCount() {
        return rules.size();
    }

}
