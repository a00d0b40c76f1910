/*
 * Declares the method through which a Dagger component injects ShowImageActivity.
 */
package com.dranonix.common.ui;

public interface ShowImageActivity_GeneratedInjector {
  void injectShowImageActivity(ShowImageActivity activity);
}
