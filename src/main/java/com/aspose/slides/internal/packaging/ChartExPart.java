/*
 * Describes the chartEx part type by its content type, its relationship URI and a schema built
 * once at class load from schemaNames. The prefix-to-namespace table comes from OfficeNamespaces.
 */
package com.aspose.slides.internal.packaging;

import com.aspose.slides.ms.System.Xml.XmlSchema;

public class ChartExPart extends OfficeNamespaces {
  public static final PackageUri relationshipType;
  public static final String[] schemaNames;
  public static final XmlSchema schema;
  static {
    String[] tempArrayForInit = { "" };
    schemaNames = tempArrayForInit;
    relationshipType = new PackageUri(
        "http://schemas.microsoft.com/office/2014/relationships/chartEx");
    // The schema is loaded after schemaNames is set and is shared by every instance through
    // getSchema.
    schema = loadSchema(schemaNames);
  }

  public ChartExPart() {
  }

  @Override
  public String getContentType() {
    return "application/vnd.ms-office.chartex+xml";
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
