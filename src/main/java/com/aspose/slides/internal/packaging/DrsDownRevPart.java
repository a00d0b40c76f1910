/*
 * Describes the DrsDownRev part type by its content type, its relationship URI and a schema built
 * once at class load from schemaNames. The namespace table comes from OfficeNamespaces.
 */
package com.aspose.slides.internal.packaging;

import com.aspose.slides.ms.System.Xml.XmlSchema;

public class DrsDownRevPart extends OfficeNamespaces {
  public static final PackageUri relationshipType;
  public static final String[] schemaNames;
  public static final XmlSchema schema;
  static {
    String[] tempArrayForInit = { "" };
    schemaNames = tempArrayForInit;
    relationshipType = new PackageUri(
        "http://schemas.microsoft.com/office/2006/relationships/downRev");
    // Built after schemaNames is set; every instance returns this same schema.
    schema = loadSchema(schemaNames);
  }

  public DrsDownRevPart() {
  }

  @Override
  public String getContentType() {
    return "application/vnd.ms-office.DrsDownRev+xml";
  }

  @Override
  public PackageUri getRelationshipType() {
    return relationshipType;
  }

  @Override
  public XmlSchema getSchema() {
    return schema;
  }
}
