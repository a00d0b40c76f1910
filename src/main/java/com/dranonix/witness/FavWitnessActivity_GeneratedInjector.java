/*
 * Declares one method that injects dependencies into a FavWitnessActivity.
 */
package com.dranonix.witness;

public interface FavWitnessActivity_GeneratedInjector {
  void injectFavWitnessActivity(FavWitnessActivity favWitnessActivity);
}
