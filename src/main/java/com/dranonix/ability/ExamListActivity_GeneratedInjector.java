/*
 * Hilt hook through which ExamListActivity receives its injected members.
 */
package com.dranonix.ability;

public interface ExamListActivity_GeneratedInjector {
  void injectExamListActivity(ExamListActivity examListActivity);
}
