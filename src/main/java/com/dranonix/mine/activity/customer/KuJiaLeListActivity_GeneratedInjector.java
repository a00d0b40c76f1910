/*
 * Declares the Hilt hook that injects the fields of KuJiaLeListActivity.
 */
package com.dranonix.mine.activity.customer;

public interface KuJiaLeListActivity_GeneratedInjector {
  void injectKuJiaLeListActivity(KuJiaLeListActivity kuJiaLeListActivity);
}
