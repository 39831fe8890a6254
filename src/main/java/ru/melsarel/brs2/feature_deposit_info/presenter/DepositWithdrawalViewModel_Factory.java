/*
 * Builds DepositWithdrawalViewModel objects for Dagger from a DepositInfoRepository provider and a
 * DepositInfoNavDependencies provider. get() reads both providers, repository first, and passes
 * the results to newInstance, which constructs a new view model each time.
 */
package ru.melsarel.brs2.feature_deposit_info.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_deposit_info.domain.DepositInfoRepository;
import ru.melsarel.brs2.feature_deposit_info.navigation.DepositInfoNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DepositWithdrawalViewModel_Factory implements Factory<DepositWithdrawalViewModel> {
  private final Provider<DepositInfoRepository> repositoryProvider;

  /**
   * Yields the navigation dependencies that the view model receives as its second argument.
   */
  private final Provider<DepositInfoNavDependencies> navigationProvider;

  public DepositWithdrawalViewModel_Factory(Provider<DepositInfoRepository> repositoryProvider,
      Provider<DepositInfoNavDependencies> navigationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public DepositWithdrawalViewModel get() {
    return newInstance(repositoryProvider.get(), navigationProvider.get());
  }

  /**
   * Wraps javax.inject providers with Providers.asDaggerProvider. The overload below takes Dagger
   * providers and skips the wrapping.
   */
  public static DepositWithdrawalViewModel_Factory create(
      javax.inject.Provider<DepositInfoRepository> repositoryProvider,
      javax.inject.Provider<DepositInfoNavDependencies> navigationProvider) {
    return new DepositWithdrawalViewModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(navigationProvider));
  }

  public static DepositWithdrawalViewModel_Factory create(
      Provider<DepositInfoRepository> repositoryProvider,
      Provider<DepositInfoNavDependencies> navigationProvider) {
    return new DepositWithdrawalViewModel_Factory(repositoryProvider, navigationProvider);
  }

  /**
   * Can be called with ready values to build the view model without any providers.
   */
  public static DepositWithdrawalViewModel newInstance(DepositInfoRepository repository,
      DepositInfoNavDependencies navigation) {
    return new DepositWithdrawalViewModel(repository, navigation);
  }
}
