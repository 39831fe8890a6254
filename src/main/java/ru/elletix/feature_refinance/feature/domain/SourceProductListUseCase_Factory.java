/*
 * Produces SourceProductListUseCase instances for Dagger from two repository providers. One
 * supplies a RefinanceRepository, the other a PaymentHelpRepository, the type
 * RefinanceModule_Companion_ProviderPaymentsHelpRepositoryFactory produces. get() resolves both in
 * that order and hands them to newInstance, which calls the constructor. The create overloads
 * adapt javax.inject providers or take Dagger ones directly.
 */
package ru.elletix.feature_refinance.feature.domain;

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
public final class SourceProductListUseCase_Factory implements Factory<SourceProductListUseCase> {
  /**
   * Provides the refinance repository, passed as the first constructor argument.
   */
  private final Provider<RefinanceRepository> repositoryProvider;

  /**
   * Provides the payments help repository, passed second; the two fields have different types and
   * cannot be swapped.
   */
  private final Provider<PaymentHelpRepository> repositoryPaymentProvider;

  public SourceProductListUseCase_Factory(Provider<RefinanceRepository> repositoryProvider,
      Provider<PaymentHelpRepository> repositoryPaymentProvider) {
    this.repositoryProvider = repositoryProvider;
    this.repositoryPaymentProvider = repositoryPaymentProvider;
  }

  @Override
  public SourceProductListUseCase get() {
    // Both providers are queried on each call, refinance first, and a separate use case results
    // every time.
    return newInstance(repositoryProvider.get(), repositoryPaymentProvider.get());
  }

  public static SourceProductListUseCase_Factory create(
      javax.inject.Provider<RefinanceRepository> repositoryProvider,
      javax.inject.Provider<PaymentHelpRepository> repositoryPaymentProvider) {
    // Wraps each javax.inject provider separately with Providers.asDaggerProvider and keeps the
    // argument order.
    return new SourceProductListUseCase_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(repositoryPaymentProvider));
  }

  public static SourceProductListUseCase_Factory create(
      Provider<RefinanceRepository> repositoryProvider,
      Provider<PaymentHelpRepository> repositoryPaymentProvider) {
    return new SourceProductListUseCase_Factory(repositoryProvider, repositoryPaymentProvider);
  }

  public static SourceProductListUseCase newInstance(RefinanceRepository repository,
      PaymentHelpRepository repositoryPayment) {
    // Static path for callers already holding both repositories; the arguments follow the same
    // order as the providers.
    return new SourceProductListUseCase(repository, repositoryPayment);
  }
}
