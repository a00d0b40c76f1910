/*
 * Declares one method that takes a HonorPersonalFragment, for injecting its members.
 */
package com.dranonix.ability.fragment;

public interface HonorPersonalFragment_GeneratedInjector {
  void injectHonorPersonalFragment(HonorPersonalFragment honorPersonalFragment);
}
