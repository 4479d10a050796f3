/*
 * Sets the service's two @Inject fields. The component calls injectMembers with a service
 * instance, and it takes one value from each stored provider and assigns it through the static
 * inject methods, which write the lateinit fields directly. The static methods can also be called
 * alone to set a single field.
 */
package com.valneZa.epaper.domain.firebase;

import com.valneZa.epaper.domain.pushes.PushTokenManager;
import com.valneZa.epaper.domain.pushes.SystemNotificationManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class EPaperFirebaseMessagingService_MembersInjector implements MembersInjector<EPaperFirebaseMessagingService> {
  private final Provider<PushTokenManager> pushTokenManagerProvider;

  private final Provider<SystemNotificationManager> systemNotificationManagerProvider;

  public EPaperFirebaseMessagingService_MembersInjector(
      Provider<PushTokenManager> pushTokenManagerProvider,
      Provider<SystemNotificationManager> systemNotificationManagerProvider) {
    this.pushTokenManagerProvider = pushTokenManagerProvider;
    this.systemNotificationManagerProvider = systemNotificationManagerProvider;
  }

  public static MembersInjector<EPaperFirebaseMessagingService> create(
      Provider<PushTokenManager> pushTokenManagerProvider,
      Provider<SystemNotificationManager> systemNotificationManagerProvider) {
    return new EPaperFirebaseMessagingService_MembersInjector(pushTokenManagerProvider, systemNotificationManagerProvider);
  }

  @Override
  public void injectMembers(EPaperFirebaseMessagingService instance) {
    // The push token manager is set first, then the notification manager. Each provider is asked
    // on every call, so each service instance gets whatever the providers return at that time.
    injectPushTokenManager(instance, pushTokenManagerProvider.get());
    injectSystemNotificationManager(instance, systemNotificationManagerProvider.get());
  }

  /**
   * The annotation names the Kotlin property this method fills, tying the method to that field by
   * its full name.
   */
  @InjectedFieldSignature("com.valneZa.epaper.domain.firebase.EPaperFirebaseMessagingService.pushTokenManager")
  public static void injectPushTokenManager(EPaperFirebaseMessagingService instance,
      PushTokenManager pushTokenManager) {
    instance.pushTokenManager = pushTokenManager;
  }

  @InjectedFieldSignature("com.valneZa.epaper.domain.firebase.EPaperFirebaseMessagingService.systemNotificationManager")
  public static void injectSystemNotificationManager(EPaperFirebaseMessagingService instance,
      SystemNotificationManager systemNotificationManager) {
    instance.systemNotificationManager = systemNotificationManager;
  }
}
