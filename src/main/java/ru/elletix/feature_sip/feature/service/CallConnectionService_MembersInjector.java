/*
 * Sets the MelbevexManager on a CallConnectionService that is created outside this class, through
 * the service's setter. The provider is kept from construction and read only when injectMembers
 * runs. The static helper performs the same assignment for a caller that already holds a manager.
 */
package ru.elletix.feature_sip.feature.service;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import ru.elletix.feature_sip.feature.domain.MelbevexManager;

@QualifierMetadata
@DaggerGenerated
public final class CallConnectionService_MembersInjector implements MembersInjector<CallConnectionService> {
  private final Provider<MelbevexManager> melbevexManagerProvider;

  public CallConnectionService_MembersInjector(
      Provider<MelbevexManager> melbevexManagerProvider) {
    this.melbevexManagerProvider = melbevexManagerProvider;
  }

  public static MembersInjector<CallConnectionService> create(
      Provider<MelbevexManager> melbevexManagerProvider) {
    return new CallConnectionService_MembersInjector(melbevexManagerProvider);
  }

  public static MembersInjector<CallConnectionService> create(
      javax.inject.Provider<MelbevexManager> melbevexManagerProvider) {
    return new CallConnectionService_MembersInjector(Providers.asDaggerProvider(melbevexManagerProvider));
  }

  /**
   * Each call reads the provider again, so injecting the same service twice may replace its
   * manager with a different instance if the provider is unscoped.
   */
  @Override
  public void injectMembers(CallConnectionService instance) {
    injectSetMelbevexManager(instance, melbevexManagerProvider.get());
  }

  public static void injectSetMelbevexManager(CallConnectionService instance,
      MelbevexManager melbevexManager) {
    instance.setMelbevexManager(melbevexManager);
  }
}
