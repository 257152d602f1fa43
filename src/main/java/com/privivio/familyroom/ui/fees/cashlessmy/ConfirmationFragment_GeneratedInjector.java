/*
 * Declares how a component injects a ConfirmationFragment's fields.
 */
package com.privivio.familyroom.ui.fees.cashlessmy;

public interface ConfirmationFragment_GeneratedInjector {
  void injectConfirmationFragment(ConfirmationFragment confirmationFragment);
}
