package com.privivio.familyroom.notifications.components;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.MessageReceiver;

import dagger.hilt.android.internal.Contexts;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base class that performs the injection of a {@link MyMessageReceiver}.
 */
public abstract class Hilt_MyMessageReceiver extends MessageReceiver {
  /**
   * This is volatile so the unlocked first check sees a write made by another thread.
   */
  public volatile boolean injected = false;
  public final Object injectionLock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    if (!injected) {
      synchronized (injectionLock) {
        // Check again just in case the work has been done by another thread just before we acquired
        // the lock.
        if (!injected) {
          // The receiver has no component of its own and is injected from the application's
          // component.
          Application applicationContext = Contexts.getApplication(context.getApplicationContext());
          if (applicationContext instanceof GeneratedComponentManager) {
            ((MyMessageReceiver_GeneratedInjector) (((GeneratedComponentManager) applicationContext).generatedComponent())).injectMyMessageReceiver((MyMessageReceiver) this);
          } else {
            throw new IllegalArgumentException(String.format("Hilt BroadcastReceiver must be attached to an @AndroidEntryPoint Application. Found: %s", applicationContext.getClass()));
          }
          // The flag is set only after injection succeeds. If the line above throws, the flag
          // stays false and the next onReceive tries again.
          injected = true;
        }
      }
    }
    // The superclass handles the message only once fields are injected.
    super.onReceive(context, intent);
  }
}
