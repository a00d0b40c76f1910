/*
 * Declares the entry point that injects members into CreatePlanBookActivity.
 */
package com.dranonix.quotation.planBook;

public interface CreatePlanBookActivity_GeneratedInjector {
  void injectCreatePlanBookActivity(CreatePlanBookActivity createPlanBookActivity);
}
