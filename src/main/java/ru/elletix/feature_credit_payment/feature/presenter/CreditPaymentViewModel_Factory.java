/*
 * Builds CreditPaymentViewModel instances from fifteen injected providers. The constructor stores
 * each provider in a final field; get() then asks every provider for one value, in field order,
 * and hands the values positionally to newInstance, which calls the view model constructor. Two
 * static create overloads build the factory: one takes dagger.internal.Provider values directly,
 * and the other takes javax.inject.Provider values wrapped through Providers.asDaggerProvider. The
 * factory holds no other state and caches nothing, so each get() yields a new view model. Whether
 * the dependencies themselves are shared depends on what each provider returns.
 */
package ru.elletix.feature_credit_payment.feature.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.elletix.feature_credit_payment.feature.domain.CheckP2PTransferUseCase;
import ru.elletix.feature_credit_payment.feature.domain.CommissionGetterUserCase;
import ru.elletix.feature_credit_payment.feature.domain.ConfirmTransferUseCase;
import ru.elletix.feature_credit_payment.feature.domain.GetCardExternalTransferOfertUseCase;
import ru.elletix.feature_credit_payment.feature.domain.InternalTransfer3dsUseCase;
import ru.elletix.feature_credit_payment.feature.domain.InternalTransferUseCase;
import ru.elletix.feature_credit_payment.feature.domain.SourceProductListUseCase;
import ru.elletix.feature_credit_payment.feature.domain.TargetProductListUseCase;
import ru.elletix.feature_credit_payment.feature.navigation.CreditPaymentNavDependencies;
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache;
import ru.melsarel.brs2.feature_payments_help.domain.GetOperationDocumentUseCase;
import ru.melsarel.brs2.feature_payments_help.domain.TransferPreFilledAmountUseCase;
import ru.melsarel.brs2.feature_payments_help.view_model.CreateRegularTransferViewModelApi;
import ru.melsarel.brs2.feature_template.feature.domain.DeleteTemplateUseCase;
import ru.melsarel.brs2.feature_template.feature.domain.TemplateDetailUseCase;

/**
 * Scope and qualifier metadata are empty here, and nothing in this class stores a built view
 * model, so any reuse of one instance has to come from whoever holds the factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreditPaymentViewModel_Factory implements Factory<CreditPaymentViewModel> {
  /**
   * Each field holds one provider and is only read in get(). Values are fetched there rather than
   * at construction, so an error from a provider surfaces when get() runs, not when the factory is
   * created.
   */
  private final Provider<CreditPaymentNavDependencies> navigationProvider;

  private final Provider<CommissionGetterUserCase> commissionUserCaseProvider;

  private final Provider<SourceProductListUseCase> productListUseCaseProvider;

  private final Provider<TargetProductListUseCase> targetListUseCaseProvider;

  private final Provider<CheckP2PTransferUseCase> checkP2PTransferUseCaseProvider;

  private final Provider<InternalTransferUseCase> internalTransferUseCaseProvider;

  private final Provider<InternalTransfer3dsUseCase> internalTransfer3dsUseCaseProvider;

  private final Provider<ConfirmTransferUseCase> confirmTransferUseCaseProvider;

  private final Provider<GetOperationDocumentUseCase> getOperationDocumentUseCaseProvider;

  private final Provider<DeleteTemplateUseCase> deleteTemplateUseCaseProvider;

  private final Provider<TemplateDetailUseCase> templateDetailUseCaseProvider;

  private final Provider<BalanceCache> balanceCacheProvider;

  private final Provider<TransferPreFilledAmountUseCase> transferPreFilledAmountUseCaseProvider;

  private final Provider<GetCardExternalTransferOfertUseCase> getCardExternalTransferOfertUseCaseProvider;

  /**
   * The type here is an API interface rather than a concrete view model, so the created view model
   * receives whatever implementation this provider supplies.
   */
  private final Provider<CreateRegularTransferViewModelApi> createRegularTransferViewModelProvider;

  /**
   * Stores the providers without calling them. The parameter order here is the order both create
   * overloads pass them in, and it must stay aligned with them.
   */
  public CreditPaymentViewModel_Factory(
          Provider<CreditPaymentNavDependencies> navigationProvider,
          Provider<CommissionGetterUserCase> commissionUserCaseProvider,
          Provider<SourceProductListUseCase> productListUseCaseProvider,
          Provider<TargetProductListUseCase> targetListUseCaseProvider,
          Provider<CheckP2PTransferUseCase> checkP2PTransferUseCaseProvider,
          Provider<InternalTransferUseCase> internalTransferUseCaseProvider,
          Provider<InternalTransfer3dsUseCase> internalTransfer3dsUseCaseProvider,
          Provider<ConfirmTransferUseCase> confirmTransferUseCaseProvider,
          Provider<GetOperationDocumentUseCase> getOperationDocumentUseCaseProvider,
          Provider<DeleteTemplateUseCase> deleteTemplateUseCaseProvider,
          Provider<TemplateDetailUseCase> templateDetailUseCaseProvider,
          Provider<BalanceCache> balanceCacheProvider,
          Provider<TransferPreFilledAmountUseCase> transferPreFilledAmountUseCaseProvider,
          Provider<GetCardExternalTransferOfertUseCase> getCardExternalTransferOfertUseCaseProvider,
          Provider<CreateRegularTransferViewModelApi> createRegularTransferViewModelProvider) {
    // These are plain assignments with no null checks, so a null provider is only noticed when
    // get() dereferences it.
    this.navigationProvider = navigationProvider;
    this.commissionUserCaseProvider = commissionUserCaseProvider;
    this.productListUseCaseProvider = productListUseCaseProvider;
    this.targetListUseCaseProvider = targetListUseCaseProvider;
    this.checkP2PTransferUseCaseProvider = checkP2PTransferUseCaseProvider;
    this.internalTransferUseCaseProvider = internalTransferUseCaseProvider;
    this.internalTransfer3dsUseCaseProvider = internalTransfer3dsUseCaseProvider;
    this.confirmTransferUseCaseProvider = confirmTransferUseCaseProvider;
    this.getOperationDocumentUseCaseProvider = getOperationDocumentUseCaseProvider;
    this.deleteTemplateUseCaseProvider = deleteTemplateUseCaseProvider;
    this.templateDetailUseCaseProvider = templateDetailUseCaseProvider;
    this.balanceCacheProvider = balanceCacheProvider;
    this.transferPreFilledAmountUseCaseProvider = transferPreFilledAmountUseCaseProvider;
    this.getCardExternalTransferOfertUseCaseProvider = getCardExternalTransferOfertUseCaseProvider;
    this.createRegularTransferViewModelProvider = createRegularTransferViewModelProvider;
  }

  /**
   * Reads all fifteen providers on each call, so every dependency is obtained before the view
   * model constructor runs.
   */
  @Override
  public CreditPaymentViewModel get() {
    // Java evaluates these arguments left to right, so the providers are queried in field order,
    // from navigationProvider to createRegularTransferViewModelProvider. If one throws, the later
    // ones are never asked and no view model is built; otherwise every call constructs a new
    // CreditPaymentViewModel.
    return newInstance(navigationProvider.get(), commissionUserCaseProvider.get(), productListUseCaseProvider.get(), targetListUseCaseProvider.get(), checkP2PTransferUseCaseProvider.get(), internalTransferUseCaseProvider.get(), internalTransfer3dsUseCaseProvider.get(), confirmTransferUseCaseProvider.get(), getOperationDocumentUseCaseProvider.get(), deleteTemplateUseCaseProvider.get(), templateDetailUseCaseProvider.get(), balanceCacheProvider.get(), transferPreFilledAmountUseCaseProvider.get(), getCardExternalTransferOfertUseCaseProvider.get(), createRegularTransferViewModelProvider.get());
  }

  /**
   * This overload is for callers that already hold dagger.internal.Provider instances. It only
   * forwards them to the constructor and adds no wrapping.
   */
  public static CreditPaymentViewModel_Factory create(
          Provider<CreditPaymentNavDependencies> navigationProvider,
          Provider<CommissionGetterUserCase> commissionUserCaseProvider,
          Provider<SourceProductListUseCase> productListUseCaseProvider,
          Provider<TargetProductListUseCase> targetListUseCaseProvider,
          Provider<CheckP2PTransferUseCase> checkP2PTransferUseCaseProvider,
          Provider<InternalTransferUseCase> internalTransferUseCaseProvider,
          Provider<InternalTransfer3dsUseCase> internalTransfer3dsUseCaseProvider,
          Provider<ConfirmTransferUseCase> confirmTransferUseCaseProvider,
          Provider<GetOperationDocumentUseCase> getOperationDocumentUseCaseProvider,
          Provider<DeleteTemplateUseCase> deleteTemplateUseCaseProvider,
          Provider<TemplateDetailUseCase> templateDetailUseCaseProvider,
          Provider<BalanceCache> balanceCacheProvider,
          Provider<TransferPreFilledAmountUseCase> transferPreFilledAmountUseCaseProvider,
          Provider<GetCardExternalTransferOfertUseCase> getCardExternalTransferOfertUseCaseProvider,
          Provider<CreateRegularTransferViewModelApi> createRegularTransferViewModelProvider) {
    return new CreditPaymentViewModel_Factory(navigationProvider, commissionUserCaseProvider, productListUseCaseProvider, targetListUseCaseProvider, checkP2PTransferUseCaseProvider, internalTransferUseCaseProvider, internalTransfer3dsUseCaseProvider, confirmTransferUseCaseProvider, getOperationDocumentUseCaseProvider, deleteTemplateUseCaseProvider, templateDetailUseCaseProvider, balanceCacheProvider, transferPreFilledAmountUseCaseProvider, getCardExternalTransferOfertUseCaseProvider, createRegularTransferViewModelProvider);
  }

  /**
   * This overload is for callers holding javax.inject.Provider values. Both overloads take the
   * same number of arguments with the same names, so the parameter types alone select which one
   * runs.
   */
  public static CreditPaymentViewModel_Factory create(
          javax.inject.Provider<CreditPaymentNavDependencies> navigationProvider,
          javax.inject.Provider<CommissionGetterUserCase> commissionUserCaseProvider,
          javax.inject.Provider<SourceProductListUseCase> productListUseCaseProvider,
          javax.inject.Provider<TargetProductListUseCase> targetListUseCaseProvider,
          javax.inject.Provider<CheckP2PTransferUseCase> checkP2PTransferUseCaseProvider,
          javax.inject.Provider<InternalTransferUseCase> internalTransferUseCaseProvider,
          javax.inject.Provider<InternalTransfer3dsUseCase> internalTransfer3dsUseCaseProvider,
          javax.inject.Provider<ConfirmTransferUseCase> confirmTransferUseCaseProvider,
          javax.inject.Provider<GetOperationDocumentUseCase> getOperationDocumentUseCaseProvider,
          javax.inject.Provider<DeleteTemplateUseCase> deleteTemplateUseCaseProvider,
          javax.inject.Provider<TemplateDetailUseCase> templateDetailUseCaseProvider,
          javax.inject.Provider<BalanceCache> balanceCacheProvider,
          javax.inject.Provider<TransferPreFilledAmountUseCase> transferPreFilledAmountUseCaseProvider,
          javax.inject.Provider<GetCardExternalTransferOfertUseCase> getCardExternalTransferOfertUseCaseProvider,
          javax.inject.Provider<CreateRegularTransferViewModelApi> createRegularTransferViewModelProvider) {
    // Each javax provider is adapted with Providers.asDaggerProvider so the fields keep a single
    // type. The order of the fifteen arguments matches the other create overload and the
    // constructor.
    return new CreditPaymentViewModel_Factory(Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(commissionUserCaseProvider), Providers.asDaggerProvider(productListUseCaseProvider), Providers.asDaggerProvider(targetListUseCaseProvider), Providers.asDaggerProvider(checkP2PTransferUseCaseProvider), Providers.asDaggerProvider(internalTransferUseCaseProvider), Providers.asDaggerProvider(internalTransfer3dsUseCaseProvider), Providers.asDaggerProvider(confirmTransferUseCaseProvider), Providers.asDaggerProvider(getOperationDocumentUseCaseProvider), Providers.asDaggerProvider(deleteTemplateUseCaseProvider), Providers.asDaggerProvider(templateDetailUseCaseProvider), Providers.asDaggerProvider(balanceCacheProvider), Providers.asDaggerProvider(transferPreFilledAmountUseCaseProvider), Providers.asDaggerProvider(getCardExternalTransferOfertUseCaseProvider), Providers.asDaggerProvider(createRegularTransferViewModelProvider));
  }

  /**
   * Builds a view model from values that are already resolved, bypassing the providers. get()
   * funnels through here, and it can also be called directly when the dependencies are in hand.
   */
  public static CreditPaymentViewModel newInstance(
          CreditPaymentNavDependencies navigation, CommissionGetterUserCase commissionUserCase,
          SourceProductListUseCase productListUseCase, TargetProductListUseCase targetListUseCase,
          CheckP2PTransferUseCase checkP2PTransferUseCase,
          InternalTransferUseCase internalTransferUseCase,
          InternalTransfer3dsUseCase internalTransfer3dsUseCase,
          ConfirmTransferUseCase confirmTransferUseCase,
          GetOperationDocumentUseCase getOperationDocumentUseCase,
          DeleteTemplateUseCase deleteTemplateUseCase, TemplateDetailUseCase templateDetailUseCase,
          BalanceCache balanceCache,
          TransferPreFilledAmountUseCase transferPreFilledAmountUseCase,
          GetCardExternalTransferOfertUseCase getCardExternalTransferOfertUseCase,
          CreateRegularTransferViewModelApi createRegularTransferViewModel) {
    // Arguments go to the view model constructor positionally. If that constructor's parameters
    // are reordered, this call and the one in get() must be reordered to match.
    return new CreditPaymentViewModel(navigation, commissionUserCase, productListUseCase, targetListUseCase, checkP2PTransferUseCase, internalTransferUseCase, internalTransfer3dsUseCase, confirmTransferUseCase, getOperationDocumentUseCase, deleteTemplateUseCase, templateDetailUseCase, balanceCache, transferPreFilledAmountUseCase, getCardExternalTransferOfertUseCase, createRegularTransferViewModel);
  }
}
