/*
 * Produces CreditHistoryPaymentViewModel instances from seven providers: navigation, source
 * product list, purchase form retrieval, purchase creation, purchase confirmation, operation
 * document retrieval and the balance cache. The constructor stores the providers in final fields.
 * get() draws one value from each in that fixed order and forwards them to newInstance, the only
 * place that calls the view model constructor. Two static create overloads build the factory: one
 * from javax.inject providers after adapting them, and one from dagger.internal providers as they
 * are. Nothing is cached here, so each get() yields a distinct view model.
 */
package ru.elletix.feature_credit_history.feature.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.elletix.feature_credit_history.feature.domain.ConfirmCreditHistoryPurchaseUseCase;
import ru.elletix.feature_credit_history.feature.domain.CreateCreditHistoryPurchaseUseCase;
import ru.elletix.feature_credit_history.feature.domain.GetCreditHistoryPurchaseFormUseCase;
import ru.elletix.feature_credit_history.feature.domain.SourceProductListUseCase;
import ru.elletix.feature_credit_history.feature.navigation.CreditHistoryNavDependencies;
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache;
import ru.melsarel.brs2.feature_payments_help.domain.GetOperationDocumentUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreditHistoryPaymentViewModel_Factory implements Factory<CreditHistoryPaymentViewModel> {
  // The seven provider fields are assigned only in the constructor and never replaced, so one
  // factory always resolves from the same sources.
  private final Provider<CreditHistoryNavDependencies> navigationProvider;

  private final Provider<SourceProductListUseCase> productListUseCaseProvider;

  private final Provider<GetCreditHistoryPurchaseFormUseCase> getCreditHistoryPurchaseFormUseCaseProvider;

  private final Provider<CreateCreditHistoryPurchaseUseCase> createCreditHistoryPurchaseUseCaseProvider;

  private final Provider<ConfirmCreditHistoryPurchaseUseCase> confirmCreditHistoryPurchaseUseCaseProvider;

  private final Provider<GetOperationDocumentUseCase> getOperationDocumentUseCaseProvider;

  private final Provider<BalanceCache> balanceCacheProvider;

  // No argument is checked here; a null provider goes unnoticed until get() dereferences it and
  // throws a NullPointerException.
  public CreditHistoryPaymentViewModel_Factory(
      Provider<CreditHistoryNavDependencies> navigationProvider,
      Provider<SourceProductListUseCase> productListUseCaseProvider,
      Provider<GetCreditHistoryPurchaseFormUseCase> getCreditHistoryPurchaseFormUseCaseProvider,
      Provider<CreateCreditHistoryPurchaseUseCase> createCreditHistoryPurchaseUseCaseProvider,
      Provider<ConfirmCreditHistoryPurchaseUseCase> confirmCreditHistoryPurchaseUseCaseProvider,
      Provider<GetOperationDocumentUseCase> getOperationDocumentUseCaseProvider,
      Provider<BalanceCache> balanceCacheProvider) {
    this.navigationProvider = navigationProvider;
    this.productListUseCaseProvider = productListUseCaseProvider;
    this.getCreditHistoryPurchaseFormUseCaseProvider = getCreditHistoryPurchaseFormUseCaseProvider;
    this.createCreditHistoryPurchaseUseCaseProvider = createCreditHistoryPurchaseUseCaseProvider;
    this.confirmCreditHistoryPurchaseUseCaseProvider = confirmCreditHistoryPurchaseUseCaseProvider;
    this.getOperationDocumentUseCaseProvider = getOperationDocumentUseCaseProvider;
    this.balanceCacheProvider = balanceCacheProvider;
  }

  @Override
  public CreditHistoryPaymentViewModel get() {
    // Java evaluates these arguments left to right, so navigationProvider is asked first and
    // balanceCacheProvider last. A provider that throws ends the call before later providers are
    // consulted and before any view model exists.
    return newInstance(navigationProvider.get(), productListUseCaseProvider.get(), getCreditHistoryPurchaseFormUseCaseProvider.get(), createCreditHistoryPurchaseUseCaseProvider.get(), confirmCreditHistoryPurchaseUseCaseProvider.get(), getOperationDocumentUseCaseProvider.get(), balanceCacheProvider.get());
  }

  // Each of the seven javax.inject providers passes through Providers.asDaggerProvider, so the
  // constructor receives the dagger.internal.Provider type it declares; the parameter order is the
  // same as the constructor's.
  public static CreditHistoryPaymentViewModel_Factory create(
      javax.inject.Provider<CreditHistoryNavDependencies> navigationProvider,
      javax.inject.Provider<SourceProductListUseCase> productListUseCaseProvider,
      javax.inject.Provider<GetCreditHistoryPurchaseFormUseCase> getCreditHistoryPurchaseFormUseCaseProvider,
      javax.inject.Provider<CreateCreditHistoryPurchaseUseCase> createCreditHistoryPurchaseUseCaseProvider,
      javax.inject.Provider<ConfirmCreditHistoryPurchaseUseCase> confirmCreditHistoryPurchaseUseCaseProvider,
      javax.inject.Provider<GetOperationDocumentUseCase> getOperationDocumentUseCaseProvider,
      javax.inject.Provider<BalanceCache> balanceCacheProvider) {
    return new CreditHistoryPaymentViewModel_Factory(Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(productListUseCaseProvider), Providers.asDaggerProvider(getCreditHistoryPurchaseFormUseCaseProvider), Providers.asDaggerProvider(createCreditHistoryPurchaseUseCaseProvider), Providers.asDaggerProvider(confirmCreditHistoryPurchaseUseCaseProvider), Providers.asDaggerProvider(getOperationDocumentUseCaseProvider), Providers.asDaggerProvider(balanceCacheProvider));
  }

  // Counterpart of the overload above for callers that already hold dagger.internal providers,
  // which are passed on without adaptation.
  public static CreditHistoryPaymentViewModel_Factory create(
      Provider<CreditHistoryNavDependencies> navigationProvider,
      Provider<SourceProductListUseCase> productListUseCaseProvider,
      Provider<GetCreditHistoryPurchaseFormUseCase> getCreditHistoryPurchaseFormUseCaseProvider,
      Provider<CreateCreditHistoryPurchaseUseCase> createCreditHistoryPurchaseUseCaseProvider,
      Provider<ConfirmCreditHistoryPurchaseUseCase> confirmCreditHistoryPurchaseUseCaseProvider,
      Provider<GetOperationDocumentUseCase> getOperationDocumentUseCaseProvider,
      Provider<BalanceCache> balanceCacheProvider) {
    return new CreditHistoryPaymentViewModel_Factory(navigationProvider, productListUseCaseProvider, getCreditHistoryPurchaseFormUseCaseProvider, createCreditHistoryPurchaseUseCaseProvider, confirmCreditHistoryPurchaseUseCaseProvider, getOperationDocumentUseCaseProvider, balanceCacheProvider);
  }

  // Builds the view model from dependencies that are already resolved, bypassing the providers.
  // get() also goes through here, so any change to the view model constructor's parameters must be
  // mirrored in this signature and in get()'s argument list.
  public static CreditHistoryPaymentViewModel newInstance(CreditHistoryNavDependencies navigation,
      SourceProductListUseCase productListUseCase,
      GetCreditHistoryPurchaseFormUseCase getCreditHistoryPurchaseFormUseCase,
      CreateCreditHistoryPurchaseUseCase createCreditHistoryPurchaseUseCase,
      ConfirmCreditHistoryPurchaseUseCase confirmCreditHistoryPurchaseUseCase,
      GetOperationDocumentUseCase getOperationDocumentUseCase, BalanceCache balanceCache) {
    return new CreditHistoryPaymentViewModel(navigation, productListUseCase, getCreditHistoryPurchaseFormUseCase, createCreditHistoryPurchaseUseCase, confirmCreditHistoryPurchaseUseCase, getOperationDocumentUseCase, balanceCache);
  }
}
