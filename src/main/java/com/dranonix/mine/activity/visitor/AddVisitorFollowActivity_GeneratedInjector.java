/*
 * Declares the hook through which the dependency graph injects an AddVisitorFollowActivity.
 */
package com.dranonix.mine.activity.visitor;

public interface AddVisitorFollowActivity_GeneratedInjector {
  void injectAddVisitorFollowActivity(AddVisitorFollowActivity addVisitorFollowActivity);
}
