package com.dranonix.mine.activity;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedComponent;

@OriginatingElement(
    topLevelClass = HonorFragment.class
)
@GeneratedComponent
public interface HonorFragment_GeneratedInjector {
  /**
   * Hilt calls this to fill the injected fields mAdapter and model.
   */
  void injectHonorFragment(HonorFragment honorFragment);
}
