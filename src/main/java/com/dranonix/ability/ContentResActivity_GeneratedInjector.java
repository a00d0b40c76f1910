/*
 * Declares the hook through which Hilt injects a ContentResActivity's field.
 */
package com.dranonix.ability;

public interface ContentResActivity_GeneratedInjector {
  void injectContentResActivity(ContentResActivity contentResActivity);
}
