/*
 * Declares the injection entry point for OperationsActivity, linked to it through
 * @OriginatingElement.
 */
package com.dranonix.activity;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = OperationsActivity.class
)
public interface OperationsActivity_GeneratedInjector {
  void injectOperationsActivity(OperationsActivity operationsActivity);
}
