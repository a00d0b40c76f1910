/*
 * Declares the method through which a Dagger component injects ShowImageActivity2.
 */
package com.dranonix.common.ui;

public interface ShowImageActivity2_GeneratedInjector {
  void injectShowImageActivity2(ShowImageActivity2 activity);
}
