/*
 * Contract the activity component implements so inject() can fill a PdfViewActivity.
 */
package com.privivio.familyroom.ui.common;

public interface PdfViewActivity_GeneratedInjector {
  void injectPdfViewActivity(PdfViewActivity pdfViewActivity);
}
