/*
 * Describes BMP image parts by their MIME content type and the extension "bmp".
 */
package com.aspose.slides.internal.packaging;

public class BmpImagePart extends MediaPartType {
  public BmpImagePart() {
  }

  @Override
  public String getContentType() {
    return "image/bmp";
  }

  @Override
  public String getExtension() {
    return "bmp";
  }
}
