/*
 * Builds DepositOfferDetailViewModel objects from seven providers covering deposit-offer use
 * cases, product and deposit lists, deposit creation, navigation and a balance cache. Either
 * create overload stores the providers in a new factory. Each get call then pulls one value from
 * every provider and passes them, in a fixed order, to the static newInstance, which calls the
 * view model constructor. newInstance can also be called directly with objects the caller already
 * holds.
 */
package ru.melsarel.brs2.featureOpenDeposit.presentation.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.featureOpenDeposit.domain.AllDepositsUseCase;
import ru.melsarel.brs2.featureOpenDeposit.domain.DepositOfferCalculateCompositeUseCase;
import ru.melsarel.brs2.featureOpenDeposit.domain.DepositOfferCompositeUseCase;
import ru.melsarel.brs2.featureOpenDeposit.domain.OpenDepositCreateUseCase;
import ru.melsarel.brs2.featureOpenDeposit.domain.ProductListUseCase;
import ru.melsarel.brs2.featureOpenDeposit.navigation.OpenDepositNavDependencies;
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DepositOfferDetailViewModel_Factory implements Factory<DepositOfferDetailViewModel> {
  /**
   * Each provider field is read only in get, once per view model built; whether view models share
   * a dependency depends on what each provider returns.
   */
  private final Provider<DepositOfferCompositeUseCase> depositOfferCompositeUseCaseProvider;

  private final Provider<DepositOfferCalculateCompositeUseCase> depositOfferCalculateCompositeUseCaseProvider;

  private final Provider<ProductListUseCase> productListUseCaseProvider;

  private final Provider<OpenDepositCreateUseCase> openDepositCreateUseCaseProvider;

  private final Provider<AllDepositsUseCase> allDepositsUseCaseProvider;

  private final Provider<OpenDepositNavDependencies> navigationProvider;

  private final Provider<BalanceCache> balanceCacheProvider;

  /**
   * Stores the providers as given, with no null checks; a null provider fails only when get calls
   * it.
   */
  public DepositOfferDetailViewModel_Factory(
      Provider<DepositOfferCompositeUseCase> depositOfferCompositeUseCaseProvider,
      Provider<DepositOfferCalculateCompositeUseCase> depositOfferCalculateCompositeUseCaseProvider,
      Provider<ProductListUseCase> productListUseCaseProvider,
      Provider<OpenDepositCreateUseCase> openDepositCreateUseCaseProvider,
      Provider<AllDepositsUseCase> allDepositsUseCaseProvider,
      Provider<OpenDepositNavDependencies> navigationProvider,
      Provider<BalanceCache> balanceCacheProvider) {
    this.depositOfferCompositeUseCaseProvider = depositOfferCompositeUseCaseProvider;
    this.depositOfferCalculateCompositeUseCaseProvider = depositOfferCalculateCompositeUseCaseProvider;
    this.productListUseCaseProvider = productListUseCaseProvider;
    this.openDepositCreateUseCaseProvider = openDepositCreateUseCaseProvider;
    this.allDepositsUseCaseProvider = allDepositsUseCaseProvider;
    this.navigationProvider = navigationProvider;
    this.balanceCacheProvider = balanceCacheProvider;
  }

  @Override
  public DepositOfferDetailViewModel get() {
    // The arguments follow newInstance's parameter order: offer use case, calculate use case,
    // product list, create, all deposits, navigation, balance cache. Java evaluates them left to
    // right, so if one provider throws, the ones before it have already been asked and no view
    // model is built.
    return newInstance(depositOfferCompositeUseCaseProvider.get(), depositOfferCalculateCompositeUseCaseProvider.get(), productListUseCaseProvider.get(), openDepositCreateUseCaseProvider.get(), allDepositsUseCaseProvider.get(), navigationProvider.get(), balanceCacheProvider.get());
  }

  /**
   * Takes Dagger's own provider type and passes the providers straight to the constructor in the
   * same order.
   */
  public static DepositOfferDetailViewModel_Factory create(
      Provider<DepositOfferCompositeUseCase> depositOfferCompositeUseCaseProvider,
      Provider<DepositOfferCalculateCompositeUseCase> depositOfferCalculateCompositeUseCaseProvider,
      Provider<ProductListUseCase> productListUseCaseProvider,
      Provider<OpenDepositCreateUseCase> openDepositCreateUseCaseProvider,
      Provider<AllDepositsUseCase> allDepositsUseCaseProvider,
      Provider<OpenDepositNavDependencies> navigationProvider,
      Provider<BalanceCache> balanceCacheProvider) {
    return new DepositOfferDetailViewModel_Factory(depositOfferCompositeUseCaseProvider, depositOfferCalculateCompositeUseCaseProvider, productListUseCaseProvider, openDepositCreateUseCaseProvider, allDepositsUseCaseProvider, navigationProvider, balanceCacheProvider);
  }

  /**
   * Overload for javax.inject.Provider arguments; each is wrapped by Providers.asDaggerProvider
   * before reaching the same constructor, so parameter order must match the other create.
   */
  public static DepositOfferDetailViewModel_Factory create(
      javax.inject.Provider<DepositOfferCompositeUseCase> depositOfferCompositeUseCaseProvider,
      javax.inject.Provider<DepositOfferCalculateCompositeUseCase> depositOfferCalculateCompositeUseCaseProvider,
      javax.inject.Provider<ProductListUseCase> productListUseCaseProvider,
      javax.inject.Provider<OpenDepositCreateUseCase> openDepositCreateUseCaseProvider,
      javax.inject.Provider<AllDepositsUseCase> allDepositsUseCaseProvider,
      javax.inject.Provider<OpenDepositNavDependencies> navigationProvider,
      javax.inject.Provider<BalanceCache> balanceCacheProvider) {
    return new DepositOfferDetailViewModel_Factory(Providers.asDaggerProvider(depositOfferCompositeUseCaseProvider), Providers.asDaggerProvider(depositOfferCalculateCompositeUseCaseProvider), Providers.asDaggerProvider(productListUseCaseProvider), Providers.asDaggerProvider(openDepositCreateUseCaseProvider), Providers.asDaggerProvider(allDepositsUseCaseProvider), Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(balanceCacheProvider));
  }

  /**
   * Builds one view model from ready objects, bypassing the providers; the arguments go to the
   * constructor in the order received.
   */
  public static DepositOfferDetailViewModel newInstance(
      DepositOfferCompositeUseCase docuc, DepositOfferCalculateCompositeUseCase doccuc,
      ProductListUseCase pluc, OpenDepositCreateUseCase odcuc, AllDepositsUseCase aduc,
      OpenDepositNavDependencies dependencies, BalanceCache cache) {
    return new DepositOfferDetailViewModel(docuc, doccuc, pluc, odcuc, aduc, dependencies, cache);
  }
}
