/*
 * Hilt entry-point interface that injects a MemberActivity's @Inject fields.
 */
package com.dranonix.mine.activity.member;

public interface MemberActivity_GeneratedInjector {
  void injectMemberActivity(MemberActivity memberActivity);
}
