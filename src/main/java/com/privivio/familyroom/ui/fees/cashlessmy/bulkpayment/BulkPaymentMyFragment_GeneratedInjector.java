/*
 * Declares the call a dependency component uses to fill a BulkPaymentMyFragment's injected
 * members.
 */
package com.privivio.familyroom.ui.fees.cashlessmy.bulkpayment;

public interface BulkPaymentMyFragment_GeneratedInjector {
  void injectBulkPaymentMyFragment(BulkPaymentMyFragment bulkPaymentMyFragment);
}
