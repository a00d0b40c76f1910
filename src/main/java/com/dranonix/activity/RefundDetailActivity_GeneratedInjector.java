/*
 * Hilt entry point through which the component injects RefundDetailActivity.
 */
package com.dranonix.activity;

public interface RefundDetailActivity_GeneratedInjector {
  void injectRefundDetailActivity(RefundDetailActivity refundDetailActivity);
}
