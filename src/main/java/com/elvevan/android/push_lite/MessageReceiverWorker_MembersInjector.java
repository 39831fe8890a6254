/*
 * Injects a MessageReceiverWorker with an EventManager, a Configuration, an IdsStorage and an
 * ISyncController, each from a provider captured by create. injectMembers draws one value per
 * provider on each call and passes it to a static setter that assigns the worker's field. The
 * EventManager is written through DefaultCoWorker_MembersInjector because the field lives on the
 * DefaultCoWorker superclass, so this worker shares that setter with MessageReadWorker's injector.
 */
package com.elvevan.android.push_lite;

import com.elvevan.android.push_lite.analytics.manager.EventManager;
import com.elvevan.android.push_lite.repo.config.Configuration;
import com.elvevan.android.push_lite.repo.push.local.messages.idsstorage.IdsStorage;
import com.elvevan.android.push_lite.sync.ISyncController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;

/**
 * The QualifierMetadata entry records that a javax.inject.Named qualifier is used among these
 * injection points, here on the IdsStorage.
 */
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class MessageReceiverWorker_MembersInjector implements MembersInjector<MessageReceiverWorker> {
  private final Provider<EventManager> analyticsEventManagerProvider;

  private final Provider<Configuration> configurationProvider;

  /**
   * Supplies the IdsStorage that the setter below marks with the PendingProcessedPushIdsStorage
   * name. This field carries no qualifier itself, so the caller of create must pass the provider
   * for that named binding.
   */
  private final Provider<IdsStorage> pushProcessedIdsStorageProvider;

  private final Provider<ISyncController> syncControllerProvider;

  private MessageReceiverWorker_MembersInjector(
      Provider<EventManager> analyticsEventManagerProvider,
      Provider<Configuration> configurationProvider,
      Provider<IdsStorage> pushProcessedIdsStorageProvider,
      Provider<ISyncController> syncControllerProvider) {
    this.analyticsEventManagerProvider = analyticsEventManagerProvider;
    this.configurationProvider = configurationProvider;
    this.pushProcessedIdsStorageProvider = pushProcessedIdsStorageProvider;
    this.syncControllerProvider = syncControllerProvider;
  }

  public static MembersInjector<MessageReceiverWorker> create(
      Provider<EventManager> analyticsEventManagerProvider,
      Provider<Configuration> configurationProvider,
      Provider<IdsStorage> pushProcessedIdsStorageProvider,
      Provider<ISyncController> syncControllerProvider) {
    return new MessageReceiverWorker_MembersInjector(analyticsEventManagerProvider, configurationProvider, pushProcessedIdsStorageProvider, syncControllerProvider);
  }

  @Override
  public void injectMembers(MessageReceiverWorker instance) {
    // Calls run in the listed order with no null checks, and a provider that throws leaves the
    // later fields unassigned.
    DefaultCoWorker_MembersInjector.injectAnalyticsEventManager(instance, analyticsEventManagerProvider.get());
    injectConfiguration(instance, configurationProvider.get());
    injectPushProcessedIdsStorage(instance, pushProcessedIdsStorageProvider.get());
    injectSyncController(instance, syncControllerProvider.get());
  }

  @InjectedFieldSignature("com.elvevan.android.push_lite.MessageReceiverWorker.configuration")
  public static void injectConfiguration(MessageReceiverWorker instance,
      Configuration configuration) {
    instance.configuration = configuration;
  }

  /**
   * The Named annotation marks which IdsStorage binding this field takes; the setter itself does
   * not check it and assigns whatever IdsStorage it is given.
   */
  @Named("PendingProcessedPushIdsStorage")
  @InjectedFieldSignature("com.elvevan.android.push_lite.MessageReceiverWorker.pushProcessedIdsStorage")
  public static void injectPushProcessedIdsStorage(MessageReceiverWorker instance,
      IdsStorage pushProcessedIdsStorage) {
    instance.pushProcessedIdsStorage = pushProcessedIdsStorage;
  }

  @InjectedFieldSignature("com.elvevan.android.push_lite.MessageReceiverWorker.syncController")
  public static void injectSyncController(MessageReceiverWorker instance,
      ISyncController syncController) {
    instance.syncController = syncController;
  }
}
