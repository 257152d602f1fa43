/*
 * Hilt_App casts its generated component to this interface to inject App once.
 */
package com.privivio.familyroom;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
