/*
 * Builds the object graph for the rename-product-alias screen from a single
 * RenameProductAliasDependencies object. Builder collects that object and build() hands it to
 * RenameProductAliasComponentImpl, whose initialize() wires the providers in order. The network
 * from the dependencies feeds the repository, which feeds the view model provider with navigation;
 * that provider is stored in a class-keyed map that feeds the ViewModelFactory. inject() writes
 * the cached factory into a fragment, and starter() returns the cached starter, so both require
 * initialize() to have run first.
 */
package ru.melsarel.brs2.feature_rename_product_alias.feature.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.melsarel.brs2.api.BankNetwork;
import ru.melsarel.brs2.feature_rename_product_alias.api.RenameProductAliasStarter;
import ru.melsarel.brs2.feature_rename_product_alias.feature.domain.RenameProductAliasRepository;
import ru.melsarel.brs2.feature_rename_product_alias.feature.navigation.RenameProductAliasNavDependencies;
import ru.melsarel.brs2.feature_rename_product_alias.feature.presenter.RenameProductAliasViewModel;
import ru.melsarel.brs2.feature_rename_product_alias.feature.presenter.RenameProductAliasViewModel_Factory;
import ru.melsarel.brs2.feature_rename_product_alias.feature.repository.RenameProductAliasRepositoryImpl;
import ru.melsarel.brs2.feature_rename_product_alias.feature.repository.RenameProductAliasRepositoryImpl_Factory;
import ru.melsarel.brs2.feature_rename_product_alias.feature.starter.RenameProductAliasStarterImpl_Factory;
import ru.melsarel.brs2.feature_rename_product_alias.feature.ui.RenameProductAliasFragment;
import ru.melsarel.brs2.feature_rename_product_alias.feature.ui.RenameProductAliasFragment_MembersInjector;
import ru.melsarel.brs2.utils.ViewModelFactory;
import ru.melsarel.brs2.utils.ViewModelFactory_Factory;

@DaggerGenerated
public final class DaggerRenameProductAliasComponent {
  private DaggerRenameProductAliasComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private RenameProductAliasDependencies renameProductAliasDependencies;

    private Builder() {
    }

    public Builder renameProductAliasDependencies(
        RenameProductAliasDependencies renameProductAliasDependencies) {
      // Preconditions.checkNotNull throws NullPointerException here, so a null dependencies object
      // is rejected at the setter rather than later.
      this.renameProductAliasDependencies = Preconditions.checkNotNull(renameProductAliasDependencies);
      return this;
    }

    public RenameProductAliasComponent build() {
      // Throws IllegalStateException if the setter was never called. Each build() creates a new
      // component with its own providers, so cached objects are not shared between two built
      // components.
      Preconditions.checkBuilderRequirement(renameProductAliasDependencies, RenameProductAliasDependencies.class);
      return new RenameProductAliasComponentImpl(renameProductAliasDependencies);
    }
  }

  private static final class RenameProductAliasComponentImpl implements RenameProductAliasComponent {
    private final RenameProductAliasComponentImpl renameProductAliasComponentImpl = this;

    private Provider<BankNetwork> bankRestApiProvider;

    private Provider<RenameProductAliasStarter> bindStarterProvider;

    private Provider<RenameProductAliasRepository> bindRenameProductAliasRepositoryProvider;

    private Provider<RenameProductAliasRepositoryImpl> renameProductAliasRepositoryImplProvider;

    private Provider<RenameProductAliasNavDependencies> navigationProvider;

    private Provider<RenameProductAliasViewModel> renameProductAliasViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Raw provider of the map from ViewModel class to that class's provider; it holds one entry.
     */
    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    /**
     * Cached ViewModelProvider.Factory that every fragment injected by this component receives.
     */
    private Provider<ViewModelProvider.Factory> bindViewModelFactory$feature_rename_product_alias_gmsReleaseProvider;

    private RenameProductAliasComponentImpl(RenameProductAliasDependencies renameProductAliasDependenciesParam) {

      // All provider fields are assigned only here, so they are set before any inject() or
      // starter() call can reach them.
      initialize(renameProductAliasDependenciesParam);

    }

    private void initialize(final RenameProductAliasDependencies renameProductAliasDependenciesParam) {
      // The network is not read now: each get() calls bankRestApi() on the dependencies again.
      this.bankRestApiProvider = new BankRestApiProvider(renameProductAliasDependenciesParam);
      // DoubleCheck makes the first get() create the starter and later calls return that same one
      // for this component's lifetime; the raw cast lets the implementation's factory serve as a
      // provider of the interface.
      this.bindStarterProvider = DoubleCheck.provider((Provider) RenameProductAliasStarterImpl_Factory.create());
      // Must follow the network provider, because the repository factory captures it.
      this.renameProductAliasRepositoryImplProvider = RenameProductAliasRepositoryImpl_Factory.create(bankRestApiProvider);
      // The repository factory itself is unscoped, so this DoubleCheck wrapper is what makes every
      // view model from this component share one repository instance.
      this.bindRenameProductAliasRepositoryProvider = DoubleCheck.provider((Provider) renameProductAliasRepositoryImplProvider);
      this.navigationProvider = new NavigationProvider(renameProductAliasDependenciesParam);
      // Unscoped: every get() builds a new view model, passing the shared repository and a freshly
      // looked-up navigation object.
      this.renameProductAliasViewModelProvider = RenameProductAliasViewModel_Factory.create(bindRenameProductAliasRepositoryProvider, navigationProvider);
      // builder(1) sizes the map for its single key, RenameProductAliasViewModel.class; no other
      // ViewModel class has an entry.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1)
          .put(RenameProductAliasViewModel.class, (Provider) renameProductAliasViewModelProvider).build();
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider);
      // Cached, so the first fragment injection creates the ViewModelFactory and later injections
      // reuse it.
      this.bindViewModelFactory$feature_rename_product_alias_gmsReleaseProvider = DoubleCheck.provider((Provider) this.viewModelFactoryProvider);
    }

    private RenameProductAliasFragment injectRenameProductAliasFragment(
        RenameProductAliasFragment instance) {
      // Only the factory is obtained here; the map holds providers, so no view model or repository
      // is created during injection.
      RenameProductAliasFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_rename_product_alias_gmsReleaseProvider.get());
      return instance;
    }

    @Override
    public void inject(RenameProductAliasFragment fragment) {
      // The fragment is changed in place and nothing is returned to the caller.
      injectRenameProductAliasFragment(fragment);
    }

    @Override
    public RenameProductAliasStarter starter() {
      return bindStarterProvider.get();
    }

    /**
     * Adapts the dependencies to a provider without caching; checkNotNullFromComponent throws
     * NullPointerException if bankRestApi() returns null.
     */
    private static final class BankRestApiProvider implements Provider<BankNetwork> {
      private final RenameProductAliasDependencies renameProductAliasDependencies;

      BankRestApiProvider(RenameProductAliasDependencies renameProductAliasDependencies) {
        this.renameProductAliasDependencies = renameProductAliasDependencies;
      }

      @Override
      public BankNetwork get() {
        return Preconditions.checkNotNullFromComponent(renameProductAliasDependencies.bankRestApi());
      }
    }

    /**
     * Same lazy, uncached lookup as BankRestApiProvider, but for navigation(), with the same null
     * check.
     */
    private static final class NavigationProvider implements Provider<RenameProductAliasNavDependencies> {
      private final RenameProductAliasDependencies renameProductAliasDependencies;

      NavigationProvider(RenameProductAliasDependencies renameProductAliasDependencies) {
        this.renameProductAliasDependencies = renameProductAliasDependencies;
      }

      @Override
      public RenameProductAliasNavDependencies get() {
        return Preconditions.checkNotNullFromComponent(renameProductAliasDependencies.navigation());
      }
    }
  }
}
