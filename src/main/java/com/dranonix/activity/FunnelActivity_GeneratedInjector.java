/*
 * Declares the method through which a FunnelActivity receives its injected members.
 */
package com.dranonix.activity;

public interface FunnelActivity_GeneratedInjector {
  void injectFunnelActivity(FunnelActivity funnelActivity);
}
