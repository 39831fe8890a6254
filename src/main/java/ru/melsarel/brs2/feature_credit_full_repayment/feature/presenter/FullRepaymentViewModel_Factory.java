/*
 * Creates FullRepaymentViewModel instances for Dagger from a repository provider and a navigation
 * provider. DaggerFullRepaymentComponent passes it a memoized repository provider, so every view
 * model from that component shares one repository but is itself new on each get(). Each get()
 * resolves both providers and calls newInstance. The create overloads accept Dagger or
 * javax.inject providers.
 */
package ru.melsarel.brs2.feature_credit_full_repayment.feature.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_credit_full_repayment.feature.domain.create.FullRepaymentRepository;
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
public final class FullRepaymentViewModel_Factory implements Factory<FullRepaymentViewModel> {
  // Resolved on every get(). In DaggerFullRepaymentComponent it returns the single
  // DoubleCheck-held repository.
  private final Provider<FullRepaymentRepository> repositoryProvider;

  // Resolved on every get(), so navigation is read from the dependencies anew for each view model.
  private final Provider<FullRepaymentNavDependencies> navigationProvider;

  public FullRepaymentViewModel_Factory(Provider<FullRepaymentRepository> repositoryProvider,
      Provider<FullRepaymentNavDependencies> navigationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public FullRepaymentViewModel get() {
    // Arguments are resolved in constructor order: the repository first, then navigation.
    return newInstance(repositoryProvider.get(), navigationProvider.get());
  }

  public static FullRepaymentViewModel_Factory create(
      Provider<FullRepaymentRepository> repositoryProvider,
      Provider<FullRepaymentNavDependencies> navigationProvider) {
    return new FullRepaymentViewModel_Factory(repositoryProvider, navigationProvider);
  }

  public static FullRepaymentViewModel_Factory create(
      javax.inject.Provider<FullRepaymentRepository> repositoryProvider,
      javax.inject.Provider<FullRepaymentNavDependencies> navigationProvider) {
    // Converts javax.inject providers with Providers.asDaggerProvider before delegating to the
    // constructor.
    return new FullRepaymentViewModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(navigationProvider));
  }

  // Builds a view model directly from ready objects, with no provider lookup.
  public static FullRepaymentViewModel newInstance(FullRepaymentRepository repository,
      FullRepaymentNavDependencies navigation) {
    return new FullRepaymentViewModel(repository, navigation);
  }
}
