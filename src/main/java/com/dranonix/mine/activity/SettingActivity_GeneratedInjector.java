/*
 * Declares the one method that injects a SettingActivity's fields.
 */
package com.dranonix.mine.activity;

public interface SettingActivity_GeneratedInjector {
  void injectSettingActivity(SettingActivity settingActivity);
}
