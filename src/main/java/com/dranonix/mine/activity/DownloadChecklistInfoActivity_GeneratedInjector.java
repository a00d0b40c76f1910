/*
 * Declares the hook through which a DownloadChecklistInfoActivity gets its injected members.
 */
package com.dranonix.mine.activity;

public interface DownloadChecklistInfoActivity_GeneratedInjector {
  void injectDownloadChecklistInfoActivity(DownloadChecklistInfoActivity downloadChecklistInfoActivity);
}
