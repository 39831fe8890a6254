/*
 * Supplies PayeeFormInfoUseCase objects built around a PaymentsRepository; each get() asks the
 * stored provider for the repository and constructs a new use case, so no instance is reused by
 * this class.
 */
package ru.melsarel.brs2.feature_payments.feature.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_payments.feature.data.PaymentsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PayeeFormInfoUseCase_Factory implements Factory<PayeeFormInfoUseCase> {
  // Not queried until get() runs, so building the factory does not yet touch the repository.
  private final Provider<PaymentsRepository> repositoryProvider;

  public PayeeFormInfoUseCase_Factory(Provider<PaymentsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PayeeFormInfoUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static PayeeFormInfoUseCase_Factory create(
      javax.inject.Provider<PaymentsRepository> repositoryProvider) {
    // Converts a javax.inject.Provider via Providers.asDaggerProvider so that it matches the
    // stored field type.
    return new PayeeFormInfoUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static PayeeFormInfoUseCase_Factory create(
      Provider<PaymentsRepository> repositoryProvider) {
    return new PayeeFormInfoUseCase_Factory(repositoryProvider);
  }

  public static PayeeFormInfoUseCase newInstance(PaymentsRepository repository) {
    // Usable without any provider when the caller already has a repository.
    return new PayeeFormInfoUseCase(repository);
  }
}
