package com.dranonix.activity;

/**
 * Hilt entry point through which an EventCvGoalsActivity receives its injected fields.
 */
public interface EventCvGoalsActivity_GeneratedInjector {
  void injectEventCvGoalsActivity(EventCvGoalsActivity eventCvGoalsActivity);
}
