/*
 * Declares the hook through which the dependency graph injects a VisitorActivity.
 */
package com.dranonix.mine.activity.visitor;

public interface VisitorActivity_GeneratedInjector {
  void injectVisitorActivity(VisitorActivity visitorActivity);
}
