/*
 * Supplies GetFastPaymentTargetClientUseCase instances built from one TransferByPhoneRepository
 * provider. The provider is stored when the factory is created, and each get call reads it through
 * repositoryProvider.get() and passes the result to newInstance.
 */
package ru.melsarel.brs2.feature_transfer_by_phone.feature.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetFastPaymentTargetClientUseCase_Factory implements Factory<GetFastPaymentTargetClientUseCase> {
  private final Provider<TransferByPhoneRepository> repositoryProvider;

  public GetFastPaymentTargetClientUseCase_Factory(Provider<TransferByPhoneRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetFastPaymentTargetClientUseCase get() {
    // Builds a new use case on every call. Whether the repository is shared between calls depends
    // only on the provider that was passed in.
    return newInstance(repositoryProvider.get());
  }

  public static GetFastPaymentTargetClientUseCase_Factory create(
      javax.inject.Provider<TransferByPhoneRepository> repositoryProvider) {
    // Overload for javax.inject providers. The provider is converted with
    // Providers.asDaggerProvider, so the field keeps one type.
    return new GetFastPaymentTargetClientUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetFastPaymentTargetClientUseCase_Factory create(
      Provider<TransferByPhoneRepository> repositoryProvider) {
    return new GetFastPaymentTargetClientUseCase_Factory(repositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository and need no provider.
   */
  public static GetFastPaymentTargetClientUseCase newInstance(TransferByPhoneRepository repository) {
    return new GetFastPaymentTargetClientUseCase(repository);
  }
}
