/*
 * Declares one method that accepts the DetailApplication for field injection.
 */
package com.dranonix.activity;

public interface DetailApplication_GeneratedInjector {
  void injectDetailApplication(DetailApplication detailApplication);
}
