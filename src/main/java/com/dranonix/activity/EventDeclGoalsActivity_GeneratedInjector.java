/*
 * Hilt entry-point interface through which a component injects an EventDeclGoalsActivity.
 */
package com.dranonix.activity;

public interface EventDeclGoalsActivity_GeneratedInjector {
  void injectEventDeclGoalsActivity(EventDeclGoalsActivity eventDeclGoalsActivity);
}
