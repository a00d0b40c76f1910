/*
 * Hilt entry point that injects the annotated fields of a CouponDetailsActivity.
 */
package com.dranonix.activity;

public interface CouponDetailsActivity_GeneratedInjector {
  void injectCouponDetailsActivity(CouponDetailsActivity couponDetailsActivity);
}
