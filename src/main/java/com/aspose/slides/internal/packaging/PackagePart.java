package com.aspose.slides.internal.packaging;

/**
 * Represents a part in a package.
 */
public abstract class PackagePart {
    /**
     * Gets the content type of the part. readonly
     */
    public abstract String getContentType();

    /**
     * Determines whether the part is required.
     *
     * @return true if the part is required, false otherwise.
     */
    public boolean isRequired() {
        // Parts are required unless a subclass overrides this method.
        return true;
    }

    /**
     * Gets the relationship type of the part. readonly
     */
    public abstract PackageUri getRelationshipType();

    /**
     * Returns a string representation of the part.
     *
     * @return A string representation of the part.
     */
    @Override
    public String toString() {
        // The text is the content type, so parts of the same type print alike.
        return getContentType();
    }
}
