/*
 * Hilt entry-point interface that injects a MemberInfoActivity's @Inject fields.
 */
package com.dranonix.mine.activity.member;

public interface MemberInfoActivity_GeneratedInjector {
  void injectMemberInfoActivity(MemberInfoActivity memberInfoActivity);
}
