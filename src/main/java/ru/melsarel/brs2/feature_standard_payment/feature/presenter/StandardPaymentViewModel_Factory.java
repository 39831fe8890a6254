/*
 * Builds a StandardPaymentViewModel for Dagger from fourteen providers. These cover navigation
 * dependencies, payment data and form lookups, source, limit and commission checks, payment
 * creation, document and repeat-data retrieval, template deletion, a regular-transfer view model
 * API and a balance cache. The constructor only records the providers, and get() resolves every
 * one on each call before handing the values to newInstance. Callers obtain the factory through
 * one of two static create overloads: one adapts javax.inject providers with
 * Providers.asDaggerProvider, the other accepts Dagger providers as they are. The parameter order
 * is identical across the constructor, both create methods, get() and newInstance, and must stay
 * that way.
 */
package ru.melsarel.brs2.feature_standard_payment.feature.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_payments_help.api.BalanceCache;
import ru.melsarel.brs2.feature_payments_help.domain.GetOperationDocumentUseCase;
import ru.melsarel.brs2.feature_payments_help.domain.GetReiterationDataUseCase;
import ru.melsarel.brs2.feature_payments_help.view_model.CreateRegularTransferViewModelApi;
import ru.melsarel.brs2.feature_standard_payment.feature.domain.CheckCardLimitUseCase;
import ru.melsarel.brs2.feature_standard_payment.feature.domain.CreatePaymentUseCase;
import ru.melsarel.brs2.feature_standard_payment.feature.domain.GetInitialPaymentDataUseCase;
import ru.melsarel.brs2.feature_standard_payment.feature.domain.GetLastValueByReceiverIdUseCase;
import ru.melsarel.brs2.feature_standard_payment.feature.domain.GetPaymentCommissionUseCase;
import ru.melsarel.brs2.feature_standard_payment.feature.domain.GetPaymentDayLimitUseCase;
import ru.melsarel.brs2.feature_standard_payment.feature.domain.GetPaymentFormUseCase;
import ru.melsarel.brs2.feature_standard_payment.feature.domain.GetSourceListUseCase;
import ru.melsarel.brs2.feature_standard_payment.feature.navigation.StandardPaymentNavDependencies;
import ru.melsarel.brs2.feature_template.feature.domain.DeleteTemplateUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class StandardPaymentViewModel_Factory implements Factory<StandardPaymentViewModel> {
  // Like every field here, this holds a provider, not a resolved dependency. Lookup is deferred
  // until get(), and the provider, not this class, controls whether instances are shared.
  private final Provider<StandardPaymentNavDependencies> navigationProvider;

  private final Provider<GetInitialPaymentDataUseCase> getInitialPaymentDataUseCaseProvider;

  private final Provider<GetPaymentFormUseCase> getPaymentFormUseCaseProvider;

  private final Provider<GetSourceListUseCase> getSourceListUseCaseProvider;

  private final Provider<CheckCardLimitUseCase> checkCardLimitUseCaseProvider;

  private final Provider<GetPaymentCommissionUseCase> getPaymentCommissionUseCaseProvider;

  private final Provider<GetPaymentDayLimitUseCase> getPaymentDayLimitUseCaseProvider;

  // Despite its name, this supplies the CreatePaymentUseCase. It sits eighth in the argument
  // order, matching the paymentUseCase parameter of newInstance.
  private final Provider<CreatePaymentUseCase> paymentUseCaseProvider;

  private final Provider<GetLastValueByReceiverIdUseCase> getLastValueByReceiverIdUseCaseProvider;

  private final Provider<GetOperationDocumentUseCase> getOperationDocumentUseCaseProvider;

  private final Provider<GetReiterationDataUseCase> getReiterationDataUseCaseProvider;

  private final Provider<DeleteTemplateUseCase> deleteTemplateUseCaseProvider;

  // Supplies a CreateRegularTransferViewModelApi object that the payment view model receives as an
  // ordinary constructor dependency. It is resolved each time get() is called, like the other
  // providers.
  private final Provider<CreateRegularTransferViewModelApi> createRegularTransferViewModelProvider;

  // Provider for the balance cache, the fourteenth and final argument. The sibling accruals
  // factory also takes a BalanceCache provider. Whether the two receive one shared cache depends
  // on how the providers are bound, not on either factory.
  private final Provider<BalanceCache> balanceCacheProvider;

  // Stores the fourteen providers as given, without null checks and without calling any of them. A
  // missing binding therefore surfaces only when get() runs.
  public StandardPaymentViewModel_Factory(
      Provider<StandardPaymentNavDependencies> navigationProvider,
      Provider<GetInitialPaymentDataUseCase> getInitialPaymentDataUseCaseProvider,
      Provider<GetPaymentFormUseCase> getPaymentFormUseCaseProvider,
      Provider<GetSourceListUseCase> getSourceListUseCaseProvider,
      Provider<CheckCardLimitUseCase> checkCardLimitUseCaseProvider,
      Provider<GetPaymentCommissionUseCase> getPaymentCommissionUseCaseProvider,
      Provider<GetPaymentDayLimitUseCase> getPaymentDayLimitUseCaseProvider,
      Provider<CreatePaymentUseCase> paymentUseCaseProvider,
      Provider<GetLastValueByReceiverIdUseCase> getLastValueByReceiverIdUseCaseProvider,
      Provider<GetOperationDocumentUseCase> getOperationDocumentUseCaseProvider,
      Provider<GetReiterationDataUseCase> getReiterationDataUseCaseProvider,
      Provider<DeleteTemplateUseCase> deleteTemplateUseCaseProvider,
      Provider<CreateRegularTransferViewModelApi> createRegularTransferViewModelProvider,
      Provider<BalanceCache> balanceCacheProvider) {
    this.navigationProvider = navigationProvider;
    this.getInitialPaymentDataUseCaseProvider = getInitialPaymentDataUseCaseProvider;
    this.getPaymentFormUseCaseProvider = getPaymentFormUseCaseProvider;
    this.getSourceListUseCaseProvider = getSourceListUseCaseProvider;
    this.checkCardLimitUseCaseProvider = checkCardLimitUseCaseProvider;
    this.getPaymentCommissionUseCaseProvider = getPaymentCommissionUseCaseProvider;
    this.getPaymentDayLimitUseCaseProvider = getPaymentDayLimitUseCaseProvider;
    this.paymentUseCaseProvider = paymentUseCaseProvider;
    this.getLastValueByReceiverIdUseCaseProvider = getLastValueByReceiverIdUseCaseProvider;
    this.getOperationDocumentUseCaseProvider = getOperationDocumentUseCaseProvider;
    this.getReiterationDataUseCaseProvider = getReiterationDataUseCaseProvider;
    this.deleteTemplateUseCaseProvider = deleteTemplateUseCaseProvider;
    this.createRegularTransferViewModelProvider = createRegularTransferViewModelProvider;
    this.balanceCacheProvider = balanceCacheProvider;
  }

  // Calls get() on all fourteen providers in declaration order and constructs a fresh
  // StandardPaymentViewModel from the results. Every call produces a new view model, even if some
  // of its dependencies are shared instances. If any provider throws, the earlier providers have
  // already been resolved, the later ones are not called, and the exception propagates with no
  // view model created.
  @Override
  public StandardPaymentViewModel get() {
    return newInstance(navigationProvider.get(), getInitialPaymentDataUseCaseProvider.get(), getPaymentFormUseCaseProvider.get(), getSourceListUseCaseProvider.get(), checkCardLimitUseCaseProvider.get(), getPaymentCommissionUseCaseProvider.get(), getPaymentDayLimitUseCaseProvider.get(), paymentUseCaseProvider.get(), getLastValueByReceiverIdUseCaseProvider.get(), getOperationDocumentUseCaseProvider.get(), getReiterationDataUseCaseProvider.get(), deleteTemplateUseCaseProvider.get(), createRegularTransferViewModelProvider.get(), balanceCacheProvider.get());
  }

  // Entry point for javax.inject.Provider arguments. Each one is wrapped by
  // Providers.asDaggerProvider because the fields and constructor are typed as
  // dagger.internal.Provider. The position of every argument is carried over unchanged into the
  // constructor call.
  public static StandardPaymentViewModel_Factory create(
      javax.inject.Provider<StandardPaymentNavDependencies> navigationProvider,
      javax.inject.Provider<GetInitialPaymentDataUseCase> getInitialPaymentDataUseCaseProvider,
      javax.inject.Provider<GetPaymentFormUseCase> getPaymentFormUseCaseProvider,
      javax.inject.Provider<GetSourceListUseCase> getSourceListUseCaseProvider,
      javax.inject.Provider<CheckCardLimitUseCase> checkCardLimitUseCaseProvider,
      javax.inject.Provider<GetPaymentCommissionUseCase> getPaymentCommissionUseCaseProvider,
      javax.inject.Provider<GetPaymentDayLimitUseCase> getPaymentDayLimitUseCaseProvider,
      javax.inject.Provider<CreatePaymentUseCase> paymentUseCaseProvider,
      javax.inject.Provider<GetLastValueByReceiverIdUseCase> getLastValueByReceiverIdUseCaseProvider,
      javax.inject.Provider<GetOperationDocumentUseCase> getOperationDocumentUseCaseProvider,
      javax.inject.Provider<GetReiterationDataUseCase> getReiterationDataUseCaseProvider,
      javax.inject.Provider<DeleteTemplateUseCase> deleteTemplateUseCaseProvider,
      javax.inject.Provider<CreateRegularTransferViewModelApi> createRegularTransferViewModelProvider,
      javax.inject.Provider<BalanceCache> balanceCacheProvider) {
    return new StandardPaymentViewModel_Factory(Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(getInitialPaymentDataUseCaseProvider), Providers.asDaggerProvider(getPaymentFormUseCaseProvider), Providers.asDaggerProvider(getSourceListUseCaseProvider), Providers.asDaggerProvider(checkCardLimitUseCaseProvider), Providers.asDaggerProvider(getPaymentCommissionUseCaseProvider), Providers.asDaggerProvider(getPaymentDayLimitUseCaseProvider), Providers.asDaggerProvider(paymentUseCaseProvider), Providers.asDaggerProvider(getLastValueByReceiverIdUseCaseProvider), Providers.asDaggerProvider(getOperationDocumentUseCaseProvider), Providers.asDaggerProvider(getReiterationDataUseCaseProvider), Providers.asDaggerProvider(deleteTemplateUseCaseProvider), Providers.asDaggerProvider(createRegularTransferViewModelProvider), Providers.asDaggerProvider(balanceCacheProvider));
  }

  // Entry point for arguments that are already dagger.internal.Provider. No wrapping is needed, so
  // they go to the constructor exactly as received.
  public static StandardPaymentViewModel_Factory create(
      Provider<StandardPaymentNavDependencies> navigationProvider,
      Provider<GetInitialPaymentDataUseCase> getInitialPaymentDataUseCaseProvider,
      Provider<GetPaymentFormUseCase> getPaymentFormUseCaseProvider,
      Provider<GetSourceListUseCase> getSourceListUseCaseProvider,
      Provider<CheckCardLimitUseCase> checkCardLimitUseCaseProvider,
      Provider<GetPaymentCommissionUseCase> getPaymentCommissionUseCaseProvider,
      Provider<GetPaymentDayLimitUseCase> getPaymentDayLimitUseCaseProvider,
      Provider<CreatePaymentUseCase> paymentUseCaseProvider,
      Provider<GetLastValueByReceiverIdUseCase> getLastValueByReceiverIdUseCaseProvider,
      Provider<GetOperationDocumentUseCase> getOperationDocumentUseCaseProvider,
      Provider<GetReiterationDataUseCase> getReiterationDataUseCaseProvider,
      Provider<DeleteTemplateUseCase> deleteTemplateUseCaseProvider,
      Provider<CreateRegularTransferViewModelApi> createRegularTransferViewModelProvider,
      Provider<BalanceCache> balanceCacheProvider) {
    return new StandardPaymentViewModel_Factory(navigationProvider, getInitialPaymentDataUseCaseProvider, getPaymentFormUseCaseProvider, getSourceListUseCaseProvider, checkCardLimitUseCaseProvider, getPaymentCommissionUseCaseProvider, getPaymentDayLimitUseCaseProvider, paymentUseCaseProvider, getLastValueByReceiverIdUseCaseProvider, getOperationDocumentUseCaseProvider, getReiterationDataUseCaseProvider, deleteTemplateUseCaseProvider, createRegularTransferViewModelProvider, balanceCacheProvider);
  }

  // Direct construction path used by get(), which can also be called with dependencies obtained
  // some other way, for example in tests. Because every argument is positional, adding, removing
  // or reordering a StandardPaymentViewModel constructor parameter requires the same change here
  // and in get(), both create methods, the constructor and the field list. Otherwise the build
  // fails, since all fourteen parameter types differ.
  public static StandardPaymentViewModel newInstance(
      StandardPaymentNavDependencies navigation,
      GetInitialPaymentDataUseCase getInitialPaymentDataUseCase,
      GetPaymentFormUseCase getPaymentFormUseCase, GetSourceListUseCase getSourceListUseCase,
      CheckCardLimitUseCase checkCardLimitUseCase,
      GetPaymentCommissionUseCase getPaymentCommissionUseCase,
      GetPaymentDayLimitUseCase getPaymentDayLimitUseCase, CreatePaymentUseCase paymentUseCase,
      GetLastValueByReceiverIdUseCase getLastValueByReceiverIdUseCase,
      GetOperationDocumentUseCase getOperationDocumentUseCase,
      GetReiterationDataUseCase getReiterationDataUseCase,
      DeleteTemplateUseCase deleteTemplateUseCase,
      CreateRegularTransferViewModelApi createRegularTransferViewModel,
      BalanceCache balanceCache) {
    return new StandardPaymentViewModel(navigation, getInitialPaymentDataUseCase, getPaymentFormUseCase, getSourceListUseCase, checkCardLimitUseCase, getPaymentCommissionUseCase, getPaymentDayLimitUseCase, paymentUseCase, getLastValueByReceiverIdUseCase, getOperationDocumentUseCase, getReiterationDataUseCase, deleteTemplateUseCase, createRegularTransferViewModel, balanceCache);
  }
}
