/*
 * Declares the single method through which VisitorFollowActivity receives its injected fields.
 */
package com.dranonix.mine.activity.visitor;

public interface VisitorFollowActivity_GeneratedInjector {
  void injectVisitorFollowActivity(VisitorFollowActivity visitorFollowActivity);
}
