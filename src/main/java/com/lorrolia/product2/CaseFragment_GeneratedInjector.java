/*
 * Declares the one method that injects a CaseFragment's @Inject fields.
 */
package com.lorrolia.product2;

public interface CaseFragment_GeneratedInjector {
  void injectCaseFragment(CaseFragment caseFragment);
}
