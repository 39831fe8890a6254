/*
 * Builds GetPaymentFromAutoPayEnableUseCase objects for the dependency graph. A
 * PaymentHelpRepository provider kept from construction is resolved each time get() runs, and the
 * repository is passed to newInstance, which creates the use case. The two create overloads differ
 * only in accepting a javax.inject or a dagger.internal provider.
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
public final class GetPaymentFromAutoPayEnableUseCase_Factory implements Factory<GetPaymentFromAutoPayEnableUseCase> {
  private final Provider<PaymentHelpRepository> repositoryProvider;

  public GetPaymentFromAutoPayEnableUseCase_Factory(
      Provider<PaymentHelpRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPaymentFromAutoPayEnableUseCase get() {
    // The provider is resolved inside get() rather than in the constructor, so building the
    // factory does not yet create a repository, and each call asks for one again.
    return newInstance(repositoryProvider.get());
  }

  public static GetPaymentFromAutoPayEnableUseCase_Factory create(
      javax.inject.Provider<PaymentHelpRepository> repositoryProvider) {
    return new GetPaymentFromAutoPayEnableUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetPaymentFromAutoPayEnableUseCase_Factory create(
      Provider<PaymentHelpRepository> repositoryProvider) {
    return new GetPaymentFromAutoPayEnableUseCase_Factory(repositoryProvider);
  }

  public static GetPaymentFromAutoPayEnableUseCase newInstance(PaymentHelpRepository repository) {
    return new GetPaymentFromAutoPayEnableUseCase(repository);
  }
}
