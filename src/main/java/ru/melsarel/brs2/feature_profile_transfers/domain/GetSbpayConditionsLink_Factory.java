/*
 * Makes GetSbpayConditionsLink objects for Dagger. Each get() call pulls a TransfersRepository
 * from the stored provider and builds a fresh GetSbpayConditionsLink around it via newInstance.
 */
package ru.melsarel.brs2.feature_profile_transfers.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetSbpayConditionsLink_Factory implements Factory<GetSbpayConditionsLink> {
  private final Provider<TransfersRepository> repositoryProvider;

  /**
   * Called by the create overloads. The provider is stored unchecked and is not resolved until
   * get().
   */
  public GetSbpayConditionsLink_Factory(Provider<TransfersRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSbpayConditionsLink get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetSbpayConditionsLink_Factory create(
      javax.inject.Provider<TransfersRepository> repositoryProvider) {
    return new GetSbpayConditionsLink_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetSbpayConditionsLink_Factory create(
      Provider<TransfersRepository> repositoryProvider) {
    return new GetSbpayConditionsLink_Factory(repositoryProvider);
  }

  /**
   * Direct constructor path for callers that already hold a repository. get() funnels through it,
   * so changing the constructor's arguments means changing this method too.
   */
  public static GetSbpayConditionsLink newInstance(TransfersRepository repository) {
    return new GetSbpayConditionsLink(repository);
  }
}
