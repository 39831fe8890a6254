/*
 * Creates GetFastPaymentStateUseCase instances on demand by resolving a stored TransfersRepository
 * provider inside get() and handing the repository to newInstance.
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
public final class GetFastPaymentStateUseCase_Factory implements Factory<GetFastPaymentStateUseCase> {
  /**
   * Kept as a provider rather than a repository, so the lookup waits until get() and is repeated
   * on every call.
   */
  private final Provider<TransfersRepository> repositoryProvider;

  public GetFastPaymentStateUseCase_Factory(Provider<TransfersRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetFastPaymentStateUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetFastPaymentStateUseCase_Factory create(
      javax.inject.Provider<TransfersRepository> repositoryProvider) {
    return new GetFastPaymentStateUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  /**
   * Stores a dagger.internal.Provider without wrapping. There is no null check, so a null provider
   * fails only once get() runs.
   */
  public static GetFastPaymentStateUseCase_Factory create(
      Provider<TransfersRepository> repositoryProvider) {
    return new GetFastPaymentStateUseCase_Factory(repositoryProvider);
  }

  public static GetFastPaymentStateUseCase newInstance(TransfersRepository repository) {
    return new GetFastPaymentStateUseCase(repository);
  }
}
