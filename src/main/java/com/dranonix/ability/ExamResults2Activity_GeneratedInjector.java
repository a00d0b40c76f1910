/*
 * Hilt hook through which ExamResults2Activity receives its injected members.
 */
package com.dranonix.ability;

public interface ExamResults2Activity_GeneratedInjector {
  void injectExamResults2Activity(ExamResults2Activity examResults2Activity);
}
