/*
 * Hilt entry-point interface that injects a MemberSearchActivity's @Inject fields.
 */
package com.dranonix.mine.activity.member;

public interface MemberSearchActivity_GeneratedInjector {
  void injectMemberSearchActivity(MemberSearchActivity memberSearchActivity);
}
