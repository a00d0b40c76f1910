package com.aspose.slides.internal.packaging;

import com.aspose.slides.ms.System.Xml.hf;

/**
 * Represents a sheet metadata part in a package.
 */
public class SheetMetadataPart extends SchemaPart {
    public static final PackageUri relationshipType = new PackageUri(
            "http://schemas.openxmlformats.org/officeDocument/2006/relationships/sheetMetadata");
    public static final String[] fileNames = new String[]
            {"sml-sheetMetadata.xsd"};
    /**
     * Static fields initialize in textual order, so fileNames must stay declared above this line
     * or loadSchema would receive null. The schema is loaded once per class.
     */
    public static final hf schema = loadSchema(fileNames);

    /**
     * Gets the content type of the part. readonly
     */
    @Override
    public String getContentType() {
        return "application/vnd.openxmlformats-officedocument.spreadsheetml.sheetMetadata+xml";
    }

    @Override
    public PackageUri getRelationshipType() {
        // The same shared instance is returned for every part of this type.
        return relationshipType;
    }

    /**
     * Gets the schema. readonly
     */
    @Override
    public final hf getSchema() {
        return schema;
    }
}
