/*
 * Declares how a component injects a CashlessMalaysiaActivity's fields.
 */
package com.privivio.familyroom.ui.fees.cashlessmy;

public interface CashlessMalaysiaActivity_GeneratedInjector {
  void injectCashlessMalaysiaActivity(CashlessMalaysiaActivity cashlessMalaysiaActivity);
}
