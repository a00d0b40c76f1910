/*
 * Declares the hook that injects dependencies into a LampLayoutPlanActivity.
 */
package com.dranonix.mine.activity.customer;

public interface LampLayoutPlanActivity_GeneratedInjector {
  void injectLampLayoutPlanActivity(LampLayoutPlanActivity activity);
}
