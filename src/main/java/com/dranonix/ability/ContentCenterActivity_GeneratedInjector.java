/*
 * Hilt entry point that injects a ContentCenterActivity's fields.
 */
package com.dranonix.ability;

public interface ContentCenterActivity_GeneratedInjector {
  void injectContentCenterActivity(ContentCenterActivity contentCenterActivity);
}
