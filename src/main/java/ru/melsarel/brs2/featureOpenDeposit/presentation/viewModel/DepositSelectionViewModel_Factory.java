/*
 * Creates DepositSelectionViewModel objects from seven providers: navigation dependencies, product
 * list, offer list, offer info and offer filter use cases, deposit creation and a balance cache. A
 * factory is made through either create overload or the constructor, which only store the
 * providers. Every get call queries all seven providers and forwards the results to the static
 * newInstance, which invokes the view model constructor. Here navigation comes first in every
 * parameter list, unlike DepositOfferDetailViewModel_Factory where it is sixth, so arguments
 * cannot be copied between the two in the same order.
 */
package ru.melsarel.brs2.featureOpenDeposit.presentation.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.featureOpenDeposit.domain.GetDepositOfferFilterUseCase;
import ru.melsarel.brs2.featureOpenDeposit.domain.GetDepositOfferInfoUseCase;
import ru.melsarel.brs2.featureOpenDeposit.domain.GetDepositOffersUseCase;
import ru.melsarel.brs2.featureOpenDeposit.domain.OpenDepositCreateUseCase;
import ru.melsarel.brs2.featureOpenDeposit.domain.ProductListUseCase;
import ru.melsarel.brs2.featureOpenDeposit.navigation.OpenDepositNavDependencies;
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DepositSelectionViewModel_Factory implements Factory<DepositSelectionViewModel> {
  /**
   * Like the other provider fields, read only in get, once for each view model created.
   */
  private final Provider<OpenDepositNavDependencies> navigationProvider;

  private final Provider<ProductListUseCase> productListUseCaseProvider;

  private final Provider<GetDepositOffersUseCase> getDepositOffersUseCaseProvider;

  private final Provider<GetDepositOfferInfoUseCase> getDepositOfferInfoUseCaseProvider;

  private final Provider<GetDepositOfferFilterUseCase> getDepositOfferFilterUseCaseProvider;

  private final Provider<OpenDepositCreateUseCase> openDepositCreateUseCaseProvider;

  private final Provider<BalanceCache> balanceCacheProvider;

  /**
   * Assigns each provider to its field without validation; a null provider causes a failure only
   * at the next get.
   */
  public DepositSelectionViewModel_Factory(Provider<OpenDepositNavDependencies> navigationProvider,
      Provider<ProductListUseCase> productListUseCaseProvider,
      Provider<GetDepositOffersUseCase> getDepositOffersUseCaseProvider,
      Provider<GetDepositOfferInfoUseCase> getDepositOfferInfoUseCaseProvider,
      Provider<GetDepositOfferFilterUseCase> getDepositOfferFilterUseCaseProvider,
      Provider<OpenDepositCreateUseCase> openDepositCreateUseCaseProvider,
      Provider<BalanceCache> balanceCacheProvider) {
    this.navigationProvider = navigationProvider;
    this.productListUseCaseProvider = productListUseCaseProvider;
    this.getDepositOffersUseCaseProvider = getDepositOffersUseCaseProvider;
    this.getDepositOfferInfoUseCaseProvider = getDepositOfferInfoUseCaseProvider;
    this.getDepositOfferFilterUseCaseProvider = getDepositOfferFilterUseCaseProvider;
    this.openDepositCreateUseCaseProvider = openDepositCreateUseCaseProvider;
    this.balanceCacheProvider = balanceCacheProvider;
  }

  @Override
  public DepositSelectionViewModel get() {
    // Argument order matches newInstance: navigation, product list, offers, offer info, offer
    // filter, create, balance cache. Providers are asked left to right, so if one throws, the
    // earlier ones have already been queried and nothing is returned.
    return newInstance(navigationProvider.get(), productListUseCaseProvider.get(), getDepositOffersUseCaseProvider.get(), getDepositOfferInfoUseCaseProvider.get(), getDepositOfferFilterUseCaseProvider.get(), openDepositCreateUseCaseProvider.get(), balanceCacheProvider.get());
  }

  /**
   * Passes Dagger providers to the constructor unchanged and in the same order.
   */
  public static DepositSelectionViewModel_Factory create(
      Provider<OpenDepositNavDependencies> navigationProvider,
      Provider<ProductListUseCase> productListUseCaseProvider,
      Provider<GetDepositOffersUseCase> getDepositOffersUseCaseProvider,
      Provider<GetDepositOfferInfoUseCase> getDepositOfferInfoUseCaseProvider,
      Provider<GetDepositOfferFilterUseCase> getDepositOfferFilterUseCaseProvider,
      Provider<OpenDepositCreateUseCase> openDepositCreateUseCaseProvider,
      Provider<BalanceCache> balanceCacheProvider) {
    return new DepositSelectionViewModel_Factory(navigationProvider, productListUseCaseProvider, getDepositOffersUseCaseProvider, getDepositOfferInfoUseCaseProvider, getDepositOfferFilterUseCaseProvider, openDepositCreateUseCaseProvider, balanceCacheProvider);
  }

  /**
   * Same as the other create but for javax.inject.Provider arguments, each adapted with
   * Providers.asDaggerProvider; the two overloads differ only in parameter types.
   */
  public static DepositSelectionViewModel_Factory create(
      javax.inject.Provider<OpenDepositNavDependencies> navigationProvider,
      javax.inject.Provider<ProductListUseCase> productListUseCaseProvider,
      javax.inject.Provider<GetDepositOffersUseCase> getDepositOffersUseCaseProvider,
      javax.inject.Provider<GetDepositOfferInfoUseCase> getDepositOfferInfoUseCaseProvider,
      javax.inject.Provider<GetDepositOfferFilterUseCase> getDepositOfferFilterUseCaseProvider,
      javax.inject.Provider<OpenDepositCreateUseCase> openDepositCreateUseCaseProvider,
      javax.inject.Provider<BalanceCache> balanceCacheProvider) {
    return new DepositSelectionViewModel_Factory(Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(productListUseCaseProvider), Providers.asDaggerProvider(getDepositOffersUseCaseProvider), Providers.asDaggerProvider(getDepositOfferInfoUseCaseProvider), Providers.asDaggerProvider(getDepositOfferFilterUseCaseProvider), Providers.asDaggerProvider(openDepositCreateUseCaseProvider), Providers.asDaggerProvider(balanceCacheProvider));
  }

  /**
   * Direct construction path for callers with ready objects; it performs no checks before calling
   * the view model constructor.
   */
  public static DepositSelectionViewModel newInstance(OpenDepositNavDependencies dependencies,
      ProductListUseCase pluc, GetDepositOffersUseCase gdouc, GetDepositOfferInfoUseCase gdoiuc,
      GetDepositOfferFilterUseCase gdofuc, OpenDepositCreateUseCase odcuc, BalanceCache cache) {
    return new DepositSelectionViewModel(dependencies, pluc, gdouc, gdoiuc, gdofuc, odcuc, cache);
  }
}
