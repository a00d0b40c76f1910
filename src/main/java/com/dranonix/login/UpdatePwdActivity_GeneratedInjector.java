/*
 * Declares the single hook that injects dependencies into an UpdatePwdActivity instance.
 */
package com.dranonix.login;

public interface UpdatePwdActivity_GeneratedInjector {
  void injectUpdatePwdActivity(UpdatePwdActivity updatePwdActivity);
}
