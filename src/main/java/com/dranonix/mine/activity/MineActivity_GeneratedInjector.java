/*
 * Declares the Hilt entry point method through which MineActivity gets its injected adapter and
 * base-class members.
 */
package com.dranonix.mine.activity;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MineActivity.class
)
@GeneratedEntryPoint
public interface MineActivity_GeneratedInjector {
  void injectMineActivity(MineActivity mineActivity);
}
