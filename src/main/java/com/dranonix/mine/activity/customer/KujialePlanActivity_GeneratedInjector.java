/*
 * Declares the Hilt hook through which KujialePlanActivity receives its injected members.
 */
package com.dranonix.mine.activity.customer;

public interface KujialePlanActivity_GeneratedInjector {
  void injectKujialePlanActivity(KujialePlanActivity kujialePlanActivity);
}
