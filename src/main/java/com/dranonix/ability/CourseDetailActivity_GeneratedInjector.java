/*
 * Declares the method that injects a CourseDetailActivity's members.
 */
package com.dranonix.ability;

public interface CourseDetailActivity_GeneratedInjector {
  void injectCourseDetailActivity(CourseDetailActivity courseDetailActivity);
}
