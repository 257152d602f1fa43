/*
 * Declares the call a dependency component uses to fill a QRCodeActivity's injected members.
 */
package com.privivio.familyroom.ui.fees.qrcode;

public interface QRCodeActivity_GeneratedInjector {
  void injectQRCodeActivity(QRCodeActivity qRCodeActivity);
}
