/*
 * Hilt hook through which ExamResultsActivity receives its injected members.
 */
package com.dranonix.ability;

public interface ExamResultsActivity_GeneratedInjector {
  void injectExamResultsActivity(ExamResultsActivity examResultsActivity);
}
