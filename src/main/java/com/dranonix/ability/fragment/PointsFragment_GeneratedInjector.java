/*
 * Declares one method that takes a PointsFragment, for injecting its members.
 */
package com.dranonix.ability.fragment;

public interface PointsFragment_GeneratedInjector {
  void injectPointsFragment(PointsFragment pointsFragment);
}
