/*
 * Declares the single hook that injects dependencies into a RegisterActivity instance.
 */
package com.dranonix.login;

public interface RegisterActivity_GeneratedInjector {
  void injectRegisterActivity(RegisterActivity registerActivity);
}
