/*
 * Dagger injector for VoicePushEventWorker's five own fields. create keeps one provider per field.
 * injectMembers gets a value from each provider in turn and hands it to the matching static
 * inject* method, which assigns a single field. The IdsStorage comes from the binding qualified as
 * @Named("VoicePushIdsStorage"), so it is not an unqualified IdsStorage.
 */
package com.elvevan.android.push_lite.voicepush;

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
 * Sets the worker's own fields; voicePushStore is the IdsStorage named VoicePushIdsStorage.
 */
@QualifierMetadata({"javax.inject.Named"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VoicePushEventWorker_MembersInjector implements MembersInjector<VoicePushEventWorker> {
  // Supplies the qualified IdsStorage binding. The qualifier is recorded on injectVoicePushStore,
  // and QualifierMetadata lists javax.inject.Named for it.
  private final Provider<IdsStorage> voicePushStoreProvider;

  private final Provider<PushRepo> pushRepoProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  private final Provider<NotificationDispatcher> notificationDispatcherProvider;

  // Private, so the injector is built only through create, which passes the providers in this
  // order.
  private VoicePushEventWorker_MembersInjector(Provider<IdsStorage> voicePushStoreProvider,
      Provider<PushRepo> pushRepoProvider,
      Provider<Configuration> configurationProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<NotificationDispatcher> notificationDispatcherProvider) {
    this.voicePushStoreProvider = voicePushStoreProvider;
    this.pushRepoProvider = pushRepoProvider;
    this.configurationProvider = configurationProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
    this.notificationDispatcherProvider = notificationDispatcherProvider;
  }

  public static MembersInjector<VoicePushEventWorker> create(Provider<IdsStorage> voicePushStoreProvider,
      Provider<PushRepo> pushRepoProvider,
      Provider<Configuration> configurationProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<NotificationDispatcher> notificationDispatcherProvider) {
    return new VoicePushEventWorker_MembersInjector(voicePushStoreProvider, pushRepoProvider, configurationProvider, networkConfigurationProvider, notificationDispatcherProvider);
  }

  @Override
  public void injectMembers(VoicePushEventWorker instance) {
    // The five fields are set in this order. A get that throws leaves the earlier fields set and
    // the later ones unset.
    injectVoicePushStore(instance, voicePushStoreProvider.get());
    injectPushRepo(instance, pushRepoProvider.get());
    injectConfiguration(instance, configurationProvider.get());
    injectNetworkConfiguration(instance, networkConfigurationProvider.get());
    injectNotificationDispatcher(instance, notificationDispatcherProvider.get());
  }

  @InjectedFieldSignature("com.elvevan.android.push_lite.voicepush.VoicePushEventWorker.voicePushStore")
  @Named("VoicePushIdsStorage")
  public static void injectVoicePushStore(VoicePushEventWorker instance, IdsStorage voicePushStore) {
    instance.voicePushStore = voicePushStore;
  }

  @InjectedFieldSignature("com.elvevan.android.push_lite.voicepush.VoicePushEventWorker.pushRepo")
  public static void injectPushRepo(VoicePushEventWorker instance, PushRepo pushRepo) {
    instance.pushRepo = pushRepo;
  }

  // Configuration and NetworkConfiguration are separate bindings, so each field gets its own
  // provider.
  @InjectedFieldSignature("com.elvevan.android.push_lite.voicepush.VoicePushEventWorker.configuration")
  public static void injectConfiguration(VoicePushEventWorker instance, Configuration configuration) {
    instance.configuration = configuration;
  }

  @InjectedFieldSignature("com.elvevan.android.push_lite.voicepush.VoicePushEventWorker.networkConfiguration")
  public static void injectNetworkConfiguration(VoicePushEventWorker instance, NetworkConfiguration networkConfiguration) {
    instance.networkConfiguration = networkConfiguration;
  }

  // NotificationDispatcher here is whatever the graph binds for that type. No guarding wrapper is
  // added by this injector.
  @InjectedFieldSignature("com.elvevan.android.push_lite.voicepush.VoicePushEventWorker.notificationDispatcher")
  public static void injectNotificationDispatcher(VoicePushEventWorker instance, NotificationDispatcher notificationDispatcher) {
    instance.notificationDispatcher = notificationDispatcher;
  }
}
