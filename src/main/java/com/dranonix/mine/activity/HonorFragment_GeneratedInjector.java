/*
 * Declares the Hilt entry point method through which HonorFragment gets its injected adapter and
 * view model.
 */
package com.dranonix.mine.activity;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HonorFragment.class
)
@GeneratedEntryPoint
public interface HonorFragment_GeneratedInjector {
  void injectHonorFragment(HonorFragment honorFragment);
}
