/*
 * Abstract base that gives a record a GraphicsVersion, created with its defaults in the
 * constructor, and bases equality, hashing and text output on it. Subclasses such as ObjectRecord
 * call equalsVersion and this hashCode from their own overrides.
 */
package com.aspose.slides.internal.emfplus;

public abstract class VersionedRecord extends EmfPlusBase {
    private GraphicsVersion version;

    public final GraphicsVersion getVersion() {
        return version;
    }

    public final void setVersion(GraphicsVersion value) {
        version = value;
    }

    protected VersionedRecord() {
        // Each instance starts with a default version, so the signature check in GraphicsVersion
        // runs at construction.
        setVersion(new GraphicsVersion());
    }

    protected final boolean equalsVersion(VersionedRecord obj) {
        return com.aspose.slides.ms.System.OpcPackage.objectEquals(version, obj.version);
    }

    @Override
    public boolean equals(Object obj) {
        if (com.aspose.slides.ms.System.OpcPackage.referenceEquals(null, obj))
            return false;
        if (com.aspose.slides.ms.System.OpcPackage.referenceEquals(this, obj))
            return true;
        if (com.aspose.slides.ms.System.OpcPackage.getType(obj) != com.aspose.slides.ms.System.OpcPackage.getType(this))
            return false;
        return equalsVersion((VersionedRecord) (obj));
    }

    @Override
    public int hashCode() {
        // A null version, which only setVersion can produce, hashes to 0.
        return version != null ? version.hashCode() : 0;
    }

    @Override
    public String toString() {
        return com.aspose.slides.ms.System.StringHelper.format("Version: {0}", version);
    }
}
