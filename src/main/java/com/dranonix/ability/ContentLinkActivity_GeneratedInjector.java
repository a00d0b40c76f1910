/*
 * Declares the hook through which Hilt injects a ContentLinkActivity's field.
 */
package com.dranonix.ability;

public interface ContentLinkActivity_GeneratedInjector {
  void injectContentLinkActivity(ContentLinkActivity contentLinkActivity);
}
