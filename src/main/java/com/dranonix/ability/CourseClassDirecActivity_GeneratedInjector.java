/*
 * Declares the method that injects a CourseClassDirecActivity's members.
 */
package com.dranonix.ability;

public interface CourseClassDirecActivity_GeneratedInjector {
  void injectCourseClassDirecActivity(CourseClassDirecActivity courseClassDirecActivity);
}
