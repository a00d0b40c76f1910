/*
 * Describes the XML ActiveX control part type. It exposes the part's content type, its control
 * relationship URI, and a schema that is loaded once at class initialization from its single
 * schema file name.
 */
package com.aspose.slides.internal.packaging;

import com.aspose.slides.ms.System.Xml.XmlSchema;

public class ActiveXPart extends XmlSchemaPartBase {
  public static final PackageUri relationshipType;
  public static final String[] schemaNames;
  public static final XmlSchema schema;
  static {
    String[] tempArrayForInit = { "activeX.xsd" };
    schemaNames = tempArrayForInit;
    relationshipType = new PackageUri(
        "http://schemas.openxmlformats.org/officeDocument/2006/relationships/control");
    // loadSchema reads schemaNames, so it must run after that array is assigned; every instance
    // then returns this one shared schema.
    schema = loadSchema(schemaNames);
  }

  public ActiveXPart() {
  }

  @Override
  public String getContentType() {
    return "application/vnd.ms-office.activeX+xml";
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
