/*
 * Supplies SbpayConnectViewModel.Factory by handing it the six providers themselves instead of
 * resolved values. Because get() never calls any provider, none of the navigation dependencies,
 * use cases, conditions link or balance cache is created here; the returned Factory fetches them
 * when it needs them. Each get() creates a new Factory, but all of them share the provider objects
 * held in this instance's fields. The create overloads mirror the view model factory: one wraps
 * javax.inject providers, the other stores dagger.internal ones as given.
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
 * The empty scope and qualifier metadata record no scope and no qualifier, which matches get()
 * returning a new Factory on each call.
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
public final class SbpayConnectViewModel_Factory_Factory implements Factory<SbpayConnectViewModel.Factory> {
  // The six fields are forwarded, never resolved. Their order must match the parameter order of
  // the nested Factory constructor.
  private final Provider<ProfileTransfersNavDependencies> navigationProvider;

  // Holds the provider of GetFastPaymentStateUseCase under this name. It is passed second
  // everywhere, in the same position as the GetFastPaymentStateUseCase provider in the view model
  // factory.
  private final Provider<GetFastPaymentStateUseCase> productListUseCaseProvider;

  private final Provider<CreateSbpayAccountSelectionUseCase> createSbpayAccountSelectionUseCaseProvider;

  private final Provider<ConfirmSbpayAccountSelectionUseCase> confirmSbpayAccountSelectionUseCaseProvider;

  private final Provider<GetSbpayConditionsLink> getSbpayConditionsLinkProvider;

  private final Provider<BalanceCache> balanceCacheProvider;

  // Only stores the providers. Because they are never called here, a provider that would fail on
  // get() causes no error until the returned Factory uses it.
  public SbpayConnectViewModel_Factory_Factory(
      Provider<ProfileTransfersNavDependencies> navigationProvider,
      Provider<GetFastPaymentStateUseCase> productListUseCaseProvider,
      Provider<CreateSbpayAccountSelectionUseCase> createSbpayAccountSelectionUseCaseProvider,
      Provider<ConfirmSbpayAccountSelectionUseCase> confirmSbpayAccountSelectionUseCaseProvider,
      Provider<GetSbpayConditionsLink> getSbpayConditionsLinkProvider,
      Provider<BalanceCache> balanceCacheProvider) {
    this.navigationProvider = navigationProvider;
    this.productListUseCaseProvider = productListUseCaseProvider;
    this.createSbpayAccountSelectionUseCaseProvider = createSbpayAccountSelectionUseCaseProvider;
    this.confirmSbpayAccountSelectionUseCaseProvider = confirmSbpayAccountSelectionUseCaseProvider;
    this.getSbpayConditionsLinkProvider = getSbpayConditionsLinkProvider;
    this.balanceCacheProvider = balanceCacheProvider;
  }

  // Passes the dagger.internal fields into newInstance's javax.inject.Provider parameters, which
  // compiles because each field is assignable to that interface. No dependency is resolved on this
  // path.
  @Override
  public SbpayConnectViewModel.Factory get() {
    return newInstance(navigationProvider, productListUseCaseProvider, createSbpayAccountSelectionUseCaseProvider, confirmSbpayAccountSelectionUseCaseProvider, getSbpayConditionsLinkProvider, balanceCacheProvider);
  }

  // Each javax.inject provider is wrapped with Providers.asDaggerProvider so that it fits the
  // dagger.internal-typed fields.
  public static SbpayConnectViewModel_Factory_Factory create(
      javax.inject.Provider<ProfileTransfersNavDependencies> navigationProvider,
      javax.inject.Provider<GetFastPaymentStateUseCase> productListUseCaseProvider,
      javax.inject.Provider<CreateSbpayAccountSelectionUseCase> createSbpayAccountSelectionUseCaseProvider,
      javax.inject.Provider<ConfirmSbpayAccountSelectionUseCase> confirmSbpayAccountSelectionUseCaseProvider,
      javax.inject.Provider<GetSbpayConditionsLink> getSbpayConditionsLinkProvider,
      javax.inject.Provider<BalanceCache> balanceCacheProvider) {
    return new SbpayConnectViewModel_Factory_Factory(Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(productListUseCaseProvider), Providers.asDaggerProvider(createSbpayAccountSelectionUseCaseProvider), Providers.asDaggerProvider(confirmSbpayAccountSelectionUseCaseProvider), Providers.asDaggerProvider(getSbpayConditionsLinkProvider), Providers.asDaggerProvider(balanceCacheProvider));
  }

  // Stores dagger.internal providers as given, with no wrapping.
  public static SbpayConnectViewModel_Factory_Factory create(
      Provider<ProfileTransfersNavDependencies> navigationProvider,
      Provider<GetFastPaymentStateUseCase> productListUseCaseProvider,
      Provider<CreateSbpayAccountSelectionUseCase> createSbpayAccountSelectionUseCaseProvider,
      Provider<ConfirmSbpayAccountSelectionUseCase> confirmSbpayAccountSelectionUseCaseProvider,
      Provider<GetSbpayConditionsLink> getSbpayConditionsLinkProvider,
      Provider<BalanceCache> balanceCacheProvider) {
    return new SbpayConnectViewModel_Factory_Factory(navigationProvider, productListUseCaseProvider, createSbpayAccountSelectionUseCaseProvider, confirmSbpayAccountSelectionUseCaseProvider, getSbpayConditionsLinkProvider, balanceCacheProvider);
  }

  // Builds the nested Factory from any javax.inject providers, without needing an instance of this
  // class. Because the parameter types all differ, a reordered argument fails to compile.
  public static SbpayConnectViewModel.Factory newInstance(
      javax.inject.Provider<ProfileTransfersNavDependencies> navigationProvider,
      javax.inject.Provider<GetFastPaymentStateUseCase> productListUseCaseProvider,
      javax.inject.Provider<CreateSbpayAccountSelectionUseCase> createSbpayAccountSelectionUseCaseProvider,
      javax.inject.Provider<ConfirmSbpayAccountSelectionUseCase> confirmSbpayAccountSelectionUseCaseProvider,
      javax.inject.Provider<GetSbpayConditionsLink> getSbpayConditionsLinkProvider,
      javax.inject.Provider<BalanceCache> balanceCacheProvider) {
    return new SbpayConnectViewModel.Factory(navigationProvider, productListUseCaseProvider, createSbpayAccountSelectionUseCaseProvider, confirmSbpayAccountSelectionUseCaseProvider, getSbpayConditionsLinkProvider, balanceCacheProvider);
  }
}
