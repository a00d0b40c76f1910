/*
 * Declares the single entry point that fills PwdActivity's injected fields.
 */
package com.dranonix.login;

public interface PwdActivity_GeneratedInjector {
  void injectPwdActivity(PwdActivity pwdActivity);
}
