/*
 * Declares the call a dependency component uses to fill a PcfeeReceiptsActivity's injected
 * members.
 */
package com.privivio.familyroom.ui.fees.pcf.pcfreceipts;

public interface PcfeeReceiptsActivity_GeneratedInjector {
  void injectPcfeeReceiptsActivity(PcfeeReceiptsActivity pcfeeReceiptsActivity);
}
