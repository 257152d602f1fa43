/*
 * Method the fragment's Hilt component implements; Hilt_RemarksFragment calls it from inject.
 */
package com.privivio.familyroom.ui.qrcodecheckin;

public interface RemarksFragment_GeneratedInjector {
  void injectRemarksFragment(RemarksFragment remarksFragment);
}
