/*
 * Declares the single entry point that fills LoginActivity's injected fields.
 */
package com.dranonix.login;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
