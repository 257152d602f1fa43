/*
 * Injection entry the fragment's component is cast to.
 */
package com.privivio.familyroom.ui.timetable;

public interface TimeTableFragment_GeneratedInjector {
  void injectTimeTableFragment(TimeTableFragment timeTableFragment);
}
