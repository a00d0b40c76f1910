/*
 * Declares the one method that injects a KuJiaLeBindSearchActivity.
 */
package com.dranonix.mine.activity.customer;

public interface KuJiaLeBindSearchActivity_GeneratedInjector {
  void injectKuJiaLeBindSearchActivity(KuJiaLeBindSearchActivity kuJiaLeBindSearchActivity);
}
