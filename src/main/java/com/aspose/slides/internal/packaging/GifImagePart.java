/*
 * Describes GIF image parts by their MIME type and the extension "gif". It reports that they carry
 * no XML.
 */
package com.aspose.slides.internal.packaging;

public class GifImagePart extends MediaPartType {

  public GifImagePart() {
  }

  @Override
  public String getContentType() {
    return "image/gif";
  }

  @Override
  public boolean isXmlSupported() {
    return false;
  }

  @Override
  public String getExtension() {
    return "gif";
  }
}
