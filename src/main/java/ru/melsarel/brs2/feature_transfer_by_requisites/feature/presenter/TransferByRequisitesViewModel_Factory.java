/*
 * Builds TransferByRequisitesViewModel from fourteen dependencies: navigation hooks, use cases
 * from this feature, payment-helper use cases, template use cases, a passport-check API, a balance
 * cache and a regular-transfer view model API. The constructor only stores one provider per
 * dependency; nothing is resolved until get(), which asks all fourteen providers in a fixed order
 * and passes their values to newInstance. Each get() therefore yields a new view model, while
 * whether the objects inside it are shared depends on the providers supplied. The two create
 * overloads differ only in whether the providers are first wrapped with
 * Providers.asDaggerProvider.
 */
package ru.melsarel.brs2.feature_transfer_by_requisites.feature.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.elletix.mobbank.feature_check_user_passport.api.CheckPassportViewModelApi;
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache;
import ru.melsarel.brs2.feature_payments_help.domain.ExternalCommissionUseCase;
import ru.melsarel.brs2.feature_payments_help.domain.GetOperationDocumentUseCase;
import ru.melsarel.brs2.feature_payments_help.domain.GetReiterationDataUseCase;
import ru.melsarel.brs2.feature_payments_help.domain.ProductListUseCase;
import ru.melsarel.brs2.feature_payments_help.view_model.CreateRegularTransferViewModelApi;
import ru.melsarel.brs2.feature_template.feature.domain.DeleteTemplateUseCase;
import ru.melsarel.brs2.feature_template.feature.domain.TemplateDetailUseCase;
import ru.melsarel.brs2.feature_transfer_by_requisites.feature.domain.CreateExternalTransferUseCase;
import ru.melsarel.brs2.feature_transfer_by_requisites.feature.domain.ExternalBankByBikUseCase;
import ru.melsarel.brs2.feature_transfer_by_requisites.feature.domain.ExternalTransferClientInfoUseCase;
import ru.melsarel.brs2.feature_transfer_by_requisites.feature.domain.NumberAccountCheckUseCase;
import ru.melsarel.brs2.feature_transfer_by_requisites.feature.navigation.TransferByRequisitesNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TransferByRequisitesViewModel_Factory implements Factory<TransferByRequisitesViewModel> {
  // Resolved first in get(), so an exception from this provider stops construction before any use
  // case is requested.
  private final Provider<TransferByRequisitesNavDependencies> navigationProvider;

  // Domain use cases from this feature. NumberAccountCheckUseCase_Factory.create() returns one
  // shared factory, but its get() still builds a new checker, so a provider based on it gives each
  // view model its own instance.
  private final Provider<ExternalTransferClientInfoUseCase> externalTransferClientInfoProvider;

  private final Provider<ExternalBankByBikUseCase> externalBankByBikUseCaseProvider;

  // Payment-helper use cases: product list, external commission, operation document and
  // reiteration data, each resolved once per get().
  private final Provider<ProductListUseCase> productListUseCaseProvider;

  private final Provider<ExternalCommissionUseCase> commissionUseCaseProvider;

  private final Provider<CreateExternalTransferUseCase> createExternalTransferUseCaseProvider;

  private final Provider<NumberAccountCheckUseCase> numberAccountCheckUseCaseProvider;

  private final Provider<GetOperationDocumentUseCase> getOperationDocumentUseCaseProvider;

  private final Provider<GetReiterationDataUseCase> getReiterationDataUseCaseProvider;

  // Template use cases, resolved in declaration order after the payment helpers.
  private final Provider<DeleteTemplateUseCase> deleteTemplateUseCaseProvider;

  private final Provider<TemplateDetailUseCase> templateDetailUseCaseProvider;

  // Supplies an API object rather than a use case; like every other dependency it is resolved on
  // each get(), so each new view model receives whatever instance the provider returns at that
  // moment.
  private final Provider<CheckPassportViewModelApi> checkPassportProvider;

  // Also resolved per get(); if the provider returns one shared cache, every view model built here
  // works with the same cache object.
  private final Provider<BalanceCache> balanceCacheProvider;

  private final Provider<CreateRegularTransferViewModelApi> createRegularTransferViewModelProvider;

  // Stores the providers without calling them, so creating the factory never creates any
  // dependency. The parameter order mirrors the fields and the argument order used in get().
  public TransferByRequisitesViewModel_Factory(
      Provider<TransferByRequisitesNavDependencies> navigationProvider,
      Provider<ExternalTransferClientInfoUseCase> externalTransferClientInfoProvider,
      Provider<ExternalBankByBikUseCase> externalBankByBikUseCaseProvider,
      Provider<ProductListUseCase> productListUseCaseProvider,
      Provider<ExternalCommissionUseCase> commissionUseCaseProvider,
      Provider<CreateExternalTransferUseCase> createExternalTransferUseCaseProvider,
      Provider<NumberAccountCheckUseCase> numberAccountCheckUseCaseProvider,
      Provider<GetOperationDocumentUseCase> getOperationDocumentUseCaseProvider,
      Provider<GetReiterationDataUseCase> getReiterationDataUseCaseProvider,
      Provider<DeleteTemplateUseCase> deleteTemplateUseCaseProvider,
      Provider<TemplateDetailUseCase> templateDetailUseCaseProvider,
      Provider<CheckPassportViewModelApi> checkPassportProvider,
      Provider<BalanceCache> balanceCacheProvider,
      Provider<CreateRegularTransferViewModelApi> createRegularTransferViewModelProvider) {
    this.navigationProvider = navigationProvider;
    this.externalTransferClientInfoProvider = externalTransferClientInfoProvider;
    this.externalBankByBikUseCaseProvider = externalBankByBikUseCaseProvider;
    this.productListUseCaseProvider = productListUseCaseProvider;
    this.commissionUseCaseProvider = commissionUseCaseProvider;
    this.createExternalTransferUseCaseProvider = createExternalTransferUseCaseProvider;
    this.numberAccountCheckUseCaseProvider = numberAccountCheckUseCaseProvider;
    this.getOperationDocumentUseCaseProvider = getOperationDocumentUseCaseProvider;
    this.getReiterationDataUseCaseProvider = getReiterationDataUseCaseProvider;
    this.deleteTemplateUseCaseProvider = deleteTemplateUseCaseProvider;
    this.templateDetailUseCaseProvider = templateDetailUseCaseProvider;
    this.checkPassportProvider = checkPassportProvider;
    this.balanceCacheProvider = balanceCacheProvider;
    this.createRegularTransferViewModelProvider = createRegularTransferViewModelProvider;
  }

  @Override
  public TransferByRequisitesViewModel get() {
    // Arguments are evaluated left to right, so the providers are asked in declaration order,
    // navigation first and the regular-transfer API last: fourteen provider calls, then one
    // constructor call. A provider that throws aborts construction, and the providers after it are
    // not called.
    return newInstance(navigationProvider.get(), externalTransferClientInfoProvider.get(), externalBankByBikUseCaseProvider.get(), productListUseCaseProvider.get(), commissionUseCaseProvider.get(), createExternalTransferUseCaseProvider.get(), numberAccountCheckUseCaseProvider.get(), getOperationDocumentUseCaseProvider.get(), getReiterationDataUseCaseProvider.get(), deleteTemplateUseCaseProvider.get(), templateDetailUseCaseProvider.get(), checkPassportProvider.get(), balanceCacheProvider.get(), createRegularTransferViewModelProvider.get());
  }

  public static TransferByRequisitesViewModel_Factory create(
      javax.inject.Provider<TransferByRequisitesNavDependencies> navigationProvider,
      javax.inject.Provider<ExternalTransferClientInfoUseCase> externalTransferClientInfoProvider,
      javax.inject.Provider<ExternalBankByBikUseCase> externalBankByBikUseCaseProvider,
      javax.inject.Provider<ProductListUseCase> productListUseCaseProvider,
      javax.inject.Provider<ExternalCommissionUseCase> commissionUseCaseProvider,
      javax.inject.Provider<CreateExternalTransferUseCase> createExternalTransferUseCaseProvider,
      javax.inject.Provider<NumberAccountCheckUseCase> numberAccountCheckUseCaseProvider,
      javax.inject.Provider<GetOperationDocumentUseCase> getOperationDocumentUseCaseProvider,
      javax.inject.Provider<GetReiterationDataUseCase> getReiterationDataUseCaseProvider,
      javax.inject.Provider<DeleteTemplateUseCase> deleteTemplateUseCaseProvider,
      javax.inject.Provider<TemplateDetailUseCase> templateDetailUseCaseProvider,
      javax.inject.Provider<CheckPassportViewModelApi> checkPassportProvider,
      javax.inject.Provider<BalanceCache> balanceCacheProvider,
      javax.inject.Provider<CreateRegularTransferViewModelApi> createRegularTransferViewModelProvider) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider before storing it, so the
    // constructor and fields handle a single provider type however the caller obtained its
    // providers.
    return new TransferByRequisitesViewModel_Factory(Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(externalTransferClientInfoProvider), Providers.asDaggerProvider(externalBankByBikUseCaseProvider), Providers.asDaggerProvider(productListUseCaseProvider), Providers.asDaggerProvider(commissionUseCaseProvider), Providers.asDaggerProvider(createExternalTransferUseCaseProvider), Providers.asDaggerProvider(numberAccountCheckUseCaseProvider), Providers.asDaggerProvider(getOperationDocumentUseCaseProvider), Providers.asDaggerProvider(getReiterationDataUseCaseProvider), Providers.asDaggerProvider(deleteTemplateUseCaseProvider), Providers.asDaggerProvider(templateDetailUseCaseProvider), Providers.asDaggerProvider(checkPassportProvider), Providers.asDaggerProvider(balanceCacheProvider), Providers.asDaggerProvider(createRegularTransferViewModelProvider));
  }

  public static TransferByRequisitesViewModel_Factory create(
      Provider<TransferByRequisitesNavDependencies> navigationProvider,
      Provider<ExternalTransferClientInfoUseCase> externalTransferClientInfoProvider,
      Provider<ExternalBankByBikUseCase> externalBankByBikUseCaseProvider,
      Provider<ProductListUseCase> productListUseCaseProvider,
      Provider<ExternalCommissionUseCase> commissionUseCaseProvider,
      Provider<CreateExternalTransferUseCase> createExternalTransferUseCaseProvider,
      Provider<NumberAccountCheckUseCase> numberAccountCheckUseCaseProvider,
      Provider<GetOperationDocumentUseCase> getOperationDocumentUseCaseProvider,
      Provider<GetReiterationDataUseCase> getReiterationDataUseCaseProvider,
      Provider<DeleteTemplateUseCase> deleteTemplateUseCaseProvider,
      Provider<TemplateDetailUseCase> templateDetailUseCaseProvider,
      Provider<CheckPassportViewModelApi> checkPassportProvider,
      Provider<BalanceCache> balanceCacheProvider,
      Provider<CreateRegularTransferViewModelApi> createRegularTransferViewModelProvider) {
    // Passes the providers through unchanged. Their order must match the constructor parameters,
    // although the fourteen distinct types mean a swapped pair would not compile.
    return new TransferByRequisitesViewModel_Factory(navigationProvider, externalTransferClientInfoProvider, externalBankByBikUseCaseProvider, productListUseCaseProvider, commissionUseCaseProvider, createExternalTransferUseCaseProvider, numberAccountCheckUseCaseProvider, getOperationDocumentUseCaseProvider, getReiterationDataUseCaseProvider, deleteTemplateUseCaseProvider, templateDetailUseCaseProvider, checkPassportProvider, balanceCacheProvider, createRegularTransferViewModelProvider);
  }

  // Does the actual construction and can be called with ready-made values, bypassing providers.
  // Its parameter list matches the TransferByRequisitesViewModel constructor one for one, so
  // adding a dependency means extending this method, get(), both create overloads, the constructor
  // and the fields together.
  public static TransferByRequisitesViewModel newInstance(
      TransferByRequisitesNavDependencies navigation,
      ExternalTransferClientInfoUseCase externalTransferClientInfo,
      ExternalBankByBikUseCase externalBankByBikUseCase, ProductListUseCase productListUseCase,
      ExternalCommissionUseCase commissionUseCase,
      CreateExternalTransferUseCase createExternalTransferUseCase,
      NumberAccountCheckUseCase numberAccountCheckUseCase,
      GetOperationDocumentUseCase getOperationDocumentUseCase,
      GetReiterationDataUseCase getReiterationDataUseCase,
      DeleteTemplateUseCase deleteTemplateUseCase, TemplateDetailUseCase templateDetailUseCase,
      CheckPassportViewModelApi checkPassport, BalanceCache balanceCache,
      CreateRegularTransferViewModelApi createRegularTransferViewModel) {
    // No checks are made here; every value, including null, goes straight to the view model
    // constructor.
    return new TransferByRequisitesViewModel(navigation, externalTransferClientInfo, externalBankByBikUseCase, productListUseCase, commissionUseCase, createExternalTransferUseCase, numberAccountCheckUseCase, getOperationDocumentUseCase, getReiterationDataUseCase, deleteTemplateUseCase, templateDetailUseCase, checkPassport, balanceCache, createRegularTransferViewModel);
  }
}
