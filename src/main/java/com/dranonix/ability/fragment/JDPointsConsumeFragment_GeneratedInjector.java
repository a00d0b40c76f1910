/*
 * Declares one method that takes a JDPointsConsumeFragment, for injecting its members.
 */
package com.dranonix.ability.fragment;

public interface JDPointsConsumeFragment_GeneratedInjector {
  void injectJDPointsConsumeFragment(JDPointsConsumeFragment jDPointsConsumeFragment);
}
