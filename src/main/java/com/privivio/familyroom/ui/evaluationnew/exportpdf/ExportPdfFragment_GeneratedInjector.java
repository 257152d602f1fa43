/*
 * Declares one method that injects dependencies into an ExportPdfFragment.
 */
package com.privivio.familyroom.ui.evaluationnew.exportpdf;

public interface ExportPdfFragment_GeneratedInjector {
  void injectExportPdfFragment(ExportPdfFragment exportPdfFragment);
}
