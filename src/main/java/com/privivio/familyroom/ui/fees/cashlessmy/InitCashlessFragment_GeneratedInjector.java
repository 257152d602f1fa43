/*
 * Declares how a component injects an InitCashlessFragment's fields.
 */
package com.privivio.familyroom.ui.fees.cashlessmy;

public interface InitCashlessFragment_GeneratedInjector {
  void injectInitCashlessFragment(InitCashlessFragment initCashlessFragment);
}
