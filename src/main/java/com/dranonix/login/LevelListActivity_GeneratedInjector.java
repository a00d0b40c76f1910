/*
 * Declares the single entry point that fills LevelListActivity's injected fields.
 */
package com.dranonix.login;

public interface LevelListActivity_GeneratedInjector {
  void injectLevelListActivity(LevelListActivity levelListActivity);
}
