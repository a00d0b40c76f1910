/*
 * Declares the one method through which a MainActivity receives its injected dependencies.
 */
package com.dranonix.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
