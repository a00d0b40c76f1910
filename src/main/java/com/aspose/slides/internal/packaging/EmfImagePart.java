/*
 * Describes EMF image parts by their MIME content type and the extension "emf".
 */
package com.aspose.slides.internal.packaging;

public class EmfImagePart extends MediaPartType {

  public EmfImagePart() {
  }

  @Override
  public String getContentType() {
    return "image/x-emf";
  }

  @Override
  public String getExtension() {
    return "emf";
  }
}
