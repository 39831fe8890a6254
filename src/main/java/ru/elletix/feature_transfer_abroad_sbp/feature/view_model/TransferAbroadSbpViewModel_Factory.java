/*
 * Supplies TransferAbroadSbpViewModel instances to Dagger from seven dependency providers held in
 * final fields. Each get() call asks every provider for one value, in the constructor's parameter
 * order, and hands the values to newInstance. newInstance calls the view model constructor
 * directly, so every get() builds a fresh view model even when a provider returns a shared
 * dependency. The two create overloads differ only in the provider type they accept: the
 * javax.inject variant wraps each argument with Providers.asDaggerProvider and then uses the same
 * constructor. Because newInstance is static, code that already holds the seven values can build
 * the view model without a factory.
 */
package ru.elletix.feature_transfer_abroad_sbp.feature.view_model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.elletix.feature_transfer_abroad_sbp.feature.domain.CreateFastPaymentAbroadTransferUseCase;
import ru.elletix.feature_transfer_abroad_sbp.feature.domain.FastPaymentAbroadTransferConfirmUseCase;
import ru.elletix.feature_transfer_abroad_sbp.feature.domain.TransferAbroadSbpSourcesUseCase;
import ru.elletix.feature_transfer_abroad_sbp.feature.domain.TransferAbroadSbpUseCase;
import ru.elletix.feature_transfer_abroad_sbp.feature.navigation.TransferAbroadSbpNavDependencies;
import ru.melsarel.brs2.common_functionality.domain.CreateFastPaymentPersonalDataAgreementUseCase;
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache;

/**
 * The class carries no scope, so nothing here caches a view model; any reuse must come from
 * whoever calls get() or from a caching wrapper placed around this factory.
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
public final class TransferAbroadSbpViewModel_Factory implements Factory<TransferAbroadSbpViewModel> {
  // Providers are stored and not resolved at construction, so no dependency is created until get()
  // runs, and each get() resolves all seven again.
  private final Provider<TransferAbroadSbpNavDependencies> navigationProvider;

  private final Provider<TransferAbroadSbpUseCase> transferAbroadSbpUseCaseProvider;

  private final Provider<TransferAbroadSbpSourcesUseCase> transferAbroadSbpSourcesUseCaseProvider;

  private final Provider<CreateFastPaymentAbroadTransferUseCase> createFastPaymentAbroadTransferUseCaseProvider;

  private final Provider<FastPaymentAbroadTransferConfirmUseCase> fastPaymentAbroadTransferConfirmUseCaseProvider;

  private final Provider<CreateFastPaymentPersonalDataAgreementUseCase> createFastPaymentPersonalDataAgreementUseCaseProvider;

  private final Provider<BalanceCache> balanceCacheProvider;

  // Assigns the seven providers as given, without null checks; a null provider only shows up as a
  // NullPointerException on the first get().
  public TransferAbroadSbpViewModel_Factory(
      Provider<TransferAbroadSbpNavDependencies> navigationProvider,
      Provider<TransferAbroadSbpUseCase> transferAbroadSbpUseCaseProvider,
      Provider<TransferAbroadSbpSourcesUseCase> transferAbroadSbpSourcesUseCaseProvider,
      Provider<CreateFastPaymentAbroadTransferUseCase> createFastPaymentAbroadTransferUseCaseProvider,
      Provider<FastPaymentAbroadTransferConfirmUseCase> fastPaymentAbroadTransferConfirmUseCaseProvider,
      Provider<CreateFastPaymentPersonalDataAgreementUseCase> createFastPaymentPersonalDataAgreementUseCaseProvider,
      Provider<BalanceCache> balanceCacheProvider) {
    this.navigationProvider = navigationProvider;
    this.transferAbroadSbpUseCaseProvider = transferAbroadSbpUseCaseProvider;
    this.transferAbroadSbpSourcesUseCaseProvider = transferAbroadSbpSourcesUseCaseProvider;
    this.createFastPaymentAbroadTransferUseCaseProvider = createFastPaymentAbroadTransferUseCaseProvider;
    this.fastPaymentAbroadTransferConfirmUseCaseProvider = fastPaymentAbroadTransferConfirmUseCaseProvider;
    this.createFastPaymentPersonalDataAgreementUseCaseProvider = createFastPaymentPersonalDataAgreementUseCaseProvider;
    this.balanceCacheProvider = balanceCacheProvider;
  }

  // Java evaluates the arguments left to right, so navigation is resolved first and the balance
  // cache last; if any provider throws, the later ones are not asked and no view model is built.
  @Override
  public TransferAbroadSbpViewModel get() {
    return newInstance(navigationProvider.get(), transferAbroadSbpUseCaseProvider.get(), transferAbroadSbpSourcesUseCaseProvider.get(), createFastPaymentAbroadTransferUseCaseProvider.get(), fastPaymentAbroadTransferConfirmUseCaseProvider.get(), createFastPaymentPersonalDataAgreementUseCaseProvider.get(), balanceCacheProvider.get());
  }

  // Accepts javax.inject providers and adapts each one with Providers.asDaggerProvider, so the
  // stored fields keep the Dagger Provider type expected by the constructor.
  public static TransferAbroadSbpViewModel_Factory create(
      javax.inject.Provider<TransferAbroadSbpNavDependencies> navigationProvider,
      javax.inject.Provider<TransferAbroadSbpUseCase> transferAbroadSbpUseCaseProvider,
      javax.inject.Provider<TransferAbroadSbpSourcesUseCase> transferAbroadSbpSourcesUseCaseProvider,
      javax.inject.Provider<CreateFastPaymentAbroadTransferUseCase> createFastPaymentAbroadTransferUseCaseProvider,
      javax.inject.Provider<FastPaymentAbroadTransferConfirmUseCase> fastPaymentAbroadTransferConfirmUseCaseProvider,
      javax.inject.Provider<CreateFastPaymentPersonalDataAgreementUseCase> createFastPaymentPersonalDataAgreementUseCaseProvider,
      javax.inject.Provider<BalanceCache> balanceCacheProvider) {
    return new TransferAbroadSbpViewModel_Factory(Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(transferAbroadSbpUseCaseProvider), Providers.asDaggerProvider(transferAbroadSbpSourcesUseCaseProvider), Providers.asDaggerProvider(createFastPaymentAbroadTransferUseCaseProvider), Providers.asDaggerProvider(fastPaymentAbroadTransferConfirmUseCaseProvider), Providers.asDaggerProvider(createFastPaymentPersonalDataAgreementUseCaseProvider), Providers.asDaggerProvider(balanceCacheProvider));
  }

  // Overload for callers that already hold Dagger providers; they are stored unwrapped, exactly as
  // the constructor takes them.
  public static TransferAbroadSbpViewModel_Factory create(
      Provider<TransferAbroadSbpNavDependencies> navigationProvider,
      Provider<TransferAbroadSbpUseCase> transferAbroadSbpUseCaseProvider,
      Provider<TransferAbroadSbpSourcesUseCase> transferAbroadSbpSourcesUseCaseProvider,
      Provider<CreateFastPaymentAbroadTransferUseCase> createFastPaymentAbroadTransferUseCaseProvider,
      Provider<FastPaymentAbroadTransferConfirmUseCase> fastPaymentAbroadTransferConfirmUseCaseProvider,
      Provider<CreateFastPaymentPersonalDataAgreementUseCase> createFastPaymentPersonalDataAgreementUseCaseProvider,
      Provider<BalanceCache> balanceCacheProvider) {
    return new TransferAbroadSbpViewModel_Factory(navigationProvider, transferAbroadSbpUseCaseProvider, transferAbroadSbpSourcesUseCaseProvider, createFastPaymentAbroadTransferUseCaseProvider, fastPaymentAbroadTransferConfirmUseCaseProvider, createFastPaymentPersonalDataAgreementUseCaseProvider, balanceCacheProvider);
  }

  // Passes the arguments straight through in the order the constructor declares them; any change
  // to the view model's constructor signature must be mirrored here, in get() and in both create
  // methods.
  public static TransferAbroadSbpViewModel newInstance(TransferAbroadSbpNavDependencies navigation,
      TransferAbroadSbpUseCase transferAbroadSbpUseCase,
      TransferAbroadSbpSourcesUseCase transferAbroadSbpSourcesUseCase,
      CreateFastPaymentAbroadTransferUseCase createFastPaymentAbroadTransferUseCase,
      FastPaymentAbroadTransferConfirmUseCase fastPaymentAbroadTransferConfirmUseCase,
      CreateFastPaymentPersonalDataAgreementUseCase createFastPaymentPersonalDataAgreementUseCase,
      BalanceCache balanceCache) {
    return new TransferAbroadSbpViewModel(navigation, transferAbroadSbpUseCase, transferAbroadSbpSourcesUseCase, createFastPaymentAbroadTransferUseCase, fastPaymentAbroadTransferConfirmUseCase, createFastPaymentPersonalDataAgreementUseCase, balanceCache);
  }
}
