/*
 * Injects a TechPushWorker with five dependencies: the analytics EventManager, Configuration,
 * NetworkConfiguration, PushRepo and an IdsStorage. The EventManager goes into the DefaultCoWorker
 * part of the worker through DefaultCoWorker_MembersInjector. The remaining four are written by
 * this class's static setters, in the order injectMembers lists them. The IdsStorage is a named
 * binding, which is why the class-level QualifierMetadata lists javax.inject.Named.
 */
package com.elvevan.android.push_lite.processing;

import com.elvevan.android.push_lite.DefaultCoWorker_MembersInjector;
import com.elvevan.android.push_lite.analytics.manager.EventManager;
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

@QualifierMetadata({
    "javax.inject.Named"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TechPushWorker_MembersInjector implements MembersInjector<TechPushWorker> {
  private final Provider<EventManager> analyticsEventManagerProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  private final Provider<PushRepo> pushRepoProvider;

  // This provider must supply the IdsStorage bound under the name PendingProcessingPushIdsStorage.
  // Any other IdsStorage binding of the same type counts as a different dependency.
  private final Provider<IdsStorage> waitingPushIdsStorageProvider;

  private TechPushWorker_MembersInjector(
      Provider<EventManager> analyticsEventManagerProvider,
      Provider<Configuration> configurationProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<PushRepo> pushRepoProvider,
      Provider<IdsStorage> waitingPushIdsStorageProvider) {
    this.analyticsEventManagerProvider = analyticsEventManagerProvider;
    this.configurationProvider = configurationProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
    this.pushRepoProvider = pushRepoProvider;
    this.waitingPushIdsStorageProvider = waitingPushIdsStorageProvider;
  }

  public static MembersInjector<TechPushWorker> create(
      Provider<EventManager> analyticsEventManagerProvider,
      Provider<Configuration> configurationProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<PushRepo> pushRepoProvider,
      Provider<IdsStorage> waitingPushIdsStorageProvider) {
    return new TechPushWorker_MembersInjector(analyticsEventManagerProvider, configurationProvider, networkConfigurationProvider, pushRepoProvider, waitingPushIdsStorageProvider);
  }

  @Override
  public void injectMembers(TechPushWorker instance) {
    // The sequence matches the PushReceivedWorker injector: the inherited field first, then the
    // worker's own fields. Each provider is resolved once per call, and a throwing provider leaves
    // the earlier fields already assigned.
    DefaultCoWorker_MembersInjector.injectAnalyticsEventManager(instance, analyticsEventManagerProvider.get());
    injectConfiguration(instance, configurationProvider.get());
    injectNetworkConfiguration(instance, networkConfigurationProvider.get());
    injectPushRepo(instance, pushRepoProvider.get());
    injectWaitingPushIdsStorage(instance, waitingPushIdsStorageProvider.get());
  }

  @InjectedFieldSignature("com.elvevan.android.push_lite.processing.TechPushWorker.configuration")
  public static void injectConfiguration(TechPushWorker instance, Configuration configuration) {
    // Direct field write with no null check, so the field must be reachable from this package.
    instance.configuration = configuration;
  }

  @InjectedFieldSignature("com.elvevan.android.push_lite.processing.TechPushWorker.networkConfiguration")
  public static void injectNetworkConfiguration(TechPushWorker instance,
      NetworkConfiguration networkConfiguration) {
    instance.networkConfiguration = networkConfiguration;
  }

  @InjectedFieldSignature("com.elvevan.android.push_lite.processing.TechPushWorker.pushRepo")
  public static void injectPushRepo(TechPushWorker instance, PushRepo pushRepo) {
    instance.pushRepo = pushRepo;
  }

  @InjectedFieldSignature("com.elvevan.android.push_lite.processing.TechPushWorker.waitingPushIdsStorage")
  @Named("PendingProcessingPushIdsStorage")
  public static void injectWaitingPushIdsStorage(TechPushWorker instance,
      IdsStorage waitingPushIdsStorage) {
    // Replaces any earlier value, including with null.
    instance.waitingPushIdsStorage = waitingPushIdsStorage;
  }
}
