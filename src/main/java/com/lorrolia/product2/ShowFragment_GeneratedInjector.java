/*
 * Hilt entry point through which the generated component injects a ShowFragment's fields.
 */
package com.lorrolia.product2;

public interface ShowFragment_GeneratedInjector {
  void injectShowFragment(ShowFragment showFragment);
}
