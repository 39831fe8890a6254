/*
 * Produces TargetProductListUseCase, which needs two repositories: this feature's
 * CreditPaymentRepository and the PaymentHelpRepository from the payments help module. Each has
 * its own provider field. get() resolves both and forwards them to newInstance in that order. The
 * two create overloads build the factory from javax.inject or Dagger providers, wrapping each
 * javax.inject provider separately.
 */
package ru.elletix.feature_credit_payment.feature.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_payments_help.domain.PaymentHelpRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TargetProductListUseCase_Factory implements Factory<TargetProductListUseCase> {
  private final Provider<CreditPaymentRepository> repositoryProvider;

  private final Provider<PaymentHelpRepository> helpRepositoryProvider;

  public TargetProductListUseCase_Factory(Provider<CreditPaymentRepository> repositoryProvider,
      Provider<PaymentHelpRepository> helpRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.helpRepositoryProvider = helpRepositoryProvider;
  }

  @Override
  public TargetProductListUseCase get() {
    return newInstance(repositoryProvider.get(), helpRepositoryProvider.get());
  }

  public static TargetProductListUseCase_Factory create(
      javax.inject.Provider<CreditPaymentRepository> repositoryProvider,
      javax.inject.Provider<PaymentHelpRepository> helpRepositoryProvider) {
    // Each javax.inject provider is adapted on its own. The pairing stays as the constructor
    // expects, with the credit payment repository first and the help repository second.
    return new TargetProductListUseCase_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(helpRepositoryProvider));
  }

  public static TargetProductListUseCase_Factory create(
      Provider<CreditPaymentRepository> repositoryProvider,
      Provider<PaymentHelpRepository> helpRepositoryProvider) {
    return new TargetProductListUseCase_Factory(repositoryProvider, helpRepositoryProvider);
  }

  /**
   * Usable without any provider when both repositories are already at hand.
   */
  public static TargetProductListUseCase newInstance(CreditPaymentRepository repository,
      PaymentHelpRepository helpRepository) {
    return new TargetProductListUseCase(repository, helpRepository);
  }
}
