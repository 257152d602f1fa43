/*
 * Method the fragment's Hilt component implements; Hilt_QRCodeFragment calls it from inject.
 */
package com.privivio.familyroom.ui.qrcodecheckin;

public interface QRCodeFragment_GeneratedInjector {
  void injectQRCodeFragment(QRCodeFragment qRCodeFragment);
}
