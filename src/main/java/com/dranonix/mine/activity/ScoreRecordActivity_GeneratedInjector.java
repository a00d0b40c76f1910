/*
 * Declares the one method that injects a ScoreRecordActivity's fields.
 */
package com.dranonix.mine.activity;

public interface ScoreRecordActivity_GeneratedInjector {
  void injectScoreRecordActivity(ScoreRecordActivity scoreRecordActivity);
}
