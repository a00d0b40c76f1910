/*
 * Lets the activity component inject DraftsActivity's @Inject fields.
 */
package com.dranonix.activity;

public interface DraftsActivity_GeneratedInjector {
  void injectDraftsActivity(DraftsActivity draftsActivity);
}
