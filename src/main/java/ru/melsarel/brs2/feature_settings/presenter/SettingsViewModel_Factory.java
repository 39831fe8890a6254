/*
 * Builds SettingsViewModel instances for Dagger from six providers: navigation dependencies,
 * preferences, the two receipts-view use cases, an NFC reader and theme colors. The static create
 * overloads take or wrap the providers and hand them to the constructor, which stores them. get()
 * then pulls one value from every provider and passes them to newInstance, which calls the view
 * model constructor directly. Each get() call builds a new view model, so any shared state comes
 * from what the providers return, not from this class.
 */
package ru.melsarel.brs2.feature_settings.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.PrefsManager;
import ru.melsarel.brs2.core_nfc_api.NfcReader;
import ru.melsarel.brs2.core_resource.theme.ThemeColors;
import ru.melsarel.brs2.feature_settings.domain.CreateReceiptsViewSwitchingUseCase;
import ru.melsarel.brs2.feature_settings.domain.GetReceiptsViewIsEnabledUseCase;
import ru.melsarel.brs2.feature_settings.navigation.SettingsNavDependencies;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  // Held unresolved; the constructor only stores it, and nothing is fetched until get() runs.
  private final Provider<SettingsNavDependencies> navigationProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  private final Provider<GetReceiptsViewIsEnabledUseCase> getReceiptsViewIsEnabledUseCaseProvider;

  private final Provider<CreateReceiptsViewSwitchingUseCase> createReceiptsViewSwitchingUseCaseProvider;

  private final Provider<NfcReader> nfcReaderProvider;

  private final Provider<ThemeColors> themeColorsProvider;

  public SettingsViewModel_Factory(Provider<SettingsNavDependencies> navigationProvider,
      Provider<PrefsManager> prefsManagerProvider,
      Provider<GetReceiptsViewIsEnabledUseCase> getReceiptsViewIsEnabledUseCaseProvider,
      Provider<CreateReceiptsViewSwitchingUseCase> createReceiptsViewSwitchingUseCaseProvider,
      Provider<NfcReader> nfcReaderProvider, Provider<ThemeColors> themeColorsProvider) {
    // Plain assignments with no null checks; a null provider only fails later, when get() calls
    // it.
    this.navigationProvider = navigationProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.getReceiptsViewIsEnabledUseCaseProvider = getReceiptsViewIsEnabledUseCaseProvider;
    this.createReceiptsViewSwitchingUseCaseProvider = createReceiptsViewSwitchingUseCaseProvider;
    this.nfcReaderProvider = nfcReaderProvider;
    this.themeColorsProvider = themeColorsProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Resolves the providers left to right in constructor-parameter order on every call, so each
    // call yields a fresh SettingsViewModel; an exception from any provider's get() propagates
    // before the view model is built.
    return newInstance(navigationProvider.get(), prefsManagerProvider.get(), getReceiptsViewIsEnabledUseCaseProvider.get(), createReceiptsViewSwitchingUseCaseProvider.get(), nfcReaderProvider.get(), themeColorsProvider.get());
  }

  // Overload for callers holding javax.inject providers: each one is adapted with
  // Providers.asDaggerProvider, so the fields keep a single dagger.internal.Provider type.
  public static SettingsViewModel_Factory create(
      javax.inject.Provider<SettingsNavDependencies> navigationProvider,
      javax.inject.Provider<PrefsManager> prefsManagerProvider,
      javax.inject.Provider<GetReceiptsViewIsEnabledUseCase> getReceiptsViewIsEnabledUseCaseProvider,
      javax.inject.Provider<CreateReceiptsViewSwitchingUseCase> createReceiptsViewSwitchingUseCaseProvider,
      javax.inject.Provider<NfcReader> nfcReaderProvider,
      javax.inject.Provider<ThemeColors> themeColorsProvider) {
    return new SettingsViewModel_Factory(Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(prefsManagerProvider), Providers.asDaggerProvider(getReceiptsViewIsEnabledUseCaseProvider), Providers.asDaggerProvider(createReceiptsViewSwitchingUseCaseProvider), Providers.asDaggerProvider(nfcReaderProvider), Providers.asDaggerProvider(themeColorsProvider));
  }

  // Overload for dagger.internal providers, which are passed through unchanged.
  public static SettingsViewModel_Factory create(
      Provider<SettingsNavDependencies> navigationProvider,
      Provider<PrefsManager> prefsManagerProvider,
      Provider<GetReceiptsViewIsEnabledUseCase> getReceiptsViewIsEnabledUseCaseProvider,
      Provider<CreateReceiptsViewSwitchingUseCase> createReceiptsViewSwitchingUseCaseProvider,
      Provider<NfcReader> nfcReaderProvider, Provider<ThemeColors> themeColorsProvider) {
    return new SettingsViewModel_Factory(navigationProvider, prefsManagerProvider, getReceiptsViewIsEnabledUseCaseProvider, createReceiptsViewSwitchingUseCaseProvider, nfcReaderProvider, themeColorsProvider);
  }

  // Builds the view model from already resolved values, so it can also be called without
  // providers, for example with hand-made dependencies; the argument order matches the
  // SettingsViewModel constructor.
  public static SettingsViewModel newInstance(SettingsNavDependencies navigation,
      PrefsManager prefsManager,
      GetReceiptsViewIsEnabledUseCase getReceiptsViewIsEnabledUseCase,
      CreateReceiptsViewSwitchingUseCase createReceiptsViewSwitchingUseCase, NfcReader nfcReader,
      ThemeColors themeColors) {
    return new SettingsViewModel(navigation, prefsManager, getReceiptsViewIsEnabledUseCase, createReceiptsViewSwitchingUseCase, nfcReader, themeColors);
  }
}
