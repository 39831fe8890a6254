/*
 * Builds the spend-operations feature's object graph from a single SpendOperationsDependencies
 * instance. The Builder takes that dependency, and build() creates the component, whose initialize
 * step wires a chain of providers once. The component hands out the repository and the starter,
 * and injects a ViewModelProvider.Factory into three fragments. The bank network, database and
 * navigation objects are fetched from the dependencies on demand, and null results are rejected.
 * The repository, starter and view-model factory are wrapped in DoubleCheck, so each is created
 * once per component and then shared; the use case and view-model providers build a new object on
 * every get.
 */
package ru.melsarel.brs2.feature_spend_operations.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.melsarel.brs2.api.BankNetwork;
import ru.melsarel.brs2.api.SpendOperationsDb;
import ru.melsarel.brs2.feature_spend_operations.data.SpendOperationsRepositoryImpl;
import ru.melsarel.brs2.feature_spend_operations.data.SpendOperationsRepositoryImpl_Factory;
import ru.melsarel.brs2.feature_spend_operations.domain.SpendOperationsRepository;
import ru.melsarel.brs2.feature_spend_operations.domain.SpendOperationsUseCase;
import ru.melsarel.brs2.feature_spend_operations.domain.SpendOperationsUseCase_Factory;
import ru.melsarel.brs2.feature_spend_operations.navigation.SpendOperationsStarterImpl_Factory;
import ru.melsarel.brs2.feature_spend_operations.presenter.SpendOperationsViewModel;
import ru.melsarel.brs2.feature_spend_operations.presenter.SpendOperationsViewModel_Factory;
import ru.melsarel.brs2.feature_spend_operations.presenter.SubcategoryDetailViewModel;
import ru.melsarel.brs2.feature_spend_operations.presenter.SubcategoryDetailViewModel_Factory;
import ru.melsarel.brs2.feature_spend_operations.presenter.SubcategoryListViewModel;
import ru.melsarel.brs2.feature_spend_operations.presenter.SubcategoryListViewModel_Factory;
import ru.melsarel.brs2.feature_spend_operations.ui.SubcategoryListFragment;
import ru.melsarel.brs2.feature_spend_operations.ui.SubcategoryListFragment_MembersInjector;
import ru.melsarel.brs2.feature_spend_operations.ui.category_detail.CategoryDetailFragment;
import ru.melsarel.brs2.feature_spend_operations.ui.category_detail.CategoryDetailFragment_MembersInjector;
import ru.melsarel.brs2.feature_spend_operations.ui.spend_operations.SpendOperationsFragment;
import ru.melsarel.brs2.feature_spend_operations.ui.spend_operations.SpendOperationsFragment_MembersInjector;
import ru.melsarel.brs2.feature_spend_operations_api.SpendOperationsStarter;
import ru.melsarel.brs2.utils.ViewModelFactory;
import ru.melsarel.brs2.utils.ViewModelFactory_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerSpendOperationsComponent {
  // Not instantiable; components are obtained only through builder().
  private DaggerSpendOperationsComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  // Holds the single required dependency until build(); the setter rejects null immediately, so a
  // null argument fails at the call site rather than later inside a provider.
  public static final class Builder {
    private SpendOperationsDependencies spendOperationsDependencies;

    private Builder() {
    }

    public Builder spendOperationsDependencies(SpendOperationsDependencies spendOperationsDependencies) {
      this.spendOperationsDependencies = Preconditions.checkNotNull(spendOperationsDependencies);
      return this;
    }

    public SpendOperationsComponent build() {
      // Throws if spendOperationsDependencies(...) was never called, so a component always has its
      // dependencies before initialize runs.
      Preconditions.checkBuilderRequirement(spendOperationsDependencies, SpendOperationsDependencies.class);
      return new SpendOperationsComponentImpl(spendOperationsDependencies);
    }
  }

  // Owns every provider for one component instance; anything memoized here lives as long as this
  // object, so two built components share nothing.
  private static final class SpendOperationsComponentImpl implements SpendOperationsComponent {
    private final SpendOperationsComponentImpl spendOperationsComponentImpl = this;

    private Provider<SpendOperationsStarter> bindStarterProvider;

    private Provider<BankNetwork> bankNetworkProvider;

    private Provider<SpendOperationsDb> spendOperationsDbProvider;

    private Provider<SpendOperationsRepositoryImpl> spendOperationsRepositoryImplProvider;

    private Provider<SpendOperationsRepository> bindRepositoryProvider;

    private Provider<SpendOperationsNavDependencies> navigationProvider;

    private Provider<SpendOperationsUseCase> spendOperationsUseCaseProvider;

    private Provider<SpendOperationsViewModel> spendOperationsViewModelProvider;

    private Provider<SubcategoryListViewModel> subcategoryListViewModelProvider;

    private Provider<SubcategoryDetailViewModel> subcategoryDetailViewModelProvider;

    /**
     * Raw-typed map provider from ViewModel class to that class's provider; it is what
     * ViewModelFactory receives.
     */
    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Single shared ViewModelProvider.Factory handed to every injected fragment.
     */
    private Provider<ViewModelProvider.Factory> bindViewModelFactory$feature_spend_operations_gmsReleaseProvider;

    private SpendOperationsComponentImpl(SpendOperationsDependencies spendOperationsDependencies) {

      initialize(spendOperationsDependencies);

    }

    /**
     * Assignment order matters: each factory captures the provider fields passed to it at creation
     * time, so a field must be set before any line that uses it. For example, moving the
     * repository factory above the bank network and database providers would pass it nulls.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SpendOperationsDependencies spendOperationsDependencies) {
      // Memoized, so starter() returns the same SpendOperationsStarterImpl on every call.
      this.bindStarterProvider = DoubleCheck.provider((Provider) SpendOperationsStarterImpl_Factory.create());
      this.bankNetworkProvider = new BankNetworkProvider(spendOperationsDependencies);
      this.spendOperationsDbProvider = new SpendOperationsDbProvider(spendOperationsDependencies);
      this.spendOperationsRepositoryImplProvider = SpendOperationsRepositoryImpl_Factory.create(bankNetworkProvider, spendOperationsDbProvider);
      // Wrapping the repository in DoubleCheck makes repository() and every use case share one
      // SpendOperationsRepositoryImpl, which is created on the first get.
      this.bindRepositoryProvider = DoubleCheck.provider((Provider) spendOperationsRepositoryImplProvider);
      this.navigationProvider = new NavigationProvider(spendOperationsDependencies);
      // Not memoized, so each SpendOperationsViewModel built receives its own use case, which
      // still wraps the shared repository.
      this.spendOperationsUseCaseProvider = SpendOperationsUseCase_Factory.create(bindRepositoryProvider);
      this.spendOperationsViewModelProvider = SpendOperationsViewModel_Factory.create(navigationProvider, spendOperationsUseCaseProvider);
      this.subcategoryListViewModelProvider = SubcategoryListViewModel_Factory.create(navigationProvider);
      this.subcategoryDetailViewModelProvider = SubcategoryDetailViewModel_Factory.create(navigationProvider);
      // The capacity of 3 matches the three puts; the class objects are the keys a lookup by
      // ViewModel class must use.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(3)
          .put(SpendOperationsViewModel.class, (Provider) spendOperationsViewModelProvider)
          .put(SubcategoryListViewModel.class, (Provider) subcategoryListViewModelProvider)
          .put(SubcategoryDetailViewModel.class, (Provider) subcategoryDetailViewModelProvider)
          .build();
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider);
      // Memoized, so all three fragments receive the same ViewModelFactory instance.
      this.bindViewModelFactory$feature_spend_operations_gmsReleaseProvider = DoubleCheck.provider((Provider) viewModelFactoryProvider);
    }

    @Override
    public void inject(SpendOperationsFragment fragment) {
      injectSpendOperationsFragment(fragment);
    }

    @Override
    public void inject(SubcategoryListFragment fragment) {
      injectSubcategoryListFragment(fragment);
    }

    @Override
    public void inject(CategoryDetailFragment fragment) {
      injectCategoryDetailFragment(fragment);
    }

    /**
     * Returns the cached repository, creating it on the first call.
     */
    @Override
    public SpendOperationsRepository repository() {
      return bindRepositoryProvider.get();
    }

    @Override
    public SpendOperationsStarter starter() {
      return bindStarterProvider.get();
    }

    /**
     * Sets the fragment's view-model factory field; the fragment must be injected before it asks
     * for a view model through that factory.
     */
    private SpendOperationsFragment injectSpendOperationsFragment(SpendOperationsFragment fragment) {
      SpendOperationsFragment_MembersInjector.injectViewModelFactory(fragment, bindViewModelFactory$feature_spend_operations_gmsReleaseProvider.get());
      return fragment;
    }

    private SubcategoryListFragment injectSubcategoryListFragment(SubcategoryListFragment fragment) {
      SubcategoryListFragment_MembersInjector.injectViewModelFactory(fragment, bindViewModelFactory$feature_spend_operations_gmsReleaseProvider.get());
      return fragment;
    }

    private CategoryDetailFragment injectCategoryDetailFragment(CategoryDetailFragment fragment) {
      CategoryDetailFragment_MembersInjector.injectViewModelFactory(fragment, bindViewModelFactory$feature_spend_operations_gmsReleaseProvider.get());
      return fragment;
    }

    /**
     * Calls bankNetwork() again on every get without caching; a null result throws a
     * NullPointerException instead of reaching the repository.
     */
    private static final class BankNetworkProvider implements Provider<BankNetwork> {
      private final SpendOperationsDependencies spendOperationsDependencies;

      BankNetworkProvider(SpendOperationsDependencies spendOperationsDependencies) {
        this.spendOperationsDependencies = spendOperationsDependencies;
      }

      @Override
      public BankNetwork get() {
        return Preconditions.checkNotNullFromComponent(spendOperationsDependencies.bankNetwork());
      }
    }

    private static final class SpendOperationsDbProvider implements Provider<SpendOperationsDb> {
      private final SpendOperationsDependencies spendOperationsDependencies;

      SpendOperationsDbProvider(SpendOperationsDependencies spendOperationsDependencies) {
        this.spendOperationsDependencies = spendOperationsDependencies;
      }

      @Override
      public SpendOperationsDb get() {
        return Preconditions.checkNotNullFromComponent(spendOperationsDependencies.spendOperationsDb());
      }
    }

    /**
     * Called once for each view model created, because the three view-model factories call get()
     * each time; a null navigation object throws.
     */
    private static final class NavigationProvider implements Provider<SpendOperationsNavDependencies> {
      private final SpendOperationsDependencies spendOperationsDependencies;

      NavigationProvider(SpendOperationsDependencies spendOperationsDependencies) {
        this.spendOperationsDependencies = spendOperationsDependencies;
      }

      @Override
      public SpendOperationsNavDependencies get() {
        return Preconditions.checkNotNullFromComponent(spendOperationsDependencies.navigation());
      }
    }
  }
}
