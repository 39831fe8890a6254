/*
 * Builds the main-menu dependency graph from a MainMenuDependencies object and exposes it through
 * MainMenuComponent. The builder requires that dependencies object before build. The component
 * then wires providers in initialize: the exchange-rates API, news interactor and navigation are
 * pulled from the dependencies and fed into the exchange-rates use case and the bottom-menu view
 * model. That view model is registered in a one-entry class-to-provider map behind a
 * ViewModelFactory. Injecting a BottomMainMenuFragment hands it that factory, while starter()
 * hands out a cached MainMenuStarter.
 */
package ru.melsarel.brs2.feature_main_menu.feature.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.melsarel.brs2.exchange_rates_api.ExchangeRatesApi;
import ru.melsarel.brs2.feature_main_menu.api.MainMenuStarter;
import ru.melsarel.brs2.feature_main_menu.feature.domain.ExchangeRatesUseCase;
import ru.melsarel.brs2.feature_main_menu.feature.domain.ExchangeRatesUseCase_Factory;
import ru.melsarel.brs2.feature_main_menu.feature.navigation.MainMenuNavDependencies;
import ru.melsarel.brs2.feature_main_menu.feature.presenter.BottomMainMenuViewModel;
import ru.melsarel.brs2.feature_main_menu.feature.presenter.BottomMainMenuViewModel_Factory;
import ru.melsarel.brs2.feature_main_menu.feature.starter.MainMenuStarterImpl_Factory;
import ru.melsarel.brs2.feature_main_menu.feature.ui.BottomMainMenuFragment;
import ru.melsarel.brs2.feature_main_menu.feature.ui.BottomMainMenuFragment_MembersInjector;
import ru.melsarel.brs2.feature_news.news_api.NewsInteractor;
import ru.melsarel.brs2.utils.ViewModelFactory;
import ru.melsarel.brs2.utils.ViewModelFactory_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMainMenuComponent {
  private DaggerMainMenuComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  // Collects the single required input; mainMenuDependencies must be called before build, or build
  // throws.
  public static final class Builder {
    private MainMenuDependencies mainMenuDependencies;

    private Builder() {
    }

    public MainMenuComponent build() {
      // Throws when mainMenuDependencies was never set, so a component never exists without its
      // external dependencies.
      Preconditions.checkBuilderRequirement(mainMenuDependencies, MainMenuDependencies.class);
      return new MainMenuComponentImpl(mainMenuDependencies);
    }

    public Builder mainMenuDependencies(MainMenuDependencies mainMenuDependencies) {
      // A null argument is rejected here, at the setter, rather than later at build time.
      this.mainMenuDependencies = Preconditions.checkNotNull(mainMenuDependencies);
      return this;
    }
  }

  private static final class MainMenuComponentImpl implements MainMenuComponent {
    private final MainMenuComponentImpl mainMenuComponentImpl = this;

    private Provider<MainMenuStarter> bindStarterProvider;

    private Provider<ExchangeRatesApi> exchangeRatesProvider;

    private Provider<ExchangeRatesUseCase> exchangeRatesUseCaseProvider;

    private Provider<NewsInteractor> newsProvider;

    private Provider<MainMenuNavDependencies> getNavigationProvider;

    private Provider<BottomMainMenuViewModel> bottomMainMenuViewModelProvider;

    /**
     * Raw-typed map provider whose single value is the view-model provider, keyed by
     * BottomMainMenuViewModel.class.
     */
    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$feature_main_menu_gmsReleaseProvider;

    private MainMenuComponentImpl(MainMenuDependencies mainMenuDependenciesParam) {

      initialize(mainMenuDependenciesParam);

    }

    /**
     * Each provider is created only after the providers it takes as arguments, so reordering these
     * assignments would pass null providers into the factories.
     */
    private void initialize(final MainMenuDependencies mainMenuDependenciesParam) {
      // DoubleCheck caches the first MainMenuStarterImpl, so every starter() call on this
      // component returns that same instance.
      this.bindStarterProvider = DoubleCheck.provider((Provider) MainMenuStarterImpl_Factory.create());
      // Holds only the dependencies object; the ExchangeRatesApi itself is fetched on each get,
      // not now.
      this.exchangeRatesProvider = new ExchangeRatesProvider(mainMenuDependenciesParam);
      // Not wrapped in DoubleCheck, so each get builds a new ExchangeRatesUseCase.
      this.exchangeRatesUseCaseProvider = ExchangeRatesUseCase_Factory.create(exchangeRatesProvider);
      this.newsProvider = new NewsProvider(mainMenuDependenciesParam);
      this.getNavigationProvider = new GetNavigationProvider(mainMenuDependenciesParam);
      // Unscoped: every get builds a new BottomMainMenuViewModel with a new use case and freshly
      // fetched news and navigation.
      this.bottomMainMenuViewModelProvider = BottomMainMenuViewModel_Factory.create(exchangeRatesUseCaseProvider, newsProvider, getNavigationProvider);
      // Map sized for one entry and holding exactly one, BottomMainMenuViewModel.class mapped to
      // its provider.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(BottomMainMenuViewModel.class, (Provider) bottomMainMenuViewModelProvider).build();
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider);
      // Cached so every fragment injected by this component receives the same factory instance.
      this.bindViewModelFactory$feature_main_menu_gmsReleaseProvider = DoubleCheck.provider((Provider) viewModelFactoryProvider);
    }

    /**
     * Writes the cached factory into the fragment's viewModelFactory field and returns the same
     * fragment.
     */
    private BottomMainMenuFragment injectBottomMainMenuFragment(BottomMainMenuFragment instance) {
      BottomMainMenuFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_main_menu_gmsReleaseProvider.get());
      return instance;
    }

    @Override
    public void inject(BottomMainMenuFragment fragment) {
      injectBottomMainMenuFragment(fragment);
    }

    @Override
    public MainMenuStarter starter() {
      return bindStarterProvider.get();
    }

    /**
     * Adapts exchangeRates() to a Provider; each get asks the dependencies object again, and a
     * null result throws instead of reaching the use case.
     */
    private static final class ExchangeRatesProvider implements Provider<ExchangeRatesApi> {
      private final MainMenuDependencies mainMenuDependencies;

      ExchangeRatesProvider(MainMenuDependencies mainMenuDependencies) {
        this.mainMenuDependencies = mainMenuDependencies;
      }

      @Override
      public ExchangeRatesApi get() {
        return Preconditions.checkNotNullFromComponent(mainMenuDependencies.exchangeRates());
      }
    }

    /**
     * Same pattern for news(): fetched on every get, and a null result throws.
     */
    private static final class NewsProvider implements Provider<NewsInteractor> {
      private final MainMenuDependencies mainMenuDependencies;

      NewsProvider(MainMenuDependencies mainMenuDependencies) {
        this.mainMenuDependencies = mainMenuDependencies;
      }

      @Override
      public NewsInteractor get() {
        return Preconditions.checkNotNullFromComponent(mainMenuDependencies.news());
      }
    }

    /**
     * Same pattern for getNavigation(): fetched on every get, and a null result throws.
     */
    private static final class GetNavigationProvider implements Provider<MainMenuNavDependencies> {
      private final MainMenuDependencies mainMenuDependencies;

      GetNavigationProvider(MainMenuDependencies mainMenuDependencies) {
        this.mainMenuDependencies = mainMenuDependencies;
      }

      @Override
      public MainMenuNavDependencies get() {
        return Preconditions.checkNotNullFromComponent(mainMenuDependencies.getNavigation());
      }
    }
  }
}
