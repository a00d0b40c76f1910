/*
 * Declares the single injection entry point for a CourseSearchActivity's injected fields.
 */
package com.dranonix.ability;

public interface CourseSearchActivity_GeneratedInjector {
  void injectCourseSearchActivity(CourseSearchActivity courseSearchActivity);
}
