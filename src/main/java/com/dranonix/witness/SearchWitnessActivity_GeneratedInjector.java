/*
 * Declares one method that injects dependencies into a SearchWitnessActivity.
 */
package com.dranonix.witness;

public interface SearchWitnessActivity_GeneratedInjector {
  void injectSearchWitnessActivity(SearchWitnessActivity searchWitnessActivity);
}
