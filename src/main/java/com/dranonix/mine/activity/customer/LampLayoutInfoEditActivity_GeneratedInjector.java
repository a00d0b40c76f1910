/*
 * Declares the hook that injects dependencies into a LampLayoutInfoEditActivity.
 */
package com.dranonix.mine.activity.customer;

public interface LampLayoutInfoEditActivity_GeneratedInjector {
  void injectLampLayoutInfoEditActivity(LampLayoutInfoEditActivity activity);
}
