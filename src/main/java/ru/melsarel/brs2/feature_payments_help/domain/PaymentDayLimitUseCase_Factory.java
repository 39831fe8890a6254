/*
 * Produces PaymentDayLimitUseCase instances for the injection graph. get resolves the repository
 * provider and passes the repository to newInstance, which calls the use case constructor.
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
public final class PaymentDayLimitUseCase_Factory implements Factory<PaymentDayLimitUseCase> {
  // The only dependency; no code but get reads it.
  private final Provider<PaymentHelpRepository> repositoryProvider;

  public PaymentDayLimitUseCase_Factory(Provider<PaymentHelpRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PaymentDayLimitUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  // Wraps the javax.inject provider with Providers.asDaggerProvider before storing it, so get sees
  // only Dagger's Provider type.
  public static PaymentDayLimitUseCase_Factory create(
      javax.inject.Provider<PaymentHelpRepository> repositoryProvider) {
    return new PaymentDayLimitUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static PaymentDayLimitUseCase_Factory create(
      Provider<PaymentHelpRepository> repositoryProvider) {
    return new PaymentDayLimitUseCase_Factory(repositoryProvider);
  }

  // Any change to the use case constructor's parameters must be mirrored here and in get.
  public static PaymentDayLimitUseCase newInstance(PaymentHelpRepository repository) {
    return new PaymentDayLimitUseCase(repository);
  }
}
