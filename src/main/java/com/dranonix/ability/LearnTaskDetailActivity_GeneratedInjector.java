/*
 * Declares the hook through which Hilt injects LearnTaskDetailActivity's fields.
 */
package com.dranonix.ability;

public interface LearnTaskDetailActivity_GeneratedInjector {
  void injectLearnTaskDetailActivity(LearnTaskDetailActivity activity);
}
