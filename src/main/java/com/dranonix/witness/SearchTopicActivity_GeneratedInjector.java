/*
 * Declares one method that injects dependencies into a SearchTopicActivity.
 */
package com.dranonix.witness;

public interface SearchTopicActivity_GeneratedInjector {
  void injectSearchTopicActivity(SearchTopicActivity searchTopicActivity);
}
