/*
 * Creates SavingAccountDetailViewModel instances from eight dependencies: six use cases, the
 * navigation dependencies and a BalanceCache. The factory keeps one provider per dependency. get()
 * resolves all of them on every call before handing the values to newInstance, which invokes the
 * view model constructor, so each call yields a new view model. The two create overloads differ
 * only in whether the incoming providers are javax.inject ones that need wrapping.
 */
package ru.melsarel.brs2.feature_open_product_account.presentation.view_model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_open_product_account.domain.CreateAccountUseCase;
import ru.melsarel.brs2.feature_open_product_account.domain.GetTariffUseCase;
import ru.melsarel.brs2.feature_open_product_account.domain.OpenSavingAccountCreateUseCase;
import ru.melsarel.brs2.feature_open_product_account.domain.ProductListUseCase;
import ru.melsarel.brs2.feature_open_product_account.domain.RecycleClientProductRequestUseCase;
import ru.melsarel.brs2.feature_open_product_account.domain.SavingAccountDetailUseCase;
import ru.melsarel.brs2.feature_open_product_account.navigation.OpenProductAccountNavDependencies;
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavingAccountDetailViewModel_Factory implements Factory<SavingAccountDetailViewModel> {
  /**
   * Provider for the SavingAccountDetailUseCase, which becomes the view model's first constructor
   * argument.
   */
  private final Provider<SavingAccountDetailUseCase> accountDetailUseCaseProvider;

  /**
   * Provider of the ProductListUseCase, which the view model receives as its productSourceUseCase
   * argument.
   */
  private final Provider<ProductListUseCase> productSourceUseCaseProvider;

  private final Provider<CreateAccountUseCase> createAccountUseCaseProvider;

  private final Provider<OpenSavingAccountCreateUseCase> openSavingAccountCreateUseCaseProvider;

  private final Provider<GetTariffUseCase> getTariffUseCaseProvider;

  /**
   * Provider of RecycleClientProductRequestUseCase. The same use case type is also supplied to the
   * CurrentAccountDetailViewModel factory in this feature.
   */
  private final Provider<RecycleClientProductRequestUseCase> recycleClientProductRequestUseCaseProvider;

  private final Provider<OpenProductAccountNavDependencies> navigationProvider;

  /**
   * Provider of the BalanceCache from the payments help feature, which is passed last to the view
   * model.
   */
  private final Provider<BalanceCache> balanceCacheProvider;

  public SavingAccountDetailViewModel_Factory(
      Provider<SavingAccountDetailUseCase> accountDetailUseCaseProvider,
      Provider<ProductListUseCase> productSourceUseCaseProvider,
      Provider<CreateAccountUseCase> createAccountUseCaseProvider,
      Provider<OpenSavingAccountCreateUseCase> openSavingAccountCreateUseCaseProvider,
      Provider<GetTariffUseCase> getTariffUseCaseProvider,
      Provider<RecycleClientProductRequestUseCase> recycleClientProductRequestUseCaseProvider,
      Provider<OpenProductAccountNavDependencies> navigationProvider,
      Provider<BalanceCache> balanceCacheProvider) {
    this.accountDetailUseCaseProvider = accountDetailUseCaseProvider;
    this.productSourceUseCaseProvider = productSourceUseCaseProvider;
    this.createAccountUseCaseProvider = createAccountUseCaseProvider;
    this.openSavingAccountCreateUseCaseProvider = openSavingAccountCreateUseCaseProvider;
    this.getTariffUseCaseProvider = getTariffUseCaseProvider;
    this.recycleClientProductRequestUseCaseProvider = recycleClientProductRequestUseCaseProvider;
    this.navigationProvider = navigationProvider;
    this.balanceCacheProvider = balanceCacheProvider;
  }

  @Override
  public SavingAccountDetailViewModel get() {
    // Calls all eight providers in constructor-parameter order on every call. A use case bound
    // without a scope is therefore built anew for each view model, and a provider that throws
    // stops creation before the constructor runs.
    return newInstance(accountDetailUseCaseProvider.get(), productSourceUseCaseProvider.get(), createAccountUseCaseProvider.get(), openSavingAccountCreateUseCaseProvider.get(), getTariffUseCaseProvider.get(), recycleClientProductRequestUseCaseProvider.get(), navigationProvider.get(), balanceCacheProvider.get());
  }

  public static SavingAccountDetailViewModel_Factory create(
      javax.inject.Provider<SavingAccountDetailUseCase> accountDetailUseCaseProvider,
      javax.inject.Provider<ProductListUseCase> productSourceUseCaseProvider,
      javax.inject.Provider<CreateAccountUseCase> createAccountUseCaseProvider,
      javax.inject.Provider<OpenSavingAccountCreateUseCase> openSavingAccountCreateUseCaseProvider,
      javax.inject.Provider<GetTariffUseCase> getTariffUseCaseProvider,
      javax.inject.Provider<RecycleClientProductRequestUseCase> recycleClientProductRequestUseCaseProvider,
      javax.inject.Provider<OpenProductAccountNavDependencies> navigationProvider,
      javax.inject.Provider<BalanceCache> balanceCacheProvider) {
    // Wraps each of the eight javax.inject providers with Providers.asDaggerProvider, keeping the
    // same order as the constructor parameters.
    return new SavingAccountDetailViewModel_Factory(Providers.asDaggerProvider(accountDetailUseCaseProvider), Providers.asDaggerProvider(productSourceUseCaseProvider), Providers.asDaggerProvider(createAccountUseCaseProvider), Providers.asDaggerProvider(openSavingAccountCreateUseCaseProvider), Providers.asDaggerProvider(getTariffUseCaseProvider), Providers.asDaggerProvider(recycleClientProductRequestUseCaseProvider), Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(balanceCacheProvider));
  }

  public static SavingAccountDetailViewModel_Factory create(
      Provider<SavingAccountDetailUseCase> accountDetailUseCaseProvider,
      Provider<ProductListUseCase> productSourceUseCaseProvider,
      Provider<CreateAccountUseCase> createAccountUseCaseProvider,
      Provider<OpenSavingAccountCreateUseCase> openSavingAccountCreateUseCaseProvider,
      Provider<GetTariffUseCase> getTariffUseCaseProvider,
      Provider<RecycleClientProductRequestUseCase> recycleClientProductRequestUseCaseProvider,
      Provider<OpenProductAccountNavDependencies> navigationProvider,
      Provider<BalanceCache> balanceCacheProvider) {
    // Dagger-typed providers are stored as given, without wrapping.
    return new SavingAccountDetailViewModel_Factory(accountDetailUseCaseProvider, productSourceUseCaseProvider, createAccountUseCaseProvider, openSavingAccountCreateUseCaseProvider, getTariffUseCaseProvider, recycleClientProductRequestUseCaseProvider, navigationProvider, balanceCacheProvider);
  }

  /**
   * Constructs the view model directly from resolved values. Because get() relies on this method
   * to forward its arguments unchanged, the parameter order must stay in step with the
   * SavingAccountDetailViewModel constructor.
   */
  public static SavingAccountDetailViewModel newInstance(
      SavingAccountDetailUseCase accountDetailUseCase, ProductListUseCase productSourceUseCase,
      CreateAccountUseCase createAccountUseCase,
      OpenSavingAccountCreateUseCase openSavingAccountCreateUseCase,
      GetTariffUseCase getTariffUseCase,
      RecycleClientProductRequestUseCase recycleClientProductRequestUseCase,
      OpenProductAccountNavDependencies navigation, BalanceCache balanceCache) {
    // Argument order mirrors the parameter list: detail, product list, create account, open saving
    // account, tariff, recycle, navigation, then balance cache.
    return new SavingAccountDetailViewModel(accountDetailUseCase, productSourceUseCase, createAccountUseCase, openSavingAccountCreateUseCase, getTariffUseCase, recycleClientProductRequestUseCase, navigation, balanceCache);
  }
}
