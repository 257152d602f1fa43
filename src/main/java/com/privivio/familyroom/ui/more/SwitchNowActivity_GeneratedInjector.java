/*
 * Contract the activity component fulfils so that Hilt_SwitchNowActivity can inject
 * SwitchNowActivity.
 */
package com.privivio.familyroom.ui.more;

public interface SwitchNowActivity_GeneratedInjector {
  void injectSwitchNowActivity(SwitchNowActivity switchNowActivity);
}
