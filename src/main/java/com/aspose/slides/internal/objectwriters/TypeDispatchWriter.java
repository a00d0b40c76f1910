/*
 * Writes a region node as its unsigned 32-bit type followed by its data, through a writer chosen
 * by that type. Types 1 to 5 go to RegionChildNodesWriter with an argument one less than the type.
 * 0x10000000 goes to RegionRectWriter and 0x10000001 goes to RegionPathWriter.
 */
package com.aspose.slides.internal.objectwriters;

import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.internal.objectdata.ObjectData;
import com.aspose.slides.internal.objectdata.RegionNode;

/**
 * Type dispatch writer.
 */
public class TypeDispatchWriter extends ObjectWriter {

    // Writes record to underlying stream.
    @Override
    public void write(ObjectData obj, BinaryWriter bw) {
        RegionNode rec = (RegionNode)obj;
        // The type is written before the switch, so a type that matches no case is still written,
        // with no body after it.
        bw.writeUInt32(rec.getType() & 0xffffffffL);
        // For example, type 3 writes 3 and then calls RegionChildNodesWriter(2) on the node data.
        switch ((int)rec.getType()) {
            case 1:
                new RegionChildNodesWriter(0).write(rec.getNodeData(), bw);
                break;
            case 2:
                new RegionChildNodesWriter(1).write(rec.getNodeData(), bw);
                break;
            case 3:
                new RegionChildNodesWriter(2).write(rec.getNodeData(), bw);
                break;
            case 4:
                new RegionChildNodesWriter(3).write(rec.getNodeData(), bw);
                break;
            case 5:
                new RegionChildNodesWriter(4).write(rec.getNodeData(), bw);
                break;
            case 0x10000000:
                new RegionRectWriter().write(rec.getNodeData(), bw);
                break;
            case 0x10000001:
                new RegionPathWriter().write(rec.getNodeData(), bw);
                break;
        }
    }
}
