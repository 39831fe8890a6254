/*
 * Builds BrandLinkViewModel objects from three providers, for BrandLinkNavDependencies,
 * ReceiptsViewIsEnabledUseCase and SetViewReceiptsIsEnabledUseCase, that are captured when the
 * factory is made. Each get() call pulls one value from each provider and hands the three to
 * newInstance, which calls the view model constructor. The two static create overloads are how a
 * Dagger component obtains the factory. newInstance also lets a caller that already holds the
 * three values build the view model without going through providers.
 */
package ru.melsarel.brs2.feature_brandlink.feature.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_brandlink.feature.domain.ReceiptsViewIsEnabledUseCase;
import ru.melsarel.brs2.feature_brandlink.feature.domain.SetViewReceiptsIsEnabledUseCase;
import ru.melsarel.brs2.feature_brandlink.feature.navigation.BrandLinkNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BrandLinkViewModel_Factory implements Factory<BrandLinkViewModel> {
  // Held for the factory's whole life; nothing is resolved from these providers until get() runs.
  private final Provider<BrandLinkNavDependencies> navigationProvider;

  private final Provider<ReceiptsViewIsEnabledUseCase> receiptsViewIsEnabledUseCaseProvider;

  private final Provider<SetViewReceiptsIsEnabledUseCase> setViewReceiptsIsEnabledUseCaseProvider;

  public BrandLinkViewModel_Factory(Provider<BrandLinkNavDependencies> navigationProvider,
      Provider<ReceiptsViewIsEnabledUseCase> receiptsViewIsEnabledUseCaseProvider,
      Provider<SetViewReceiptsIsEnabledUseCase> setViewReceiptsIsEnabledUseCaseProvider) {
    this.navigationProvider = navigationProvider;
    this.receiptsViewIsEnabledUseCaseProvider = receiptsViewIsEnabledUseCaseProvider;
    this.setViewReceiptsIsEnabledUseCaseProvider = setViewReceiptsIsEnabledUseCaseProvider;
  }

  @Override
  public BrandLinkViewModel get() {
    // The providers are asked in argument order (navigation, the read use case, then the set use
    // case) on every call. Whether the view models share those instances depends on how each
    // provider is bound, not on this factory.
    return newInstance(navigationProvider.get(), receiptsViewIsEnabledUseCaseProvider.get(), setViewReceiptsIsEnabledUseCaseProvider.get());
  }

  // Accepts javax.inject providers and wraps each with Providers.asDaggerProvider, so the stored
  // fields always have the dagger.internal type. The overload below takes that type already and
  // skips the wrapping.
  public static BrandLinkViewModel_Factory create(
      javax.inject.Provider<BrandLinkNavDependencies> navigationProvider,
      javax.inject.Provider<ReceiptsViewIsEnabledUseCase> receiptsViewIsEnabledUseCaseProvider,
      javax.inject.Provider<SetViewReceiptsIsEnabledUseCase> setViewReceiptsIsEnabledUseCaseProvider) {
    return new BrandLinkViewModel_Factory(Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(receiptsViewIsEnabledUseCaseProvider), Providers.asDaggerProvider(setViewReceiptsIsEnabledUseCaseProvider));
  }

  public static BrandLinkViewModel_Factory create(
      Provider<BrandLinkNavDependencies> navigationProvider,
      Provider<ReceiptsViewIsEnabledUseCase> receiptsViewIsEnabledUseCaseProvider,
      Provider<SetViewReceiptsIsEnabledUseCase> setViewReceiptsIsEnabledUseCaseProvider) {
    return new BrandLinkViewModel_Factory(navigationProvider, receiptsViewIsEnabledUseCaseProvider, setViewReceiptsIsEnabledUseCaseProvider);
  }

  // Does no lookups of its own and keeps no state, so it returns a new view model built from
  // exactly the values given.
  public static BrandLinkViewModel newInstance(BrandLinkNavDependencies navigation,
      ReceiptsViewIsEnabledUseCase receiptsViewIsEnabledUseCase,
      SetViewReceiptsIsEnabledUseCase setViewReceiptsIsEnabledUseCase) {
    return new BrandLinkViewModel(navigation, receiptsViewIsEnabledUseCase, setViewReceiptsIsEnabledUseCase);
  }
}
