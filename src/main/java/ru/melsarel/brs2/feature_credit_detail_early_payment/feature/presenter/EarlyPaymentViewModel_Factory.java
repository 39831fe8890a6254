/*
 * Creates EarlyPaymentViewModel instances from a repository provider and a navigation provider.
 * Each get resolves both providers, repository first and then navigation, and hands the results to
 * newInstance, so this factory caches nothing. Whether the repository is shared depends on the
 * provider passed in. In the component in this document it is DoubleCheck-wrapped, so every view
 * model receives the same repository. The create overloads differ only in whether javax providers
 * must first be adapted to Dagger providers.
 */
package ru.melsarel.brs2.feature_credit_detail_early_payment.feature.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_credit_detail_early_payment.feature.domain.PartRepaymentRepository;
import ru.melsarel.brs2.feature_credit_detail_early_payment.feature.navigation.EarlyPaymentNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EarlyPaymentViewModel_Factory implements Factory<EarlyPaymentViewModel> {
  private final Provider<PartRepaymentRepository> repositoryProvider;

  private final Provider<EarlyPaymentNavDependencies> navigationProvider;

  public EarlyPaymentViewModel_Factory(Provider<PartRepaymentRepository> repositoryProvider,
      Provider<EarlyPaymentNavDependencies> navigationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public EarlyPaymentViewModel get() {
    return newInstance(repositoryProvider.get(), navigationProvider.get());
  }

  // Accepts javax providers and adapts each before delegating to the constructor.
  public static EarlyPaymentViewModel_Factory create(
      javax.inject.Provider<PartRepaymentRepository> repositoryProvider,
      javax.inject.Provider<EarlyPaymentNavDependencies> navigationProvider) {
    return new EarlyPaymentViewModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(navigationProvider));
  }

  public static EarlyPaymentViewModel_Factory create(
      Provider<PartRepaymentRepository> repositoryProvider,
      Provider<EarlyPaymentNavDependencies> navigationProvider) {
    return new EarlyPaymentViewModel_Factory(repositoryProvider, navigationProvider);
  }

  // Performs no null checks of its own; it passes both arguments straight to the view-model
  // constructor.
  public static EarlyPaymentViewModel newInstance(PartRepaymentRepository repository,
      EarlyPaymentNavDependencies navigation) {
    return new EarlyPaymentViewModel(repository, navigation);
  }
}
