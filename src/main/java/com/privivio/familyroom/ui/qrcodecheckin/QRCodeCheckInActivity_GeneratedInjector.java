/*
 * Method the activity's Hilt component implements; Hilt_QRCodeCheckInActivity calls it from
 * inject.
 */
package com.privivio.familyroom.ui.qrcodecheckin;

public interface QRCodeCheckInActivity_GeneratedInjector {
  void injectQRCodeCheckInActivity(QRCodeCheckInActivity qRCodeCheckInActivity);
}
