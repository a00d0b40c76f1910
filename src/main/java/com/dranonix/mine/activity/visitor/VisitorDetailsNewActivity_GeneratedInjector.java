/*
 * Declares the single method through which VisitorDetailsNewActivity receives its injected fields.
 */
package com.dranonix.mine.activity.visitor;

public interface VisitorDetailsNewActivity_GeneratedInjector {
  void injectVisitorDetailsNewActivity(VisitorDetailsNewActivity visitorDetailsNewActivity);
}
