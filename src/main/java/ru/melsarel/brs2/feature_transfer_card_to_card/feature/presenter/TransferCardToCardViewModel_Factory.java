/*
 * Builds TransferCardToCardViewModel instances for Dagger's object graph from nineteen
 * dependencies: navigation, source and target product lists, transfer checks, creation and
 * confirmation, templates, a balance cache and a regular-transfer view-model API. The graph gets a
 * factory through one of the two create methods, which hand the providers to the constructor, and
 * the factory keeps them in final fields. Each call to get asks every provider for a value and
 * passes the results, in one fixed order, to newInstance, which calls the view model's
 * constructor. Nothing is cached here, so every get call returns a new view model.
 */
package ru.melsarel.brs2.feature_transfer_card_to_card.feature.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_payments_help.api.BalanceCache;
import ru.melsarel.brs2.feature_payments_help.domain.GetOperationDocumentUseCase;
import ru.melsarel.brs2.feature_payments_help.domain.GetReiterationDataUseCase;
import ru.melsarel.brs2.feature_payments_help.domain.TransferPreFilledAmountUseCase;
import ru.melsarel.brs2.feature_payments_help.view_model.CreateRegularTransferViewModelApi;
import ru.melsarel.brs2.feature_template.feature.domain.DeleteTemplateUseCase;
import ru.melsarel.brs2.feature_template.feature.domain.TemplateDetailUseCase;
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.domain.CheckP2PTransferUseCase;
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.domain.CheckTransferCommissionUseCase;
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.domain.ConfirmTransferUseCase;
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.domain.CreateTransfer3dsUseCase;
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.domain.CreateTransferUseCase;
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.domain.GetCardDesignByNumberUseCase;
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.domain.GetCardExternalTransferOfertUseCase;
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.domain.GetConvertRateUseCase;
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.domain.GetPaymentDayLimitUseCase;
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.domain.SourceProductListUseCase;
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.domain.TargetProductListUseCase;
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.navigation.TransferCardToCardNavDependencies;

/**
 * ScopeMetadata and QualifierMetadata are given no arguments, so no scope and no qualifier is
 * recorded for the view model or its parameters. The suppressed warnings cover the raw and
 * unchecked provider types and references to Kotlin-internal members.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TransferCardToCardViewModel_Factory implements Factory<TransferCardToCardViewModel> {
  // Every provider field is set once in the constructor and never reassigned. get asks each one
  // for a value on every call, so whether two view models share a dependency depends on the
  // provider supplied, not on this class.
  private final Provider<TransferCardToCardNavDependencies> navigationProvider;

  // The source and target product-list use cases sit next to each other in every parameter list.
  // They keep that relative order in get, in both create methods and in newInstance.
  private final Provider<SourceProductListUseCase> sourceProductListUseCaseProvider;

  private final Provider<TargetProductListUseCase> targetProductListUseCaseProvider;

  private final Provider<CheckP2PTransferUseCase> checkP2PTransferUseCaseProvider;

  private final Provider<GetCardDesignByNumberUseCase> getCardDesignByNumberUseCaseProvider;

  private final Provider<CheckTransferCommissionUseCase> checkTransferCommissionUseCaseProvider;

  private final Provider<GetPaymentDayLimitUseCase> getPaymentDayLimitUseCaseProvider;

  private final Provider<GetConvertRateUseCase> getConvertRateUseCaseProvider;

  // The plain, 3DS and confirm transfer use cases are three separate providers. get resolves all
  // three for each view model, even if a given transfer uses only one of them.
  private final Provider<CreateTransferUseCase> createTransferUseCaseProvider;

  private final Provider<CreateTransfer3dsUseCase> createTransfer3dsUseCaseProvider;

  private final Provider<ConfirmTransferUseCase> confirmTransferUseCaseProvider;

  private final Provider<TransferPreFilledAmountUseCase> transferPreFilledAmountUseCaseProvider;

  private final Provider<GetOperationDocumentUseCase> getOperationDocumentUseCaseProvider;

  private final Provider<GetReiterationDataUseCase> getReiterationDataUseCaseProvider;

  private final Provider<TemplateDetailUseCase> templateDetailUseCaseProvider;

  private final Provider<DeleteTemplateUseCase> deleteTemplateUseCaseProvider;

  private final Provider<GetCardExternalTransferOfertUseCase> getCardExternalTransferOfertUseCaseProvider;

  // Whatever this provider returns is passed on unchanged. Any state the balance cache holds is
  // shared only if the provider returns the same object each time.
  private final Provider<BalanceCache> balanceCacheProvider;

  // This is the last argument everywhere. A dependency added or moved must change the field list,
  // the constructor, get, both create methods and newInstance together, because the arguments are
  // passed by position.
  private final Provider<CreateRegularTransferViewModelApi> createRegularTransferViewModelProvider;

  // The constructor does no null checks. A null provider is stored as is and fails with a
  // NullPointerException only when get dereferences it.
  public TransferCardToCardViewModel_Factory(
      Provider<TransferCardToCardNavDependencies> navigationProvider,
      Provider<SourceProductListUseCase> sourceProductListUseCaseProvider,
      Provider<TargetProductListUseCase> targetProductListUseCaseProvider,
      Provider<CheckP2PTransferUseCase> checkP2PTransferUseCaseProvider,
      Provider<GetCardDesignByNumberUseCase> getCardDesignByNumberUseCaseProvider,
      Provider<CheckTransferCommissionUseCase> checkTransferCommissionUseCaseProvider,
      Provider<GetPaymentDayLimitUseCase> getPaymentDayLimitUseCaseProvider,
      Provider<GetConvertRateUseCase> getConvertRateUseCaseProvider,
      Provider<CreateTransferUseCase> createTransferUseCaseProvider,
      Provider<CreateTransfer3dsUseCase> createTransfer3dsUseCaseProvider,
      Provider<ConfirmTransferUseCase> confirmTransferUseCaseProvider,
      Provider<TransferPreFilledAmountUseCase> transferPreFilledAmountUseCaseProvider,
      Provider<GetOperationDocumentUseCase> getOperationDocumentUseCaseProvider,
      Provider<GetReiterationDataUseCase> getReiterationDataUseCaseProvider,
      Provider<TemplateDetailUseCase> templateDetailUseCaseProvider,
      Provider<DeleteTemplateUseCase> deleteTemplateUseCaseProvider,
      Provider<GetCardExternalTransferOfertUseCase> getCardExternalTransferOfertUseCaseProvider,
      Provider<BalanceCache> balanceCacheProvider,
      Provider<CreateRegularTransferViewModelApi> createRegularTransferViewModelProvider) {
    // The assignments only copy references, so their order has no effect. Each field must still
    // receive the parameter of the same name, or get would feed a value into the wrong view-model
    // argument.
    this.navigationProvider = navigationProvider;
    this.sourceProductListUseCaseProvider = sourceProductListUseCaseProvider;
    this.targetProductListUseCaseProvider = targetProductListUseCaseProvider;
    this.checkP2PTransferUseCaseProvider = checkP2PTransferUseCaseProvider;
    this.getCardDesignByNumberUseCaseProvider = getCardDesignByNumberUseCaseProvider;
    this.checkTransferCommissionUseCaseProvider = checkTransferCommissionUseCaseProvider;
    this.getPaymentDayLimitUseCaseProvider = getPaymentDayLimitUseCaseProvider;
    this.getConvertRateUseCaseProvider = getConvertRateUseCaseProvider;
    this.createTransferUseCaseProvider = createTransferUseCaseProvider;
    this.createTransfer3dsUseCaseProvider = createTransfer3dsUseCaseProvider;
    this.confirmTransferUseCaseProvider = confirmTransferUseCaseProvider;
    this.transferPreFilledAmountUseCaseProvider = transferPreFilledAmountUseCaseProvider;
    this.getOperationDocumentUseCaseProvider = getOperationDocumentUseCaseProvider;
    this.getReiterationDataUseCaseProvider = getReiterationDataUseCaseProvider;
    this.templateDetailUseCaseProvider = templateDetailUseCaseProvider;
    this.deleteTemplateUseCaseProvider = deleteTemplateUseCaseProvider;
    this.getCardExternalTransferOfertUseCaseProvider = getCardExternalTransferOfertUseCaseProvider;
    this.balanceCacheProvider = balanceCacheProvider;
    this.createRegularTransferViewModelProvider = createRegularTransferViewModelProvider;
  }

  // This method is the entry point the object graph calls whenever it needs a new view model. It
  // is the only method here that reads the stored providers.
  @Override
  public TransferCardToCardViewModel get() {
    // Java evaluates arguments left to right, so navigationProvider is resolved first and
    // createRegularTransferViewModelProvider last. If, say, the fifth provider throws, the sixth
    // through nineteenth are never called and no view model is built.
    return newInstance(navigationProvider.get(), sourceProductListUseCaseProvider.get(), targetProductListUseCaseProvider.get(), checkP2PTransferUseCaseProvider.get(), getCardDesignByNumberUseCaseProvider.get(), checkTransferCommissionUseCaseProvider.get(), getPaymentDayLimitUseCaseProvider.get(), getConvertRateUseCaseProvider.get(), createTransferUseCaseProvider.get(), createTransfer3dsUseCaseProvider.get(), confirmTransferUseCaseProvider.get(), transferPreFilledAmountUseCaseProvider.get(), getOperationDocumentUseCaseProvider.get(), getReiterationDataUseCaseProvider.get(), templateDetailUseCaseProvider.get(), deleteTemplateUseCaseProvider.get(), getCardExternalTransferOfertUseCaseProvider.get(), balanceCacheProvider.get(), createRegularTransferViewModelProvider.get());
  }

  // This overload accepts javax.inject providers, for callers that hold the standard injection
  // type rather than Dagger's internal one. Its parameter order matches the constructor exactly.
  public static TransferCardToCardViewModel_Factory create(
      javax.inject.Provider<TransferCardToCardNavDependencies> navigationProvider,
      javax.inject.Provider<SourceProductListUseCase> sourceProductListUseCaseProvider,
      javax.inject.Provider<TargetProductListUseCase> targetProductListUseCaseProvider,
      javax.inject.Provider<CheckP2PTransferUseCase> checkP2PTransferUseCaseProvider,
      javax.inject.Provider<GetCardDesignByNumberUseCase> getCardDesignByNumberUseCaseProvider,
      javax.inject.Provider<CheckTransferCommissionUseCase> checkTransferCommissionUseCaseProvider,
      javax.inject.Provider<GetPaymentDayLimitUseCase> getPaymentDayLimitUseCaseProvider,
      javax.inject.Provider<GetConvertRateUseCase> getConvertRateUseCaseProvider,
      javax.inject.Provider<CreateTransferUseCase> createTransferUseCaseProvider,
      javax.inject.Provider<CreateTransfer3dsUseCase> createTransfer3dsUseCaseProvider,
      javax.inject.Provider<ConfirmTransferUseCase> confirmTransferUseCaseProvider,
      javax.inject.Provider<TransferPreFilledAmountUseCase> transferPreFilledAmountUseCaseProvider,
      javax.inject.Provider<GetOperationDocumentUseCase> getOperationDocumentUseCaseProvider,
      javax.inject.Provider<GetReiterationDataUseCase> getReiterationDataUseCaseProvider,
      javax.inject.Provider<TemplateDetailUseCase> templateDetailUseCaseProvider,
      javax.inject.Provider<DeleteTemplateUseCase> deleteTemplateUseCaseProvider,
      javax.inject.Provider<GetCardExternalTransferOfertUseCase> getCardExternalTransferOfertUseCaseProvider,
      javax.inject.Provider<BalanceCache> balanceCacheProvider,
      javax.inject.Provider<CreateRegularTransferViewModelApi> createRegularTransferViewModelProvider) {
    // Providers.asDaggerProvider adapts each javax.inject provider to the dagger.internal.Provider
    // type the constructor expects. The wrapping happens once, when the factory is created, not on
    // each get.
    return new TransferCardToCardViewModel_Factory(Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(sourceProductListUseCaseProvider), Providers.asDaggerProvider(targetProductListUseCaseProvider), Providers.asDaggerProvider(checkP2PTransferUseCaseProvider), Providers.asDaggerProvider(getCardDesignByNumberUseCaseProvider), Providers.asDaggerProvider(checkTransferCommissionUseCaseProvider), Providers.asDaggerProvider(getPaymentDayLimitUseCaseProvider), Providers.asDaggerProvider(getConvertRateUseCaseProvider), Providers.asDaggerProvider(createTransferUseCaseProvider), Providers.asDaggerProvider(createTransfer3dsUseCaseProvider), Providers.asDaggerProvider(confirmTransferUseCaseProvider), Providers.asDaggerProvider(transferPreFilledAmountUseCaseProvider), Providers.asDaggerProvider(getOperationDocumentUseCaseProvider), Providers.asDaggerProvider(getReiterationDataUseCaseProvider), Providers.asDaggerProvider(templateDetailUseCaseProvider), Providers.asDaggerProvider(deleteTemplateUseCaseProvider), Providers.asDaggerProvider(getCardExternalTransferOfertUseCaseProvider), Providers.asDaggerProvider(balanceCacheProvider), Providers.asDaggerProvider(createRegularTransferViewModelProvider));
  }

  // This overload takes providers that are already of Dagger's internal type. It passes them
  // straight to the constructor without wrapping.
  public static TransferCardToCardViewModel_Factory create(
      Provider<TransferCardToCardNavDependencies> navigationProvider,
      Provider<SourceProductListUseCase> sourceProductListUseCaseProvider,
      Provider<TargetProductListUseCase> targetProductListUseCaseProvider,
      Provider<CheckP2PTransferUseCase> checkP2PTransferUseCaseProvider,
      Provider<GetCardDesignByNumberUseCase> getCardDesignByNumberUseCaseProvider,
      Provider<CheckTransferCommissionUseCase> checkTransferCommissionUseCaseProvider,
      Provider<GetPaymentDayLimitUseCase> getPaymentDayLimitUseCaseProvider,
      Provider<GetConvertRateUseCase> getConvertRateUseCaseProvider,
      Provider<CreateTransferUseCase> createTransferUseCaseProvider,
      Provider<CreateTransfer3dsUseCase> createTransfer3dsUseCaseProvider,
      Provider<ConfirmTransferUseCase> confirmTransferUseCaseProvider,
      Provider<TransferPreFilledAmountUseCase> transferPreFilledAmountUseCaseProvider,
      Provider<GetOperationDocumentUseCase> getOperationDocumentUseCaseProvider,
      Provider<GetReiterationDataUseCase> getReiterationDataUseCaseProvider,
      Provider<TemplateDetailUseCase> templateDetailUseCaseProvider,
      Provider<DeleteTemplateUseCase> deleteTemplateUseCaseProvider,
      Provider<GetCardExternalTransferOfertUseCase> getCardExternalTransferOfertUseCaseProvider,
      Provider<BalanceCache> balanceCacheProvider,
      Provider<CreateRegularTransferViewModelApi> createRegularTransferViewModelProvider) {
    // The nineteen arguments are forwarded in declaration order. For example, the tenth argument
    // is createTransfer3dsUseCaseProvider, matching the tenth constructor parameter.
    return new TransferCardToCardViewModel_Factory(navigationProvider, sourceProductListUseCaseProvider, targetProductListUseCaseProvider, checkP2PTransferUseCaseProvider, getCardDesignByNumberUseCaseProvider, checkTransferCommissionUseCaseProvider, getPaymentDayLimitUseCaseProvider, getConvertRateUseCaseProvider, createTransferUseCaseProvider, createTransfer3dsUseCaseProvider, confirmTransferUseCaseProvider, transferPreFilledAmountUseCaseProvider, getOperationDocumentUseCaseProvider, getReiterationDataUseCaseProvider, templateDetailUseCaseProvider, deleteTemplateUseCaseProvider, getCardExternalTransferOfertUseCaseProvider, balanceCacheProvider, createRegularTransferViewModelProvider);
  }

  // newInstance needs no providers: it takes already resolved dependencies and builds one view
  // model from them. get delegates here after resolving, so construction happens in one place, and
  // a caller can also use it directly with values it built itself.
  public static TransferCardToCardViewModel newInstance(
      TransferCardToCardNavDependencies navigation,
      SourceProductListUseCase sourceProductListUseCase,
      TargetProductListUseCase targetProductListUseCase,
      CheckP2PTransferUseCase checkP2PTransferUseCase,
      GetCardDesignByNumberUseCase getCardDesignByNumberUseCase,
      CheckTransferCommissionUseCase checkTransferCommissionUseCase,
      GetPaymentDayLimitUseCase getPaymentDayLimitUseCase,
      GetConvertRateUseCase getConvertRateUseCase, CreateTransferUseCase createTransferUseCase,
      CreateTransfer3dsUseCase createTransfer3dsUseCase,
      ConfirmTransferUseCase confirmTransferUseCase,
      TransferPreFilledAmountUseCase transferPreFilledAmountUseCase,
      GetOperationDocumentUseCase getOperationDocumentUseCase,
      GetReiterationDataUseCase getReiterationDataUseCase,
      TemplateDetailUseCase templateDetailUseCase, DeleteTemplateUseCase deleteTemplateUseCase,
      GetCardExternalTransferOfertUseCase getCardExternalTransferOfertUseCase,
      BalanceCache balanceCache, CreateRegularTransferViewModelApi createRegularTransferViewModel) {
    // Every argument goes to the view model's constructor by position, in the same order as this
    // method's parameters. No argument is checked or changed on the way.
    return new TransferCardToCardViewModel(navigation, sourceProductListUseCase, targetProductListUseCase, checkP2PTransferUseCase, getCardDesignByNumberUseCase, checkTransferCommissionUseCase, getPaymentDayLimitUseCase, getConvertRateUseCase, createTransferUseCase, createTransfer3dsUseCase, confirmTransferUseCase, transferPreFilledAmountUseCase, getOperationDocumentUseCase, getReiterationDataUseCase, templateDetailUseCase, deleteTemplateUseCase, getCardExternalTransferOfertUseCase, balanceCache, createRegularTransferViewModel);
  }
}
