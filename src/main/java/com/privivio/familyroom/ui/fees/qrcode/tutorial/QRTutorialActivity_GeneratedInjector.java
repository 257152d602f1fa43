/*
 * Injection entry point that Hilt_QRTutorialActivity casts its component to.
 */
package com.privivio.familyroom.ui.fees.qrcode.tutorial;

public interface QRTutorialActivity_GeneratedInjector {
  void injectQRTutorialActivity(QRTutorialActivity qRTutorialActivity);
}
