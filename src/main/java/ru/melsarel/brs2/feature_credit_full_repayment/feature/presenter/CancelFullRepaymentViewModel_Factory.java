/*
 * Creates CancelFullRepaymentViewModel instances for Dagger from two providers, one for the cancel
 * repository and one for navigation. Each get() resolves both providers and passes them to
 * newInstance, which calls the constructor, so nothing is cached here. Whether callers share a
 * repository depends only on what the supplied repository provider returns. The static create
 * overloads accept either Dagger or javax.inject providers.
 */
package ru.melsarel.brs2.feature_credit_full_repayment.feature.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_credit_full_repayment.feature.domain.cancel.CancelFullRepaymentRepository;
import ru.melsarel.brs2.feature_credit_full_repayment.feature.navigation.FullRepaymentNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CancelFullRepaymentViewModel_Factory implements Factory<CancelFullRepaymentViewModel> {
  // Queried on every get(). If it is memoized, all view models from this factory share one
  // repository.
  private final Provider<CancelFullRepaymentRepository> repositoryProvider;

  // Also queried on every get(), after the repository provider.
  private final Provider<FullRepaymentNavDependencies> navigationProvider;

  public CancelFullRepaymentViewModel_Factory(
      Provider<CancelFullRepaymentRepository> repositoryProvider,
      Provider<FullRepaymentNavDependencies> navigationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public CancelFullRepaymentViewModel get() {
    // The repository is resolved before navigation, matching the constructor's parameter order.
    return newInstance(repositoryProvider.get(), navigationProvider.get());
  }

  public static CancelFullRepaymentViewModel_Factory create(
      Provider<CancelFullRepaymentRepository> repositoryProvider,
      Provider<FullRepaymentNavDependencies> navigationProvider) {
    return new CancelFullRepaymentViewModel_Factory(repositoryProvider, navigationProvider);
  }

  // Wraps javax.inject providers with Providers.asDaggerProvider so they plug into the same
  // constructor.
  public static CancelFullRepaymentViewModel_Factory create(
      javax.inject.Provider<CancelFullRepaymentRepository> repositoryProvider,
      javax.inject.Provider<FullRepaymentNavDependencies> navigationProvider) {
    return new CancelFullRepaymentViewModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(navigationProvider));
  }

  // Static constructor call that lets callers holding ready objects skip the providers entirely.
  public static CancelFullRepaymentViewModel newInstance(CancelFullRepaymentRepository repository,
      FullRepaymentNavDependencies navigation) {
    return new CancelFullRepaymentViewModel(repository, navigation);
  }
}
