/*
 * Declares the single entry point that fills LevelSearchActivity's injected fields.
 */
package com.dranonix.login;

public interface LevelSearchActivity_GeneratedInjector {
  void injectLevelSearchActivity(LevelSearchActivity levelSearchActivity);
}
