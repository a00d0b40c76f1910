/*
 * Declares one method that takes a CaseActivity whose injected fields are to be filled.
 */
package com.dranonix.casus;

public interface CaseActivity_GeneratedInjector {
  void injectCaseActivity(CaseActivity caseActivity);
}
