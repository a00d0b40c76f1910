/*
 * Declares the hook through which a DownloadChecklistActivity gets its injected members.
 */
package com.dranonix.mine.activity;

public interface DownloadChecklistActivity_GeneratedInjector {
  void injectDownloadChecklistActivity(DownloadChecklistActivity downloadChecklistActivity);
}
