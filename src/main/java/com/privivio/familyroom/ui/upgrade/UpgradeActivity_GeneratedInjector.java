/*
 * Injection entry the activity's component is cast to.
 */
package com.privivio.familyroom.ui.upgrade;

public interface UpgradeActivity_GeneratedInjector {
  void injectUpgradeActivity(UpgradeActivity upgradeActivity);
}
