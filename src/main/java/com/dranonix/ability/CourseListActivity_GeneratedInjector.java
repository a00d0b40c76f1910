/*
 * Declares the single injection entry point for a CourseListActivity's injected fields.
 */
package com.dranonix.ability;

public interface CourseListActivity_GeneratedInjector {
  void injectCourseListActivity(CourseListActivity courseListActivity);
}
