/*
 * Declares the hook that injects dependencies into a LampLayoutInfoActivity.
 */
package com.dranonix.mine.activity.customer;

public interface LampLayoutInfoActivity_GeneratedInjector {
  void injectLampLayoutInfoActivity(LampLayoutInfoActivity activity);
}
