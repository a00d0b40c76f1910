/*
 * Declares the hook through which Hilt injects a ContentImageActivity's fields.
 */
package com.dranonix.ability;

public interface ContentImageActivity_GeneratedInjector {
  void injectContentImageActivity(ContentImageActivity contentImageActivity);
}
