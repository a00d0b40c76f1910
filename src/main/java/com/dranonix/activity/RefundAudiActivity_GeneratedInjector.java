/*
 * Hilt entry point through which the component injects RefundAudiActivity.
 */
package com.dranonix.activity;

public interface RefundAudiActivity_GeneratedInjector {
  void injectRefundAudiActivity(RefundAudiActivity refundAudiActivity);
}
