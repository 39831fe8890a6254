/*
 * Builds PortfolioCompanyViewModel objects for Dagger's Factory contract from four providers: the
 * suggestion-by-id use case, the repository, the navigation dependencies and the app link handler.
 * Each get() call asks every provider for a value and hands the four values to newInstance, which
 * calls the view model constructor. The two create overloads let callers pass either javax.inject
 * or Dagger providers; both end up storing Dagger providers in the fields.
 */
package ru.melsarel.brs2.feature_portfolio_company.feature.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.core_app_links_api.AppLinkHandler;
import ru.melsarel.brs2.feature_portfolio_company.feature.domain.GetSuggestionByIdUseCase;
import ru.melsarel.brs2.feature_portfolio_company.feature.domain.PortfolioCompanyRepository;
import ru.melsarel.brs2.feature_portfolio_company.feature.navigation.PortfolioCompanyNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PortfolioCompanyViewModel_Factory implements Factory<PortfolioCompanyViewModel> {
  /**
   * Nothing is read from these providers until get() runs. Whether repeated get() calls share a
   * dependency depends on the provider passed in; this factory caches nothing.
   */
  private final Provider<GetSuggestionByIdUseCase> getSuggestionByIdUseCaseProvider;

  private final Provider<PortfolioCompanyRepository> repositoryProvider;

  private final Provider<PortfolioCompanyNavDependencies> navigationProvider;

  private final Provider<AppLinkHandler> appLinkHandlerProvider;

  /**
   * The constructor only stores the providers. No dependency is built while the factory itself is
   * being created.
   */
  public PortfolioCompanyViewModel_Factory(
      Provider<GetSuggestionByIdUseCase> getSuggestionByIdUseCaseProvider,
      Provider<PortfolioCompanyRepository> repositoryProvider,
      Provider<PortfolioCompanyNavDependencies> navigationProvider,
      Provider<AppLinkHandler> appLinkHandlerProvider) {
    this.getSuggestionByIdUseCaseProvider = getSuggestionByIdUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.navigationProvider = navigationProvider;
    this.appLinkHandlerProvider = appLinkHandlerProvider;
  }

  @Override
  public PortfolioCompanyViewModel get() {
    // Providers are queried left to right in constructor order. If any provider throws, the view
    // model is never constructed.
    return newInstance(getSuggestionByIdUseCaseProvider.get(), repositoryProvider.get(), navigationProvider.get(), appLinkHandlerProvider.get());
  }

  /**
   * This overload wraps each javax.inject provider with Providers.asDaggerProvider, so the fields
   * always hold the Dagger Provider type.
   */
  public static PortfolioCompanyViewModel_Factory create(
      javax.inject.Provider<GetSuggestionByIdUseCase> getSuggestionByIdUseCaseProvider,
      javax.inject.Provider<PortfolioCompanyRepository> repositoryProvider,
      javax.inject.Provider<PortfolioCompanyNavDependencies> navigationProvider,
      javax.inject.Provider<AppLinkHandler> appLinkHandlerProvider) {
    return new PortfolioCompanyViewModel_Factory(Providers.asDaggerProvider(getSuggestionByIdUseCaseProvider), Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(appLinkHandlerProvider));
  }

  /**
   * This overload takes Dagger providers and passes them through without wrapping.
   */
  public static PortfolioCompanyViewModel_Factory create(
      Provider<GetSuggestionByIdUseCase> getSuggestionByIdUseCaseProvider,
      Provider<PortfolioCompanyRepository> repositoryProvider,
      Provider<PortfolioCompanyNavDependencies> navigationProvider,
      Provider<AppLinkHandler> appLinkHandlerProvider) {
    return new PortfolioCompanyViewModel_Factory(getSuggestionByIdUseCaseProvider, repositoryProvider, navigationProvider, appLinkHandlerProvider);
  }

  /**
   * Callers that already hold all four dependencies can build the view model directly through this
   * method without any providers. get() also creates its instance through here.
   */
  public static PortfolioCompanyViewModel newInstance(GetSuggestionByIdUseCase getSuggestionByIdUseCase,
      PortfolioCompanyRepository repository, PortfolioCompanyNavDependencies navigation,
      AppLinkHandler appLinkHandler) {
    return new PortfolioCompanyViewModel(getSuggestionByIdUseCase, repository, navigation, appLinkHandler);
  }
}
