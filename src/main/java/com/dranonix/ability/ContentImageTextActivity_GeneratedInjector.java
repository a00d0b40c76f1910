/*
 * Declares the hook through which Hilt injects a ContentImageTextActivity's field.
 */
package com.dranonix.ability;

public interface ContentImageTextActivity_GeneratedInjector {
  void injectContentImageTextActivity(ContentImageTextActivity contentImageTextActivity);
}
