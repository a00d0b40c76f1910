/*
 * Dagger entry point through which Hilt injects LampLayoutPlanAllActivity.
 */
package com.dranonix.mine.activity.customer;

public interface LampLayoutPlanAllActivity_GeneratedInjector {
  void injectLampLayoutPlanAllActivity(LampLayoutPlanAllActivity lampLayoutPlanAllActivity);
}
