/*
 * Supplies RegularTransferDetailUseCase instances to dependency injection. Each time get is
 * called, it turns a PaymentHelpRepository provider into a new use case via newInstance.
 */
package ru.melsarel.brs2.feature_payments_help.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegularTransferDetailUseCase_Factory implements Factory<RegularTransferDetailUseCase> {
  // Stored as given; resolving it is deferred to get.
  private final Provider<PaymentHelpRepository> repositoryProvider;

  public RegularTransferDetailUseCase_Factory(Provider<PaymentHelpRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  // If the repository provider throws, no use case is built and the exception reaches the caller
  // of get.
  @Override
  public RegularTransferDetailUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static RegularTransferDetailUseCase_Factory create(
      javax.inject.Provider<PaymentHelpRepository> repositoryProvider) {
    return new RegularTransferDetailUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  // Passes the Dagger provider straight to the constructor.
  public static RegularTransferDetailUseCase_Factory create(
      Provider<PaymentHelpRepository> repositoryProvider) {
    return new RegularTransferDetailUseCase_Factory(repositoryProvider);
  }

  // Constructs the use case from a repository that is already resolved.
  public static RegularTransferDetailUseCase newInstance(PaymentHelpRepository repository) {
    return new RegularTransferDetailUseCase(repository);
  }
}
