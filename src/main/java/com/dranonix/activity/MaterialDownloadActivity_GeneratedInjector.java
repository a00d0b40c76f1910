/*
 * Declares the method through which a MaterialDownloadActivity receives its injected members.
 */
package com.dranonix.activity;

public interface MaterialDownloadActivity_GeneratedInjector {
  void injectMaterialDownloadActivity(MaterialDownloadActivity materialDownloadActivity);
}
