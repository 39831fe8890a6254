/*
 * Assembles the portfolio company object graph from one external PortfolioCompanyDependencies. The
 * builder requires it, and initialize creates each provider after the providers it consumes. Three
 * adapter providers read the network, navigation and app link handler from the dependencies on
 * every get and reject null. The starter, repository and view model factory are wrapped in
 * DoubleCheck, so each is built once per component and then shared. The use case and the view
 * model are built anew on each request. inject gives the fragment a view model factory whose map
 * holds a single entry.
 */
package ru.melsarel.brs2.feature_portfolio_company.feature.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.melsarel.brs2.api.BankNetwork;
import ru.melsarel.brs2.core_app_links_api.AppLinkHandler;
import ru.melsarel.brs2.feature_portfolio_company.api.PortfolioCompanyStarter;
import ru.melsarel.brs2.feature_portfolio_company.feature.domain.GetSuggestionByIdUseCase;
import ru.melsarel.brs2.feature_portfolio_company.feature.domain.GetSuggestionByIdUseCase_Factory;
import ru.melsarel.brs2.feature_portfolio_company.feature.domain.PortfolioCompanyRepository;
import ru.melsarel.brs2.feature_portfolio_company.feature.navigation.PortfolioCompanyNavDependencies;
import ru.melsarel.brs2.feature_portfolio_company.feature.presenter.PortfolioCompanyViewModel;
import ru.melsarel.brs2.feature_portfolio_company.feature.presenter.PortfolioCompanyViewModel_Factory;
import ru.melsarel.brs2.feature_portfolio_company.feature.repository.PortfolioCompanyRepositoryImpl;
import ru.melsarel.brs2.feature_portfolio_company.feature.repository.PortfolioCompanyRepositoryImpl_Factory;
import ru.melsarel.brs2.feature_portfolio_company.feature.starter.PortfolioCompanyStarterImpl_Factory;
import ru.melsarel.brs2.feature_portfolio_company.feature.ui.PortfolioCompanyFragment;
import ru.melsarel.brs2.feature_portfolio_company.feature.ui.PortfolioCompanyFragment_MembersInjector;
import ru.melsarel.brs2.utils.ViewModelFactory;
import ru.melsarel.brs2.utils.ViewModelFactory_Factory;

@DaggerGenerated
public final class DaggerPortfolioCompanyComponent {
  private DaggerPortfolioCompanyComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private PortfolioCompanyDependencies portfolioCompanyDependencies;

    private Builder() {
    }

    public Builder portfolioCompanyDependencies(
        PortfolioCompanyDependencies portfolioCompanyDependencies) {
      // A null argument is rejected at once, so build never sees a null that was passed
      // explicitly.
      this.portfolioCompanyDependencies = Preconditions.checkNotNull(portfolioCompanyDependencies);
      return this;
    }

    public PortfolioCompanyComponent build() {
      // Throws IllegalStateException if the dependencies setter was never called.
      Preconditions.checkBuilderRequirement(portfolioCompanyDependencies, PortfolioCompanyDependencies.class);
      return new PortfolioCompanyComponentImpl(portfolioCompanyDependencies);
    }
  }

  private static final class PortfolioCompanyComponentImpl implements PortfolioCompanyComponent {
    private final PortfolioCompanyComponentImpl portfolioCompanyComponentImpl = this;

    private Provider<PortfolioCompanyStarter> bindStarterProvider;

    private Provider<BankNetwork> bankRestApiProvider;

    private Provider<PortfolioCompanyRepositoryImpl> portfolioCompanyRepositoryImplProvider;

    private Provider<PortfolioCompanyRepository> bindRepositoryProvider;

    private Provider<GetSuggestionByIdUseCase> getSuggestionByIdUseCaseProvider;

    private Provider<PortfolioCompanyNavDependencies> getNavigationProvider;

    private Provider<AppLinkHandler> appLinkHandlerProvider;

    private Provider<PortfolioCompanyViewModel> portfolioCompanyViewModelProvider;

    /**
     * Raw type holding the map from ViewModel class to provider. ViewModelFactory_Factory consumes
     * it.
     */
    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$feature_portfolio_company_gmsReleaseProvider;

    private PortfolioCompanyComponentImpl(
        PortfolioCompanyDependencies portfolioCompanyDependenciesParam) {
      initialize(portfolioCompanyDependenciesParam);

    }

    private void initialize(final PortfolioCompanyDependencies portfolioCompanyDependenciesParam) {
      // The starter is built on the first starter() call, and later calls return that same object.
      this.bindStarterProvider = DoubleCheck.provider((Provider) PortfolioCompanyStarterImpl_Factory.create());
      // No caching here, so every get calls bankRestApi on the dependencies again.
      this.bankRestApiProvider = new BankRestApiProvider(portfolioCompanyDependenciesParam);
      this.portfolioCompanyRepositoryImplProvider = PortfolioCompanyRepositoryImpl_Factory.create(bankRestApiProvider);
      // One repository per component is shared by the use case and the view model, even though the
      // impl factory alone would build a new one on each get.
      this.bindRepositoryProvider = DoubleCheck.provider((Provider) portfolioCompanyRepositoryImplProvider);
      this.getSuggestionByIdUseCaseProvider = GetSuggestionByIdUseCase_Factory.create(bindRepositoryProvider);
      this.getNavigationProvider = new GetNavigationProvider(portfolioCompanyDependenciesParam);
      this.appLinkHandlerProvider = new AppLinkHandlerProvider(portfolioCompanyDependenciesParam);
      // The view model takes the same repository both directly and through the use case, so both
      // paths see one instance.
      this.portfolioCompanyViewModelProvider = PortfolioCompanyViewModel_Factory.create(getSuggestionByIdUseCaseProvider, bindRepositoryProvider, getNavigationProvider, appLinkHandlerProvider);
      // Map capacity 1, with PortfolioCompanyViewModel.class as its only key.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(PortfolioCompanyViewModel.class, (Provider) portfolioCompanyViewModelProvider).build();
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider);
      // The factory is cached, so every fragment injected by this component receives the same
      // factory object.
      this.bindViewModelFactory$feature_portfolio_company_gmsReleaseProvider = DoubleCheck.provider((Provider) viewModelFactoryProvider);
    }

    @Override
    public void inject(PortfolioCompanyFragment fragment) {
      injectPortfolioCompanyFragment(fragment);
    }

    @Override
    public PortfolioCompanyStarter starter() {
      return bindStarterProvider.get();
    }

    private PortfolioCompanyFragment injectPortfolioCompanyFragment(
        PortfolioCompanyFragment instance) {
      // Field injection goes through the members injector. The first call here also triggers
      // creation of the cached factory.
      PortfolioCompanyFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_portfolio_company_gmsReleaseProvider.get());
      return instance;
    }

    private static final class BankRestApiProvider implements Provider<BankNetwork> {
      private final PortfolioCompanyDependencies portfolioCompanyDependencies;

      BankRestApiProvider(PortfolioCompanyDependencies portfolioCompanyDependencies) {
        this.portfolioCompanyDependencies = portfolioCompanyDependencies;
      }

      @Override
      public BankNetwork get() {
        // Throws NullPointerException if the dependencies return null for the network.
        return Preconditions.checkNotNullFromComponent(portfolioCompanyDependencies.bankRestApi());
      }
    }

    private static final class GetNavigationProvider implements Provider<PortfolioCompanyNavDependencies> {
      private final PortfolioCompanyDependencies portfolioCompanyDependencies;

      GetNavigationProvider(PortfolioCompanyDependencies portfolioCompanyDependencies) {
        this.portfolioCompanyDependencies = portfolioCompanyDependencies;
      }

      @Override
      public PortfolioCompanyNavDependencies get() {
        return Preconditions.checkNotNullFromComponent(portfolioCompanyDependencies.getNavigation());
      }
    }

    private static final class AppLinkHandlerProvider implements Provider<AppLinkHandler> {
      private final PortfolioCompanyDependencies portfolioCompanyDependencies;

      AppLinkHandlerProvider(PortfolioCompanyDependencies portfolioCompanyDependencies) {
        this.portfolioCompanyDependencies = portfolioCompanyDependencies;
      }

      @Override
      public AppLinkHandler get() {
        return Preconditions.checkNotNullFromComponent(portfolioCompanyDependencies.appLinkHandler());
      }
    }
  }
}
