/*
 * Sets four dependencies on a MessageReadWorker: the analytics EventManager, a PushRepo, a
 * Configuration and a NetworkConfiguration, each drawn from its own provider kept since create.
 * injectMembers pulls one value from each provider and passes it to a static setter that writes
 * the worker's field directly, so those fields must be reachable from this package. The
 * EventManager goes through DefaultCoWorker_MembersInjector because that field is declared on
 * DefaultCoWorker, and MessageReadWorker must be a subclass of it for that call to compile.
 */
package com.elvevan.android.push_lite;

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
public final class MessageReadWorker_MembersInjector implements MembersInjector<MessageReadWorker> {
  private final Provider<EventManager> analyticsEventManagerProvider;

  private final Provider<PushRepo> pushRepoProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  /**
   * The constructor is private, so create is the only way to get this injector; it stores the
   * providers without calling them.
   */
  private MessageReadWorker_MembersInjector(
      Provider<EventManager> analyticsEventManagerProvider, Provider<PushRepo> pushRepoProvider,
      Provider<Configuration> configurationProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider) {
    this.analyticsEventManagerProvider = analyticsEventManagerProvider;
    this.pushRepoProvider = pushRepoProvider;
    this.configurationProvider = configurationProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
  }

  public static MembersInjector<MessageReadWorker> create(
      Provider<EventManager> analyticsEventManagerProvider, Provider<PushRepo> pushRepoProvider,
      Provider<Configuration> configurationProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider) {
    return new MessageReadWorker_MembersInjector(analyticsEventManagerProvider, pushRepoProvider, configurationProvider, networkConfigurationProvider);
  }

  @Override
  public void injectMembers(MessageReadWorker instance) {
    // Fields are set in this order. If a provider throws, the fields before it are already
    // assigned and the later ones keep their previous values. No value is checked for null.
    DefaultCoWorker_MembersInjector.injectAnalyticsEventManager(instance, analyticsEventManagerProvider.get());
    injectPushRepo(instance, pushRepoProvider.get());
    injectConfiguration(instance, configurationProvider.get());
    injectNetworkConfiguration(instance, networkConfigurationProvider.get());
  }

  /**
   * Each static setter assigns its argument as given, so a worker can also be filled by hand
   * without any provider.
   */
  @InjectedFieldSignature("com.elvevan.android.push_lite.MessageReadWorker.configuration")
  public static void injectConfiguration(MessageReadWorker instance, Configuration configuration) {
    instance.configuration = configuration;
  }

  @InjectedFieldSignature("com.elvevan.android.push_lite.MessageReadWorker.networkConfiguration")
  public static void injectNetworkConfiguration(MessageReadWorker instance,
      NetworkConfiguration networkConfiguration) {
    instance.networkConfiguration = networkConfiguration;
  }

  @InjectedFieldSignature("com.elvevan.android.push_lite.MessageReadWorker.pushRepo")
  public static void injectPushRepo(MessageReadWorker instance, PushRepo pushRepo) {
    instance.pushRepo = pushRepo;
  }
}
