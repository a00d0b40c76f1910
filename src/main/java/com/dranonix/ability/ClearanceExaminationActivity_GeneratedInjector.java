/*
 * Hilt entry point that injects a ClearanceExaminationActivity's fields.
 */
package com.dranonix.ability;

public interface ClearanceExaminationActivity_GeneratedInjector {
  void injectClearanceExaminationActivity(
      ClearanceExaminationActivity clearanceExaminationActivity);
}
