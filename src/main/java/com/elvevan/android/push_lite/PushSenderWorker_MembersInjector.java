/*
 * Fills the injectable fields of a PushSenderWorker from seven Dagger providers that are held for
 * the life of the injector. A caller gets an injector through create and then calls injectMembers
 * on each worker. That method asks every provider for a value once and hands each value to a
 * per-field setter. The event manager goes through DefaultCoWorker_MembersInjector. The other six
 * fields have static setters here, which can also be called directly by code that already holds
 * the values. The waiting-ids storage field only accepts the binding named
 * PendingProcessingPushIdsStorage.
 */
package com.elvevan.android.push_lite;

import com.elvevan.android.push_lite.abtest.ABTestManager;
import com.elvevan.android.push_lite.analytics.manager.EventManager;
import com.elvevan.android.push_lite.notification.dispatcher.NotificationDispatcher;
import com.elvevan.android.push_lite.repo.config.Configuration;
import com.elvevan.android.push_lite.repo.config.NetworkConfiguration;
import com.elvevan.android.push_lite.repo.push.PushRepo;
import com.elvevan.android.push_lite.repo.push.local.messages.idsstorage.IdsStorage;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;

/**
 * Lists javax.inject.Named as the qualifier used by this injector's members, matching the
 * annotation on injectWaitingPushIdsStorage.
 */
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class PushSenderWorker_MembersInjector implements MembersInjector<PushSenderWorker> {
  /**
   * Each provider is final and set once in the constructor. Its get() runs on every injectMembers
   * call, so whether workers share one instance depends on how the binding is scoped.
   */
  private final Provider<EventManager> analyticsEventManagerProvider;

  private final Provider<NotificationDispatcher> notificationDispatcherProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  private final Provider<PushRepo> pushRepoProvider;

  private final Provider<ABTestManager> abTestManagerProvider;

  private final Provider<IdsStorage> waitingPushIdsStorageProvider;

  /**
   * Private, so create is the only way to build an injector. It just stores the providers without
   * calling them, so building the injector creates no dependency.
   */
  private PushSenderWorker_MembersInjector(
      Provider<EventManager> analyticsEventManagerProvider,
      Provider<NotificationDispatcher> notificationDispatcherProvider,
      Provider<Configuration> configurationProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<PushRepo> pushRepoProvider, Provider<ABTestManager> abTestManagerProvider,
      Provider<IdsStorage> waitingPushIdsStorageProvider) {
    this.analyticsEventManagerProvider = analyticsEventManagerProvider;
    this.notificationDispatcherProvider = notificationDispatcherProvider;
    this.configurationProvider = configurationProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
    this.pushRepoProvider = pushRepoProvider;
    this.abTestManagerProvider = abTestManagerProvider;
    this.waitingPushIdsStorageProvider = waitingPushIdsStorageProvider;
  }

  public static MembersInjector<PushSenderWorker> create(
      Provider<EventManager> analyticsEventManagerProvider,
      Provider<NotificationDispatcher> notificationDispatcherProvider,
      Provider<Configuration> configurationProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<PushRepo> pushRepoProvider, Provider<ABTestManager> abTestManagerProvider,
      Provider<IdsStorage> waitingPushIdsStorageProvider) {
    return new PushSenderWorker_MembersInjector(analyticsEventManagerProvider, notificationDispatcherProvider, configurationProvider, networkConfigurationProvider, pushRepoProvider, abTestManagerProvider, waitingPushIdsStorageProvider);
  }

  /**
   * Calls get() on each of the seven providers once per worker, in field-declaration order, and
   * assigns the results. Calling it again on the same worker overwrites all seven fields with
   * whatever the providers return then.
   */
  @Override
  public void injectMembers(PushSenderWorker instance) {
    // The event manager is the one field set through DefaultCoWorker_MembersInjector's setter
    // rather than a setter in this class.
    DefaultCoWorker_MembersInjector.injectAnalyticsEventManager(instance, analyticsEventManagerProvider.get());
    injectNotificationDispatcher(instance, notificationDispatcherProvider.get());
    injectConfiguration(instance, configurationProvider.get());
    injectNetworkConfiguration(instance, networkConfigurationProvider.get());
    injectPushRepo(instance, pushRepoProvider.get());
    injectAbTestManager(instance, abTestManagerProvider.get());
    injectWaitingPushIdsStorage(instance, waitingPushIdsStorageProvider.get());
  }

  /**
   * Assigns straight into the worker's field, so that field must be reachable from this package.
   * The signature string names the field being written.
   */
  @InjectedFieldSignature("com.elvevan.android.push_lite.PushSenderWorker.notificationDispatcher")
  public static void injectNotificationDispatcher(PushSenderWorker instance,
      NotificationDispatcher notificationDispatcher) {
    instance.notificationDispatcher = notificationDispatcher;
  }

  @InjectedFieldSignature("com.elvevan.android.push_lite.PushSenderWorker.configuration")
  public static void injectConfiguration(PushSenderWorker instance, Configuration configuration) {
    instance.configuration = configuration;
  }

  @InjectedFieldSignature("com.elvevan.android.push_lite.PushSenderWorker.networkConfiguration")
  public static void injectNetworkConfiguration(PushSenderWorker instance,
      NetworkConfiguration networkConfiguration) {
    instance.networkConfiguration = networkConfiguration;
  }

  @InjectedFieldSignature("com.elvevan.android.push_lite.PushSenderWorker.pushRepo")
  public static void injectPushRepo(PushSenderWorker instance, PushRepo pushRepo) {
    instance.pushRepo = pushRepo;
  }

  @InjectedFieldSignature("com.elvevan.android.push_lite.PushSenderWorker.abTestManager")
  public static void injectAbTestManager(PushSenderWorker instance, ABTestManager abTestManager) {
    instance.abTestManager = abTestManager;
  }

  /**
   * The Named qualifier selects the IdsStorage bound as PendingProcessingPushIdsStorage, so any
   * other IdsStorage binding in the graph is not used for this field.
   */
  @InjectedFieldSignature("com.elvevan.android.push_lite.PushSenderWorker.waitingPushIdsStorage")
  @Named("PendingProcessingPushIdsStorage")
  public static void injectWaitingPushIdsStorage(PushSenderWorker instance,
      IdsStorage waitingPushIdsStorage) {
    instance.waitingPushIdsStorage = waitingPushIdsStorage;
  }
}
