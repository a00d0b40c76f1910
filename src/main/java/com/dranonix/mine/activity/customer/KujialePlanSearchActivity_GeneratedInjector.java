/*
 * Declares the Hilt hook through which KujialePlanSearchActivity receives its injected members.
 */
package com.dranonix.mine.activity.customer;

public interface KujialePlanSearchActivity_GeneratedInjector {
  void injectKujialePlanSearchActivity(KujialePlanSearchActivity kujialePlanSearchActivity);
}
