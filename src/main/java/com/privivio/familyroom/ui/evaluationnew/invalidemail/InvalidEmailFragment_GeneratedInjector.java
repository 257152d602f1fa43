/*
 * Declares the single call through which a component fills an InvalidEmailFragment's fields.
 */
package com.privivio.familyroom.ui.evaluationnew.invalidemail;

public interface InvalidEmailFragment_GeneratedInjector {
  void injectInvalidEmailFragment(InvalidEmailFragment invalidEmailFragment);
}
