/*
 * Declares the hook through which the dependency graph injects an EditVisitorFollowActivity.
 */
package com.dranonix.mine.activity.visitor;

public interface EditVisitorFollowActivity_GeneratedInjector {
  void injectEditVisitorFollowActivity(EditVisitorFollowActivity editVisitorFollowActivity);
}
