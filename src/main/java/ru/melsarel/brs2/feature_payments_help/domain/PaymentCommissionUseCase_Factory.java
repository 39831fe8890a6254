/*
 * Creates PaymentCommissionUseCase objects for injection, resolving one PaymentHelpRepository from
 * its provider on each get call and wrapping it in a new use case.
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
public final class PaymentCommissionUseCase_Factory implements Factory<PaymentCommissionUseCase> {
  private final Provider<PaymentHelpRepository> repositoryProvider;

  public PaymentCommissionUseCase_Factory(Provider<PaymentHelpRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  // Nothing is cached here: two get calls give two distinct use case objects.
  @Override
  public PaymentCommissionUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static PaymentCommissionUseCase_Factory create(
      javax.inject.Provider<PaymentHelpRepository> repositoryProvider) {
    return new PaymentCommissionUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  // Takes a provider that already has Dagger's type and passes it through unchanged, unlike the
  // javax.inject overload above.
  public static PaymentCommissionUseCase_Factory create(
      Provider<PaymentHelpRepository> repositoryProvider) {
    return new PaymentCommissionUseCase_Factory(repositoryProvider);
  }

  // Builds the use case straight from a ready repository, skipping providers; get delegates here.
  public static PaymentCommissionUseCase newInstance(PaymentHelpRepository repository) {
    return new PaymentCommissionUseCase(repository);
  }
}
