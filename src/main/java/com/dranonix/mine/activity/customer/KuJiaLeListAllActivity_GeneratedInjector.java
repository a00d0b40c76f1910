/*
 * Declares the Hilt hook that injects the fields of KuJiaLeListAllActivity.
 */
package com.dranonix.mine.activity.customer;

public interface KuJiaLeListAllActivity_GeneratedInjector {
  void injectKuJiaLeListAllActivity(KuJiaLeListAllActivity kuJiaLeListAllActivity);
}
