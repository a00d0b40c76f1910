/*
 * Declares the hook through which Hilt injects LearnTaskActivity's fields.
 */
package com.dranonix.ability;

public interface LearnTaskActivity_GeneratedInjector {
  void injectLearnTaskActivity(LearnTaskActivity activity);
}
