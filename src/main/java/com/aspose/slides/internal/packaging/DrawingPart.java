/*
 * Describes the drawing part type by its content type, its drawing relationship URI and a schema
 * loaded once at class load from its single schema file. The namespace table is inherited from
 * OfficeNamespaces.
 */
package com.aspose.slides.internal.packaging;

import com.aspose.slides.ms.System.Xml.XmlSchema;

public class DrawingPart extends OfficeNamespaces {
  public static final PackageUri relationshipType;
  public static final String[] schemaNames;
  public static final XmlSchema schema;
  static {
    String[] tempArrayForInit = { "dml-spreadsheetDrawing.xsd" };
    schemaNames = tempArrayForInit;
    relationshipType = new PackageUri(
        "http://schemas.openxmlformats.org/officeDocument/2006/relationships/drawing");
    // schemaNames is assigned before loadSchema reads it, and the one schema is shared by all
    // instances.
    schema = loadSchema(schemaNames);
  }

  public DrawingPart() {
  }

  @Override
  public String getContentType() {
    return "application/vnd.openxmlformats-officedocument.drawing+xml";
  }

  @Override
  public PackageUri getRelationshipType() {
    return relationshipType;
  }

  @Override
  public final XmlSchema getSchema() {
    return schema;
  }
}
