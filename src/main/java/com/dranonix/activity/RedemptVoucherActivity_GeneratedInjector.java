/*
 * Hilt entry point through which the component injects RedemptVoucherActivity.
 */
package com.dranonix.activity;

public interface RedemptVoucherActivity_GeneratedInjector {
  void injectRedemptVoucherActivity(RedemptVoucherActivity redemptVoucherActivity);
}
