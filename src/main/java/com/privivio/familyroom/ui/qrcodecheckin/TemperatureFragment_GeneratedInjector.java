/*
 * Method the fragment's Hilt component implements; Hilt_TemperatureFragment calls it from inject.
 */
package com.privivio.familyroom.ui.qrcodecheckin;

public interface TemperatureFragment_GeneratedInjector {
  void injectTemperatureFragment(TemperatureFragment temperatureFragment);
}
