/*
 * Assembles a TransferToBudgetViewModel from twelve dependencies. These are navigation, three
 * transfer-to-budget use cases, a passport-check API, payment-help use cases for products,
 * operation documents, reiteration data and external commission, template detail and deletion use
 * cases, and a balance cache. The factory stores one provider per dependency. get() resolves all
 * twelve and forwards them to newInstance, which calls the view model constructor in the same
 * argument order. The create overloads accept either dagger.internal or javax.inject providers and
 * adapt the latter one by one with Providers.asDaggerProvider.
 */
package ru.elletix.feature_transfer_to_budget.feature.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.elletix.feature_transfer_to_budget.feature.domain.CheckFastPaymentUseCase;
import ru.elletix.feature_transfer_to_budget.feature.domain.CreateTransferToBudgetUseCase;
import ru.elletix.feature_transfer_to_budget.feature.domain.GetPayerInfoAndSubscriptionsReferencesUseCase;
import ru.elletix.feature_transfer_to_budget.feature.navigation.TransferToBudgetNavDependencies;
import ru.elletix.mobbank.feature_check_user_passport.api.CheckPassportViewModelApi;
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache;
import ru.melsarel.brs2.feature_payments_help.domain.ExternalCommissionUseCase;
import ru.melsarel.brs2.feature_payments_help.domain.GetOperationDocumentUseCase;
import ru.melsarel.brs2.feature_payments_help.domain.GetReiterationDataUseCase;
import ru.melsarel.brs2.feature_payments_help.domain.ProductListUseCase;
import ru.melsarel.brs2.feature_template.feature.domain.DeleteTemplateUseCase;
import ru.melsarel.brs2.feature_template.feature.domain.TemplateDetailUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "cast",
  "deprecation",
  "nullness:initialization.field.uninitialized"
})
public final class TransferToBudgetViewModel_Factory implements Factory<TransferToBudgetViewModel> {
  // Each of the twelve fields holds a provider rather than a resolved value. Nothing is fetched
  // until get() runs, and every get() fetches all of them again.
  private final Provider<TransferToBudgetNavDependencies> navigationProvider;

  private final Provider<CheckFastPaymentUseCase> checkFastPaymentUseCaseProvider;

  private final Provider<CheckPassportViewModelApi> checkPassportProvider;

  private final Provider<GetPayerInfoAndSubscriptionsReferencesUseCase> getPayerInfoAndSubscriptionsReferencesUseCaseProvider;

  private final Provider<ProductListUseCase> productListUseCaseProvider;

  private final Provider<CreateTransferToBudgetUseCase> createTransferToBudgetUseCaseProvider;

  private final Provider<GetOperationDocumentUseCase> getOperationDocumentUseCaseProvider;

  private final Provider<GetReiterationDataUseCase> getReiterationDataUseCaseProvider;

  // Named commissionUseCaseProvider but typed for ExternalCommissionUseCase; newInstance receives
  // its value as the commissionUseCase parameter.
  private final Provider<ExternalCommissionUseCase> commissionUseCaseProvider;

  private final Provider<TemplateDetailUseCase> templateDetailUseCaseProvider;

  private final Provider<DeleteTemplateUseCase> deleteTemplateUseCaseProvider;

  private final Provider<BalanceCache> balanceCacheProvider;

  // Constructor parameters map one to one onto the fields, with no null checks. A null provider
  // therefore surfaces only when get() calls it, as a NullPointerException.
  public TransferToBudgetViewModel_Factory(
      Provider<TransferToBudgetNavDependencies> navigationProvider,
      Provider<CheckFastPaymentUseCase> checkFastPaymentUseCaseProvider,
      Provider<CheckPassportViewModelApi> checkPassportProvider,
      Provider<GetPayerInfoAndSubscriptionsReferencesUseCase> getPayerInfoAndSubscriptionsReferencesUseCaseProvider,
      Provider<ProductListUseCase> productListUseCaseProvider,
      Provider<CreateTransferToBudgetUseCase> createTransferToBudgetUseCaseProvider,
      Provider<GetOperationDocumentUseCase> getOperationDocumentUseCaseProvider,
      Provider<GetReiterationDataUseCase> getReiterationDataUseCaseProvider,
      Provider<ExternalCommissionUseCase> commissionUseCaseProvider,
      Provider<TemplateDetailUseCase> templateDetailUseCaseProvider,
      Provider<DeleteTemplateUseCase> deleteTemplateUseCaseProvider,
      Provider<BalanceCache> balanceCacheProvider) {
    // The constructor only assigns fields, so creating the factory resolves none of the
    // dependencies.
    this.navigationProvider = navigationProvider;
    this.checkFastPaymentUseCaseProvider = checkFastPaymentUseCaseProvider;
    this.checkPassportProvider = checkPassportProvider;
    this.getPayerInfoAndSubscriptionsReferencesUseCaseProvider = getPayerInfoAndSubscriptionsReferencesUseCaseProvider;
    this.productListUseCaseProvider = productListUseCaseProvider;
    this.createTransferToBudgetUseCaseProvider = createTransferToBudgetUseCaseProvider;
    this.getOperationDocumentUseCaseProvider = getOperationDocumentUseCaseProvider;
    this.getReiterationDataUseCaseProvider = getReiterationDataUseCaseProvider;
    this.commissionUseCaseProvider = commissionUseCaseProvider;
    this.templateDetailUseCaseProvider = templateDetailUseCaseProvider;
    this.deleteTemplateUseCaseProvider = deleteTemplateUseCaseProvider;
    this.balanceCacheProvider = balanceCacheProvider;
  }

  @Override
  public TransferToBudgetViewModel get() {
    // Java evaluates the twelve provider calls left to right, so navigation is resolved first and
    // balanceCache last, and a new view model is built on every call. If any provider throws, the
    // later ones are never called and no view model is created. For example, if
    // productListUseCaseProvider (the fifth) throws, the first four have already been resolved,
    // but createTransferToBudgetUseCaseProvider and the six after it are not touched.
    return newInstance(navigationProvider.get(), checkFastPaymentUseCaseProvider.get(), checkPassportProvider.get(), getPayerInfoAndSubscriptionsReferencesUseCaseProvider.get(), productListUseCaseProvider.get(), createTransferToBudgetUseCaseProvider.get(), getOperationDocumentUseCaseProvider.get(), getReiterationDataUseCaseProvider.get(), commissionUseCaseProvider.get(), templateDetailUseCaseProvider.get(), deleteTemplateUseCaseProvider.get(), balanceCacheProvider.get());
  }

  // Overload for javax.inject providers. Each one is passed through Providers.asDaggerProvider
  // separately before reaching the constructor, which gives the same field layout as the other
  // overload.
  public static TransferToBudgetViewModel_Factory create(
      javax.inject.Provider<TransferToBudgetNavDependencies> navigationProvider,
      javax.inject.Provider<CheckFastPaymentUseCase> checkFastPaymentUseCaseProvider,
      javax.inject.Provider<CheckPassportViewModelApi> checkPassportProvider,
      javax.inject.Provider<GetPayerInfoAndSubscriptionsReferencesUseCase> getPayerInfoAndSubscriptionsReferencesUseCaseProvider,
      javax.inject.Provider<ProductListUseCase> productListUseCaseProvider,
      javax.inject.Provider<CreateTransferToBudgetUseCase> createTransferToBudgetUseCaseProvider,
      javax.inject.Provider<GetOperationDocumentUseCase> getOperationDocumentUseCaseProvider,
      javax.inject.Provider<GetReiterationDataUseCase> getReiterationDataUseCaseProvider,
      javax.inject.Provider<ExternalCommissionUseCase> commissionUseCaseProvider,
      javax.inject.Provider<TemplateDetailUseCase> templateDetailUseCaseProvider,
      javax.inject.Provider<DeleteTemplateUseCase> deleteTemplateUseCaseProvider,
      javax.inject.Provider<BalanceCache> balanceCacheProvider) {
    // The wrapping order mirrors the parameter list, so the n-th wrapped provider lands in the
    // n-th constructor slot. A slip in that order would be caught by the compiler only because
    // every slot has a distinct type.
    return new TransferToBudgetViewModel_Factory(Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(checkFastPaymentUseCaseProvider), Providers.asDaggerProvider(checkPassportProvider), Providers.asDaggerProvider(getPayerInfoAndSubscriptionsReferencesUseCaseProvider), Providers.asDaggerProvider(productListUseCaseProvider), Providers.asDaggerProvider(createTransferToBudgetUseCaseProvider), Providers.asDaggerProvider(getOperationDocumentUseCaseProvider), Providers.asDaggerProvider(getReiterationDataUseCaseProvider), Providers.asDaggerProvider(commissionUseCaseProvider), Providers.asDaggerProvider(templateDetailUseCaseProvider), Providers.asDaggerProvider(deleteTemplateUseCaseProvider), Providers.asDaggerProvider(balanceCacheProvider));
  }

  // Overload for providers that already have the dagger.internal type; they are stored as given,
  // without wrapping.
  public static TransferToBudgetViewModel_Factory create(
      Provider<TransferToBudgetNavDependencies> navigationProvider,
      Provider<CheckFastPaymentUseCase> checkFastPaymentUseCaseProvider,
      Provider<CheckPassportViewModelApi> checkPassportProvider,
      Provider<GetPayerInfoAndSubscriptionsReferencesUseCase> getPayerInfoAndSubscriptionsReferencesUseCaseProvider,
      Provider<ProductListUseCase> productListUseCaseProvider,
      Provider<CreateTransferToBudgetUseCase> createTransferToBudgetUseCaseProvider,
      Provider<GetOperationDocumentUseCase> getOperationDocumentUseCaseProvider,
      Provider<GetReiterationDataUseCase> getReiterationDataUseCaseProvider,
      Provider<ExternalCommissionUseCase> commissionUseCaseProvider,
      Provider<TemplateDetailUseCase> templateDetailUseCaseProvider,
      Provider<DeleteTemplateUseCase> deleteTemplateUseCaseProvider,
      Provider<BalanceCache> balanceCacheProvider) {
    // The providers are passed through in parameter order, with no adaptation needed.
    return new TransferToBudgetViewModel_Factory(navigationProvider, checkFastPaymentUseCaseProvider, checkPassportProvider, getPayerInfoAndSubscriptionsReferencesUseCaseProvider, productListUseCaseProvider, createTransferToBudgetUseCaseProvider, getOperationDocumentUseCaseProvider, getReiterationDataUseCaseProvider, commissionUseCaseProvider, templateDetailUseCaseProvider, deleteTemplateUseCaseProvider, balanceCacheProvider);
  }

  // Public and static, so callers can build the view model from ready objects without going
  // through any provider.
  public static TransferToBudgetViewModel newInstance(
      TransferToBudgetNavDependencies navigation,
      CheckFastPaymentUseCase checkFastPaymentUseCase,
      CheckPassportViewModelApi checkPassport,
      GetPayerInfoAndSubscriptionsReferencesUseCase getPayerInfoAndSubscriptionsReferencesUseCase,
      ProductListUseCase productListUseCase, CreateTransferToBudgetUseCase createTransferToBudgetUseCase,
      GetOperationDocumentUseCase getOperationDocumentUseCase,
      GetReiterationDataUseCase getReiterationDataUseCase,
      ExternalCommissionUseCase commissionUseCase, TemplateDetailUseCase templateDetailUseCase,
      DeleteTemplateUseCase deleteTemplateUseCase, BalanceCache balanceCache) {
    // The argument order must match the TransferToBudgetViewModel constructor: navigation first
    // and balanceCache last. The parameter named commissionUseCase fills the
    // ExternalCommissionUseCase slot.
    return new TransferToBudgetViewModel(navigation, checkFastPaymentUseCase, checkPassport, getPayerInfoAndSubscriptionsReferencesUseCase, productListUseCase, createTransferToBudgetUseCase, getOperationDocumentUseCase, getReiterationDataUseCase, commissionUseCase, templateDetailUseCase, deleteTemplateUseCase, balanceCache);
  }
}
