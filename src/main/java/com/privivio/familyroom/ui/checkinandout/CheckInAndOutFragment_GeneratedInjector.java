/*
 * Declares the one callback that injects dependencies into a CheckInAndOutFragment.
 */
package com.privivio.familyroom.ui.checkinandout;

public interface CheckInAndOutFragment_GeneratedInjector {
  void injectCheckInAndOutFragment(CheckInAndOutFragment checkInAndOutFragment);
}
