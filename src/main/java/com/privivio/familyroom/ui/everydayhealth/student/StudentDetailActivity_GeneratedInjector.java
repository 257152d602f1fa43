/*
 * Lets a dependency component fill the fields of a StudentDetailActivity.
 */
package com.privivio.familyroom.ui.everydayhealth.student;

public interface StudentDetailActivity_GeneratedInjector {
  void injectStudentDetailActivity(StudentDetailActivity unusedStudentDetailActivity);}
