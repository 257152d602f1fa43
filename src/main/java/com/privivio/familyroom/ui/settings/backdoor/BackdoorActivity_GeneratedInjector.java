/*
 * Component-side hook that injects the fields of one BackdoorActivity instance.
 */
package com.privivio.familyroom.ui.settings.backdoor;

public interface BackdoorActivity_GeneratedInjector {
  void injectBackdoorActivity(BackdoorActivity backdoorActivity);
}
