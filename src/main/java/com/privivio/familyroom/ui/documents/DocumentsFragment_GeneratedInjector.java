/*
 * Declares the one call that fills a DocumentsFragment's injected members from the component.
 */
package com.privivio.familyroom.ui.documents;

public interface DocumentsFragment_GeneratedInjector {
  void injectDocumentsFragment(DocumentsFragment documentsFragment);
}
