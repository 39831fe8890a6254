/*
 * Injects a PushReceivedWorker with four dependencies: the analytics EventManager, Configuration,
 * NetworkConfiguration and PushRepo. The EventManager belongs to the DefaultCoWorker part of the
 * worker, so injectMembers delegates that one to DefaultCoWorker_MembersInjector. It then fills
 * the worker's own three fields through the static setters below. Each provider is asked once per
 * injectMembers call, and the setters assign fields directly without checks.
 */
package com.elvevan.android.push_lite.processing;

import com.elvevan.android.push_lite.DefaultCoWorker_MembersInjector;
import com.elvevan.android.push_lite.analytics.manager.EventManager;
import com.elvevan.android.push_lite.repo.config.Configuration;
import com.elvevan.android.push_lite.repo.config.NetworkConfiguration;
import com.elvevan.android.push_lite.repo.push.PushRepo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushReceivedWorker_MembersInjector implements MembersInjector<PushReceivedWorker> {
  // Used only for the inherited field; none of this class's own setters touch it.
  private final Provider<EventManager> analyticsEventManagerProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  private final Provider<PushRepo> pushRepoProvider;

  private PushReceivedWorker_MembersInjector(
      Provider<EventManager> analyticsEventManagerProvider,
      Provider<Configuration> configurationProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<PushRepo> pushRepoProvider) {
    this.analyticsEventManagerProvider = analyticsEventManagerProvider;
    this.configurationProvider = configurationProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
    this.pushRepoProvider = pushRepoProvider;
  }

  public static MembersInjector<PushReceivedWorker> create(
      Provider<EventManager> analyticsEventManagerProvider,
      Provider<Configuration> configurationProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<PushRepo> pushRepoProvider) {
    return new PushReceivedWorker_MembersInjector(analyticsEventManagerProvider, configurationProvider, networkConfigurationProvider, pushRepoProvider);
  }

  @Override
  public void injectMembers(PushReceivedWorker instance) {
    // The inherited field is set first. If any later provider throws, the fields set before it
    // keep their new values.
    DefaultCoWorker_MembersInjector.injectAnalyticsEventManager(instance, analyticsEventManagerProvider.get());
    injectConfiguration(instance, configurationProvider.get());
    injectNetworkConfiguration(instance, networkConfigurationProvider.get());
    // PushRepo is the last field assigned, so once this returns all four dependencies are in
    // place.
    injectPushRepo(instance, pushRepoProvider.get());
  }

  @InjectedFieldSignature("com.elvevan.android.push_lite.processing.PushReceivedWorker.configuration")
  public static void injectConfiguration(PushReceivedWorker instance, Configuration configuration) {
    // Being public and static, this setter can assign the field without an injector instance; the
    // value is stored as given, null included.
    instance.configuration = configuration;
  }

  @InjectedFieldSignature("com.elvevan.android.push_lite.processing.PushReceivedWorker.networkConfiguration")
  public static void injectNetworkConfiguration(PushReceivedWorker instance,
      NetworkConfiguration networkConfiguration) {
    instance.networkConfiguration = networkConfiguration;
  }

  @InjectedFieldSignature("com.elvevan.android.push_lite.processing.PushReceivedWorker.pushRepo")
  public static void injectPushRepo(PushReceivedWorker instance, PushRepo pushRepo) {
    instance.pushRepo = pushRepo;
  }
}
