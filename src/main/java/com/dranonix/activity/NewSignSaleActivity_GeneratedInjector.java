/*
 * Declares one method that injects dependencies into a NewSignSaleActivity instance.
 */
package com.dranonix.activity;

public interface NewSignSaleActivity_GeneratedInjector {
  void injectNewSignSaleActivity(NewSignSaleActivity newSignSaleActivity);
}
