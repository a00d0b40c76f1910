package com.aspose.slides.internal.packaging;

import com.aspose.slides.internal.zip.ArchiveEntry;

/**
 * Represents an ODF part in a package.
 */
public class OdfPart extends PackageItem {
    private String mediaType;
    private boolean stored;

    /**
     * Initializes a new instance of the OdfPart class from an archive entry.
     *
     * @param container The parent package.
     * @param e         The archive entry.
     */
    public OdfPart(OdfPackage container, ArchiveEntry e
    ) {
        // This constructor does not set the media type. Set it before registration, because
        // registerPart switches on it.
        super(container, e);
    }


    /**
     * Initializes a new instance of the OdfPart class.
     *
     * @param container The parent package.
     * @param itemName  The item path.
     * @param mimeType  The MIME Type.
     * @param content   The content.
     */
    public OdfPart(OdfPackage container, String itemName, String mimeType, byte[] content) {
        super(container, itemName, content);
        setMediaType(mimeType);
    }

    /**
     * Sets the MediaType.
     *
     * @param value The value.
     */
    public final void setMediaType(String value) {
        mediaType = value;
    }

    /**
     * Sets the Stored.
     *
     * @param value The value.
     */
    public final void setStored(boolean value) {
        stored = value;
    }

    /**
     * Gets the media type of the part.
     *
     * @return The media type.
     */
    public final String loadContent() {
        // This returns the media type, not the part content. registerPart uses it as its first
        // lookup key.
        return mediaType;
    }

    /**
     * Gets a value indicating whether the part is stored (not compressed) in the archive. readonly
     */
    public final boolean isStored() {
        // The default is false. When true, writeEntries writes the part with compression method 0.
        return stored;
    }
}
