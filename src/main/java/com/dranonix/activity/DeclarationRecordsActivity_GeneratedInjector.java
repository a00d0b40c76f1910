/*
 * Hilt entry point that injects the annotated fields of a DeclarationRecordsActivity.
 */
package com.dranonix.activity;

public interface DeclarationRecordsActivity_GeneratedInjector {
  void injectDeclarationRecordsActivity(DeclarationRecordsActivity declarationRecordsActivity);
}
