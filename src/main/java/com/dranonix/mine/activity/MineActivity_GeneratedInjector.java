package com.dranonix.mine.activity;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedComponent;

@OriginatingElement(
    topLevelClass = MineActivity.class
)
@GeneratedComponent
public interface MineActivity_GeneratedInjector {
  void injectMineActivity(MineActivity mineActivity);
}
