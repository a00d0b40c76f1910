package com.aspose.slides.internal.packaging;

/**
 * Represents a part slot in a package.
 */
class PartSlot {
    /**
     * registerPart fills these slots by file name. Any of them stays null when the object's
     * directory lacks that file.
     */
    OdfPart objectPart;
    OdfPart contentPart;
    OdfPart stylesPart;
    private String path;
    private String mimeType;

    PartSlot() {
    }

    /**
     * Initializes a new instance of the PartSlot class.
     *
     * @param path     The path of the part slot.
     * @param mimeType The name of the part the slot was created for.
     */
    PartSlot(String path, String mimeType) {
        this.path = path;
        this.mimeType = mimeType;
    }

    /**
     * Gets the path of the part slot.
     *
     * @return The path of the part slot.
     */
    final String getPath() {
        return path;
    }
}
