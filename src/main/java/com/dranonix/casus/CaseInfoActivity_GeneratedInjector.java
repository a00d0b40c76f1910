/*
 * Declares one method that takes a CaseInfoActivity whose injected fields are to be filled.
 */
package com.dranonix.casus;

public interface CaseInfoActivity_GeneratedInjector {
  void injectCaseInfoActivity(CaseInfoActivity caseInfoActivity);
}
