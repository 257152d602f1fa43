/*
 * Contract the fragment component implements to set InfoFragment's injected fields.
 */
package com.privivio.familyroom.ui.inbox.surveys.info;

public interface InfoFragment_GeneratedInjector {
  void injectInfoFragment(InfoFragment infoFragment);
}
