/*
 * Hilt entry point that injects the annotated fields of a DeclarationDetailsActivity.
 */
package com.dranonix.activity;

public interface DeclarationDetailsActivity_GeneratedInjector {
  void injectDeclarationDetailsActivity(DeclarationDetailsActivity declarationDetailsActivity);
}
