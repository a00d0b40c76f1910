package com.aspose.slides;

/// <summary>
/// Vba project model of Vba reference to other vba project
/// </summary>
class VbaProjectReference implements IVbaReferenceProject {
    /// <summary>
    /// Name of vba referenced project
    /// </summary>
    private String name;

    /**
     * The name is stored as given. Neither constructor nor setter checks for null.
     */
    VbaProjectReference(String name) {
        this.name = name;
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final void setName(String name) {
        this.name = name;
    }
}
