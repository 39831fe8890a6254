/*
 * Produces RegularTransferDetailViewModel instances from five providers: navigation, a
 * RegularTransferDetailUseCase, a GetProductFromDbUseCase, a DisableRegularTransferUseCase and the
 * payments cache. Construction only stores the providers. get() resolves all of them and passes
 * the values in fixed order to newInstance, the one place that calls the view model constructor.
 * Each get() yields a new view model, while whether the dependencies themselves are shared depends
 * on the providers passed in.
 */
package ru.melsarel.brs2.feature_payments_help.view_model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache;
import ru.melsarel.brs2.feature_payments_help.domain.DisableRegularTransferUseCase;
import ru.melsarel.brs2.feature_payments_help.domain.GetProductFromDbUseCase;
import ru.melsarel.brs2.feature_payments_help.domain.RegularTransferDetailUseCase;
import ru.melsarel.brs2.feature_payments_help.navigation.PaymentHelpNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegularTransferDetailViewModel_Factory implements Factory<RegularTransferDetailViewModel> {
  private final Provider<PaymentHelpNavDependencies> navigationProvider;

  /**
   * Supplies the RegularTransferDetailUseCase; newInstance receives it as its getRegularPayDetail
   * argument, second in the list.
   */
  private final Provider<RegularTransferDetailUseCase> getRegularPayDetailProvider;

  private final Provider<GetProductFromDbUseCase> getProductFromDbUseCaseProvider;

  private final Provider<DisableRegularTransferUseCase> disableRegularTransferUseCaseProvider;

  private final Provider<PaymentsCache> paymentsCacheProvider;

  public RegularTransferDetailViewModel_Factory(
      Provider<PaymentHelpNavDependencies> navigationProvider,
      Provider<RegularTransferDetailUseCase> getRegularPayDetailProvider,
      Provider<GetProductFromDbUseCase> getProductFromDbUseCaseProvider,
      Provider<DisableRegularTransferUseCase> disableRegularTransferUseCaseProvider,
      Provider<PaymentsCache> paymentsCacheProvider) {
    this.navigationProvider = navigationProvider;
    this.getRegularPayDetailProvider = getRegularPayDetailProvider;
    this.getProductFromDbUseCaseProvider = getProductFromDbUseCaseProvider;
    this.disableRegularTransferUseCaseProvider = disableRegularTransferUseCaseProvider;
    this.paymentsCacheProvider = paymentsCacheProvider;
  }

  @Override
  public RegularTransferDetailViewModel get() {
    // Arguments are evaluated left to right, so navigation is resolved first and the payments
    // cache last; an exception from any provider stops creation before the constructor runs.
    return newInstance(navigationProvider.get(), getRegularPayDetailProvider.get(), getProductFromDbUseCaseProvider.get(), disableRegularTransferUseCaseProvider.get(), paymentsCacheProvider.get());
  }

  public static RegularTransferDetailViewModel_Factory create(
      javax.inject.Provider<PaymentHelpNavDependencies> navigationProvider,
      javax.inject.Provider<RegularTransferDetailUseCase> getRegularPayDetailProvider,
      javax.inject.Provider<GetProductFromDbUseCase> getProductFromDbUseCaseProvider,
      javax.inject.Provider<DisableRegularTransferUseCase> disableRegularTransferUseCaseProvider,
      javax.inject.Provider<PaymentsCache> paymentsCacheProvider) {
    // Every javax.inject provider is adapted with Providers.asDaggerProvider, keeping the same
    // positional order as the constructor parameters.
    return new RegularTransferDetailViewModel_Factory(Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(getRegularPayDetailProvider), Providers.asDaggerProvider(getProductFromDbUseCaseProvider), Providers.asDaggerProvider(disableRegularTransferUseCaseProvider), Providers.asDaggerProvider(paymentsCacheProvider));
  }

  public static RegularTransferDetailViewModel_Factory create(
      Provider<PaymentHelpNavDependencies> navigationProvider,
      Provider<RegularTransferDetailUseCase> getRegularPayDetailProvider,
      Provider<GetProductFromDbUseCase> getProductFromDbUseCaseProvider,
      Provider<DisableRegularTransferUseCase> disableRegularTransferUseCaseProvider,
      Provider<PaymentsCache> paymentsCacheProvider) {
    // Dagger providers are passed straight through without wrapping.
    return new RegularTransferDetailViewModel_Factory(navigationProvider, getRegularPayDetailProvider, getProductFromDbUseCaseProvider, disableRegularTransferUseCaseProvider, paymentsCacheProvider);
  }

  /**
   * Public and static, so a view model can be created from resolved dependencies without the
   * factory; get() delegates here as well, so the view model constructor is called from this
   * single line.
   */
  public static RegularTransferDetailViewModel newInstance(PaymentHelpNavDependencies navigation,
      RegularTransferDetailUseCase getRegularPayDetail,
      GetProductFromDbUseCase getProductFromDbUseCase,
      DisableRegularTransferUseCase disableRegularTransferUseCase, PaymentsCache paymentsCache) {
    return new RegularTransferDetailViewModel(navigation, getRegularPayDetail, getProductFromDbUseCase, disableRegularTransferUseCase, paymentsCache);
  }
}
