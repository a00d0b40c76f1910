/*
 * Declares the hook through which an ExaminationActivity receives its injected fields.
 */
package com.dranonix.ability;

public interface ExaminationActivity_GeneratedInjector {
  void injectExaminationActivity(ExaminationActivity examinationActivity);
}
