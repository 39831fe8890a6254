/*
 * Dagger factory that builds AccountDetailViewModel from six dependencies: the use case, the
 * composite use case, the operation view model API, the navigation dependencies, the balance cache
 * and the prefs manager. The providers are stored at construction and are only resolved inside
 * get(), which calls each provider once and passes the results to newInstance. The two create
 * overloads differ only in the provider type they accept: javax.inject providers are wrapped, and
 * Dagger's own providers are stored as given. Each get() call produces a new view model; whether
 * the dependencies themselves are shared depends on the providers passed in.
 */
package ru.melsarel.brs2.feature_account_detail.view_model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.PrefsManager;
import ru.melsarel.brs2.feature_account_detail.domain.AccountDetailCompositeUseCase;
import ru.melsarel.brs2.feature_account_detail.domain.AccountDetailUseCase;
import ru.melsarel.brs2.feature_account_detail.navigation.AccountDetailNavDependencies;
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache;
import ru.melsarel.brs2.feature_product_detail.presentation.view_model.operations.ProductOperationViewModelApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountDetailViewModel_Factory implements Factory<AccountDetailViewModel> {
  // Providers are held instead of values so that each dependency is fetched at get() time, not
  // when the factory is constructed.
  private final Provider<AccountDetailUseCase> accountDetailUseCaseProvider;

  private final Provider<AccountDetailCompositeUseCase> accountDetailCompositeUseCaseProvider;

  private final Provider<ProductOperationViewModelApi> operationViewModelProvider;

  private final Provider<AccountDetailNavDependencies> navigationProvider;

  private final Provider<BalanceCache> balanceCacheProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  public AccountDetailViewModel_Factory(Provider<AccountDetailUseCase> accountDetailUseCaseProvider,
      Provider<AccountDetailCompositeUseCase> accountDetailCompositeUseCaseProvider,
      Provider<ProductOperationViewModelApi> operationViewModelProvider,
      Provider<AccountDetailNavDependencies> navigationProvider,
      Provider<BalanceCache> balanceCacheProvider, Provider<PrefsManager> prefsManagerProvider) {
    this.accountDetailUseCaseProvider = accountDetailUseCaseProvider;
    this.accountDetailCompositeUseCaseProvider = accountDetailCompositeUseCaseProvider;
    this.operationViewModelProvider = operationViewModelProvider;
    this.navigationProvider = navigationProvider;
    this.balanceCacheProvider = balanceCacheProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public AccountDetailViewModel get() {
    // Provider order must match the view model constructor's parameter order; all six types
    // differ, so a swap fails to compile instead of silently mixing values.
    return newInstance(accountDetailUseCaseProvider.get(), accountDetailCompositeUseCaseProvider.get(), operationViewModelProvider.get(), navigationProvider.get(), balanceCacheProvider.get(), prefsManagerProvider.get());
  }

  public static AccountDetailViewModel_Factory create(
      javax.inject.Provider<AccountDetailUseCase> accountDetailUseCaseProvider,
      javax.inject.Provider<AccountDetailCompositeUseCase> accountDetailCompositeUseCaseProvider,
      javax.inject.Provider<ProductOperationViewModelApi> operationViewModelProvider,
      javax.inject.Provider<AccountDetailNavDependencies> navigationProvider,
      javax.inject.Provider<BalanceCache> balanceCacheProvider,
      javax.inject.Provider<PrefsManager> prefsManagerProvider) {
    // Each javax.inject provider is adapted to Dagger's Provider type through
    // Providers.asDaggerProvider before it is stored.
    return new AccountDetailViewModel_Factory(Providers.asDaggerProvider(accountDetailUseCaseProvider), Providers.asDaggerProvider(accountDetailCompositeUseCaseProvider), Providers.asDaggerProvider(operationViewModelProvider), Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(balanceCacheProvider), Providers.asDaggerProvider(prefsManagerProvider));
  }

  public static AccountDetailViewModel_Factory create(
      Provider<AccountDetailUseCase> accountDetailUseCaseProvider,
      Provider<AccountDetailCompositeUseCase> accountDetailCompositeUseCaseProvider,
      Provider<ProductOperationViewModelApi> operationViewModelProvider,
      Provider<AccountDetailNavDependencies> navigationProvider,
      Provider<BalanceCache> balanceCacheProvider, Provider<PrefsManager> prefsManagerProvider) {
    // Dagger providers need no adapting and are passed straight to the constructor.
    return new AccountDetailViewModel_Factory(accountDetailUseCaseProvider, accountDetailCompositeUseCaseProvider, operationViewModelProvider, navigationProvider, balanceCacheProvider, prefsManagerProvider);
  }

  public static AccountDetailViewModel newInstance(AccountDetailUseCase accountDetailUseCase,
      AccountDetailCompositeUseCase accountDetailCompositeUseCase,
      ProductOperationViewModelApi operationViewModel,
      AccountDetailNavDependencies navigation, BalanceCache balanceCache,
      PrefsManager prefsManager) {
    // newInstance is public and static, so callers that already hold the dependencies can build
    // the view model without going through providers.
    return new AccountDetailViewModel(accountDetailUseCase, accountDetailCompositeUseCase, operationViewModel, navigation, balanceCache, prefsManager);
  }
}
