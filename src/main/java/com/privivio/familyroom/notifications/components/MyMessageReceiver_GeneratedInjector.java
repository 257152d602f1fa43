/*
 * Declares one method, injectMyMessageReceiver, which receives the MyMessageReceiver to inject
 * into.
 */
package com.privivio.familyroom.notifications.components;

public interface MyMessageReceiver_GeneratedInjector {
  void injectMyMessageReceiver(MyMessageReceiver myMessageReceiver);
}
