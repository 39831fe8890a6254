/*
 * Builds TransferBetweenAccountsViewModel for Dagger from fourteen dependencies, mostly transfer,
 * template and payment-help use cases plus a balance cache, a target product list and a
 * regular-transfer view-model API. The factory holds one unresolved provider per dependency. get()
 * asks every provider for a value at call time and passes the values to newInstance in constructor
 * order. Each get() therefore yields a new view model, while the reuse of each dependency depends
 * on how its own binding is scoped. Two create overloads accept either Dagger or javax.inject
 * providers, and newInstance lets a caller skip providers entirely.
 */
package ru.melsarel.brs2.feature_trasfer_between_accounts.feature.presentation.view_model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_payments_help.api.BalanceCache;
import ru.melsarel.brs2.feature_payments_help.api.ProductsTargetList;
import ru.melsarel.brs2.feature_payments_help.domain.GetOperationDocumentUseCase;
import ru.melsarel.brs2.feature_payments_help.domain.GetReiterationDataUseCase;
import ru.melsarel.brs2.feature_payments_help.domain.TransferPreFilledAmountUseCase;
import ru.melsarel.brs2.feature_payments_help.view_model.CreateRegularTransferViewModelApi;
import ru.melsarel.brs2.feature_template.feature.domain.DeleteTemplateUseCase;
import ru.melsarel.brs2.feature_template.feature.domain.TemplateDetailUseCase;
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.domain.CreditDebtUseCase;
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.domain.TransferCommissionUseCase;
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.domain.TransferConversationUseCase;
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.domain.TransferCreateUseCase;
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.domain.TransferLimitUseCase;
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.navigation.TransferBetweenAccountsNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransferBetweenAccountsViewModel_Factory implements Factory<TransferBetweenAccountsViewModel> {
  /**
   * Providers are kept as they are and none is called before get(), so building this factory does
   * not build any use case or cache.
   */
  private final Provider<TransferBetweenAccountsNavDependencies> navigationProvider;

  private final Provider<TransferCommissionUseCase> transferCommissionUseCaseProvider;

  private final Provider<TransferLimitUseCase> transferLimitUseCaseProvider;

  private final Provider<CreditDebtUseCase> creditDebtUseCaseProvider;

  private final Provider<TransferConversationUseCase> transferConversationUseCaseProvider;

  private final Provider<TransferCreateUseCase> transferCreateUseCaseProvider;

  private final Provider<TransferPreFilledAmountUseCase> transferPreFilledAmountUseCaseProvider;

  private final Provider<GetOperationDocumentUseCase> getOperationDocumentUseCaseProvider;

  private final Provider<GetReiterationDataUseCase> getReiterationDataUseCaseProvider;

  private final Provider<TemplateDetailUseCase> templateDetailUseCaseProvider;

  private final Provider<DeleteTemplateUseCase> deleteTemplateUseCaseProvider;

  private final Provider<BalanceCache> balanceCacheProvider;

  private final Provider<ProductsTargetList> productsTargetListProvider;

  /**
   * The regular-transfer API reaches the view model as an ordinary constructor argument, so its
   * lifetime follows this provider's binding rather than the view model's.
   */
  private final Provider<CreateRegularTransferViewModelApi> createRegularTransferViewModelProvider;

  /**
   * Arguments are positional, and every one of the fourteen Provider types has a distinct type
   * argument. A mismatched order in create, get() or newInstance therefore fails to compile
   * instead of silently swapping dependencies.
   */
  public TransferBetweenAccountsViewModel_Factory(
      Provider<TransferBetweenAccountsNavDependencies> navigationProvider,
      Provider<TransferCommissionUseCase> transferCommissionUseCaseProvider,
      Provider<TransferLimitUseCase> transferLimitUseCaseProvider,
      Provider<CreditDebtUseCase> creditDebtUseCaseProvider,
      Provider<TransferConversationUseCase> transferConversationUseCaseProvider,
      Provider<TransferCreateUseCase> transferCreateUseCaseProvider,
      Provider<TransferPreFilledAmountUseCase> transferPreFilledAmountUseCaseProvider,
      Provider<GetOperationDocumentUseCase> getOperationDocumentUseCaseProvider,
      Provider<GetReiterationDataUseCase> getReiterationDataUseCaseProvider,
      Provider<TemplateDetailUseCase> templateDetailUseCaseProvider,
      Provider<DeleteTemplateUseCase> deleteTemplateUseCaseProvider,
      Provider<BalanceCache> balanceCacheProvider, Provider<ProductsTargetList> productsTargetListProvider,
      Provider<CreateRegularTransferViewModelApi> createRegularTransferViewModelProvider) {
    // The constructor only assigns and checks nothing for null. A null provider passed here shows
    // up as a NullPointerException on the first get(), not at construction.
    this.navigationProvider = navigationProvider;
    this.transferCommissionUseCaseProvider = transferCommissionUseCaseProvider;
    this.transferLimitUseCaseProvider = transferLimitUseCaseProvider;
    this.creditDebtUseCaseProvider = creditDebtUseCaseProvider;
    this.transferConversationUseCaseProvider = transferConversationUseCaseProvider;
    this.transferCreateUseCaseProvider = transferCreateUseCaseProvider;
    this.transferPreFilledAmountUseCaseProvider = transferPreFilledAmountUseCaseProvider;
    this.getOperationDocumentUseCaseProvider = getOperationDocumentUseCaseProvider;
    this.getReiterationDataUseCaseProvider = getReiterationDataUseCaseProvider;
    this.templateDetailUseCaseProvider = templateDetailUseCaseProvider;
    this.deleteTemplateUseCaseProvider = deleteTemplateUseCaseProvider;
    this.balanceCacheProvider = balanceCacheProvider;
    this.productsTargetListProvider = productsTargetListProvider;
    this.createRegularTransferViewModelProvider = createRegularTransferViewModelProvider;
  }

  /**
   * All fourteen providers are resolved left to right, navigation first and the regular-transfer
   * API last. If one throws, the later ones are never consulted and no view model is built. For
   * example, calling get() twice with unscoped bindings produces two view models with separate
   * use-case instances, whereas any dependency bound as a singleton would be the same object in
   * both.
   */
  @Override
  public TransferBetweenAccountsViewModel get() {
    return newInstance(navigationProvider.get(), transferCommissionUseCaseProvider.get(), transferLimitUseCaseProvider.get(), creditDebtUseCaseProvider.get(), transferConversationUseCaseProvider.get(), transferCreateUseCaseProvider.get(), transferPreFilledAmountUseCaseProvider.get(), getOperationDocumentUseCaseProvider.get(), getReiterationDataUseCaseProvider.get(), templateDetailUseCaseProvider.get(), deleteTemplateUseCaseProvider.get(), balanceCacheProvider.get(), productsTargetListProvider.get(), createRegularTransferViewModelProvider.get());
  }

  /**
   * Adapts javax.inject.Provider inputs by wrapping each with Providers.asDaggerProvider, then
   * passes them to the constructor in the same positional order as the parameters.
   */
  public static TransferBetweenAccountsViewModel_Factory create(
      javax.inject.Provider<TransferBetweenAccountsNavDependencies> navigationProvider,
      javax.inject.Provider<TransferCommissionUseCase> transferCommissionUseCaseProvider,
      javax.inject.Provider<TransferLimitUseCase> transferLimitUseCaseProvider,
      javax.inject.Provider<CreditDebtUseCase> creditDebtUseCaseProvider,
      javax.inject.Provider<TransferConversationUseCase> transferConversationUseCaseProvider,
      javax.inject.Provider<TransferCreateUseCase> transferCreateUseCaseProvider,
      javax.inject.Provider<TransferPreFilledAmountUseCase> transferPreFilledAmountUseCaseProvider,
      javax.inject.Provider<GetOperationDocumentUseCase> getOperationDocumentUseCaseProvider,
      javax.inject.Provider<GetReiterationDataUseCase> getReiterationDataUseCaseProvider,
      javax.inject.Provider<TemplateDetailUseCase> templateDetailUseCaseProvider,
      javax.inject.Provider<DeleteTemplateUseCase> deleteTemplateUseCaseProvider,
      javax.inject.Provider<BalanceCache> balanceCacheProvider,
      javax.inject.Provider<ProductsTargetList> productsTargetListProvider,
      javax.inject.Provider<CreateRegularTransferViewModelApi> createRegularTransferViewModelProvider) {
    return new TransferBetweenAccountsViewModel_Factory(Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(transferCommissionUseCaseProvider), Providers.asDaggerProvider(transferLimitUseCaseProvider), Providers.asDaggerProvider(creditDebtUseCaseProvider), Providers.asDaggerProvider(transferConversationUseCaseProvider), Providers.asDaggerProvider(transferCreateUseCaseProvider), Providers.asDaggerProvider(transferPreFilledAmountUseCaseProvider), Providers.asDaggerProvider(getOperationDocumentUseCaseProvider), Providers.asDaggerProvider(getReiterationDataUseCaseProvider), Providers.asDaggerProvider(templateDetailUseCaseProvider), Providers.asDaggerProvider(deleteTemplateUseCaseProvider), Providers.asDaggerProvider(balanceCacheProvider), Providers.asDaggerProvider(productsTargetListProvider), Providers.asDaggerProvider(createRegularTransferViewModelProvider));
  }

  /**
   * Overload for providers already of Dagger's own Provider type; they go to the constructor
   * unchanged, with no wrapping.
   */
  public static TransferBetweenAccountsViewModel_Factory create(
      Provider<TransferBetweenAccountsNavDependencies> navigationProvider,
      Provider<TransferCommissionUseCase> transferCommissionUseCaseProvider,
      Provider<TransferLimitUseCase> transferLimitUseCaseProvider,
      Provider<CreditDebtUseCase> creditDebtUseCaseProvider,
      Provider<TransferConversationUseCase> transferConversationUseCaseProvider,
      Provider<TransferCreateUseCase> transferCreateUseCaseProvider,
      Provider<TransferPreFilledAmountUseCase> transferPreFilledAmountUseCaseProvider,
      Provider<GetOperationDocumentUseCase> getOperationDocumentUseCaseProvider,
      Provider<GetReiterationDataUseCase> getReiterationDataUseCaseProvider,
      Provider<TemplateDetailUseCase> templateDetailUseCaseProvider,
      Provider<DeleteTemplateUseCase> deleteTemplateUseCaseProvider,
      Provider<BalanceCache> balanceCacheProvider,
      Provider<ProductsTargetList> productsTargetListProvider,
      Provider<CreateRegularTransferViewModelApi> createRegularTransferViewModelProvider) {
    return new TransferBetweenAccountsViewModel_Factory(navigationProvider, transferCommissionUseCaseProvider, transferLimitUseCaseProvider, creditDebtUseCaseProvider, transferConversationUseCaseProvider, transferCreateUseCaseProvider, transferPreFilledAmountUseCaseProvider, getOperationDocumentUseCaseProvider, getReiterationDataUseCaseProvider, templateDetailUseCaseProvider, deleteTemplateUseCaseProvider, balanceCacheProvider, productsTargetListProvider, createRegularTransferViewModelProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, without touching any
   * provider; get() delegates here. A change to the view-model constructor must be mirrored both
   * here and in the argument list get() builds.
   */
  public static TransferBetweenAccountsViewModel newInstance(
      TransferBetweenAccountsNavDependencies navigation, TransferCommissionUseCase transferCommissionUseCase,
      TransferLimitUseCase transferLimitUseCase, CreditDebtUseCase creditDebtUseCase,
      TransferConversationUseCase transferConversationUseCase,
      TransferCreateUseCase transferCreateUseCase,
      TransferPreFilledAmountUseCase transferPreFilledAmountUseCase,
      GetOperationDocumentUseCase getOperationDocumentUseCase,
      GetReiterationDataUseCase getReiterationDataUseCase,
      TemplateDetailUseCase templateDetailUseCase, DeleteTemplateUseCase deleteTemplateUseCase,
      BalanceCache balanceCache, ProductsTargetList productsTargetList,
      CreateRegularTransferViewModelApi createRegularTransferViewModel) {
    return new TransferBetweenAccountsViewModel(navigation, transferCommissionUseCase, transferLimitUseCase, creditDebtUseCase, transferConversationUseCase, transferCreateUseCase, transferPreFilledAmountUseCase, getOperationDocumentUseCase, getReiterationDataUseCase, templateDetailUseCase, deleteTemplateUseCase, balanceCache, productsTargetList, createRegularTransferViewModel);
  }
}
