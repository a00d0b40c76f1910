/*
 * Declares the method through which an EventScopeActivity receives its injected members.
 */
package com.dranonix.activity;

public interface EventScopeActivity_GeneratedInjector {
  void injectEventScopeActivity(EventScopeActivity eventScopeActivity);
}
