/*
 * Declares the Hilt entry point that injects a WitnessTopicActivity's fields.
 */
package com.dranonix.witness;

public interface WitnessTopicActivity_GeneratedInjector {
  void injectWitnessTopicActivity(WitnessTopicActivity witnessTopicActivity);
}
