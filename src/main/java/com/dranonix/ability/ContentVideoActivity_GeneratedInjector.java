/*
 * Declares the method that injects a ContentVideoActivity's members.
 */
package com.dranonix.ability;

public interface ContentVideoActivity_GeneratedInjector {
  void injectContentVideoActivity(ContentVideoActivity contentVideoActivity);
}
