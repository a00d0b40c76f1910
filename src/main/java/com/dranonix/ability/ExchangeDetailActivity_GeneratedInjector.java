/*
 * Declares the hook through which an ExchangeDetailActivity receives its injected fields.
 */
package com.dranonix.ability;

public interface ExchangeDetailActivity_GeneratedInjector {
  void injectExchangeDetailActivity(ExchangeDetailActivity exchangeDetailActivity);
}
