/*
 * Describes font parts by their font-data content type and the font relationship URI. It marks
 * their content as binary by reporting no XML support.
 */
package com.aspose.slides.internal.packaging;

public class FontPart extends BinaryPartBase {
  public static final PackageUri relationshipType;
  static {
    // Set once at class initialization and shared by every instance.
    relationshipType = new PackageUri(
        "http://schemas.openxmlformats.org/officeDocument/2006/relationships/font");
  }

  public FontPart() {
  }

  @Override
  public String getContentType() {
    return "application/x-fontdata";
  }

  @Override
  public boolean isXmlSupported() {
    return false;
  }

  @Override
  public PackageUri getRelationshipType() {
    return relationshipType;
  }
}
