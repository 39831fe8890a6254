/*
 * Builds SlideViewModel objects for Dagger from a context use case, an app link handler, a
 * SuggestionById, a PrefsManager and the main navigation. Four of these are resolved on each
 * get(), but the AppLinkHandler is handed over as its provider, so the view model decides when,
 * and how often, to obtain a handler. newInstance therefore takes a javax.inject.Provider in
 * second position instead of a handler.
 */
package ru.melsarel.brs2.featureMain.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.PrefsManager;
import ru.melsarel.brs2.core_app_links_api.AppLinkHandler;
import ru.melsarel.brs2.featureMain.domain.ContextUseCase;
import ru.melsarel.brs2.featureMain.domain.suggestion.SuggestionById;
import ru.melsarel.brs2.featureMain.navigation.MainNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SlideViewModel_Factory implements Factory<SlideViewModel> {
  private final Provider<ContextUseCase> contextUseCaseProvider;

  /**
   * Kept as a provider and passed on unresolved; dagger.internal.Provider extends
   * javax.inject.Provider, which is what lets this field be used where newInstance expects the
   * latter.
   */
  private final Provider<AppLinkHandler> appLinkHandlerProvider;

  private final Provider<SuggestionById> suggestionByIdProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  private final Provider<MainNavDependencies> navigationProvider;

  public SlideViewModel_Factory(Provider<ContextUseCase> contextUseCaseProvider,
      Provider<AppLinkHandler> appLinkHandlerProvider,
      Provider<SuggestionById> suggestionByIdProvider, Provider<PrefsManager> prefsManagerProvider,
      Provider<MainNavDependencies> navigationProvider) {
    this.contextUseCaseProvider = contextUseCaseProvider;
    this.appLinkHandlerProvider = appLinkHandlerProvider;
    this.suggestionByIdProvider = suggestionByIdProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public SlideViewModel get() {
    // Only appLinkHandlerProvider lacks a get() call here; adding one would no longer match
    // newInstance's parameter type. The other four are fetched left to right in the order the
    // constructor declares them.
    return newInstance(contextUseCaseProvider.get(), appLinkHandlerProvider, suggestionByIdProvider.get(), prefsManagerProvider.get(), navigationProvider.get());
  }

  public static SlideViewModel_Factory create(
      javax.inject.Provider<ContextUseCase> contextUseCaseProvider,
      javax.inject.Provider<AppLinkHandler> appLinkHandlerProvider,
      javax.inject.Provider<SuggestionById> suggestionByIdProvider,
      javax.inject.Provider<PrefsManager> prefsManagerProvider,
      javax.inject.Provider<MainNavDependencies> navigationProvider) {
    // The wrapped AppLinkHandler provider, not the javax one passed in, is what later reaches the
    // view model through get().
    return new SlideViewModel_Factory(Providers.<ContextUseCase>asDaggerProvider(contextUseCaseProvider), Providers.<AppLinkHandler>asDaggerProvider(appLinkHandlerProvider), Providers.<SuggestionById>asDaggerProvider(suggestionByIdProvider), Providers.<PrefsManager>asDaggerProvider(prefsManagerProvider), Providers.<MainNavDependencies>asDaggerProvider(navigationProvider));
  }

  public static SlideViewModel_Factory create(Provider<ContextUseCase> contextUseCaseProvider,
      Provider<AppLinkHandler> appLinkHandlerProvider,
      Provider<SuggestionById> suggestionByIdProvider, Provider<PrefsManager> prefsManagerProvider,
      Provider<MainNavDependencies> navigationProvider) {
    return new SlideViewModel_Factory(contextUseCaseProvider, appLinkHandlerProvider, suggestionByIdProvider, prefsManagerProvider, navigationProvider);
  }

  /**
   * Callers that hold resolved objects still have to supply a provider for AppLinkHandler.
   */
  public static SlideViewModel newInstance(ContextUseCase contextUseCase,
      javax.inject.Provider<AppLinkHandler> appLinkHandlerProvider,
      SuggestionById suggestionById, PrefsManager prefsManager,
      MainNavDependencies navigation) {
    return new SlideViewModel(contextUseCase, appLinkHandlerProvider, suggestionById, prefsManager, navigation);
  }
}
