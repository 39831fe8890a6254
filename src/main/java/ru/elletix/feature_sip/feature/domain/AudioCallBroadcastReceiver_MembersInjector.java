/*
 * Supplies an AudioCallBroadcastReceiver that already exists with its MelbevexManager through the
 * receiver's setter, because the receiver is not built by this class. Either create overload ends
 * in the same stored provider; injectMembers reads that provider once per call and hands the value
 * to the static setter helper, which a caller holding a manager can also use directly.
 */
package ru.elletix.feature_sip.feature.domain;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AudioCallBroadcastReceiver_MembersInjector implements MembersInjector<AudioCallBroadcastReceiver> {
  /**
   * Read on every injectMembers call rather than at construction, so the manager is resolved only
   * when a receiver is actually injected.
   */
  private final Provider<MelbevexManager> melbevexManagerProvider;

  public AudioCallBroadcastReceiver_MembersInjector(
      Provider<MelbevexManager> melbevexManagerProvider) {
    this.melbevexManagerProvider = melbevexManagerProvider;
  }

  public static MembersInjector<AudioCallBroadcastReceiver> create(
      Provider<MelbevexManager> melbevexManagerProvider) {
    return new AudioCallBroadcastReceiver_MembersInjector(melbevexManagerProvider);
  }

  public static MembersInjector<AudioCallBroadcastReceiver> create(
      javax.inject.Provider<MelbevexManager> melbevexManagerProvider) {
    return new AudioCallBroadcastReceiver_MembersInjector(Providers.asDaggerProvider(melbevexManagerProvider));
  }

  @Override
  public void injectMembers(AudioCallBroadcastReceiver instance) {
    injectSetMelbevexManager(instance, melbevexManagerProvider.get());
  }

  public static void injectSetMelbevexManager(AudioCallBroadcastReceiver instance,
      MelbevexManager melbevexManager) {
    instance.setMelbevexManager(melbevexManager);
  }
}
