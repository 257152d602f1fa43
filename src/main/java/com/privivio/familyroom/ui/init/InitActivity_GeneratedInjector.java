/*
 * Contract the activity component implements to set InitActivity's injected fields.
 */
package com.privivio.familyroom.ui.init;

public interface InitActivity_GeneratedInjector {
  void injectInitActivity(InitActivity initActivity);
}
