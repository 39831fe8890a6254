/*
 * Supplies SbpayConnectViewModel instances built from six dependencies:
 * ProfileTransfersNavDependencies, GetFastPaymentStateUseCase, CreateSbpayAccountSelectionUseCase,
 * ConfirmSbpayAccountSelectionUseCase, GetSbpayConditionsLink and BalanceCache. The constructor
 * only stores one provider for each of them. Each get() resolves all six in a fixed order and
 * passes the results to newInstance, which invokes the view model constructor, so every call
 * yields a separate view model. Two static create overloads build this factory from either
 * provider type, and both end with the same dagger.internal fields.
 */
package ru.melsarel.brs2.feature_profile_transfers.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_payments_help.api.BalanceCache;
import ru.melsarel.brs2.feature_profile_transfers.domain.ConfirmSbpayAccountSelectionUseCase;
import ru.melsarel.brs2.feature_profile_transfers.domain.CreateSbpayAccountSelectionUseCase;
import ru.melsarel.brs2.feature_profile_transfers.domain.GetFastPaymentStateUseCase;
import ru.melsarel.brs2.feature_profile_transfers.domain.GetSbpayConditionsLink;
import ru.melsarel.brs2.feature_profile_transfers.navigation.ProfileTransfersNavDependencies;

/**
 * The empty scope and qualifier metadata mean that the binding is unscoped and unqualified, which
 * is consistent with get() never caching its result.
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
public final class SbpayConnectViewModel_Factory implements Factory<SbpayConnectViewModel> {
  // The fields follow the same order as the view model constructor's parameters. get() and
  // newInstance pass them on in exactly that order.
  private final Provider<ProfileTransfersNavDependencies> navigationProvider;

  private final Provider<GetFastPaymentStateUseCase> getFastPaymentStateUseCaseProvider;

  private final Provider<CreateSbpayAccountSelectionUseCase> createSbpayAccountSelectionUseCaseProvider;

  private final Provider<ConfirmSbpayAccountSelectionUseCase> confirmSbpayAccountSelectionUseCaseProvider;

  private final Provider<GetSbpayConditionsLink> getSbpayConditionsLinkProvider;

  private final Provider<BalanceCache> balanceCacheProvider;

  // Stores the providers without resolving or checking them. Nothing is fetched until get() runs.
  public SbpayConnectViewModel_Factory(Provider<ProfileTransfersNavDependencies> navigationProvider,
      Provider<GetFastPaymentStateUseCase> getFastPaymentStateUseCaseProvider,
      Provider<CreateSbpayAccountSelectionUseCase> createSbpayAccountSelectionUseCaseProvider,
      Provider<ConfirmSbpayAccountSelectionUseCase> confirmSbpayAccountSelectionUseCaseProvider,
      Provider<GetSbpayConditionsLink> getSbpayConditionsLinkProvider,
      Provider<BalanceCache> balanceCacheProvider) {
    this.navigationProvider = navigationProvider;
    this.getFastPaymentStateUseCaseProvider = getFastPaymentStateUseCaseProvider;
    this.createSbpayAccountSelectionUseCaseProvider = createSbpayAccountSelectionUseCaseProvider;
    this.confirmSbpayAccountSelectionUseCaseProvider = confirmSbpayAccountSelectionUseCaseProvider;
    this.getSbpayConditionsLinkProvider = getSbpayConditionsLinkProvider;
    this.balanceCacheProvider = balanceCacheProvider;
  }

  // Every call resolves all six providers, even if some returned objects are shared by the
  // provider itself. A null provider surfaces here as a NullPointerException.
  @Override
  public SbpayConnectViewModel get() {
    // Each argument has a distinct type, so swapping two of them is a compile error rather than a
    // silent mix-up.
    return newInstance(navigationProvider.get(), getFastPaymentStateUseCaseProvider.get(), createSbpayAccountSelectionUseCaseProvider.get(), confirmSbpayAccountSelectionUseCaseProvider.get(), getSbpayConditionsLinkProvider.get(), balanceCacheProvider.get());
  }

  // For javax.inject providers. Each one is wrapped by Providers.asDaggerProvider before it
  // reaches the constructor, so the field types are the same as with the other overload.
  public static SbpayConnectViewModel_Factory create(
      javax.inject.Provider<ProfileTransfersNavDependencies> navigationProvider,
      javax.inject.Provider<GetFastPaymentStateUseCase> getFastPaymentStateUseCaseProvider,
      javax.inject.Provider<CreateSbpayAccountSelectionUseCase> createSbpayAccountSelectionUseCaseProvider,
      javax.inject.Provider<ConfirmSbpayAccountSelectionUseCase> confirmSbpayAccountSelectionUseCaseProvider,
      javax.inject.Provider<GetSbpayConditionsLink> getSbpayConditionsLinkProvider,
      javax.inject.Provider<BalanceCache> balanceCacheProvider) {
    return new SbpayConnectViewModel_Factory(Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(getFastPaymentStateUseCaseProvider), Providers.asDaggerProvider(createSbpayAccountSelectionUseCaseProvider), Providers.asDaggerProvider(confirmSbpayAccountSelectionUseCaseProvider), Providers.asDaggerProvider(getSbpayConditionsLinkProvider), Providers.asDaggerProvider(balanceCacheProvider));
  }

  // For providers already of the dagger.internal type. They are stored as given, with no wrapping.
  public static SbpayConnectViewModel_Factory create(
      Provider<ProfileTransfersNavDependencies> navigationProvider,
      Provider<GetFastPaymentStateUseCase> getFastPaymentStateUseCaseProvider,
      Provider<CreateSbpayAccountSelectionUseCase> createSbpayAccountSelectionUseCaseProvider,
      Provider<ConfirmSbpayAccountSelectionUseCase> confirmSbpayAccountSelectionUseCaseProvider,
      Provider<GetSbpayConditionsLink> getSbpayConditionsLinkProvider,
      Provider<BalanceCache> balanceCacheProvider) {
    return new SbpayConnectViewModel_Factory(navigationProvider, getFastPaymentStateUseCaseProvider, createSbpayAccountSelectionUseCaseProvider, confirmSbpayAccountSelectionUseCaseProvider, getSbpayConditionsLinkProvider, balanceCacheProvider);
  }

  // Constructs the view model directly from resolved values, for callers that already hold the
  // objects. This argument list is the single place that must track the view model constructor's
  // parameter order.
  public static SbpayConnectViewModel newInstance(ProfileTransfersNavDependencies navigation,
      GetFastPaymentStateUseCase getFastPaymentStateUseCase,
      CreateSbpayAccountSelectionUseCase createSbpayAccountSelectionUseCase,
      ConfirmSbpayAccountSelectionUseCase confirmSbpayAccountSelectionUseCase,
      GetSbpayConditionsLink getSbpayConditionsLink, BalanceCache balanceCache) {
    return new SbpayConnectViewModel(navigation, getFastPaymentStateUseCase, createSbpayAccountSelectionUseCase, confirmSbpayAccountSelectionUseCase, getSbpayConditionsLink, balanceCache);
  }
}
