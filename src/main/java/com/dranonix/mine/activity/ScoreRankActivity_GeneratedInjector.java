/*
 * Declares the Hilt entry point method through which ScoreRankActivity gets its injected
 * UserViewModel.
 */
package com.dranonix.mine.activity;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ScoreRankActivity.class
)
@GeneratedEntryPoint
public interface ScoreRankActivity_GeneratedInjector {
  void injectScoreRankActivity(ScoreRankActivity scoreRankActivity);
}
