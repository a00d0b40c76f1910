/*
 * Declares one method that takes a PointsConsumeFragment, for injecting its members.
 */
package com.dranonix.ability.fragment;

public interface PointsConsumeFragment_GeneratedInjector {
  void injectPointsConsumeFragment(PointsConsumeFragment pointsConsumeFragment);
}
