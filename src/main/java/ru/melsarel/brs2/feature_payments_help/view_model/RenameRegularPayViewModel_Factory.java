/*
 * Supplies RenameRegularPayViewModel instances from four providers: the pay and transfer rename
 * use cases, the payments cache and navigation dependencies. get() resolves each provider once per
 * call and hands the results to newInstance, which constructs a new view model. The fields, the
 * constructor parameters, both create overloads and the newInstance arguments all follow the same
 * order, which is the order of the view model constructor.
 */
package ru.melsarel.brs2.feature_payments_help.view_model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache;
import ru.melsarel.brs2.feature_payments_help.domain.RenameRegularPayUseCase;
import ru.melsarel.brs2.feature_payments_help.domain.RenameRegularTransferUseCase;
import ru.melsarel.brs2.feature_payments_help.navigation.PaymentHelpNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RenameRegularPayViewModel_Factory implements Factory<RenameRegularPayViewModel> {
  private final Provider<RenameRegularPayUseCase> renameRegularPayUseCaseProvider;

  private final Provider<RenameRegularTransferUseCase> renameRegularTransferUseCaseProvider;

  private final Provider<PaymentsCache> paymentsCacheProvider;

  private final Provider<PaymentHelpNavDependencies> navigationProvider;

  /**
   * Only stores the providers; no dependency is resolved until get() is called.
   */
  public RenameRegularPayViewModel_Factory(
      Provider<RenameRegularPayUseCase> renameRegularPayUseCaseProvider,
      Provider<RenameRegularTransferUseCase> renameRegularTransferUseCaseProvider,
      Provider<PaymentsCache> paymentsCacheProvider,
      Provider<PaymentHelpNavDependencies> navigationProvider) {
    this.renameRegularPayUseCaseProvider = renameRegularPayUseCaseProvider;
    this.renameRegularTransferUseCaseProvider = renameRegularTransferUseCaseProvider;
    this.paymentsCacheProvider = paymentsCacheProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public RenameRegularPayViewModel get() {
    // Resolution runs left to right: both use cases first, then the cache, then navigation. If any
    // provider fails, no view model is returned.
    return newInstance(renameRegularPayUseCaseProvider.get(), renameRegularTransferUseCaseProvider.get(), paymentsCacheProvider.get(), navigationProvider.get());
  }

  public static RenameRegularPayViewModel_Factory create(
      javax.inject.Provider<RenameRegularPayUseCase> renameRegularPayUseCaseProvider,
      javax.inject.Provider<RenameRegularTransferUseCase> renameRegularTransferUseCaseProvider,
      javax.inject.Provider<PaymentsCache> paymentsCacheProvider,
      javax.inject.Provider<PaymentHelpNavDependencies> navigationProvider) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider so all four fields share
    // Dagger's provider type.
    return new RenameRegularPayViewModel_Factory(Providers.asDaggerProvider(renameRegularPayUseCaseProvider), Providers.asDaggerProvider(renameRegularTransferUseCaseProvider), Providers.asDaggerProvider(paymentsCacheProvider), Providers.asDaggerProvider(navigationProvider));
  }

  public static RenameRegularPayViewModel_Factory create(
      Provider<RenameRegularPayUseCase> renameRegularPayUseCaseProvider,
      Provider<RenameRegularTransferUseCase> renameRegularTransferUseCaseProvider,
      Provider<PaymentsCache> paymentsCacheProvider,
      Provider<PaymentHelpNavDependencies> navigationProvider) {
    // Chosen over the javax.inject overload when the arguments already have Dagger's provider
    // type, because its parameter types are an exact match; nothing is wrapped.
    return new RenameRegularPayViewModel_Factory(renameRegularPayUseCaseProvider, renameRegularTransferUseCaseProvider, paymentsCacheProvider, navigationProvider);
  }

  /**
   * Static construction path that takes resolved dependencies directly and needs no providers, for
   * example when the instances already exist.
   */
  public static RenameRegularPayViewModel newInstance(
      RenameRegularPayUseCase renameRegularPayUseCase,
      RenameRegularTransferUseCase renameRegularTransferUseCase, PaymentsCache paymentsCache,
      PaymentHelpNavDependencies navigation) {
    return new RenameRegularPayViewModel(renameRegularPayUseCase, renameRegularTransferUseCase, paymentsCache, navigation);
  }
}
