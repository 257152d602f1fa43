/*
 * Declares one method, injectMessagingService, which receives the MessagingService to inject into.
 */
package com.privivio.familyroom.notifications;

public interface MessagingService_GeneratedInjector {
  void injectMessagingService(MessagingService messagingService);
}
