/*
 * Creates PartRepaymentCancelViewModel instances from a cancel-repository provider and a
 * navigation provider, following the same pattern as EarlyPaymentViewModel_Factory. Each get
 * resolves both providers, repository first, and passes them to newInstance, so nothing is cached
 * and each call returns a new view model. Whether instances share a repository depends on the
 * provider supplied. The create overloads accept either javax or Dagger providers, adapting the
 * javax ones.
 */
package ru.melsarel.brs2.feature_credit_detail_early_payment.feature.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_credit_detail_early_payment.feature.domain.PartRepaymentCancelRepository;
import ru.melsarel.brs2.feature_credit_detail_early_payment.feature.navigation.EarlyPaymentNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PartRepaymentCancelViewModel_Factory implements Factory<PartRepaymentCancelViewModel> {
  private final Provider<PartRepaymentCancelRepository> repositoryProvider;

  private final Provider<EarlyPaymentNavDependencies> navigationProvider;

  public PartRepaymentCancelViewModel_Factory(
      Provider<PartRepaymentCancelRepository> repositoryProvider,
      Provider<EarlyPaymentNavDependencies> navigationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public PartRepaymentCancelViewModel get() {
    // Both providers are resolved on every call, so a provider that builds new objects yields a
    // new dependency per view model.
    return newInstance(repositoryProvider.get(), navigationProvider.get());
  }

  public static PartRepaymentCancelViewModel_Factory create(
      javax.inject.Provider<PartRepaymentCancelRepository> repositoryProvider,
      javax.inject.Provider<EarlyPaymentNavDependencies> navigationProvider) {
    return new PartRepaymentCancelViewModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(navigationProvider));
  }

  public static PartRepaymentCancelViewModel_Factory create(
      Provider<PartRepaymentCancelRepository> repositoryProvider,
      Provider<EarlyPaymentNavDependencies> navigationProvider) {
    return new PartRepaymentCancelViewModel_Factory(repositoryProvider, navigationProvider);
  }

  // Performs no null checks of its own; it passes both arguments straight to the view-model
  // constructor.
  public static PartRepaymentCancelViewModel newInstance(PartRepaymentCancelRepository repository,
      EarlyPaymentNavDependencies navigation) {
    return new PartRepaymentCancelViewModel(repository, navigation);
  }
}
