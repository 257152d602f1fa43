/*
 * Holds the string key and the ViewModel binding for StudentDetailViewModel, and private
 * constructors block instantiation.
 */
package com.privivio.familyroom.ui.everydayhealth.student;

import androidx.lifecycle.ViewModel;

public final class StudentDetailViewModel_HiltModules {
  private StudentDetailViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // A literal copy of the view model's qualified name, so renaming or moving that class leaves
      // it outdated.
      return "com.privivio.familyroom.ui.everydayhealth.student.StudentDetailViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(StudentDetailViewModel vm);
  }
}
