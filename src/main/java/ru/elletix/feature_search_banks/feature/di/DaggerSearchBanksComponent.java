/*
 * Builds this feature's object graph from one SearchBanksDependencies instance. The builder must
 * receive the dependencies before build(). The component then wires its providers once, in a
 * chain: the bank network from the dependencies feeds the repository, the repository feeds the use
 * case, and the use case feeds the view model. The view model sits in a map that ViewModelFactory
 * receives. inject writes that factory into a fragment, and starter returns a starter that is
 * cached per component.
 */
package ru.elletix.feature_search_banks.feature.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.elletix.feature_search_banks.api.SearchBanksStarter;
import ru.elletix.feature_search_banks.feature.domain.SearchBanksRepository;
import ru.elletix.feature_search_banks.feature.domain.SearchExternalBanksUseCase;
import ru.elletix.feature_search_banks.feature.domain.SearchExternalBanksUseCase_Factory;
import ru.elletix.feature_search_banks.feature.presenter.SearchExternalBanksViewModel;
import ru.elletix.feature_search_banks.feature.presenter.SearchExternalBanksViewModel_Factory;
import ru.elletix.feature_search_banks.feature.repository.SearchBanksRepositoryImpl;
import ru.elletix.feature_search_banks.feature.repository.SearchBanksRepositoryImpl_Factory;
import ru.elletix.feature_search_banks.feature.starter.SearchBanksStarterImpl_Factory;
import ru.elletix.feature_search_banks.feature.ui.fragments.SearchExternalBanksFragment;
import ru.elletix.feature_search_banks.feature.ui.fragments.SearchExternalBanksFragment_MembersInjector;
import ru.melsarel.brs2.api.BankNetwork;
import ru.melsarel.brs2.utils.ViewModelFactory;
import ru.melsarel.brs2.utils.ViewModelFactory_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSearchBanksComponent {
  private DaggerSearchBanksComponent() {
  }

  // The returned builder must be given the dependencies before build is called.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private SearchBanksDependencies searchBanksDependencies;

    private Builder() {
    }

    /**
     * Rejects null with a NullPointerException right away, so a missing value fails here and not
     * later inside the graph. Calling this again replaces the earlier value.
     */
    public Builder searchBanksDependencies(
        SearchBanksDependencies searchBanksDependencies) {
      this.searchBanksDependencies = Preconditions.checkNotNull(searchBanksDependencies);
      return this;
    }

    /**
     * Throws IllegalStateException if searchBanksDependencies was never set. Each call makes a
     * separate component with its own cached repository, factory and starter, so two builds share
     * no instances.
     */
    public SearchBanksComponent build() {
      Preconditions.checkBuilderRequirement(searchBanksDependencies, SearchBanksDependencies.class);
      return new SearchBanksComponentImpl(searchBanksDependencies);
    }
  }

  private static final class SearchBanksComponentImpl implements SearchBanksComponent {
    private final SearchBanksComponentImpl searchBanksComponentImpl = this;

    private Provider<BankNetwork> bankRestApiProvider;

    private Provider<SearchBanksRepositoryImpl> searchBanksRepositoryImplProvider;

    private Provider<SearchBanksRepository> bindSearchBanksRepositoryProvider;

    private Provider<SearchExternalBanksUseCase> searchExternalBanksUseCaseProvider;

    private Provider<SearchExternalBanksViewModel> searchExternalBanksViewModelProvider;

    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$feature_search_banks_gmsReleaseProvider;

    private Provider<SearchBanksStarter> bindSearchBanksStarterProvider;

    private SearchBanksComponentImpl(SearchBanksDependencies searchBanksDependencies) {
      initialize(searchBanksDependencies);
    }

    @SuppressWarnings({
        "unchecked",
        "rawtypes"
    })
    private void initialize(SearchBanksDependencies searchBanksDependencies) {
      this.bankRestApiProvider = new BankRestApiProvider(searchBanksDependencies);
      this.searchBanksRepositoryImplProvider = SearchBanksRepositoryImpl_Factory.create(bankRestApiProvider);
      // DoubleCheck gives one repository per component, built on the first get. This is the only
      // user of bankRestApiProvider, so bankRestApi() is requested at most once along this path.
      this.bindSearchBanksRepositoryProvider = DoubleCheck.provider((Provider) searchBanksRepositoryImplProvider);
      // The use case and view model factories are not wrapped, so each get builds a new use case
      // and a new view model around the shared repository.
      this.searchExternalBanksUseCaseProvider = SearchExternalBanksUseCase_Factory.create(bindSearchBanksRepositoryProvider);
      this.searchExternalBanksViewModelProvider = SearchExternalBanksViewModel_Factory.create(searchExternalBanksUseCaseProvider);
      // The map is sized for one entry and holds only the SearchExternalBanksViewModel provider,
      // keyed by its class. The raw cast lets the typed provider fit the map's ViewModel value
      // type.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(SearchExternalBanksViewModel.class, (Provider) searchExternalBanksViewModelProvider).build();
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider);
      // Cached, so every fragment injected by this component receives the same ViewModelFactory
      // instance.
      this.bindViewModelFactory$feature_search_banks_gmsReleaseProvider = DoubleCheck.provider((Provider) viewModelFactoryProvider);
      // The starter takes no inputs. DoubleCheck keeps one instance per component, and starter()
      // returns that instance.
      this.bindSearchBanksStarterProvider = DoubleCheck.provider((Provider) SearchBanksStarterImpl_Factory.create());
    }

    @Override
    public void inject(SearchExternalBanksFragment searchExternalBanksFragment) {
      injectSearchExternalBanksFragment(searchExternalBanksFragment);
    }

    @Override
    public SearchBanksStarter starter() {
      return bindSearchBanksStarterProvider.get();
    }

    private SearchExternalBanksFragment injectSearchExternalBanksFragment(
        SearchExternalBanksFragment instance) {
      SearchExternalBanksFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_search_banks_gmsReleaseProvider.get());
      return instance;
    }

    private static final class BankRestApiProvider implements Provider<BankNetwork> {
      private final SearchBanksDependencies searchBanksDependencies;

      BankRestApiProvider(SearchBanksDependencies searchBanksDependencies) {
        this.searchBanksDependencies = searchBanksDependencies;
      }

      @Override
      public BankNetwork get() {
        // Queries the dependencies object on every call, with no caching of its own. A null result
        // throws a NullPointerException.
        return Preconditions.checkNotNullFromComponent(searchBanksDependencies.bankRestApi());
      }
    }
  }
}
