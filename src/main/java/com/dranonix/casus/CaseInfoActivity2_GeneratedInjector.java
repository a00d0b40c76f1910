/*
 * Declares one method that takes a CaseInfoActivity2 whose injected fields are to be filled.
 */
package com.dranonix.casus;

public interface CaseInfoActivity2_GeneratedInjector {
  void injectCaseInfoActivity2(CaseInfoActivity2 caseInfoActivity2);
}
