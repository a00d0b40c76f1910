/*
 * Declares the single method that fills this activity's injected fields.
 */
package com.dranonix.quotation;

public interface LampLayoutImportSearchActivity_GeneratedInjector {
  void injectLampLayoutImportSearchActivity(
      LampLayoutImportSearchActivity lampLayoutImportSearchActivity);
}
