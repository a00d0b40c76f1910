/*
 * Moves animation timing data between AnimationTimingNode objects and TimeNode record trees. On
 * read, applyBlockNode and applyGroupNode pass the record to its reader with the timing context's
 * nodes and shapes, then copy the time node's conditions, string commands and node type. On write,
 * createTimeNode and createStringNode append a TimeBehavior or a StringCommandList child built
 * from the timing node.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.exceptions.NullReferenceException;
import com.aspose.slides.internal.odfdraw.AnimationTimingNode;
import com.aspose.slides.internal.odfdraw.StringListNode;
import com.aspose.slides.internal.paragraphformat.BlockNode;
import com.aspose.slides.internal.paragraphformat.GroupNode;
import com.aspose.slides.internal.paragraphformat.RecordNode;
import com.aspose.slides.internal.paragraphformat.StringCommandList;
import com.aspose.slides.internal.paragraphformat.StringNode;
import com.aspose.slides.internal.paragraphformat.TimeBehavior;
import com.aspose.slides.internal.paragraphformat.TimeNode;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

class TimingBuilder {
    private static byte longToNodeType(long type) {
        byte nodeType = 0;
        // Record value 0 becomes 1, 1 becomes 2, and anything else becomes 0.
        switch ((int) type) {
            case 0:
                nodeType = 1;
                break;
            case 1:
                nodeType = 2;
                break;
        }

        return nodeType;
    }

    private static long nodeTypeToLong(byte type) {
        long nodeType = 0;
        // Only 2 maps back to 1, and every other byte yields 0. So a record 1 read as 2 writes
        // back as 1, and a record 0 read as 1 writes back as 0.
        switch (type) {
            case 2:
                nodeType = 1;
                break;
        }

        return nodeType;
    }

    public static void applyBlockNode(AnimationTimingNode timing, BlockNode blockNode, TimeNode timeNode,
                                      SlideRecord slide) {
        // Does nothing unless both nodes are present. The record contents are read before the time
        // node data is applied.
        if ((blockNode != null) && (timeNode != null)) {
            BlockNodeReader.read(timing.getContext(), timing.getContext().getNodes(),
                    timing.getContext().getShapes(), blockNode, slide);
            applyTimeNodeData(timing, timeNode, slide);
        }
    }

    public static void applyGroupNode(AnimationTimingNode timing, GroupNode groupNode,
                                      TimeNode timeNode, SlideRecord slide) {
        if ((groupNode != null) && (timeNode != null)) {
            GroupNodeReader.read(timing.getContext(), timing.getContext().getNodes(),
                    timing.getContext().getShapes(), groupNode, slide);
            applyTimeNodeData(timing, timeNode, slide);
        }
    }

    public static void createTimeNode(AnimationTimingNode node, TimeNode timeNode) {
        if (node == null) {
            throw new InvalidOperationException();
        }
        if (timeNode == null) {
            throw new InvalidOperationException();
        }

        TimeBehavior timeBehavior = new TimeBehavior();
        timeNode.getChildren().addItem(timeBehavior);

        // Node type -1 marks the type as undefined and writes 0; any other type goes through
        // nodeTypeToLong.
        if (node.getNodeType() != -1) {
            timeBehavior.setNodeTypeDefined(true);
            timeBehavior.setTimeNodeType(nodeTypeToLong(node.getNodeType()));
        } else {
            timeBehavior.setNodeTypeDefined(false);
            timeBehavior.setTimeNodeType(0L);
        }
        // The string list flag is set only for a non-null list with at least one value.
        if ((node.getStringList() != null) && (node.getStringList().getValues().length > 0)) {
            timeBehavior.setStringListDefined(true);
        } else {
            timeBehavior.setStringListDefined(false);
        }
        timeBehavior.setAdditive((long) 0);
        timeBehavior.setAccumulate((long) 0);
    }

    private static void applyTimeNodeData(AnimationTimingNode timing, TimeNode timeNode,
                                          SlideRecord slide) {

        if (timeNode == null) {
            return;
        }

        if (timeNode.getConditions() != null) {
            TimeDataReader.read(timing.getTimeData(), timeNode.getConditions().getItems(), slide);
        }
        // A string command node is created only for a non-empty container. Children that are not
        // StringNode records are skipped, and the finally block disposes the iterator when it
        // supports disposal.
        if ((timeNode.getCommandContainer() != null) && (timeNode.getCommandContainer().getCount() > 0)) {
            StringListNode stringCmdNode = timing.getCommandBuilder().createStringNode();
            Iterator iterator = timeNode.getCommandContainer().getChildren().iterator();
            try {
                while (iterator.hasNext()) {
                    StringNode strNode = TypeChecks.asType((RecordNode) iterator.next(), StringNode.class);
                    if (strNode != null) {
                        stringCmdNode.addValue(strNode.getValue());
                    }
                }
            } finally {
                if (TypeChecks.canCastTo(iterator, IDisposable.class)) {
                    ((IDisposable) iterator).dispose();
                }
            }
        }

        // Without a set node type property, the timing keeps its current node type.
        if (timeNode.getNodeTypeProperty().isSet()) {
            timing.setNodeType(longToNodeType(timeNode.getNodeTypeProperty().getValue()));
        }
        // Alignment, fill and end-fill are reset to -1 on every call, whatever the record holds.
        timing.setAlignType((byte) -1);
        timing.setFill((byte) -1);
        timing.setEndFill((byte) -1);
    }

    public static void createStringNode(AnimationTimingNode timing, TimeNode timeNode) {
        StringCommandList stringCmd = new StringCommandList();

        // The command list is built before this check, but a null time node throws before anything
        // is attached.
        if (timeNode == null) {
            throw new NullReferenceException("TimeNode couldn't be empty.");
        }

        timeNode.getChildren().addItem(stringCmd);

        // The list is appended even when timing is null or has no strings, which leaves an empty
        // command list. Otherwise each string becomes a StringNode, in order.
        if ((timing != null) && (timing.getStringList() != null) &&
                (timing.getStringList().getValues().length != 0)) {
            for (String node : timing.getStringList().getValues()) {
                StringNode strNode = new StringNode(node);
                stringCmd.getChildren().addItem(strNode);
            }
        }

    }
}
