/*
 * Declares the single injection entry point for an ExamFinishActivity.
 */
package com.dranonix.ability;

public interface ExamFinishActivity_GeneratedInjector {
  void injectExamFinishActivity(ExamFinishActivity examFinishActivity);
}
