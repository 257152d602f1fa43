package com.privivio.familyroom.notifications;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base class that performs the injection and component management of a {@link MessagingService}.
 */
public abstract class Hilt_MessagingService extends FirebaseMessagingService implements GeneratedComponentManager {

  /** Caches the component instance. */
  public volatile ServiceComponentManager componentManager;

  /** Lock used when initializing {@link #componentManager}. */
  public final Object componentManagerLock = new Object();

  /** Flag that indicates if the service is injected or not. */
  public boolean injected = false;

  /** Returns the generated component used for injection. */
  @Override
  public final Object generatedComponent() {
    // Lock the reference retrieval, so that we don't create multiple component managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    // The component is built once per service instance, and later calls reuse it.
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    // Injects the service once, before the superclass is created.
    if (!injected) {
      // The flag is set before injecting, so a repeated onCreate does not inject twice.
      injected = true;
      ((MessagingService_GeneratedInjector) this.generatedComponent())
          .injectMessagingService((MessagingService) this);
    }
    // Fields are injected before FirebaseMessagingService.onCreate runs.
    super.onCreate();
  }
}
