/*
 * Describes JPEG image parts by their MIME type and no XML support. The extension it reports is
 * "jpeg", not "jpg".
 */
package com.aspose.slides.internal.packaging;

public class JpegImagePart extends MediaPartType {

  public JpegImagePart() {
  }

  @Override
  public String getContentType() {
    return "image/jpeg";
  }

  @Override
  public boolean isXmlSupported() {
    return false;
  }

  @Override
  public String getExtension() {
    return "jpeg";
  }
}
