/*
 * Describes the dialog sheet part type by its content type, its relationship URI and a schema
 * loaded once at class initialization from its one schema file. It builds on SheetPartBase.
 */
package com.aspose.slides.internal.packaging;

import com.aspose.slides.ms.System.Xml.XmlSchema;

public class DialogSheetPart extends SheetPartBase {
  public static final PackageUri relationshipType;
  public static final String[] schemaNames;
  public static final XmlSchema schema;
  static {
    String[] tempArrayForInit = { "sml-sheet.xsd" };
    schemaNames = tempArrayForInit;
    relationshipType = new PackageUri(
        "http://schemas.openxmlformats.org/officeDocument/2006/relationships/dialogsheet");
    // The schema load needs schemaNames already assigned; the result is shared by all instances.
    schema = loadSchema(schemaNames);
  }

  public DialogSheetPart() {
  }

  @Override
  public String getContentType() {
    return "application/vnd.openxmlformats-officedocument.spreadsheetml.dialogsheet+xml";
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
