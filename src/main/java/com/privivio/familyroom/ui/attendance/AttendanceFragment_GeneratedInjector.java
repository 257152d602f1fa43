/*
 * Injection contract the Hilt component implements to fill AttendanceFragment's injected members.
 */
package com.privivio.familyroom.ui.attendance;

public interface AttendanceFragment_GeneratedInjector {
  void injectAttendanceFragment(AttendanceFragment attendanceFragment);
}
