/*
 * Declares one method that takes a JDPointsFragment, for injecting its members.
 */
package com.dranonix.ability.fragment;

public interface JDPointsFragment_GeneratedInjector {
  void injectJDPointsFragment(JDPointsFragment jDPointsFragment);
}
