/*
 * Describes the external link part type by its content type, its externalLink relationship URI and
 * a schema loaded once at class initialization from one schema file. It builds on SheetPartBase.
 */
package com.aspose.slides.internal.packaging;

import com.aspose.slides.ms.System.Xml.XmlSchema;

public class ExternalLinkPart extends SheetPartBase {
  public static final PackageUri relationshipType;
  public static final String[] schemaNames;
  public static final XmlSchema schema;
  static {
    String[] tempArrayForInit = { "sml-supplementaryWorkbooks.xsd" };
    schemaNames = tempArrayForInit;
    relationshipType = new PackageUri(
        "http://schemas.openxmlformats.org/officeDocument/2006/relationships/externalLink");
    // loadSchema reads schemaNames, so that array is assigned first; the schema is shared by every
    // instance.
    schema = loadSchema(schemaNames);
  }

  public ExternalLinkPart() {
  }

  @Override
  public String getContentType() {
    return "application/vnd.openxmlformats-officedocument.spreadsheetml.externalLink+xml";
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
