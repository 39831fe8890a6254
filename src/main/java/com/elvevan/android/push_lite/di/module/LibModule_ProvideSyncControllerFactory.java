/*
 * Supplies the sync controller to the dependency graph by handing eight dependencies to
 * LibModule.provideSyncController. A factory instance stores the module and one Provider per
 * constructor argument. Each get() pulls a value from every provider, in parameter order, and
 * passes them on. The module method's result must be non-null, or the check in get() throws
 * instead of returning it. The static provideSyncController makes the same call and check for
 * callers that already hold the dependency values.
 */
package com.elvevan.android.push_lite.di.module;

import android.content.Context;

import com.elvevan.android.push_lite.IPushController;
import com.elvevan.android.push_lite.analytics.manager.EventManager;
import com.elvevan.android.push_lite.repo.config.Configuration;
import com.elvevan.android.push_lite.repo.config.NetworkConfiguration;
import com.elvevan.android.push_lite.repo.push.PushRepo;
import com.elvevan.android.push_lite.repo.push.local.messages.idsstorage.IdsStorage;
import com.elvevan.android.push_lite.sync.ISyncController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The metadata marks the binding as Singleton-scoped and as involving a javax.inject.Named
 * qualifier, yet this class keeps no cached instance. Each get() calls the module again, so a
 * single-instance guarantee cannot come from this class itself.
 */
@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
public final class LibModule_ProvideSyncControllerFactory implements Factory<ISyncController> {
  private final LibModule module;

  private final Provider<PushRepo> pushRepoImplProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  private final Provider<IPushController> pushControllerProvider;

  /**
   * Both storage providers have the type IdsStorage, so only their position keeps them apart.
   * Swapping them here or in get() would still compile but would pass waiting ids where processed
   * ids are expected.
   */
  private final Provider<IdsStorage> waitingPushIdsStorageProvider;

  private final Provider<IdsStorage> pushProcessedIdsStorageProvider;

  private final Provider<EventManager> analyticsEventManagerProvider;

  private final Provider<Context> contextProvider;

  /**
   * Private so that instances come only from create; every field is final and set once here.
   */
  private LibModule_ProvideSyncControllerFactory(LibModule module,
      Provider<PushRepo> pushRepoImplProvider, Provider<Configuration> configurationProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<IPushController> pushControllerProvider,
      Provider<IdsStorage> waitingPushIdsStorageProvider,
      Provider<IdsStorage> pushProcessedIdsStorageProvider,
      Provider<EventManager> analyticsEventManagerProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.pushRepoImplProvider = pushRepoImplProvider;
    this.configurationProvider = configurationProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
    this.pushControllerProvider = pushControllerProvider;
    this.waitingPushIdsStorageProvider = waitingPushIdsStorageProvider;
    this.pushProcessedIdsStorageProvider = pushProcessedIdsStorageProvider;
    this.analyticsEventManagerProvider = analyticsEventManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ISyncController get() {
    // Java evaluates arguments left to right, so the providers are resolved in the order listed. A
    // null result raises a NullPointerException from checkNotNullFromProvides rather than reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(
        module.provideSyncController(
            pushRepoImplProvider.get(),
            configurationProvider.get(),
            networkConfigurationProvider.get(),
            pushControllerProvider.get(),
            waitingPushIdsStorageProvider.get(),
            pushProcessedIdsStorageProvider.get(),
            analyticsEventManagerProvider.get(),
            contextProvider.get()));
  }

  /**
   * Wraps the providers without calling any of them, so no dependency is resolved until get()
   * runs.
   */
  public static LibModule_ProvideSyncControllerFactory create(LibModule module,
      Provider<PushRepo> pushRepoImplProvider, Provider<Configuration> configurationProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<IPushController> pushControllerProvider,
      Provider<IdsStorage> waitingPushIdsStorageProvider,
      Provider<IdsStorage> pushProcessedIdsStorageProvider,
      Provider<EventManager> analyticsEventManagerProvider, Provider<Context> contextProvider) {
    return new LibModule_ProvideSyncControllerFactory(module, pushRepoImplProvider, configurationProvider, networkConfigurationProvider, pushControllerProvider, waitingPushIdsStorageProvider, pushProcessedIdsStorageProvider, analyticsEventManagerProvider, contextProvider);
  }

  public static ISyncController provideSyncController(LibModule instance, PushRepo pushRepoImpl,
      Configuration configuration, NetworkConfiguration networkConfiguration,
      IPushController pushController, IdsStorage waitingPushIdsStorage,
      IdsStorage pushProcessedIdsStorage, EventManager analyticsEventManager, Context context) {
    // Applies the same non-null rule as get() to values the caller already has.
    return Preconditions.checkNotNullFromProvides(
        instance.provideSyncController(pushRepoImpl, configuration, networkConfiguration, pushController, waitingPushIdsStorage, pushProcessedIdsStorage, analyticsEventManager, context));
  }
}
