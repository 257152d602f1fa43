/*
 * Injection entry point that fills a receipts activity's fields.
 */
package com.privivio.familyroom.ui.fees.receipts;

public interface ReceiptsActivity_GeneratedInjector {
  void injectReceiptsActivity(ReceiptsActivity receiptsActivity);
}
