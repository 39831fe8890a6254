/*
 * Dagger injector for the four fields declared in VoicePushAudioMessageWorker. create keeps one
 * provider per field. injectMembers asks each provider for a value and passes it to the matching
 * static inject* method, which assigns a single field. Those static methods can also be called on
 * their own to set one field.
 */
package com.elvevan.android.push_lite.voicepush;

import com.elvevan.android.push_lite.event.PushSettingsManager;
import com.elvevan.android.push_lite.notification.mapper.BundleToNotificationMapper;
import com.elvevan.android.push_lite.notification.mapper.PushMessagesToNotificationMapper;
import com.elvevan.android.push_lite.repo.push.local.AudioPushDataStorage;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Sets the worker's own fields; the DefaultCoWorker field is set by DefaultCoWorker_MembersInjector.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VoicePushAudioMessageWorker_MembersInjector implements MembersInjector<VoicePushAudioMessageWorker> {
  // One final provider per injected field, kept for the life of the injector and asked again on
  // each injectMembers call.
  private final Provider<PushSettingsManager> pushSettingsManagerProvider;

  private final Provider<AudioPushDataStorage> audioPushDataStorageProvider;

  private final Provider<BundleToNotificationMapper> bundleMapperProvider;

  private final Provider<PushMessagesToNotificationMapper> pushMapperProvider;

  // Private, so instances come only from create, which takes the providers in the same order.
  private VoicePushAudioMessageWorker_MembersInjector(Provider<PushSettingsManager> pushSettingsManagerProvider,
      Provider<AudioPushDataStorage> audioPushDataStorageProvider,
      Provider<BundleToNotificationMapper> bundleMapperProvider,
      Provider<PushMessagesToNotificationMapper> pushMapperProvider) {
    this.pushSettingsManagerProvider = pushSettingsManagerProvider;
    this.audioPushDataStorageProvider = audioPushDataStorageProvider;
    this.bundleMapperProvider = bundleMapperProvider;
    this.pushMapperProvider = pushMapperProvider;
  }

  public static MembersInjector<VoicePushAudioMessageWorker> create(Provider<PushSettingsManager> pushSettingsManagerProvider,
      Provider<AudioPushDataStorage> audioPushDataStorageProvider,
      Provider<BundleToNotificationMapper> bundleMapperProvider,
      Provider<PushMessagesToNotificationMapper> pushMapperProvider) {
    return new VoicePushAudioMessageWorker_MembersInjector(pushSettingsManagerProvider, audioPushDataStorageProvider, bundleMapperProvider, pushMapperProvider);
  }

  @Override
  public void injectMembers(VoicePushAudioMessageWorker instance) {
    // Fields are filled in this order. If a provider's get throws, the fields before it are
    // already set and the later ones stay unset.
    injectPushSettingsManager(instance, pushSettingsManagerProvider.get());
    injectAudioPushDataStorage(instance, audioPushDataStorageProvider.get());
    injectBundleMapper(instance, bundleMapperProvider.get());
    injectPushMapper(instance, pushMapperProvider.get());
  }

  // InjectedFieldSignature records which worker field this method fills; the method writes that
  // field directly.
  @InjectedFieldSignature("com.elvevan.android.push_lite.voicepush.VoicePushAudioMessageWorker.pushSettingsManager")
  public static void injectPushSettingsManager(VoicePushAudioMessageWorker instance, PushSettingsManager pushSettingsManager) {
    instance.pushSettingsManager = pushSettingsManager;
  }

  @InjectedFieldSignature("com.elvevan.android.push_lite.voicepush.VoicePushAudioMessageWorker.audioPushDataStorage")
  public static void injectAudioPushDataStorage(VoicePushAudioMessageWorker instance, AudioPushDataStorage audioPushDataStorage) {
    instance.audioPushDataStorage = audioPushDataStorage;
  }

  // The bundle mapper and the push-message mapper are separate bindings, each with its own
  // provider.
  @InjectedFieldSignature("com.elvevan.android.push_lite.voicepush.VoicePushAudioMessageWorker.bundleMapper")
  public static void injectBundleMapper(VoicePushAudioMessageWorker instance, BundleToNotificationMapper bundleMapper) {
    instance.bundleMapper = bundleMapper;
  }

  @InjectedFieldSignature("com.elvevan.android.push_lite.voicepush.VoicePushAudioMessageWorker.pushMapper")
  public static void injectPushMapper(VoicePushAudioMessageWorker instance, PushMessagesToNotificationMapper pushMapper) {
    instance.pushMapper = pushMapper;
  }
}
