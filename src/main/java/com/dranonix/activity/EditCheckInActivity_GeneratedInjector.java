/*
 * Hilt entry-point interface through which a component injects an EditCheckInActivity.
 */
package com.dranonix.activity;

public interface EditCheckInActivity_GeneratedInjector {
  void injectEditCheckInActivity(EditCheckInActivity editCheckInActivity);
}
