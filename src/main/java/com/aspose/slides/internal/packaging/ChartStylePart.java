/*
 * Describes the chart style part type by its content type, its relationship URI and a schema built
 * once at class load from schemaNames. The namespace table is inherited from OfficeNamespaces.
 */
package com.aspose.slides.internal.packaging;

import com.aspose.slides.ms.System.Xml.XmlSchema;

public class ChartStylePart extends OfficeNamespaces {
  public static final PackageUri relationshipType;
  public static final String[] schemaNames;
  public static final XmlSchema schema;
  static {
    String[] tempArrayForInit = { "" };
    schemaNames = tempArrayForInit;
    relationshipType = new PackageUri(
        "http://schemas.microsoft.com/office/2011/relationships/chartStyle");
    // The schema is built after schemaNames is set, and every instance returns this same object
    // from getSchema.
    schema = loadSchema(schemaNames);
  }

  public ChartStylePart() {
  }

  @Override
  public String getContentType() {
    return "application/vnd.ms-office.chartstyle+xml";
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
