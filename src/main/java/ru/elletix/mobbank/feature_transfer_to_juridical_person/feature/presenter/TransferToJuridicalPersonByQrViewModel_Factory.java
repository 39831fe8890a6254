/*
 * Builds TransferToJuridicalPersonByQrViewModel objects from sixteen dependencies, each supplied
 * through its own provider. A caller first gets a factory from one of the two create overloads,
 * which store the providers in final fields. Each later get() call asks every provider for a
 * value, in one fixed order, and hands the results to newInstance, which calls the view model
 * constructor. The only state the factory keeps is its set of providers, so get() may be called
 * any number of times. Callers that already hold the dependencies can skip the providers and call
 * newInstance directly.
 */
package ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.elletix.mobbank.feature_check_user_passport.api.CheckPassportViewModelApi;
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.domain.CheckInnIsOfpUseCase;
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.domain.CreateExternalTransferUseCase;
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.domain.CreateSubscriptionExternalTransferUseCase;
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.domain.ExternalBankByBikUseCase;
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.domain.GetPaymentDataUseCase;
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.domain.NumberAccountCheckUseCase;
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.navigation.TransferToJuridicalPersonNavDependencies;
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache;
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache;
import ru.melsarel.brs2.feature_payments_help.domain.ExternalCommissionUseCase;
import ru.melsarel.brs2.feature_payments_help.domain.GetOperationDocumentUseCase;
import ru.melsarel.brs2.feature_payments_help.domain.GetReiterationDataUseCase;
import ru.melsarel.brs2.feature_payments_help.domain.ProductListUseCase;
import ru.melsarel.brs2.feature_payments_help.domain.RemoveAccrualFromPaymentsCacheStateUseCase;
import ru.melsarel.brs2.feature_payments_help.view_model.CreateRegularTransferViewModelApi;

/**
 * The scope and qualifier metadata are empty, so the binding has no scope annotation and its
 * inputs have no qualifiers. The code matches this: get() reaches a plain constructor call every
 * time and never caches a view model. The unchecked and rawtypes suppressions only silence
 * compiler warnings and do not change what runs.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransferToJuridicalPersonByQrViewModel_Factory implements Factory<TransferToJuridicalPersonByQrViewModel> {
  // There is one field per view model constructor argument. The field order matches the parameter
  // order of the constructor, of both create overloads and of newInstance. When a dependency is
  // added or removed, all five places must change together.
  private final Provider<TransferToJuridicalPersonNavDependencies> navigateProvider;

  private final Provider<ExternalBankByBikUseCase> externalBankByBikUseCaseProvider;

  private final Provider<ProductListUseCase> productListUseCaseProvider;

  private final Provider<ExternalCommissionUseCase> commissionUseCaseProvider;

  private final Provider<CreateExternalTransferUseCase> createExternalTransferUseCaseProvider;

  private final Provider<CreateSubscriptionExternalTransferUseCase> createSubscriptionExternalTransferUseCaseProvider;

  private final Provider<NumberAccountCheckUseCase> numberAccountCheckUseCaseProvider;

  private final Provider<GetOperationDocumentUseCase> getOperationDocumentUseCaseProvider;

  private final Provider<GetPaymentDataUseCase> getPaymentDataUseCaseProvider;

  private final Provider<GetReiterationDataUseCase> getReiterationDataUseCaseProvider;

  private final Provider<BalanceCache> balanceCacheProvider;

  private final Provider<PaymentsCache> paymentsCacheProvider;

  private final Provider<RemoveAccrualFromPaymentsCacheStateUseCase> removeAccrualFromPaymentsCacheStateUseCaseProvider;

  private final Provider<CheckInnIsOfpUseCase> checkInnIsOfpUseCaseProvider;

  // These two providers supply interfaces from other feature packages, check user passport and
  // payments help. To this class they are ordinary constructor arguments, resolved like the rest.
  private final Provider<CheckPassportViewModelApi> checkPassportProvider;

  private final Provider<CreateRegularTransferViewModelApi> createRegularTransferViewModelProvider;

  // The constructor does no null checks and never calls any provider. A null provider goes
  // unnoticed until get() calls it, which then throws a NullPointerException before any view model
  // is built.
  public TransferToJuridicalPersonByQrViewModel_Factory(
      Provider<TransferToJuridicalPersonNavDependencies> navigateProvider,
      Provider<ExternalBankByBikUseCase> externalBankByBikUseCaseProvider,
      Provider<ProductListUseCase> productListUseCaseProvider,
      Provider<ExternalCommissionUseCase> commissionUseCaseProvider,
      Provider<CreateExternalTransferUseCase> createExternalTransferUseCaseProvider,
      Provider<CreateSubscriptionExternalTransferUseCase> createSubscriptionExternalTransferUseCaseProvider,
      Provider<NumberAccountCheckUseCase> numberAccountCheckUseCaseProvider,
      Provider<GetOperationDocumentUseCase> getOperationDocumentUseCaseProvider,
      Provider<GetPaymentDataUseCase> getPaymentDataUseCaseProvider,
      Provider<GetReiterationDataUseCase> getReiterationDataUseCaseProvider,
      Provider<BalanceCache> balanceCacheProvider, Provider<PaymentsCache> paymentsCacheProvider,
      Provider<RemoveAccrualFromPaymentsCacheStateUseCase> removeAccrualFromPaymentsCacheStateUseCaseProvider,
      Provider<CheckInnIsOfpUseCase> checkInnIsOfpUseCaseProvider,
      Provider<CheckPassportViewModelApi> checkPassportProvider,
      Provider<CreateRegularTransferViewModelApi> createRegularTransferViewModelProvider) {
    // Every field is final and set exactly once here, so the set of providers cannot change after
    // construction. To use different dependencies you need a new factory.
    this.navigateProvider = navigateProvider;
    this.externalBankByBikUseCaseProvider = externalBankByBikUseCaseProvider;
    this.productListUseCaseProvider = productListUseCaseProvider;
    this.commissionUseCaseProvider = commissionUseCaseProvider;
    this.createExternalTransferUseCaseProvider = createExternalTransferUseCaseProvider;
    this.createSubscriptionExternalTransferUseCaseProvider = createSubscriptionExternalTransferUseCaseProvider;
    this.numberAccountCheckUseCaseProvider = numberAccountCheckUseCaseProvider;
    this.getOperationDocumentUseCaseProvider = getOperationDocumentUseCaseProvider;
    this.getPaymentDataUseCaseProvider = getPaymentDataUseCaseProvider;
    this.getReiterationDataUseCaseProvider = getReiterationDataUseCaseProvider;
    this.balanceCacheProvider = balanceCacheProvider;
    this.paymentsCacheProvider = paymentsCacheProvider;
    this.removeAccrualFromPaymentsCacheStateUseCaseProvider = removeAccrualFromPaymentsCacheStateUseCaseProvider;
    this.checkInnIsOfpUseCaseProvider = checkInnIsOfpUseCaseProvider;
    this.checkPassportProvider = checkPassportProvider;
    this.createRegularTransferViewModelProvider = createRegularTransferViewModelProvider;
  }

  // Each call to get() returns a new view model, because newInstance always runs the constructor.
  // Whether two view models share a dependency object depends only on what the matching provider
  // hands back.
  @Override
  public TransferToJuridicalPersonByQrViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in field order,
    // navigateProvider first and createRegularTransferViewModelProvider last. If one provider
    // throws, the providers after it are not called, and get() returns no partial object.
    return newInstance(navigateProvider.get(), externalBankByBikUseCaseProvider.get(), productListUseCaseProvider.get(), commissionUseCaseProvider.get(), createExternalTransferUseCaseProvider.get(), createSubscriptionExternalTransferUseCaseProvider.get(), numberAccountCheckUseCaseProvider.get(), getOperationDocumentUseCaseProvider.get(), getPaymentDataUseCaseProvider.get(), getReiterationDataUseCaseProvider.get(), balanceCacheProvider.get(), paymentsCacheProvider.get(), removeAccrualFromPaymentsCacheStateUseCaseProvider.get(), checkInnIsOfpUseCaseProvider.get(), checkPassportProvider.get(), createRegularTransferViewModelProvider.get());
  }

  // This overload accepts javax.inject providers, for callers whose dependencies are exposed
  // through that interface. The constructor needs the dagger.internal Provider type instead, so
  // each argument is adapted before it is stored.
  public static TransferToJuridicalPersonByQrViewModel_Factory create(
      javax.inject.Provider<TransferToJuridicalPersonNavDependencies> navigateProvider,
      javax.inject.Provider<ExternalBankByBikUseCase> externalBankByBikUseCaseProvider,
      javax.inject.Provider<ProductListUseCase> productListUseCaseProvider,
      javax.inject.Provider<ExternalCommissionUseCase> commissionUseCaseProvider,
      javax.inject.Provider<CreateExternalTransferUseCase> createExternalTransferUseCaseProvider,
      javax.inject.Provider<CreateSubscriptionExternalTransferUseCase> createSubscriptionExternalTransferUseCaseProvider,
      javax.inject.Provider<NumberAccountCheckUseCase> numberAccountCheckUseCaseProvider,
      javax.inject.Provider<GetOperationDocumentUseCase> getOperationDocumentUseCaseProvider,
      javax.inject.Provider<GetPaymentDataUseCase> getPaymentDataUseCaseProvider,
      javax.inject.Provider<GetReiterationDataUseCase> getReiterationDataUseCaseProvider,
      javax.inject.Provider<BalanceCache> balanceCacheProvider,
      javax.inject.Provider<PaymentsCache> paymentsCacheProvider,
      javax.inject.Provider<RemoveAccrualFromPaymentsCacheStateUseCase> removeAccrualFromPaymentsCacheStateUseCaseProvider,
      javax.inject.Provider<CheckInnIsOfpUseCase> checkInnIsOfpUseCaseProvider,
      javax.inject.Provider<CheckPassportViewModelApi> checkPassportProvider,
      javax.inject.Provider<CreateRegularTransferViewModelApi> createRegularTransferViewModelProvider) {
    // Providers.asDaggerProvider runs once per argument, here at factory creation, and not on
    // every get() call. The sixteen adapted providers are passed in the same order as the
    // parameters, and the constructor depends on that order.
    return new TransferToJuridicalPersonByQrViewModel_Factory(Providers.asDaggerProvider(navigateProvider), Providers.asDaggerProvider(externalBankByBikUseCaseProvider), Providers.asDaggerProvider(productListUseCaseProvider), Providers.asDaggerProvider(commissionUseCaseProvider), Providers.asDaggerProvider(createExternalTransferUseCaseProvider), Providers.asDaggerProvider(createSubscriptionExternalTransferUseCaseProvider), Providers.asDaggerProvider(numberAccountCheckUseCaseProvider), Providers.asDaggerProvider(getOperationDocumentUseCaseProvider), Providers.asDaggerProvider(getPaymentDataUseCaseProvider), Providers.asDaggerProvider(getReiterationDataUseCaseProvider), Providers.asDaggerProvider(balanceCacheProvider), Providers.asDaggerProvider(paymentsCacheProvider), Providers.asDaggerProvider(removeAccrualFromPaymentsCacheStateUseCaseProvider), Providers.asDaggerProvider(checkInnIsOfpUseCaseProvider), Providers.asDaggerProvider(checkPassportProvider), Providers.asDaggerProvider(createRegularTransferViewModelProvider));
  }

  // This overload takes dagger.internal providers, which already have the type the fields use. It
  // passes them to the constructor unchanged. Both overloads are named create, and the compiler
  // picks one from the provider type the caller holds.
  public static TransferToJuridicalPersonByQrViewModel_Factory create(
      Provider<TransferToJuridicalPersonNavDependencies> navigateProvider,
      Provider<ExternalBankByBikUseCase> externalBankByBikUseCaseProvider,
      Provider<ProductListUseCase> productListUseCaseProvider,
      Provider<ExternalCommissionUseCase> commissionUseCaseProvider,
      Provider<CreateExternalTransferUseCase> createExternalTransferUseCaseProvider,
      Provider<CreateSubscriptionExternalTransferUseCase> createSubscriptionExternalTransferUseCaseProvider,
      Provider<NumberAccountCheckUseCase> numberAccountCheckUseCaseProvider,
      Provider<GetOperationDocumentUseCase> getOperationDocumentUseCaseProvider,
      Provider<GetPaymentDataUseCase> getPaymentDataUseCaseProvider,
      Provider<GetReiterationDataUseCase> getReiterationDataUseCaseProvider,
      Provider<BalanceCache> balanceCacheProvider, Provider<PaymentsCache> paymentsCacheProvider,
      Provider<RemoveAccrualFromPaymentsCacheStateUseCase> removeAccrualFromPaymentsCacheStateUseCaseProvider,
      Provider<CheckInnIsOfpUseCase> checkInnIsOfpUseCaseProvider,
      Provider<CheckPassportViewModelApi> checkPassportProvider,
      Provider<CreateRegularTransferViewModelApi> createRegularTransferViewModelProvider) {
    // No wrapping or copying happens here. The factory keeps the caller's provider objects
    // themselves, so whatever those providers return later is what get() uses.
    return new TransferToJuridicalPersonByQrViewModel_Factory(navigateProvider, externalBankByBikUseCaseProvider, productListUseCaseProvider, commissionUseCaseProvider, createExternalTransferUseCaseProvider, createSubscriptionExternalTransferUseCaseProvider, numberAccountCheckUseCaseProvider, getOperationDocumentUseCaseProvider, getPaymentDataUseCaseProvider, getReiterationDataUseCaseProvider, balanceCacheProvider, paymentsCacheProvider, removeAccrualFromPaymentsCacheStateUseCaseProvider, checkInnIsOfpUseCaseProvider, checkPassportProvider, createRegularTransferViewModelProvider);
  }

  // newInstance is static and uses no provider. It is the single place where the view model
  // constructor is called, from get() or from a caller that has already resolved the dependencies.
  // Each parameter has a different declared type, so passing the arguments in the wrong order
  // fails to compile instead of mixing up dependencies quietly.
  public static TransferToJuridicalPersonByQrViewModel newInstance(
      TransferToJuridicalPersonNavDependencies navigate, ExternalBankByBikUseCase externalBankByBikUseCase,
      ProductListUseCase productListUseCase, ExternalCommissionUseCase commissionUseCase,
      CreateExternalTransferUseCase createExternalTransferUseCase,
      CreateSubscriptionExternalTransferUseCase createSubscriptionExternalTransferUseCase,
      NumberAccountCheckUseCase numberAccountCheckUseCase,
      GetOperationDocumentUseCase getOperationDocumentUseCase,
      GetPaymentDataUseCase getPaymentDataUseCase,
      GetReiterationDataUseCase getReiterationDataUseCase, BalanceCache balanceCache,
      PaymentsCache paymentsCache,
      RemoveAccrualFromPaymentsCacheStateUseCase removeAccrualFromPaymentsCacheStateUseCase,
      CheckInnIsOfpUseCase checkInnIsOfpUseCase, CheckPassportViewModelApi checkPassport,
      CreateRegularTransferViewModelApi createRegularTransferViewModel) {
    // The arguments go straight to the constructor with no null checks or transformation. Any
    // checking of the dependencies is left to the view model itself, and each call creates a
    // separate instance.
    return new TransferToJuridicalPersonByQrViewModel(navigate, externalBankByBikUseCase, productListUseCase, commissionUseCase, createExternalTransferUseCase, createSubscriptionExternalTransferUseCase, numberAccountCheckUseCase, getOperationDocumentUseCase, getPaymentDataUseCase, getReiterationDataUseCase, balanceCache, paymentsCache, removeAccrualFromPaymentsCacheStateUseCase, checkInnIsOfpUseCase, checkPassport, createRegularTransferViewModel);
  }
}
