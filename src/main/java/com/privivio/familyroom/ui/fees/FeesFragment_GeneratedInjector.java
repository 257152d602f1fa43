/*
 * Declares how a component injects a FeesFragment's fields.
 */
package com.privivio.familyroom.ui.fees;

public interface FeesFragment_GeneratedInjector {
  void injectFeesFragment(FeesFragment feesFragment);
}
