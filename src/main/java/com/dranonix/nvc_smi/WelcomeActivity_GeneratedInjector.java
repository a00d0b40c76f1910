/*
 * Declares the single method that performs member injection on a WelcomeActivity.
 */
package com.dranonix.nvc_smi;

public interface WelcomeActivity_GeneratedInjector {
  void injectWelcomeActivity(WelcomeActivity WelcomeActivity);
}
