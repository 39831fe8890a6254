/*
 * Assembles AbroadTransferViewModel for Dagger from ten providers, one per constructor argument of
 * the view model. The constructor only stores the providers. get() resolves all ten in a fixed
 * order and hands the results to newInstance, which calls the view model constructor, so each
 * get() yields a new view model. The create overloads let the factory be built from either
 * javax.inject or Dagger providers, and newInstance lets callers pass already-built dependencies
 * directly.
 */
package ru.elletix.feature_transfer_abroad_by_requisites.feature.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.elletix.feature_transfer_abroad_by_requisites.feature.domain.CreateAbroadExternalTransferUseCase;
import ru.elletix.feature_transfer_abroad_by_requisites.feature.domain.DayLimitUseCase;
import ru.elletix.feature_transfer_abroad_by_requisites.feature.domain.ExternalBankByBikUseCase;
import ru.elletix.feature_transfer_abroad_by_requisites.feature.navigation.TransferAbroadByRequisitesNavDependencies;
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache;
import ru.melsarel.brs2.feature_payments_help.domain.ExternalCommissionUseCase;
import ru.melsarel.brs2.feature_payments_help.domain.GetOperationDocumentUseCase;
import ru.melsarel.brs2.feature_payments_help.domain.ProductListUseCase;
import ru.melsarel.brs2.feature_template.feature.domain.DeleteTemplateUseCase;
import ru.melsarel.brs2.feature_template.feature.domain.TemplateDetailUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AbroadTransferViewModel_Factory implements Factory<AbroadTransferViewModel> {
  /**
   * Each field holds the provider for one view model constructor argument. None is read until
   * get(), so a dependency that cannot be built fails only when a view model is requested, not
   * when the factory is created.
   */
  private final Provider<TransferAbroadByRequisitesNavDependencies> navigationProvider;

  private final Provider<ProductListUseCase> productListUseCaseProvider;

  private final Provider<ExternalCommissionUseCase> commissionUseCaseProvider;

  private final Provider<DayLimitUseCase> dayLimitUseCaseProvider;

  private final Provider<CreateAbroadExternalTransferUseCase> createAbroadExternalTransferUseCaseProvider;

  private final Provider<GetOperationDocumentUseCase> getOperationDocumentUseCaseProvider;

  private final Provider<TemplateDetailUseCase> templateDetailUseCaseProvider;

  private final Provider<DeleteTemplateUseCase> deleteTemplateUseCaseProvider;

  private final Provider<ExternalBankByBikUseCase> externalBankByBikUseCaseProvider;

  private final Provider<BalanceCache> balanceCacheProvider;

  /**
   * Providers are stored as given with no null checks; this parameter order is the order in which
   * both create overloads pass them.
   */
  public AbroadTransferViewModel_Factory(
      Provider<TransferAbroadByRequisitesNavDependencies> navigationProvider,
      Provider<ProductListUseCase> productListUseCaseProvider,
      Provider<ExternalCommissionUseCase> commissionUseCaseProvider,
      Provider<DayLimitUseCase> dayLimitUseCaseProvider,
      Provider<CreateAbroadExternalTransferUseCase> createAbroadExternalTransferUseCaseProvider,
      Provider<GetOperationDocumentUseCase> getOperationDocumentUseCaseProvider,
      Provider<TemplateDetailUseCase> templateDetailUseCaseProvider,
      Provider<DeleteTemplateUseCase> deleteTemplateUseCaseProvider,
      Provider<ExternalBankByBikUseCase> externalBankByBikUseCaseProvider,
      Provider<BalanceCache> balanceCacheProvider) {
    // Assignments only; the fields are final, so a factory stays bound to these providers for its
    // whole life.
    this.navigationProvider = navigationProvider;
    this.productListUseCaseProvider = productListUseCaseProvider;
    this.commissionUseCaseProvider = commissionUseCaseProvider;
    this.dayLimitUseCaseProvider = dayLimitUseCaseProvider;
    this.createAbroadExternalTransferUseCaseProvider = createAbroadExternalTransferUseCaseProvider;
    this.getOperationDocumentUseCaseProvider = getOperationDocumentUseCaseProvider;
    this.templateDetailUseCaseProvider = templateDetailUseCaseProvider;
    this.deleteTemplateUseCaseProvider = deleteTemplateUseCaseProvider;
    this.externalBankByBikUseCaseProvider = externalBankByBikUseCaseProvider;
    this.balanceCacheProvider = balanceCacheProvider;
  }

  @Override
  public AbroadTransferViewModel get() {
    // Every provider is queried on each call, in the same order as the view model's constructor
    // parameters. If any get() throws, the exception propagates and no view model is created.
    // Whether two view models share a use case instance depends on the scope of the binding behind
    // each provider.
    return newInstance(navigationProvider.get(), productListUseCaseProvider.get(), commissionUseCaseProvider.get(), dayLimitUseCaseProvider.get(), createAbroadExternalTransferUseCaseProvider.get(), getOperationDocumentUseCaseProvider.get(), templateDetailUseCaseProvider.get(), deleteTemplateUseCaseProvider.get(), externalBankByBikUseCaseProvider.get(), balanceCacheProvider.get());
  }

  /**
   * Entry point for javax.inject providers: each of the ten is wrapped with
   * Providers.asDaggerProvider before reaching the constructor, so the stored fields share one
   * Provider type whatever the caller supplied.
   */
  public static AbroadTransferViewModel_Factory create(
      javax.inject.Provider<TransferAbroadByRequisitesNavDependencies> navigationProvider,
      javax.inject.Provider<ProductListUseCase> productListUseCaseProvider,
      javax.inject.Provider<ExternalCommissionUseCase> commissionUseCaseProvider,
      javax.inject.Provider<DayLimitUseCase> dayLimitUseCaseProvider,
      javax.inject.Provider<CreateAbroadExternalTransferUseCase> createAbroadExternalTransferUseCaseProvider,
      javax.inject.Provider<GetOperationDocumentUseCase> getOperationDocumentUseCaseProvider,
      javax.inject.Provider<TemplateDetailUseCase> templateDetailUseCaseProvider,
      javax.inject.Provider<DeleteTemplateUseCase> deleteTemplateUseCaseProvider,
      javax.inject.Provider<ExternalBankByBikUseCase> externalBankByBikUseCaseProvider,
      javax.inject.Provider<BalanceCache> balanceCacheProvider) {
    return new AbroadTransferViewModel_Factory(Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(productListUseCaseProvider), Providers.asDaggerProvider(commissionUseCaseProvider), Providers.asDaggerProvider(dayLimitUseCaseProvider), Providers.asDaggerProvider(createAbroadExternalTransferUseCaseProvider), Providers.asDaggerProvider(getOperationDocumentUseCaseProvider), Providers.asDaggerProvider(templateDetailUseCaseProvider), Providers.asDaggerProvider(deleteTemplateUseCaseProvider), Providers.asDaggerProvider(externalBankByBikUseCaseProvider), Providers.asDaggerProvider(balanceCacheProvider));
  }

  /**
   * Overload for providers that are already Dagger Providers, forwarded unchanged in the same
   * positional order as the constructor parameters.
   */
  public static AbroadTransferViewModel_Factory create(
      Provider<TransferAbroadByRequisitesNavDependencies> navigationProvider,
      Provider<ProductListUseCase> productListUseCaseProvider,
      Provider<ExternalCommissionUseCase> commissionUseCaseProvider,
      Provider<DayLimitUseCase> dayLimitUseCaseProvider,
      Provider<CreateAbroadExternalTransferUseCase> createAbroadExternalTransferUseCaseProvider,
      Provider<GetOperationDocumentUseCase> getOperationDocumentUseCaseProvider,
      Provider<TemplateDetailUseCase> templateDetailUseCaseProvider,
      Provider<DeleteTemplateUseCase> deleteTemplateUseCaseProvider,
      Provider<ExternalBankByBikUseCase> externalBankByBikUseCaseProvider,
      Provider<BalanceCache> balanceCacheProvider) {
    return new AbroadTransferViewModel_Factory(navigationProvider, productListUseCaseProvider, commissionUseCaseProvider, dayLimitUseCaseProvider, createAbroadExternalTransferUseCaseProvider, getOperationDocumentUseCaseProvider, templateDetailUseCaseProvider, deleteTemplateUseCaseProvider, externalBankByBikUseCaseProvider, balanceCacheProvider);
  }

  /**
   * Builds the view model from concrete dependencies without going through providers, and get()
   * also constructs through here. Adding or reordering a view model constructor parameter means
   * changing this signature, get(), both create overloads and the constructor together.
   */
  public static AbroadTransferViewModel newInstance(
      TransferAbroadByRequisitesNavDependencies navigation,
      ProductListUseCase productListUseCase, ExternalCommissionUseCase commissionUseCase,
      DayLimitUseCase dayLimitUseCase,
      CreateAbroadExternalTransferUseCase createAbroadExternalTransferUseCase,
      GetOperationDocumentUseCase getOperationDocumentUseCase,
      TemplateDetailUseCase templateDetailUseCase, DeleteTemplateUseCase deleteTemplateUseCase,
      ExternalBankByBikUseCase externalBankByBikUseCase, BalanceCache balanceCache) {
    return new AbroadTransferViewModel(navigation, productListUseCase, commissionUseCase, dayLimitUseCase, createAbroadExternalTransferUseCase, getOperationDocumentUseCase, templateDetailUseCase, deleteTemplateUseCase, externalBankByBikUseCase, balanceCache);
  }
}
