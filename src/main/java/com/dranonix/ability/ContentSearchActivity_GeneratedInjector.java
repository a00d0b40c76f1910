/*
 * Declares the method that injects a ContentSearchActivity's members.
 */
package com.dranonix.ability;

public interface ContentSearchActivity_GeneratedInjector {
  void injectContentSearchActivity(ContentSearchActivity contentSearchActivity);
}
