/*
 * Builds VirtualCardDetailInfoViewModel instances for the container from four providers:
 * navigation, the ConfidentialInfoVirtualCardUseCase and ConfirmConfidentialInfoVirtualCardUseCase
 * types that DetailInfoViewModel_Factory also takes, and VirtualCardDetailsUseCase. Like
 * DetailInfoViewModel_Factory, and unlike the nested-factory builders, it resolves every provider
 * on each get() and passes the values to newInstance. The stored providers are the factory's only
 * state, and it caches nothing it has built.
 */
package ru.melsarel.brs2.feature_card_info.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_card_info.domain.detail_info.ConfidentialInfoVirtualCardUseCase;
import ru.melsarel.brs2.feature_card_info.domain.detail_info.ConfirmConfidentialInfoVirtualCardUseCase;
import ru.melsarel.brs2.feature_card_info.domain.detail_info.VirtualCardDetailsUseCase;
import ru.melsarel.brs2.feature_card_info.navigation.CardInfoNavDependencies;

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
public final class VirtualCardDetailInfoViewModel_Factory implements Factory<VirtualCardDetailInfoViewModel> {
  // Each field is final, set only by the constructor and read only in get().
  private final Provider<CardInfoNavDependencies> navigationProvider;

  private final Provider<ConfidentialInfoVirtualCardUseCase> confidentialInfoVirtualCardUseCaseProvider;

  private final Provider<ConfirmConfidentialInfoVirtualCardUseCase> confirmConfidentialInfoVirtualUseCaseProvider;

  private final Provider<VirtualCardDetailsUseCase> virtualCardDetailsUseCaseProvider;

  // Takes dagger.internal.Provider values and calls none of them, so building the factory creates
  // no dependency. Provider failures only show up at get().
  public VirtualCardDetailInfoViewModel_Factory(Provider<CardInfoNavDependencies> navigationProvider,
      Provider<ConfidentialInfoVirtualCardUseCase> confidentialInfoVirtualCardUseCaseProvider,
      Provider<ConfirmConfidentialInfoVirtualCardUseCase> confirmConfidentialInfoVirtualUseCaseProvider,
      Provider<VirtualCardDetailsUseCase> virtualCardDetailsUseCaseProvider) {
    this.navigationProvider = navigationProvider;
    this.confidentialInfoVirtualCardUseCaseProvider = confidentialInfoVirtualCardUseCaseProvider;
    this.confirmConfidentialInfoVirtualUseCaseProvider = confirmConfidentialInfoVirtualUseCaseProvider;
    this.virtualCardDetailsUseCaseProvider = virtualCardDetailsUseCaseProvider;
  }

  // Returns a new view model on every call, because no built instance is kept.
  @Override
  public VirtualCardDetailInfoViewModel get() {
    // The providers run left to right in argument order. If navigationProvider throws, none of the
    // three use-case providers is called.
    return newInstance(navigationProvider.get(), confidentialInfoVirtualCardUseCaseProvider.get(), confirmConfidentialInfoVirtualUseCaseProvider.get(), virtualCardDetailsUseCaseProvider.get());
  }

  // Overload for javax.inject.Provider arguments. Each argument goes through
  // Providers.asDaggerProvider so it fits the dagger.internal.Provider fields.
  public static VirtualCardDetailInfoViewModel_Factory create(
      javax.inject.Provider<CardInfoNavDependencies> navigationProvider,
      javax.inject.Provider<ConfidentialInfoVirtualCardUseCase> confidentialInfoVirtualCardUseCaseProvider,
      javax.inject.Provider<ConfirmConfidentialInfoVirtualCardUseCase> confirmConfidentialInfoVirtualUseCaseProvider,
      javax.inject.Provider<VirtualCardDetailsUseCase> virtualCardDetailsUseCaseProvider) {
    return new VirtualCardDetailInfoViewModel_Factory(Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(confidentialInfoVirtualCardUseCaseProvider), Providers.asDaggerProvider(confirmConfidentialInfoVirtualUseCaseProvider), Providers.asDaggerProvider(virtualCardDetailsUseCaseProvider));
  }

  // Overload for dagger.internal.Provider arguments, which reach the constructor unwrapped.
  public static VirtualCardDetailInfoViewModel_Factory create(
      Provider<CardInfoNavDependencies> navigationProvider,
      Provider<ConfidentialInfoVirtualCardUseCase> confidentialInfoVirtualCardUseCaseProvider,
      Provider<ConfirmConfidentialInfoVirtualCardUseCase> confirmConfidentialInfoVirtualUseCaseProvider,
      Provider<VirtualCardDetailsUseCase> virtualCardDetailsUseCaseProvider) {
    return new VirtualCardDetailInfoViewModel_Factory(navigationProvider, confidentialInfoVirtualCardUseCaseProvider, confirmConfidentialInfoVirtualUseCaseProvider, virtualCardDetailsUseCaseProvider);
  }

  // Calls the VirtualCardDetailInfoViewModel constructor directly with resolved values, in the
  // same positional order that get() uses. It can therefore build a view model without providers,
  // for example by hand in a test.
  public static VirtualCardDetailInfoViewModel newInstance(CardInfoNavDependencies navigation,
      ConfidentialInfoVirtualCardUseCase confidentialInfoVirtualCardUseCase,
      ConfirmConfidentialInfoVirtualCardUseCase confirmConfidentialInfoVirtualUseCase,
      VirtualCardDetailsUseCase virtualCardDetailsUseCase) {
    // Passes every argument on as received. This factory performs no null or validity checks.
    return new VirtualCardDetailInfoViewModel(navigation, confidentialInfoVirtualCardUseCase, confirmConfidentialInfoVirtualUseCase, virtualCardDetailsUseCase);
  }
}
