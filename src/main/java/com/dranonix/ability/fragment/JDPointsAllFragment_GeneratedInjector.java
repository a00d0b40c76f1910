/*
 * Declares one method that takes a JDPointsAllFragment, for injecting its members.
 */
package com.dranonix.ability.fragment;

public interface JDPointsAllFragment_GeneratedInjector {
  void injectJDPointsAllFragment(JDPointsAllFragment jDPointsAllFragment);
}
