/*
 * Describes the graphic frame document part type by its content type, its relationship URI and a
 * schema built once at class load from schemaNames. The namespace table comes from
 * OfficeNamespaces.
 */
package com.aspose.slides.internal.packaging;

import com.aspose.slides.ms.System.Xml.XmlSchema;

public class GraphicFrameDocPart extends OfficeNamespaces {
  public static final PackageUri relationshipType;
  public static final String[] schemaNames;
  public static final XmlSchema schema;
  static {
    String[] tempArrayForInit = { "" };
    schemaNames = tempArrayForInit;
    relationshipType = new PackageUri(
        "http://schemas.microsoft.com/office/2006/relationships/graphicFrameDoc");
    // Loaded after schemaNames is set; all instances return this one schema.
    schema = loadSchema(schemaNames);
  }

  public GraphicFrameDocPart() {
  }

  @Override
  public String getContentType() {
    return "application/vnd.ms-office.DrsE2oDoc+xml";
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
