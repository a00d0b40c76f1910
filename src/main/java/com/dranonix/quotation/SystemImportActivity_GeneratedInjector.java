/*
 * Declares the hook that a generated Hilt component uses to inject SystemImportActivity.
 */
package com.dranonix.quotation;

public interface SystemImportActivity_GeneratedInjector {
  void injectSystemImportActivity(SystemImportActivity systemImportActivity);
}
