/*
 * Declares the call a dependency component uses to fill a BankListFragment's injected members.
 */
package com.privivio.familyroom.ui.fees.cashlessmy.banklist;

public interface BankListFragment_GeneratedInjector {
  void injectBankListFragment(BankListFragment bankListFragment);
}
