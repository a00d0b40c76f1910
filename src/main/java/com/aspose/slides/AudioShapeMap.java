/*
 * Keeps a dictionary from shapes to long ids and answers audio, relationship and timeline lookups
 * against one of two backends: a binary timeline writer or a package serialization context. Each
 * constructor sets only its own backend and leaves the other null. Most lookups check which
 * backend is present and return null or 0, or throw, when theirs is missing. The id dictionary is
 * stored by reference, so later changes made through it show up in getShapeIds and in both
 * contains checks.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.internal.packaging.PackagePart2;
import com.aspose.slides.internal.packaging.PackageRelationship;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

class AudioShapeMap {
    private com.aspose.slides.Collections.Generic.Dictionary<IShape, Long> shapeIds;
    private PptBinaryWriter timelineSource;
    private PptxSerializationContext audioSource;

    public AudioShapeMap(com.aspose.slides.Collections.Generic.Dictionary<IShape, Long> shapes,
            PptBinaryWriter importedTimeline) {
        shapeIds = shapes;
        timelineSource = importedTimeline;
    }

    public AudioShapeMap(PptxSerializationContext source,
            com.aspose.slides.Collections.Generic.Dictionary<IShape, Long> shapes) {
        shapeIds = shapes;
        audioSource = source;
    }

    final com.aspose.slides.Collections.Generic.Dictionary<IShape, Long> getShapeIds() {
        return shapeIds;
    }

    /**
     * Only a map built with a context can resolve a part; a map built from a timeline writer
     * throws NotImplementedException rather than returning null.
     */
    public final PackageRelationship resolveEntry(PackagePart2 part) {
        if (audioSource == null) {
            throw new NotImplementedException();
        }
        return audioSource.getRelationships().findByPart(part);
    }

    /**
     * Unlike resolveEntry, a missing context yields null instead of an exception.
     */
    public final PackageRelationship resolveName(String id) {
        if (audioSource != null) {
            return audioSource.getRelationships().findById(id, "NULL");
        }
        return null;
    }

    final PackagePart2 findEntry(IAudio sound) {
        if (audioSource != null) {
            return audioSource.getAudioPart(sound);
        }
        return null;
    }

    /**
     * Needs the timeline writer; a map built with a context throws InvalidOperationException
     * before anything is forwarded.
     */
    final void addTimelineEntry(String name, int index) {
        if (timelineSource == null) {
            throw new InvalidOperationException();
        }
        timelineSource.sendWarning3(name, index);
    }

    /**
     * Scans the dictionary keys in order and compares each shape's own id value, not the mapped
     * Long. Every key must be a Shape, or the cast throws ClassCastException.
     */
    final boolean containsShapeId(long oldId) {
        Iterator<IShape> it = getShapeIds().getKeys().iterator();
        try {
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else {
                    IShape shape = it.next();
                    if (((Shape) shape).getShapeIdValue() == oldId) {
                        return true;
                    }
                }
            }
        } finally {
            if (TypeChecks.canCastTo(it, IDisposable.class)) {
                ((IDisposable) it).dispose();
            }
        }
        return false;
    }

    final boolean containsShape(IShape shape) {
        Iterator<IShape> it = getShapeIds().getKeys().iterator();
        try {
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (it.next() == shape) {
                    return true;
                }
            }
        } finally {
            if (TypeChecks.canCastTo(it, IDisposable.class)) {
                ((IDisposable) it).dispose();
            }
        }
        return false;
    }

    final int getAudioLength(final IAudio sound) {
        if (timelineSource != null) {
            return AudioLengths.getLength(sound, timelineSource);
        }
        return 0;
    }

    final int getLengthByName(String audioId) {
        if ((timelineSource != null) && (audioSource != null)) {
            // Needs both backends: the id is resolved through the context's relationships to a
            // part, then to its audio, and the writer measures that audio. A null part or audio
            // gives 0.
            PackagePart2 part = audioSource.getRelationships().getById(audioId).getTargetPart();
            if (part != null) {
                IAudio audio = audioSource.getAudioForPart(part);
                if (audio != null) {
                    return AudioLengths.getLength(audio, timelineSource);
                }
            }
        }
        return 0;
    }

    public final com.aspose.slides.Collections.Generic.Dictionary<Long, ImportedEffect> getImportedEffects() {
        // Reads from the timeline writer without a null check, so a map built with a context
        // throws NullPointerException here.
        return timelineSource.getShapeMap();
    }
}
