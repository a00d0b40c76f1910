package com.aspose.slides;

/// <summary>
/// Ole twiddled type library reference for Vba project reference object model representation.
/// </summary>
class VbaOleTypeLibReference implements IVbaReferenceOleTwiddledTypeLib {
    private String name;

    /**
     * The name is stored as given. Null and empty names are not checked.
     */
    VbaOleTypeLibReference(String name) {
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
