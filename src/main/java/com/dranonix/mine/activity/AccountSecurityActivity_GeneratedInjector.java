/*
 * Declares the Hilt hook that fills AccountSecurityActivity's injected fields.
 */
package com.dranonix.mine.activity;

/**
 * 账号安全
 */
public interface AccountSecurityActivity_GeneratedInjector {
  void injectAccountSecurityActivity(AccountSecurityActivity accountSecurityActivity);
}
