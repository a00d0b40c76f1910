/*
 * Hilt entry-point interface that injects a VerifyActivity's fields.
 */
package com.dranonix.mine.activity.member;

public interface VerifyActivity_GeneratedInjector {
  void injectVerifyActivity(VerifyActivity verifyActivity);
}
