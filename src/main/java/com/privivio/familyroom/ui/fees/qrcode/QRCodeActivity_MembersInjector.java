/*
 * Fills the notificationSubscription field of a QRCodeActivity from a provider. injectMembers
 * pulls one value per call and passes it to the static setter, which writes the field directly.
 */
package com.privivio.familyroom.ui.fees.qrcode;

import dagger.MembersInjector;
import javax.inject.Provider;
import unnamed.NotificationSubscription;

public final class QRCodeActivity_MembersInjector implements MembersInjector<QRCodeActivity> {
  private final Provider<NotificationSubscription> notificationSubscriptionProvider;

  public QRCodeActivity_MembersInjector(
      Provider<NotificationSubscription> notificationSubscriptionProvider) {
    this.notificationSubscriptionProvider = notificationSubscriptionProvider;
  }

  public static MembersInjector<QRCodeActivity> create(
      Provider<NotificationSubscription> notificationSubscriptionProvider) {
    return new QRCodeActivity_MembersInjector(notificationSubscriptionProvider);
  }

  @Override
  public void injectMembers(QRCodeActivity instance) {
    // A new provider value is taken on each call; whether it is the same object every time depends
    // on the binding's scope.
    injectNotificationSubscription(instance, notificationSubscriptionProvider.get());
  }

  public static void injectNotificationSubscription(QRCodeActivity instance,
      NotificationSubscription notificationSubscription) {
    // Assigns the field directly, so it must stay non-private and visible within this package.
    instance.notificationSubscription = notificationSubscription;
  }
}
