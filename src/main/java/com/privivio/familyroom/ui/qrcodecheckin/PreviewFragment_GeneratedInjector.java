/*
 * Method the fragment's Hilt component implements; Hilt_PreviewFragment calls it from inject.
 */
package com.privivio.familyroom.ui.qrcodecheckin;

public interface PreviewFragment_GeneratedInjector {
  void injectPreviewFragment(PreviewFragment previewFragment);
}
